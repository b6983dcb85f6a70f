/*
 * Wires a MessageCommentActivity with a MessageCommentPresenter and an AdapterMessageComment, each
 * taken from a separate provider. The presenter goes to
 * BaseActivity_MembersInjector.injectMPresenter. The adapter is stored straight into the
 * activity's adapterMessageComment field by the static injectAdapterMessageComment, usable apart
 * from injectMembers.
 */
package com.zenvevel.news.personalcenter.mvp.ui.activity;

import com.zenvevel.news.personalcenter.mvp.presenter.MessageCommentPresenter;
import com.zenvevel.news.personalcenter.mvp.ui.adapter.AdapterMessageComment;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageCommentActivity_MembersInjector implements dagger.MembersInjector<MessageCommentActivity> {
  private final Provider<MessageCommentPresenter> mPresenterProvider;

  private final Provider<AdapterMessageComment> adapterMessageCommentProvider;

  public MessageCommentActivity_MembersInjector(
      Provider<MessageCommentPresenter> mPresenterProvider,
      Provider<AdapterMessageComment> adapterMessageCommentProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterMessageCommentProvider = adapterMessageCommentProvider;
  }

  public static MembersInjector<MessageCommentActivity> create(
      Provider<MessageCommentPresenter> mPresenterProvider,
      Provider<AdapterMessageComment> adapterMessageCommentProvider) {
    return new MessageCommentActivity_MembersInjector(mPresenterProvider, adapterMessageCommentProvider);
  }

  @Override
  public void injectMembers(MessageCommentActivity instance) {
    // The presenter comes before the adapter; an exception from the presenter provider means the
    // adapter is never fetched or set.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterMessageComment(instance, adapterMessageCommentProvider.get());
  }

  /**
   * Assigns the field as given, without a null check, so a null adapter is stored as null.
   */
  public static void injectAdapterMessageComment(
      MessageCommentActivity instance, AdapterMessageComment adapterMessageComment) {
    instance.adapterMessageComment = adapterMessageComment;
  }
}
