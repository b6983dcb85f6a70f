/*
 * Builds VideoCommentPresenter objects. get() calls the constructor with values from the model and
 * view providers, then sets the error handler, Application and AppManager fields through
 * VideoCommentPresenter_MembersInjector. The factory holds only its five providers, so every get()
 * asks them again and returns a new presenter each time. newInstance() covers the constructor step
 * alone.
 */
package com.zenvevel.news.videonews.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.videonews.mvp.contract.VideoCommentContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoCommentPresenter_Factory implements Factory<VideoCommentPresenter> {
  private final Provider<VideoCommentContract.Model> modelProvider;

  private final Provider<VideoCommentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers without calling them, so nothing is fetched until get().
   */
  public VideoCommentPresenter_Factory(
      Provider<VideoCommentContract.Model> modelProvider,
      Provider<VideoCommentContract.View> rootViewProvider,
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
  public VideoCommentPresenter get() {
    // The constructor runs before the three setters, so mErrorHandler, mApplication and
    // mAppManager are still null while it executes.
    VideoCommentPresenter instance = new VideoCommentPresenter(modelProvider.get(), rootViewProvider.get());
    VideoCommentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VideoCommentPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    VideoCommentPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the public constructor, taking the providers in the same order.
   */
  public static VideoCommentPresenter_Factory create(
      Provider<VideoCommentContract.Model> modelProvider,
      Provider<VideoCommentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new VideoCommentPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Bypasses both the providers and the field setters, leaving the three injected fields null
   * until something assigns them.
   */
  public static VideoCommentPresenter newInstance(VideoCommentContract.Model model,
      VideoCommentContract.View rootView) {
    return new VideoCommentPresenter(model, rootView);
  }
}
