// Stand-in for com.stripe.android.Stripe (stripe-android's dependency closure does not resolve): card
// tokens from Stripe's token API (POST /v1/tokens with the publishable key), at the URL of the
// missing.stripe.api_base setting. createCardToken checks the card first (Luhn number, expiry not past,
// CVC) and answers on the main thread the token or the error the API gives. No money moves.
package com.stripe.android

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.stripe.android.model.CardParams
import com.stripe.android.model.Token
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

class Stripe(context: Context, private val publishableKey: String) {
    private val main = Handler(Looper.getMainLooper())

    fun createCardToken(cardParams: CardParams, callback: ApiResultCallback<Token>) {
        val error = cardParams.validationError()
        if (error != null) {
            main.post { callback.onError(IllegalArgumentException(error)) }
            return
        }
        Thread {
            val result: Any = try {
                val body = FormBody.Builder().add("card[number]", cardParams.number)
                    .add("card[exp_month]", cardParams.expMonth.toString()).add("card[exp_year]", cardParams.expYear.toString())
                    .apply { cardParams.cvc?.let { add("card[cvc]", it) } }.build()
                val request = Request.Builder().url(System.getProperty("missing.stripe.api_base", "https://api.stripe.com") + "/v1/tokens")
                    .header("Authorization", "Bearer $publishableKey").post(body).build()
                OkHttpClient().newCall(request).execute().use { response ->
                    val json = JSONObject(response.body!!.string())
                    if (response.isSuccessful) Token(json.getString("id"))
                    else IllegalStateException(json.optJSONObject("error")?.optString("message") ?: "Stripe error ${response.code}")
                }
            } catch (e: Exception) {
                e
            }
            main.post { if (result is Token) callback.onSuccess(result) else callback.onError(result as Exception) }
        }.start()
    }
}
