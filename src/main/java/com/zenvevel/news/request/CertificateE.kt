/*
 * Serializable id holder; num is transient and left out of serialized form.
 */
package com.zenvevel.news.request

import java.io.Serializable

data class CertificateE(
    val id: String,
    @Transient val num: Int = 1)
    : Serializable
