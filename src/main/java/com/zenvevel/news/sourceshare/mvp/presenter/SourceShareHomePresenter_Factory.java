/*
 * Produces SourceShareHomePresenter objects for Dagger from five providers. get() resolves the
 * model and view and passes them to the two-argument constructor. It then sets the error handler,
 * application and app manager through the static helpers of
 * SourceShareHomePresenter_MembersInjector, so the constructor runs before those fields are
 * assigned. Each get() call queries every provider again and yields a new presenter. Whether the
 * dependencies themselves are shared depends on provider scoping.
 */
package com.zenvevel.news.sourceshare.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.sourceshare.mvp.contract.SourceShareHomeContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SourceShareHomePresenter_Factory implements Factory<SourceShareHomePresenter> {
  private final Provider<SourceShareHomeContract.Model> modelProvider;

  /**
   * Supplies the view, the second constructor argument; it is read once per get() call.
   */
  private final Provider<SourceShareHomeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SourceShareHomePresenter_Factory(Provider<SourceShareHomeContract.Model> modelProvider,
      Provider<SourceShareHomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public SourceShareHomePresenter get() {
    // The presenter must exist before its fields can be written, so construction precedes the
    // three helper calls.
    SourceShareHomePresenter instance = new SourceShareHomePresenter(modelProvider.get(), rootViewProvider.get());
    SourceShareHomePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SourceShareHomePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SourceShareHomePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Holds the providers without calling them, so dependency resolution is deferred to get().
   */
  public static SourceShareHomePresenter_Factory create(
      Provider<SourceShareHomeContract.Model> modelProvider,
      Provider<SourceShareHomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SourceShareHomePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter from values the caller has already resolved. The error handler, application
   * and app manager are not assigned here, unlike in get(), so the caller must set them.
   */
  public static SourceShareHomePresenter newInstance(SourceShareHomeContract.Model model,
      SourceShareHomeContract.View rootView) {
    return new SourceShareHomePresenter(model, rootView);
  }
}
