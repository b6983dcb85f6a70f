/*
 * Binds a share layer with two horizontal lists: shareList holds the platform targets and
 * otherList holds extra actions. Each list gets its own AdapterShare. Tapping an item compares the
 * item's type with string resources, calls the matching ShareCallBack method, and then dismisses
 * the layer. A platform target is turned into a ShareAction set to that platform and handed to
 * callback.share.
 */
package com.zenvevel.common.view.layer

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.R
import com.zenvevel.common.extension.gone
import com.zenvevel.common.view.entity.ShareE
import com.zenvevel.common.view.mvp.ui.adapter.AdapterShare
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import per.goweii.anylayer.Layer

class ShareDataBinder(private val otherList:ArrayList<ShareE>, private val shareList:ArrayList<ShareE>, private val context:Activity, private val callback:DialogUtil.Companion.ShareCallBack)
    : Layer.DataBinder {

    override fun bindData(layer: Layer) {
        val recyclerView = layer.getView<RecyclerView>(R.id.listShareItem)
        val recyclerViewItem = layer.getView<RecyclerView>(R.id.listShareItem2)
        val dividerLineTwo = layer.getView<View>(R.id.divide_line_two)
        // With no extra actions the second divider is hidden. The second list is still bound
        // below, just with no rows.
        if (otherList.isEmpty()) {
            dividerLineTwo.gone()
        }
        val shareAdapter = AdapterShare(shareList)
        shareAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->
            val item = shareAdapter.data[position] as ShareE
            when {
                // Types are compared with resource strings fetched at click time, so they follow
                // the current locale. A type that matches none of the branches falls through to
                // downloadFallBack.
                item.type == context.getString(R.string.share_download) -> callback.downloadFallBack()
                item.type == context.getString(R.string.share_wechat) -> callback.share(ShareAction(context).setPlatform(SHARE_MEDIA.WEIXIN))
                item.type == context.getString(R.string.share_wechat_circle) -> callback.share(ShareAction(context).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE))
                item.type == context.getString(R.string.share_qq) -> callback.share(ShareAction(context).setPlatform(SHARE_MEDIA.QQ))
                item.type == context.getString(R.string.share_qq_space) -> callback.share(ShareAction(context).setPlatform(SHARE_MEDIA.QZONE))
                // Weibo is listed but does nothing here
                item.type == context.getString(R.string.share_weibo) -> {
                }
                else -> callback.downloadFallBack()
            }
            // Dismissal runs after every branch, including the weibo one that calls nothing.
            layer.dismiss()
        }

        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = shareAdapter


        // This adapter only knows link and refresh. Any other type, even a platform type placed in
        // otherList, ends in downloadFallBack.
        val otherAdapter = AdapterShare(otherList)
        otherAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->
            val item = otherAdapter.data[position] as ShareE
            when {
                item.type == context.getString(R.string.share_link) -> callback.linkCallBack()
                item.type == context.getString(R.string.share_refresh) -> callback.refeshCallBack()
                else -> callback.downloadFallBack()
            }
            layer.dismiss()
        }
        recyclerViewItem.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerViewItem.adapter = otherAdapter
    }
}
