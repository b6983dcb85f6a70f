/*
 * Builds TextPresenter objects from five providers. get() constructs one with a model and a view,
 * then takes an RxErrorHandler, the Application and the AppManager and assigns them through the
 * static setters of TextPresenter_MembersInjector. create() is the static route to a factory, and
 * newInstance() constructs a presenter directly without providers or field setting.
 */
package com.zenvevel.news.personalcenter.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.personalcenter.mvp.contract.TextContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TextPresenter_Factory implements Factory<TextPresenter> {
  /**
   * The model and view providers supply the constructor; the other three supply fields set after
   * the object exists.
   */
  private final Provider<TextContract.Model> modelProvider;

  private final Provider<TextContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TextPresenter_Factory(
      Provider<TextContract.Model> modelProvider,
      Provider<TextContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Each call asks every provider once and returns a new presenter, so two calls give two distinct
   * presenters built from whatever the providers return on each request.
   */
  @Override
  public TextPresenter get() {
    TextPresenter instance = new TextPresenter(modelProvider.get(), rootViewProvider.get());
    // Construction comes first, so the constructor cannot see these three fields as set by this
    // factory.
    TextPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TextPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TextPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static TextPresenter_Factory create(
      Provider<TextContract.Model> modelProvider,
      Provider<TextContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TextPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Only the constructor runs, so the three fields stay unset until the caller sets them.
   */
  public static TextPresenter newInstance(TextContract.Model model, TextContract.View rootView) {
    return new TextPresenter(model, rootView);
  }
}
