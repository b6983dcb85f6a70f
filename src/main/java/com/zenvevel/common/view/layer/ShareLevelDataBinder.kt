/*
 * Binds one horizontal share list, backed by AdapterLevelShare over typeList. Tapping an item maps
 * its type string to a ShareCallBack action: download, link, or a ShareAction for one of five
 * platforms. Anything unmatched falls back to downloadFallBack, and the layer is then closed.
 */
package com.zenvevel.common.view.layer

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.R
import com.zenvevel.common.view.entity.ShareE
import com.zenvevel.common.view.mvp.ui.adapter.AdapterLevelShare
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import per.goweii.anylayer.Layer

/**
 * 分享等级弹窗
 */

class ShareLevelDataBinder(private val typeList:ArrayList<ShareE>, private val context:Activity, private val callback:DialogUtil.Companion.ShareCallBack):Layer.DataBinder {
    override fun bindData(layer: Layer) {
        val recyclerView = layer.getView<RecyclerView>(R.id.listShareLevel)
        val levelAdapter = AdapterLevelShare(typeList)
        levelAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->
            val item = levelAdapter.data[position] as ShareE
            // The when branches are checked in order against resource strings fetched on each
            // click, and the first equal one runs. For example, a type equal to the share_qq text
            // selects QQ, not QZONE.
            when (item.type) {
                context.getString(R.string.share_download) -> callback.downloadFallBack()
                context.getString(R.string.share_wechat) -> callback.share(ShareAction(context).setPlatform(SHARE_MEDIA.WEIXIN))
                context.getString(R.string.share_wechat_circle) -> callback.share(ShareAction(context).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE))
                context.getString(R.string.share_qq) -> callback.share(ShareAction(context).setPlatform(SHARE_MEDIA.QQ))
                context.getString(R.string.share_qq_space) -> callback.share(ShareAction(context).setPlatform(SHARE_MEDIA.QZONE))
                // Unlike ShareDataBinder, the weibo type here starts a share to SINA.
                context.getString(R.string.share_weibo) -> callback.share(ShareAction(context).setPlatform(SHARE_MEDIA.SINA))
                context.getString(R.string.share_link) -> callback.linkCallBack()
                else -> callback.downloadFallBack()
            }
            // The layer is dismissed after every tap, whichever callback ran.
            layer.dismiss()
        }

        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = levelAdapter
    }
}
