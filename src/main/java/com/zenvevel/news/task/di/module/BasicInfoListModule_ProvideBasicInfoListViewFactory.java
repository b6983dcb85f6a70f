/*
 * Supplies the BasicInfoListContract.View binding for Dagger by delegating each get() to
 * BasicInfoListModule.provideBasicInfoListView and turning a null result into a
 * NullPointerException.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.BasicInfoListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BasicInfoListModule_ProvideBasicInfoListViewFactory
    implements Factory<BasicInfoListContract.View> {
  /**
   * Fixed at construction, so every get() call on this factory goes to this same module object.
   */
  private final BasicInfoListModule module;

  public BasicInfoListModule_ProvideBasicInfoListViewFactory(BasicInfoListModule module) {
    this.module = module;
  }

  @Override
  public BasicInfoListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideBasicInfoListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BasicInfoListModule_ProvideBasicInfoListViewFactory create(BasicInfoListModule module) {
    return new BasicInfoListModule_ProvideBasicInfoListViewFactory(module);
  }

  /** Proxies {@link BasicInfoListModule#provideBasicInfoListView()}. */
  public static BasicInfoListContract.View provideBasicInfoListView(
      BasicInfoListModule instance) {
    // Static counterpart of get() for a caller that already holds the module, and it handles null
    // the same way.
    return Preconditions.checkNotNull(
        instance.provideBasicInfoListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
