/*
 * Builds MessageComment presenters for dependency injection. get() takes a model and a view from
 * their providers and passes them to the constructor. It then injects the error handler,
 * application and app manager into fields using the static setters of
 * MessageCommentPresenter_MembersInjector. Every get() call returns a new presenter and calls
 * every provider again, so whether instances are shared is up to the providers supplied to create.
 */
package com.zenvevel.news.personalcenter.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.personalcenter.mvp.contract.MessageCommentContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageCommentPresenter_Factory implements Factory<MessageCommentPresenter> {
  /**
   * Provides the model argument for the constructor; it is queried every time get() runs.
   */
  private final Provider<MessageCommentContract.Model> modelProvider;

  private final Provider<MessageCommentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Saves the providers only; none is called until get() needs a presenter.
   */
  public MessageCommentPresenter_Factory(Provider<MessageCommentContract.Model> modelProvider,
      Provider<MessageCommentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public MessageCommentPresenter get() {
    // The two constructor dependencies come first, since the field setters that follow need a
    // built instance to write into.
    MessageCommentPresenter instance = new MessageCommentPresenter(modelProvider.get(), rootViewProvider.get());
    // These run after construction, so the three injected fields are not yet available while the
    // constructor is running.
    MessageCommentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MessageCommentPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MessageCommentPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static MessageCommentPresenter_Factory create(
      Provider<MessageCommentContract.Model> modelProvider,
      Provider<MessageCommentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MessageCommentPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection entirely: only the model and view are supplied, and the error handler,
   * application and app manager fields stay unset.
   */
  public static MessageCommentPresenter newInstance(MessageCommentContract.Model model,
      MessageCommentContract.View rootView) {
    return new MessageCommentPresenter(model, rootView);
  }
}
