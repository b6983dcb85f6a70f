/*
 * Builds ready-to-use MessageSystemPresenter objects for Dagger. get() asks the model and view
 * providers for values and passes them to the constructor through newInstance. It then sets the
 * error handler, Application and AppManager fields through the static methods of
 * MessageSystemPresenter_MembersInjector. Construction always comes before field setting, so those
 * three fields are not yet assigned while the constructor runs.
 */
package com.zenvevel.news.personalcenter.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.personalcenter.mvp.contract.MessageSystemContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageSystemPresenter_Factory implements Factory<MessageSystemPresenter> {
  private final Provider<MessageSystemContract.Model> modelProvider;

  private final Provider<MessageSystemContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps all five providers without calling them; values are fetched fresh inside each get().
   */
  public MessageSystemPresenter_Factory(
      Provider<MessageSystemContract.Model> modelProvider,
      Provider<MessageSystemContract.View> rootViewProvider,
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
   * Produces a new presenter on every call; the model and view are requested before any of the
   * three injected fields.
   */
  @Override
  public MessageSystemPresenter get() {
    MessageSystemPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    MessageSystemPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MessageSystemPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MessageSystemPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same five providers in the same order.
   */
  public static MessageSystemPresenter_Factory create(
      Provider<MessageSystemContract.Model> modelProvider,
      Provider<MessageSystemContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MessageSystemPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Runs only the constructor; a presenter made here has none of the three fields set unless a
   * caller injects them afterwards.
   */
  public static MessageSystemPresenter newInstance(MessageSystemContract.Model model,
      MessageSystemContract.View rootView) {
    return new MessageSystemPresenter(model, rootView);
  }
}
