/*
 * Injects a KnowledgePresenter into a KnowledgeActivity: the provider is stored once at
 * construction, and every injectMembers call takes a presenter from it and passes that presenter
 * to the base activity's presenter setter.
 */
package com.zenvevel.common.view.mvp.ui.activity;

import com.zenvevel.common.view.mvp.presenter.KnowledgePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KnowledgeActivity_MembersInjector implements MembersInjector<KnowledgeActivity> {
  private final Provider<KnowledgePresenter> mPresenterProvider;

  public KnowledgeActivity_MembersInjector(Provider<KnowledgePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KnowledgeActivity> create(
      Provider<KnowledgePresenter> mPresenterProvider) {
    return new KnowledgeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KnowledgeActivity instance) {
    // get() runs on each injection, so the provider's scoping alone decides whether two activities
    // receive the same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
