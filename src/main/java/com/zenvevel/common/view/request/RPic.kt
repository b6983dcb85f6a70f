package com.zenvevel.common.view.request

/**
 * The body that sets the account's picture to an uploaded file name.
 */
data class RPic(val account_pic: String)
