/*
 * Injects a PdfScanActivity with a PdfScanPresenter and an AdapterCatalog. injectMembers asks each
 * provider once, sets the presenter through the base activity injector, and then sets the adapter
 * through this class's static setter.
 */
package com.zenvevel.news.report.mvp.ui.activity;

import com.zenvevel.news.report.mvp.presenter.PdfScanPresenter;
import com.zenvevel.news.report.mvp.ui.adapter.AdapterCatalog;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PdfScanActivity_MembersInjector implements MembersInjector<PdfScanActivity> {
  private final Provider<PdfScanPresenter> mPresenterProvider;

  // Supplies the AdapterCatalog value, and is asked again on every injection.
  private final Provider<AdapterCatalog> adapterCatalogProvider;

  public PdfScanActivity_MembersInjector(Provider<PdfScanPresenter> mPresenterProvider,
      Provider<AdapterCatalog> adapterCatalogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterCatalogProvider = adapterCatalogProvider;
  }

  public static MembersInjector<PdfScanActivity> create(
      Provider<PdfScanPresenter> mPresenterProvider,
      Provider<AdapterCatalog> adapterCatalogProvider) {
    return new PdfScanActivity_MembersInjector(mPresenterProvider, adapterCatalogProvider);
  }

  @Override
  public void injectMembers(PdfScanActivity instance) {
    // The presenter goes in first through the base activity injector, since that field belongs to
    // the base activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterCatalog(instance, adapterCatalogProvider.get());
  }

  public static void injectAdapterCatalog(PdfScanActivity instance,
      AdapterCatalog adapterCatalog) {
    // Plain assignment: null is stored as null, and a later call replaces the earlier adapter.
    instance.adapterCatalog = adapterCatalog;
  }
}
