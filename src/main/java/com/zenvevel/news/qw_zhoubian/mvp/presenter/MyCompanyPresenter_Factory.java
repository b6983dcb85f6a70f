/*
 * Creates MyCompanyPresenter objects for Dagger. get() obtains a model and a view from their
 * providers, constructs the presenter with them, then assigns its error handler, application and
 * app manager through the static setters of MyCompanyPresenter_MembersInjector. Because the
 * providers are read anew on each get(), every call returns a separately constructed presenter.
 */
package com.zenvevel.news.qw_zhoubian.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.qw_zhoubian.mvp.contract.MyCompanyContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyCompanyPresenter_Factory implements Factory<MyCompanyPresenter> {
  private final Provider<MyCompanyContract.Model> modelProvider;

  private final Provider<MyCompanyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MyCompanyPresenter_Factory(Provider<MyCompanyContract.Model> modelProvider,
      Provider<MyCompanyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public MyCompanyPresenter get() {
    // The two constructor arguments are resolved before construction. The three remaining
    // dependencies are assigned only afterwards, so they are not available inside the presenter's
    // constructor.
    MyCompanyPresenter instance =
        new MyCompanyPresenter(modelProvider.get(), rootViewProvider.get());
    // Each of the three providers is called once here. Nothing checks its result before storing it
    // in the presenter.
    MyCompanyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyCompanyPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyCompanyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers in a new factory. None of them is read at this point.
   */
  public static MyCompanyPresenter_Factory create(
      Provider<MyCompanyContract.Model> modelProvider,
      Provider<MyCompanyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyCompanyPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Constructs without member injection. Code using this path has to set the error handler,
   * application and app manager itself.
   */
  public static MyCompanyPresenter newInstance(MyCompanyContract.Model model,
      MyCompanyContract.View rootView) {
    return new MyCompanyPresenter(model, rootView);
  }
}
