/*
 * Fills three fields of a DayHoursDetailActivity: the presenter through the base activity's
 * helper, then a DayHoursReadAdapter and an AddCommentAdapter assigned directly. Each
 * injectMembers call takes one value from each provider in that fixed order, so a provider that
 * throws leaves the later fields unset.
 */
package com.zenvevel.news.qiday.mvp.ui.activity;

import com.zenvevel.news.qiday.mvp.presenter.DayHoursDetailPresenter;
import com.zenvevel.news.qiday.mvp.ui.adapter.DayHoursReadAdapter;
import com.zenvevel.news.videonews.mvp.ui.adapter.AddCommentAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DayHoursDetailActivity_MembersInjector implements MembersInjector<DayHoursDetailActivity> {
  private final Provider<DayHoursDetailPresenter> mPresenterProvider;

  private final Provider<DayHoursReadAdapter> adapterReadProvider;

  private final Provider<AddCommentAdapter> adapterAddCommentProvider;

  public DayHoursDetailActivity_MembersInjector(
      Provider<DayHoursDetailPresenter> mPresenterProvider,
      Provider<DayHoursReadAdapter> adapterReadProvider,
      Provider<AddCommentAdapter> adapterAddCommentProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterReadProvider = adapterReadProvider;
    this.adapterAddCommentProvider = adapterAddCommentProvider;
  }

  public static MembersInjector<DayHoursDetailActivity> create(
      Provider<DayHoursDetailPresenter> mPresenterProvider,
      Provider<DayHoursReadAdapter> adapterReadProvider,
      Provider<AddCommentAdapter> adapterAddCommentProvider) {
    return new DayHoursDetailActivity_MembersInjector(mPresenterProvider, adapterReadProvider, adapterAddCommentProvider);
  }

  @Override
  public void injectMembers(DayHoursDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterRead(instance, adapterReadProvider.get());
    injectAdapterAddComment(instance, adapterAddCommentProvider.get());
  }

  /**
   * Plain field assignment with no null check; public and static so the read adapter can be set on
   * an activity without an injector instance.
   */
  public static void injectAdapterRead(DayHoursDetailActivity instance,
      DayHoursReadAdapter adapterRead) {
    instance.adapterRead = adapterRead;
  }

  /**
   * Same pattern for the comment adapter; calling it again overwrites whatever adapter the
   * activity already held.
   */
  public static void injectAdapterAddComment(DayHoursDetailActivity instance,
      AddCommentAdapter adapterAddComment) {
    instance.adapterAddComment = adapterAddComment;
  }
}
