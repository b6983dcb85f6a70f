/*
 * Provides the QuanGuoRoadNet1Contract.Model binding. The factory holds a module and a provider of
 * the concrete QuanGuoRoadNet1Model. On get(), it resolves the concrete model, passes it to the
 * module's provideQuanGuoRoadNet1Model, and returns the result. The static
 * provideQuanGuoRoadNet1Model performs the same call and null check for callers that already have
 * both objects.
 */
package com.zenvevel.news.taskassay.di.module;

import com.zenvevel.news.taskassay.mvp.contract.QuanGuoRoadNet1Contract;
import com.zenvevel.news.taskassay.mvp.model.QuanGuoRoadNet1Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class QuanGuoRoadNet1Module_ProvideQuanGuoRoadNet1ModelFactory implements Factory<QuanGuoRoadNet1Contract.Model> {
  private final QuanGuoRoadNet1Module module;

  private final javax.inject.Provider<QuanGuoRoadNet1Model> modelProvider;

  public QuanGuoRoadNet1Module_ProvideQuanGuoRoadNet1ModelFactory(QuanGuoRoadNet1Module module,
      javax.inject.Provider<QuanGuoRoadNet1Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public QuanGuoRoadNet1Contract.Model get() {
    // The provider is asked each time get() runs, so whether models are reused depends on how
    // modelProvider is scoped.
    return provideQuanGuoRoadNet1Model(module, modelProvider.get());
  }

  public static QuanGuoRoadNet1Module_ProvideQuanGuoRoadNet1ModelFactory create(
      QuanGuoRoadNet1Module module, javax.inject.Provider<QuanGuoRoadNet1Model> modelProvider) {
    return new QuanGuoRoadNet1Module_ProvideQuanGuoRoadNet1ModelFactory(module, modelProvider);
  }

  public static QuanGuoRoadNet1Contract.Model provideQuanGuoRoadNet1Model(
      QuanGuoRoadNet1Module instance, QuanGuoRoadNet1Model model) {
    // When the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideQuanGuoRoadNet1Model(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
