/*
 * Supplies the BasicInfoListContract.Model binding for Dagger. On each get(), it pulls a
 * BasicInfoListModel from modelProvider, passes it to
 * BasicInfoListModule.provideBasicInfoListModel, and checks that the returned contract object is
 * not null. No result is kept between calls.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.BasicInfoListContract;
import com.zenvevel.news.task.mvp.model.BasicInfoListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BasicInfoListModule_ProvideBasicInfoListModelFactory
    implements Factory<BasicInfoListContract.Model> {
  private final BasicInfoListModule module;

  /**
   * Read exactly once per get(), before the module method. If it throws, the module is never
   * called.
   */
  private final Provider<BasicInfoListModel> modelProvider;

  public BasicInfoListModule_ProvideBasicInfoListModelFactory(
      BasicInfoListModule module, Provider<BasicInfoListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BasicInfoListContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideBasicInfoListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, and nothing is resolved at creation time.
   */
  public static BasicInfoListModule_ProvideBasicInfoListModelFactory create(
      BasicInfoListModule module, Provider<BasicInfoListModel> modelProvider) {
    return new BasicInfoListModule_ProvideBasicInfoListModelFactory(module, modelProvider);
  }

  /** Proxies {@link BasicInfoListModule#provideBasicInfoListModel(BasicInfoListModel)}. */
  public static BasicInfoListContract.Model provideBasicInfoListModel(
      BasicInfoListModule instance, BasicInfoListModel model) {
    // Skips the provider and uses the given model, with the same null rule as get().
    return Preconditions.checkNotNull(
        instance.provideBasicInfoListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
