/*
 * Creates CompanyPeoplePresenter objects. The constructor receives the model and view, and
 * afterwards the error handler, Application and AppManager are written as fields via
 * CompanyPeoplePresenter_MembersInjector's static helpers. Each get call resolves every provider
 * anew, so whether instances are shared is decided by the providers supplied at creation.
 */
package com.zenvevel.news.main.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.main.mvp.contract.CompanyPeopleContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps one provider per dependency, and only get turns them into a presenter.
 */
public final class CompanyPeoplePresenter_Factory implements Factory<CompanyPeoplePresenter> {
  private final Provider<CompanyPeopleContract.Model> modelProvider;

  private final Provider<CompanyPeopleContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CompanyPeoplePresenter_Factory(
      Provider<CompanyPeopleContract.Model> modelProvider,
      Provider<CompanyPeopleContract.View> rootViewProvider,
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
  public CompanyPeoplePresenter get() {
    // Construction comes first and field assignment second, so logic inside the
    // CompanyPeoplePresenter constructor runs before this factory sets the three injected fields.
    CompanyPeoplePresenter instance =
        new CompanyPeoplePresenter(modelProvider.get(), rootViewProvider.get());
    // The three writes happen in the order error handler, application, app manager. If one
    // provider throws, the remaining fields are not set and nothing is returned.
    CompanyPeoplePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CompanyPeoplePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CompanyPeoplePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static wrapper around the constructor, taking the same providers in the same order.
   */
  public static CompanyPeoplePresenter_Factory create(
      Provider<CompanyPeopleContract.Model> modelProvider,
      Provider<CompanyPeopleContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CompanyPeoplePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Produces a presenter from a ready model and view without touching the injected fields, which
   * stay unset by this call.
   */
  public static CompanyPeoplePresenter newInstance(CompanyPeopleContract.Model model,
      CompanyPeopleContract.View rootView) {
    return new CompanyPeoplePresenter(model, rootView);
  }
}
