/*
 * Injects two things into a JJSJAllReplayActivity: its JJSJAllReplayPresenter, which is passed to
 * the base activity's injector, and an AdapterAllReply written straight into the adapterAllReply
 * field. Both come from providers captured at construction and are resolved in that order on each
 * injectMembers call.
 */
package com.zenvevel.news.task.mvp.ui.activity;

import com.zenvevel.news.task.mvp.presenter.JJSJAllReplayPresenter;
import com.zenvevel.news.task.mvp.ui.adapter.AdapterAllReply;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JJSJAllReplayActivity_MembersInjector implements MembersInjector<JJSJAllReplayActivity> {
  private final Provider<JJSJAllReplayPresenter> mPresenterProvider;

  private final Provider<AdapterAllReply> adapterAllReplyProvider;

  public JJSJAllReplayActivity_MembersInjector(
      Provider<JJSJAllReplayPresenter> mPresenterProvider,
      Provider<AdapterAllReply> adapterAllReplyProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterAllReplyProvider = adapterAllReplyProvider;
  }

  public static MembersInjector<JJSJAllReplayActivity> create(
      Provider<JJSJAllReplayPresenter> mPresenterProvider, 
      Provider<AdapterAllReply> adapterAllReplyProvider) {
    return new JJSJAllReplayActivity_MembersInjector(mPresenterProvider, adapterAllReplyProvider);
  }

  @Override
  public void injectMembers(JJSJAllReplayActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // A failure in the presenter step stops injection before this adapter is fetched or assigned.
    injectAdapterAllReply(instance, adapterAllReplyProvider.get());
  }

  /**
   * A plain assignment with no null check; the field must not be private, since this class reaches
   * it from outside the activity.
   */
  public static void injectAdapterAllReply(JJSJAllReplayActivity instance,
      AdapterAllReply adapterAllReply) {
    instance.adapterAllReply = adapterAllReply;
  }
}
