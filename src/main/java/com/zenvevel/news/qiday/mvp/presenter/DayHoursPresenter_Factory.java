/*
 * Creates DayHoursPresenter objects. get() constructs one from the model and view providers, then
 * injects the error handler, application and app manager fields using the static methods of
 * DayHoursPresenter_MembersInjector. The providers are kept by the constructor and create() and
 * are only called inside get(), once per provider per call. The static newInstance gives a
 * constructor-only route that skips field injection.
 */
package com.zenvevel.news.qiday.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.qiday.mvp.contract.DayHoursContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DayHoursPresenter_Factory implements Factory<DayHoursPresenter> {
  private final Provider<DayHoursContract.Model> modelProvider;

  private final Provider<DayHoursContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DayHoursPresenter_Factory(Provider<DayHoursContract.Model> modelProvider,
      Provider<DayHoursContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public DayHoursPresenter get() {
    // Constructor arguments come first, so the presenter exists before its fields are set. Both
    // providers are queried anew each time get() runs.
    DayHoursPresenter instance = new DayHoursPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set in the order error handler, application, app manager. This is the same
    // sequence DayHoursPresenter_MembersInjector.injectMembers uses.
    DayHoursPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DayHoursPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DayHoursPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static DayHoursPresenter_Factory create(Provider<DayHoursContract.Model> modelProvider,
      Provider<DayHoursContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new DayHoursPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Only the constructor runs here, so this method never assigns mErrorHandler, mApplication or
   * mAppManager. Those need a separate members injection.
   */
  public static DayHoursPresenter newInstance(DayHoursContract.Model model, DayHoursContract.View rootView) {
    return new DayHoursPresenter(model, rootView);
  }
}
