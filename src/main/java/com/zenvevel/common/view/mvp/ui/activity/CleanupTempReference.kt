package com.zenvevel.common.view.mvp.ui.activity

import java.io.File

import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * Mutable reference to the activity's lateinit temp; set accepts only a File, anything else (null too) throws
 * an exception.
 */
internal class CleanupTempReference(private val activity: AttachmentPreviewActivity) :
    MutablePropertyReference0Impl(activity, AttachmentPreviewActivity::class.java, "temp", "getTemp()Ljava/io/File;", 0) {
    override fun get(): Any? = activity.temp

    override fun set(value: Any?) {
        activity.temp = value as File
    }
}
