/*
 * Gives a PeopleZidProjectFragment its presenter and nothing else. Each injectMembers call takes a
 * PeopleZidProjectPresenter from the provider held since construction and passes it to the base
 * fragment injector.
 */
package com.zenvevel.news.task.mvp.ui.fragment;

import com.zenvevel.news.task.mvp.presenter.PeopleZidProjectPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeopleZidProjectFragment_MembersInjector implements MembersInjector<PeopleZidProjectFragment> {
  private final Provider<PeopleZidProjectPresenter> mPresenterProvider;

  public PeopleZidProjectFragment_MembersInjector(
      Provider<PeopleZidProjectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PeopleZidProjectFragment> create(
      Provider<PeopleZidProjectPresenter> mPresenterProvider) {
    return new PeopleZidProjectFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PeopleZidProjectFragment instance) {
    // A fresh get() per call, so re-injection may swap the presenter depending on scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
