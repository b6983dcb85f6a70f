/*
 * Fills a ListIndustrySearchFragment's presenter and its AdapterIndustryTopic from two Dagger
 * providers held since construction. Each injectMembers call gets one value from each provider,
 * sets the presenter through the base fragment injector, and then assigns the adapter field
 * directly.
 */
package com.zenvevel.news.task.mvp.ui.fragment;

import com.zenvevel.news.main.mvp.ui.adapter.AdapterIndustryTopic;
import com.zenvevel.news.task.mvp.presenter.ListIndustrySearchPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListIndustrySearchFragment_MembersInjector implements MembersInjector<ListIndustrySearchFragment> {
  private final Provider<ListIndustrySearchPresenter> mPresenterProvider;

  /**
   * Supplies the adapter written straight into the fragment's adapterIndustryTopic field.
   */
  private final Provider<AdapterIndustryTopic> adapterIndustryTopicProvider;

  public ListIndustrySearchFragment_MembersInjector(
      Provider<ListIndustrySearchPresenter> mPresenterProvider,
      Provider<AdapterIndustryTopic> adapterIndustryTopicProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterIndustryTopicProvider = adapterIndustryTopicProvider;
  }

  public static MembersInjector<ListIndustrySearchFragment> create(
      Provider<ListIndustrySearchPresenter> mPresenterProvider,
      Provider<AdapterIndustryTopic> adapterIndustryTopicProvider) {
    return new ListIndustrySearchFragment_MembersInjector(mPresenterProvider, adapterIndustryTopicProvider);
  }

  @Override
  public void injectMembers(ListIndustrySearchFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Comes after the presenter step; if this get() throws, the presenter is already set and the
    // adapter is not.
    injectAdapterIndustryTopic(instance, adapterIndustryTopicProvider.get());
  }

  /**
   * Static so the adapter can be assigned without a provider; the value is stored as given, null
   * included.
   */
  public static void injectAdapterIndustryTopic(ListIndustrySearchFragment instance,
      AdapterIndustryTopic adapterIndustryTopic) {
    instance.adapterIndustryTopic = adapterIndustryTopic;
  }
}
