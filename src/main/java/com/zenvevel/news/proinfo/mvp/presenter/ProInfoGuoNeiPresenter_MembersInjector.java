/*
 * Fills the three injectable fields of a ProInfoGuoNeiPresenter that already exists.
 * injectMembers() reads one value per provider and passes it to the matching static setter, which
 * assigns the field. ProInfoGuoNeiPresenter_Factory.get() relies on the same setters after
 * constructing the presenter, so both paths inject the same way.
 */
package com.zenvevel.news.proinfo.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProInfoGuoNeiPresenter_MembersInjector
    implements MembersInjector<ProInfoGuoNeiPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The providers are kept without validation and first read inside injectMembers().
   */
  public ProInfoGuoNeiPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ProInfoGuoNeiPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ProInfoGuoNeiPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(ProInfoGuoNeiPresenter instance) {
    // Each call reads the providers again in the order error handler, application, app manager;
    // repeated calls overwrite the fields.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * A plain field write with no null check and no guard against overwriting an existing value.
   */
  public static void injectMErrorHandler(
      ProInfoGuoNeiPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      ProInfoGuoNeiPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(
      ProInfoGuoNeiPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
