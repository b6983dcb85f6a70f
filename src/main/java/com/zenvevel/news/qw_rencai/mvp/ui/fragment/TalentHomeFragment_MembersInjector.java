/*
 * Injects a TalentHomeFragment: injectMembers asks the single stored provider for a
 * TalentHomePresenter and passes it to the base fragment's injector.
 */
package com.zenvevel.news.qw_rencai.mvp.ui.fragment;

import com.zenvevel.news.qw_rencai.mvp.presenter.TalentHomePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TalentHomeFragment_MembersInjector implements MembersInjector<TalentHomeFragment> {
  private final Provider<TalentHomePresenter> mPresenterProvider;

  public TalentHomeFragment_MembersInjector(Provider<TalentHomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TalentHomeFragment> create(
      Provider<TalentHomePresenter> mPresenterProvider) {
    return new TalentHomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TalentHomeFragment instance) {
    // A fresh get() call is made for each injected fragment, so whether fragments share a
    // presenter rests on the provider's binding.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
