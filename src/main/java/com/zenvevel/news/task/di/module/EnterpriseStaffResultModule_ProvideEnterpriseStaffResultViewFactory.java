/*
 * Supplies the EnterpriseStaffResultContract.View binding by calling the held module's
 * provideEnterpriseStaffResultView on every get(), with no other dependency.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.EnterpriseStaffResultContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnterpriseStaffResultModule_ProvideEnterpriseStaffResultViewFactory implements Factory<EnterpriseStaffResultContract.View> {
  private final EnterpriseStaffResultModule module;

  public EnterpriseStaffResultModule_ProvideEnterpriseStaffResultViewFactory(
      EnterpriseStaffResultModule module) {
    // The same module instance serves every later get() call for the factory's whole life.
    this.module = module;
  }

  @Override
  public EnterpriseStaffResultContract.View get() {
    return provideEnterpriseStaffResultView(module);
  }

  public static EnterpriseStaffResultModule_ProvideEnterpriseStaffResultViewFactory create(
      EnterpriseStaffResultModule module) {
    return new EnterpriseStaffResultModule_ProvideEnterpriseStaffResultViewFactory(module);
  }

  public static EnterpriseStaffResultContract.View provideEnterpriseStaffResultView(
      EnterpriseStaffResultModule instance) {
    // A null from the module method makes checkNotNull throw a NullPointerException carrying this
    // message, so null is never handed out as the view.
    return Preconditions.checkNotNull(
        instance.provideEnterpriseStaffResultView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
