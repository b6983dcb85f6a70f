/*
 * Injects an IndustryTopicActivity with its presenter only. The value comes from the single stored
 * provider and is written by the base activity injector's setter, because this activity has no
 * other injected field handled here.
 */
package com.zenvevel.news.report.mvp.ui.activity;

import com.zenvevel.news.report.mvp.presenter.IndustryTopicPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IndustryTopicActivity_MembersInjector implements MembersInjector<IndustryTopicActivity> {
  private final Provider<IndustryTopicPresenter> mPresenterProvider;

  public IndustryTopicActivity_MembersInjector(
      Provider<IndustryTopicPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IndustryTopicActivity> create(
      Provider<IndustryTopicPresenter> mPresenterProvider) {
    return new IndustryTopicActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IndustryTopicActivity instance) {
    // The provider is read on each call, so every injected activity gets whatever the provider
    // returns at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
