/*
 * Shows one operating project's details, a list of dynamic items and a paged comment list where
 * comments can be posted, replied to, liked and deleted. initData reads the intent, wires both
 * lists and then asks the presenter for the project info and the first comment page. The presenter
 * answers through updateTunnelInfo, updateCommentList and the success or error callbacks. The
 * coordinates and name taken from the info are kept in fields for the position button. Posting,
 * deleting or an "update_jjsj_comment" event resets the page to 0 and reloads the comments, while
 * likes change the row locally before being sent.
 */
package com.zenvevel.news.main.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.ImmersionBarUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.TBSWebViewActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.main.di.component.DaggerOperatingProjectDetailComponent
import com.zenvevel.news.main.di.module.OperatingProjectDetailModule
import com.zenvevel.news.main.entity.JJSJCommentListE
import com.zenvevel.news.main.entity.TrendE
import com.zenvevel.news.main.mvp.contract.OperatingProjectDetailContract
import com.zenvevel.news.main.mvp.presenter.OperatingProjectDetailPresenter
import com.zenvevel.news.main.mvp.ui.adapter.AdapterDynamic
import com.zenvevel.news.main.mvp.ui.adapter.JJSJCommentAdapter
import com.zenvevel.news.task.entity.TunnelDetailE
import com.zenvevel.news.task.mvp.ui.activity.JJSJAllReplayActivity
import com.jess.arms.di.component.AppComponent

import javax.inject.Inject

import kotlinx.android.synthetic.main.news_activity_operating_project_detail.*

import me.jessyan.autosize.utils.AutoSizeUtils

import org.simple.eventbus.Subscriber

import per.goweii.anylayer.Align
import per.goweii.anylayer.Layer

/**
 * 运营的项目详情
 */
class OperatingProjectDetailActivity : IBaseActivity<OperatingProjectDetailPresenter>(), OperatingProjectDetailContract.View, BaseQuickAdapter.OnItemClickListener, RefreshRecyclerView.OnLoadMoreCallBack
        , BaseQuickAdapter.OnItemChildClickListener, JJSJCommentAdapter.OnReplyCallback, JJSJCommentAdapter.OnLikeCallBack {

    companion object {
        /**
         * project_id is boxed, so it is stored as a Serializable extra. A null value reads back as
         * 0 through getIntExtra in initData. The two coordinate strings are passed on unchanged to
         * getTunnelInfo.
         */
        fun newIntent(aty: Activity, project_id: Int? = null, locLatitude: String? = null, locLongitude: String? = null): Intent {
            return Intent(aty, OperatingProjectDetailActivity::class.java)
                    .putExtra("project_id", project_id)
                    .putExtra("locLatitude", locLatitude)
                    .putExtra("locLongitude", locLongitude)
        }
    }

    // Created in initData, so no callback that uses it may run before initData.
    private lateinit var commentDetailAdapter: JJSJCommentAdapter

    // Set once from the intent and used as the key for every presenter request made here.
    private var projectId = 0
    private var isInnerLike = false
    private var isOuterLike = false
    // Default to 0.0 until updateTunnelInfo runs, and btnClick reads 0.0 as "no position".
    private var mLat = 0.0
    private var mLng = 0.0
    private var mName = ""

    @Inject
    lateinit var adapterDynamic: AdapterDynamic

    // Builds the Dagger graph with a module that receives this view, which fills the @Inject
    // fields such as adapterDynamic.
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerOperatingProjectDetailComponent.builder().appComponent(appComponent).operatingProjectDetailModule(OperatingProjectDetailModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_operating_project_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        // newIntent never puts "name", so the title and the name later passed to the map start
        // empty until the loaded details supply them, unless the caller adds this extra itself.
        mName = intent.getStringExtra("name") ?: ""
        // Falls back to 0 when the extra is absent or null, and 0 is then sent as the project id.
        projectId = intent.getIntExtra("project_id", 0)
        setTitle(mName)
        listDynamic.layoutManager = LinearLayoutManager(this)
        adapterDynamic.onItemClickListener = this
        listDynamic.adapter = adapterDynamic

        commentDetailAdapter = JJSJCommentAdapter(this, this)
        commentDetailAdapter.setOnItemChildClickListener(this)
        // Registers this activity as the load-more callback, and "no_comment" is the tag for the
        // empty state.
        commentRecycler.init(LinearLayoutManager(this), commentDetailAdapter, null, this, false, emptyTag = "no_comment")

        // Both requests start together, and their results may arrive in either order.
        queryTunnelInfo()
        loadListData()
    }

    private fun queryTunnelInfo() {
        // The id goes out as a string, and the coordinates can be null when the caller left them
        // out.
        mPresenter?.getTunnelInfo("${projectId}", intent.getStringExtra("locLatitude"), intent.getStringExtra("locLongitude"))
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.btnHighData -> {
                DialogUtil.showKfDialog(this)
            }
            R.id.btnPosition -> {
                // A coordinate of exactly 0.0 is treated the same as a missing one. For example,
                // latitude 0.0 with longitude 120.0 shows the error toast.
                if (mLat == 0.0 || mLng == 0.0) {
                    ToastUtil.show(this, getString(R.string.news_lat_lng_error))
                    return
                }
                // Passes the latest name, which updateTunnelInfo may have replaced with the loaded
                // one.
                launchActivity(Intent(this, MapProjectDetailActivity::class.java).putExtra("lat", mLat).putExtra("lng", mLng).putExtra("name",mName))
            }
            R.id.tvComment -> {
                DialogUtil.showCommentDialog(this, object : DialogUtil.OnDetermineListener {
                    override fun onDetermine(content: String) {
                        // A top-level comment sends an empty reply name, 0 as the replied comment
                        // id and projectId as the union id. Replies instead send the target
                        // comment's union id.
                        mPresenter?.uploadComment(projectId, content, "", 0, projectId)
                    }
                })
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Every item in adapterDynamic is expected to be a TrendE, and the page opens with an
        // empty title.
        val data = adapterDynamic.data.get(position) as TrendE
        launchActivity(TBSWebViewActivity.newIntent(this, "", data.url, false))
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The adapter and view come from the list callback and are assumed non-null.
        val data = adapter!!.data.get(position) as JJSJCommentListE
        val bean = data.node
        when (view!!.id) {
            R.id.thumbsUpImg -> {
                // A value of 1 counts as liked: it becomes 2 and the count drops by one. Any other
                // value becomes 1 and the count rises, so 0 and 2 both switch to liked.
                if (bean.pd_comment_like == 1) {
                    bean.pd_comment_like = 2
                    bean.pd_comment_like_counts -= 1
                    isOuterLike = false
                } else {
                    bean.pd_comment_like = 1
                    bean.pd_comment_like_counts += 1
                    isOuterLike = true
                    // The tapped icon is hidden while the GIF layer plays over it, and the
                    // callback below makes it visible again.
                    view.visibility = View.GONE
                    DialogUtil.showGifLayer(view, R.layout.dialog_default_like_success, AutoSizeUtils.dp2px(this, 2f), AutoSizeUtils.dp2px(this, 0f), object : Layer.DataBinder {
                        override fun bindData(layer: Layer) {
                            GlideUtil.displayCountGif(this@OperatingProjectDetailActivity, R.drawable.btn_comment_like_pre, layer.getView<ImageView>(R.id.ivCartoon), 1) {
                                view.visibility = View.VISIBLE
                                layer.dismiss()
                            }
                        }

                    }, Align.Direction.HORIZONTAL, Align.Horizontal.ALIGN_RIGHT, Align.Vertical.ALIGN_BOTTOM, false)
                }
                // The row is redrawn before the server replies, so the new state shows at once and
                // is not rolled back if the upload fails.
                commentDetailAdapter.notifyItemChanged(position)
                // Sends the state after the toggle, not the state before it.
                mPresenter?.uploadCommentLike(bean.pd_comment_id, bean.pd_comment_like)
            }

            R.id.moreTv -> {
                // Opens the full reply thread for this comment under the same project.
                launchActivity(Intent(this, JJSJAllReplayActivity::class.java).putExtra("projectId", projectId).putExtra("commentId", bean.pd_comment_id))
            }
        }
    }

    override fun onReplyNew(commentId: Int, respond_to_account_name: String, position: Int, pd_comment_id_to_union: Int) {
        DialogUtil.showCommentDialog(this, object : DialogUtil.OnDetermineListener {
            override fun onDetermine(content: String) {
                // The reply targets commentId and carries its union id, unlike the top-level post
                // in btnClick.
                mPresenter?.uploadComment(projectId, content, respond_to_account_name, commentId, pd_comment_id_to_union)
            }

        }, String.format("回复：%s", respond_to_account_name))
    }

    override fun onDeleteNew(comment_id: Int) {
        DialogUtil.showAskDialog(this, "确认删除评论？", object : DialogUtil.ConfirmListener {
            override fun onConfirm() {
                // Deletes only after the user confirms, and deleteSuccess then reloads the list.
                mPresenter?.deleteComment(comment_id)
            }

        })
    }

    override fun onLike(adapter: BaseQuickAdapter<*, *>, view: View, position: Int, pos: Int) {
        // The node is found in the adapter passed in at position, while the redraw below uses pos
        // in the outer comment list.
        val node = (adapter!!.data.get(position) as JJSJCommentListE).node
        when (view!!.id) {
            R.id.thumbsUpImg -> {
                if (node.pd_comment_like == 1) {
                    node.pd_comment_like = 2
                    node.pd_comment_like_counts -= 1
                    isInnerLike = false
                } else {
                    node.pd_comment_like = 1
                    node.pd_comment_like_counts += 1
                    isInnerLike = true
                    // Unlike the outer like, the icon stays visible during the animation.
                    DialogUtil.showGifLayer(view, R.layout.dialog_default_like_success, AutoSizeUtils.dp2px(this, 2f), AutoSizeUtils.dp2px(this, 0f), object : Layer.DataBinder {
                        override fun bindData(layer: Layer) {
                            GlideUtil.displayCountGif(this@OperatingProjectDetailActivity, R.drawable.btn_comment_like_pre, layer.getView<ImageView>(R.id.ivCartoon), 1) {
                                layer.dismiss()
                            }
                        }

                    }, Align.Direction.HORIZONTAL, Align.Horizontal.ALIGN_RIGHT, Align.Vertical.ALIGN_BOTTOM, false)
                }
                commentDetailAdapter.notifyItemChanged(pos)
                mPresenter?.uploadCommentLike(node.pd_comment_id, node.pd_comment_like)
            }
        }
    }

    override fun onLoadMore() {
        // The page is advanced before the request, so a failed load leaves it already advanced.
        page++
        loadListData()
    }

    override fun loadListData() {
        mPresenter?.queryCommentList(projectId, page)
    }

    override fun loadListError() {
        // Only marks the list as failed and does not reset the page.
        commentRecycler.loadFail()
    }

    override fun updateTunnelInfo(data: TunnelDetailE) {
        // A missing coordinate becomes 0.0, which btnClick rejects.
        mLat = data.latitude ?: 0.0
        mLng = data.longitude ?: 0.0
        // A blank or null name keeps the current title and mName.
        data.name?.takeIf { it.isNotBlank() }?.let {
            mName = it
            setTitle(it)
        }

        // With no picture, the scroll view's top is reattached below the back toolbar with a 16 px
        // margin, and the status bar text turns dark.
        if (data.pic_url.isNullOrBlank()) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(constraintLayout)
            constraintSet.connect(R.id.nestedScrollView, ConstraintSet.TOP, R.id.toolbar_back, ConstraintSet.BOTTOM, 16)
            constraintSet.applyTo(constraintLayout)
            ImmersionBarUtil.setStatusBarDarkFont(this)
        } else {
            // Shows the placeholder image while loading and if loading fails.
            GlideUtil.display(this, data.pic_url ?: "", ivBg, R.mipmap.icon_home_img_default)
        }

        // Each blank text field shows "--" instead of an empty label.
        tvTitle.text = data.name.ifBlankTo("--")

        tvLength.text = String.format(getString(R.string.news_length_1), data.length)

        tvDistance.text = "${data.distance}km"

        tvAddress.text = String.format(getString(R.string.news_construction_site_1), data.address.ifBlankTo("--"))

        tvTime.text = data.traffictime.ifBlankTo("--")

        tvDesignUnit.text = data.design.ifBlankTo("--")

        tvSupervisionUnit.text = data.supervision.ifBlankTo("--")

        tvConstructionUnit.text = data.construction.ifBlankTo("--")

        tvIntroduction.text = data.intro.ifBlankTo("--")
    }

    override fun updateCommentList(listExt: NetListExt<JJSJCommentListE>) {
        // Keeps the total page count for the load-more logic, and the header shows the overall
        // number of comments.
        pageCount = listExt.total_pages
        tvAllComment.text = String.format(getString(R.string.news_all_comment_) + "  %d", listExt.total_count)
        // The second argument flags an empty or null page so the list can show its empty state.
        commentRecycler.notifyData(listExt.result, listExt.result.isNullOrEmpty())
    }

    override fun commentSuccess() {
        // Resets the page to 0 and clears the list, so the new comment appears in a fresh first
        // page.
        page = 0
        commentRecycler.clear()
        loadListData()
    }

    // Likes are already applied in the row, so nothing more happens on success.
    override fun likeSuccess() {
    }

    override fun deleteSuccess() {
        page = 0
        commentRecycler.clear()
        loadListData()
    }

    @Subscriber(tag = "update_jjsj_comment")
    fun updateCommentList(any: Any) {
        page = 0
        commentRecycler.clear()
        loadListData()
    }

    // Returning true opts this screen in to the event bus that delivers the tagged update above.
    override fun useEventBus(): Boolean = true
}
