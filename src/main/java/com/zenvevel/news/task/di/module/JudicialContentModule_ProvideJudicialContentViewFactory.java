/*
 * Supplies JudicialContentContract.View to Dagger by passing each get() to the module's view
 * provide method and rejecting a null result.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.JudicialContentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JudicialContentModule_ProvideJudicialContentViewFactory implements Factory<JudicialContentContract.View> {
  private final JudicialContentModule module;

  public JudicialContentModule_ProvideJudicialContentViewFactory(JudicialContentModule module) {
    this.module = module;
  }

  @Override
  public JudicialContentContract.View get() {
    return provideJudicialContentView(module);
  }

  public static JudicialContentModule_ProvideJudicialContentViewFactory create(
      JudicialContentModule module) {
    return new JudicialContentModule_ProvideJudicialContentViewFactory(module);
  }

  public static JudicialContentContract.View provideJudicialContentView(
      JudicialContentModule instance) {
    // The module takes no argument, so it alone decides which view is returned; a null return
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideJudicialContentView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
