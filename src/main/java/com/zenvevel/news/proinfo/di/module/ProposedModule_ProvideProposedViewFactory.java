/*
 * Supplies ProposedContract.View by returning what ProposedModule.provideProposedView gives back
 * and failing fast on null. The only state kept is the module reference.
 */
package com.zenvevel.news.proinfo.di.module;

import com.zenvevel.news.proinfo.mvp.contract.ProposedContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProposedModule_ProvideProposedViewFactory implements Factory<ProposedContract.View> {
  private final ProposedModule module;

  public ProposedModule_ProvideProposedViewFactory(ProposedModule module) {
    this.module = module;
  }

  @Override
  public ProposedContract.View get() {
    return provideProposedView(module);
  }

  public static ProposedModule_ProvideProposedViewFactory create(ProposedModule module) {
    return new ProposedModule_ProvideProposedViewFactory(module);
  }

  public static ProposedContract.View provideProposedView(ProposedModule instance) {
    // A null view from the module raises a NullPointerException here, with this message, instead
    // of surfacing later at an injection site.
    return Preconditions.checkNotNull(instance.provideProposedView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
