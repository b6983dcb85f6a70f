/*
 * Assigns an RxErrorHandler, the Application and an AppManager into the fields of an existing
 * PersonListPresenter. injectMembers fetches one value from each provider and hands it to the
 * matching static setter, always in the order error handler, Application, AppManager.
 * PersonListPresenter_Factory calls the same three setters after it constructs a presenter, so
 * both routes produce the same field state.
 */
package com.zenvevel.news.qw_search.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonListPresenter_MembersInjector implements MembersInjector<PersonListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PersonListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<PersonListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PersonListPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(PersonListPresenter instance) {
    // Providers are queried on every call, so injecting the same presenter twice replaces all
    // three fields with whatever the providers return the second time.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Writes the field directly with no check, so a null handler is stored as null.
   */
  public static void injectMErrorHandler(PersonListPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(PersonListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Sets the AppManager last; these setters do not depend on one another, so the order affects
   * only when each provider's get() is called.
   */
  public static void injectMAppManager(PersonListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
