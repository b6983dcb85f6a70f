/*
 * Makes BasicInformationPresenter instances for Dagger's Factory interface. The constructor holds
 * providers for the model, view, error handler, application and app manager. get() constructs the
 * presenter from the model and view, then uses BasicInformationPresenter_MembersInjector's static
 * setters to fill the remaining three fields. The providers are asked for values on every get(),
 * so sharing between presenters follows the providers' scoping. newInstance gives a presenter
 * built from the given model and view, with none of the three fields set by this class.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.task.mvp.contract.BasicInformationContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BasicInformationPresenter_Factory implements Factory<BasicInformationPresenter> {
  private final Provider<BasicInformationContract.Model> modelProvider;

  private final Provider<BasicInformationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BasicInformationPresenter_Factory(Provider<BasicInformationContract.Model> modelProvider,
      Provider<BasicInformationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public BasicInformationPresenter get() {
    // Only the model and view are constructor arguments. The other dependencies are written into
    // fields afterward, which needs the instance first.
    BasicInformationPresenter instance = new BasicInformationPresenter(modelProvider.get(), rootViewProvider.get());
    // Each of these provider calls runs now. If one throws, get() fails and the presenter built so
    // far is dropped.
    BasicInformationPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BasicInformationPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BasicInformationPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static BasicInformationPresenter_Factory create(
      Provider<BasicInformationContract.Model> modelProvider,
      Provider<BasicInformationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    // No provider is called here; the new factory just keeps them for get().
    return new BasicInformationPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  public static BasicInformationPresenter newInstance(BasicInformationContract.Model model,
      BasicInformationContract.View rootView) {
    // The error handler, application and app manager are left for the caller to set, for example
    // through the MembersInjector's static methods.
    return new BasicInformationPresenter(model, rootView);
  }
}
