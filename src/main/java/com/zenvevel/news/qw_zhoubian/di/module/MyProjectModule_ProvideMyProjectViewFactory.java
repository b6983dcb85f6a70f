/*
 * Supplies MyProjectContract.View by delegating every get() to the held MyProjectModule's
 * provideMyProjectView. No provider or cache is involved.
 */
package com.zenvevel.news.qw_zhoubian.di.module;

import com.zenvevel.news.qw_zhoubian.mvp.contract.MyProjectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyProjectModule_ProvideMyProjectViewFactory implements Factory<MyProjectContract.View> {
  private final MyProjectModule module;

  public MyProjectModule_ProvideMyProjectViewFactory(MyProjectModule module) {
    this.module = module;
  }

  @Override
  public MyProjectContract.View get() {
    // Goes through the static method so that direct callers and the factory share one null check.
    return provideMyProjectView(module);
  }

  public static MyProjectModule_ProvideMyProjectViewFactory create(MyProjectModule module) {
    return new MyProjectModule_ProvideMyProjectViewFactory(module);
  }

  public static MyProjectContract.View provideMyProjectView(MyProjectModule module) {
    // A null view ends injection with a NullPointerException.
    return Preconditions.checkNotNull(module.provideMyProjectView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
