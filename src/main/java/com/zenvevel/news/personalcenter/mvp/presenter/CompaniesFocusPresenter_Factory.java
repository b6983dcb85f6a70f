/*
 * Builds CompaniesFocusPresenter objects for Dagger from five providers. The model and view go to
 * the constructor. The error handler, application and app manager are then set through
 * CompaniesFocusPresenter_MembersInjector's static helpers. Only providers are held, so the
 * factory keeps no presenter, and each get call constructs a new one and queries all five
 * providers.
 */
package com.zenvevel.news.personalcenter.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.personalcenter.mvp.contract.CompaniesFocusContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CompaniesFocusPresenter_Factory implements Factory<CompaniesFocusPresenter> {
  private final Provider<CompaniesFocusContract.Model> modelProvider;

  private final Provider<CompaniesFocusContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Just stores the providers; none is asked for a value until get.
   */
  public CompaniesFocusPresenter_Factory(
      Provider<CompaniesFocusContract.Model> modelProvider,
      Provider<CompaniesFocusContract.View> rootViewProvider,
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
  public CompaniesFocusPresenter get() {
    // Construction precedes the field assignments below, so the three injected fields are
    // unassigned while the constructor runs.
    CompaniesFocusPresenter instance = new CompaniesFocusPresenter(modelProvider.get(), rootViewProvider.get());
    // Each provider is called once per get, in the order error handler, application, app manager.
    CompaniesFocusPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CompaniesFocusPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CompaniesFocusPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CompaniesFocusPresenter_Factory create(
      Provider<CompaniesFocusContract.Model> modelProvider,
      Provider<CompaniesFocusContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CompaniesFocusPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Sets only model and view; the error handler, application and app manager stay unassigned
   * unless they are set afterwards, for example via injectMembers.
   */
  public static CompaniesFocusPresenter newInstance(CompaniesFocusContract.Model model, CompaniesFocusContract.View rootView) {
    return new CompaniesFocusPresenter(model, rootView);
  }
}
