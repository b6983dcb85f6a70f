/*
 * Supplies a PlanningProjectDetailActivity with its presenter and an AdapterDynamic, following the
 * same two-step pattern used for the operating-project detail screen. Both providers are set once.
 * injectMembers fills the presenter through the base activity's injector, then sets the adapter
 * through the static injectAdapterDynamic helper.
 */
package com.zenvevel.news.main.mvp.ui.activity;

import com.zenvevel.news.main.mvp.presenter.PlanningProjectDetailPresenter;
import com.zenvevel.news.main.mvp.ui.adapter.AdapterDynamic;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanningProjectDetailActivity_MembersInjector implements MembersInjector<PlanningProjectDetailActivity> {
  private final Provider<PlanningProjectDetailPresenter> mPresenterProvider;

  private final Provider<AdapterDynamic> adapterDynamicProvider;

  public PlanningProjectDetailActivity_MembersInjector(
      Provider<PlanningProjectDetailPresenter> mPresenterProvider,
      Provider<AdapterDynamic> adapterDynamicProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterDynamicProvider = adapterDynamicProvider;
  }

  public static MembersInjector<PlanningProjectDetailActivity> create(
      Provider<PlanningProjectDetailPresenter> mPresenterProvider,
      Provider<AdapterDynamic> adapterDynamicProvider) {
    return new PlanningProjectDetailActivity_MembersInjector(mPresenterProvider, adapterDynamicProvider);
  }

  @Override
  public void injectMembers(PlanningProjectDetailActivity instance) {
    // The presenter comes first. An exception from its provider leaves adapterDynamic unset.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterDynamic(instance, adapterDynamicProvider.get());
  }

  /**
   * Writes the field directly without any checks, so the field must be reachable from this
   * package. null is stored as given.
   */
  public static void injectAdapterDynamic(PlanningProjectDetailActivity instance,
      AdapterDynamic adapterDynamic) {
    instance.adapterDynamic = adapterDynamic;
  }
}
