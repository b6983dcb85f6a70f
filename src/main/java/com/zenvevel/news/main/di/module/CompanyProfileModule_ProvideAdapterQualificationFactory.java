/*
 * Supplies an AdapterQualification from the CompanyProfileModule held since construction, calling
 * its provideAdapterQualification on every get(). The static method of the same name repeats that
 * call for any module passed in.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.ui.adapter.AdapterQualification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompanyProfileModule_ProvideAdapterQualificationFactory implements Factory<AdapterQualification> {
  private final CompanyProfileModule module;

  public CompanyProfileModule_ProvideAdapterQualificationFactory(CompanyProfileModule module) {
    this.module = module;
  }

  @Override
  public AdapterQualification get() {
    return provideAdapterQualification(module);
  }

  public static CompanyProfileModule_ProvideAdapterQualificationFactory create(
      CompanyProfileModule module) {
    return new CompanyProfileModule_ProvideAdapterQualificationFactory(module);
  }

  public static AdapterQualification provideAdapterQualification(CompanyProfileModule instance) {
    // A null adapter would throw NullPointerException with this message here, because the binding
    // is not declared nullable.
    return Preconditions.checkNotNull(instance.provideAdapterQualification(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
