/*
 * Supplies a SnapshotAndFragmentContract.View to Dagger by asking the SnapshotAndFragmentModule
 * held since construction. No view is stored here, so each get() repeats the module call and the
 * null check.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.SnapshotAndFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SnapshotAndFragmentModule_ProvideSnapshotAndFragmentViewFactory
    implements Factory<SnapshotAndFragmentContract.View> {
  private final SnapshotAndFragmentModule module;

  public SnapshotAndFragmentModule_ProvideSnapshotAndFragmentViewFactory(
      SnapshotAndFragmentModule module) {
    this.module = module;
  }

  @Override
  public SnapshotAndFragmentContract.View get() {
    return provideSnapshotAndFragmentView(module);
  }

  public static SnapshotAndFragmentModule_ProvideSnapshotAndFragmentViewFactory create(
      SnapshotAndFragmentModule module) {
    return new SnapshotAndFragmentModule_ProvideSnapshotAndFragmentViewFactory(module);
  }

  /**
   * A null returned by the module throws NullPointerException with the message below instead of
   * being injected; being static, this can run without a factory instance.
   */
  public static SnapshotAndFragmentContract.View provideSnapshotAndFragmentView(
      SnapshotAndFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSnapshotAndFragmentView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
