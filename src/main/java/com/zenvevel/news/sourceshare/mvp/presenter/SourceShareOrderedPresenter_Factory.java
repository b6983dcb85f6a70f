/*
 * Constructs SourceShareOrderedPresenter objects for Dagger from five providers. get() hands the
 * resolved model and view to the two-argument constructor. It then assigns the error handler,
 * application and app manager through the static helpers of
 * SourceShareOrderedPresenter_MembersInjector, so those three fields are set only once the
 * constructor has returned. Each get() call asks every provider again and returns a new presenter.
 * Sharing of the dependencies across presenters depends on provider scoping.
 */
package com.zenvevel.news.sourceshare.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.sourceshare.mvp.contract.SourceShareOrderedContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SourceShareOrderedPresenter_Factory implements Factory<SourceShareOrderedPresenter> {
  private final Provider<SourceShareOrderedContract.Model> modelProvider;

  /**
   * Provides the view, the second constructor argument; it is read once per get() call.
   */
  private final Provider<SourceShareOrderedContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SourceShareOrderedPresenter_Factory(
      Provider<SourceShareOrderedContract.Model> modelProvider,
      Provider<SourceShareOrderedContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public SourceShareOrderedPresenter get() {
    // The instance has to exist before the helpers can assign its fields, so the constructor call
    // comes first.
    SourceShareOrderedPresenter instance = new SourceShareOrderedPresenter(modelProvider.get(), rootViewProvider.get());
    SourceShareOrderedPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SourceShareOrderedPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SourceShareOrderedPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Keeps the providers without calling them, deferring all resolution to get().
   */
  public static SourceShareOrderedPresenter_Factory create(
      Provider<SourceShareOrderedContract.Model> modelProvider,
      Provider<SourceShareOrderedContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SourceShareOrderedPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor with values the caller has already resolved. It omits the field
   * assignments done in get(), so the error handler, application and app manager remain for the
   * caller to set.
   */
  public static SourceShareOrderedPresenter newInstance(SourceShareOrderedContract.Model model,
      SourceShareOrderedContract.View rootView) {
    return new SourceShareOrderedPresenter(model, rootView);
  }
}
