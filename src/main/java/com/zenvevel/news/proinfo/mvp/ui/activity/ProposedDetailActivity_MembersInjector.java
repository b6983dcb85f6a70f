/*
 * Wires a ProposedDetailActivity with a presenter and two adapters, taken from the providers kept
 * since construction. injectMembers passes the presenter to BaseActivity_MembersInjector and then
 * sets the adapter and mAdapter fields through the two static setters. Those setters can also be
 * called on their own to set one field. Both fields must be visible from this package for the
 * direct assignments to compile.
 */
package com.zenvevel.news.proinfo.mvp.ui.activity;

import com.zenvevel.news.proinfo.mvp.presenter.ProposedDetailPresenter;
import com.zenvevel.news.proinfo.mvp.ui.adapter.ProposedTabAdapter;
import com.zenvevel.news.task.mvp.ui.adapter.AdapterRightDetail;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProposedDetailActivity_MembersInjector implements MembersInjector<ProposedDetailActivity> {
  private final Provider<ProposedDetailPresenter> mPresenterProvider;

  private final Provider<ProposedTabAdapter> adapterProvider;

  private final Provider<AdapterRightDetail> mAdapterProvider;

  public ProposedDetailActivity_MembersInjector(
      Provider<ProposedDetailPresenter> mPresenterProvider,
      Provider<ProposedTabAdapter> adapterProvider,
      Provider<AdapterRightDetail> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ProposedDetailActivity> create(
      Provider<ProposedDetailPresenter> mPresenterProvider,
      Provider<ProposedTabAdapter> adapterProvider,
      Provider<AdapterRightDetail> mAdapterProvider) {
    return new ProposedDetailActivity_MembersInjector(mPresenterProvider, adapterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ProposedDetailActivity instance) {
    // Providers are read in constructor order (presenter, ProposedTabAdapter, AdapterRightDetail),
    // each once per call, so injecting twice asks each provider again.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectAdapter(ProposedDetailActivity instance, ProposedTabAdapter adapter) {
    instance.adapter = adapter;
  }

  // Like injectAdapter, this throws NullPointerException on the assignment if instance is null.
  public static void injectMAdapter(ProposedDetailActivity instance,
      AdapterRightDetail mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
