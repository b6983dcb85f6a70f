/*
 * Requests related hot words through the model and passes the paged result to the view, inside a
 * fragment scope. queryRelatedHotWord is the only method. It builds a fixed request body and
 * forwards only successful results to the view.
 */
package com.zenvevel.news.proinfo.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.entity.HotWordBody
import com.zenvevel.news.entity.HotWordE
import com.zenvevel.news.proinfo.mvp.contract.ProInfoGuoNeiContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class ProInfoGuoNeiPresenter @Inject
constructor(model: ProInfoGuoNeiContract.Model, rootView: ProInfoGuoNeiContract.View) : BasePresenter<ProInfoGuoNeiContract.Model, ProInfoGuoNeiContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * 查询热搜词
     */
    fun queryRelatedHotWord() {
        // The body always asks for page 0 with 8 entries, so every call fetches the same first
        // page whatever earlier calls returned.
        mModel.queryRelatedHotWord(HotWordBody(page = 0, page_size = 8))
                .compose(RxUtils.load(mRootView, this, false))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<HotWordE>>(mErrorHandler) {
                    // Only onNext is overridden, so a failure goes to ErrorHandleSubscriber's
                    // default handling with the injected error handler, and setHotWordSuc is not
                    // called.
                    override fun onNext(t: NetListExt<HotWordE>) {
                        mRootView.setHotWordSuc(t)
                    }
                })
    }
}
