/*
 * Serializable place record with optional title and address; coordinates default to 0.0 when not
 * given.
 */
package com.zenvevel.news.comm.entity

import java.io.Serializable

data class PoIE(
        val title: String? = null,
        val address: String? = null,
        val lat: Double = 0.0,
        val lng: Double = 0.0
) : Serializable
