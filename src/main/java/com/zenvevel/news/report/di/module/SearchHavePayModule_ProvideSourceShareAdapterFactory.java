/*
 * Supplies an AdapterShare3 from SearchHavePayModule's provideSourceShareAdapter on each get()
 * call and rejects a null result.
 */
package com.zenvevel.news.report.di.module;

import com.zenvevel.news.sourceshare.mvp.ui.adapter.AdapterShare3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchHavePayModule_ProvideSourceShareAdapterFactory implements Factory<AdapterShare3> {
  /**
   * Fixed for the factory's lifetime; each get() calls into it afresh.
   */
  private final SearchHavePayModule module;

  public SearchHavePayModule_ProvideSourceShareAdapterFactory(SearchHavePayModule module) {
    this.module = module;
  }

  @Override
  public AdapterShare3 get() {
    return provideSourceShareAdapter(module);
  }

  public static SearchHavePayModule_ProvideSourceShareAdapterFactory create(SearchHavePayModule module) {
    return new SearchHavePayModule_ProvideSourceShareAdapterFactory(module);
  }

  public static AdapterShare3 provideSourceShareAdapter(SearchHavePayModule instance) {
    // Both get() and direct static callers pass through this check, so a null from the module
    // surfaces as NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSourceShareAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
