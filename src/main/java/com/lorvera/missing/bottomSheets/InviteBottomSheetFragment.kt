/*
 * Shows a bottom sheet that lists the user's alert members and, on the buy button, posts an alert
 * setup request, both through AlertViewModel. Opening the view clears Constants.NUMBERLIST, shows
 * a blocking progress dialog and requests the member list. The member result fills the adapter and
 * stores the alert id in Constants.ALERTID, which the setup request later sends, so the button
 * relies on that load having finished. Every observer first hides the shared progress dialog. A
 * successful setup marks the alert as set up in storage and hands off to BrovoActivity, while an
 * error body reporting an inactive account logs the user out.
 */
package com.lorvera.missing.bottomSheets

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.activities.ActiveSOSAlertActivity
import com.lorvera.missing.activities.BrovoActivity
import com.lorvera.missing.activities.LoginActivity
import com.lorvera.missing.adapters.UserInviteAdapter
import com.lorvera.missing.databinding.FragmentInviteBottomShhitBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.models.AlertData.Member
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.Constants
import com.lorvera.missing.utility.CustomToastNotification
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.viewmodels.AlertViewModel
import com.lorvera.missing.viewmodels.AlertViewModelFactory
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import javax.inject.Inject

class InviteBottomSheetFragment : BottomSheetDialogFragment() {
    private lateinit var adapter: UserInviteAdapter
    private val memberList: MutableList<Member> = mutableListOf()
    private lateinit var binding: FragmentInviteBottomShhitBinding
    private var progressDialog: Dialog? = null
    @Inject
    lateinit var viewModelFactory: AlertViewModelFactory

    private lateinit var viewModel: AlertViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_invite_bottom_shhit, container, false)
        // The cast throws unless the host is ActiveSOSAlertActivity, and injection has to run
        // here, before viewModelFactory is used to build the view model.
        val sosActivity = activity as ActiveSOSAlertActivity
        (sosActivity.application as MissingApplication).applicationComponent.inject(this)
        Constants.NUMBERLIST.clear()
        adapter = UserInviteAdapter(this,memberList,object :
                UserInviteAdapter.OnItemClick {
                override fun onItemSelected(position: Int) {
                }
                override fun onMenuClicked(position: Int, view: View) {
                }
            })
        binding.recycler.layoutManager =
            LinearLayoutManager(activity)
        binding.recycler.adapter = adapter
        // The view model is scoped to this fragment, so the same instance is returned for as long
        // as the fragment lives.
        viewModel = ViewModelProvider(this, viewModelFactory)[AlertViewModel::class.java]
        // The sheet's view is the lifecycle owner here, so delivery stops when the sheet closes.
        viewModel.defaultData.observe(viewLifecycleOwner, Observer {
            dismissProgressBar()
            memberList.clear()
            // The list is replaced wholesale, and the alert id is kept globally because
            // getSetupAlertData sends it as user_alert_id.
            memberList.addAll(it.data.members)
            Constants.ALERTID = it.data.id.toString()
            adapter.notifyDataSetChanged()
        })
        // Unlike the other two observers, this one is bound to the fragment's lifecycle rather
        // than to its view's.
        viewModel.setupAlertDAta.observe(this, Observer {
            dismissProgressBar()
            val message = it.message
            CustomToastNotification(activity as ActiveSOSAlertActivity,message)
            StorageUtil(activity as ActiveSOSAlertActivity).setSoSAlertSetup("true")
            val intent = Intent(activity as ActiveSOSAlertActivity, BrovoActivity::class.java)
            intent.putExtra("key", "member")
            // finishAffinity then closes this activity and those below it in the task that share
            // its affinity, leaving BrovoActivity open with key set to member.
            startActivity(intent)
            (activity as ActiveSOSAlertActivity).finishAffinity()
        })

        viewModel.errorData.observe(
            viewLifecycleOwner,
            Observer<ResponseBody?> { result: ResponseBody? ->
                dismissProgressBar()
                // The body is read once with string(). A null or non-JSON body only hides the dialog.
                val jObjError = try {
                    JSONObject(result?.string() ?: return@Observer)
                } catch (e: Exception) {
                    return@Observer
                }
                // Logout happens only when the body has an active field set to false; any other
                // error just closes the progress dialog.
                if (jObjError.has("active") && !jObjError.getBoolean("active")) {
                    StorageUtil(
                        requireContext()
                    ).logoutUser()
                    startActivity(Intent(requireContext(), LoginActivity::class.java))
                    requireActivity().finishAffinity()
                }
            })
        // The dialog goes up before the request so that whichever observer answers takes it down.
        loadProgressBar()
        viewModel.getMemberList()
        binding.buyNow.setOnClickListener{
            getSetupAlertData()  }

        return binding.root
    }

    /**
     * Builds the transparent, non-cancelable, undimmed loader dialog only when none is held, then
     * shows it unless it is already visible, so repeated calls never stack dialogs.
     */
    fun loadProgressBar(){
        if (progressDialog == null) {
            val inflater = LayoutInflater.from(activity)
            val progressBinding =
                DataBindingUtil.inflate<LayoutProgressBarBinding>(
                    inflater, R.layout.layout_progress_bar, null, false
                )
            val rotate = AnimationUtils.loadAnimation(activity, R.anim.rotate)
            rotate.fillAfter = false
            progressBinding.ivProgressLoader.startAnimation(rotate)
            progressDialog = if (activity != null) Dialog(requireActivity()) else null
            progressDialog!!.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog!!.setCancelable(false)
            progressDialog!!.setContentView(progressBinding.root)
        }
        if (!progressDialog!!.isShowing()) progressDialog!!.show()
    }

    fun dismissProgressBar() {
        if (progressDialog != null) {
            if (progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
                // The reference is dropped only after a real dismiss, so a built but hidden dialog
                // is reused, while a dismissed one is rebuilt on the next loadProgressBar call.
                progressDialog = null
            }
        }
    }
    /**
     * With no connection, only the network alert is shown and nothing is sent. Otherwise each
     * field goes as a multipart/form-data text part: configure_for is fixed to ForMe, the four
     * permission flags to 1 and the pay request flag to 0. The rest are read from Constants, which
     * must already be filled, ALERTID by the member list load.
     */
    private fun getSetupAlertData() {

        if (NetworkAlertUtility.isInternetConnection(context)) {
            loadProgressBar()
            val params: HashMap<String, RequestBody> = HashMap()

            params["configure_for"] =
                "ForMe".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["is_location"] = "1".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["is_microphone"] = "1".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["is_camera"] = "1".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["is_critical_notification"] = "1".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["is_audio_video_permission"] = Constants.OPTIONVIDEO.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["secret_code"] = Constants.PASSWORD.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["number_of_contact"] = Constants.MEMBERCOUNT.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["user_alert_id"] = Constants.ALERTID.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["is_send_pay_request"] = "0".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["payforyou_contact_ids"] = Constants.arrayListAsString.toRequestBody("multipart/form-data".toMediaTypeOrNull())

            // The reply comes back through the setupAlertData or errorData observers registered in
            // onCreateView.
            viewModel.SetupAlertData(params)

        } else {
            NetworkAlertUtility.showNetworkFailureAlert(context)
        }

    }

}
