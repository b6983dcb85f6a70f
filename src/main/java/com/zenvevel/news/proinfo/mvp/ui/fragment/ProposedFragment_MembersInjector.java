/*
 * Injects a ProposedFragment's presenter: on each injectMembers call, the provider kept from
 * construction is asked for a presenter, and the result is passed with the fragment to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.zenvevel.news.proinfo.mvp.ui.fragment;

import com.zenvevel.news.proinfo.mvp.presenter.ProposedPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProposedFragment_MembersInjector implements MembersInjector<ProposedFragment> {
  private final Provider<ProposedPresenter> mPresenterProvider;

  public ProposedFragment_MembersInjector(Provider<ProposedPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProposedFragment> create(
      Provider<ProposedPresenter> mPresenterProvider) {
    return new ProposedFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProposedFragment instance) {
    // A null provider from construction fails here, not earlier, as a NullPointerException.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
