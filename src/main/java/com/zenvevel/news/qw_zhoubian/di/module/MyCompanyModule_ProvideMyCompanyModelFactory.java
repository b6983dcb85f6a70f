/*
 * Supplies MyCompanyContract.Model for Dagger. get() requests a MyCompanyModel from its provider,
 * passes it to MyCompanyModule.provideMyCompanyModel, and returns the result after a null check.
 * The static create and the static provide method let callers build the factory or perform the
 * step directly.
 */
package com.zenvevel.news.qw_zhoubian.di.module;

import com.zenvevel.news.qw_zhoubian.mvp.contract.MyCompanyContract;
import com.zenvevel.news.qw_zhoubian.mvp.model.MyCompanyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyCompanyModule_ProvideMyCompanyModelFactory implements Factory<MyCompanyContract.Model> {
  private final MyCompanyModule module;

  /**
   * Holds the provider for the concrete model handed to the module on each get().
   */
  private final Provider<MyCompanyModel> modelProvider;

  public MyCompanyModule_ProvideMyCompanyModelFactory(MyCompanyModule module,
      Provider<MyCompanyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyCompanyContract.Model get() {
    // Two steps in a fixed order: obtain the concrete model, then let the module return it as the
    // contract type.
    return provideMyCompanyModel(module, modelProvider.get());
  }

  public static MyCompanyModule_ProvideMyCompanyModelFactory create(MyCompanyModule module,
      Provider<MyCompanyModel> modelProvider) {
    return new MyCompanyModule_ProvideMyCompanyModelFactory(module, modelProvider);
  }

  public static MyCompanyContract.Model provideMyCompanyModel(MyCompanyModule module,
      MyCompanyModel model) {
    // A null from the module ends injection with a NullPointerException.
    return Preconditions.checkNotNull(module.provideMyCompanyModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
