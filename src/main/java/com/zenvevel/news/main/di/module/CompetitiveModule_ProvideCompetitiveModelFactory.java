/*
 * Supplies CompetitiveContract.Model. get() pulls a CompetitiveModel from the stored provider and
 * passes it to the module's provideCompetitiveModel, which returns it as the contract type. The
 * static create builds the factory, and the static provideCompetitiveModel repeats the step for an
 * explicit module and model.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.CompetitiveContract;
import com.zenvevel.news.main.mvp.model.CompetitiveModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompetitiveModule_ProvideCompetitiveModelFactory implements Factory<CompetitiveContract.Model> {
  private final CompetitiveModule module;

  private final Provider<CompetitiveModel> modelProvider;

  public CompetitiveModule_ProvideCompetitiveModelFactory(CompetitiveModule module,
      Provider<CompetitiveModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CompetitiveContract.Model get() {
    // The provider is asked again on every get(), so whether the same CompetitiveModel is reused
    // depends on its scope.
    return provideCompetitiveModel(module, modelProvider.get());
  }

  public static CompetitiveModule_ProvideCompetitiveModelFactory create(CompetitiveModule module,
      Provider<CompetitiveModel> modelProvider) {
    return new CompetitiveModule_ProvideCompetitiveModelFactory(module, modelProvider);
  }

  public static CompetitiveContract.Model provideCompetitiveModel(CompetitiveModule instance,
      CompetitiveModel model) {
    // The module's result must be non-null: checkNotNull throws NullPointerException with this
    // message if it is null.
    return Preconditions.checkNotNull(instance.provideCompetitiveModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
