/*
 * Resolves the OperatingProject screen's contract View by calling the module's provide method on
 * each get(). Only the module is held, since that method takes no arguments.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.OperatingProjectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OperatingProjectModule_ProvideOperatingProjectViewFactory implements Factory<OperatingProjectContract.View> {
  private final OperatingProjectModule module;

  public OperatingProjectModule_ProvideOperatingProjectViewFactory(OperatingProjectModule module) {
    this.module = module;
  }

  @Override
  public OperatingProjectContract.View get() {
    return provideOperatingProjectView(module);
  }

  public static OperatingProjectModule_ProvideOperatingProjectViewFactory create(
      OperatingProjectModule module) {
    return new OperatingProjectModule_ProvideOperatingProjectViewFactory(module);
  }

  public static OperatingProjectContract.View provideOperatingProjectView(
      OperatingProjectModule instance) {
    // A null View is rejected here with a NullPointerException rather than passed on.
    return Preconditions.checkNotNull(instance.provideOperatingProjectView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
