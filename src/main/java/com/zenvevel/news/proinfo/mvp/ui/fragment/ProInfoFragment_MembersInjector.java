/*
 * Equips a ProInfoFragment with a presenter and three option adapters, for industry, province and
 * city, each from its own provider kept since construction. injectMembers fetches them in that
 * order and hands the presenter to BaseFragment_MembersInjector. It stores each adapter through a
 * matching static setter that writes straight into the fragment's field. Because the setters
 * assign fields directly, those fields must be reachable from this package, and the setters can
 * also be called alone to replace one adapter.
 */
package com.zenvevel.news.proinfo.mvp.ui.fragment;

import com.zenvevel.news.proinfo.mvp.presenter.ProInfoPresenter;
import com.zenvevel.news.proinfo.mvp.ui.adapter.OptionAdapterCity;
import com.zenvevel.news.proinfo.mvp.ui.adapter.OptionAdapterIndustry;
import com.zenvevel.news.proinfo.mvp.ui.adapter.OptionAdapterProvince;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProInfoFragment_MembersInjector implements MembersInjector<ProInfoFragment> {
  private final Provider<ProInfoPresenter> mPresenterProvider;

  private final Provider<OptionAdapterIndustry> industryAdapterProvider;

  private final Provider<OptionAdapterProvince> provinceAdapterProvider;

  private final Provider<OptionAdapterCity> cityAdapterProvider;

  // The four providers are stored as given with no checks; a null one fails only when
  // injectMembers calls its get().
  public ProInfoFragment_MembersInjector(Provider<ProInfoPresenter> mPresenterProvider,
      Provider<OptionAdapterIndustry> industryAdapterProvider,
      Provider<OptionAdapterProvince> provinceAdapterProvider,
      Provider<OptionAdapterCity> cityAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.industryAdapterProvider = industryAdapterProvider;
    this.provinceAdapterProvider = provinceAdapterProvider;
    this.cityAdapterProvider = cityAdapterProvider;
  }

  public static MembersInjector<ProInfoFragment> create(
      Provider<ProInfoPresenter> mPresenterProvider,
      Provider<OptionAdapterIndustry> industryAdapterProvider,
      Provider<OptionAdapterProvince> provinceAdapterProvider,
      Provider<OptionAdapterCity> cityAdapterProvider) {
    return new ProInfoFragment_MembersInjector(mPresenterProvider, industryAdapterProvider, provinceAdapterProvider, cityAdapterProvider);
  }

  @Override
  public void injectMembers(ProInfoFragment instance) {
    // The four get() calls run on every injection, so a fragment injected twice asks each provider
    // again.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectIndustryAdapter(instance, industryAdapterProvider.get());
    injectProvinceAdapter(instance, provinceAdapterProvider.get());
    injectCityAdapter(instance, cityAdapterProvider.get());
  }

  public static void injectIndustryAdapter(ProInfoFragment instance,
      OptionAdapterIndustry industryAdapter) {
    instance.industryAdapter = industryAdapter;
  }

  public static void injectProvinceAdapter(ProInfoFragment instance,
      OptionAdapterProvince provinceAdapter) {
    instance.provinceAdapter = provinceAdapter;
  }

  // A null instance throws NullPointerException on this assignment.
  public static void injectCityAdapter(ProInfoFragment instance, OptionAdapterCity cityAdapter) {
    instance.cityAdapter = cityAdapter;
  }
}
