/*
 * Supplies the people-details screen's contract Model. Each get() draws a PeopleDetailsModel from
 * the provider and passes it to the module's provide method, so the module chooses the
 * implementation bound to the contract type. A null result is rejected before it can be injected.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.PeopleDetailsContract;
import com.zenvevel.news.main.mvp.model.PeopleDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PeopleDetailsModule_ProvidePeopleDetailsModelFactory implements Factory<PeopleDetailsContract.Model> {
  private final PeopleDetailsModule module;

  private final Provider<PeopleDetailsModel> modelProvider;

  public PeopleDetailsModule_ProvidePeopleDetailsModelFactory(PeopleDetailsModule module,
      Provider<PeopleDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PeopleDetailsContract.Model get() {
    // The constructor does not check its arguments, so a null module fails only here, with a
    // NullPointerException on the module call.
    return providePeopleDetailsModel(module, modelProvider.get());
  }

  public static PeopleDetailsModule_ProvidePeopleDetailsModelFactory create(
      PeopleDetailsModule module, Provider<PeopleDetailsModel> modelProvider) {
    return new PeopleDetailsModule_ProvidePeopleDetailsModelFactory(module, modelProvider);
  }

  public static PeopleDetailsContract.Model providePeopleDetailsModel(PeopleDetailsModule instance,
      PeopleDetailsModel model) {
    return Preconditions.checkNotNull(instance.providePeopleDetailsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
