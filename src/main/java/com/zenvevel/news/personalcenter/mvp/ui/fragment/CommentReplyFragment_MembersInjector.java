/*
 * Sets the CommentReplyPresenter of a CommentReplyFragment. The Provider kept from construction
 * yields one presenter per injectMembers call, which BaseFragment_MembersInjector.injectMPresenter
 * receives together with the fragment.
 */
package com.zenvevel.news.personalcenter.mvp.ui.fragment;

import com.zenvevel.news.personalcenter.mvp.presenter.CommentReplyPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentReplyFragment_MembersInjector
    implements MembersInjector<CommentReplyFragment> {
  /**
   * Final and never reassigned, so one injector always draws from the same provider.
   */
  private final Provider<CommentReplyPresenter> mPresenterProvider;

  public CommentReplyFragment_MembersInjector(
      Provider<CommentReplyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommentReplyFragment> create(
      Provider<CommentReplyPresenter> mPresenterProvider) {
    return new CommentReplyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommentReplyFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
