/*
 * Delivers the CompetitiveAssay contract's Model by passing a CompetitiveAssayModel from
 * modelProvider into the module's provideCompetitiveAssayModel. Instances hold the module and
 * provider and repeat both steps on every get(); the static provide method performs the second
 * step alone for callers that already have a model.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.CompetitiveAssayContract;
import com.zenvevel.news.task.mvp.model.CompetitiveAssayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompetitiveAssayModule_ProvideCompetitiveAssayModelFactory implements Factory<CompetitiveAssayContract.Model> {
  private final CompetitiveAssayModule module;

  private final Provider<CompetitiveAssayModel> modelProvider;

  public CompetitiveAssayModule_ProvideCompetitiveAssayModelFactory(CompetitiveAssayModule module,
      Provider<CompetitiveAssayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CompetitiveAssayContract.Model get() {
    return provideCompetitiveAssayModel(module, modelProvider.get());
  }

  // Static factory equivalent to the public constructor.
  public static CompetitiveAssayModule_ProvideCompetitiveAssayModelFactory create(
      CompetitiveAssayModule module, Provider<CompetitiveAssayModel> modelProvider) {
    return new CompetitiveAssayModule_ProvideCompetitiveAssayModelFactory(module, modelProvider);
  }

  public static CompetitiveAssayContract.Model provideCompetitiveAssayModel(
      CompetitiveAssayModule instance, CompetitiveAssayModel model) {
    // Throws NullPointerException with this message when the module returns null, so no null Model
    // escapes.
    return Preconditions.checkNotNull(instance.provideCompetitiveAssayModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
