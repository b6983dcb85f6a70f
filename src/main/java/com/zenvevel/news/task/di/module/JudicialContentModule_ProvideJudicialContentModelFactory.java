/*
 * Supplies JudicialContentContract.Model to Dagger: get() fetches a JudicialContentModel from its
 * provider, hands it to the module's provide method, and returns the result only if it is not
 * null.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.JudicialContentContract;
import com.zenvevel.news.task.mvp.model.JudicialContentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JudicialContentModule_ProvideJudicialContentModelFactory implements Factory<JudicialContentContract.Model> {
  private final JudicialContentModule module;

  /**
   * Read only inside get(), so each request for the contract triggers one provider lookup and
   * nothing is cached here.
   */
  private final Provider<JudicialContentModel> modelProvider;

  public JudicialContentModule_ProvideJudicialContentModelFactory(JudicialContentModule module,
      Provider<JudicialContentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public JudicialContentContract.Model get() {
    return provideJudicialContentModel(module, modelProvider.get());
  }

  /**
   * Same as calling the constructor; arguments are not checked, so a null module or provider fails
   * on the first get() and not here.
   */
  public static JudicialContentModule_ProvideJudicialContentModelFactory create(
      JudicialContentModule module, Provider<JudicialContentModel> modelProvider) {
    return new JudicialContentModule_ProvideJudicialContentModelFactory(module, modelProvider);
  }

  public static JudicialContentContract.Model provideJudicialContentModel(
      JudicialContentModule instance, JudicialContentModel model) {
    return Preconditions.checkNotNull(
        instance.provideJudicialContentModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
