/*
 * Creates a VideoNewsPresenter on each get call by passing the model and root view providers'
 * values to its constructor. It then sets the error handler, Application and AppManager fields
 * through VideoNewsPresenter_MembersInjector. All five providers are queried on every call, so
 * sharing of any dependency is decided by the providers given to create or the constructor.
 * newInstance performs construction only and leaves field injection to the caller.
 */
package com.zenvevel.news.videonews.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.videonews.mvp.contract.VideoNewsContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoNewsPresenter_Factory implements Factory<VideoNewsPresenter> {
  private final Provider<VideoNewsContract.Model> modelProvider;

  private final Provider<VideoNewsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public VideoNewsPresenter_Factory(
      Provider<VideoNewsContract.Model> modelProvider,
      Provider<VideoNewsContract.View> rootViewProvider,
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
  public VideoNewsPresenter get() {
    // Field injection must follow construction, so nothing inside the VideoNewsPresenter
    // constructor can rely on the three injected fields yet.
    VideoNewsPresenter instance = new VideoNewsPresenter(modelProvider.get(), rootViewProvider.get());
    VideoNewsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VideoNewsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    VideoNewsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static VideoNewsPresenter_Factory create(
      Provider<VideoNewsContract.Model> modelProvider,
      Provider<VideoNewsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new VideoNewsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * The returned presenter has null mErrorHandler, mApplication and mAppManager until something
   * injects them.
   */
  public static VideoNewsPresenter newInstance(
      VideoNewsContract.Model model, VideoNewsContract.View rootView) {
    return new VideoNewsPresenter(model, rootView);
  }
}
