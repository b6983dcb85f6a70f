/*
 * Sets the presenter and the industry topic adapter on an EachIndustryFragment. injectMembers asks
 * each stored provider for a value on every call. The presenter goes to
 * BaseFragment_MembersInjector, and the adapter is written directly into the fragment's field. The
 * static injectAdapterIndustryTopic can set that field alone.
 */
package com.zenvevel.news.report.mvp.ui.fragment;

import com.zenvevel.news.main.mvp.ui.adapter.AdapterIndustryTopic;
import com.zenvevel.news.report.mvp.presenter.EachIndustryPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EachIndustryFragment_MembersInjector implements MembersInjector<EachIndustryFragment> {
  private final Provider<EachIndustryPresenter> mPresenterProvider;

  private final Provider<AdapterIndustryTopic> adapterIndustryTopicProvider;

  public EachIndustryFragment_MembersInjector(
      Provider<EachIndustryPresenter> mPresenterProvider,
      Provider<AdapterIndustryTopic> adapterIndustryTopicProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterIndustryTopicProvider = adapterIndustryTopicProvider;
  }

  public static MembersInjector<EachIndustryFragment> create(
      Provider<EachIndustryPresenter> mPresenterProvider,
      Provider<AdapterIndustryTopic> adapterIndustryTopicProvider) {
    return new EachIndustryFragment_MembersInjector(mPresenterProvider, adapterIndustryTopicProvider);
  }

  @Override
  public void injectMembers(EachIndustryFragment instance) {
    // The presenter is injected before the adapter; calling injectMembers again asks both
    // providers again and overwrites both members.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterIndustryTopic(instance, adapterIndustryTopicProvider.get());
  }

  public static void injectAdapterIndustryTopic(EachIndustryFragment instance,
      AdapterIndustryTopic adapterIndustryTopic) {
    // Whatever adapter is passed, including null, is stored as is.
    instance.adapterIndustryTopic = adapterIndustryTopic;
  }
}
