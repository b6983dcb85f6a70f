/*
 * Provides the SourceShareListContract.Model to Dagger. On get(), a SourceShareListModel is drawn
 * from modelProvider and given, with the stored module, to the static provideSourceShareListModel.
 * That method returns the module's result after a null check. No result is kept between calls.
 */
package com.zenvevel.news.sourceshare.di.module;

import com.zenvevel.news.sourceshare.mvp.contract.SourceShareListContract;
import com.zenvevel.news.sourceshare.mvp.model.SourceShareListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SourceShareListModule_ProvideSourceShareListModelFactory implements Factory<SourceShareListContract.Model> {
  private final SourceShareListModule module;

  private final Provider<SourceShareListModel> modelProvider;

  public SourceShareListModule_ProvideSourceShareListModelFactory(SourceShareListModule module,
      Provider<SourceShareListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SourceShareListContract.Model get() {
    // Provider first, module second: if resolving the model throws, the module method is not
    // reached.
    return provideSourceShareListModel(module, modelProvider.get());
  }

  public static SourceShareListModule_ProvideSourceShareListModelFactory create(
      SourceShareListModule module, Provider<SourceShareListModel> modelProvider) {
    return new SourceShareListModule_ProvideSourceShareListModelFactory(module, modelProvider);
  }

  public static SourceShareListContract.Model provideSourceShareListModel(
      SourceShareListModule instance, SourceShareListModel model) {
    // Null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSourceShareListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
