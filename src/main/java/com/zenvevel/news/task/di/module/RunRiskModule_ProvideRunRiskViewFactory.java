/*
 * Supplies a RunRiskContract.View to Dagger by calling the RunRiskModule it was built with; every
 * get() goes back to that module and rejects a null result.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.RunRiskContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RunRiskModule_ProvideRunRiskViewFactory implements Factory<RunRiskContract.View> {
  private final RunRiskModule module;

  public RunRiskModule_ProvideRunRiskViewFactory(RunRiskModule module) {
    this.module = module;
  }

  @Override
  public RunRiskContract.View get() {
    return provideRunRiskView(module);
  }

  public static RunRiskModule_ProvideRunRiskViewFactory create(RunRiskModule module) {
    return new RunRiskModule_ProvideRunRiskViewFactory(module);
  }

  /**
   * Static so a view can be taken from a module without building a factory; a null from the module
   * throws NullPointerException carrying the message below.
   */
  public static RunRiskContract.View provideRunRiskView(RunRiskModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRunRiskView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
