/*
 * Fills a TaskFragment's presenter and two adapter fields from three Providers captured at
 * construction. injectMembers fetches one value from each Provider per call and passes the
 * presenter to BaseFragment_MembersInjector.injectMPresenter. It then writes the two adapters
 * through the static inject methods.
 */
package com.zenvevel.news.main.mvp.ui.fragment;

import com.zenvevel.news.main.mvp.presenter.TaskPresenter;
import com.zenvevel.news.main.mvp.ui.adapter.AdapterAppRecommend;
import com.zenvevel.news.main.mvp.ui.adapter.AdapterMiniApp;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskFragment_MembersInjector implements MembersInjector<TaskFragment> {
  private final Provider<TaskPresenter> mPresenterProvider;

  private final Provider<AdapterMiniApp> adapterMiniAppProvider;

  private final Provider<AdapterAppRecommend> adapterAppRecommendProvider;

  public TaskFragment_MembersInjector(Provider<TaskPresenter> mPresenterProvider,
      Provider<AdapterMiniApp> adapterMiniAppProvider,
      Provider<AdapterAppRecommend> adapterAppRecommendProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterMiniAppProvider = adapterMiniAppProvider;
    this.adapterAppRecommendProvider = adapterAppRecommendProvider;
  }

  public static MembersInjector<TaskFragment> create(Provider<TaskPresenter> mPresenterProvider,
      Provider<AdapterMiniApp> adapterMiniAppProvider,
      Provider<AdapterAppRecommend> adapterAppRecommendProvider) {
    return new TaskFragment_MembersInjector(mPresenterProvider, adapterMiniAppProvider, adapterAppRecommendProvider);
  }

  /**
   * Order is presenter, then AdapterMiniApp, then AdapterAppRecommend. If a Provider's get throws,
   * the fields set before it stay set.
   */
  @Override
  public void injectMembers(TaskFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterMiniApp(instance, adapterMiniAppProvider.get());
    injectAdapterAppRecommend(instance, adapterAppRecommendProvider.get());
  }

  /**
   * Writes the field directly, so the field must not be private and must stay in this package. A
   * null instance throws NullPointerException.
   */
  public static void injectAdapterMiniApp(TaskFragment instance,
      AdapterMiniApp adapterMiniApp) {
    instance.adapterMiniApp = adapterMiniApp;
  }

  public static void injectAdapterAppRecommend(TaskFragment instance,
      AdapterAppRecommend adapterAppRecommend) {
    instance.adapterAppRecommend = adapterAppRecommend;
  }
}
