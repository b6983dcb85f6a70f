/*
 * Drives the personal-centre screen: each public method asks the MineContract.Model for one
 * dataset, passes the stream through RxUtils.load with the view and this presenter, and hands the
 * result to a matching MineContract.View setter. Failures go to the injected RxErrorHandler
 * through ErrorHandleSubscriber, unless a subscriber overrides onError. The two membership queries
 * first check that the account id in the request body equals the stored accountId, and drop
 * replies once that account has changed. querySelfData also uses a generation counter so that only
 * its latest call can reach the view.
 */
package com.zenvevel.news.main.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.entity.AuthorShowE
import com.zenvevel.news.entity.CreationArticleE
import com.zenvevel.news.entity.MsgMessageEntity
import com.zenvevel.news.entity.QueryLookE
import com.zenvevel.news.entity.QueryPurchasedLectureBody
import com.zenvevel.news.entity.QueryPurchasedLectureE
import com.zenvevel.news.invoice.QueryVipBypassListR
import com.zenvevel.news.invoice.QueryVipBypassListWrap
import com.zenvevel.news.main.mvp.contract.MineContract
import com.zenvevel.news.util.MyPermissionUtil
import com.zenvevel.news.vip.entity.GradeDetailE
import com.zenvevel.news.vip.entity.RankingE
import com.zenvevel.news.vip.request.RGradeDetail
import com.zenvevel.news.vip.request.RRanking
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class MinePresenter @Inject constructor(model: MineContract.Model, rootView: MineContract.View) :
        BasePresenter<MineContract.Model, MineContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager
    /**
     * Raised by each querySelfData call that passes its account check, and read only by that
     * call's isCurrentRequest, so replies from earlier calls are ignored.
     */
    private var membershipRequestGeneration = 0L

    /**
     * @Info   个人中心 - 最近浏览
     */
    fun queryCreationArticleView() {
        mModel.queryCreationArticleView()
                .compose(RxUtils.load(mRootView, this, false))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<QueryLookE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<QueryLookE>) {
                        mRootView.setRecentLook(t)
                    }
                })
    }

    /**
     * @info 我的粉丝
     */
    fun queryStaffFan() {
        mModel.queryStaffFan()
                .compose(RxUtils.load(mRootView, this, false))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<AuthorShowE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<AuthorShowE>) {
                        mRootView.setFanList(t)
                    }
                })
    }

    /**
     *@Info 我的内容
     */
    fun queryCreationArticle() {
        mModel.queryCreationArticle()
                .compose(RxUtils.load(mRootView, this, false))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<CreationArticleE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<CreationArticleE>) {
                        mRootView.setArticleList(t)
                    }
                })
    }

    /**
     *@Info 我的会员
     */
    fun querySelfData(body: RRanking) {
        val requestAccountId = DataHelper.getIntergerSF(mApplication, "accountId")
        // Skips the request when nobody is signed in (a stored id of 0 or less) or when the body
        // is for another account. For example, stored 42 with grade_account_id_un 7 sends nothing.
        if (requestAccountId <= 0 || body.grade_account_id_un?.toInt() != requestAccountId) return
        val requestUserId = DataHelper.getStringSF(mApplication, "UserId")
        val requestGeneration = ++membershipRequestGeneration
        // Checked when the reply arrives: a newer querySelfData call, or a change of stored
        // accountId or UserId in the meantime, makes this reply stale.
        val isCurrentRequest = {
            requestGeneration == membershipRequestGeneration &&
                    requestAccountId == DataHelper.getIntergerSF(mApplication, "accountId") &&
                    requestUserId == DataHelper.getStringSF(mApplication, "UserId")
        }
        mModel.queryGradeList(body)
                .compose(RxUtils.load(mRootView, this, false))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<RankingE>>(mErrorHandler) {

                    override fun onNext(t: List<RankingE>) {
                        if (!isCurrentRequest()) return
                        // Keeps only rows for the requesting account, in case the list holds other
                        // accounts' rankings.
                        val data = t.filter { it.grade_account_id_un?.toInt() == requestAccountId }
                        // For example, three rows with none for account 42 leave the view as it
                        // was. An empty reply still calls setSelfData with an empty list.
                        if (data.isNotEmpty() || t.isEmpty()) mRootView.setSelfData(data)
                    }

                    override fun onError(t: Throwable) {
                        // A stale request's error is dropped, so no error is shown for a request
                        // the user has moved past.
                        if (isCurrentRequest()) super.onError(t)
                    }

                })
    }

    /**
     *@Info 我的会员
     */
    fun queryListData(body: RGradeDetail) {
        val requestAccountId = DataHelper.getIntergerSF(mApplication, "accountId")
        // Same guard as querySelfData, but on note_account_id_un. There is no generation counter
        // here, so overlapping calls for one account can still reach the view in any order.
        if (requestAccountId <= 0 || body.note_account_id_un?.toInt() != requestAccountId) return
        mModel.queryGradeDetailList(body)
                .compose(RxUtils.load(mRootView, this, false))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<GradeDetailE>>(mErrorHandler) {

                    override fun onNext(t: List<GradeDetailE>) {
                        // Drops the reply if the signed-in account changed while the request was
                        // running.
                        if (requestAccountId != DataHelper.getIntergerSF(mApplication, "accountId")) return
                        mRootView.setListData(t)
                    }
                })
    }

    /**
     * With the defaults, the body carries 0 and an empty search string.
     */
    fun queryPurchasedLecture(lectureDefineIdUnion: Int = 0, search: String = "") {
        mModel.queryPurchasedLecture(QueryPurchasedLectureBody(lectureDefineIdUnion, search))
                .compose(RxUtils.load(mRootView, this, false))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<QueryPurchasedLectureE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<QueryPurchasedLectureE>) {
                        mRootView.setQueryPurchasedLectureSuc(t)
                    }
                })
    }

    /**
     * 消息列表
     */
    fun queryMsgMessage() {
        mModel.queryMsgMessage()
                .compose(RxUtils.load(mRootView, this, false))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<MsgMessageEntity>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<MsgMessageEntity>) {

                        // Only the total count reaches the view, not the message items.
                        mRootView.setMsgCount(t.total_count)
                    }
                })
    }

    /**
     *@Info 我的 - 子账号管理，加载失败不提示
     */
    fun getSubAccount() {
        // Returns without a request when MyPermissionUtil.isNotLand reports true for this
        // application.
        if (MyPermissionUtil.isNotLand(mApplication)) return
        val accountId = DataHelper.getIntergerSF(mApplication, "accountId")
        mModel.queryVipBypassList(QueryVipBypassListR(accountId))
                .compose(RxUtils.load(mRootView, this, false))
                .map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<QueryVipBypassListWrap>(mErrorHandler) {
                    override fun onNext(t: QueryVipBypassListWrap) {
                        // The view gets true only when bypass_can is exactly 1, and false for any
                        // other value.
                        mRootView.updateSubAccount(t.bypass_can == 1)
                    }

                    // Left empty so a failed load shows no message and never calls
                    // updateSubAccount.
                    override fun onError(t: Throwable) {

                    }
                })
    }
}
