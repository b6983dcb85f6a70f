/*
 * Gives a CreditEvaluationFragment its CreditEvaluationPresenter. create and the constructor only
 * record the provider, and injectMembers does the lookup and hands the result to the base fragment
 * injector.
 */
package com.zenvevel.news.task.mvp.ui.fragment;

import com.zenvevel.news.task.mvp.presenter.CreditEvaluationPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditEvaluationFragment_MembersInjector implements MembersInjector<CreditEvaluationFragment> {
  private final Provider<CreditEvaluationPresenter> mPresenterProvider;

  public CreditEvaluationFragment_MembersInjector(
      Provider<CreditEvaluationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreditEvaluationFragment> create(
      Provider<CreditEvaluationPresenter> mPresenterProvider) {
    return new CreditEvaluationFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreditEvaluationFragment instance) {
    // There is no null check on instance here; how a null fragment is handled is left to
    // injectMPresenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
