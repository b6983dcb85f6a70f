/*
 * Holds process-wide globals with setters for values the home page picks up, finds the top
 * activity's support FragmentManager, and shows a bottom share sheet. Tapping a sheet entry maps
 * its label to a SHARE_MEDIA platform, passes a ShareAction set to it to the callback, and closes
 * the sheet.
 */
package com.zenvevel.common.extension

import android.app.Activity
import android.view.Gravity

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.blankj.utilcode.util.ActivityUtils
import com.zenvevel.common.R
import com.zenvevel.common.view.entity.ShareE
import com.zenvevel.common.view.layer.DialogUtil
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenvevel.common.view.mvp.ui.adapter.AdapterShare

import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer

var orderNum: String? = null
var toSelectIndex = -1
var tradeType: Int? = null

/**
 * The default list reads context, which Kotlin allows because context is declared before
 * shareList; callers can pass any subset or order.
 */
fun showShareDialog(
    context: Activity,
    shareList: ArrayList<ShareE> = arrayListOf(
        ShareE(context.getString(R.string.share_wechat), R.mipmap.share_btn_wechat),
        ShareE(context.getString(R.string.share_wechat_circle), R.mipmap.share_btn_moments),
        ShareE(context.getString(R.string.share_qq), R.mipmap.share_btn_qq),
        ShareE(context.getString(R.string.share_qq_space), R.mipmap.share_btn_space)
    ),
    callback: ((ShareAction, SHARE_MEDIA) -> Unit)
) {
    AnyLayer.dialog(context).contentView(R.layout.dialog_item_share2)
        .gravity(Gravity.BOTTOM)
        .backgroundColorRes(R.color.color_window_shadow)
        .cancelableOnTouchOutside(true)
        .cancelableOnClickKeyBack(true)
        .contentAnimator(DialogUtil.getUnifyAnimatorBottom())
        .bindData(object : Layer.DataBinder {
            override fun bindData(layer: Layer) {
                val listView = layer.getView<RecyclerView>(R.id.listShareItem)
                val adapterAuthorShare = AdapterShare(shareList)
                adapterAuthorShare.setOnItemClickListener { _, _, position ->
                    val type = adapterAuthorShare.data[position].type
                    // Items are matched by comparing their type against the same localized strings
                    // used to build the default list; a type matching none of them triggers no
                    // callback, yet the sheet is still dismissed below.
                    when {
                        type == context.getString(R.string.share_wechat) -> {
                            callback(ShareAction(context).setPlatform(SHARE_MEDIA.WEIXIN), SHARE_MEDIA.WEIXIN)
                        }
                        type == context.getString(R.string.share_wechat_circle) -> {
                            callback(ShareAction(context).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE), SHARE_MEDIA.WEIXIN_CIRCLE)
                        }
                        type == context.getString(R.string.share_qq) -> {
                            callback(ShareAction(context).setPlatform(SHARE_MEDIA.QQ), SHARE_MEDIA.QQ)
                        }
                        type == context.getString(R.string.share_qq_space) -> {
                            callback(ShareAction(context).setPlatform(SHARE_MEDIA.QZONE), SHARE_MEDIA.QZONE)
                        }
                    }
                    layer.dismiss()
                }
                listView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                listView.adapter = adapterAuthorShare
            }
        })
        .onClickToDismiss(R.id.btnCancel)
        .show()
}

fun getFragmentManager(): FragmentManager? {
    // Returns null when there is no top activity or it is not a FragmentActivity, so callers must
    // handle the absence.
    return ((ActivityUtils.getTopActivity() as? FragmentActivity))?.supportFragmentManager
}

/**
 * The home tab that the next home page opens on, read once and reset there.
 */
@JvmName("selectIndexOnHome")
fun setToSelectIndex(index: Int) {
    // @JvmName is required here: the var toSelectIndex already generates a JVM setter
    // setToSelectIndex(int), which this function would otherwise clash with.
    toSelectIndex = index
}

/**
 * The trade type of the order that the home page syncs when it opens, read once and reset there.
 */
@JvmName("tradeTypeOnHome")
fun setTradeType(type: Int?) {
    // Same reason as above: the renamed JVM name avoids a signature clash with the generated
    // setter for the nullable var tradeType.
    tradeType = type
}
