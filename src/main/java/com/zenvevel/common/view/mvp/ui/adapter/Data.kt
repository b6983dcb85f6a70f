/*
 * Parsed stream event: answer is Base64 audio or the end marker.
 */
package com.zenvevel.common.view.mvp.ui.adapter

data class Data(
    val answer: String,
    val status: String,
    val txt: String?
)
