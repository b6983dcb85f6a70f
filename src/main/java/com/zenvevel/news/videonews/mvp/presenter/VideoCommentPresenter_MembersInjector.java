/*
 * Fills the three fields of a VideoCommentPresenter that are set after construction: an
 * RxErrorHandler, the Application and the AppManager. Each dependency is held as a Provider, so
 * injectMembers asks every provider for its value at the moment of the call, and whether instances
 * are shared depends on how those providers were built. The static inject methods each set one
 * field from a value the caller already holds. Because this class assigns those fields from
 * outside the presenter, they cannot be private.
 */
package com.zenvevel.news.videonews.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoCommentPresenter_MembersInjector implements MembersInjector<VideoCommentPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public VideoCommentPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface type.
   */
  public static MembersInjector<VideoCommentPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new VideoCommentPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(VideoCommentPresenter instance) {
    // No assignment depends on another. If a provider throws, the fields before it are already
    // written and the later ones stay as they were.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
  }

  /**
   * Writes the field directly without consulting any provider. This is for callers that obtained
   * the value themselves.
   */
  public static void injectMErrorHandler(
      VideoCommentPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      VideoCommentPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(
      VideoCommentPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
