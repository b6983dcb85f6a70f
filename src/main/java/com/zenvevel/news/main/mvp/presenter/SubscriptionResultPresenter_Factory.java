/*
 * Produces SubscriptionResultPresenter objects. get() pulls a model and view from their providers
 * and calls the two-argument constructor. It then sets the error handler, application and app
 * manager through SubscriptionResultPresenter_MembersInjector's static methods. All five providers
 * are stored at construction and consulted again on each get(), so the factory holds no presenter
 * between calls and never hands back the same one twice.
 */
package com.zenvevel.news.main.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.main.mvp.contract.SubscriptionResultContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SubscriptionResultPresenter_Factory implements Factory<SubscriptionResultPresenter> {
  /**
   * The first provider read in get(). Java's left-to-right argument evaluation puts it before
   * rootViewProvider.
   */
  private final Provider<SubscriptionResultContract.Model> modelProvider;

  private final Provider<SubscriptionResultContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SubscriptionResultPresenter_Factory(
      Provider<SubscriptionResultContract.Model> modelProvider,
      Provider<SubscriptionResultContract.View> rootViewProvider,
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
  public SubscriptionResultPresenter get() {
    // The presenter is constructed before the field writes because those writes need a target
    // object.
    SubscriptionResultPresenter instance = new SubscriptionResultPresenter(modelProvider.get(), rootViewProvider.get());
    // Values pass straight from provider to field, so a null provider result becomes a null field.
    // A throwing provider means no presenter is returned.
    SubscriptionResultPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SubscriptionResultPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SubscriptionResultPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor. It expects the providers in the same order.
   */
  public static SubscriptionResultPresenter_Factory create(
      Provider<SubscriptionResultContract.Model> modelProvider,
      Provider<SubscriptionResultContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SubscriptionResultPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Builds from plain values with no providers involved. The three fields set by get() are not
   * assigned here, so a caller needing them must apply the members injector.
   */
  public static SubscriptionResultPresenter newInstance(
      SubscriptionResultContract.Model model, SubscriptionResultContract.View rootView) {
    return new SubscriptionResultPresenter(model, rootView);
  }
}
