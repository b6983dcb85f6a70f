/*
 * Builds CollectPresenter objects for Dagger from five providers. The model and view go to the
 * constructor. The error handler, application and app manager are then assigned as fields through
 * CollectArticlePresenter_MembersInjector's static helpers. The factory holds only providers and
 * keeps no presenter between calls, so every call to get returns a separate presenter.
 */
package com.zenvevel.news.personalcenter.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.personalcenter.mvp.contract.CollectArticleContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CollectArticlePresenter_Factory implements Factory<CollectArticlePresenter> {
  private final Provider<CollectArticleContract.Model> modelProvider;

  private final Provider<CollectArticleContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CollectArticlePresenter_Factory(
      Provider<CollectArticleContract.Model> modelProvider,
      Provider<CollectArticleContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CollectArticlePresenter get() {
    // Construction comes first, so the presenter's constructor runs before the three fields below
    // are assigned and cannot rely on them.
    CollectArticlePresenter instance = new CollectArticlePresenter(modelProvider.get(), rootViewProvider.get());
    // Each of the three providers is queried once per call to get, in the order error handler,
    // application, app manager.
    CollectArticlePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CollectArticlePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CollectArticlePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CollectArticlePresenter_Factory create(
      Provider<CollectArticleContract.Model> modelProvider,
      Provider<CollectArticleContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CollectArticlePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Sets only the model and view. Unlike get, it leaves the error handler, application and app
   * manager fields unassigned, so a caller needs the injector's helpers or injectMembers to fill
   * them.
   */
  public static CollectArticlePresenter newInstance(CollectArticleContract.Model model, CollectArticleContract.View rootView) {
    return new CollectArticlePresenter(model, rootView);
  }
}
