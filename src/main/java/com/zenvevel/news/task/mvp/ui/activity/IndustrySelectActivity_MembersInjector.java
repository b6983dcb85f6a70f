/*
 * Supplies an IndustrySelectActivity with two dependencies, an IndustrySelectPresenter and an
 * AdapterArea, each taken from its own provider. injectMembers hands the presenter to the base
 * activity's injector first, then writes the adapter into the activity's adapterIndustry field
 * through the static helper.
 */
package com.zenvevel.news.task.mvp.ui.activity;

import com.zenvevel.news.task.mvp.presenter.IndustrySelectPresenter;
import com.zenvevel.news.task.mvp.ui.adapter.AdapterArea;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndustrySelectActivity_MembersInjector implements MembersInjector<IndustrySelectActivity> {
  private final Provider<IndustrySelectPresenter> mPresenterProvider;

  /**
   * Resolved once per injectMembers call, separately from the presenter provider.
   */
  private final Provider<AdapterArea> adapterIndustryProvider;

  public IndustrySelectActivity_MembersInjector(Provider<IndustrySelectPresenter> mPresenterProvider,
      Provider<AdapterArea> adapterIndustryProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterIndustryProvider = adapterIndustryProvider;
  }

  public static MembersInjector<IndustrySelectActivity> create(
      Provider<IndustrySelectPresenter> mPresenterProvider, 
      Provider<AdapterArea> adapterIndustryProvider) {
    return new IndustrySelectActivity_MembersInjector(mPresenterProvider, adapterIndustryProvider);
  }

  @Override
  public void injectMembers(IndustrySelectActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Runs after the presenter step, so if the presenter provider throws, adapterIndustry is left
    // untouched.
    injectAdapterIndustry(instance, adapterIndustryProvider.get());
  }

  /**
   * Writes the field directly, so adapterIndustry must not be private in IndustrySelectActivity.
   * Being static, it can also be called by hand to set another adapter.
   */
  public static void injectAdapterIndustry(IndustrySelectActivity instance,
      AdapterArea adapterIndustry) {
    instance.adapterIndustry = adapterIndustry;
  }
}
