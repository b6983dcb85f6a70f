/*
 * Provides ChongQContract.View by calling the stored module's provideChongQView on each get() and
 * returning its non-null result.
 */
package com.zenvevel.news.taskassay.di.module;

import com.zenvevel.news.taskassay.mvp.contract.ChongQContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class ChongQModule_ProvideChongQViewFactory implements Factory<ChongQContract.View> {
  private final ChongQModule module;

  public ChongQModule_ProvideChongQViewFactory(ChongQModule module) {
    this.module = module;
  }

  @Override
  public ChongQContract.View get() {
    return provideChongQView(module);
  }

  public static ChongQModule_ProvideChongQViewFactory create(ChongQModule module) {
    return new ChongQModule_ProvideChongQViewFactory(module);
  }

  public static ChongQContract.View provideChongQView(ChongQModule instance) {
    // If the module returns null, a NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(instance.provideChongQView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
