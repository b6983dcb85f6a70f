/*
 * Supplies the ResShare contract's Model. get fetches a ResShareModel from the provider, passes it
 * to the module's provideResShareModel, and returns the result as the contract interface. The
 * module and the provider are the factory's only state, and neither step is cached.
 */
package com.zenvevel.news.vip.di.module;

import com.zenvevel.news.vip.mvp.contract.ResShareContract;
import com.zenvevel.news.vip.mvp.model.ResShareModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResShareModule_ProvideResShareModelFactory implements Factory<ResShareContract.Model> {
  private final ResShareModule module;

  private final Provider<ResShareModel> modelProvider;

  public ResShareModule_ProvideResShareModelFactory(ResShareModule module,
      Provider<ResShareModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ResShareContract.Model get() {
    return provideResShareModel(module, modelProvider.get());
  }

  public static ResShareModule_ProvideResShareModelFactory create(ResShareModule module,
      Provider<ResShareModel> modelProvider) {
    return new ResShareModule_ProvideResShareModelFactory(module, modelProvider);
  }

  /**
   * Static helper that applies the module method to a model already in hand.
   */
  public static ResShareContract.Model provideResShareModel(ResShareModule instance,
      ResShareModel model) {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideResShareModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
