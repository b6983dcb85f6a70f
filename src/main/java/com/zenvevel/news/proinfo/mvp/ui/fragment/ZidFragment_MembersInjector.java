/*
 * Supplies a ZidFragment with its presenter: the provider given to create or the constructor is
 * kept, and each injectMembers call passes a fresh get() result with the fragment to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.zenvevel.news.proinfo.mvp.ui.fragment;

import com.zenvevel.news.proinfo.mvp.presenter.ZidPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZidFragment_MembersInjector implements MembersInjector<ZidFragment> {
  private final Provider<ZidPresenter> mPresenterProvider;

  public ZidFragment_MembersInjector(Provider<ZidPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ZidFragment> create(Provider<ZidPresenter> mPresenterProvider) {
    return new ZidFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ZidFragment instance) {
    // The provider is not null-checked when stored, so a null one fails at this get().
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
