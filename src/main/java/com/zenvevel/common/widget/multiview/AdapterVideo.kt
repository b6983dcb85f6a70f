/*
 * Shows video attachments as rows with a cover image and a time label, plus a footer tile that
 * starts picking more videos, up to four items in all. A footer tap goes through openGallery and
 * requestPermissions to the video picker. The host must forward results to onActivityResult, which
 * appends the picked paths through notifyData or retries the permission request. The host also
 * calls addFooter to show the tile at first. notifyData removes the footer once four items are
 * present, and deleteItem adds it back.
 */
package com.zenvevel.common.widget.multiview

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.R
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.PicSelUtil
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.permission.PermissionUtil
import com.zenvevel.common.view.entity.FileE
import com.zenvevel.common.widget.RoundImageView
import com.jess.arms.integration.AppManager

/**
 * showDel decides whether each row's delete button is visible.
 */
class AdapterVideo(private val showDel: Boolean = false) : BaseAdapter<FileE>(R.layout.affix_video) {

    private var footer: View? = null
    /**
     * Set only when the settings page returns. requestPermissions reads and clears it at its
     * start, so it affects just that one request.
     */
    private var retryFromSetPage = false
    override fun convert(helper: BaseViewHolder, item: FileE) {
        val imgCover = helper.getView<RoundImageView>(R.id.imgCover)
        val tvTime = helper.getView<TextView>(R.id.tvTime)
        val btnDelete = helper.getView<ImageView>(R.id.btnDelete)
        if (showDel) {
            btnDelete.visibility = View.VISIBLE
        } else {
            btnDelete.visibility = View.GONE
        }

        // url is asserted non-null. An empty url skips loading, so the row keeps its layout
        // defaults. Otherwise the real file path is resolved, the video info is read on io and
        // delivered on main to fill tvTime and imgCover.
        if (item.url!!.isNotEmpty()){
            RxUtils.getVideoInfo(PicSelUtil.getRealFilePath(helper.itemView.context, item.url), false)
                .compose(RxUtils.io_main())
                .subscribe(VideoInfoConsumer(tvTime, imgCover))
        }

        btnDelete.setOnClickListener{
            // layoutPosition is read at click time, so it reflects rows removed since this row was
            // bound.
            deleteItem(helper.layoutPosition)
        }
        helper.itemView.setOnClickListener{
            if (item.url!!.isNotEmpty()){
                PicSelUtil.previewVideo(AppManager.getAppManager().currentActivity!!, item.url)
            }
        }
    }

    /**
     * The footer view is built once and reused. The footerLayoutCount check keeps it from being
     * added twice, for example when deleteItem calls this after every removal.
     */
    fun addFooter( context: Context){
        if (footer == null){
            footer = RoundImageView(context).apply {
                setCornerRadius(context.resources.getDimensionPixelSize(R.dimen.dm_radius_s))
                scaleType = ImageView.ScaleType.FIT_XY
                setImageResource(R.mipmap.icon_safe_film)
                val w = context.resources.getDimensionPixelSize(R.dimen.video_width)
                val h = context.resources.getDimensionPixelSize(R.dimen.video_height)
                layoutParams = ViewGroup.LayoutParams(w, h)
                setOnClickListener{
                    openGallery()
                }
            }
        }

        if(footerLayoutCount == 0){
            addFooterView(footer, -1, LinearLayout.HORIZONTAL)
        }
    }

    private fun removeFooter(){
        removeFooterView(footer)
    }

    private fun openGallery(){
        // The cap is four items: with 4 items remain is 0, so a toast is shown and picking stops;
        // with 3 items remain is 1 and the request proceeds.
        val remain = 4- data.size
        if(remain == 0){
            ToastUtil.show(mContext, mContext.getString(R.string.reached_max_number))
            return
        }

        requestPermissions()
    }

    private fun requestPermissions(){
        val fromSetPage = retryFromSetPage
        retryFromSetPage = false
        PermissionUtil.requestStorage(AppManager.getAppManager().currentActivity!! as FragmentActivity, object : PermissionUtil.PermissionCallBack{
            override fun onGranted() {
                PicSelUtil.selVideo(AppManager.getAppManager().currentActivity!!, 3)
            }

            override fun onFail() {
                ToastUtil.show(mContext, mContext.getString(R.string.need_permission))
                // The settings page is opened with PERMISSION_CODE, so onActivityResult retries
                // the request when the user comes back. That retry does not reopen the page.
                if (!fromSetPage) {
                    PermissionUtil.toSetPage(AppManager.getAppManager().currentActivity!!, PERMISSION_CODE)
                }
            }
        })
    }

    /**
     * Result codes other than the two below are ignored.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode){
            // result of the video picker
            PicSelUtil.RESULT_VIDEO_CODE -> {
                notifyData(PicSelUtil.parseIntent(resultCode, data))
            }
            PERMISSION_CODE -> {
                // The flag is set before the call, so the retried request shows a toast on failure
                // but does not open settings again.
                retryFromSetPage = true
                requestPermissions()
            }
        }
    }

    companion object {
        const val PERMISSION_CODE = 21111
    }

    /**
     * A null list adds nothing, but the existing items are still reset through setNewData. Each
     * path becomes a FileE holding only its url, appended after the current items. For example, 2
     * existing plus 2 picked gives 4, and the footer is removed.
     */
    fun notifyData(list: List<String>?){
        val newList = mutableListOf<FileE>()
        list?.map { newList.add(FileE(url = it)) }
        val orig = data.toMutableList()
        orig.addAll(newList)
        setNewData(orig)

        if (data.size >= 4){
            //数量超限后去除footer
            removeFooter()
        }
    }

    private fun deleteItem(position: Int){
        // After removal the footer is added again so picking is possible once more. addFooter does
        // nothing if the footer is already shown.
        remove(position)
        addFooter(mContext)
    }
}
