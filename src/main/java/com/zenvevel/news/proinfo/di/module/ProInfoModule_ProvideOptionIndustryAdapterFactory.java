/*
 * Supplies an OptionAdapterIndustry on demand by calling
 * ProInfoModule.provideOptionIndustryAdapter.
 */
package com.zenvevel.news.proinfo.di.module;

import com.zenvevel.news.proinfo.mvp.ui.adapter.OptionAdapterIndustry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProInfoModule_ProvideOptionIndustryAdapterFactory implements Factory<OptionAdapterIndustry> {
  private final ProInfoModule module;

  public ProInfoModule_ProvideOptionIndustryAdapterFactory(ProInfoModule module) {
    this.module = module;
  }

  @Override
  public OptionAdapterIndustry get() {
    // The factory keeps only the module reference, so repeated calls produce whatever the module
    // returns each time.
    return provideOptionIndustryAdapter(module);
  }

  public static ProInfoModule_ProvideOptionIndustryAdapterFactory create(ProInfoModule module) {
    return new ProInfoModule_ProvideOptionIndustryAdapterFactory(module);
  }

  public static OptionAdapterIndustry provideOptionIndustryAdapter(ProInfoModule instance) {
    // If the module returns null, NullPointerException is thrown with the fixed message instead of
    // the null adapter reaching its user.
    return Preconditions.checkNotNull(instance.provideOptionIndustryAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
