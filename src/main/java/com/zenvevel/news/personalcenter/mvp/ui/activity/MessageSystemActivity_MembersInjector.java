/*
 * Supplies a MessageSystemActivity with a MessageSystemPresenter and an AdapterMessageSystem, each
 * obtained from its own provider. The presenter is set via
 * BaseActivity_MembersInjector.injectMPresenter. The adapter is assigned to the activity's
 * adapterMessageSystem field by the static injectAdapterMessageSystem, which can also be invoked
 * on its own.
 */
package com.zenvevel.news.personalcenter.mvp.ui.activity;

import com.zenvevel.news.personalcenter.mvp.presenter.MessageSystemPresenter;
import com.zenvevel.news.personalcenter.mvp.ui.adapter.AdapterMessageSystem;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageSystemActivity_MembersInjector implements dagger.MembersInjector<MessageSystemActivity> {
  private final Provider<MessageSystemPresenter> mPresenterProvider;

  private final Provider<AdapterMessageSystem> adapterMessageSystemProvider;

  public MessageSystemActivity_MembersInjector(
      Provider<MessageSystemPresenter> mPresenterProvider,
      Provider<AdapterMessageSystem> adapterMessageSystemProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterMessageSystemProvider = adapterMessageSystemProvider;
  }

  public static MembersInjector<MessageSystemActivity> create(
      Provider<MessageSystemPresenter> mPresenterProvider,
      Provider<AdapterMessageSystem> adapterMessageSystemProvider) {
    return new MessageSystemActivity_MembersInjector(mPresenterProvider, adapterMessageSystemProvider);
  }

  @Override
  public void injectMembers(MessageSystemActivity instance) {
    // Both providers are queried on every call, presenter first; a throw there skips the adapter
    // entirely.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterMessageSystem(instance, adapterMessageSystemProvider.get());
  }

  /**
   * Straight assignment with no null check; passing null clears the adapter field.
   */
  public static void injectAdapterMessageSystem(
      MessageSystemActivity instance, AdapterMessageSystem adapterMessageSystem) {
    instance.adapterMessageSystem = adapterMessageSystem;
  }
}
