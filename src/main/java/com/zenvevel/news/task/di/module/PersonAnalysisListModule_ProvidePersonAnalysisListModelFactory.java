/*
 * Builds the PersonAnalysisListContract.Model binding in two steps. First it fetches a
 * PersonAnalysisListModel from modelProvider, then
 * PersonAnalysisListModule.providePersonAnalysisListModel turns it into the contract type. The
 * result must pass a non-null check before either get() or the static helper returns it.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.PersonAnalysisListContract;
import com.zenvevel.news.task.mvp.model.PersonAnalysisListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonAnalysisListModule_ProvidePersonAnalysisListModelFactory implements Factory<PersonAnalysisListContract.Model> {
  private final PersonAnalysisListModule module;
  /**
   * Held as a Provider rather than a model instance, so each get() resolves the model at call time
   * through whatever binding supplies it.
   */
  private final Provider<PersonAnalysisListModel> modelProvider;

  public PersonAnalysisListModule_ProvidePersonAnalysisListModelFactory(PersonAnalysisListModule module, Provider<PersonAnalysisListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PersonAnalysisListContract.Model get() {
    return providePersonAnalysisListModel(module, modelProvider.get());
  }

  public static PersonAnalysisListModule_ProvidePersonAnalysisListModelFactory create(PersonAnalysisListModule module, Provider<PersonAnalysisListModel> modelProvider) {
    return new PersonAnalysisListModule_ProvidePersonAnalysisListModelFactory(module, modelProvider);
  }

  public static PersonAnalysisListContract.Model providePersonAnalysisListModel(PersonAnalysisListModule instance, PersonAnalysisListModel model) {
    return Preconditions.checkNotNull(instance.providePersonAnalysisListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
