/*
 * Supplies CollectVideoPresenter objects to Dagger. The model and view providers feed the
 * constructor. The error handler, application and app manager providers are then read, and their
 * values are written into the new presenter through CollectVideoPresenter_MembersInjector's static
 * helpers. The factory stores only providers, so every get call constructs and returns a new
 * presenter.
 */
package com.zenvevel.news.personalcenter.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.personalcenter.mvp.contract.CollectVideoContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CollectVideoPresenter_Factory implements Factory<CollectVideoPresenter> {
  private final Provider<CollectVideoContract.Model> modelProvider;

  private final Provider<CollectVideoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; none of them is asked for a value until get.
   */
  public CollectVideoPresenter_Factory(
      Provider<CollectVideoContract.Model> modelProvider,
      Provider<CollectVideoContract.View> rootViewProvider,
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
  public CollectVideoPresenter get() {
    // The constructor finishes before the three field assignments below, so it cannot use the
    // error handler, application or app manager.
    CollectVideoPresenter instance = new CollectVideoPresenter(modelProvider.get(), rootViewProvider.get());
    // One provider.get call per field, in the order error handler, application, app manager.
    CollectVideoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CollectVideoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CollectVideoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CollectVideoPresenter_Factory create(
      Provider<CollectVideoContract.Model> modelProvider,
      Provider<CollectVideoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CollectVideoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Sets only model and view; the three injected fields stay unassigned unless the caller sets
   * them afterwards, for example through injectMembers.
   */
  public static CollectVideoPresenter newInstance(CollectVideoContract.Model model, CollectVideoContract.View rootView) {
    return new CollectVideoPresenter(model, rootView);
  }
}
