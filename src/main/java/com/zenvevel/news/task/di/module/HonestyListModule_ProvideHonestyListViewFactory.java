/*
 * Supplies HonestyListContract.View by delegating each get() to the stored module's
 * provideHonestyListView, guarded by a null check.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.HonestyListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HonestyListModule_ProvideHonestyListViewFactory implements Factory<HonestyListContract.View> {
  private final HonestyListModule module;

  public HonestyListModule_ProvideHonestyListViewFactory(HonestyListModule module) {
    this.module = module;
  }

  @Override
  public HonestyListContract.View get() {
    // Goes through the static helper so the null check applies equally to callers that bypass the
    // factory instance.
    return provideHonestyListView(module);
  }

  public static HonestyListModule_ProvideHonestyListViewFactory create(HonestyListModule module) {
    return new HonestyListModule_ProvideHonestyListViewFactory(module);
  }

  public static HonestyListContract.View provideHonestyListView(HonestyListModule instance) {
    // Throws NullPointerException with this message when the module yields null.
    return Preconditions.checkNotNull(
        instance.provideHonestyListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
