/*
 * Supplies the error handler, application and app manager to an existing Risk1DetailPresenter by
 * writing its fields directly. injectMembers() queries each stored provider once per call and
 * delegates to the matching static setter. The static setters need no injector instance, which
 * lets Risk1DetailPresenter_Factory call them right after construction. Because the fields are
 * assigned from outside the presenter class, they must be accessible within this package.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Risk1DetailPresenter_MembersInjector implements MembersInjector<Risk1DetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  // Only stores the providers; none is called until injectMembers() runs.
  public Risk1DetailPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<Risk1DetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new Risk1DetailPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(Risk1DetailPresenter instance) {
    // The three assignments run in a fixed order, and a second call re-reads every provider and
    // overwrites the fields.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  // Writes the value as given; a null argument leaves the field null.
  public static void injectMErrorHandler(Risk1DetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(Risk1DetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(Risk1DetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
