package com.lorvera.missing.activities

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.lorvera.missing.R
import com.lorvera.missing.databinding.ActivityLostDetailBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.databinding.LayoutTabItemBinding
import com.lorvera.missing.utility.AppLanguageSetting
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.MandateDetailViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class LostDetailActivity : AppCompatActivity() {

    internal lateinit var binding: ActivityLostDetailBinding
    private lateinit var viewModel: MandateDetailViewModel


    private var mandateId:Int = -1

    private var selectedTab = 0


    private var clueCount = 0


    private var progressDialog: Dialog? = null
    private var priceForAny = ""
    private var appliedCardType:String = ""
    private var orderid = ""



    private fun confirmPurchase() {


        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()


            val params = HashMap<String, RequestBody>()
            params["amount"] = priceForAny.toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            params["package"] = "1 year".toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            params["device_type"] = "Android".toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            params["payment_status"] = "1".toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            params["payment_gateway"] = "PayPal".toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            params["payment_type"] = "PayPal".toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )


            params["app_version"] = "1.8".toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            params["app_id"] = "1".toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            params["role_id"] = "3".toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            params["in_app_product_id"] = "com.missing.1y.perdudevue".toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            params["lc"] = AppLanguageSetting.getDefaultLanguageCode().toString().toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            params["releted_id"] = mandateId.toString().toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            params["purchase_type"] = "PerduDeVue".toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            params["applied_card_type"] = appliedCardType.toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            params["device_id"] = Utility.getAndroidId(this).toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            params["is_sandbox"] = "0".toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            params["payment_intent_id"] = "".toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            params["transaction_id"] = orderid.toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            params["payment_id"] = orderid.toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            params["payment_transaction_id"] = orderid.toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )
            params["is_not_reward"] = "1".toRequestBody(
                "multipart/form-data".toMediaTypeOrNull()
            )


            Log.d("sadlkjadskla ","" + params)



            viewModel.confirmPerduDeVue(
                params
            )

        } else NetworkAlertUtility.showNetworkFailureAlert(this)}



    // Builds the three tab headers, highlighting the one that is selected.
    private fun setTabItems(){
            for(i in 0 until 3){

                when(selectedTab){
                    0 -> {
                        when(i){
                            0 ->{
                                val tabItemBinding =
                                    DataBindingUtil.inflate<LayoutTabItemBinding>(
                                        LayoutInflater.from(this),
                                        R.layout.layout_tab_item,
                                        null,
                                        false
                                    )
                                tabItemBinding.tvTabTitle.text = this.resources.getText(R.string.to_know).toString()
                                tabItemBinding.tvTabTitle.background = ContextCompat.getDrawable(this,R.drawable.tab_background_selected_red1)
                                tabItemBinding.tvTabTitle.setTextColor(ContextCompat.getColorStateList(this,R.color.red_color_light))
                                tabItemBinding.tvClueCount.visibility = View.GONE
                                binding.tlDetailCategory.getTabAt(i)!!.customView =  tabItemBinding.root


                            }
                            1 ->{
                                val tabItemBinding =
                                    DataBindingUtil.inflate<LayoutTabItemBinding>(
                                        LayoutInflater.from(this),
                                        R.layout.layout_tab_item,
                                        null,
                                        false
                                    )
                                tabItemBinding.tvTabTitle.text = this.resources.getText(R.string.CLUES).toString()
                                tabItemBinding.tvTabTitle.setTextColor(ContextCompat.getColorStateList(this,R.color.white_45))
                                binding.tlDetailCategory.getTabAt(i)!!.customView =  tabItemBinding.root


                            }
                            2 ->{
                                val tabItemBinding =
                                    DataBindingUtil.inflate<LayoutTabItemBinding>(
                                        LayoutInflater.from(this),
                                        R.layout.layout_tab_item,
                                        null,
                                        false
                                    )
                                tabItemBinding.tvTabTitle.text = this.resources.getText(R.string.volunteer).toString()
                                tabItemBinding.tvTabTitle.setTextColor(ContextCompat.getColorStateList(this,R.color.white_45))

                                binding.tlDetailCategory.getTabAt(i)!!.customView =  tabItemBinding.root


                            }
                        }


                    }
                    1 -> {
                        when(i){
                            0 ->{
                                val tabItemBinding =
                                    DataBindingUtil.inflate<LayoutTabItemBinding>(
                                        LayoutInflater.from(this),
                                        R.layout.layout_tab_item,
                                        null,
                                        false
                                    )
                                tabItemBinding.tvTabTitle.text = this.resources.getText(R.string.to_know).toString()
                                tabItemBinding.tvTabTitle.setTextColor(ContextCompat.getColorStateList(this,R.color.white_45))
                                tabItemBinding.tvClueCount.visibility = View.GONE
                                binding.tlDetailCategory.getTabAt(i)!!.customView =  tabItemBinding.root


                            }
                            1 ->{
                                val tabItemBinding =
                                    DataBindingUtil.inflate<LayoutTabItemBinding>(
                                        LayoutInflater.from(this),
                                        R.layout.layout_tab_item,
                                        null,
                                        false
                                    )
                                tabItemBinding.tvTabTitle.text = this.resources.getText(R.string.CLUES).toString()
                                tabItemBinding.tvTabTitle.background = ContextCompat.getDrawable(this,R.drawable.tab_background_selected_red1)
                                tabItemBinding.tvTabTitle.setTextColor(ContextCompat.getColorStateList(this,R.color.red_color_light))
                                tabItemBinding.tvClueCount.text = clueCount.toString()
                                if (clueCount>0){
                                    tabItemBinding.tvClueCount.visibility = View.GONE
                                }else{
                                    tabItemBinding.tvClueCount.visibility = View.GONE
                                }
                                binding.tlDetailCategory.getTabAt(i)!!.customView =  tabItemBinding.root


                            }
                            2 ->{
                                val tabItemBinding =
                                    DataBindingUtil.inflate<LayoutTabItemBinding>(
                                        LayoutInflater.from(this),
                                        R.layout.layout_tab_item,
                                        null,
                                        false
                                    )
                                tabItemBinding.tvTabTitle.text = this.resources.getText(R.string.volunteer).toString()
                                tabItemBinding.tvTabTitle.setTextColor(ContextCompat.getColorStateList(this,R.color.white_45))

                                binding.tlDetailCategory.getTabAt(i)!!.customView =  tabItemBinding.root


                            }
                        }


                    }
                    2 -> {
                        when(i){
                            0 ->{
                                val tabItemBinding =
                                    DataBindingUtil.inflate<LayoutTabItemBinding>(
                                        LayoutInflater.from(this),
                                        R.layout.layout_tab_item,
                                        null,
                                        false
                                    )
                                tabItemBinding.tvTabTitle.text = this.resources.getText(R.string.to_know).toString()
                                tabItemBinding.tvTabTitle.setTextColor(ContextCompat.getColorStateList(this,R.color.white_45))
                                tabItemBinding.tvClueCount.visibility = View.GONE
                                binding.tlDetailCategory.getTabAt(i)!!.customView =  tabItemBinding.root


                            }
                            1 ->{
                                val tabItemBinding =
                                    DataBindingUtil.inflate<LayoutTabItemBinding>(
                                        LayoutInflater.from(this),
                                        R.layout.layout_tab_item,
                                        null,
                                        false
                                    )
                                tabItemBinding.tvTabTitle.text = this.resources.getText(R.string.CLUES).toString()
                                tabItemBinding.tvTabTitle.setTextColor(ContextCompat.getColorStateList(this,R.color.white_45))
                                tabItemBinding.tvClueCount.text = clueCount.toString()
                                if (clueCount>0){
                                    tabItemBinding.tvClueCount.visibility = View.GONE
                                }else{
                                    tabItemBinding.tvClueCount.visibility = View.GONE
                                }

                                binding.tlDetailCategory.getTabAt(i)!!.customView =  tabItemBinding.root


                            }
                            2 ->{
                                val tabItemBinding =
                                    DataBindingUtil.inflate<LayoutTabItemBinding>(
                                        LayoutInflater.from(this),
                                        R.layout.layout_tab_item,
                                        null,
                                        false
                                    )
                                tabItemBinding.tvTabTitle.text = this.resources.getText(R.string.volunteer).toString()
                                tabItemBinding.tvTabTitle.setTextColor(ContextCompat.getColorStateList(this,R.color.red_color_light))
                                tabItemBinding.tvTabTitle.background = ContextCompat.getDrawable(this,R.drawable.tab_background_selected_red1)
                                binding.tlDetailCategory.getTabAt(i)!!.customView =  tabItemBinding.root
                            }
                        }


                    }
                }
            }

    }
    private fun loadProgressBar() {

        if (progressDialog == null){
            val progressBarBinding = DataBindingUtil.inflate<LayoutProgressBarBinding>(
                LayoutInflater.from(this),
                R.layout.layout_progress_bar,
                null,
                false
            )
            val animation = AnimationUtils.loadAnimation(this, R.anim.rotate)!!
            animation.fillAfter = false
            progressBarBinding.ivProgressLoader.startAnimation(animation)
            progressDialog = Dialog(this)
            progressDialog!!.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog!!.setCancelable(false)
            progressDialog!!.setContentView(progressBarBinding.root)

        }


        if (!progressDialog!!.isShowing) {
            progressDialog!!.show()
        }

    }
    private fun dismissProgressBar() {
        if (progressDialog != null) {
            if (progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
                progressDialog = null
            }
        }
    }






}
