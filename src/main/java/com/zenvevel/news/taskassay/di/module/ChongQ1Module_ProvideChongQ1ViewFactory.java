/*
 * Supplies the ChongQ1Contract.View binding. Each get() asks the stored module for its view, and
 * the module method takes no arguments.
 */
package com.zenvevel.news.taskassay.di.module;

import com.zenvevel.news.taskassay.mvp.contract.ChongQ1Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class ChongQ1Module_ProvideChongQ1ViewFactory implements Factory<ChongQ1Contract.View> {
  private final ChongQ1Module module;

  public ChongQ1Module_ProvideChongQ1ViewFactory(ChongQ1Module module) {
    this.module = module;
  }

  @Override
  public ChongQ1Contract.View get() {
    return provideChongQ1View(module);
  }

  public static ChongQ1Module_ProvideChongQ1ViewFactory create(ChongQ1Module module) {
    return new ChongQ1Module_ProvideChongQ1ViewFactory(module);
  }

  public static ChongQ1Contract.View provideChongQ1View(ChongQ1Module instance) {
    // A null view from the module fails here with a NullPointerException instead of being handed
    // on.
    return Preconditions.checkNotNull(instance.provideChongQ1View(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
