/*
 * Builds CompetitivePresenter objects for Dagger in two stages: the constructor receives the model
 * and the view, then the error handler, application and app manager are written into fields
 * through the static setters of CompetitivePresenter_MembersInjector. All five providers are
 * stored once and read again on every get() call, so each call returns a new presenter. Whether
 * the dependencies inside it are shared depends only on what the providers return.
 */
package com.zenvevel.news.main.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.main.mvp.contract.CompetitiveContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CompetitivePresenter_Factory implements Factory<CompetitivePresenter> {
  /**
   * One provider per dependency, kept for the factory's lifetime; none is checked for null, so a
   * null provider only fails with a NullPointerException once get() reads it.
   */
  private final Provider<CompetitiveContract.Model> modelProvider;

  private final Provider<CompetitiveContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CompetitivePresenter_Factory(Provider<CompetitiveContract.Model> modelProvider,
      Provider<CompetitiveContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CompetitivePresenter get() {
    CompetitivePresenter instance = new CompetitivePresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection starts only after the constructor has returned, so the presenter's
    // constructor body cannot rely on the error handler, application or app manager fields.
    CompetitivePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CompetitivePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CompetitivePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CompetitivePresenter_Factory create(
      javax.inject.Provider<CompetitiveContract.Model> modelProvider,
      javax.inject.Provider<CompetitiveContract.View> rootViewProvider,
      javax.inject.Provider<RxErrorHandler> mErrorHandlerProvider,
      javax.inject.Provider<Application> mApplicationProvider,
      javax.inject.Provider<AppManager> mAppManagerProvider) {
    return new CompetitivePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Constructs a presenter from ready values without touching any provider; the three field
   * dependencies stay unassigned until a caller sets them, for example through the members
   * injector.
   */
  public static CompetitivePresenter newInstance(CompetitiveContract.Model model,
      CompetitiveContract.View rootView) {
    return new CompetitivePresenter(model, rootView);
  }
}
