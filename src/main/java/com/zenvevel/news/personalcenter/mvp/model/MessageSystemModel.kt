/*
 * Supplies the system-message screen with its network calls. Three methods mirror the ordinary
 * message model, and one more fetches company details from DataApi instead of NewsApi. Each method
 * only assembles a body or its arguments and returns the Retrofit Observable unsubscribed.
 * Requests go out only when the presenter subscribes, and this class keeps no state.
 */
package com.zenvevel.news.personalcenter.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.NewsApi
import com.zenvevel.news.entity.MsgMessageBody
import com.zenvevel.news.entity.MsgMessageEntity
import com.zenvevel.news.entity.ReadMsgMessageBody
import com.zenvevel.news.entity.ReadMsgMessagesBody
import com.zenvevel.news.personalcenter.mvp.contract.MessageSystemContract
import com.zenvevel.news.task.entity.CompanyInfoE
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class MessageSystemModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MessageSystemContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    /**
     * Unlike MessageModel, this call passes no message_status, so MsgMessageBody's default for
     * that field is sent. The msgType argument becomes message_types.
     */
    override fun queryMsgMessage(msgType: String, page: Int): Observable<NetResponse<NetListExt<MsgMessageEntity>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
                .queryMsgMessage(MsgMessageBody(message_types = msgType, page = page))
    }

    override fun readMsgMessage(body: ReadMsgMessageBody): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
                .readMsgMessage(body)
    }

    override fun delMsgMessage(message_ids: String, msgType: String): Observable<NetResponse<Any>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
                .delMsgMessage(ReadMsgMessagesBody(message_ids, msgType))
    }

    /**
     * This is the only call routed through DataApi. The uid and companyId arguments go straight to
     * it, with no check for blank values.
     */
    override fun getCompanyInfo(uid: String, companyId: String): Observable<NetResponse<CompanyInfoE>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).getCompanyInfo(uid, companyId)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
