/*
 * Assigns the error handler, Application and AppManager fields of a QualificationInfoPresenter
 * that has already been built. injectMembers() reads one value from each stored provider and
 * passes it to a static setter. QualificationInfoPresenter_Factory.get() calls those setters
 * itself right after construction, so the fields are written the same way on both paths.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QualificationInfoPresenter_MembersInjector implements MembersInjector<QualificationInfoPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public QualificationInfoPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<QualificationInfoPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new QualificationInfoPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(QualificationInfoPresenter instance) {
    // Fixed order: error handler, Application, AppManager, with one provider call each. A second
    // call on the same presenter overwrites all three.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(QualificationInfoPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(QualificationInfoPresenter instance,
      Application mApplication) {
    // Written straight into the presenter's field, which must therefore not be private.
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(QualificationInfoPresenter instance,
      AppManager mAppManager) {
    // Any value is stored as given, null included.
    instance.mAppManager = mAppManager;
  }
}
