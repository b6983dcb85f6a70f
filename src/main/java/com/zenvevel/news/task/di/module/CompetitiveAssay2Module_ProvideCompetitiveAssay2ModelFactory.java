/*
 * Resolves the CompetitiveAssay2 contract's Model: get() fetches a CompetitiveAssay2Model from
 * modelProvider and passes it to the module's provideCompetitiveAssay2Model. Callers with both
 * values at hand can use the static provideCompetitiveAssay2Model directly; create merely wraps
 * the constructor.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.CompetitiveAssay2Contract;
import com.zenvevel.news.task.mvp.model.CompetitiveAssay2Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompetitiveAssay2Module_ProvideCompetitiveAssay2ModelFactory implements Factory<CompetitiveAssay2Contract.Model> {
  // Module whose provide method receives the concrete model and returns the contract type.
  private final CompetitiveAssay2Module module;

  private final Provider<CompetitiveAssay2Model> modelProvider;

  public CompetitiveAssay2Module_ProvideCompetitiveAssay2ModelFactory(CompetitiveAssay2Module module,
      Provider<CompetitiveAssay2Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  // Each call asks the provider again and then the module; nothing is stored between calls.
  @Override
  public CompetitiveAssay2Contract.Model get() {
    return provideCompetitiveAssay2Model(module, modelProvider.get());
  }

  public static CompetitiveAssay2Module_ProvideCompetitiveAssay2ModelFactory create(
      CompetitiveAssay2Module module, Provider<CompetitiveAssay2Model> modelProvider) {
    return new CompetitiveAssay2Module_ProvideCompetitiveAssay2ModelFactory(module, modelProvider);
  }

  public static CompetitiveAssay2Contract.Model provideCompetitiveAssay2Model(
      CompetitiveAssay2Module instance, CompetitiveAssay2Model model) {
    // Null results throw NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCompetitiveAssay2Model(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
