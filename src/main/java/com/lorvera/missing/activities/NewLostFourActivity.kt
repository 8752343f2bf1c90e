/*
 * Runs the fourth step of a "PerduDeVue" entry. Tapping validate checks connectivity, then builds
 * a multipart map holding step "4", the entry type, the mandate type name, the mandate id and the
 * device id, and hands it to NewMandateViewModel.createMandate. Replies come back through two
 * LiveData observers registered in onCreate. On success, NewLostRewardActivity opens with the
 * returned mandate id and the same type. On error, the body is read as JSON, and if "active" is
 * false the stored session is cleared and LoginActivity replaces the task. One non-cancelable
 * loader dialog is shown before the request and dismissed by either observer.
 */
package com.lorvera.missing.activities

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.databinding.ActivityNewLostFourBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.models.mandateData.ResponseCreateMandate
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.NewMandateViewModel
import com.lorvera.missing.viewmodels.NewMandateViewModelFactory
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

class NewLostFourActivity : AppCompatActivity() {

    private lateinit var binding: ActivityNewLostFourBinding
    private lateinit var viewModel: NewMandateViewModel
    /**
     * Built lazily in loadProgressBar and reset to null in dismissProgressBar, so each request
     * after a dismissal builds a new dialog.
     */
    private var progressDialog: Dialog? = null
    @Inject
    lateinit var viewModelFactory: NewMandateViewModelFactory
    private var mandateType = -1   //1=Person, 2=Animal, 3=Vehicle, 4=Object
    /**
     * Stays -1 when the extra is absent, and is then sent to the server as the string "-1".
     */
    private var mandateId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_lost_four)

        mandateId = intent.getIntExtra("mandate_id",-1)
        // A missing extra defaults to 1, so it is treated as Person.
        mandateType = intent.getIntExtra("mandate_type", 1)

        (application as MissingApplication).applicationComponent.inject(this)
        // The inject call above must run first, because reading the lateinit viewModelFactory
        // before injection throws UninitializedPropertyAccessException.
        viewModel = ViewModelProvider(this, viewModelFactory).get(NewMandateViewModel::class.java)

        viewModel.createMandate.observe(this, Observer<ResponseCreateMandate> {
            dismissProgressBar()
            val intent = Intent(this, NewLostRewardActivity::class.java)
            // Forwards the id from the server response, not the incoming mandateId field.
            intent.putExtra("mandate_id", it.data.mandate.id)
            intent.putExtra("mandate_type",mandateType)
            intent.putExtra("entry_type", "PerduDeVue")
            startActivity(intent)
        })

        viewModel.errorData.observe(this, Observer {
            dismissProgressBar()
            val responseString = it.string()
            // An unparseable body becomes an empty object, so has("active") is false and the only
            // effect is hiding the loader.
            val responseJson = try { JSONObject(responseString) } catch (e: JSONException) { JSONObject() }
            if(responseJson.has("active"))
            {
                if(!responseJson.getBoolean("active")){
                    //We need to move user to login
                    StorageUtil(this).logoutUser()
                    val intent = Intent(this, LoginActivity::class.java)
                    startActivity(intent)
                    // Finishing every activity below this one in the task keeps Back from
                    // returning to the form after logout.
                    finishAffinity()
                }
            }
        })

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.tvButtonValidate.setOnClickListener {
            createMandate()
        }
    }

    private fun createMandate(){
        if(NetworkAlertUtility.isInternetConnection(this)){
            loadProgressBar()
            val formData = HashMap<String,RequestBody>()
            // Every part is sent as a plain string body with the media type multipart/form-data.
            formData["step"] = "4".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            formData["entry_type"] = "PerduDeVue".toRequestBody("multipart/form-data".toMediaTypeOrNull())

            // This when has no else branch, so a mandateType outside 1..4 leaves the mandate_type
            // part out entirely.
            when(mandateType){
                1 -> formData["mandate_type"] = "Person".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                2 -> formData["mandate_type"] = "Animal".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                3 -> formData["mandate_type"] = "Vehicle".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                4 -> formData["mandate_type"] = "Object".toRequestBody("multipart/form-data".toMediaTypeOrNull())
            }

            formData["mandate_id"] = mandateId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            formData["device_id"] = Utility.getAndroidId(this).toRequestBody("multipart/form-data".toMediaTypeOrNull())
            viewModel.createMandate(formData, null)

        }
        else
        {
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }
    }

    private fun loadProgressBar(){
        // An existing dialog is reused, and the isShowing check below keeps repeated taps from
        // showing it twice.
        if(progressDialog==null){
            val progressBinding: LayoutProgressBarBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.layout_progress_bar, null, false
            )

            val animation: Animation = AnimationUtils.loadAnimation(this, R.anim.rotate)
            animation.fillAfter = false
            progressBinding.ivProgressLoader.startAnimation(animation)

            progressDialog = Dialog(this)
            // Clearing the dim flag and using a transparent background leave only the rotating
            // loader visible over the screen.
            progressDialog!!.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Because the dialog is not cancelable, Back cannot close it; only dismissProgressBar
            // does, after one of the observers fires.
            progressDialog!!.setCancelable(false)
            progressDialog!!.setContentView(progressBinding.root)
        }
        if(!progressDialog!!.isShowing) progressDialog!!.show()
    }

    private fun dismissProgressBar(){
        // When no dialog exists or it is hidden, this call does nothing.
        if(progressDialog!=null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
            progressDialog=null
        }
    }
}
