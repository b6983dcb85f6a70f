/*
 * Sets two fields of AuthorVideoFragment. The AuthorVideoPresenter goes into the base fragment
 * through BaseFragment_MembersInjector.injectMPresenter, and the AdapterAuthorVideo goes into the
 * fragment's own adapterAuthorVideo field. injectMembers asks each provider once per call,
 * presenter first. The static adapter setter can also be used alone.
 */
package com.zenvevel.news.author.mvp.ui.fragment;

import com.zenvevel.news.author.mvp.presenter.AuthorVideoPresenter;
import com.zenvevel.news.author.mvp.ui.adapter.AdapterAuthorVideo;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorVideoFragment_MembersInjector implements MembersInjector<AuthorVideoFragment> {
  private final Provider<AuthorVideoPresenter> mPresenterProvider;

  private final Provider<AdapterAuthorVideo> adapterAuthorVideoProvider;

  public AuthorVideoFragment_MembersInjector(Provider<AuthorVideoPresenter> mPresenterProvider,
      Provider<AdapterAuthorVideo> adapterAuthorVideoProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterAuthorVideoProvider = adapterAuthorVideoProvider;
  }

  public static MembersInjector<AuthorVideoFragment> create(
      Provider<AuthorVideoPresenter> mPresenterProvider,
      Provider<AdapterAuthorVideo> adapterAuthorVideoProvider) {
    return new AuthorVideoFragment_MembersInjector(mPresenterProvider, adapterAuthorVideoProvider);
  }

  /**
   * Values are fetched from the providers again on each call and overwrite what the fields held
   * before.
   */
  @Override
  public void injectMembers(AuthorVideoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterAuthorVideo(instance, adapterAuthorVideoProvider.get());
  }

  /**
   * Assigns the argument without any check, so null is stored if passed, and the field must be
   * reachable from this package.
   */
  public static void injectAdapterAuthorVideo(AuthorVideoFragment instance,
      AdapterAuthorVideo adapterAuthorVideo) {
    instance.adapterAuthorVideo = adapterAuthorVideo;
  }
}
