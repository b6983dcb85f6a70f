/*
 * Supplies JJSJAllReplayContract.Model to Dagger: each get() pulls a JJSJAllReplayModel from its
 * provider, lets the module turn it into the contract type, and checks the result for null.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.JJSJAllReplayContract;
import com.zenvevel.news.task.mvp.model.JJSJAllReplayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JJSJAllReplayModule_ProvideJJSJAllReplayModelFactory implements Factory<JJSJAllReplayContract.Model> {
  private final JJSJAllReplayModule module;

  private final Provider<JJSJAllReplayModel> modelProvider;

  public JJSJAllReplayModule_ProvideJJSJAllReplayModelFactory(JJSJAllReplayModule module,
      Provider<JJSJAllReplayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public JJSJAllReplayContract.Model get() {
    // The provider is called before the module method, so any failure while building
    // JJSJAllReplayModel shows up before the module is consulted.
    return provideJJSJAllReplayModel(module, modelProvider.get());
  }

  public static JJSJAllReplayModule_ProvideJJSJAllReplayModelFactory create(
      JJSJAllReplayModule module, Provider<JJSJAllReplayModel> modelProvider) {
    return new JJSJAllReplayModule_ProvideJJSJAllReplayModelFactory(module, modelProvider);
  }

  public static JJSJAllReplayContract.Model provideJJSJAllReplayModel(JJSJAllReplayModule instance,
      JJSJAllReplayModel model) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideJJSJAllReplayModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
