/*
 * Supplies a MetroTrackMainActivity with a MetroTrackMainPresenter and an AdapterMetroTrack, each
 * from its own provider. injectMembers first passes the presenter to the base activity's injector,
 * then stores the adapter in the activity's adapterMetroTrack field through the static helper, so
 * both are resolved in that fixed order.
 */
package com.zenvevel.news.task.mvp.ui.activity;

import com.zenvevel.news.task.mvp.presenter.MetroTrackMainPresenter;
import com.zenvevel.news.task.mvp.ui.adapter.AdapterMetroTrack;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MetroTrackMainActivity_MembersInjector implements MembersInjector<MetroTrackMainActivity> {
  private final Provider<MetroTrackMainPresenter> mPresenterProvider;

  /**
   * Kept as a provider so the adapter is created only when an activity is injected.
   */
  private final Provider<AdapterMetroTrack> adapterMetroTrackProvider;

  public MetroTrackMainActivity_MembersInjector(Provider<MetroTrackMainPresenter> mPresenterProvider,
      Provider<AdapterMetroTrack> adapterMetroTrackProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterMetroTrackProvider = adapterMetroTrackProvider;
  }

  public static MembersInjector<MetroTrackMainActivity> create(
      Provider<MetroTrackMainPresenter> mPresenterProvider, 
      Provider<AdapterMetroTrack> adapterMetroTrackProvider) {
    return new MetroTrackMainActivity_MembersInjector(mPresenterProvider, adapterMetroTrackProvider);
  }

  @Override
  public void injectMembers(MetroTrackMainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Reached only if the presenter step returns normally; an exception there leaves
    // adapterMetroTrack unset.
    injectAdapterMetroTrack(instance, adapterMetroTrackProvider.get());
  }

  /**
   * A direct field write with no null check, so adapterMetroTrack must be visible from this
   * package. Being static, it can also be called on its own to set a different adapter.
   */
  public static void injectAdapterMetroTrack(MetroTrackMainActivity instance,
      AdapterMetroTrack adapterMetroTrack) {
    instance.adapterMetroTrack = adapterMetroTrack;
  }
}
