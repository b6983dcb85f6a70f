/*
 * Injects three dependencies into the fields of an existing BasicInfoListPresenter. Each
 * injectMembers call takes a fresh value from every provider and passes it to the corresponding
 * public static setter, which writes the field. The same setters are called by the factory right
 * after construction, so field injection behaves the same whichever entry point is used.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BasicInfoListPresenter_MembersInjector implements MembersInjector<BasicInfoListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BasicInfoListPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<BasicInfoListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BasicInfoListPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * The writes happen in order. A throwing provider leaves the earlier fields assigned and the
   * later ones unchanged, and calling this again overwrites all three.
   */
  @Override
  public void injectMembers(BasicInfoListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(BasicInfoListPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Stores the argument unchecked, null included. Access works because the field is visible
    // within the package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(BasicInfoListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(BasicInfoListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
