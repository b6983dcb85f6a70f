/*
 * Builds a CountrySelectPresenter whenever Dagger asks for one. The factory holds five providers.
 * get() passes the model and view into the constructor, then hands the error handler, application
 * and app manager to the static setters of CountrySelectPresenter_MembersInjector, so construction
 * always comes before field injection. newInstance() runs only the constructor.
 */
package com.zenvevel.news.proinfo.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.proinfo.mvp.contract.CountrySelectContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CountrySelectPresenter_Factory implements Factory<CountrySelectPresenter> {
  private final Provider<CountrySelectContract.Model> modelProvider;

  private final Provider<CountrySelectContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the five providers as given, with no checks; a null provider fails with a
   * NullPointerException only once get() calls it.
   */
  public CountrySelectPresenter_Factory(
      Provider<CountrySelectContract.Model> modelProvider,
      Provider<CountrySelectContract.View> rootViewProvider,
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
  public CountrySelectPresenter get() {
    // Each get() reads every provider once and returns a new presenter; the model and view come
    // first because the constructor needs them.
    CountrySelectPresenter countrySelectPresenter =
        new CountrySelectPresenter(modelProvider.get(), rootViewProvider.get());
    // These assignments run after the constructor returns, so the constructor cannot see these
    // three fields; a null value from a provider is stored unchanged.
    CountrySelectPresenter_MembersInjector.injectMErrorHandler(
        countrySelectPresenter, mErrorHandlerProvider.get());
    CountrySelectPresenter_MembersInjector.injectMApplication(
        countrySelectPresenter, mApplicationProvider.get());
    CountrySelectPresenter_MembersInjector.injectMAppManager(
        countrySelectPresenter, mAppManagerProvider.get());
    return countrySelectPresenter;
  }

  public static CountrySelectPresenter_Factory create(
      Provider<CountrySelectContract.Model> modelProvider,
      Provider<CountrySelectContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CountrySelectPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Skips the providers and the three field assignments; a caller using this path must set those
   * fields itself, for example through the members injector.
   */
  public static CountrySelectPresenter newInstance(
      CountrySelectContract.Model model, CountrySelectContract.View rootView) {
    return new CountrySelectPresenter(model, rootView);
  }
}
