/*
 * Declares the Retrofit service the app uses for its HTTP traffic: each method becomes one
 * request, and its reply arrives as an RxJava Observable of the parsed body. There are two groups
 * of methods. The POST methods use the relative path JiJianTong; the op query value picks the
 * operation, and a request object is serialized as the body. The other methods name absolute URLs,
 * which override the Retrofit base URL, and send query parameters, query maps or form fields along
 * with fixed headers. Every reply except getArea() is wrapped in NetResponse, usually around a
 * list wrapper such as NetListExt, Data or DataListExt. The interface keeps no state, so calls may
 * be made in any order.
 */
package com.zenvevel.news

import com.zenvevel.common.base.Data
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.DataListExt2
import com.zenvevel.common.base.FollowList
import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.base.ListTotal
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.base.ProjectList
import com.zenvevel.common.base.TunnelData
import com.zenvevel.common.view.entity.AdvertE
import com.zenvevel.news.entity.AccountLoginKeyBody
import com.zenvevel.news.entity.AccountOrderEntity
import com.zenvevel.news.entity.AppAppletEntity
import com.zenvevel.news.entity.AppApplicationEntity
import com.zenvevel.news.entity.AppApplicationOptionsTreeE
import com.zenvevel.news.entity.ApplicationId
import com.zenvevel.news.entity.ArticleCreationCommentE
import com.zenvevel.news.entity.ArticleFavoriteIds
import com.zenvevel.news.entity.ArticleIdUnion
import com.zenvevel.news.entity.ArticlePriseIds
import com.zenvevel.news.entity.AuthorShowE
import com.zenvevel.news.entity.BeFanAccountIdUnionBody
import com.zenvevel.news.entity.BindAccountKeyBody
import com.zenvevel.news.entity.ConfigSubscriptionAccountLabelBody
import com.zenvevel.news.entity.CreationArticleDetailE
import com.zenvevel.news.entity.CreationArticleE
import com.zenvevel.news.entity.CreationArticleFavoriteE
import com.zenvevel.news.entity.CreationArticlePriseBody
import com.zenvevel.news.entity.CreationArticlePriseEntity
import com.zenvevel.news.entity.CreationCommentE
import com.zenvevel.news.entity.CreationCommentLikeBody
import com.zenvevel.news.entity.CreatorE
import com.zenvevel.news.entity.CreatorHomeE
import com.zenvevel.news.entity.DelCreationCommentBody
import com.zenvevel.news.entity.DelLookBody
import com.zenvevel.news.entity.DelPmDataPdComment
import com.zenvevel.news.entity.HotWordBody
import com.zenvevel.news.entity.HotWordE
import com.zenvevel.news.entity.LabelArticleE
import com.zenvevel.news.entity.LogOffBody
import com.zenvevel.news.entity.LonelyPageSingleBody
import com.zenvevel.news.entity.LonelyPageSingleEntity
import com.zenvevel.news.entity.MenuTreeE
import com.zenvevel.news.entity.MsgMessageBody
import com.zenvevel.news.entity.MsgMessageEntity
import com.zenvevel.news.entity.MyCreationCommentE
import com.zenvevel.news.entity.OrderApplicationDetailEntity
import com.zenvevel.news.entity.OrderApplicationOnlinePriceEntity
import com.zenvevel.news.entity.OrderDesignOnlinePriceEntity
import com.zenvevel.news.entity.OrderLectureEntity
import com.zenvevel.news.entity.OrderNum
import com.zenvevel.news.entity.PageBody
import com.zenvevel.news.entity.PopularVideoE
import com.zenvevel.news.entity.QueryAccountOrderBody
import com.zenvevel.news.entity.QueryAppAppletBody
import com.zenvevel.news.entity.QueryAppApplicationBody
import com.zenvevel.news.entity.QueryAppApplicationOptionsTreeBody
import com.zenvevel.news.entity.QueryArticleCreationCommentBody
import com.zenvevel.news.entity.QueryCreationArticleBody
import com.zenvevel.news.entity.QueryCreationArticleDetailBody
import com.zenvevel.news.entity.QueryCreationArticleFavoriteBody
import com.zenvevel.news.entity.QueryCreationArticlePriseBody
import com.zenvevel.news.entity.QueryDailySaleLectureBody
import com.zenvevel.news.entity.QueryDailySaleLectureE
import com.zenvevel.news.entity.QueryDefineLectureBody
import com.zenvevel.news.entity.QueryDefineLectureE
import com.zenvevel.news.entity.QueryLabelArticleBody
import com.zenvevel.news.entity.QueryLectureDefineBody
import com.zenvevel.news.entity.QueryLectureDefineE
import com.zenvevel.news.entity.QueryLectureDetailBody
import com.zenvevel.news.entity.QueryLectureDetailE
import com.zenvevel.news.entity.QueryLectureShareE
import com.zenvevel.news.entity.QueryLookE
import com.zenvevel.news.entity.QueryMenuTreeBody
import com.zenvevel.news.entity.QueryMyCreationCommentBody
import com.zenvevel.news.entity.QueryPopularVideoBody
import com.zenvevel.news.entity.QueryPurchasedLectureBody
import com.zenvevel.news.entity.QueryPurchasedLectureE
import com.zenvevel.news.entity.QuerySimilarLectureBody
import com.zenvevel.news.entity.QuerySingleVideo
import com.zenvevel.news.entity.QueryStaffFanBody
import com.zenvevel.news.entity.QuerySubscriptionAccountLabelBody
import com.zenvevel.news.entity.RJJSJCommentList
import com.zenvevel.news.entity.RUploadJJSJComment
import com.zenvevel.news.entity.RUploadJJSJCommentLike
import com.zenvevel.news.entity.ReadMsgMessageBody
import com.zenvevel.news.entity.ReadMsgMessagesBody
import com.zenvevel.news.entity.RelatedArticleE
import com.zenvevel.news.entity.SimilarLectureEntity
import com.zenvevel.news.entity.SmsUpdatePasswordBody
import com.zenvevel.news.entity.StaffFanBody
import com.zenvevel.news.entity.SubscriptionAccountLabelE
import com.zenvevel.news.entity.SyncOrderBody
import com.zenvevel.news.entity.TenderAreaListE
import com.zenvevel.news.entity.TenderIndustryE
import com.zenvevel.news.entity.TenderListE
import com.zenvevel.news.entity.UpdatePasswordBody
import com.zenvevel.news.entity.UploadCreationArticleShare
import com.zenvevel.news.entity.UploadCreationCommentBody
import com.zenvevel.news.entity.UploadOrderApplicationBody
import com.zenvevel.news.entity.UploadOrderDesignBody
import com.zenvevel.news.entity.UploadSponsorAd
import com.zenvevel.news.entity.VerifySmsCodeBody
import com.zenvevel.news.main.entity.AchieveAgreementInfoE
import com.zenvevel.news.main.entity.AchieveBidInfoE
import com.zenvevel.news.main.entity.AchieveBuildInfoE
import com.zenvevel.news.main.entity.AchieveCheckInfoE
import com.zenvevel.news.main.entity.AchieveCompletedInfoE
import com.zenvevel.news.main.entity.AchieveE
import com.zenvevel.news.main.entity.AchieveEntity
import com.zenvevel.news.main.entity.AchieveSourceE
import com.zenvevel.news.main.entity.CompanyPeopleE
import com.zenvevel.news.main.entity.CompanyZidProjectE
import com.zenvevel.news.main.entity.CpyInfoEntity
import com.zenvevel.news.main.entity.CpyTunnelEntity
import com.zenvevel.news.main.entity.CreditE
import com.zenvevel.news.task.entity.IntelligenceE
import com.zenvevel.news.main.entity.JJSJCommentListE
import com.zenvevel.news.main.entity.OperatingProjectDetailE
import com.zenvevel.news.main.entity.OperatingProjectE
import com.zenvevel.news.main.entity.PrizeE
import com.zenvevel.news.main.entity.ProjectDetailsNewE
import com.zenvevel.news.main.entity.ProjectMarkerE
import com.zenvevel.news.main.entity.ProvinceE
import com.zenvevel.news.main.entity.RecentBidE
import com.zenvevel.news.main.entity.RecentTobuildE
import com.zenvevel.news.main.entity.RecentZidE
import com.zenvevel.news.main.entity.RecordE
import com.zenvevel.news.main.entity.SubProjectAllE
import com.zenvevel.news.main.entity.SubProjectE
import com.zenvevel.news.main.entity.TnlPurchaseEntity
import com.zenvevel.news.main.entity.TunnelE
import com.zenvevel.news.main.entity.TunnelInfoE
import com.zenvevel.news.personalcenter.entity.AccountE
import com.zenvevel.news.qwcls.GuoNeiItem
import com.zenvevel.news.request.RQueryAccount
import com.zenvevel.news.request.RRecentBid
import com.zenvevel.news.request.RUpdateBackgroundPic
import com.zenvevel.news.request.RUpdateFeedback
import com.zenvevel.news.request.RUpdateSelfAccount
import com.zenvevel.news.task.entity.AreaE
import com.zenvevel.news.task.entity.DesignContactEntity
import com.zenvevel.news.task.entity.IndustryE
import com.zenvevel.news.task.entity.MetroTrackE
import com.zenvevel.news.task.entity.MetroTrackPlanningE
import com.zenvevel.news.task.entity.ZiziEntity

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit builds the implementation at run time from these annotations. Each returned Observable
 * is cold: nothing is sent until it is subscribed, and each subscription sends its own request.
 * With the RxJava 2 adapter, a non-2xx status or a network failure reaches the subscriber through
 * onError, not as a NetResponse.
 */
interface NewsApi {
    /**
     * The path is relative, so it is resolved against the base URL of the Retrofit instance. The
     * op value in the query string is the only part of the URL that tells this request apart from
     * the other JiJianTong calls.
     */
    @POST("JiJianTong?op=QueryStaffFan")
    fun queryStaffFan(@Body body: QueryStaffFanBody): Observable<NetResponse<NetListExt<AuthorShowE>>>

    /**
     * HotWordBody is also the body type of queryAccountWithSubscribed, so one instance can be sent
     * to either op. The two calls return different element types.
     */
    @POST("JiJianTong?op=QueryRelatedHotWord")
    fun queryRelatedHotWord(@Body body: HotWordBody): Observable<NetResponse<NetListExt<HotWordE>>>

    /**
     * PageBody is also the body of queryCreationArticleView, so the same paging object can drive
     * both list screens.
     */
    @POST("JiJianTong?op=QueryCreator")
    fun queryCreator(@Body pageBody: PageBody): Observable<NetResponse<NetListExt<CreatorE>>>

    /**
     * Returns AuthorShowE, the same element type as queryStaffFan, even though its body is a
     * HotWordBody.
     */
    @POST("JiJianTong?op=QueryAccountWithSubscribed")
    fun queryAccountWithSubscribed(@Body body: HotWordBody): Observable<NetResponse<NetListExt<AuthorShowE>>>

    /**
     * BeFanAccountIdUnionBody is used only here in this interface.
     */
    @POST("JiJianTong?op=QueryCreatorAppHome")
    fun queryCreatorAppHome(@Body body: BeFanAccountIdUnionBody): Observable<NetResponse<NetListExt<CreatorHomeE>>>

    /**
     * The reply is a flat NetListExt of MenuTreeE. Any nesting has to come from fields inside
     * MenuTreeE, because the wrapper itself is one list.
     */
    @POST("JiJianTong?op=QueryMenuTree")
    fun queryMenuTree(@Body body: QueryMenuTreeBody): Observable<NetResponse<NetListExt<MenuTreeE>>>

    /**
     * Takes the same body type as queryArticleCreationComment but calls a different op and decodes
     * CreationCommentE instead of ArticleCreationCommentE. Passing a body to the wrong method
     * compiles without error.
     */
    @POST("JiJianTong?op=QueryCreationComment")
    fun queryCreationComment(@Body body: QueryArticleCreationCommentBody): Observable<NetResponse<NetListExt<CreationCommentE>>>

    /**
     * QueryMyCreationCommentBody is a separate type from the article comment query body, so these
     * two comment lists are filtered in different ways.
     */
    @POST("JiJianTong?op=QueryMyCreationComment")
    fun queryMyCreationComment(@Body body: QueryMyCreationCommentBody): Observable<NetResponse<NetListExt<MyCreationCommentE>>>

    /**
     * Favourites are read here and changed through uploadCreationArticleFavorite and the
     * delCreationArticleFavorite overloads.
     */
    @POST("JiJianTong?op=QueryCreationArticleFavorite")
    fun queryCreationArticleFavorite(@Body body: QueryCreationArticleFavoriteBody): Observable<NetResponse<NetListExt<CreationArticleFavoriteE>>>

    /**
     * Reuses QueryCreationArticleDetailBody, so the same object built for
     * queryCreationArticleDetail can fetch the related articles too.
     */
    @POST("JiJianTong?op=QueryRelatedArticle")
    fun queryRelatedArticle(@Body body: QueryCreationArticleDetailBody): Observable<NetResponse<NetListExt<RelatedArticleE>>>

    /**
     * LabelArticleE is also the element type of querySingleVideo and queryCreationArticle2, so
     * those three replies share one shape.
     */
    @POST("JiJianTong?op=QueryLabelArticle")
    fun queryLabelArticle(@Body body: QueryLabelArticleBody): Observable<NetResponse<NetListExt<LabelArticleE>>>

    /**
     * Here the entity class QuerySingleVideo itself is the request body, unlike the Body-suffixed
     * types used by most of the other calls.
     */
    @POST("JiJianTong?op=QuerySingleVideo")
    fun querySingleVideo(@Body body: QuerySingleVideo): Observable<NetResponse<NetListExt<LabelArticleE>>>

    /**
     * Returns PopularVideoE, not LabelArticleE, so its items are not the same type as those from
     * querySingleVideo.
     */
    @POST("JiJianTong?op=QueryPopularVideo")
    fun queryPopularVideo(@Body body: QueryPopularVideoBody): Observable<NetResponse<NetListExt<PopularVideoE>>>

    /**
     * Reads the records that uploadCreationArticlePrise and delCreationArticlePrise create and
     * remove.
     */
    @POST("JiJianTong?op=QueryCreationArticlePrise")
    fun queryCreationArticlePrise(@Body body: QueryCreationArticlePriseBody): Observable<NetResponse<NetListExt<CreationArticlePriseEntity>>>

    /**
     * Shares QueryCreationArticleBody with queryCreationArticle2. The two differ only in op and in
     * element type (CreationArticleE here).
     */
    @POST("JiJianTong?op=QueryCreationArticle")
    fun queryCreationArticle(@Body body: QueryCreationArticleBody): Observable<NetResponse<NetListExt<CreationArticleE>>>


    /**
     * Same body as queryCreationArticle, but this sends op QueryCreationHpArticle and decodes
     * LabelArticleE.
     */
    @POST("JiJianTong?op=QueryCreationHpArticle")
    fun queryCreationArticle2(@Body body: QueryCreationArticleBody): Observable<NetResponse<NetListExt<LabelArticleE>>>
    /**
     * The detail still arrives as a NetListExt list, so the caller takes the entry it needs from
     * that list.
     */
    @POST("JiJianTong?op=QueryCreationArticleDetail")
    fun queryCreationArticleDetail(@Body body: QueryCreationArticleDetailBody): Observable<NetResponse<NetListExt<CreationArticleDetailE>>>

    /**
     * See queryCreationComment for the body type the two methods share.
     */
    @POST("JiJianTong?op=QueryArticleCreationComment")
    fun queryArticleCreationComment(@Body body: QueryArticleCreationCommentBody): Observable<NetResponse<NetListExt<ArticleCreationCommentE>>>

    /**
     * QueryAccountOrderBody carries the filter. Single orders are removed or cancelled by OrderNum
     * through accountDeleteOrder and cancelOrder.
     */
    @POST("JiJianTong?op=QueryAccountOrder")
    fun queryAccountOrder(@Body body: QueryAccountOrderBody): Observable<NetResponse<NetListExt<AccountOrderEntity>>>

    /**
     * The payload is typed Any, so the converter builds no typed entity for it. Callers can rely
     * only on the NetResponse envelope, and on onError for transport failures.
     */
    @POST("JiJianTong?op=DelCreationCommentTree")
    fun delCreationCommentTree(@Body body: DelCreationCommentBody): Observable<NetResponse<Any>>

    /**
     * Takes the same CreationCommentLikeBody as uploadCreationCommentLike, so one body object can
     * add a like or remove it.
     */
    @POST("JiJianTong?op=DelCreationCommentLike")
    fun delCreationCommentLike(@Body body: CreationCommentLikeBody): Observable<NetResponse<Any>>

    @POST("JiJianTong?op=UploadCreationCommentLike")
    fun uploadCreationCommentLike(@Body body: CreationCommentLikeBody): Observable<NetResponse<Any>>

    /**
     * Overloaded with the ArticlePriseIds version below. Both send op DelCreationArticlePrise, and
     * Kotlin picks one by the static type of the argument. Retrofit treats the two as separate
     * methods with separate bodies.
     */
    @POST("JiJianTong?op=DelCreationArticlePrise")
    fun delCreationArticlePrise(@Body body: CreationArticlePriseBody):Observable<NetResponse<Any>>

    /**
     * Overloaded with the ArticleIdUnion version below. Both post to DelCreationArticleFavorite,
     * so the server receives two possible body shapes for this op.
     */
    @POST("JiJianTong?op=DelCreationArticleFavorite")
    fun delCreationArticleFavorite(@Body body: ArticleFavoriteIds): Observable<NetResponse<Any>>

    /**
     * ArticleIdUnion is also the body of uploadCreationArticleFavorite and uploadOrderLecture.
     */
    @POST("JiJianTong?op=DelCreationArticleFavorite")
    fun delCreationArticleFavorite(@Body body: ArticleIdUnion): Observable<NetResponse<Any>>

    /**
     * Adds the favourite that the delCreationArticleFavorite overloads remove, with the same
     * ArticleIdUnion body.
     */
    @POST("JiJianTong?op=UploadCreationArticleFavorite")
    fun uploadCreationArticleFavorite(@Body body: ArticleIdUnion): Observable<NetResponse<Any>>

    /**
     * Adds a prise with the same body type that the first delCreationArticlePrise overload sends
     * to remove it.
     */
    @POST("JiJianTong?op=UploadCreationArticlePrise")
    fun uploadCreationArticlePrise(@Body body: CreationArticlePriseBody):Observable<NetResponse<Any>>

    /**
     * The ArticlePriseIds overload of delCreationArticlePrise. The op is the same as the
     * CreationArticlePriseBody version above.
     */
    @POST("JiJianTong?op=DelCreationArticlePrise")
    fun delCreationArticlePrise(@Body body: ArticlePriseIds):Observable<NetResponse<Any>>

    /**
     * Creates a comment. Comments are removed through delCreationCommentTree, which takes a
     * different body type.
     */
    @POST("JiJianTong?op=UploadCreationComment")
    fun uploadCreationComment(@Body body: UploadCreationCommentBody): Observable<NetResponse<Any>>

    /**
     * Any failed check has to show up in the NetResponse fields or in onError, because the payload
     * is untyped.
     */
    @POST("JiJianTong?op=VerifLoginSmsCode")
    fun verifLoginSmsCode(@Body body: VerifySmsCodeBody): Observable<NetResponse<Any>>

    /**
     * The R-prefixed bodies used here and in the next two calls come from the request package, not
     * the entity package.
     */
    @POST("JiJianTong?op=UpdateBackgroundPic")
    fun updateBackgroundPic(@Body body: RUpdateBackgroundPic): Observable<NetResponse<Any>>

    /**
     * The reply carries no typed data, only the NetResponse envelope.
     */
    @POST("JiJianTong?op=UploadFeedbackSuggestion")
    fun uploadFeedbackSuggestion(@Body body: RUpdateFeedback): Observable<NetResponse<Any>>

    /**
     * The account is updated here and read back through queryAccount, which has its own request
     * type, RQueryAccount.
     */
    @POST("JiJianTong?op=UpdateSelfAccount")
    fun updateSelfAccount(@Body body: RUpdateSelfAccount): Observable<NetResponse<Any>>

    /**
     * The account comes back as a NetListExt list of AccountE, so one account is still read out of
     * a list.
     */
    @POST("JiJianTong?op=QueryAccount")
    fun queryAccount(@Body body: RQueryAccount): Observable<NetResponse<NetListExt<AccountE>>>

    /**
     * Uses SmsUpdatePasswordBody, while updatePassword uses UpdatePasswordBody. The two password
     * ops take different request shapes.
     */
    @POST("JiJianTong?op=SmsUpdatePassword")
    fun smsUpdatePassword(@Body body: SmsUpdatePasswordBody): Observable<NetResponse<Any>>

    /**
     * The options tree for applications is fetched separately through
     * queryAppApplicationOptionsTree.
     */
    @POST("JiJianTong?op=QueryAppApplication")
    fun queryAppApplication(@Body body: QueryAppApplicationBody): Observable<NetResponse<NetListExt<AppApplicationEntity>>>

    /**
     * The reply is a flat list wrapper, as in queryMenuTree.
     */
    @POST("JiJianTong?op=QueryAppApplicationOptionsTree")
    fun queryAppApplicationOptionsTree(@Body body: QueryAppApplicationOptionsTreeBody): Observable<NetResponse<NetListExt<AppApplicationOptionsTreeE>>>

    /**
     * Applets have their own body and entity types, separate from the application calls above.
     */
    @POST("JiJianTong?op=QueryAppApplet")
    fun queryAppApplet(@Body body: QueryAppAppletBody): Observable<NetResponse<NetListExt<AppAppletEntity>>>

    /**
     * Messages are listed here. readMsgMessage and delMsgMessage change them afterwards.
     */
    @POST("JiJianTong?op=QueryMsgMessage")
    fun queryMsgMessage(@Body body: MsgMessageBody): Observable<NetResponse<NetListExt<MsgMessageEntity>>>

    /**
     * Takes the singular ReadMsgMessageBody. delMsgMessage takes the plural ReadMsgMessagesBody.
     */
    @POST("JiJianTong?op=ReadMsgMessage")
    fun readMsgMessage(@Body body: ReadMsgMessageBody): Observable<NetResponse<Any>>

    /**
     * Deleting reuses the plural read body type instead of a type of its own.
     */
    @POST("JiJianTong?op=DelMsgMessage")
    fun delMsgMessage(@Body body: ReadMsgMessagesBody): Observable<NetResponse<Any>>

    /**
     * Takes the same StaffFanBody as delStaffFan, so one body object can follow or unfollow.
     */
    @POST("JiJianTong?op=UploadStaffFan")
    fun uploadStaffFan(@Body body: StaffFanBody): Observable<NetResponse<Any>>

    @POST("JiJianTong?op=DelStaffFan")
    fun delStaffFan(@Body body: StaffFanBody): Observable<NetResponse<Any>>

    /**
     * Returns LonelyPageSingleEntity items selected by LonelyPageSingleBody.
     */
    @POST("JiJianTong?op=QueryLonelyPageSingle")
    fun queryLonelyPageSingle(@Body body: LonelyPageSingleBody): Observable<NetResponse<NetListExt<LonelyPageSingleEntity>>>

    /**
     * Removes entries from the view list that queryCreationArticleView returns. The delete takes
     * DelLookBody, while the query takes only a PageBody.
     */
    @POST("JiJianTong?op=DelCreationArticleView")
    fun delCreationArticleView(@Body body: DelLookBody) : Observable<NetResponse<Any>>

    /**
     * Paged only by PageBody, with no other filter in the request type. Items decode as
     * QueryLookE.
     */
    @POST("JiJianTong?op=QueryCreationArticleView")
    fun queryCreationArticleView(@Body body: PageBody) : Observable<NetResponse<NetListExt<QueryLookE>>>

    /**
     * No body parameter is declared, so Retrofit sends this POST with an empty body.
     */
    @POST("JiJianTong?op=QuerySponsorSlotWithAd")
    fun querySponsorSlotWithAd(): Observable<NetResponse<NetListExt<AdvertE>>>

    /**
     * Returns NetListExt<Any>: the list wrapper is decoded, but its items have no type.
     */
    @POST("JiJianTong?op=UploadSponsorAdAccess")
    fun uploadSponsorAdAccess(@Body body: UploadSponsorAd): Observable<NetResponse<NetListExt<Any>>>

    /**
     * Same untyped list reply as uploadSponsorAdAccess.
     */
    @POST("JiJianTong?op=UploadCreationArticleShare")
    fun uploadCreationArticleShare(@Body body: UploadCreationArticleShare): Observable<NetResponse<NetListExt<Any>>>


    /**
     * The daily-sale, purchased and define lecture queries each have their own body and entity
     * pair.
     */
    @POST("JiJianTong?op=QueryDailySaleLecture")
    fun queryDailySaleLecture(@Body body: QueryDailySaleLectureBody): Observable<NetResponse<NetListExt<QueryDailySaleLectureE>>>

    @POST("JiJianTong?op=QueryPurchasedLecture")
    fun queryPurchasedLecture(@Body body: QueryPurchasedLectureBody): Observable<NetResponse<NetListExt<QueryPurchasedLectureE>>>

    /**
     * QueryDefineLecture and QueryCreationLectureDefine are different ops with different body and
     * entity types, despite the similar names.
     */
    @POST("JiJianTong?op=QueryDefineLecture")
    fun queryDefineLecture(@Body body: QueryDefineLectureBody): Observable<NetResponse<NetListExt<QueryDefineLectureE>>>

    @POST("JiJianTong?op=QueryCreationLectureDefine")
    fun queryCreationLectureDefine(@Body body: QueryLectureDefineBody): Observable<NetResponse<NetListExt<QueryLectureDefineE>>>

    /**
     * QueryLectureDetailBody is also the body of queryLectureShare, so one detail request object
     * serves both.
     */
    @POST("JiJianTong?op=QueryLectureDetail")
    fun queryLectureDetail(@Body body: QueryLectureDetailBody): Observable<NetResponse<NetListExt<QueryLectureDetailE>>>

    /**
     * Same body as queryLectureDetail; the reply decodes to QueryLectureShareE.
     */
    @POST("JiJianTong?op=QueryLectureShare")
    fun queryLectureShare(@Body body: QueryLectureDetailBody): Observable<NetResponse<NetListExt<QueryLectureShareE>>>

    /**
     * Similar lectures are selected by QuerySimilarLectureBody and returned as
     * SimilarLectureEntity.
     */
    @POST("JiJianTong?op=QuerySimilarLecture")
    fun querySimilarLecture(@Body body: QuerySimilarLectureBody): Observable<NetResponse<NetListExt<SimilarLectureEntity>>>

    /**
     * Writes the labels that querySubscriptionAccountLabel reads back.
     */
    @POST("JiJianTong?op=ConfigSubscriptionAccountLabel")
    fun configSubscriptionAccountLabel(@Body body: ConfigSubscriptionAccountLabelBody): Observable<NetResponse<Any>>

    /**
     * The application, design and lecture order uploads all reply with OrderLectureEntity lists,
     * and so does queryPrePayInfo. Their results can be handled as one type.
     */
    @POST("JiJianTong?op=UploadOrderApplication")
    fun uploadOrderApplication(@Body body: UploadOrderApplicationBody): Observable<NetResponse<NetListExt<OrderLectureEntity>>>

    /**
     * The design order counterpart of uploadOrderApplication. Current prices come from
     * queryOrderDesignOnlinePrice.
     */
    @POST("JiJianTong?op=UploadOrderDesign")
    fun uploadOrderDesign(@Body body: UploadOrderDesignBody): Observable<NetResponse<NetListExt<OrderLectureEntity>>>

    /**
     * Takes the generic ArticleIdUnion body, not an order-specific type.
     */
    @POST("JiJianTong?op=UploadOrderLecture")
    fun uploadOrderLecture(@Body body: ArticleIdUnion): Observable<NetResponse<NetListExt<OrderLectureEntity>>>

    /**
     * Shares both its body and element type with querySubscriptionLabel. Only the op differs.
     */
    @POST("JiJianTong?op=QuerySubscriptionAccountLabel")
    fun querySubscriptionAccountLabel(@Body body: QuerySubscriptionAccountLabelBody): Observable<NetResponse<NetListExt<SubscriptionAccountLabelE>>>

    /**
     * See querySubscriptionAccountLabel.
     */
    @POST("JiJianTong?op=QuerySubscriptionLabel")
    fun querySubscriptionLabel(@Body body: QuerySubscriptionAccountLabelBody): Observable<NetResponse<NetListExt<SubscriptionAccountLabelE>>>

    /**
     * The non-SMS password change. See smsUpdatePassword for the other body shape.
     */
    @POST("JiJianTong?op=UpdatePassword")
    fun updatePassword(@Body body: UpdatePasswordBody): Observable<NetResponse<Any>>

    /**
     * The PmDataPd comment calls use R-prefixed request types and are separate from the creation
     * comment ops.
     */
    @POST("JiJianTong?op=UploadPmDataPdComment")
    fun uploadPmDataPdComment(@Body body: RUploadJJSJComment): Observable<NetResponse<Any>>

    /**
     * The like request has its own type, RUploadJJSJCommentLike, separate from the comment upload
     * body.
     */
    @POST("JiJianTong?op=UploadPmDataPdCommentLike")
    fun uploadPmDataPdCommentLike(@Body body: RUploadJJSJCommentLike): Observable<NetResponse<Any>>

    /**
     * Deletes through the CommentTree op with DelPmDataPdComment, parallel to
     * delCreationCommentTree.
     */
    @POST("JiJianTong?op=DelPmDataPdCommentTree")
    fun delPmDataPdCommentTree(@Body body: DelPmDataPdComment): Observable<NetResponse<Any>>

    /**
     * RJJSJCommentList is the request, despite its List-style name. The items decode as
     * JJSJCommentListE.
     */
    @POST("JiJianTong?op=QueryPmDataPdComment")
    fun queryPmDataPdComment(@Body body: RJJSJCommentList): Observable<NetResponse<NetListExt<JJSJCommentListE>>>

    /**
     * The application is selected by an ApplicationId body.
     */
    @POST("JiJianTong?op=QueryOrderApplicationDetail")
    fun queryOrderApplicationDetail(@Body body: ApplicationId): Observable<NetResponse<NetListExt<OrderApplicationDetailEntity>>>

    /**
     * Takes no body. Each subscription posts an empty request and decodes the price list.
     */
    @POST("JiJianTong?op=QueryOrderApplicationOnlinePrice")
    fun queryOrderApplicationOnlinePrice(): Observable<NetResponse<NetListExt<OrderApplicationOnlinePriceEntity>>>

    /**
     * The design counterpart of queryOrderApplicationOnlinePrice, also sent without a body.
     */
    @POST("JiJianTong?op=QueryOrderDesignOnlinePrice")
    fun queryOrderDesignOnlinePrice(): Observable<NetResponse<NetListExt<OrderDesignOnlinePriceEntity>>>

    /**
     * Keyed by OrderNum, like accountDeleteOrder and cancelOrder.
     */
    @POST("JiJianTong?op=QueryPrePayInfo")
    fun queryPrePayInfo(@Body body: OrderNum): Observable<NetResponse<NetListExt<OrderLectureEntity>>>

    /**
     * Deleting and cancelling take the same OrderNum body and differ only in op.
     */
    @POST("JiJianTong?op=AccountDeleteOrder")
    fun accountDeleteOrder(@Body orderNum: OrderNum): Observable<NetResponse<Any>>

    @POST("JiJianTong?op=CancelOrder")
    fun cancelOrder(@Body orderNum: OrderNum): Observable<NetResponse<Any>>

    /**
     * SyncOrderBody is used only here.
     */
    @POST("JiJianTong?op=SyncOrder")
    fun syncOrder(@Body body: SyncOrderBody): Observable<NetResponse<Any>>

    /**
     * Binding takes BindAccountKeyBody and unbinding takes AccountLoginKeyBody, so the two ops
     * expect different shapes.
     */
    @POST("JiJianTong?op=BindAccountLoginKey")
    fun bindAccountLoginKey(@Body body: BindAccountKeyBody): Observable<NetResponse<Any>>

    @POST("JiJianTong?op=UntieAccountLoginKey")
    fun untieAccountLoginKey(@Body body: AccountLoginKeyBody): Observable<NetResponse<Any>>

    /**
     * LogOffBody is the only input, and the reply is untyped.
     */
    @POST("JiJianTong?op=LogOff")
    fun logOff(@Body body: LogOffBody): Observable<NetResponse<Any>>


    /**
     * These have to be const vals because some of them are used as annotation arguments
     * (GET_TENDER, GET_AREA and GET_INDUSTRY), and Kotlin allows only compile-time constants
     * there. Absolute URLs also bypass the Retrofit base URL.
     */
    companion object {
        // Used by getArea() with no parameters, the only call here whose reply is not wrapped in
        // NetResponse.
        const val GET_AREA = "https://data-portal.example/getAreaLists";//地区
        // The noreq query value is part of the URL itself, so getIndustry sends it without a
        // parameter.
        const val GET_INDUSTRY = "https://data-portal.example/bidCate?noreq=true";//行业
        // The string ends with a question mark, so whatever text a caller appends becomes the
        // query string.
        const val PROJECT_INFO = "https://sj.data-portal.example/AI/#/projectInfo?";
        // Used by getTender. Its six parameters are added after this path.
        const val GET_TENDER = "https://data-portal.example/getData";//招标公告查询
        // Also ends with a question mark, so the caller supplies the whole query after it.
        const val GET_TENDER_DETAIL = "https://data-portal.example/html/wxXcx/wyzb_zzb.html?";//招标详情查看
    }

    /**
     * A GET on the relative JiJianTong path, with the op in the path and the other arguments as
     * query values. startDate and endDate default to null, and Retrofit leaves null query values
     * out. For example, queryHotProjects("1", "20", "road") requests
     * page=1&page_size=20&keyword=road and sends no date parameters.
     */
    @GET("JiJianTong?op=QueryHotProjects")
    fun queryHotProjects(
            @Query("page") page: String,
            @Query("page_size") pageSize: String,
            @Query("keyword") keyword: String, @Query("start_date") startDate: String? = null, @Query("end_date") endDate: String? = null
    ): Observable<NetResponse<ListPageCount<GuoNeiItem>>>

    /**
     * All six parameters are non-null Strings, so each is always sent. An empty string is still
     * sent as an empty value, such as area=, not left out. This group uses the state header value
     * 1.
     */
    @GET(GET_TENDER)
    @Headers("state:1")
    fun getTender(@Query("page") page: String,
                  @Query("area") area: String,
                  @Query("trade") trade: String,
                  @Query("uid") uid: String,
                  @Query("d_type") d_type: String,
                  @Query("keyword") keyword: String): Observable<NetResponse<TenderListE>>

    /**
     * The only method here that returns an unwrapped entity: TenderAreaListE is decoded directly
     * from the body. It overloads with getArea(type), which calls a different host and does wrap
     * its reply in NetResponse.
     */
    @GET(GET_AREA)
    fun getArea(): Observable<TenderAreaListE>


    /**
     * Calls on this host send the state header as true, while the other hosts use 1, so code that
     * reads this header has to handle both values.
     */
    @GET(GET_INDUSTRY)
    @Headers("state:true")
    fun getIndustry(): Observable<NetResponse<List<TenderIndustryE>>>


    /**
     * type is an Int query value and id is a String. The reply is a single entity inside Data, not
     * a list.
     */
    @GET("https://center.data-portal.example/api/dataServe/projectDetailsNew")
    @Headers("state:1", "secret:YOUR_SECRET", "secretKey:YOUR_SECRET_KEY")
    fun projectDetailsNew(@Query("id") id: String, @Query("type") type: Int): Observable<NetResponse<Data<ProjectDetailsNewE>>>


    /**
     * 查询关注列表
     */
    @GET("https://center.data-portal.example/api/wechatFollow/getAllFollow")
    @Headers("state:1", "secret:YOUR_SECRET", "secretKey:YOUR_SECRET_KEY")
    fun getAllFollow(@Query("phone") phone: String): Observable<NetResponse<FollowList<List<SubProjectAllE>>>>


    /**
     * 查询关注项目列表
     */
    @GET("https://center.data-portal.example/api/wechatFollow/getProject")
    @Headers("state:1", "secret:YOUR_SECRET", "secretKey:YOUR_SECRET_KEY")
    fun getProject(
            @Query("phone") phone: String,
            @Query("page") page: Int,
            @Query("follow_id") followId: Int
    ): Observable<NetResponse<Data<ProjectList<List<SubProjectE>>>>>


    /**
     * 查询关注行业列表
     */
    @GET("https://center.data-portal.example/api/wechatFollow/getIndustry")
    @Headers("state:1", "secret:YOUR_SECRET", "secretKey:YOUR_SECRET_KEY")
    fun getIndustryList(): Observable<NetResponse<Data<List<IndustryE>>>>


    /*
    新增关注
     */
    @FormUrlEncoded
    @Headers("state:1", "secret:YOUR_SECRET", "secretKey:YOUR_SECRET_KEY", "Content-type:application/x-www-form-urlencoded;charset=UTF-8")
    @POST("https://center.data-portal.example/api/wechatFollow/addFollow")
    fun addFollow(
            @Field("phone") phone: String,
            @Field("data") data: String
    ): Observable<NetResponse<FollowList<Any>>>

    /*
    修改关注项目
   */
    @FormUrlEncoded
    @Headers("state:1", "secret:YOUR_SECRET", "secretKey:YOUR_SECRET_KEY", "Content-type:application/x-www-form-urlencoded;charset=UTF-8")
    @POST("https://center.data-portal.example/api/wechatFollow/updateFollow")
    fun updateFollow(
            @Field("id") id: Int,
            @Field("data") data: String
    ): Observable<NetResponse<FollowList<Any>>>

    /*
    删除关注
  */
    @Headers("state:1", "secret:YOUR_SECRET", "secretKey:YOUR_SECRET_KEY")
    @POST("https://center.data-portal.example/api/wechatFollow/removeFollow")
    fun removeFollow(@Query("id") id: Int): Observable<NetResponse<FollowList<Any>>>

    // 搜索总包
    @GET("https://center.data-portal.example/api/companyinfo/getCompanyByName")
    @Headers("state:1", "secret:YOUR_SECRET", "secretKey:YOUR_SECRET_KEY")
    fun tdrCompany(@Query("page") page: String, @Query("key") key: String): Observable<NetResponse<Data<List<DesignContactEntity>>>>

    /**
     * This overload of getArea is selected by its Int argument and returns AreaE items, unlike the
     * parameterless tender-area call.
     */
    @GET("https://std.data-portal.example/pe/home/findArea")
    @Headers("state:1", "secret:YOUR_SECRET", "secretKey:YOUR_SECRET_KEY")
    fun getArea(@Query("type") type: Int): Observable<NetResponse<List<AreaE>>>


    /**
     * 企业搜索
     */
    @GET("https://data-portal.example/cpySearch")
    @Headers("state:true")
    fun cpySearch(
            @Query("page") page: String,
            @Query("key") intell: String,
            @Query("longitude") longitude: Double,
            @Query("latitude") latitude: Double,
            @Query("page_size") page_size: Int
    ): Observable<NetResponse<List<DesignContactEntity>>>


    /**
     * 企业简介
     */
    @GET("https://data-portal.example/cpyInfo")
    @Headers("state:true")
    fun cpyInfo(
            @Query("id") id: String,
            @Query("name") name: String,
            @Query("longitude") longitude: String,
            @Query("latitude") latitude: String

    ): Observable<NetResponse<CpyInfoEntity>>

    /**
     * 企业新建业绩
     */
    @GET("https://data-portal.example/cpyAchieve")
    @Headers("state:true")
    fun cpyAchieve(@Query("name") name: String,
                   @Query("page") page: String,
                   @Query("lon") lon: String,
                   @Query("lat") lat: String
    ): Observable<NetResponse<List<AchieveEntity>>>


    /**
     * 企业运营项目
     */
    @GET("https://data-portal.example/cpyTunnel")
    @Headers("state:true")
    fun cpyTunnel(@Query("keyword") keyword: String,
                  @Query("page") page: String
    ): Observable<NetResponse<ListTotal<CpyTunnelEntity>>>


    /**
     * 企业关键字
     */
    @GET("https://data-portal.example/tdrIntell")
    @Headers("state:true")
    fun tdrIntell(@Query("intell_type") intell_type: Int): Observable<NetResponse<List<ZiziEntity>>>


    /**
     * 运营隧道项目
     */
    @GET("https://data-portal.example/tnlList")
    @Headers("state:true")
    fun tnlList(@QueryMap map: Map<String, String>): Observable<NetResponse<NetListExt<OperatingProjectE>>>


    /**
     *  运营隧道标准
     */
    @GET("https://data-portal.example/tnlStandards")
    @Headers("state:true")
    fun tnlStandards(): Observable<NetResponse<List<String>>>

    /**
     * 运营隧道采购
     * company
     */
    @GET("https://data-portal.example/tnlPurchase")
    @Headers("state:true")
    fun tnlPurchase(@Query("company") company: String): Observable<NetResponse<List<TnlPurchaseEntity>>>

    /**
     * 运营项目详情
     */
    @GET("https://data-portal.example/tnlInfo")
    @Headers("state:true")
    fun tnlInfo(@QueryMap map: Map<String, String>): Observable<NetResponse<OperatingProjectDetailE>>

    /**
     *
     * 运营隧道子集
     */
    @GET("https://data-portal.example/tnlSubList")
    @Headers("state:true")
    fun tnlSubList(@QueryMap map: Map<String, String>): Observable<NetResponse<List<MetroTrackE>>>


    /**
     * 运营隧道子集  tnlSubListTow
     */
    @GET("https://data-portal.example/tnlSubListTow")
    @Headers("state:true")
    fun tnlSubListTow(@QueryMap map: Map<String, String>): Observable<NetResponse<NetListExt<OperatingProjectE>>>


    // 隧道信息
    @GET("https://center.data-portal.example/api/tunnel/tunnelInfo")
    @Headers("state:1", "secret:YOUR_SECRET", "secretKey:YOUR_SECRET_KEY")
    fun tunnelInfo(@QueryMap map: Map<String, String>): Observable<NetResponse<Data<TunnelInfoE>>>

    /**
     * 运营隧道子集 tnlSubInfo
     */
    @GET("https://data-portal.example/tnlSubInfo")
    @Headers("state:true")
    fun tnlSubInfo(@QueryMap map: Map<String, String>): Observable<NetResponse<MetroTrackPlanningE>>


    /**
     *  各建设项目点位
     */
    @GET("https://data-portal.example/tnlMap")
    @Headers("state:true")
    fun tnlMap(@QueryMap map: Map<String, String>): Observable<NetResponse<List<ProjectMarkerE>>>

    /**
     * company_id and page are always sent. areaId is nullable, and a null value leaves area_id out
     * of the request.
     */
    @GET("https://center.data-portal.example/api/companyinfo/getRecord")
    @Headers("state:1", "secret:YOUR_SECRET", "secretKey:YOUR_SECRET_KEY")
    fun getRecord(
            @Query("company_id") companyId: Int,
            @Query("page") page: Int,
            @Query("area_id") areaId: Int?,
    ): Observable<NetResponse<Data<DataListExt<List<RecordE>>>>>


    /**
     * 获奖信息检索
     */
    @GET("https://center.data-portal.example/api/companyinfo/getPrize")
    @Headers("state:1", "secret:YOUR_SECRET", "secretKey:YOUR_SECRET_KEY")
    fun getPrize(
            @Query("key") key: String,
            @Query("company_id") companyId: Int,
            @Query("page") page: Int
    ): Observable<NetResponse<Data<DataListExt<List<PrizeE>>>>>


    /**
     * 企业所属项目检索
     */
    @GET("https://center.data-portal.example/api/companyinfo/companyZidProject")
    @Headers("state:1", "secret:YOUR_SECRET", "secretKey:YOUR_SECRET_KEY")
    fun getZidProject(
            @Query("company_id") companyId: Int,
            @Query("name") name: String,
            @Query("page") page: Int,
            @Query("area") area: String,
            @Query("trade") trade: String,
            @Query("start_time") start_time: String,
            @Query("end_time") end_time: String
    ): Observable<NetResponse<Data<DataListExt2<List<CompanyZidProjectE>>>>>


    /**
     * 企业业绩检索
     */
    @GET("https://center.data-portal.example/api/companyinfo/getAchieveSecond")
    @Headers("state:1", "secret:YOUR_SECRET", "secretKey:YOUR_SECRET_KEY")
    fun getAchieve(
            @Query("source_id") sourceId: Int,
            @Query("company_id") companyId: Int,
            @Query("page") page: Int,
            @Query("key") key: String,
            @Query("submittime") submittime: String,
            @Query("sectionlength") sectionlength: String,
            @Query("contractprice") contractprice: String,
            @Query("name") name: String,
    ): Observable<NetResponse<Data<DataListExt<List<AchieveE>>>>>


    /**
     * 企业人员获证证书查询
     */
    @GET("https://center.data-portal.example/api/companyinfo/getPerson")
    @Headers("state:1", "secret:YOUR_SECRET", "secretKey:YOUR_SECRET_KEY")
    fun getPerson(
            @Query("key") key: String,
            @Query("company_id") companyId: Int,
            @Query("page") page: Int,
    ): Observable<NetResponse<Data<DataListExt<List<CompanyPeopleE>>>>>


    /**
     * Takes only the company id, with no paging. The reply is a plain list inside Data.
     */
    @GET("https://center.data-portal.example/api/companyinfo/getIntelligence")
    @Headers("state:1", "secret:YOUR_SECRET", "secretKey:YOUR_SECRET_KEY")
    fun getIntelligence(
            @Query("company_id") companyId: Int,
    ): Observable<NetResponse<Data<List<IntelligenceE>>>>


    /**
     * areaId and year are nullable and left out when null. For example, getCredit(5, 1, null,
     * null) sends only company_id=5&page=1.
     */
    @GET("https://center.data-portal.example/api/companyinfo/getCredit")
    @Headers("state:1", "secret:YOUR_SECRET", "secretKey:YOUR_SECRET_KEY")
    fun getCredit(
            @Query("company_id") companyId: Int,
            @Query("page") page: Int,
            @Query("area_id") areaId: Int?,
            @Query("year") year: Int?,
    ): Observable<NetResponse<Data<DataListExt<List<CreditE>>>>>


    /**
     * The four getAchieve*Info methods below share this parameter list and differ only in path and
     * element type.
     */
    @GET("https://center.data-portal.example/api/companyinfo/getAchieveAgreementInfo")
    @Headers("state:1", "secret:YOUR_SECRET", "secretKey:YOUR_SECRET_KEY")
    fun getAchieveAgreementInfo(
            @Query("project_id") projectId: Int,
            @Query("page") page: Int,
            @Query("source_id") source_id: Int,
    ): Observable<NetResponse<Data<DataListExt<List<AchieveAgreementInfoE>>>>>


    /**
     * 招投标阶段信息
     */
    @GET("https://center.data-portal.example/api/companyinfo/getAchieveBidInfo")
    @Headers("state:1", "secret:YOUR_SECRET", "secretKey:YOUR_SECRET_KEY")
    fun getAchieveBidInfo(
            @Query("project_id") projectId: Int,
            @Query("page") page: Int,
            @Query("source_id") source_id: Int,
    ): Observable<NetResponse<Data<DataListExt<List<AchieveBidInfoE>>>>>

    /**
     * 建设实施阶段信息
     */
    @GET("https://center.data-portal.example/api/companyinfo/getAchieveBuildInfo")
    @Headers("state:1", "secret:YOUR_SECRET", "secretKey:YOUR_SECRET_KEY")
    fun getAchieveBuildInfo(
            @Query("project_id") projectId: Int,
            @Query("page") page: Int,
            @Query("source_id") source_id: Int,
    ): Observable<NetResponse<Data<DataListExt<List<AchieveBuildInfoE>>>>>


    /**
     * 验收信息
     */
    @GET("https://center.data-portal.example/api/companyinfo/getAchieveCheckInfo")
    @Headers("state:1", "secret:YOUR_SECRET", "secretKey:YOUR_SECRET_KEY")
    fun getAchieveCheckInfo(
            @Query("project_id") projectId: Int,
            @Query("page") page: Int,
            @Query("source_id") source_id: Int,
    ): Observable<NetResponse<Data<DataListExt<List<AchieveCheckInfoE>>>>>


    /**
     * 竣工信息
     */
    @GET("https://center.data-portal.example/api/companyinfo/getAchieveCompletedInfo")
    @Headers("state:1", "secret:YOUR_SECRET", "secretKey:YOUR_SECRET_KEY")
    fun getAchieveCompletedInfo(
            @Query("project_id") projectId: Int,
            @Query("page") page: Int,
            @Query("source_id") source_id: Int,
    ): Observable<NetResponse<Data<DataListExt<List<AchieveCompletedInfoE>>>>>


    /**
     * 业绩列表切换来源
     */
    @GET("https://center.data-portal.example/api/companyinfo/getAchieveSource")
    @Headers("state:1", "secret:YOUR_SECRET", "secretKey:YOUR_SECRET_KEY")
    fun getAchieveSource(): Observable<NetResponse<Data<List<AchieveSourceE>>>>


    /**
     * 查询地区列表
     */
    @GET("https://center.data-portal.example/api/companyinfo/getAreaList")
    @Headers("state:1", "secret:YOUR_SECRET", "secretKey:YOUR_SECRET_KEY")
    fun getAreaList(@Query("pid") pid: Int): Observable<NetResponse<Data<List<ProvinceE>>>>

    /**
     * Sends RRecentBid as the body, with an explicit JSON Content-Type header. The reply is
     * DataListExt2 with no Data layer, unlike getZidProject, which wraps DataListExt2 in Data.
     */
    @Headers("Content-Type:application/json;charset=UTF-8", "state:1", "secret:YOUR_SECRET", "secretKey:YOUR_SECRET_KEY")
    @POST("https://center.data-portal.example/api/dataAna/getRecentBid")
    fun getRecentBid(@Body body: RRecentBid): Observable<NetResponse<DataListExt2<List<RecentBidE>>>>

    /**
     * Same body and headers as getRecentBid. Only the path and the RecentTobuildE element type
     * differ.
     */
    @Headers("Content-Type:application/json;charset=UTF-8", "state:1", "secret:YOUR_SECRET", "secretKey:YOUR_SECRET_KEY")
    @POST("https://center.data-portal.example/api/dataAna/getRecentTobuild")
    fun getRecentTobuild(@Body body: RRecentBid): Observable<NetResponse<DataListExt2<List<RecentTobuildE>>>>

    /**
     * The third RRecentBid call. It decodes RecentZidE items.
     */
    @Headers("Content-Type:application/json;charset=UTF-8", "state:1", "secret:YOUR_SECRET", "secretKey:YOUR_SECRET_KEY")
    @POST("https://center.data-portal.example/api/dataAna/getRecentZid")
    fun getRecentZid(@Body body: RRecentBid): Observable<NetResponse<DataListExt2<List<RecentZidE>>>>

    /**
     * Sends only the state header, unlike the other calls to the same host, and decodes the reply
     * as a plain list of strings.
     */
    @GET("https://std.data-portal.example/pe/newsFlash/trades")
    @Headers("state:1")
    fun getTrade(): Observable<NetResponse<List<String>>>

    /**
     * Each map entry becomes one query parameter, so the caller decides which filters are sent.
     * The reply uses the TunnelData wrapper instead of NetListExt.
     */
    @GET("https://center.data-portal.example/api/tunnel/tunnelList")
    @Headers("state:1", "secret:YOUR_SECRET", "secretKey:YOUR_SECRET_KEY")
    fun getTnlList(@QueryMap map: Map<String, String>): Observable<NetResponse<TunnelData<TunnelE>>>


}
