/*
 * Loads one clue by id and shows its author, type, status, reliability, time, place, description
 * and attached files. The mandate's owner can approve or refuse it while it waits. The initial
 * load and a status change both end in showClue, one from clueDetailData and the other from
 * newClueData, so the screen shows whichever answer came last. Intent extras set clueId,
 * mandateId, userId and from. showClue then replaces mandateId with the clue's own, which is the
 * value a later status change sends. Tapping a file opens FullImageActivity.
 */
package com.lorvera.missing.activities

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
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.adapters.ImageAdapter
import com.lorvera.missing.databinding.ActivityClueDetailBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.models.Files
import com.lorvera.missing.models.clueData.Clue
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.CustomToastNotification
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.ClueViewModel
import com.lorvera.missing.viewmodels.ClueViewModelFactory
import com.bumptech.glide.Glide
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * One clue (clues/clueDetail). The mandate's owner (user_id extra from the mandate's clue tab, or
 * the clue_receive notification, which only the owner gets) approves or refuses a waiting clue.
 * There is no approve endpoint: the status goes back through clues/createOrUpdate as clue_status.
 */
class ClueDetailActivity : AppCompatActivity() {

    private lateinit var binding: ActivityClueDetailBinding
    private lateinit var viewModel: ClueViewModel
    private lateinit var adapter: ImageAdapter
    /**
     * Every attached file shown in the row. The adapter holds this same list, so it is changed in
     * place and then notified.
     */
    private val imageList: MutableList<Files> = mutableListOf()
    /**
     * Names of the image files only, passed to the full-screen viewer.
     */
    private val imageStringList = ArrayList<String>()
    private var progressDialog: Dialog? = null
    /**
     * Each id is -1 when its extra is missing.
     */
    private var clueId = -1
    private var mandateId = -1
    private var userId = -1
    /**
     * "Notification" when the screen is opened from a notification; showClue then treats the
     * viewer as the owner.
     */
    private var from = ""

    @Inject
    lateinit var viewModelFactory: ClueViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_clue_detail)

        clueId = intent.getIntExtra("clue_id", -1)
        mandateId = intent.getIntExtra("mandate_id", -1)
        userId = intent.getIntExtra("user_id", -1)
        from = intent.getStringExtra("from") ?: ""

        // The tapped file's name goes as image_url, and the image-only names go as image_url_list.
        adapter = ImageAdapter(this, imageList, "", "", object : ImageAdapter.ItemClickListener {
            override fun onItemClick(position: Int) {
                val intent = Intent(this@ClueDetailActivity, FullImageActivity::class.java)
                intent.putExtra("image_url", imageList[position].file_name)
                intent.putStringArrayListExtra("image_url_list", imageStringList)
                startActivity(intent)
            }
        })
        binding.rvImages.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvImages.adapter = adapter

        (application as MissingApplication).applicationComponent.inject(this)
        // The inject call on the line above must run first, since the factory is an injected
        // field.
        viewModel = ViewModelProvider(this, viewModelFactory)[ClueViewModel::class.java]

        viewModel.clueDetailData.observe(this) {
            dismissProgressBar()
            showClue(it.data.clue_detail)
        }

        // The answer to an approval or refusal carries the saved clue.
        viewModel.newClueData.observe(this) {
            dismissProgressBar()
            CustomToastNotification(this, it.message)
            showClue(it.data.clue_save)
        }

        viewModel.errorData.observe(this) {
            dismissProgressBar()
            // A body that is not JSON is ignored once the dialog is hidden. active false logs the
            // user out to login. Otherwise the message, if present, is toasted.
            val jObjError = try { JSONObject(it.string()) } catch (e: Exception) { return@observe }
            if (jObjError.has("active") && !jObjError.getBoolean("active")) {
                StorageUtil(this).logoutUser()
                startActivity(Intent(this, LoginActivity::class.java))
                finishAffinity()
            } else if (jObjError.has("message")) {
                CustomToastNotification(this, jObjError.getString("message"))
            }
        }

        binding.toolbar.setNavigationOnClickListener { finish() }
        // Sends the same strings that showClue compares against, "Approved" and "Refuse".
        binding.tvButtonApproveClue.setOnClickListener { setClueStatus("Approved") }
        binding.tvButtonRefuseClue.setOnClickListener { setClueStatus("Refuse") }

        getClueDetail()
    }

    /**
     * Posts the clue id and the device id, and the answer arrives in clueDetailData. Offline, it
     * only shows the network alert.
     */
    private fun getClueDetail() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            val params = HashMap<String, RequestBody>()
            params["clue_id"] = clueId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["device_id"] = Utility.getAndroidId(this).toRequestBody("multipart/form-data".toMediaTypeOrNull())
            viewModel.getClueDetail(params)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    /**
     * Posts the clue id, mandate id and new status to the create-or-update call. After showClue
     * has run, mandateId is the clue's own, so the -1 default goes out only if the detail never
     * loaded.
     */
    private fun setClueStatus(status: String) {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            val params = HashMap<String, RequestBody>()
            params["clue_id"] = clueId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["mandate_id"] = mandateId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["clue_status"] = status.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["device_id"] = Utility.getAndroidId(this).toRequestBody("multipart/form-data".toMediaTypeOrNull())
            viewModel.createUpdateClue(params)
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    private fun showClue(clue: Clue) {
        // A notification brings only the clue id.
        mandateId = clue.mandate_id

        Glide.with(this).load(clue.user_profile_pic).circleCrop()
            .placeholder(R.drawable.ic_placeholder_user).into(binding.ivUser)
        binding.tvUserName.text = clue.user_full_name
        binding.tvTitle.text = clue.clue_type_title
        // Same labels and colours as the clue rows (ClueInnerAdapter).
        when (clue.clue_status) {
            "Approved" -> setStatus(getText(R.string.Approved), R.color.color_00FE36, R.drawable.round_check)
            "Waiting" -> setStatus(" En attente", R.color.color_FEA100, R.drawable.ic_discussion_clock)
            "Refuse" -> setStatus(getText(R.string.Refused), R.color.color_FF0000, R.drawable.ic_discussion_close)
        }
        // Reliability maps to French labels. Any other value, like an unknown status above, leaves
        // the view as it was.
        when (clue.reliablity_level) {
            "Confirmed" -> binding.tvReliabilityLevel.text = "Confirmé"
            "Average" -> binding.tvReliabilityLevel.text = "À vérifier"
            "Weak" -> binding.tvReliabilityLevel.text = "Intuition / Oui-dire"
        }
        binding.tvTime.text = Utility.changeDateFormatSeven(clue.clue_date_time)
        // Shows the named place if the clue has one, else its city.
        binding.tvCity.text = clue.clue_place.ifEmpty { clue.city }
        binding.tvDescription.text = clue.description

        // Both lists are refilled in place so that the adapter, which holds imageList, sees the
        // new files.
        imageList.clear()
        imageList.addAll(clue.file)
        imageStringList.clear()
        // Example: one image and one video give two rows in the list but only one name for the
        // viewer.
        imageStringList.addAll(clue.file.filter { it.file_type == "Image" }.map { it.file_name })
        adapter.notifyDataSetChanged()
        // The title and the row are hidden when the clue has no files.
        binding.tvImageVideoTitle.visibility = if (imageList.isEmpty()) View.GONE else View.VISIBLE
        binding.rvImages.visibility = if (imageList.isEmpty()) View.GONE else View.VISIBLE

        // Only the mandate's owner decides, and only while the clue waits.
        val isOwner = from == "Notification" || userId == StorageUtil(this).userData?.id
        // The buttons show again only while the latest answer still says Waiting, so they
        // disappear after a decision that changes the status.
        binding.clApproveClue.visibility =
            if (isOwner && clue.clue_status == "Waiting") View.VISIBLE else View.GONE
    }

    /**
     * Text and icon get the same colour; the icon is tinted rather than swapped for a coloured
     * one.
     */
    private fun setStatus(text: CharSequence, color: Int, icon: Int) {
        binding.tvStatus.text = text
        binding.tvStatus.setTextColor(ContextCompat.getColor(this, color))
        binding.ivStatus.setImageDrawable(ContextCompat.getDrawable(this, icon))
        binding.ivStatus.imageTintList = ContextCompat.getColorStateList(this, color)
    }

    /**
     * Builds the non-cancelable, undimmed, transparent loader dialog once, then reuses it while it
     * exists. It is shown only if not already showing.
     */
    private fun loadProgressBar() {
        if (progressDialog == null) {
            val progressBinding: LayoutProgressBarBinding =
                DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_progress_bar, null, false)
            val rotation = AnimationUtils.loadAnimation(this, R.anim.rotate)
            rotation.fillAfter = false
            progressBinding.ivProgressLoader.startAnimation(rotation)
            progressDialog = Dialog(this)
            progressDialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog?.setCancelable(false)
            progressDialog?.setContentView(progressBinding.root)
        }
        if (progressDialog?.isShowing == false) {
            progressDialog?.show()
        }
    }

    /**
     * Drops the dialog only after dismissing a showing one, so the next load builds a new dialog.
     */
    private fun dismissProgressBar() {
        if (progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
            progressDialog = null
        }
    }
}
