package com.zenvevel.common.config.netconfig

import okhttp3.Cookie
import okhttp3.HttpUrl

/**
 * Keeps the cookies in memory only, by host; a cookie replaces the one of the same name, and
 * expired ones are dropped when read.
 */
class MemoryCookieStore {
    private val cookies = HashMap<String, MutableList<Cookie>>()

    @Synchronized
    fun saveCookies(url: HttpUrl, list: List<Cookie>) {
        val stored = cookies.getOrPut(url.host()) { ArrayList() }
        list.forEach { cookie ->
            stored.removeAll { it.name() == cookie.name() }
            stored.add(cookie)
        }
    }

    @Synchronized
    fun loadCookies(url: HttpUrl): List<Cookie> {
        val stored = cookies[url.host()] ?: return emptyList()
        stored.removeAll { it.expiresAt() < System.currentTimeMillis() }
        return stored.filter { it.matches(url) }
    }
}
