/*
 * Shows the clues returned by ClueViewModel.getMyCluesData in a RecyclerView, with an empty-state
 * view when there are none. onCreate must run its steps in order: build the adapter over the
 * shared myClues list, inject the factory, create the ViewModel, attach the data and error
 * observers, and only then start the request. The request runs only when NetworkAlertUtility
 * reports a connection, and a non-cancellable loader dialog covers it until either observer or
 * onDestroy calls dismissProgressBar. An error body whose JSON holds active=false logs the user
 * out and restarts at LoginActivity.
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
import com.lorvera.missing.adapters.MyClueAdapter
import com.lorvera.missing.databinding.ActivityMyCluesBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.models.clueData.ClueList
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.viewmodels.ClueViewModel
import com.lorvera.missing.viewmodels.ClueViewModelFactory
import javax.inject.Inject
import org.json.JSONObject

class MyCluesActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMyCluesBinding
    private lateinit var adapter: MyClueAdapter
    private lateinit var viewModel: ClueViewModel
    /**
     * The adapter receives this same instance, and the data observer refills it in place rather
     * than assigning a new list, so the adapter and the click handler read the same contents.
     */
    private val myClues: MutableList<ClueList> = mutableListOf()
    /**
     * Null until loadProgressBar first builds the dialog, and set back to null by
     * dismissProgressBar only after a showing dialog is dismissed.
     */
    private var progressDialog: Dialog? = null

    /**
     * Stays uninitialised until inject(this) runs, so it must not be read before that call.
     */
    @Inject
    lateinit var viewModelFactory: ClueViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_clues)

        adapter = MyClueAdapter(this, myClues, object : MyClueAdapter.ItemClickListener {
            // outerPosition picks a ClueList group and innerPosition an entry inside it, e.g. (1,
            // 0) opens myClues[1].list[0].
            override fun onItemClick(innerPosition: Int, outerPosition: Int) {
                val i = Intent(this@MyCluesActivity, ClueDetailActivity::class.java)
                i.putExtra("clue_id", myClues[outerPosition].list[innerPosition].id)
                i.putExtra("mandate_id", myClues[outerPosition].list[innerPosition].mandate_id)
                i.putExtra("from", "MyClues")
                startActivity(i)
            }
        })

        binding.rvMyClues.layoutManager = LinearLayoutManager(this)
        binding.rvMyClues.adapter = adapter

        (application as MissingApplication).applicationComponent.inject(this)
        // Must follow inject(this), because reading viewModelFactory earlier throws
        // UninitializedPropertyAccessException.
        viewModel = ViewModelProvider(this, viewModelFactory)[ClueViewModel::class.java]

        viewModel.getMyCluesData().observe(this) {
            dismissProgressBar()
            // Clearing before addAll replaces the contents rather than appending, so a repeated
            // emission does not duplicate rows.
            myClues.clear()
            myClues.addAll(it.data.clue)
            adapter.notifyDataSetChanged()
            // An empty response hides the list and shows llEmptyClues, and a non-empty one does
            // the reverse.
            if(myClues.isEmpty()) {
                binding.llEmptyClues.visibility = View.VISIBLE
                binding.rvMyClues.visibility = View.GONE
            } else {
                binding.llEmptyClues.visibility = View.GONE
                binding.rvMyClues.visibility = View.VISIBLE
            }
        }

        viewModel.errorData.observe(this) {
            dismissProgressBar()
            // If the error payload is not valid JSON, the emission only hides the loader and
            // nothing else happens.
            val jObjError = runCatching { JSONObject(it.string()) }.getOrNull() ?: return@observe
            // Only an explicit active=false logs out; a missing key or active=true leaves the
            // screen as it is.
            if(jObjError.has("active")) {
                if(!jObjError.getBoolean("active")) {
                    StorageUtil(this).logoutUser()
                    val intent = Intent(this, LoginActivity::class.java)
                    startActivity(intent)
                    // finishAffinity also closes the activities below this one in the task, so
                    // Back from the login screen does not return to them.
                    finishAffinity()
                }
            }
        }

        binding.ivBack.setOnClickListener { finish() }

        // Without a connection, no loader is shown and no request is made, so neither visibility
        // branch runs and the screen stays as inflated.
        if(NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            viewModel.getClue()
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    @SuppressLint("InflateParams")
    private fun loadProgressBar() {
        // Create Custom Progress Bar
        if(progressDialog == null) {
            // Inflate Layout
            val inflater = LayoutInflater.from(this)
            val binding: LayoutProgressBarBinding = DataBindingUtil.inflate(inflater, R.layout.layout_progress_bar, null, false)

            // Animate Image
            val rotation = AnimationUtils.loadAnimation(this, R.anim.rotate)
            rotation.fillAfter = false
            binding.ivProgressLoader.startAnimation(rotation)

            // Dialog
            progressDialog = Dialog(this)
            // Removing the dim and the window background leaves only the spinning loader visible
            // over the screen.
            progressDialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog?.setCancelable(false)
            progressDialog?.setContentView(binding.root)
        }

        // The check keeps a dialog that is already showing from being shown a second time.
        if(progressDialog?.isShowing == false) {
            progressDialog?.show()
        }
    }

    /**
     * A dialog that was built but is not showing keeps its reference, and the next loadProgressBar
     * shows it again.
     */
    private fun dismissProgressBar() {
        if(progressDialog != null) {
            if(progressDialog?.isShowing == true) {
                progressDialog?.dismiss()
                progressDialog = null
            }
        }
    }

    /**
     * Dismissing before super.onDestroy keeps the dialog's window from outliving the activity.
     */
    override fun onDestroy() {
        dismissProgressBar()
        super.onDestroy()
    }
}
