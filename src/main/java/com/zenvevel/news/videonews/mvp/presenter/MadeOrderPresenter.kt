/*
 * Submits a custom design order and loads the online design price, handing the first item of each
 * server result list to the view. For submission, each string that RxUtils.getFileName emits for
 * the image paths becomes the file field of the request body. Both calls pass through
 * RxUtils.load, and errors go to the injected RxErrorHandler rather than to view callbacks. The
 * lateinit fields are filled by field injection, so they are set only after construction.
 */
package com.zenvevel.news.videonews.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.entity.OrderDesignOnlinePriceEntity
import com.zenvevel.news.entity.OrderLectureEntity
import com.zenvevel.news.entity.UploadOrderDesignBody
import com.zenvevel.news.videonews.mvp.contract.MadeOrderContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class MadeOrderPresenter @Inject constructor(model: MadeOrderContract.Model, rootView: MadeOrderContract.View) :
    BasePresenter<MadeOrderContract.Model, MadeOrderContract.View>(model, rootView) {
    /**
     * Both subscribers are built with this handler, so reading it before injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    /**
     * Used as the context argument to RxUtils.getFileName.
     */
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * flatMap issues one upload request for each string emitted upstream. The body constructor is
     * positional and its order differs from these parameters (contact fields, price, description,
     * file name, then project name), so any reordering must be matched there.
     */
    fun uploadOrderDesign(
        articleIdUnion: Int,
        orderProjectName: String,
        customPrice: String,
        contact_name: String,
        contact_phone: String,
        order_design_desc: String,
        imgList: List<String>
    ) {
        // Upload the images first, then submit the order with the resulting file names
        RxUtils.getFileName(mApplication, imgList, "", "Order")
            .flatMap(object : Function<String, ObservableSource<out NetResponse<NetListExt<OrderLectureEntity>>>> {
                override fun apply(t: String): ObservableSource<out NetResponse<NetListExt<OrderLectureEntity>>> {
                    return mModel.uploadOrderDesign(
                        UploadOrderDesignBody(articleIdUnion, contact_name, contact_phone, customPrice, order_design_desc, t, orderProjectName)
                    )
                }
            })
            .compose(RxUtils.load<NetListExt<OrderLectureEntity>>(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<OrderLectureEntity>>(mErrorHandler) {
                override fun onNext(t: NetListExt<OrderLectureEntity>) {
                    // A null or empty result ends silently with no view callback, and only the
                    // first element is delivered.
                    if (t.result.isNullOrEmpty()) return
                    mRootView.uploadSuccess(t.result[0])
                }
            })
    }

    fun queryOrderDesignOnlinePrice() {
        mModel.queryOrderDesignOnlinePrice().compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<OrderDesignOnlinePriceEntity>>(mErrorHandler) {
                override fun onNext(t: NetListExt<OrderDesignOnlinePriceEntity>) {
                    // Same guard as the upload path: an empty list leaves the displayed price
                    // unchanged, and only the first entry's price is used.
                    if(t.result ==null || t.result.isEmpty())return
                    mRootView.setPrice(t.result[0].order_design_online_price)
                }
            })
    }
}
