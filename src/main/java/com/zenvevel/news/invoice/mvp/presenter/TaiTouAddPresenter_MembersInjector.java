/*
 * Sets the error handler, Application and AppManager fields on a TaiTouAddPresenter that is
 * already built. injectMembers draws one value from each stored provider and passes it to the
 * matching static setter. The factory's get calls these same setters, so a presenter ends up with
 * the fields written in the same way whichever route built it.
 */
package com.zenvevel.news.invoice.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TaiTouAddPresenter_MembersInjector
    implements MembersInjector<TaiTouAddPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TaiTouAddPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<TaiTouAddPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TaiTouAddPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Each run queries the providers again, so injecting one presenter twice can leave it holding
   * different objects when a provider does not hand back a single instance.
   */
  @Override
  public void injectMembers(TaiTouAddPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      TaiTouAddPresenter instance, RxErrorHandler mErrorHandler) {
    // A direct assignment with no null check, so a null argument leaves the field null. The field
    // has to be visible from this package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(TaiTouAddPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(TaiTouAddPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
