/*
 * Lets page JavaScript first hand over all image URLs as one semicolon-joined string, then open
 * PhotoBrowserActivity at an index into that list.
 */
package com.zenvevel.news.javascriptinterface

import android.content.Context
import android.content.Intent
import android.webkit.JavascriptInterface

import com.zenvevel.news.main.mvp.ui.activity.PhotoBrowserActivity

open class MJavascriptInterface(private val context: Context) {
    //存放图片地址
    private var imageUrls: Array<String> = arrayOf()
    //打开图片浏览页，定位到指定图片
    @JavascriptInterface
    fun showImage(position: Int) {
        val intent = Intent()
        // Sends whatever saveImage stored last, or an empty array if it was never called.
        intent.putExtra("imageUrls", imageUrls)
        intent.putExtra("position", position)
        intent.setClass(context, PhotoBrowserActivity::class.java)
        context.startActivity(intent)
    }

    //保存所有图片地址
    @JavascriptInterface
    fun saveImage(imageUrls: String) {
        // Replaces the previous list without trimming or filtering, so "a;;b" yields three
        // entries.
        this.imageUrls = imageUrls.split(";").toTypedArray()
    }
}
