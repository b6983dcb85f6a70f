/*
 * Supplies CompetitiveContract.View by calling provideCompetitiveView on the stored module
 * whenever get() runs. The static variant does the same lookup for a module passed in, without
 * building a factory.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.CompetitiveContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompetitiveModule_ProvideCompetitiveViewFactory implements Factory<CompetitiveContract.View> {
  private final CompetitiveModule module;

  public CompetitiveModule_ProvideCompetitiveViewFactory(CompetitiveModule module) {
    this.module = module;
  }

  @Override
  public CompetitiveContract.View get() {
    return provideCompetitiveView(module);
  }

  public static CompetitiveModule_ProvideCompetitiveViewFactory create(CompetitiveModule module) {
    return new CompetitiveModule_ProvideCompetitiveViewFactory(module);
  }

  public static CompetitiveContract.View provideCompetitiveView(CompetitiveModule instance) {
    // A null view from the module throws NullPointerException with this message here, so
    // dependents never receive null.
    return Preconditions.checkNotNull(instance.provideCompetitiveView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
