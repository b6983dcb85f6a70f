/*
 * Supplies the ProposedProjectDetail View via a Dagger Factory that holds one
 * ProposedProjectDetailModule and calls its provideProposedProjectDetailView on every get(), with
 * no caching in between.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.ProposedProjectDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProposedProjectDetailModule_ProvideProposedProjectDetailViewFactory implements Factory<ProposedProjectDetailContract.View> {
  private final ProposedProjectDetailModule module;

  public ProposedProjectDetailModule_ProvideProposedProjectDetailViewFactory(
      ProposedProjectDetailModule module) {
    this.module = module;
  }

  @Override
  public ProposedProjectDetailContract.View get() {
    return provideProposedProjectDetailView(module);
  }

  public static ProposedProjectDetailModule_ProvideProposedProjectDetailViewFactory create(
      ProposedProjectDetailModule module) {
    return new ProposedProjectDetailModule_ProvideProposedProjectDetailViewFactory(module);
  }

  public static ProposedProjectDetailContract.View provideProposedProjectDetailView(
      ProposedProjectDetailModule instance) {
    // Throws NullPointerException carrying this message when the module returns null, so a missing
    // view fails here rather than where the view is later used.
    return Preconditions.checkNotNull(instance.provideProposedProjectDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
