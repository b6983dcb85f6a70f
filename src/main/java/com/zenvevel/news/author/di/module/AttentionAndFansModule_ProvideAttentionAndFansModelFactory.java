/*
 * Supplies the AttentionAndFansContract.Model binding for Dagger by delegating to the module's
 * provideAttentionAndFansModel. On every get, a concrete AttentionAndFansModel is pulled from the
 * stored provider and passed to that module method. The module's result is returned as is, as long
 * as it is not null.
 */
package com.zenvevel.news.author.di.module;

import com.zenvevel.news.author.mvp.contract.AttentionAndFansContract;
import com.zenvevel.news.author.mvp.model.AttentionAndFansModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttentionAndFansModule_ProvideAttentionAndFansModelFactory implements Factory<AttentionAndFansContract.Model> {
  private final AttentionAndFansModule module;

  private final Provider<AttentionAndFansModel> modelProvider;

  public AttentionAndFansModule_ProvideAttentionAndFansModelFactory(AttentionAndFansModule module,
      Provider<AttentionAndFansModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AttentionAndFansContract.Model get() {
    // The model provider is asked anew on each call; whether that yields a fresh object depends on
    // how that provider is bound.
    return provideAttentionAndFansModel(module, modelProvider.get());
  }

  public static AttentionAndFansModule_ProvideAttentionAndFansModelFactory create(AttentionAndFansModule module,
      Provider<AttentionAndFansModel> modelProvider) {
    return new AttentionAndFansModule_ProvideAttentionAndFansModelFactory(module, modelProvider);
  }

  /**
   * get() also runs through this static method, and the method can be called directly with any
   * module instance, without a factory.
   */
  public static AttentionAndFansContract.Model provideAttentionAndFansModel(AttentionAndFansModule instance,
      AttentionAndFansModel model) {
    // A null from the module method throws a NullPointerException with this message instead of
    // being injected, because the binding is not marked nullable.
    return Preconditions.checkNotNull(instance.provideAttentionAndFansModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
