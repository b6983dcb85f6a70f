/*
 * Builds the IdeaBackContract.Model binding: each get pulls an IdeaBackModel from modelProvider
 * and passes it to the module's provideIdeaBackModel, whose result is null-checked before being
 * returned.
 */
package com.zenvevel.news.personalcenter.di.module;

import com.zenvevel.news.personalcenter.mvp.contract.IdeaBackContract;
import com.zenvevel.news.personalcenter.mvp.model.IdeaBackModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IdeaBackModule_ProvideIdeaBackModelFactory implements Factory<IdeaBackContract.Model> {
  private final IdeaBackModule module;

  private final Provider<IdeaBackModel> modelProvider;

  public IdeaBackModule_ProvideIdeaBackModelFactory(
      IdeaBackModule module, Provider<IdeaBackModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IdeaBackContract.Model get() {
    // The provider runs first, so a failure there means the module method is never called.
    return provideIdeaBackModel(module, modelProvider.get());
  }

  public static IdeaBackModule_ProvideIdeaBackModelFactory create(
      IdeaBackModule module, Provider<IdeaBackModel> modelProvider) {
    return new IdeaBackModule_ProvideIdeaBackModelFactory(module, modelProvider);
  }

  public static IdeaBackContract.Model provideIdeaBackModel(
      IdeaBackModule instance, IdeaBackModel model) {
    // A null from the module is reported as NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideIdeaBackModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
