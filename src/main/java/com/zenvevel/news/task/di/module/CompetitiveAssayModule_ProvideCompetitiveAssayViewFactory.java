/*
 * Supplies the CompetitiveAssay contract's View by calling the module's
 * provideCompetitiveAssayView and rejecting null.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.CompetitiveAssayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompetitiveAssayModule_ProvideCompetitiveAssayViewFactory implements Factory<CompetitiveAssayContract.View> {
  // Final reference used on every get(); the factory keeps no other state.
  private final CompetitiveAssayModule module;

  public CompetitiveAssayModule_ProvideCompetitiveAssayViewFactory(CompetitiveAssayModule module) {
    this.module = module;
  }

  // Does not cache; each call goes back to the module through the static method.
  @Override
  public CompetitiveAssayContract.View get() {
    return provideCompetitiveAssayView(module);
  }

  public static CompetitiveAssayModule_ProvideCompetitiveAssayViewFactory create(
      CompetitiveAssayModule module) {
    return new CompetitiveAssayModule_ProvideCompetitiveAssayViewFactory(module);
  }

  public static CompetitiveAssayContract.View provideCompetitiveAssayView(
      CompetitiveAssayModule instance) {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCompetitiveAssayView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
