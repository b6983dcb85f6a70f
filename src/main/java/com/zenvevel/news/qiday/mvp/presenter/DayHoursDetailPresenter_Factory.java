/*
 * Produces DayHoursDetailPresenter objects. get() resolves the model and view providers into
 * constructor arguments, then uses DayHoursDetailPresenter_MembersInjector's static setters to
 * assign the error handler, application and app manager fields. create() and the constructor hold
 * on to the providers without calling them. Every call to get() reads all five providers again, so
 * sharing of instances is decided by the providers passed in, not here.
 */
package com.zenvevel.news.qiday.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.qiday.mvp.contract.DayHoursDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DayHoursDetailPresenter_Factory implements Factory<DayHoursDetailPresenter> {
  private final Provider<DayHoursDetailContract.Model> modelProvider;

  private final Provider<DayHoursDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DayHoursDetailPresenter_Factory(Provider<DayHoursDetailContract.Model> modelProvider,
      Provider<DayHoursDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public DayHoursDetailPresenter get() {
    // The model is resolved before the view, matching the constructor's parameter order. Both must
    // be ready before any field can be injected.
    DayHoursDetailPresenter instance = new DayHoursDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // The three field injections run only after the constructor returns, and always in the same
    // order as in DayHoursDetailPresenter_MembersInjector.injectMembers.
    DayHoursDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DayHoursDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DayHoursDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static DayHoursDetailPresenter_Factory create(
      Provider<DayHoursDetailContract.Model> modelProvider,
      Provider<DayHoursDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new DayHoursDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter through its constructor alone, so the three injected fields stay
   * unassigned by this method. The caller is responsible for a later members injection.
   */
  public static DayHoursDetailPresenter newInstance(DayHoursDetailContract.Model model,
      DayHoursDetailContract.View rootView) {
    return new DayHoursDetailPresenter(model, rootView);
  }
}
