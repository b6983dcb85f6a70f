/*
 * Supplies the ProposedProjectContract.View binding by calling
 * ProposedProjectModule.provideProposedProjectView on each get(). The static helper makes the same
 * call without a factory instance.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.ProposedProjectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProposedProjectModule_ProvideProposedProjectViewFactory implements Factory<ProposedProjectContract.View> {
  /**
   * Nothing is cached here, so every get() calls the module again.
   */
  private final ProposedProjectModule module;

  public ProposedProjectModule_ProvideProposedProjectViewFactory(ProposedProjectModule module) {
    this.module = module;
  }

  @Override
  public ProposedProjectContract.View get() {
    return provideProposedProjectView(module);
  }

  public static ProposedProjectModule_ProvideProposedProjectViewFactory create(
      ProposedProjectModule module) {
    return new ProposedProjectModule_ProvideProposedProjectViewFactory(module);
  }

  public static ProposedProjectContract.View provideProposedProjectView(
      ProposedProjectModule instance) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideProposedProjectView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
