/*
 * Runs a PayPal checkout for the amount passed in the launching intent, as a chain of network
 * callbacks. onCreate picks live or sandbox endpoints from the stored user's is_tester flag and
 * requests a client-credentials token, whose callback stores it in Constants.ACCESS_TOKEN and
 * calls startOrder. The created order's id goes to handlerOrderID, which opens the PayPal web
 * checkout. The browser returns through returnUrl into onNewIntent, which captures the order or
 * finishes on cancel. A successful capture sets RESULT_OK with the order id before finishing, and
 * each step relies on fields set by the one before it (token, orderid, environment).
 */
package com.lorvera.missing.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.lorvera.missing.R
import com.lorvera.missing.repositories.StorageUtil
import com.lorvera.missing.utility.Constants
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.paypal.android.corepayments.CoreConfig
import com.paypal.android.corepayments.Environment
import com.paypal.android.paypalwebpayments.PayPalPresentAuthChallengeResult
import com.paypal.android.paypalwebpayments.PayPalWebCheckoutClient
import com.paypal.android.paypalwebpayments.PayPalWebCheckoutRequest

import java.util.UUID

import org.json.JSONArray
import org.json.JSONObject

class PaymentPaypalActivity : AppCompatActivity() {

  companion object {
    const val TAG = "MyTag"
  }
  private var clientID = ""
  private var secretID = ""
  /**
   * Sent both to the checkout client and as return_url in the order body, so the deep link it
   * produces arrives in onNewIntent.
   */
  private val returnUrl = "missing://paypalpay"
  private var amount : Double = 0.0
  /**
   * Set by handlerOrderID and read later by onNewIntent to know which order to capture.
   */
  private var orderid = ""
  private var checkout_order_url = ""
  private var oauth_token_url = ""
  private var checkout_order_capture_url = ""
  private lateinit var uniqueId : String
  private var intentType = ""
  private var isFinish = true
  private lateinit var environment: Environment

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_payment_paypal)
    val storage = StorageUtil(this).getUserData()

    AndroidNetworking.initialize(this)

    // Without this extra, intentType stays "" and amount stays 0.0, so no payment flow starts.
    if (intent.hasExtra("intentType")) {
      // A missing string extra becomes the text "null" through toString(), which never equals
      // "payment".
      intentType = (intent.getStringExtra("intentType") as String?).toString()
      amount = intent.getDoubleExtra("amount", 0.0)
    }
    println("printPayment Amount $amount")
    if (intentType == "payment"){
      // Requires stored user data; a null result throws here.
      if (!storage!!.is_tester){
        clientID = storage.settings.missing_publishable_key
        secretID = storage.settings.missing_secret_key
        // A "missing.paypal.api_url" system property replaces the base host for all three
        // endpoints; otherwise the live host is used.
        checkout_order_url = "${System.getProperty("missing.paypal.api_url", "https://api-m.paypal.com")}/v2/checkout/orders"
        oauth_token_url =  "${System.getProperty("missing.paypal.api_url", "https://api-m.paypal.com")}/v1/oauth2/token"
        // Ends with a slash so captureOrder can append "<orderId>/capture".
        checkout_order_capture_url = "${System.getProperty("missing.paypal.api_url", "https://api-m.paypal.com")}/v2/checkout/orders/"
        fetchAccessToken()
        // Assigned after the token request is queued; it is read only later, in handlerOrderID,
        // which is reached from the network callbacks.
        environment = Environment.LIVE
      } else {
        clientID = storage.settings.missing_publishable_key
        secretID = storage.settings.missing_secret_key
        checkout_order_url = "${System.getProperty("missing.paypal.api_url", "https://api-m.sandbox.paypal.com")}/v2/checkout/orders"
        oauth_token_url =  "${System.getProperty("missing.paypal.api_url", "https://api-m.sandbox.paypal.com")}/v1/oauth2/token"
        checkout_order_capture_url = "${System.getProperty("missing.paypal.api_url", "https://api-m.sandbox.paypal.com")}/v2/checkout/orders/"
        fetchAccessToken()
        environment = Environment.SANDBOX
      }
    }
  }

  /**
   * Starts the browser checkout for an order created by startOrder. On Success it only logs and
   * waits for the deep link in onNewIntent, and on Failure it shows a toast and closes. NoResult
   * does nothing.
   */
  private fun handlerOrderID(orderID: String){
    orderid = orderID
    val config = CoreConfig(clientID, environment = environment)
    val payPalWebCheckoutClient = PayPalWebCheckoutClient(
      context = applicationContext,
      coreConfig = config,
      returnUrl = returnUrl
    )
    val payPalWebCheckoutRequest = PayPalWebCheckoutRequest(
      orderId = orderID
    )
    when (val result = payPalWebCheckoutClient.start(this,payPalWebCheckoutRequest)) {
      is PayPalPresentAuthChallengeResult.Success -> {
        println("Response get :: Success ${result}")
      }

      is PayPalPresentAuthChallengeResult.Failure -> {
        println("Response get :: failure ${result}")
        Toast.makeText(application, "Payment Failed", Toast.LENGTH_SHORT).show()
        finish()
      }

      is PayPalPresentAuthChallengeResult.NoResult ->{

      }
    }
  }

  /**
   * Builds a CAPTURE order for one purchase unit in EUR and posts it with the token from
   * fetchAccessToken. The amount passes through text to a float, so 12.5 becomes "12.5" and then
   * 12.5f.
   */
  private fun startOrder(amounts: Double) {
    // The same UUID serves as the purchase unit's reference_id and the PayPal-Request-Id header.
    uniqueId = UUID.randomUUID().toString()
    val valueAmount = amounts.toString()
    val bodyObject = JSONObject()
    bodyObject.put("intent", "CAPTURE")

    val purchaseUnitsArray = JSONArray()

    val purchaseUnitObject = JSONObject()
    purchaseUnitObject.put("reference_id", uniqueId)

    val amountObject = JSONObject()
    amountObject.put("currency_code", "EUR")
    amountObject.put("value", valueAmount.toFloat())

    purchaseUnitObject.put("amount", amountObject)
    purchaseUnitsArray.put(purchaseUnitObject)

    bodyObject.put("purchase_units", purchaseUnitsArray)

    val paymentSourceObject = JSONObject()

    val paypalObject = JSONObject()

    val experienceContextObject = JSONObject()
    experienceContextObject.put("payment_method_preference", "IMMEDIATE_PAYMENT_REQUIRED")
    experienceContextObject.put("brand_name", "Missing")
    experienceContextObject.put("locale", "en-US")
    experienceContextObject.put("landing_page", "LOGIN")
    experienceContextObject.put("shipping_preference", "NO_SHIPPING")
    experienceContextObject.put("user_action", "PAY_NOW")
    experienceContextObject.put("return_url", returnUrl)

    experienceContextObject.put("cancel_url", "https://example.com/cancelUrl")

    paypalObject.put("experience_context", experienceContextObject)

    paymentSourceObject.put("paypal", paypalObject)

    bodyObject.put("payment_source", paymentSourceObject)

    AndroidNetworking.post(checkout_order_url)
      .addHeaders("Authorization", "Bearer ${Constants.ACCESS_TOKEN}")
      .addHeaders("Content-Type", "application/json")
      .addHeaders("PayPal-Request-Id", uniqueId)
      .addJSONObjectBody(bodyObject)
      .setPriority(Priority.HIGH)
      .build()
      .getAsJSONObject(object : JSONObjectRequestListener {
        override fun onResponse(response: JSONObject) {
          Log.d(TAG, "Order Response : $response")
          // The order id in the response is what the web checkout and the later capture both use.
          handlerOrderID(response.getString("id"))
        }
        override fun onError(anError: ANError) {
          Toast.makeText(application, "Payment Error", Toast.LENGTH_SHORT).show()
          finish()
          Log.d(TAG, "Order Error : ${anError.message} || ${anError.errorBody} || ${anError.response}")
        }
      })
  }

  /**
   * First step of the chain: trades the client ID and secret for a bearer token, then starts the
   * order with the stored amount.
   */
  private fun fetchAccessToken() {
    // Encode your client ID and secret in a base64 string
    val auth = "$clientID:$secretID"
    // NO_WRAP keeps the encoded credentials on one line so no newline ends up inside the header
    // value.
    val encodedAuth = Base64.encodeToString(auth.toByteArray(), Base64.NO_WRAP)

    // Make the OAuth2 token request
    AndroidNetworking.post(oauth_token_url)
      .addHeaders("Authorization", "Basic $encodedAuth")
      .addHeaders("Content-Type", "application/x-www-form-urlencoded")
      .addBodyParameter("grant_type", "client_credentials")
      .setPriority(Priority.HIGH)
      .build()
      .getAsJSONObject(object : JSONObjectRequestListener {
        override fun onResponse(response: JSONObject) {
          // The response should contain the access token
          Constants.ACCESS_TOKEN = response.getString("access_token")
          Log.d(TAG, "Access token received")
          startOrder(amount)
        }

        // Unlike the other error paths, this one does not finish the activity, so it stays open
        // without an order.
        override fun onError(error: ANError) {
          val errorMessage = error.errorBody
          Log.d(TAG, errorMessage)
          Toast.makeText(application, "Error Occurred!", Toast.LENGTH_SHORT).show()
        }
      })
  }

  /**
   * Handles the return deep link. The opType query parameter picks the branch, and any other value
   * does neither. intent.data must be present or this throws.
   */
  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    Log.d(TAG, "onNewIntent: $intent")
    Log.d(TAG, "CapturePayment  ${intent.data!!.getQueryParameter("opType")}")
    if (intent.data!!.getQueryParameter("opType") == "payment"){
      captureOrder(orderid)
    } else if (intent.data!!.getQueryParameter("opType") == "cancel"){

      Toast.makeText(application, "Payment Cancel", Toast.LENGTH_SHORT).show()
      finish()
    }
    isFinish = false
  }

  private fun captureOrder(orderID: String) {
    // For example, the sandbox base plus order "ABC" gives ".../v2/checkout/orders/ABC/capture",
    // posted with an empty JSON body.
    AndroidNetworking.post(checkout_order_capture_url + orderID + "/capture")
      .addHeaders("Authorization", "Bearer ${Constants.ACCESS_TOKEN}")
      .addHeaders("Content-Type", "application/json")
      .addJSONObjectBody(JSONObject())
      .setPriority(Priority.HIGH)
      .build()
      .getAsJSONObject(object : JSONObjectRequestListener {
        override fun onResponse(response: JSONObject) {
          // The result is set before finish() so the caller receives the order id with RESULT_OK.
          backToPayment(orderid)
          Log.d(TAG, "Capture Response : $response")
          finish()
        }

        override fun onError(error: ANError) {
          Toast.makeText(application, "Payment Cancel", Toast.LENGTH_SHORT).show()
          finish()
          Log.e(TAG, "Capture Error : ${error.errorDetail}")
        }
      })
  }

  /**
   * Only sets the result. The caller of this method must still call finish() for it to be
   * delivered.
   */
  private fun backToPayment(orderId: String){
    val returnIntent = Intent()
    returnIntent.putExtra("order_id", orderId)
    returnIntent.putExtra("type", "Payment")
    setResult(Activity.RESULT_OK, returnIntent)
  }


  override fun onResume() {
    super.onResume()
    Log.e(TAG, "Capture Error : onResume  $intentType")
  }
}
