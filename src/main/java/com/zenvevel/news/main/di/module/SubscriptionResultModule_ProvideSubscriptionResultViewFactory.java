/*
 * Supplies the SubscriptionResultContract.View binding by asking the held module for it on each
 * get(); the view takes no injected dependencies, so only the module instance is kept.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.SubscriptionResultContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionResultModule_ProvideSubscriptionResultViewFactory implements Factory<SubscriptionResultContract.View> {
  private final SubscriptionResultModule module;

  public SubscriptionResultModule_ProvideSubscriptionResultViewFactory(SubscriptionResultModule module) {
    this.module = module;
  }

  @Override
  public SubscriptionResultContract.View get() {
    return provideSubscriptionResultView(module);
  }

  public static SubscriptionResultModule_ProvideSubscriptionResultViewFactory create(SubscriptionResultModule module) {
    return new SubscriptionResultModule_ProvideSubscriptionResultViewFactory(module);
  }

  public static SubscriptionResultContract.View provideSubscriptionResultView(SubscriptionResultModule instance) {
    // A null from the module's method becomes a NullPointerException carrying this message, so
    // consumers never receive a null view.
    return Preconditions.checkNotNull(instance.provideSubscriptionResultView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
