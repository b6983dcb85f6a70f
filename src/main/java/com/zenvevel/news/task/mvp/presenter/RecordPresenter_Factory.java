/*
 * Produces RecordPresenter instances from a model provider, a view provider and three providers
 * for framework services. get() resolves the model and view, constructs the presenter with them,
 * and then assigns the error handler, application and app manager through the static setters of
 * RecordPresenter_MembersInjector. A fresh presenter comes out of every get() call. newInstance()
 * gives a constructor-only path that leaves field assignment to the caller.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.task.mvp.contract.RecordContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecordPresenter_Factory implements Factory<RecordPresenter> {
  private final Provider<RecordContract.Model> modelProvider;

  private final Provider<RecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  // Holds on to the providers without invoking them; resolution is deferred to each get() call.
  public RecordPresenter_Factory(Provider<RecordContract.Model> modelProvider,
      Provider<RecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public RecordPresenter get() {
    // Model and view are resolved first, and they are the only values available while the
    // presenter's constructor runs.
    RecordPresenter instance = new RecordPresenter(modelProvider.get(), rootViewProvider.get());
    // Field setters follow construction in a fixed order, with the error handler first and the app
    // manager last.
    RecordPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RecordPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RecordPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static RecordPresenter_Factory create(Provider<RecordContract.Model> modelProvider,
      Provider<RecordContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new RecordPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // The three service fields are not touched here, so they stay as the constructor leaves them.
  public static RecordPresenter newInstance(RecordContract.Model model,
      RecordContract.View rootView) {
    return new RecordPresenter(model, rootView);
  }
}
