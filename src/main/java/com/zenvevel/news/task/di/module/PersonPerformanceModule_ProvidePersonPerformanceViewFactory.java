/*
 * Returns the PersonPerformanceContract.View from PersonPerformanceModule on every get() without
 * storing the result, so repeated calls return whatever the module returns each time.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.PersonPerformanceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonPerformanceModule_ProvidePersonPerformanceViewFactory implements Factory<PersonPerformanceContract.View> {
  private final PersonPerformanceModule module;

  public PersonPerformanceModule_ProvidePersonPerformanceViewFactory(PersonPerformanceModule module) {
    this.module = module;
  }

  @Override
  public PersonPerformanceContract.View get() {
    return providePersonPerformanceView(module);
  }

  public static PersonPerformanceModule_ProvidePersonPerformanceViewFactory create(PersonPerformanceModule module) {
    return new PersonPerformanceModule_ProvidePersonPerformanceViewFactory(module);
  }

  public static PersonPerformanceContract.View providePersonPerformanceView(PersonPerformanceModule instance) {
    // checkNotNull passes a non-null view through unchanged and otherwise throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePersonPerformanceView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
