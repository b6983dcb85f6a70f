/*
 * Shows an invite code read from stored preferences, a paged list of invited friends, and a bottom
 * sheet for sharing the code to WeChat and QQ targets. initData asks mPresenter for the account's
 * own data, and results come back through setSelfData and setFriendList, the contract's view
 * callbacks. RefreshRecyclerView calls onRefresh and onLoadMore, which move the page number kept
 * by the base class and call loadListData; loadListError steps the page back when a request fails.
 * The copy button and the share sheet both format the code with getCode and refuse codes below 1.
 */
package com.zenvevel.news.vip.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.zenvevel.common.R as CommonR
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.extension.copyCharSequenceToCm
import com.zenvevel.common.extension.shareTextToQQ
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.view.entity.ShareE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.adapter.AdapterShare
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.vip.di.component.DaggerInviteFriendComponent
import com.zenvevel.news.vip.di.module.InviteFriendModule
import com.zenvevel.news.vip.entity.InviteFriendE
import com.zenvevel.news.vip.mvp.contract.InviteFriendContract
import com.zenvevel.news.vip.mvp.presenter.InviteFriendPresenter
import com.zenvevel.news.vip.mvp.ui.adapter.AdapterInviteFriend
import com.zenvevel.news.vip.request.RFriendList
import com.zenvevel.news.vip.request.RRanking
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

import kotlinx.android.synthetic.main.news_activity_invite_friend.*

import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer

import java.util.concurrent.TimeUnit

/**
 * Acts as the contract's view for the presenter and as the refresh and load-more listener for the
 * RefreshRecyclerView in the layout.
 */
class InviteFriendActivity : IBaseActivity<InviteFriendPresenter>(), InviteFriendContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack {
    // The invite code is derived from the account id
    val inviteCode = DataHelper.getIntergerSF(this, "accountId")
    /**
     * Read from the same preference key as inviteCode and sent with both the self-data and
     * friend-list requests.
     */
    private val accountId = DataHelper.getIntergerSF(this, "accountId")
    /**
     * Friend-list adapter, handed to recyclerView in initRecycler; setFriendList then feeds rows
     * through recyclerView.notifyData.
     */
    private val adapter = AdapterInviteFriend()

    override fun setUmPageName(): String { return "邀请好友" }
    override fun useStatusBarDarkFont(): Boolean { return true }

    /**
     * Builds the Dagger component with the app component and a module wrapping this view, then
     * injects this activity, so it has to run before mPresenter is used.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerInviteFriendComponent.builder()
            .appComponent(appComponent)
            .inviteFriendModule(InviteFriendModule(this))
            .build()
            .inject(this)
    }

    /**
     * Returns the layout id instead of inflating a view; the synthetic view references below
     * resolve against this layout.
     */
    override fun initView(savedInstanceState: Bundle?): Int = R.layout.news_activity_invite_friend

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("")

        // The rule text is fixed here rather than loaded, and it states the same seven-digit
        // format that getCode produces.
        findViewById<TextView>(R.id.ruleDesc).text = "1.一个手机只能输入一次邀请码;已经输入过邀请码的手机,切换账号也无法输入其他邀请码。\n2.使用app分身软件、高危手机号等非正常用户不能输入邀请码,且会被系统记录。\n3.只能输入七位数字邀请码且无法邀请自己。"

        initRecycler()
        initEvent()

        // Only the self-data request starts here; friend-list pages are requested through
        // loadListData.
        mPresenter?.querySelfData(RRanking(accountId))
    }

    /**
     * When the presenter holds self data, codes below 1 show a no-code message. With no self data,
     * the padded code is shown without that check, so a code of 0 appears as "0000000".
     */
    override fun setSelfData() {
        val selfData = mPresenter?.selfData
        if (selfData != null) {
            // A null picture URL becomes an empty string, and the default profile mipmap is passed
            // alongside it.
            GlideUtil.display(this, selfData.account_pic ?: "", userIcon, R.mipmap.btn_profile_default)

            if (inviteCode < 1) myInviteCode.text = "您还没有邀请码"
            else myInviteCode.text = "我的邀请码：${getCode(inviteCode)}"
        } else myInviteCode.text = "我的邀请码：${getCode(inviteCode)}"
    }

    /**
     * Stores the server's page count for the onLoadMore check, shows the total count, and passes
     * the page's rows to the list.
     */
    override fun setFriendList(data: NetListExt<InviteFriendE>) {
        inviteFriendCount.text = "邀请好友  ${data.total_count}名"
        setPageCount(data.pagecount)
        recyclerView.notifyData(data.result)
    }

    private fun initEvent() {
        // throttleFirst keeps the first click in each 500 ms window and drops the rest, so
        // repeated taps give one copy and one toast.
        RxView.clicks(copyTv).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                if (inviteCode < 1) ToastUtils.showShort("复制失败")
                else if (this@InviteFriendActivity.copyCharSequenceToCm(getCode(inviteCode))) {
                    ToastUtils.showShort("复制成功")
                } else ToastUtils.showShort("复制失败")
            }, {
                it.printStackTrace()
            })

        // Each accepted click builds a new four-item list and a new bottom dialog; tapping outside
        // or pressing back closes it.
        RxView.clicks(inviteSubmit).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                val shareList = arrayListOf(
                    ShareE(getString(CommonR.string.share_wechat), CommonR.mipmap.share_btn_wechat),
                    ShareE(getString(CommonR.string.share_wechat_circle), CommonR.mipmap.share_btn_moments),
                    ShareE(getString(CommonR.string.share_qq), CommonR.mipmap.share_btn_qq),
                    ShareE(getString(CommonR.string.share_qq_space), CommonR.mipmap.share_btn_space)
                )
                AnyLayer.dialog(this@InviteFriendActivity)
                    .contentView(CommonR.layout.dialog_item_share2)
                    .gravity(Gravity.BOTTOM)
                    .backgroundColorRes(CommonR.color.color_window_shadow)
                    .cancelableOnTouchOutside(true)
                    .cancelableOnClickKeyBack(true)
                    .contentAnimator(DialogUtil.getUnifyAnimatorBottom())
                    .bindData(object : Layer.DataBinder {
                        override fun bindData(layer: Layer) {
                            val recycler = layer.getView<RecyclerView>(CommonR.id.listShareItem)
                            val adapter = AdapterShare(shareList)
                            // Items are matched by comparing item.type with the same string
                            // resources passed as the first ShareE argument, so the list entries
                            // and these checks have to use the same resources.
                            adapter.setOnItemClickListener { _, _, position ->
                                val item = adapter.data[position]
                                val isHaveCode = inviteCode > 0

                                if (item.type == getString(CommonR.string.share_wechat)) {
                                    val platformView = ShareAction(this@InviteFriendActivity).setPlatform(SHARE_MEDIA.WEIXIN)
                                    val platform = SHARE_MEDIA.WEIXIN_CIRCLE

                                    if (isHaveCode) {
                                        val text = "专属邀请码【${getCode(inviteCode)}】\n"+"第1步: 通过应用商场下载【基建通】APP或点击链接https://download.example/h5/app.html下载\n"+"第2步: 填写邀请码\n"+"第3步: 获得专属积分奖励，积分可用于兑换会员服务"
                                        // The when tests the local platform value, not the one set
                                        // on the ShareAction. Here that value is not QQ, so the
                                        // else path shares through platformView, which targets
                                        // WEIXIN.
                                        when(platform) {
                                            SHARE_MEDIA.QQ -> this@InviteFriendActivity.shareTextToQQ(text)
                                            else -> platformView.withText(text).share()
                                        }
                                    } else ToastUtils.showShort("你还没有邀请码")
                                } else if (item.type == getString(CommonR.string.share_wechat_circle)) {
                                    // The local platform value is not QQ, so sharing goes through
                                    // this ShareAction set to WEIXIN_CIRCLE.
                                    val platformView = ShareAction(this@InviteFriendActivity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                    val platform = SHARE_MEDIA.WEIXIN_CIRCLE

                                    if (isHaveCode) {
                                        val text = "专属邀请码【${getCode(inviteCode)}】\n"+"第1步: 通过应用商场下载【基建通】APP或点击链接https://download.example/h5/app.html下载\n"+"第2步: 填写邀请码\n"+"第3步: 获得专属积分奖励，积分可用于兑换会员服务"
                                        when(platform) {
                                            SHARE_MEDIA.QQ -> this@InviteFriendActivity.shareTextToQQ(text)
                                            else -> platformView.withText(text).share()
                                        }
                                    } else ToastUtils.showShort("你还没有邀请码")
                                } else if (item.type == getString(CommonR.string.share_qq)) {
                                    val platformView = ShareAction(this@InviteFriendActivity).setPlatform(SHARE_MEDIA.QQ)
                                    val platform = SHARE_MEDIA.QQ


                                    if (isHaveCode) {
                                        val text = "专属邀请码【${getCode(inviteCode)}】\n"+"第1步: 通过应用商场下载【基建通】APP或点击链接https://download.example/h5/app.html下载\n"+"第2步: 填写邀请码\n"+"第3步: 获得专属积分奖励，积分可用于兑换会员服务"
                                        // Only this branch has QQ as its platform value, so it
                                        // uses the shareTextToQQ extension instead of a
                                        // ShareAction.
                                        when(platform) {
                                            SHARE_MEDIA.QQ -> this@InviteFriendActivity.shareTextToQQ(text)
                                            else -> platformView.withText(text).share()
                                        }
                                    } else ToastUtils.showShort("你还没有邀请码")
                                } else if (item.type == getString(CommonR.string.share_qq_space)) {
                                    val platformView = ShareAction(this@InviteFriendActivity).setPlatform(SHARE_MEDIA.QZONE)
                                    // The local platform value is WEIXIN_CIRCLE, so the else path
                                    // runs and the text is shared through the ShareAction set to
                                    // QZONE.
                                    val platform = SHARE_MEDIA.WEIXIN_CIRCLE

                                    if (isHaveCode) {
                                        val text = "专属邀请码【${getCode(inviteCode)}】\n"+"第1步: 通过应用商场下载【基建通】APP或点击链接https://download.example/h5/app.html下载\n"+"第2步: 填写邀请码\n"+"第3步: 获得专属积分奖励，积分可用于兑换会员服务"
                                        when(platform) {
                                            SHARE_MEDIA.QQ -> this@InviteFriendActivity.shareTextToQQ(text)
                                            else -> platformView.withText(text).share()
                                        }
                                    } else ToastUtils.showShort("你还没有邀请码")
                                }
                                // Runs after every item tap, including when the no-code toast is
                                // shown, so the sheet always closes after a choice.
                                layer.dismiss()
                            }
                            // Horizontal layout so the four share targets sit in one row.
                            recycler.layoutManager = LinearLayoutManager(this@InviteFriendActivity, LinearLayoutManager.HORIZONTAL, false)
                            recycler.adapter = adapter
                        }
                    })
                    .onClickToDismiss(CommonR.id.btnCancel)
                    .show()
            }, {
                it.printStackTrace()
            })
    }

    private fun initRecycler() {
        recyclerView.init(LinearLayoutManager(this), adapter, this, this)
    }

    /**
     * Resets the page to 0 and then reloads, so a refresh always starts again from the first page.
     */
    override fun onRefresh() {
        setPage(0)
        loadListData()
    }

    /**
     * The page is advanced before the check. With pagecount 3 and the page at 2, the page becomes
     * 3, which is not below 3, so setNoMore runs and no request is sent.
     */
    override fun onLoadMore() {
        setPage(getPage() + 1)
        if (getPage() < getPageCount()) {
            loadListData()
        } else {
            recyclerView.setNoMore()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result to UMShareAPI so the share SDK receives the outcome when the
        // platform app returns to this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun loadListData() {
        // Sends the account id and the base class's current page.
        mPresenter?.queryFriendList(RFriendList(accountId, getPage()))
    }

    override fun loadListError() {
        // Undoes the increment from onLoadMore, so the next load-more asks for the same page
        // again; page 0 is never lowered below zero.
        if (getPage() > 0) setPage(getPage() - 1)
        recyclerView.loadFail()
    }

    // Left-pads codes from 0 to 999999 with zeros to seven digits
    fun getCode(code: Int) = when(code) {
        in 0..9 -> "000000${code}"
        in 10..99 -> "00000${code}"
        in 100..999 -> "0000${code}"
        in 1000..9999 -> "000${code}"
        in 10000..99999 -> "00${code}"
        in 100000..999999 -> "0${code}"
        else -> code.toString()
    }
}
