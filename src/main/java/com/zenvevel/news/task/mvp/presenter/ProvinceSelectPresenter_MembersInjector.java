/*
 * Sets the three injected fields of an already constructed ProvinceSelectPresenter.
 * injectMembers() asks each provider for one value and hands it to a static setter.
 * ProvinceSelectPresenter_Factory.get() calls the same setters directly right after construction,
 * so both paths write the fields the same way.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProvinceSelectPresenter_MembersInjector implements MembersInjector<ProvinceSelectPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ProvinceSelectPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ProvinceSelectPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ProvinceSelectPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(ProvinceSelectPresenter instance) {
    // Fields are set in a fixed order: error handler, then Application, then AppManager. Calling
    // this again on the same instance overwrites all three with fresh provider values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(ProvinceSelectPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Writes the field directly from another class, which requires it to be visible within this
    // package rather than private.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ProvinceSelectPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(ProvinceSelectPresenter instance, AppManager mAppManager) {
    // Plain assignment: whatever value arrives, null included, becomes the field, as in the other
    // two setters.
    instance.mAppManager = mAppManager;
  }
}
