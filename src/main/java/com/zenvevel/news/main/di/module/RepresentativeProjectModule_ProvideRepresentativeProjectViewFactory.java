/*
 * Supplies the RepresentativeProjectContract.View binding by calling
 * RepresentativeProjectModule.provideRepresentativeProjectView on each get(). The static helper
 * performs the same null-checked call for callers holding only the module.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.RepresentativeProjectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepresentativeProjectModule_ProvideRepresentativeProjectViewFactory implements Factory<RepresentativeProjectContract.View> {
  /**
   * No result is cached here, so each get() goes back to the module.
   */
  private final RepresentativeProjectModule module;

  public RepresentativeProjectModule_ProvideRepresentativeProjectViewFactory(
      RepresentativeProjectModule module) {
    this.module = module;
  }

  @Override
  public RepresentativeProjectContract.View get() {
    return provideRepresentativeProjectView(module);
  }

  public static RepresentativeProjectModule_ProvideRepresentativeProjectViewFactory create(
      RepresentativeProjectModule module) {
    return new RepresentativeProjectModule_ProvideRepresentativeProjectViewFactory(module);
  }

  public static RepresentativeProjectContract.View provideRepresentativeProjectView(
      RepresentativeProjectModule instance) {
    // A null return from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRepresentativeProjectView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
