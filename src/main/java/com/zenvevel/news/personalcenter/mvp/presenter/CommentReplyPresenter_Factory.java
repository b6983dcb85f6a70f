/*
 * Produces CommentReplyPresenter instances for Dagger. get constructs the presenter from the model
 * and view providers. It then assigns the error handler, application and app manager through
 * CommentReplyPresenter_MembersInjector's static setters. No instance is kept between calls, so
 * repeated get calls return separate presenters and query every provider each time.
 */
package com.zenvevel.news.personalcenter.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.personalcenter.mvp.contract.CommentReplyContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommentReplyPresenter_Factory implements Factory<CommentReplyPresenter> {
  private final Provider<CommentReplyContract.Model> modelProvider;

  private final Provider<CommentReplyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the five providers; none is resolved at this point.
   */
  public CommentReplyPresenter_Factory(
      Provider<CommentReplyContract.Model> modelProvider,
      Provider<CommentReplyContract.View> rootViewProvider,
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
  public CommentReplyPresenter get() {
    // The presenter is constructed before the three fields are set, so its constructor sees them
    // unassigned.
    CommentReplyPresenter instance = new CommentReplyPresenter(modelProvider.get(), rootViewProvider.get());
    // Each of the three providers is queried once per get, in the order error handler,
    // application, app manager.
    CommentReplyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CommentReplyPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CommentReplyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CommentReplyPresenter_Factory create(
      Provider<CommentReplyContract.Model> modelProvider,
      Provider<CommentReplyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CommentReplyPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter with just model and view; unlike get, it assigns none of the error
   * handler, application or app manager fields.
   */
  public static CommentReplyPresenter newInstance(CommentReplyContract.Model model, CommentReplyContract.View rootView) {
    return new CommentReplyPresenter(model, rootView);
  }
}
