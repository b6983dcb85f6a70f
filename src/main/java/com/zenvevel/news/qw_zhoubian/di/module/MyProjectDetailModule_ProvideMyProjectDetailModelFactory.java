/*
 * Builds the MyProjectDetailContract.Model binding. On each get(), a MyProjectDetailModel is
 * fetched from modelProvider and given to the held MyProjectDetailModule. Whatever
 * provideMyProjectDetailModel returns is null-checked and handed back as the contract interface.
 */
package com.zenvevel.news.qw_zhoubian.di.module;

import com.zenvevel.news.qw_zhoubian.mvp.contract.MyProjectDetailContract;
import com.zenvevel.news.qw_zhoubian.mvp.model.MyProjectDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyProjectDetailModule_ProvideMyProjectDetailModelFactory implements Factory<MyProjectDetailContract.Model> {
  private final MyProjectDetailModule module;

  /**
   * Provider for the concrete MyProjectDetailModel. It is queried once per get() and never during
   * construction.
   */
  private final Provider<MyProjectDetailModel> modelProvider;

  public MyProjectDetailModule_ProvideMyProjectDetailModelFactory(MyProjectDetailModule module,
      Provider<MyProjectDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyProjectDetailContract.Model get() {
    // The provider runs first, so any failure building the concrete model occurs before the module
    // method is reached.
    return provideMyProjectDetailModel(module, modelProvider.get());
  }

  public static MyProjectDetailModule_ProvideMyProjectDetailModelFactory create(
      MyProjectDetailModule module, Provider<MyProjectDetailModel> modelProvider) {
    return new MyProjectDetailModule_ProvideMyProjectDetailModelFactory(module, modelProvider);
  }

  public static MyProjectDetailContract.Model provideMyProjectDetailModel(
      MyProjectDetailModule module, MyProjectDetailModel model) {
    // If the module returns null, Preconditions throws a NullPointerException with this message
    // instead of letting null be injected.
    return Preconditions.checkNotNull(module.provideMyProjectDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
