/*
 * Fills a DataFragment with a presenter and an AdapterMainHot. Two providers are stored at
 * construction. injectMembers fetches the presenter first and passes it to
 * BaseFragment_MembersInjector.injectMPresenter, then fetches the adapter and writes it into the
 * fragment's field.
 */
package com.zenvevel.news.main.mvp.ui.fragment;

import com.zenvevel.news.main.mvp.presenter.DataPresenter;
import com.zenvevel.news.main.mvp.ui.adapter.AdapterMainHot;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataFragment_MembersInjector implements MembersInjector<DataFragment> {
  private final Provider<DataPresenter> mPresenterProvider;

  private final Provider<AdapterMainHot> adapterMainHotProvider;

  public DataFragment_MembersInjector(Provider<DataPresenter> mPresenterProvider,
      Provider<AdapterMainHot> adapterMainHotProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterMainHotProvider = adapterMainHotProvider;
  }

  public static MembersInjector<DataFragment> create(Provider<DataPresenter> mPresenterProvider,
      Provider<AdapterMainHot> adapterMainHotProvider) {
    return new DataFragment_MembersInjector(mPresenterProvider, adapterMainHotProvider);
  }

  @Override
  public void injectMembers(DataFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // This step runs only after the presenter step returns. If that step or the adapter provider
    // throws, adapterMainHot keeps its earlier value.
    injectAdapterMainHot(instance, adapterMainHotProvider.get());
  }

  /**
   * Writes the field directly, so adapterMainHot on DataFragment cannot be private. Code can also
   * call this static method to set the adapter without going through a provider.
   */
  public static void injectAdapterMainHot(DataFragment instance, AdapterMainHot adapterMainHot) {
    instance.adapterMainHot = adapterMainHot;
  }
}
