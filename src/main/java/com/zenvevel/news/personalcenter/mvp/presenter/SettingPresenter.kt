/*
 * Handles logout and the update check for a settings screen. Both requests go through RxUtils.load
 * with the view as BaseView, and the view is called only from onNext. Failures therefore reach the
 * injected RxErrorHandler and leave the view unchanged.
 */
package com.zenvevel.news.personalcenter.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.base.BaseView
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.view.entity.VersionE
import com.zenvevel.common.view.request.RVersion
import com.zenvevel.news.personalcenter.mvp.contract.SettingContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DeviceUtils
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class SettingPresenter @Inject constructor(model: SettingContract.Model, rootView: SettingContract.View) : BasePresenter<SettingContract.Model, SettingContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * The view learns of logout only after the server call emits.
     */
    fun loginOut() {
        mModel.logout()
                .compose(RxUtils.load(mRootView as BaseView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(value: Any) {
                        mRootView.loginOutSuccessful()
                    }
                })
    }

    fun queryVersion() {
        // The endpoint is passed in explicitly with a default-constructed RVersion.
        mModel.queryVersion("https://backend.example/BackstageManagement?op=QueryFrontVersion", RVersion())
                .compose<NetListExt<VersionE>>(RxUtils.load(mRootView as BaseView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<VersionE>>(mErrorHandler) {
                    override fun onNext(value: List<VersionE>) {
                        // No releases means nothing to compare or report.
                        if (value.isEmpty()) return
                        // The current time is formatted as text so it can be compared with
                        // update_time as a string. That order holds when both strings use this
                        // zero-padded pattern.
                        val today = TimeUtil.getToday("yyyy-MM-dd HH:mm:ss")
                        // Report the first newer version whose release time has already passed
                        for (entity in value) {
                            val versionName = DeviceUtils.getVersionName(mApplication)
                            val compare = StringUtil.compareVersion(versionName, entity.front_version)
                            // A negative compareVersion result is taken to mean the installed
                            // version is lower, e.g. 1.2.0 against a 1.3.0 entry. The entry's
                            // update_time must also be earlier than now. Entries are checked in
                            // server order, and the break ensures at most one is reported.
                            if (compare < 0 && entity.update_time.compareTo(today) < 0) {
                                mRootView.updateVersionInfo(entity)
                                break
                            }
                        }
                    }
                })
    }
}
