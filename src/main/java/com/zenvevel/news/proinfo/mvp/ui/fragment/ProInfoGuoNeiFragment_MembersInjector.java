/*
 * Injects a ProInfoGuoNeiFragment with two presenters: its own ProInfoGuoNeiPresenter, passed to
 * BaseFragment_MembersInjector, and a ProInfoPresenter written straight into its optionPresenter
 * field. injectMembers reads the two providers in that order on each call.
 */
package com.zenvevel.news.proinfo.mvp.ui.fragment;

import com.zenvevel.news.proinfo.mvp.presenter.ProInfoGuoNeiPresenter;
import com.zenvevel.news.proinfo.mvp.presenter.ProInfoPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProInfoGuoNeiFragment_MembersInjector implements MembersInjector<ProInfoGuoNeiFragment> {
  private final Provider<ProInfoGuoNeiPresenter> mPresenterProvider;

  // This is a separate provider of the same presenter type that ProInfoFragment_MembersInjector
  // injects. Whether both fragments get one shared instance depends on how that provider is bound,
  // not on this class.
  private final Provider<ProInfoPresenter> optionPresenterProvider;

  public ProInfoGuoNeiFragment_MembersInjector(
      Provider<ProInfoGuoNeiPresenter> mPresenterProvider,
      Provider<ProInfoPresenter> optionPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.optionPresenterProvider = optionPresenterProvider;
  }

  public static MembersInjector<ProInfoGuoNeiFragment> create(
      Provider<ProInfoGuoNeiPresenter> mPresenterProvider,
      Provider<ProInfoPresenter> optionPresenterProvider) {
    return new ProInfoGuoNeiFragment_MembersInjector(mPresenterProvider, optionPresenterProvider);
  }

  @Override
  public void injectMembers(ProInfoGuoNeiFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectOptionPresenter(instance, optionPresenterProvider.get());
  }

  // This setter is public and static so the field can be set alone, and optionPresenter must not
  // be private.
  public static void injectOptionPresenter(ProInfoGuoNeiFragment instance,
      ProInfoPresenter optionPresenter) {
    instance.optionPresenter = optionPresenter;
  }
}
