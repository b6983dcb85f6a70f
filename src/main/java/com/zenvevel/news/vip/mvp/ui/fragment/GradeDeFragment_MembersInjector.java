/*
 * Fills in the presenter of an existing GradeDeFragment. Unlike the activity injectors, it
 * delegates to the base-fragment helper, and it queries the stored GradeDePresenter provider once
 * per injectMembers call.
 */
package com.zenvevel.news.vip.mvp.ui.fragment;

import com.zenvevel.news.vip.mvp.presenter.GradeDePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GradeDeFragment_MembersInjector implements MembersInjector<GradeDeFragment> {
  private final Provider<GradeDePresenter> mPresenterProvider;

  /**
   * Stores the provider unused until injection.
   */
  public GradeDeFragment_MembersInjector(Provider<GradeDePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GradeDeFragment> create(
      Provider<GradeDePresenter> mPresenterProvider) {
    return new GradeDeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GradeDeFragment instance) {
    // The base-fragment helper performs the assignment, and the presenter's scope comes from the
    // provider's binding.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
