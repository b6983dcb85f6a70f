/*
 * Injects an OldUrlFragment's presenter: one provider is stored at construction, and each
 * injectMembers call takes a presenter from it and passes it with the fragment to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.zenvevel.news.proinfo.mvp.ui.fragment;

import com.zenvevel.news.proinfo.mvp.presenter.OldUrlPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OldUrlFragment_MembersInjector implements MembersInjector<OldUrlFragment> {
  private final Provider<OldUrlPresenter> mPresenterProvider;

  public OldUrlFragment_MembersInjector(Provider<OldUrlPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OldUrlFragment> create(
      Provider<OldUrlPresenter> mPresenterProvider) {
    return new OldUrlFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OldUrlFragment instance) {
    // Nothing is cached here; each call asks the provider again.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
