/*
 * Fills a ResearchReportFragment's presenter and four adapter fields from five Providers stored at
 * construction. Each injectMembers call takes one value from every Provider, passes the presenter
 * to BaseFragment_MembersInjector.injectMPresenter, and stores the adapters through the static
 * inject methods. Those methods write straight to the fragment's fields and can also be called
 * alone to set one field.
 */
package com.zenvevel.news.main.mvp.ui.fragment;

import com.zenvevel.news.main.mvp.presenter.ResearchReportPresenter;
import com.zenvevel.news.main.mvp.ui.adapter.AdapterIndustryTopic;
import com.zenvevel.news.main.mvp.ui.adapter.AdapterIndustryTopicTitle;
import com.zenvevel.news.main.mvp.ui.adapter.AdapterPopularityList;
import com.zenvevel.news.report.mvp.ui.adapter.AdapterBanner;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResearchReportFragment_MembersInjector implements MembersInjector<ResearchReportFragment> {
  /**
   * Providers are kept instead of values, so each injection asks for values again. Whether that
   * gives fresh or shared objects depends on how each Provider is bound.
   */
  private final Provider<ResearchReportPresenter> mPresenterProvider;

  private final Provider<AdapterPopularityList> adapterPopularityListProvider;

  private final Provider<AdapterIndustryTopicTitle> adapterIndustryTopicTitleProvider;

  private final Provider<AdapterIndustryTopic> adapterIndustryTopicProvider;

  private final Provider<AdapterBanner> adapterBannerProvider;

  /**
   * Parameter order must match create and the order used in injectMembers. All five Providers are
   * stored unchecked, so a null one fails only when injectMembers calls get on it.
   */
  public ResearchReportFragment_MembersInjector(
      Provider<ResearchReportPresenter> mPresenterProvider,
      Provider<AdapterPopularityList> adapterPopularityListProvider,
      Provider<AdapterIndustryTopicTitle> adapterIndustryTopicTitleProvider,
      Provider<AdapterIndustryTopic> adapterIndustryTopicProvider,
      Provider<AdapterBanner> adapterBannerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterPopularityListProvider = adapterPopularityListProvider;
    this.adapterIndustryTopicTitleProvider = adapterIndustryTopicTitleProvider;
    this.adapterIndustryTopicProvider = adapterIndustryTopicProvider;
    this.adapterBannerProvider = adapterBannerProvider;
  }

  public static MembersInjector<ResearchReportFragment> create(
      Provider<ResearchReportPresenter> mPresenterProvider,
      Provider<AdapterPopularityList> adapterPopularityListProvider,
      Provider<AdapterIndustryTopicTitle> adapterIndustryTopicTitleProvider,
      Provider<AdapterIndustryTopic> adapterIndustryTopicProvider,
      Provider<AdapterBanner> adapterBannerProvider) {
    return new ResearchReportFragment_MembersInjector(mPresenterProvider, adapterPopularityListProvider, adapterIndustryTopicTitleProvider, adapterIndustryTopicProvider, adapterBannerProvider);
  }

  /**
   * Calls get once on every Provider: the presenter first, then the adapters in field order. If a
   * get throws, the fields set before it stay set.
   */
  @Override
  public void injectMembers(ResearchReportFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterPopularityList(instance, adapterPopularityListProvider.get());
    injectAdapterIndustryTopicTitle(instance, adapterIndustryTopicTitleProvider.get());
    injectAdapterIndustryTopic(instance, adapterIndustryTopicProvider.get());
    injectAdapterBanner(instance, adapterBannerProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment field must not be private and this class must stay
   * in its package. A null instance throws NullPointerException, while a null adapter is stored as
   * is.
   */
  public static void injectAdapterPopularityList(ResearchReportFragment instance,
      AdapterPopularityList adapterPopularityList) {
    instance.adapterPopularityList = adapterPopularityList;
  }

  public static void injectAdapterIndustryTopicTitle(ResearchReportFragment instance,
      AdapterIndustryTopicTitle adapterIndustryTopicTitle) {
    instance.adapterIndustryTopicTitle = adapterIndustryTopicTitle;
  }

  public static void injectAdapterIndustryTopic(ResearchReportFragment instance,
      AdapterIndustryTopic adapterIndustryTopic) {
    instance.adapterIndustryTopic = adapterIndustryTopic;
  }

  public static void injectAdapterBanner(ResearchReportFragment instance,
      AdapterBanner adapterBanner) {
    instance.adapterBanner = adapterBanner;
  }
}
