/*
 * Supplies ProposedDetailContract.View by calling ProposedDetailModule.provideProposedDetailView.
 * The module is the only input.
 */
package com.zenvevel.news.proinfo.di.module;

import com.zenvevel.news.proinfo.mvp.contract.ProposedDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProposedDetailModule_ProvideProposedDetailViewFactory implements Factory<ProposedDetailContract.View> {
  private final ProposedDetailModule module;

  public ProposedDetailModule_ProvideProposedDetailViewFactory(ProposedDetailModule module) {
    this.module = module;
  }

  @Override
  public ProposedDetailContract.View get() {
    // Goes through the static helper so the null check lives in one place for both the factory
    // path and direct calls.
    return provideProposedDetailView(module);
  }

  public static ProposedDetailModule_ProvideProposedDetailViewFactory create(
      ProposedDetailModule module) {
    return new ProposedDetailModule_ProvideProposedDetailViewFactory(module);
  }

  public static ProposedDetailContract.View provideProposedDetailView(ProposedDetailModule instance) {
    // If the module has no view to return and yields null, NullPointerException is thrown here
    // with the fixed message.
    return Preconditions.checkNotNull(instance.provideProposedDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
