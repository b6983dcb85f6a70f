/*
 * Builds a new VideoNewsDetailPresenter on each get call from five providers. The model and root
 * view go to the presenter's constructor. The error handler, Application and AppManager are then
 * written into its fields through the static setters of VideoNewsDetailPresenter_MembersInjector.
 * Each call pulls from every provider again, so two presenters share a dependency only if its
 * provider returns the same object. newInstance runs the constructor alone.
 */
package com.zenvevel.news.videonews.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.videonews.mvp.contract.VideoNewsDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoNewsDetailPresenter_Factory implements Factory<VideoNewsDetailPresenter> {
  private final Provider<VideoNewsDetailContract.Model> modelProvider;

  private final Provider<VideoNewsDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public VideoNewsDetailPresenter_Factory(
      Provider<VideoNewsDetailContract.Model> modelProvider,
      Provider<VideoNewsDetailContract.View> rootViewProvider,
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
  public VideoNewsDetailPresenter get() {
    // Constructor arguments are resolved first, and the field setters below run only after the
    // object exists. So the presenter's constructor cannot use mErrorHandler, mApplication or
    // mAppManager, which are still unset at that point.
    VideoNewsDetailPresenter instance = new VideoNewsDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // The three setters run in this order. A throwing provider leaves the remaining fields unset
    // and the presenter is not returned.
    VideoNewsDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VideoNewsDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    VideoNewsDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor, so callers need not use new.
   */
  public static VideoNewsDetailPresenter_Factory create(
      Provider<VideoNewsDetailContract.Model> modelProvider,
      Provider<VideoNewsDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new VideoNewsDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Skips all field injection, so the three injected fields stay unset. A caller using this must
   * fill them through the members injector.
   */
  public static VideoNewsDetailPresenter newInstance(
      VideoNewsDetailContract.Model model, VideoNewsDetailContract.View rootView) {
    return new VideoNewsDetailPresenter(model, rootView);
  }
}
