/*
 * Supplies RecentTender-style MVP presenter objects to Dagger, here QualificationPresenter. Each
 * get() call takes a model and a view from their providers and passes them to the presenter's
 * constructor. It then fills the error handler, application and app manager fields through the
 * static setters of QualificationPresenter_MembersInjector. Because the constructor runs before
 * those setters, the three fields are not yet assigned while it executes. create wraps the
 * constructor, and newInstance builds a presenter without touching the three fields.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.task.mvp.contract.QualificationContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QualificationPresenter_Factory implements Factory<QualificationPresenter> {
  /**
   * The five providers are only stored here; none is asked for a value until get() runs, so a
   * failing binding surfaces at that call rather than at construction.
   */
  private final Provider<QualificationContract.Model> modelProvider;

  private final Provider<QualificationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public QualificationPresenter_Factory(Provider<QualificationContract.Model> modelProvider,
      Provider<QualificationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Every call makes a new presenter and asks each of the five providers exactly once, so repeated
   * calls share objects only if a provider itself hands back the same one.
   */
  @Override
  public QualificationPresenter get() {
    // Java evaluates arguments left to right, so the model provider is queried before the view
    // provider.
    QualificationPresenter instance = new QualificationPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection comes after construction and in a fixed order: error handler, then
    // application, then app manager.
    QualificationPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    QualificationPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    QualificationPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static QualificationPresenter_Factory create(
      Provider<QualificationContract.Model> modelProvider,
      Provider<QualificationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new QualificationPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * The result has mErrorHandler, mApplication and mAppManager left as the presenter's constructor
   * left them, so a caller using this path must assign them itself, for example through the
   * members injector.
   */
  public static QualificationPresenter newInstance(QualificationContract.Model model,
      QualificationContract.View rootView) {
    return new QualificationPresenter(model, rootView);
  }
}
