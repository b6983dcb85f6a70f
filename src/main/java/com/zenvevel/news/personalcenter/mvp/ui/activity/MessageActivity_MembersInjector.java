/*
 * Gives a MessageActivity a MessagePresenter and an AdapterMessageOfficial, each taken from its
 * own provider. The presenter is set through BaseActivity_MembersInjector.injectMPresenter. The
 * adapter is assigned to the activity's adapterMessageOfficial field by the static
 * injectAdapterMessageOfficial, which can also be called on its own.
 */
package com.zenvevel.news.personalcenter.mvp.ui.activity;

import com.zenvevel.news.personalcenter.mvp.presenter.MessagePresenter;
import com.zenvevel.news.personalcenter.mvp.ui.adapter.AdapterMessageOfficial;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageActivity_MembersInjector implements dagger.MembersInjector<MessageActivity> {
  private final Provider<MessagePresenter> mPresenterProvider;

  private final Provider<AdapterMessageOfficial> adapterMessageOfficialProvider;

  public MessageActivity_MembersInjector(
      Provider<MessagePresenter> mPresenterProvider,
      Provider<AdapterMessageOfficial> adapterMessageOfficialProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterMessageOfficialProvider = adapterMessageOfficialProvider;
  }

  public static MembersInjector<MessageActivity> create(
      Provider<MessagePresenter> mPresenterProvider,
      Provider<AdapterMessageOfficial> adapterMessageOfficialProvider) {
    return new MessageActivity_MembersInjector(mPresenterProvider, adapterMessageOfficialProvider);
  }

  @Override
  public void injectMembers(MessageActivity instance) {
    // The presenter is set first, so a failing presenter provider leaves the adapter field
    // untouched.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterMessageOfficial(instance, adapterMessageOfficialProvider.get());
  }

  /**
   * Direct assignment with no check; a null argument leaves the activity without an adapter.
   */
  public static void injectAdapterMessageOfficial(
      MessageActivity instance, AdapterMessageOfficial adapterMessageOfficial) {
    instance.adapterMessageOfficial = adapterMessageOfficial;
  }
}
