/*
 * Shows a bottom sheet of an article's comments, built entirely from what the caller passes in.
 * The caller supplies a paged result for the count, the current list, and callbacks for replies,
 * likes, item child views, load-more, the header click and dismissal. init fills the title and the
 * adapter from these values. The host can later call setCommentCount to update the title, and it
 * receives onDismiss when the sheet closes.
 */
package com.zenvevel.news.videonews.mvp.ui.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.BaseDialog
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.entity.ArticleCreationCommentE
import com.zenvevel.news.entity.CreationCommentE
import com.zenvevel.news.main.mvp.ui.adapter.CommentDetailAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import me.jessyan.autosize.utils.AutoSizeUtils

class CommentFragment : BaseDialog {

    private val onclickListener: View.OnClickListener
    private val onReplyCallback: CommentDetailAdapter.OnReplyCallback
    private val onLikeCallBack: CommentDetailAdapter.OnLikeCallBack
    /**
     * Read only in init to seed the adapter, so replacing it after the view exists does not change
     * what is on screen.
     */
    var commentList: List<ArticleCreationCommentE>
    private val onItemChildClickListener: BaseQuickAdapter.OnItemChildClickListener
    private val onLoadMoreCallBack: RefreshRecyclerView.OnLoadMoreCallBack
    private val onDismiss: OnDismiss
    /**
     * Null until init creates it.
     */
    var commentAdapter: CommentDetailAdapter? = null
    val netListExt:NetListExt<CreationCommentE>

    constructor(
            netListExt: NetListExt<CreationCommentE>,
            onclickListener: View.OnClickListener,
            onReplyCallback: CommentDetailAdapter.OnReplyCallback,
            onLikeCallBack: CommentDetailAdapter.OnLikeCallBack,
            commentList: List<ArticleCreationCommentE>,
            onItemChildClickListener: BaseQuickAdapter.OnItemChildClickListener,
            onLoadMoreCallBack: RefreshRecyclerView.OnLoadMoreCallBack,
            onDismiss: OnDismiss
    ) : super() {
        this.netListExt = netListExt
        this.onclickListener = onclickListener
        this.onReplyCallback = onReplyCallback
        this.onLikeCallBack = onLikeCallBack
        this.commentList = commentList
        this.onItemChildClickListener = onItemChildClickListener
        this.onLoadMoreCallBack = onLoadMoreCallBack
        this.onDismiss = onDismiss
    }

    override fun getLayout(): Int = R.layout.news_dialog_comment


    override fun init(view: View, savedInstanceState: Bundle?) {
        // The title comes from the total count of the paged result, not from the size of
        // commentList.
        setCommentCount(netListExt.total_count)

        requireView().findViewById<RelativeLayout>(R.id.layoutComment).setOnClickListener(onclickListener)

        commentAdapter = CommentDetailAdapter(onReplyCallback,onLikeCallBack)
        commentAdapter?.setNewData(commentList)
        commentAdapter?.setOnItemChildClickListener(onItemChildClickListener)
        requireView().findViewById<RefreshRecyclerView>(R.id.commentRecycler).init(LinearLayoutManager(context), commentAdapter!!, null, onLoadMoreCallBack, false)
    }

    override fun onStart() {
        super.onStart()
        // Set after super.onStart, once the dialog exists. With FLAG_NOT_TOUCH_MODAL below, a
        // touch outside reaches the window behind instead of closing the sheet.
        this.dialog?.setCanceledOnTouchOutside(false)
    }

    override fun setWindow(params: WindowManager.LayoutParams) {
        super.setWindow(params)
        params.apply {
            flags += WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            flags += WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN
            flags += WindowManager.LayoutParams.FLAG_DIM_BEHIND
            // The height is the screen height minus 550 mm converted by AutoSize. On a 2000 px
            // screen where that converts to 800 px, the sheet is 1200 px tall and leaves the top
            // of the screen uncovered.
            height = DeviceUtil.getScreenHeight(context!!) - AutoSizeUtils.mm2px(context,550f)

        }
    }

    override fun setAnimal(): Int = R.style.DialogAnimalBottom

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Notifies the host after the base dismissal handling has run.
        onDismiss.onDismiss()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    /**
     * Uses requireView, so callers must wait until the view is created; the count is inserted into
     * a fixed localized format.
     */
    fun setCommentCount(count:Int){
        requireView().findViewById<TextView>(R.id.titleTv).text = String.format("%d条评论",count)
    }

    /**
     * Lets the host react when the sheet closes, whatever the reason.
     */
    interface OnDismiss {
        fun onDismiss()
    }
}
