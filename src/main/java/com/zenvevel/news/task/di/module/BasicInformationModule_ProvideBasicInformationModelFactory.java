/*
 * Supplies the BasicInformationContract.Model binding for Dagger. Each get() reads a
 * BasicInformationModel from modelProvider and passes it to
 * BasicInformationModule.provideBasicInformationModel. The contract object it returns is checked
 * for null and handed back without being stored.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.BasicInformationContract;
import com.zenvevel.news.task.mvp.model.BasicInformationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BasicInformationModule_ProvideBasicInformationModelFactory
    implements Factory<BasicInformationContract.Model> {
  private final BasicInformationModule module;

  /**
   * Not read at construction. Each get() reads it once, so its own scoping decides whether models
   * are shared.
   */
  private final Provider<BasicInformationModel> modelProvider;

  public BasicInformationModule_ProvideBasicInformationModelFactory(
      BasicInformationModule module, Provider<BasicInformationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BasicInformationContract.Model get() {
    // Order matters only for failures: a throwing provider stops the call before the module runs,
    // and a null from the module throws here.
    return Preconditions.checkNotNull(
        module.provideBasicInformationModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BasicInformationModule_ProvideBasicInformationModelFactory create(
      BasicInformationModule module, Provider<BasicInformationModel> modelProvider) {
    return new BasicInformationModule_ProvideBasicInformationModelFactory(module, modelProvider);
  }

  /** Proxies {@link BasicInformationModule#provideBasicInformationModel(BasicInformationModel)}. */
  public static BasicInformationContract.Model provideBasicInformationModel(
      BasicInformationModule instance, BasicInformationModel model) {
    return Preconditions.checkNotNull(
        instance.provideBasicInformationModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
