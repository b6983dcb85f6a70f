package com.zenvevel.common.view.mvp.ui.adapter

/**
 * Shared counter for AudioPlayer temp file names, incremented after each file is named.
 */
var fileNum = 1
