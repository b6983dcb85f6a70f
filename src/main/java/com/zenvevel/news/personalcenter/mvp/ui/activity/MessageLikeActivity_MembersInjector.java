/*
 * Equips a MessageLikeActivity with a MessageLikePresenter and an AdapterMessageLike, each from
 * its own provider. The presenter is set through BaseActivity_MembersInjector.injectMPresenter.
 * The adapter is written directly into the adapterMessageLike field by the static
 * injectAdapterMessageLike, which callers may also use directly.
 */
package com.zenvevel.news.personalcenter.mvp.ui.activity;

import com.zenvevel.news.personalcenter.mvp.presenter.MessageLikePresenter;
import com.zenvevel.news.personalcenter.mvp.ui.adapter.AdapterMessageLike;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageLikeActivity_MembersInjector implements dagger.MembersInjector<MessageLikeActivity> {
  private final Provider<MessageLikePresenter> mPresenterProvider;

  private final Provider<AdapterMessageLike> adapterMessageLikeProvider;

  public MessageLikeActivity_MembersInjector(
      Provider<MessageLikePresenter> mPresenterProvider,
      Provider<AdapterMessageLike> adapterMessageLikeProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterMessageLikeProvider = adapterMessageLikeProvider;
  }

  public static MembersInjector<MessageLikeActivity> create(
      Provider<MessageLikePresenter> mPresenterProvider,
      Provider<AdapterMessageLike> adapterMessageLikeProvider) {
    return new MessageLikeActivity_MembersInjector(mPresenterProvider, adapterMessageLikeProvider);
  }

  @Override
  public void injectMembers(MessageLikeActivity instance) {
    // Ordering matters only on failure: if the presenter provider throws, the adapter stays unset.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterMessageLike(instance, adapterMessageLikeProvider.get());
  }

  /**
   * No check is made on the argument; the field simply takes the passed value.
   */
  public static void injectAdapterMessageLike(
      MessageLikeActivity instance, AdapterMessageLike adapterMessageLike) {
    instance.adapterMessageLike = adapterMessageLike;
  }
}
