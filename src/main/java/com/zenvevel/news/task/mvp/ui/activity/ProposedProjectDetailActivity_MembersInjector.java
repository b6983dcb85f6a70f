/*
 * Connects ProposedProjectDetailActivity to a ProposedProjectDetailPresenter. The injector is
 * built once around a provider. Each injectMembers call obtains a presenter from that provider and
 * has BaseActivity_MembersInjector store it on the activity.
 */
package com.zenvevel.news.task.mvp.ui.activity;

import com.zenvevel.news.task.mvp.presenter.ProposedProjectDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProposedProjectDetailActivity_MembersInjector implements MembersInjector<ProposedProjectDetailActivity> {
  private final Provider<ProposedProjectDetailPresenter> mPresenterProvider;

  public ProposedProjectDetailActivity_MembersInjector(
      Provider<ProposedProjectDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProposedProjectDetailActivity> create(
      Provider<ProposedProjectDetailPresenter> mPresenterProvider) {
    return new ProposedProjectDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProposedProjectDetailActivity instance) {
    // No other member is injected for this activity; adding an injected field would need another
    // provider and call here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
