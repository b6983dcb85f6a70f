/*
 * Provides an OptionAdapterCity from the proinfo adapter package through MainFragmentModule. Each
 * get() asks the module again, and a null adapter is refused.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.proinfo.mvp.ui.adapter.OptionAdapterCity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainFragmentModule_ProvideOptionCityAdapterFactory implements Factory<OptionAdapterCity> {
  private final MainFragmentModule module;

  public MainFragmentModule_ProvideOptionCityAdapterFactory(MainFragmentModule module) {
    this.module = module;
  }

  @Override
  public OptionAdapterCity get() {
    return provideOptionCityAdapter(module);
  }

  /**
   * Same as calling the constructor, so a caller can wire the factory without naming it.
   */
  public static MainFragmentModule_ProvideOptionCityAdapterFactory create(MainFragmentModule module) {
    return new MainFragmentModule_ProvideOptionCityAdapterFactory(module);
  }

  /**
   * checkNotNull throws NullPointerException with the message below in place of returning a null
   * OptionAdapterCity.
   */
  public static OptionAdapterCity provideOptionCityAdapter(MainFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOptionCityAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
