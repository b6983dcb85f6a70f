/*
 * Fills the RxErrorHandler, Application and AppManager fields of a ReportCheaterPresenter that has
 * already been constructed. injectMembers pulls one value from each stored provider and passes it
 * to the corresponding static setter, in the order error handler, Application, AppManager.
 * ReportCheaterPresenter_Factory uses these same setters right after construction, so the
 * resulting field state matches whichever route is taken.
 */
package com.zenvevel.news.qw_search.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReportCheaterPresenter_MembersInjector implements MembersInjector<ReportCheaterPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ReportCheaterPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ReportCheaterPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ReportCheaterPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(ReportCheaterPresenter instance) {
    // The providers are called again on each invocation, so a second injection of the same
    // presenter overwrites all three fields with fresh provider results.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Assigns the handler directly without checking it, so a null from the provider is stored as
   * null.
   */
  public static void injectMErrorHandler(ReportCheaterPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ReportCheaterPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * None of these setters reads another field, so their order decides only the sequence of
   * provider calls, not the resulting state.
   */
  public static void injectMAppManager(ReportCheaterPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
