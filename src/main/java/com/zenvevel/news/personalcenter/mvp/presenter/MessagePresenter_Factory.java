/*
 * Builds Message presenters for dependency injection. get() takes a model and a view from their
 * providers and passes them to the presenter's constructor. It then sets the error handler,
 * application and app manager fields through MessagePresenter_MembersInjector's static setters.
 * Each get() call builds a new presenter and calls every provider again, so the providers passed
 * to create decide whether the injected objects are shared.
 */
package com.zenvevel.news.personalcenter.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.personalcenter.mvp.contract.MessageContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
  /**
   * Gives the model argument to the constructor; it is called once per get() call.
   */
  private final Provider<MessageContract.Model> modelProvider;

  private final Provider<MessageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the five providers and defers all resolution until get() is called.
   */
  public MessagePresenter_Factory(Provider<MessageContract.Model> modelProvider,
      Provider<MessageContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public MessagePresenter get() {
    // Construction happens before field injection because the setters need an instance to write
    // into.
    MessagePresenter instance = new MessagePresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection follows the constructor, so the constructor would not yet see these three
    // values.
    MessagePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MessagePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MessagePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static MessagePresenter_Factory create(Provider<MessageContract.Model> modelProvider,
      Provider<MessageContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MessagePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter from its two constructor arguments alone; the three injected fields stay
   * unset here.
   */
  public static MessagePresenter newInstance(MessageContract.Model model,
      MessageContract.View rootView) {
    return new MessagePresenter(model, rootView);
  }
}
