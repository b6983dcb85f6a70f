/*
 * Supplies the BasicInformationContract.View binding for Dagger by calling
 * BasicInformationModule.provideBasicInformationView on each get(). The factory holds no state
 * beyond the module reference.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.BasicInformationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BasicInformationModule_ProvideBasicInformationViewFactory
    implements Factory<BasicInformationContract.View> {
  private final BasicInformationModule module;

  public BasicInformationModule_ProvideBasicInformationViewFactory(BasicInformationModule module) {
    this.module = module;
  }

  @Override
  public BasicInformationContract.View get() {
    return Preconditions.checkNotNull(
        module.provideBasicInformationView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, and the module method is not invoked until get().
   */
  public static BasicInformationModule_ProvideBasicInformationViewFactory create(
      BasicInformationModule module) {
    return new BasicInformationModule_ProvideBasicInformationViewFactory(module);
  }

  /** Proxies {@link BasicInformationModule#provideBasicInformationView()}. */
  public static BasicInformationContract.View provideBasicInformationView(
      BasicInformationModule instance) {
    // For direct calls with a module at hand, skipping the factory object. A null view still
    // throws a NullPointerException with the same message.
    return Preconditions.checkNotNull(
        instance.provideBasicInformationView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
