/*
 * Supplies the ResShareAdd contract's Model. Each get asks the provider for a ResShareAddModel,
 * passes it to the module's provideResShareAddModel, and returns what the module gives back as the
 * contract type. Apart from the module and the provider the factory keeps no state, so each call
 * repeats the whole chain.
 */
package com.zenvevel.news.vip.di.module;

import com.zenvevel.news.vip.mvp.contract.ResShareAddContract;
import com.zenvevel.news.vip.mvp.model.ResShareAddModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResShareAddModule_ProvideResShareAddModelFactory implements Factory<ResShareAddContract.Model> {
  private final ResShareAddModule module;

  private final Provider<ResShareAddModel> modelProvider;

  public ResShareAddModule_ProvideResShareAddModelFactory(ResShareAddModule module,
      Provider<ResShareAddModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ResShareAddContract.Model get() {
    return provideResShareAddModel(module, modelProvider.get());
  }

  public static ResShareAddModule_ProvideResShareAddModelFactory create(ResShareAddModule module,
      Provider<ResShareAddModel> modelProvider) {
    return new ResShareAddModule_ProvideResShareAddModelFactory(module, modelProvider);
  }

  /**
   * Static so the module method can be applied to a model obtained outside this factory.
   */
  public static ResShareAddContract.Model provideResShareAddModel(ResShareAddModule instance,
      ResShareAddModel model) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideResShareAddModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
