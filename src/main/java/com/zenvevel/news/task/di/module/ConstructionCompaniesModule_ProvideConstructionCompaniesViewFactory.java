/*
 * Gives the construction-companies contract's View from the module's
 * provideConstructionCompaniesView, with a null check on what comes back.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.ConstructionCompaniesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConstructionCompaniesModule_ProvideConstructionCompaniesViewFactory implements Factory<ConstructionCompaniesContract.View> {
  // Set once by the constructor; this is the factory's only field.
  private final ConstructionCompaniesModule module;

  public ConstructionCompaniesModule_ProvideConstructionCompaniesViewFactory(
      ConstructionCompaniesModule module) {
    this.module = module;
  }

  // Calls the static method below on every request, so each result comes straight from the module
  // at that moment.
  @Override
  public ConstructionCompaniesContract.View get() {
    return provideConstructionCompaniesView(module);
  }

  public static ConstructionCompaniesModule_ProvideConstructionCompaniesViewFactory create(
      ConstructionCompaniesModule module) {
    return new ConstructionCompaniesModule_ProvideConstructionCompaniesViewFactory(module);
  }

  public static ConstructionCompaniesContract.View provideConstructionCompaniesView(
      ConstructionCompaniesModule instance) {
    // If the module returns null, NullPointerException is thrown with this message.
    return Preconditions.checkNotNull(instance.provideConstructionCompaniesView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
