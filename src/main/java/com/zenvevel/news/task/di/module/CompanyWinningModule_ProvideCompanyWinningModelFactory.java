/*
 * Provides the company-winning contract's Model: a CompanyWinningModel taken from modelProvider is
 * passed to the module's provideCompanyWinningModel, and the result is checked for null. The
 * factory keeps just the module and the provider, both final, and does no caching, so repeated
 * get() calls repeat the whole chain.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.CompanyWinningContract;
import com.zenvevel.news.task.mvp.model.CompanyWinningModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 企业近期中标项目
 */

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompanyWinningModule_ProvideCompanyWinningModelFactory implements Factory<CompanyWinningContract.Model> {
  private final CompanyWinningModule module;

  private final Provider<CompanyWinningModel> modelProvider;

  public CompanyWinningModule_ProvideCompanyWinningModelFactory(CompanyWinningModule module,
      Provider<CompanyWinningModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CompanyWinningContract.Model get() {
    return provideCompanyWinningModel(module, modelProvider.get());
  }

  // Static alternative to the constructor; takes the same two arguments.
  public static CompanyWinningModule_ProvideCompanyWinningModelFactory create(
      CompanyWinningModule module, Provider<CompanyWinningModel> modelProvider) {
    return new CompanyWinningModule_ProvideCompanyWinningModelFactory(module, modelProvider);
  }

  public static CompanyWinningContract.Model provideCompanyWinningModel(CompanyWinningModule instance,
      CompanyWinningModel model) {
    // A null from the module ends in NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCompanyWinningModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
