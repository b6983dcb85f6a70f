package com.zenvevel.common.config.netconfig

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * Hands the cookies of each exchange to the store and sends its cookies back with each request.
 */
class CookieJarImpl(private val store: MemoryCookieStore) : CookieJar {
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) = store.saveCookies(url, cookies)

    override fun loadForRequest(url: HttpUrl): List<Cookie> = store.loadCookies(url)
}
