/*
 * Supplies an AdapterReport for Dagger by calling provideAdapterReport on the stored
 * AuthorReportModule. The factory has no other inputs.
 */
package com.zenvevel.news.author.di.module;

import com.zenvevel.news.author.mvp.ui.adapter.AdapterReport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthorReportModule_ProvideAdapterReportFactory implements Factory<AdapterReport> {
  private final AuthorReportModule module;

  public AuthorReportModule_ProvideAdapterReportFactory(AuthorReportModule module) {
    this.module = module;
  }

  @Override
  public AdapterReport get() {
    return provideAdapterReport(module);
  }

  public static AuthorReportModule_ProvideAdapterReportFactory create(AuthorReportModule module) {
    return new AuthorReportModule_ProvideAdapterReportFactory(module);
  }

  public static AdapterReport provideAdapterReport(AuthorReportModule instance) {
    // If the module returns null, this throws a NullPointerException with this message, so a null
    // adapter is never injected.
    return Preconditions.checkNotNull(instance.provideAdapterReport(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
