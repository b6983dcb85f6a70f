/*
 * Injects a JudicialContentFragment's presenter, the only member this injector sets. Each
 * injectMembers call asks the held provider for a JudicialContentPresenter and passes it to the
 * base fragment's injector, which owns the field.
 */
package com.zenvevel.news.task.mvp.ui.fragment;

import com.zenvevel.news.task.mvp.presenter.JudicialContentPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JudicialContentFragment_MembersInjector implements MembersInjector<JudicialContentFragment> {
  private final Provider<JudicialContentPresenter> mPresenterProvider;

  public JudicialContentFragment_MembersInjector(
      Provider<JudicialContentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<JudicialContentFragment> create(
      Provider<JudicialContentPresenter> mPresenterProvider) {
    return new JudicialContentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JudicialContentFragment instance) {
    // A fresh get() on each call, so re-injecting the same fragment may replace its presenter,
    // depending on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
