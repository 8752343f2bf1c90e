/*
 * Lists the explorations from ExplorationViewModel.myExplorationData in a RecyclerView, or an
 * empty-state view when there are none. Unlike the clue screen, the loader opens at once and the
 * request starts with no connectivity check and no item click handling. Data and error observers
 * share one dismissProgressBar path, each emission replaces the contents of myExplorationList in
 * place, and an error body whose JSON holds active=false logs the user out and returns to
 * LoginActivity.
 */
package com.lorvera.missing.activities

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.adapters.MyExplorationAdapter
import com.lorvera.missing.databinding.ActivityMyExplorationsBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.models.explorationData.MyExploration
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.viewmodels.ExplorationViewModel
import com.lorvera.missing.viewmodels.ExplorationViewModelFactory
import javax.inject.Inject
import org.json.JSONObject

class MyExplorationsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMyExplorationsBinding
    private lateinit var adapter: MyExplorationAdapter
    /**
     * The adapter holds this instance, so it is refilled in place instead of being reassigned.
     */
    private val myExplorationList: MutableList<MyExploration> = mutableListOf()
    /**
     * Null means no loader has been built yet, or a showing one was dismissed.
     */
    private var progressDialog: Dialog? = null

    /**
     * Assigned by inject(this) in onCreate, and must be set before the ViewModelProvider line.
     */
    @Inject
    lateinit var viewModelFactory: ExplorationViewModelFactory
    private lateinit var viewModel: ExplorationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_explorations)

        adapter = MyExplorationAdapter(this, myExplorationList)

        binding.rvMyExplorations.layoutManager = LinearLayoutManager(this)
        binding.rvMyExplorations.adapter = adapter

        // The loader opens before the ViewModel exists and cannot be cancelled. It closes when a
        // data or error emission, or onDestroy, calls dismissProgressBar.
        loadProgressBar()
        (application as MissingApplication).applicationComponent.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[ExplorationViewModel::class.java]

        viewModel.myExplorationData.observe(this) {
            dismissProgressBar()
            // Clearing before addAll keeps a repeated emission from stacking duplicate rows.
            myExplorationList.clear()
            myExplorationList.addAll(it.data.my_explorations)
            adapter.notifyDataSetChanged()
            // Toggles visibility so exactly one of llEmptyExplorations and the list is shown.
            if(myExplorationList.isEmpty()) {
                binding.llEmptyExplorations.visibility = View.VISIBLE
                binding.rvMyExplorations.visibility = View.GONE
            } else {
                binding.llEmptyExplorations.visibility = View.GONE
                binding.rvMyExplorations.visibility = View.VISIBLE
            }
        }

        viewModel.errorData.observe(this) {
            dismissProgressBar()
            // A body that fails to parse as JSON is ignored once the loader has been dismissed.
            val jObjError = try { JSONObject(it.string()) } catch (e: Exception) { return@observe }
            // Logout happens only when "active" is present and false; a true or absent value does
            // nothing.
            if(jObjError.has("active")) {
                if(!jObjError.getBoolean("active")) {
                    StorageUtil(this).logoutUser()
                    val intent = Intent(this, LoginActivity::class.java)
                    startActivity(intent)
                    // Clears this activity and those beneath it, so the login screen becomes the
                    // task root.
                    finishAffinity()
                }
            }
        }

        binding.ivBack.setOnClickListener { finish() }
        // Called last so that both observers are attached before any result can be posted.
        viewModel.getMyExplorations()
    }

    @SuppressLint("InflateParams")
    private fun loadProgressBar() {
        // Create Custom Progress Bar
        if(progressDialog == null) {
            // Inflate Layout
            val inflater = LayoutInflater.from(this)
            // Inflated with a null parent because the dialog supplies the window, hence the
            // InflateParams suppression.
            val binding: LayoutProgressBarBinding = DataBindingUtil.inflate(inflater, R.layout.layout_progress_bar, null, false)

            // Animate Image
            val rotation = AnimationUtils.loadAnimation(this, R.anim.rotate)
            // With fillAfter false, the image does not keep the transformation once the animation
            // ends.
            rotation.fillAfter = false
            binding.ivProgressLoader.startAnimation(rotation)

            // Dialog
            progressDialog = Dialog(this)
            // Clearing the dim flag and setting a transparent background leave only the loader
            // visible.
            progressDialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog?.setCancelable(false)
            progressDialog?.setContentView(binding.root)
        }

        // Showing only when not already showing avoids a second show on the same dialog.
        if(progressDialog?.isShowing == false) {
            progressDialog?.show()
        }
    }

    /**
     * Dismisses any showing loader before the activity is torn down, so its window is not left
     * attached.
     */
    override fun onDestroy() {
        dismissProgressBar()
        super.onDestroy()
    }

    private fun dismissProgressBar() {
        // Clears the reference only after dismissing a visible dialog; a hidden one stays cached
        // for reuse.
        if(progressDialog != null) {
            if(progressDialog?.isShowing == true) {
                progressDialog?.dismiss()
                progressDialog = null
            }
        }
    }
}
