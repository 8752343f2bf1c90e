// Stand-in for com.stripe.android.ApiResultCallback (stripe-android's dependency closure does not
// resolve): the outcome of a Stripe call.
package com.stripe.android

interface ApiResultCallback<in ResultType> {
    fun onSuccess(result: ResultType)

    fun onError(e: Exception)
}
