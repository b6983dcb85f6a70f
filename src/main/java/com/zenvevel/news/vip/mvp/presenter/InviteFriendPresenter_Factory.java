/*
 * Builds a ready InviteFriendPresenter for Dagger. get() asks the model and view providers for the
 * constructor's arguments, then passes the error handler, application and app manager to the
 * static setters in InviteFriendPresenter_MembersInjector. The providers themselves are kept, not
 * their values, so each get() call asks every provider again.
 */
package com.zenvevel.news.vip.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.vip.mvp.contract.InviteFriendContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InviteFriendPresenter_Factory implements Factory<InviteFriendPresenter> {
  /**
   * Gives the constructor's first argument. Java evaluates arguments left to right, so this
   * provider is asked before the view provider.
   */
  private final Provider<InviteFriendContract.Model> modelProvider;

  private final Provider<InviteFriendContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public InviteFriendPresenter_Factory(
      Provider<InviteFriendContract.Model> modelProvider,
      Provider<InviteFriendContract.View> rootViewProvider,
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
  public InviteFriendPresenter get() {
    // Each call builds a new presenter. The constructor runs before any field is set, so code
    // inside it still sees the error handler, application and app manager unassigned.
    InviteFriendPresenter instance =
        new InviteFriendPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set in the order error handler, application, app manager, the same order
    // injectMembers uses.
    InviteFriendPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    InviteFriendPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    InviteFriendPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static InviteFriendPresenter_Factory create(
      Provider<InviteFriendContract.Model> modelProvider,
      Provider<InviteFriendContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new InviteFriendPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Runs only the constructor and skips the three field setters, so a caller using this must set
   * those fields itself.
   */
  public static InviteFriendPresenter newInstance(
      InviteFriendContract.Model model, InviteFriendContract.View rootView) {
    return new InviteFriendPresenter(model, rootView);
  }
}
