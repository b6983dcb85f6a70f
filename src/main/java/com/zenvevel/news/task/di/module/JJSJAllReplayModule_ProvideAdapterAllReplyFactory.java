/*
 * Supplies an AdapterAllReply to Dagger by asking JJSJAllReplayModule for one on each get(), and
 * rejects a null result.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.ui.adapter.AdapterAllReply;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JJSJAllReplayModule_ProvideAdapterAllReplyFactory implements Factory<AdapterAllReply> {
  private final JJSJAllReplayModule module;

  public JJSJAllReplayModule_ProvideAdapterAllReplyFactory(JJSJAllReplayModule module) {
    this.module = module;
  }

  @Override
  public AdapterAllReply get() {
    return provideAdapterAllReply(module);
  }

  public static JJSJAllReplayModule_ProvideAdapterAllReplyFactory create(JJSJAllReplayModule module) {
    return new JJSJAllReplayModule_ProvideAdapterAllReplyFactory(module);
  }

  public static AdapterAllReply provideAdapterAllReply(JJSJAllReplayModule instance) {
    // The adapter is returned exactly as the module gives it back; a null return throws
    // NullPointerException with this message and is never injected.
    return Preconditions.checkNotNull(
        instance.provideAdapterAllReply(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
