/*
 * Supplies JJSJAllReplayContract.View to Dagger by calling the module's view provide method on
 * each get() and rejecting null; the factory keeps no state beyond the module.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.JJSJAllReplayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JJSJAllReplayModule_ProvideJJSJAllReplayViewFactory implements Factory<JJSJAllReplayContract.View> {
  private final JJSJAllReplayModule module;

  public JJSJAllReplayModule_ProvideJJSJAllReplayViewFactory(JJSJAllReplayModule module) {
    this.module = module;
  }

  @Override
  public JJSJAllReplayContract.View get() {
    return provideJJSJAllReplayView(module);
  }

  public static JJSJAllReplayModule_ProvideJJSJAllReplayViewFactory create(
      JJSJAllReplayModule module) {
    return new JJSJAllReplayModule_ProvideJJSJAllReplayViewFactory(module);
  }

  public static JJSJAllReplayContract.View provideJJSJAllReplayView(JJSJAllReplayModule instance) {
    // A null view from the module becomes a NullPointerException with this message at the moment
    // of injection.
    return Preconditions.checkNotNull(
        instance.provideJJSJAllReplayView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
