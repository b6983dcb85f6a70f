/*
 * Creates QualificationInfoPresenter instances for Dagger. get() hands the model and view from
 * their providers to the constructor. It then writes an RxErrorHandler, an Application and an
 * AppManager into the new object through the static setters of
 * QualificationInfoPresenter_MembersInjector. No instance is kept between calls, so each get()
 * yields a separate presenter built from freshly requested values.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.task.mvp.contract.QualificationInfoContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QualificationInfoPresenter_Factory implements Factory<QualificationInfoPresenter> {
  private final Provider<QualificationInfoContract.Model> modelProvider;

  private final Provider<QualificationInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Holds the five providers; none is called until get().
   */
  public QualificationInfoPresenter_Factory(Provider<QualificationInfoContract.Model> modelProvider,
      Provider<QualificationInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public QualificationInfoPresenter get() {
    // Only model and view go through the constructor. The other three values arrive as field
    // writes afterwards, so the constructor cannot use them.
    QualificationInfoPresenter instance = new QualificationInfoPresenter(modelProvider.get(), rootViewProvider.get());
    QualificationInfoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    QualificationInfoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    QualificationInfoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static QualificationInfoPresenter_Factory create(
      Provider<QualificationInfoContract.Model> modelProvider,
      Provider<QualificationInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Static shortcut that wraps the providers in a new factory.
    return new QualificationInfoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Skips the three field writes that get() performs after construction.
   */
  public static QualificationInfoPresenter newInstance(QualificationInfoContract.Model model,
      QualificationInfoContract.View rootView) {
    return new QualificationInfoPresenter(model, rootView);
  }
}
