// Stand-in for com.prolificinteractive.geocoder.api.okhttp.OkHttpDownloader (not served): the factory
// that carries the OkHttpClient; the stand-in Geocoder makes no HTTP call.
package com.prolificinteractive.geocoder.api.okhttp

import okhttp3.OkHttpClient

class OkHttpDownloader private constructor() {
    class OkHttpFactory(val client: OkHttpClient)
}
