/*
 * Provides an OptionAdapterIndustry through MainFragmentModule. Each get() calls the module, since
 * this factory stores no adapter, and a null result throws instead of being returned.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.proinfo.mvp.ui.adapter.OptionAdapterIndustry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainFragmentModule_ProvideOptionIndustryAdapterFactory implements Factory<OptionAdapterIndustry> {
  private final MainFragmentModule module;

  public MainFragmentModule_ProvideOptionIndustryAdapterFactory(MainFragmentModule module) {
    this.module = module;
  }

  @Override
  public OptionAdapterIndustry get() {
    // Goes through the static method so that both ways of getting the adapter share the null
    // check.
    return provideOptionIndustryAdapter(module);
  }

  public static MainFragmentModule_ProvideOptionIndustryAdapterFactory create(MainFragmentModule module) {
    return new MainFragmentModule_ProvideOptionIndustryAdapterFactory(module);
  }

  /**
   * A null from provideOptionIndustryAdapter() becomes a NullPointerException with the message
   * below.
   */
  public static OptionAdapterIndustry provideOptionIndustryAdapter(MainFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOptionIndustryAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
