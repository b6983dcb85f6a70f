/*
 * Supplies IndustrySelectContract.View to Dagger by calling the module's view provide method on
 * each get() and rejecting a null result; this factory keeps nothing but the module.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.IndustrySelectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IndustrySelectModule_ProvideIndustrySelectViewFactory implements Factory<IndustrySelectContract.View> {
  private final IndustrySelectModule module;

  public IndustrySelectModule_ProvideIndustrySelectViewFactory(IndustrySelectModule module) {
    this.module = module;
  }

  @Override
  public IndustrySelectContract.View get() {
    return provideIndustrySelectView(module);
  }

  public static IndustrySelectModule_ProvideIndustrySelectViewFactory create(
      IndustrySelectModule module) {
    return new IndustrySelectModule_ProvideIndustrySelectViewFactory(module);
  }

  public static IndustrySelectContract.View provideIndustrySelectView(IndustrySelectModule instance) {
    // The module gets no argument, so it alone decides which view comes back; a null return
    // becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideIndustrySelectView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
