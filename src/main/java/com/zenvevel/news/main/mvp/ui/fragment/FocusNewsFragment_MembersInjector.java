/*
 * Fills a FocusNewsFragment with a presenter and three list adapters: MainAdapter, DayHoursAdapter
 * and AdapterAuthor. Four providers are stored at construction. injectMembers fetches one value
 * from each in a fixed order. The presenter goes through
 * BaseFragment_MembersInjector.injectMPresenter, and each adapter goes through its own static
 * setter, which writes the matching field on the fragment.
 */
package com.zenvevel.news.main.mvp.ui.fragment;

import com.zenvevel.news.author.mvp.ui.adapter.AdapterAuthor;
import com.zenvevel.news.main.mvp.presenter.FocusNewsPresenter;
import com.zenvevel.news.main.mvp.ui.adapter.MainAdapter;
import com.zenvevel.news.qiday.mvp.ui.adapter.DayHoursAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FocusNewsFragment_MembersInjector implements MembersInjector<FocusNewsFragment> {
  private final Provider<FocusNewsPresenter> mPresenterProvider;

  private final Provider<MainAdapter> mainAdapterProvider;

  private final Provider<DayHoursAdapter> dayHoursAdapterProvider;

  private final Provider<AdapterAuthor> adapterAuthorProvider;

  /**
   * Each provider is only stored here. None is called or checked for null until injectMembers
   * runs.
   */
  public FocusNewsFragment_MembersInjector(Provider<FocusNewsPresenter> mPresenterProvider,
      Provider<MainAdapter> mainAdapterProvider,
      Provider<DayHoursAdapter> dayHoursAdapterProvider,
      Provider<AdapterAuthor> adapterAuthorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mainAdapterProvider = mainAdapterProvider;
    this.dayHoursAdapterProvider = dayHoursAdapterProvider;
    this.adapterAuthorProvider = adapterAuthorProvider;
  }

  public static MembersInjector<FocusNewsFragment> create(
      Provider<FocusNewsPresenter> mPresenterProvider, Provider<MainAdapter> mainAdapterProvider,
      Provider<DayHoursAdapter> dayHoursAdapterProvider,
      Provider<AdapterAuthor> adapterAuthorProvider) {
    return new FocusNewsFragment_MembersInjector(mPresenterProvider, mainAdapterProvider, dayHoursAdapterProvider, adapterAuthorProvider);
  }

  @Override
  public void injectMembers(FocusNewsFragment instance) {
    // Steps run one after another. If any provider throws, for example dayHoursAdapterProvider,
    // the fields set before it stay set and adapterAuthor keeps its earlier value.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMainAdapter(instance, mainAdapterProvider.get());
    injectDayHoursAdapter(instance, dayHoursAdapterProvider.get());
    injectAdapterAuthor(instance, adapterAuthorProvider.get());
  }

  /**
   * Each static setter assigns one field directly, so these fields on FocusNewsFragment are not
   * private. The setters can also be called alone to set a single adapter without touching the
   * others.
   */
  public static void injectMainAdapter(FocusNewsFragment instance, MainAdapter mainAdapter) {
    instance.mainAdapter = mainAdapter;
  }

  public static void injectDayHoursAdapter(FocusNewsFragment instance,
      DayHoursAdapter dayHoursAdapter) {
    instance.dayHoursAdapter = dayHoursAdapter;
  }

  public static void injectAdapterAuthor(FocusNewsFragment instance,
      AdapterAuthor adapterAuthor) {
    instance.adapterAuthor = adapterAuthor;
  }
}
