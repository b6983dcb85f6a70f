/*
 * Prepares a ProjectSubscriptionActivity with its presenter and two AdapterSelectData fields,
 * areAdapter and industryAdapter. Both adapter fields come from one shared provider. injectMembers
 * sets the presenter through BaseActivity_MembersInjector, then fills areAdapter and then
 * industryAdapter with the two static helpers.
 */
package com.zenvevel.news.task.mvp.ui.activity;

import com.zenvevel.news.task.mvp.presenter.ProjectSubscriptionPresenter;
import com.zenvevel.news.task.mvp.ui.adapter.AdapterSelectData;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectSubscriptionActivity_MembersInjector implements MembersInjector<ProjectSubscriptionActivity> {
  private final Provider<ProjectSubscriptionPresenter> mPresenterProvider;

  /**
   * One provider feeds both adapter fields, because both have the same type.
   */
  private final Provider<AdapterSelectData> areAdapterAndIndustryAdapterProvider;

  public ProjectSubscriptionActivity_MembersInjector(
      Provider<ProjectSubscriptionPresenter> mPresenterProvider,
      Provider<AdapterSelectData> areAdapterAndIndustryAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.areAdapterAndIndustryAdapterProvider = areAdapterAndIndustryAdapterProvider;
  }

  public static MembersInjector<ProjectSubscriptionActivity> create(
      Provider<ProjectSubscriptionPresenter> mPresenterProvider,
      Provider<AdapterSelectData> areAdapterAndIndustryAdapterProvider) {
    return new ProjectSubscriptionActivity_MembersInjector(mPresenterProvider, areAdapterAndIndustryAdapterProvider);
  }

  @Override
  public void injectMembers(ProjectSubscriptionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // get is called separately for each field. Whether the two adapters are distinct objects or
    // the same one depends on the provider's scope; with an unscoped provider that returns new
    // objects, the two lists do not share an adapter.
    injectAreAdapter(instance, areAdapterAndIndustryAdapterProvider.get());
    injectIndustryAdapter(instance, areAdapterAndIndustryAdapterProvider.get());
  }

  /**
   * Both helpers assign straight to package-visible fields, so those fields must not become
   * private.
   */
  public static void injectAreAdapter(ProjectSubscriptionActivity instance,
      AdapterSelectData areAdapter) {
    instance.areAdapter = areAdapter;
  }

  public static void injectIndustryAdapter(ProjectSubscriptionActivity instance,
      AdapterSelectData industryAdapter) {
    instance.industryAdapter = industryAdapter;
  }
}
