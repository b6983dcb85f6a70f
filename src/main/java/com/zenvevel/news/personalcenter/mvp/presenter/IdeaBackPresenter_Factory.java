/*
 * Builds IdeaBack presenters for dependency injection. get() asks the model and view providers for
 * values and passes them to the presenter's constructor. It then sets the error handler,
 * application and app manager fields through the static setters of
 * IdeaBackPresenter_MembersInjector before returning. Each call creates a new presenter and calls
 * all five providers again, so whether the presenters share dependencies is decided by the
 * providers supplied to create.
 */
package com.zenvevel.news.personalcenter.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.personalcenter.mvp.contract.IdeaBackContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IdeaBackPresenter_Factory implements Factory<IdeaBackPresenter> {
  /**
   * Supplies the first constructor argument; it is called once per get() call.
   */
  private final Provider<IdeaBackContract.Model> modelProvider;

  private final Provider<IdeaBackContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the five providers, so no dependency is resolved until get() runs.
   */
  public IdeaBackPresenter_Factory(
      Provider<IdeaBackContract.Model> modelProvider,
      Provider<IdeaBackContract.View> rootViewProvider,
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
  public IdeaBackPresenter get() {
    // The constructor runs before field injection, because the three setters below need an
    // existing instance.
    IdeaBackPresenter instance = new IdeaBackPresenter(modelProvider.get(), rootViewProvider.get());
    // The field assignments follow construction, so code inside the constructor would not yet see
    // these injected values.
    IdeaBackPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    IdeaBackPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    IdeaBackPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static IdeaBackPresenter_Factory create(
      Provider<IdeaBackContract.Model> modelProvider,
      Provider<IdeaBackContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new IdeaBackPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter from the two constructor arguments only, leaving the three injected fields
   * for the caller to set.
   */
  public static IdeaBackPresenter newInstance(IdeaBackContract.Model model,
      IdeaBackContract.View rootView) {
    return new IdeaBackPresenter(model, rootView);
  }
}
