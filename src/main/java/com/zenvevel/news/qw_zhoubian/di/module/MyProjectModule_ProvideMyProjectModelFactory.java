/*
 * Supplies MyProjectContract.Model for Dagger. get() obtains a MyProjectModel from its provider,
 * passes it to MyProjectModule.provideMyProjectModel, and returns that result once it passes a
 * null check. The static helpers allow building the factory or running the module step without
 * one.
 */
package com.zenvevel.news.qw_zhoubian.di.module;

import com.zenvevel.news.qw_zhoubian.mvp.contract.MyProjectContract;
import com.zenvevel.news.qw_zhoubian.mvp.model.MyProjectModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyProjectModule_ProvideMyProjectModelFactory implements Factory<MyProjectContract.Model> {
  private final MyProjectModule module;

  /**
   * Provider of the concrete model passed into the module on each get().
   */
  private final Provider<MyProjectModel> modelProvider;

  public MyProjectModule_ProvideMyProjectModelFactory(MyProjectModule module,
      Provider<MyProjectModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyProjectContract.Model get() {
    // The concrete model is fetched first and then handed to the module, which decides what is
    // returned as the contract type.
    return provideMyProjectModel(module, modelProvider.get());
  }

  public static MyProjectModule_ProvideMyProjectModelFactory create(MyProjectModule module,
      Provider<MyProjectModel> modelProvider) {
    return new MyProjectModule_ProvideMyProjectModelFactory(module, modelProvider);
  }

  public static MyProjectContract.Model provideMyProjectModel(MyProjectModule module,
      MyProjectModel model) {
    // A null from the module throws a NullPointerException, so no null model is injected.
    return Preconditions.checkNotNull(module.provideMyProjectModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
