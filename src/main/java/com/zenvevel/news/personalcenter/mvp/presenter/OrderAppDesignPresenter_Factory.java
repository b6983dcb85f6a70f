/*
 * Produces OrderAppDesignPresenter objects. get() pulls a model and a view from their providers
 * and passes them to the constructor through newInstance. It then hands the new presenter to the
 * static setters of OrderAppDesignPresenter_MembersInjector for the error handler, Application and
 * AppManager. Constructor arguments and field values come from separate providers, so the
 * presenter's constructor runs before those three fields are assigned.
 */
package com.zenvevel.news.personalcenter.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.personalcenter.mvp.contract.OrderAppDesignContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderAppDesignPresenter_Factory implements Factory<OrderAppDesignPresenter> {
  private final Provider<OrderAppDesignContract.Model> modelProvider;

  private final Provider<OrderAppDesignContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Assigns the providers only; calling them is left to get().
   */
  public OrderAppDesignPresenter_Factory(
      Provider<OrderAppDesignContract.Model> modelProvider,
      Provider<OrderAppDesignContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Every call yields a new presenter and requests each of the five providers once, model and view
   * first.
   */
  @Override
  public OrderAppDesignPresenter get() {
    OrderAppDesignPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    OrderAppDesignPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    OrderAppDesignPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    OrderAppDesignPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor with the same provider order.
   */
  public static OrderAppDesignPresenter_Factory create(
      Provider<OrderAppDesignContract.Model> modelProvider,
      Provider<OrderAppDesignContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new OrderAppDesignPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * A presenter made here has had only its constructor run; the error handler, Application and
   * AppManager are still unassigned.
   */
  public static OrderAppDesignPresenter newInstance(OrderAppDesignContract.Model model,
      OrderAppDesignContract.View rootView) {
    return new OrderAppDesignPresenter(model, rootView);
  }
}
