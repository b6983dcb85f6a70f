package com.zenvevel.common.view.entity

import java.io.Serializable

/**
 * A push message about new articles: how many, and their pictures as comma-separated addresses.
 */
data class UmengNewsE(val count: Int = 0, val pics: String = "") : Serializable
