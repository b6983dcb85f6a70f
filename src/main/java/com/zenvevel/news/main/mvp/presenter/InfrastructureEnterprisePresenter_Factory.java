/*
 * Builds InfrastructureEnterprisePresenter objects on demand. The factory holds five providers.
 * Two supply the model and view that go into the presenter's constructor. The other three supply
 * the error handler, Application and AppManager, which are written into fields afterwards through
 * the static setters of InfrastructureEnterprisePresenter_MembersInjector. create builds the
 * factory from its providers, and newInstance builds a presenter without the field step.
 */
package com.zenvevel.news.main.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.main.mvp.contract.InfrastructureEnterpriseContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InfrastructureEnterprisePresenter_Factory implements Factory<InfrastructureEnterprisePresenter> {
  /**
   * Read once per get call to obtain the constructor's model argument.
   */
  private final Provider<InfrastructureEnterpriseContract.Model> modelProvider;

  private final Provider<InfrastructureEnterpriseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public InfrastructureEnterprisePresenter_Factory(
      Provider<InfrastructureEnterpriseContract.Model> modelProvider,
      Provider<InfrastructureEnterpriseContract.View> rootViewProvider,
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
  public InfrastructureEnterprisePresenter get() {
    // The constructor runs before any field below is set, so code inside the presenter's
    // constructor cannot rely on mErrorHandler, mApplication or mAppManager; they hold values only
    // once get returns.
    InfrastructureEnterprisePresenter instance = new InfrastructureEnterprisePresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are filled in the same order that the members injector's injectMembers uses, so both
    // paths leave the presenter in the same state.
    InfrastructureEnterprisePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    InfrastructureEnterprisePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    InfrastructureEnterprisePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Nothing is cached: two get calls give two separate presenters, each with its own fresh calls
    // to all five providers.
    return instance;
  }

  public static InfrastructureEnterprisePresenter_Factory create(
      Provider<InfrastructureEnterpriseContract.Model> modelProvider,
      Provider<InfrastructureEnterpriseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new InfrastructureEnterprisePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Only the two constructor arguments are used; the three injected fields are not touched here,
   * so a caller taking this path has to set them itself, for example with the members injector's
   * static setters.
   */
  public static InfrastructureEnterprisePresenter newInstance(InfrastructureEnterpriseContract.Model model, InfrastructureEnterpriseContract.View rootView) {
    return new InfrastructureEnterprisePresenter(model, rootView);
  }
}
