/*
 * Builds the network requests for an account screen: creation views, fans, own articles, purchased
 * lectures, messages, grade ranking and detail, and a VIP list. Each method gets a Retrofit
 * service from the repository manager that BaseModel holds and returns the Observable without
 * subscribing, so threading and disposal are left to the caller. The fans and own-article calls
 * read the stored "accountId" through the injected Application, so field injection must finish
 * before they run. Several calls fix their request values here, while the ranking,
 * purchased-lecture and VIP calls send the caller's body as given.
 */
package com.zenvevel.news.main.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.VipApi
import com.zenvevel.news.entity.AuthorShowE
import com.zenvevel.news.entity.CreationArticleE
import com.zenvevel.news.entity.MsgMessageBody
import com.zenvevel.news.entity.MsgMessageEntity
import com.zenvevel.news.entity.NewsType
import com.zenvevel.news.entity.PageBody
import com.zenvevel.news.entity.QueryCreationArticleBody
import com.zenvevel.news.entity.QueryLookE
import com.zenvevel.news.entity.QueryPurchasedLectureBody
import com.zenvevel.news.entity.QueryPurchasedLectureE
import com.zenvevel.news.entity.QueryStaffFanBody
import com.zenvevel.news.invoice.InvoiceApi
import com.zenvevel.news.invoice.QueryVipBypassListR
import com.zenvevel.news.invoice.QueryVipBypassListWrap
import com.zenvevel.news.main.mvp.contract.MineContract
import com.zenvevel.news.vip.entity.GradeDetailE
import com.zenvevel.news.vip.entity.RankingE
import com.zenvevel.news.vip.request.RGradeDetail
import com.zenvevel.news.vip.request.RRanking
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.jess.arms.utils.DataHelper
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class MineModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MineContract.Model {

    @Inject
    lateinit var mGson: Gson
    /**
     * Gives DataHelper a Context for reading stored values; as a lateinit property, reading it
     * before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mApplication: Application

    /**
     * PageBody is always built with the fixed values 0 and 20, so every call sends the same
     * request and nothing here lets a caller ask for another page.
     */
    override fun queryCreationArticleView(): Observable<NetResponse<NetListExt<QueryLookE>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).queryCreationArticleView(PageBody(0, 20))
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    override fun queryStaffFan(): Observable<NetResponse<NetListExt<AuthorShowE>>> {
        // Reads the id stored under "accountId"; what comes back when nothing is stored is decided
        // by DataHelper, not here.
        val authorId = DataHelper.getIntergerSF(mApplication, "accountId")
        // Sends the stored id with the fixed values 0 and 1, so repeated calls send an identical
        // request.
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
                .queryStaffFan(QueryStaffFanBody(authorId, 0, 1))
    }

    override fun queryCreationArticle(): Observable<NetResponse<NetListExt<CreationArticleE>>> {
        // The same stored id is sent as account_id_union, with page 0 and page_size 5, so the
        // request asks for one short page of five items.
        val id = DataHelper.getIntergerSF(mApplication, "accountId")
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
                .queryCreationArticle(QueryCreationArticleBody(account_id_union = id, page = 0, page_size = 5))
    }

    /**
     * The caller's body is forwarded unchanged, so its paging and filters come from the caller.
     */
    override fun queryPurchasedLecture(body: QueryPurchasedLectureBody): Observable<NetResponse<NetListExt<QueryPurchasedLectureE>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
                .queryPurchasedLecture(body)
    }

    override fun queryMsgMessage(): Observable<NetResponse<NetListExt<MsgMessageEntity>>> {
        // NewsType.getMsgType combines these 24 type constants into one value, so a single request
        // covers them all; a type not listed here is never requested.
        val msgTypeList = NewsType.getMsgType(
                NewsType.OFFICIAL,
                NewsType.Discount,
                NewsType.ARTICLE_COMMENT,
                NewsType.COMMENT_REPLY,
                NewsType.ACCOUNT_FOLLOW,
                NewsType.ARTICLE_RECOMMEND,
                NewsType.ARTICLE_COLLECTION,
                NewsType.COMMENT_PRAISE,
                NewsType.PRAISE_REPLY,
                NewsType.SYS,
                NewsType.EXAMINE,
                NewsType.ARTICLEFOLLOW,
                NewsType.PROJECTSUBSCRIPTION,
                NewsType.Grade,
                NewsType.Grade2,
                NewsType.WinMark,
                NewsType.Welcome,
                NewsType.VipExpire,
                NewsType.ZGGL,
                NewsType.GRZH,
                NewsType.QYRZ,
                NewsType.BZZH,
                NewsType.SJRZ,
                NewsType.RCDY
        )
        // The values 0 and 1 after the type list are fixed, so every message request sends the
        // same paging values.
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
                .queryMsgMessage(MsgMessageBody(msgTypeList, 0, 1))
    }

    override fun queryGradeList(body: RRanking): Observable<NetResponse<NetListExt<RankingE>>> {
        return mRepositoryManager.obtainRetrofitService(VipApi::class.java)
                .queryGradeList(body)
    }

    /**
     * copy builds a new RGradeDetail that keeps all of the caller's fields but sets page to 1, so
     * whatever page the caller chose is replaced and the caller's own object is left untouched.
     */
    override fun queryGradeDetailList(body: RGradeDetail): Observable<NetResponse<NetListExt<GradeDetailE>>> {
        return mRepositoryManager.obtainRetrofitService(VipApi::class.java)
                .queryGradeDetail(body.copy(page = 1))
    }

    /**
     * This list is requested through InvoiceApi, not NewsApi or VipApi, and the request object is
     * forwarded exactly as given.
     */
    override fun queryVipBypassList(r: QueryVipBypassListR): Observable<NetResponse<NetListExt<QueryVipBypassListWrap>>> {
        return mRepositoryManager.obtainRetrofitService(InvoiceApi::class.java)
                .queryVipBypassList(r)
    }
}
