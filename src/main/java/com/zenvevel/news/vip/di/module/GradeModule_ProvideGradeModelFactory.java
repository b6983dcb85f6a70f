/*
 * Supplies the Grade contract's Model. get pulls a GradeModel from the provider, passes it to the
 * module's provideGradeModel, and returns that result as the contract interface. The factory
 * caches nothing, so each call goes through both steps again.
 */
package com.zenvevel.news.vip.di.module;

import com.zenvevel.news.vip.mvp.contract.GradeContract;
import com.zenvevel.news.vip.mvp.model.GradeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GradeModule_ProvideGradeModelFactory implements Factory<GradeContract.Model> {
  private final GradeModule module;

  private final Provider<GradeModel> modelProvider;

  public GradeModule_ProvideGradeModelFactory(GradeModule module,
      Provider<GradeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GradeContract.Model get() {
    return provideGradeModel(module, modelProvider.get());
  }

  public static GradeModule_ProvideGradeModelFactory create(GradeModule module,
      Provider<GradeModel> modelProvider) {
    return new GradeModule_ProvideGradeModelFactory(module, modelProvider);
  }

  /**
   * Static helper that applies the module method to an already built model.
   */
  public static GradeContract.Model provideGradeModel(GradeModule instance, GradeModel model) {
    // Throws NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(instance.provideGradeModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
