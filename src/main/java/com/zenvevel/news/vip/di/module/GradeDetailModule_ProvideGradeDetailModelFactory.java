/*
 * Supplies the GradeDetail contract's Model. On each get the factory draws a GradeDetailModel from
 * its provider, passes it through the module's provideGradeDetailModel, and returns the result as
 * the contract type. The factory holds only the module and the provider, so every call repeats
 * both steps.
 */
package com.zenvevel.news.vip.di.module;

import com.zenvevel.news.vip.mvp.contract.GradeDetailContract;
import com.zenvevel.news.vip.mvp.model.GradeDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GradeDetailModule_ProvideGradeDetailModelFactory implements Factory<GradeDetailContract.Model> {
  private final GradeDetailModule module;

  private final Provider<GradeDetailModel> modelProvider;

  public GradeDetailModule_ProvideGradeDetailModelFactory(GradeDetailModule module,
      Provider<GradeDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GradeDetailContract.Model get() {
    return provideGradeDetailModel(module, modelProvider.get());
  }

  public static GradeDetailModule_ProvideGradeDetailModelFactory create(GradeDetailModule module,
      Provider<GradeDetailModel> modelProvider) {
    return new GradeDetailModule_ProvideGradeDetailModelFactory(module, modelProvider);
  }

  /**
   * Static entry point that applies the module method to an already obtained model.
   */
  public static GradeDetailContract.Model provideGradeDetailModel(GradeDetailModule instance,
      GradeDetailModel model) {
    // Rejects a null return with NullPointerException, so callers of get never see null.
    return Preconditions.checkNotNull(instance.provideGradeDetailModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
