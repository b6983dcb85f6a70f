/*
 * Resolves the people-details screen's contract View from the module. The module's method takes no
 * input, so the factory stores the module alone and calls it afresh on each get().
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.PeopleDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PeopleDetailsModule_ProvidePeopleDetailsViewFactory implements Factory<PeopleDetailsContract.View> {
  private final PeopleDetailsModule module;

  public PeopleDetailsModule_ProvidePeopleDetailsViewFactory(PeopleDetailsModule module) {
    this.module = module;
  }

  @Override
  public PeopleDetailsContract.View get() {
    return providePeopleDetailsView(module);
  }

  public static PeopleDetailsModule_ProvidePeopleDetailsViewFactory create(
      PeopleDetailsModule module) {
    return new PeopleDetailsModule_ProvidePeopleDetailsViewFactory(module);
  }

  public static PeopleDetailsContract.View providePeopleDetailsView(PeopleDetailsModule instance) {
    // Throws a NullPointerException with this message when the module yields null.
    return Preconditions.checkNotNull(instance.providePeopleDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
