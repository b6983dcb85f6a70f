/*
 * Supplies the GradeDe contract's Model. Each get call asks the model provider for a GradeDeModel,
 * hands it to the module's provideGradeDeModel, and returns that result typed as the contract
 * interface. Nothing is cached here, so whether callers share one instance depends on the
 * providers and the module.
 */
package com.zenvevel.news.vip.di.module;

import com.zenvevel.news.vip.mvp.contract.GradeDeContract;
import com.zenvevel.news.vip.mvp.model.GradeDeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GradeDeModule_ProvideGradeDeModelFactory implements Factory<GradeDeContract.Model> {
  private final GradeDeModule module;

  private final Provider<GradeDeModel> modelProvider;

  public GradeDeModule_ProvideGradeDeModelFactory(GradeDeModule module,
      Provider<GradeDeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GradeDeContract.Model get() {
    return provideGradeDeModel(module, modelProvider.get());
  }

  public static GradeDeModule_ProvideGradeDeModelFactory create(GradeDeModule module,
      Provider<GradeDeModel> modelProvider) {
    return new GradeDeModule_ProvideGradeDeModelFactory(module, modelProvider);
  }

  /**
   * Static so callers can reach the module method without building a factory.
   */
  public static GradeDeContract.Model provideGradeDeModel(GradeDeModule instance,
      GradeDeModel model) {
    // If the module returns null, this throws NullPointerException carrying the message below.
    return Preconditions.checkNotNull(instance.provideGradeDeModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
