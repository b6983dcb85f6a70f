/*
 * Builds the CompanyPeoson contract's Model from a CompanyPeosonModel supplied by modelProvider,
 * routing it through the module's provideCompanyPeosonModel. The static provideCompanyPeosonModel
 * lets code that already has both values skip the factory; get() and that method apply the same
 * null check.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.CompanyPeosonContract;
import com.zenvevel.news.task.mvp.model.CompanyPeosonModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompanyPeosonModule_ProvideCompanyPeosonModelFactory implements Factory<CompanyPeosonContract.Model> {
  private final CompanyPeosonModule module;

  private final Provider<CompanyPeosonModel> modelProvider;

  public CompanyPeosonModule_ProvideCompanyPeosonModelFactory(CompanyPeosonModule module,
      Provider<CompanyPeosonModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  // The provider runs first, and its value becomes the module method's argument.
  @Override
  public CompanyPeosonContract.Model get() {
    return provideCompanyPeosonModel(module, modelProvider.get());
  }

  public static CompanyPeosonModule_ProvideCompanyPeosonModelFactory create(
      CompanyPeosonModule module, Provider<CompanyPeosonModel> modelProvider) {
    return new CompanyPeosonModule_ProvideCompanyPeosonModelFactory(module, modelProvider);
  }

  public static CompanyPeosonContract.Model provideCompanyPeosonModel(CompanyPeosonModule instance,
      CompanyPeosonModel model) {
    // A null return raises NullPointerException instead of being passed on.
    return Preconditions.checkNotNull(instance.provideCompanyPeosonModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
