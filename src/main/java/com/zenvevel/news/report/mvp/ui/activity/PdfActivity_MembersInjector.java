/*
 * Injects a PdfActivity with its presenter only. injectMembers takes one value from the stored
 * provider and writes it through the base activity injector's setter.
 */
package com.zenvevel.news.report.mvp.ui.activity;

import com.zenvevel.news.report.mvp.presenter.PdfPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PdfActivity_MembersInjector implements MembersInjector<PdfActivity> {
  private final Provider<PdfPresenter> mPresenterProvider;

  public PdfActivity_MembersInjector(Provider<PdfPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  // Same as the constructor, but returns the interface type.
  public static MembersInjector<PdfActivity> create(Provider<PdfPresenter> mPresenterProvider) {
    return new PdfActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PdfActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
