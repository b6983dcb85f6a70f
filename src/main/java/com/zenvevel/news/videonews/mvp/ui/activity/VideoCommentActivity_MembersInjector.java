/*
 * Supplies a VideoCommentActivity with its VideoCommentPresenter. It passes the value of its only
 * provider to BaseActivity_MembersInjector.injectMPresenter, which sets the presenter field
 * declared by the base activity.
 */
package com.zenvevel.news.videonews.mvp.ui.activity;

import com.zenvevel.news.videonews.mvp.presenter.VideoCommentPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoCommentActivity_MembersInjector implements MembersInjector<VideoCommentActivity> {
  private final Provider<VideoCommentPresenter> mPresenterProvider;

  public VideoCommentActivity_MembersInjector(
      Provider<VideoCommentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoCommentActivity> create(
      Provider<VideoCommentPresenter> mPresenterProvider) {
    return new VideoCommentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoCommentActivity instance) {
    // Runs once per injection request. Each run pulls a value from the provider and replaces any
    // presenter the activity already holds.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
