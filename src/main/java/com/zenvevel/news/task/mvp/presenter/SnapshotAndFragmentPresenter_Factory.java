/*
 * Creates SnapshotAndFragmentPresenter objects for Dagger from five providers that the factory
 * holds. Each get() call passes a model and a view to the presenter constructor. It then sets the
 * error handler, application and app manager fields through the static setters on
 * SnapshotAndFragmentPresenter_MembersInjector. The factory keeps no instance, so any reuse of
 * presenters depends on how the providers or the calling component are scoped.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.task.mvp.contract.SnapshotAndFragmentContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SnapshotAndFragmentPresenter_Factory implements Factory<SnapshotAndFragmentPresenter> {
  private final Provider<SnapshotAndFragmentContract.Model> modelProvider;

  private final Provider<SnapshotAndFragmentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SnapshotAndFragmentPresenter_Factory(
      Provider<SnapshotAndFragmentContract.Model> modelProvider,
      Provider<SnapshotAndFragmentContract.View> rootViewProvider,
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
  public SnapshotAndFragmentPresenter get() {
    // The model and view providers are queried on every call, so two calls build two presenter
    // objects. Whether those presenters share a model or view is up to the providers.
    SnapshotAndFragmentPresenter instance =
        new SnapshotAndFragmentPresenter(modelProvider.get(), rootViewProvider.get());
    // These fields are assigned only after the constructor returns, so the presenter constructor
    // must not rely on them. The order is error handler, then application, then app manager.
    SnapshotAndFragmentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SnapshotAndFragmentPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SnapshotAndFragmentPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same five providers in the same order.
   */
  public static SnapshotAndFragmentPresenter_Factory create(
      Provider<SnapshotAndFragmentContract.Model> modelProvider,
      Provider<SnapshotAndFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SnapshotAndFragmentPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter without field injection, so a caller using this path must set the three
   * injected fields itself, for example through the members injector.
   */
  public static SnapshotAndFragmentPresenter newInstance(SnapshotAndFragmentContract.Model model, SnapshotAndFragmentContract.View rootView) {
    return new SnapshotAndFragmentPresenter(model, rootView);
  }
}
