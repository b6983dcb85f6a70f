/*
 * Provides a UziDetailActivity with its presenter and an AdapterRightDetail. injectMembers reads
 * both stored providers, presenter first, passes the presenter to BaseActivity_MembersInjector,
 * and assigns the adapter to the activity's mAdapter field through injectMAdapter.
 */
package com.zenvevel.news.proinfo.mvp.ui.activity;

import com.zenvevel.news.proinfo.mvp.presenter.UziDetailPresenter;
import com.zenvevel.news.task.mvp.ui.adapter.AdapterRightDetail;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UziDetailActivity_MembersInjector implements MembersInjector<UziDetailActivity> {
  private final Provider<UziDetailPresenter> mPresenterProvider;

  private final Provider<AdapterRightDetail> mAdapterProvider;

  public UziDetailActivity_MembersInjector(Provider<UziDetailPresenter> mPresenterProvider,
      Provider<AdapterRightDetail> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<UziDetailActivity> create(
      Provider<UziDetailPresenter> mPresenterProvider,
      Provider<AdapterRightDetail> mAdapterProvider) {
    return new UziDetailActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(UziDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  // This method is static, so a single field can be set without an injector. The field must not be
  // private, and a null instance throws NullPointerException here.
  public static void injectMAdapter(UziDetailActivity instance, AdapterRightDetail mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
