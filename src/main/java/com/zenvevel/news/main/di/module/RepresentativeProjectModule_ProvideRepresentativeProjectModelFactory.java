/*
 * Supplies the RepresentativeProjectContract.Model binding as a Dagger Factory. On each get(), a
 * RepresentativeProjectModel is pulled from the provider first and then handed to
 * RepresentativeProjectModule.provideRepresentativeProjectModel, whose result is returned. The
 * static helper runs the same module call and null check when a model is already at hand.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.RepresentativeProjectContract;
import com.zenvevel.news.main.mvp.model.RepresentativeProjectModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepresentativeProjectModule_ProvideRepresentativeProjectModelFactory implements Factory<RepresentativeProjectContract.Model> {
  private final RepresentativeProjectModule module;

  /**
   * Read once per get() before the module method runs, so reuse of the model follows this
   * provider's scoping.
   */
  private final Provider<RepresentativeProjectModel> modelProvider;

  public RepresentativeProjectModule_ProvideRepresentativeProjectModelFactory(
      RepresentativeProjectModule module, Provider<RepresentativeProjectModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RepresentativeProjectContract.Model get() {
    return provideRepresentativeProjectModel(module, modelProvider.get());
  }

  /**
   * Only stores its arguments; neither the provider nor the module is called until get().
   */
  public static RepresentativeProjectModule_ProvideRepresentativeProjectModelFactory create(
      RepresentativeProjectModule module, Provider<RepresentativeProjectModel> modelProvider) {
    return new RepresentativeProjectModule_ProvideRepresentativeProjectModelFactory(module, modelProvider);
  }

  public static RepresentativeProjectContract.Model provideRepresentativeProjectModel(
      RepresentativeProjectModule instance, RepresentativeProjectModel model) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideRepresentativeProjectModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
