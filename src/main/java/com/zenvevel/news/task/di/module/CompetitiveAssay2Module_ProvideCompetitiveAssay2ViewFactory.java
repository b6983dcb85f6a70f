/*
 * Hands out the CompetitiveAssay2 contract's View, taken from the module's
 * provideCompetitiveAssay2View and guarded against null.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.CompetitiveAssay2Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompetitiveAssay2Module_ProvideCompetitiveAssay2ViewFactory implements Factory<CompetitiveAssay2Contract.View> {
  // Fixed at construction; the sole dependency of this factory.
  private final CompetitiveAssay2Module module;

  public CompetitiveAssay2Module_ProvideCompetitiveAssay2ViewFactory(
      CompetitiveAssay2Module module) {
    this.module = module;
  }

  // Routed through the static method so both entry points share the null check.
  @Override
  public CompetitiveAssay2Contract.View get() {
    return provideCompetitiveAssay2View(module);
  }

  // Same as calling the constructor.
  public static CompetitiveAssay2Module_ProvideCompetitiveAssay2ViewFactory create(
      CompetitiveAssay2Module module) {
    return new CompetitiveAssay2Module_ProvideCompetitiveAssay2ViewFactory(module);
  }

  public static CompetitiveAssay2Contract.View provideCompetitiveAssay2View(
      CompetitiveAssay2Module instance) {
    // NullPointerException with this message results if the module returns null.
    return Preconditions.checkNotNull(instance.provideCompetitiveAssay2View(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
