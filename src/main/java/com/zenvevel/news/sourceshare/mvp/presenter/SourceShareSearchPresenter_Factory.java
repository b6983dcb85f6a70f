/*
 * Produces SourceShareSearchPresenter objects via the Factory interface from five stored
 * providers. get() builds the presenter from the model and view providers, then resolves the error
 * handler, application and app manager. It assigns those three through the static setters of
 * SourceShareSearchPresenter_MembersInjector, so constructor and field injection together give a
 * fully wired presenter. create() only wraps the providers, while newInstance() calls the
 * constructor and stops there.
 */
package com.zenvevel.news.sourceshare.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.sourceshare.mvp.contract.SourceShareSearchContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SourceShareSearchPresenter_Factory implements Factory<SourceShareSearchPresenter> {
  // None of these providers is resolved before get() runs, and the result of each is not kept, so
  // each get() asks all five again.
  private final Provider<SourceShareSearchContract.Model> modelProvider;

  private final Provider<SourceShareSearchContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SourceShareSearchPresenter_Factory(
      Provider<SourceShareSearchContract.Model> modelProvider,
      Provider<SourceShareSearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public SourceShareSearchPresenter get() {
    // A new presenter is constructed on every call. The model and view are its only constructor
    // arguments.
    SourceShareSearchPresenter instance = new SourceShareSearchPresenter(modelProvider.get(), rootViewProvider.get());
    // Setting fields after the constructor returns means code inside the constructor sees
    // mErrorHandler, mApplication and mAppManager still unset.
    SourceShareSearchPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SourceShareSearchPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SourceShareSearchPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SourceShareSearchPresenter_Factory create(
      Provider<SourceShareSearchContract.Model> modelProvider,
      Provider<SourceShareSearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SourceShareSearchPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // This path leaves the three injected fields unassigned. A caller must inject them separately,
  // for example with SourceShareSearchPresenter_MembersInjector, before the presenter uses them.
  public static SourceShareSearchPresenter newInstance(SourceShareSearchContract.Model model,
      SourceShareSearchContract.View rootView) {
    return new SourceShareSearchPresenter(model, rootView);
  }
}
