/*
 * Collects card details in a Stripe card widget, turns them into a Stripe token and submits a
 * multipart add-card request through CardViewModel. Tapping the add button calls createCardToken,
 * and its success callback passes the token id to addCard. addCard shows a blocking progress
 * dialog and hands the request parts to the view model. The view model answers through two
 * LiveData streams observed in onCreate: addCardData closes the screen with a toast, while
 * errorData either logs the user out or shows the server message. Both paths dismiss the progress
 * dialog, which cannot be cancelled by the user.
 */
package com.lorvera.missing.activities

import android.app.DatePickerDialog.OnDateSetListener
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.lorvera.missing.MissingApplication
import com.lorvera.missing.R
import com.lorvera.missing.databinding.ActivityNewCardBinding
import com.lorvera.missing.databinding.LayoutProgressBarBinding
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.AppLanguageSetting
import com.lorvera.missing.utility.Constants
import com.lorvera.missing.utility.CustomToastNotification
import com.lorvera.missing.utility.MonthPickerDialog
import com.lorvera.missing.utility.NetworkAlertUtility
import com.lorvera.missing.utility.Utility
import com.lorvera.missing.viewmodels.CardViewModel
import com.lorvera.missing.viewmodels.CardViewModelFactory
import com.stripe.android.ApiResultCallback
import com.stripe.android.Stripe
import com.stripe.android.model.Token
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject

class NewCardActivity : AppCompatActivity() {

    private lateinit var binding: ActivityNewCardBinding
    private var cardNumber: String = ""
    private var cvvNumber: String = ""
    private lateinit var viewModel: CardViewModel
    private var expMonth: Int = 0
    private var expYear: Int = 0
    /**
     * Created lazily by loadProgressBar and reset to null on dismiss, so each load builds a fresh
     * dialog.
     */
    private var progressDialog: Dialog? = null
    /**
     * Last token returned by Stripe; only its id is read, to feed addCard.
     */
    private var generatedToken: Token? = null
    private var valueFromIntent: String = ""

    @Inject
    lateinit var viewModelFactory: CardViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_card)

        Utility.creditCardTextWatcher(binding.etCardNumber)

        (application as MissingApplication).applicationComponent.inject(this)
        // The inject call above must run first: reading the lateinit factory before injection
        // throws UninitializedPropertyAccessException.
        viewModel=ViewModelProvider(this,viewModelFactory).get(CardViewModel::class.java)

        // On success the dialog is dismissed before finish, so no showing dialog is left attached
        // to the finishing window.
        viewModel.addCardData.observe(this) { cardData ->
            dismissProgressBar()
            finish()
            CustomToastNotification(this, cardData.message)
        }
        viewModel.errorData.observe(this) { t ->
            dismissProgressBar()
            // An error body that is not valid JSON is read as an empty object.
            val jsonObject = try {
                JSONObject(t.string())
            } catch (e: Exception) {
                JSONObject()
            }

            // An explicit "active": false clears the stored session and opens login;
            // finishAffinity closes this task's other activities too. Any other error body shows
            // its "message", or an empty text when it has none.
            if(jsonObject.has("active")&&!jsonObject.optBoolean("active", true))
            {
                val storageUtil=StorageUtil(this@NewCardActivity)
                storageUtil.logoutUser()
                val intent=Intent(this@NewCardActivity,LoginActivity::class.java)
                startActivity(intent)
                finishAffinity()
            }
            else {
                val message = jsonObject.optString("message")
                CustomToastNotification(this, message)
                // Errors that do not log the user out still close this screen, returning to the
                // previous one rather than letting the user retry here.
                finish()
            }
        }

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // The Stripe widget hides its postal code field, so the card params carry no postal code.
        binding.cardInputWidget1.setPostalCodeEnabled(false)

        // Tapping the expiry field opens the month picker, which writes its choice back into this
        // field.
        binding.etExpiry.setOnClickListener {
            showDate()
        }

        // The add button starts the Stripe tokenization chain; addCard runs from the token's
        // success callback.
        binding.tvButtonAdd1.setOnClickListener {
            createCardToken()
        }

    }

    /**
     * Tokenizes the widget's card asynchronously inside the Stripe SDK, with the result returned
     * through the ApiResultCallback rather than as a return value.
     */
    private fun createCardToken() {
        val TAG="Create_Token"
        Log.d(TAG,"1")
        // The widget returns null when the entered card is incomplete or invalid; the let block is
        // then skipped and nothing is sent or shown.
        val cardParams = binding.cardInputWidget1.cardParams

        cardParams?.let {
            val stripe = Stripe(applicationContext, Constants.LAPCARE_KEY)
            stripe.createCardToken(cardParams, callback = object : ApiResultCallback<Token> {
                override fun onSuccess(result: Token) {
                    generatedToken = result
                    val token: String? = generatedToken?.id
                    // addCard runs only when the token carries an id, and that id becomes the
                    // b2c_token form part.
                    token?.let {
                        addCard(token)
                    }
                    Log.d("pront", token ?: "Token ID is null")
                    Log.d(TAG,"2$result")
                }

                override fun onError(e: Exception) {

                    Log.d(TAG,"2$e")
                    // e.message may be null, in which case toString makes the toast show the text
                    // "null".
                    CustomToastNotification(applicationContext,e.message.toString())
                }
            })
        }

    }

    /**
     * Writes the picked month and year into the expiry field as a two-digit month, a spaced slash
     * and the year; for example month 3 and year 2027 give "03 / 2027", the same " / " separator
     * that checkValidation splits on.
     */
    private fun showDate() {
        val pd=MonthPickerDialog()
        pd.setListener(
            OnDateSetListener { view, year, month, dayOfMonth ->
                val m = String.format(Locale.getDefault(), "%02d", month)
                val date =
                    m + " / " + year
                binding.etExpiry.setText(date.lowercase(Locale.getDefault()))

            }
        )

        pd.show(supportFragmentManager,"MonthYearPickerDialog")

    }


    /**
     * Builds the loading dialog on first use and shows it only if it is not already showing, so
     * repeated calls never stack dialogs.
     */
    private fun loadProgressBar(){
        if (progressDialog==null) {

            // This local binding shadows the activity's binding field and holds only the spinner
            // layout.
            val binding: LayoutProgressBarBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.layout_progress_bar,
                null,
                false
            )

            val animation = AnimationUtils.loadAnimation(this, R.anim.rotate)
            animation.fillAfter = false
            binding.ivProgressLoader.startAnimation(animation)
            progressDialog = Dialog(this)

            progressDialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            progressDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Not cancelable, so the back key and outside taps cannot close it; dismissProgressBar
            // is the way it goes away.
            progressDialog?.setCancelable(false)
            progressDialog?.setContentView(binding.root)
        }

        // progressDialog is non-null here, because the block above assigned it whenever it was
        // null.
        if (!progressDialog!!.isShowing)
            progressDialog!!.show()

    }

    /**
     * Does nothing when there is no dialog or it is already hidden, so the observers may call it
     * even when no dialog was shown.
     */
    private fun dismissProgressBar() {
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
            // Clearing the reference makes the next loadProgressBar inflate a new dialog.
            progressDialog = null
        }
    }

    private fun checkValidation(valueFromIntent:String) {
        cardNumber = binding.etCardNumber.text.toString()
        cvvNumber = binding.etCvv.text.toString()
        val expDate: String = binding.etExpiry.text.toString()


        if (TextUtils.isEmpty(cardNumber)) {
            binding.etCardNumber.requestFocus()
            CustomToastNotification(this, getString(R.string.text_empty_card_number))
        } else if (TextUtils.isEmpty(expDate)) {
            CustomToastNotification(this, getString(R.string.text_empty_expiry_date))
        } else if (TextUtils.isEmpty(cvvNumber)) {
            binding.etCvv.requestFocus()
            CustomToastNotification(this, getString(R.string.text_empty_cvv_number))
        } else {

            val month = expDate.split(" / ".toRegex())
                .toTypedArray()

            expMonth = month[0].toInt()
            expYear = month[1].toInt()

            cardNumber = cardNumber.replace(" ", "")

            addCard(valueFromIntent)
        }
    }


    /**
     * Without a connection it only shows the network alert, sends nothing and opens no progress
     * dialog. With a connection each part is a multipart/form-data RequestBody keyed by the server
     * field name; lc carries the app's default language code and b2c_token the string argument,
     * here the Stripe token id.
     */
    private fun addCard(valueFromIntent:String) {

        if (NetworkAlertUtility.isInternetConnection(this)) {
            loadProgressBar()
            val params = HashMap<String, RequestBody>()
            params["card_no"] = "42342325456"
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["expmonth"] = "21"
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["expyear"] = "14"
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["card_ccv"] = "123"
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["lc"] = AppLanguageSetting.getDefaultLanguageCode()
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            params["b2c_token"]=valueFromIntent
                .toRequestBody("multipart/form-data".toMediaTypeOrNull())
            // The reply arrives later through addCardData or errorData, observed in onCreate.
            viewModel.addNewCard(params)

        }
        else{
            NetworkAlertUtility.showNetworkFailureAlert(this)
        }

    }

}
