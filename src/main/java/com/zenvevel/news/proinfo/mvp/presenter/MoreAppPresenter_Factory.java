/*
 * Builds a MoreAppPresenter whenever Dagger asks for one. get() takes the model and view from two
 * of the five providers for the constructor. It then passes the error handler, application and app
 * manager through the static setters of MoreAppPresenter_MembersInjector, so field injection
 * always follows construction. newInstance() performs only the constructor step.
 */
package com.zenvevel.news.proinfo.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.proinfo.mvp.contract.MoreAppContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MoreAppPresenter_Factory implements Factory<MoreAppPresenter> {
  private final Provider<MoreAppContract.Model> modelProvider;

  private final Provider<MoreAppContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Providers are stored without checks; a null one fails only when get() dereferences it.
   */
  public MoreAppPresenter_Factory(
      Provider<MoreAppContract.Model> modelProvider,
      Provider<MoreAppContract.View> rootViewProvider,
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
  public MoreAppPresenter get() {
    // Every get() call reads each provider once and returns a new MoreAppPresenter.
    MoreAppPresenter moreAppPresenter =
        new MoreAppPresenter(modelProvider.get(), rootViewProvider.get());
    // The constructor cannot use these fields because they are assigned after it returns; a null
    // from a provider is stored as is.
    MoreAppPresenter_MembersInjector.injectMErrorHandler(
        moreAppPresenter, mErrorHandlerProvider.get());
    MoreAppPresenter_MembersInjector.injectMApplication(
        moreAppPresenter, mApplicationProvider.get());
    MoreAppPresenter_MembersInjector.injectMAppManager(
        moreAppPresenter, mAppManagerProvider.get());
    return moreAppPresenter;
  }

  public static MoreAppPresenter_Factory create(
      Provider<MoreAppContract.Model> modelProvider,
      Provider<MoreAppContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MoreAppPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Leaves the three injected fields unset by this method; a caller must assign them, for example
   * with MoreAppPresenter_MembersInjector.
   */
  public static MoreAppPresenter newInstance(
      MoreAppContract.Model model, MoreAppContract.View rootView) {
    return new MoreAppPresenter(model, rootView);
  }
}
