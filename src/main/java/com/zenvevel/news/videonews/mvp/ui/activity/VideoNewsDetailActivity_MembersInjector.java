/*
 * Injects a VideoNewsDetailActivity with its VideoNewsDetailPresenter, a VideoNewsCommentAdapter
 * and an AddCommentAdapter. The presenter is set through BaseActivity_MembersInjector because the
 * base activity owns that field. The two adapters are written into fields on this activity, which
 * therefore cannot be private. Both the presenter and the two adapters come from providers queried
 * on each injection. The static setters let a caller assign one adapter from a value it already
 * has.
 */
package com.zenvevel.news.videonews.mvp.ui.activity;

import com.zenvevel.news.videonews.mvp.presenter.VideoNewsDetailPresenter;
import com.zenvevel.news.videonews.mvp.ui.adapter.AddCommentAdapter;
import com.zenvevel.news.videonews.mvp.ui.adapter.VideoNewsCommentAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoNewsDetailActivity_MembersInjector implements MembersInjector<VideoNewsDetailActivity> {
  private final Provider<VideoNewsDetailPresenter> mPresenterProvider;

  private final Provider<VideoNewsCommentAdapter> adapterVideoNewsCommentProvider;

  private final Provider<AddCommentAdapter> adapterAddCommentProvider;

  public VideoNewsDetailActivity_MembersInjector(
      Provider<VideoNewsDetailPresenter> mPresenterProvider,
      Provider<VideoNewsCommentAdapter> adapterVideoNewsCommentProvider,
      Provider<AddCommentAdapter> adapterAddCommentProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterVideoNewsCommentProvider = adapterVideoNewsCommentProvider;
    this.adapterAddCommentProvider = adapterAddCommentProvider;
  }

  public static MembersInjector<VideoNewsDetailActivity> create(
      Provider<VideoNewsDetailPresenter> mPresenterProvider,
      Provider<VideoNewsCommentAdapter> adapterVideoNewsCommentProvider,
      Provider<AddCommentAdapter> adapterAddCommentProvider) {
    return new VideoNewsDetailActivity_MembersInjector(
        mPresenterProvider, adapterVideoNewsCommentProvider, adapterAddCommentProvider);
  }

  @Override
  public void injectMembers(VideoNewsDetailActivity instance) {
    // The presenter is set first, then the comment adapter, then the add-comment adapter. A
    // provider that throws stops the sequence with the earlier fields already assigned.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    instance.adapterVideoNewsComment = adapterVideoNewsCommentProvider.get();
    instance.adapterAddComment = adapterAddCommentProvider.get();
  }

  /**
   * Replaces only this adapter, leaving the presenter and the add-comment adapter as they are.
   */
  public static void injectAdapterVideoNewsComment(
      VideoNewsDetailActivity instance,
      VideoNewsCommentAdapter adapterVideoNewsComment) {
    instance.adapterVideoNewsComment = adapterVideoNewsComment;
  }

  public static void injectAdapterAddComment(
      VideoNewsDetailActivity instance, AddCommentAdapter adapterAddComment) {
    instance.adapterAddComment = adapterAddComment;
  }
}
