/*
 * Builds MessageLike presenters for dependency injection. get() obtains a model and a view from
 * their providers and constructs the presenter with them. It then sets the error handler,
 * application and app manager fields through MessageLikePresenter_MembersInjector's static
 * setters. Each call produces a new presenter and calls all five providers again, so any sharing
 * of dependencies comes from the providers passed to create.
 */
package com.zenvevel.news.personalcenter.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.personalcenter.mvp.contract.MessageLikeContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageLikePresenter_Factory implements Factory<MessageLikePresenter> {
  /**
   * Supplies the model argument; it is called once on every get().
   */
  private final Provider<MessageLikeContract.Model> modelProvider;

  private final Provider<MessageLikeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers and resolves nothing yet; each is first called inside get().
   */
  public MessageLikePresenter_Factory(Provider<MessageLikeContract.Model> modelProvider,
      Provider<MessageLikeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public MessageLikePresenter get() {
    // The instance has to exist before its fields can be injected, so construction happens first.
    MessageLikePresenter instance = new MessageLikePresenter(modelProvider.get(), rootViewProvider.get());
    // These setters run only after the constructor returns, so the constructor cannot depend on
    // the three injected fields.
    MessageLikePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MessageLikePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MessageLikePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static MessageLikePresenter_Factory create(
      Provider<MessageLikeContract.Model> modelProvider,
      Provider<MessageLikeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MessageLikePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Construction only: the returned presenter still lacks its error handler, application and app
   * manager until these are set separately.
   */
  public static MessageLikePresenter newInstance(MessageLikeContract.Model model,
      MessageLikeContract.View rootView) {
    return new MessageLikePresenter(model, rootView);
  }
}
