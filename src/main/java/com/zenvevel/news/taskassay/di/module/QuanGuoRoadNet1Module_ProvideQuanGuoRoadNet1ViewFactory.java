/*
 * Provides QuanGuoRoadNet1Contract.View. Each get() delegates to the stored module's
 * provideQuanGuoRoadNet1View, which takes no arguments, and the static form does the same given a
 * module.
 */
package com.zenvevel.news.taskassay.di.module;

import com.zenvevel.news.taskassay.mvp.contract.QuanGuoRoadNet1Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class QuanGuoRoadNet1Module_ProvideQuanGuoRoadNet1ViewFactory implements Factory<QuanGuoRoadNet1Contract.View> {
  private final QuanGuoRoadNet1Module module;

  public QuanGuoRoadNet1Module_ProvideQuanGuoRoadNet1ViewFactory(QuanGuoRoadNet1Module module) {
    this.module = module;
  }

  @Override
  public QuanGuoRoadNet1Contract.View get() {
    return provideQuanGuoRoadNet1View(module);
  }

  public static QuanGuoRoadNet1Module_ProvideQuanGuoRoadNet1ViewFactory create(
      QuanGuoRoadNet1Module module) {
    return new QuanGuoRoadNet1Module_ProvideQuanGuoRoadNet1ViewFactory(module);
  }

  public static QuanGuoRoadNet1Contract.View provideQuanGuoRoadNet1View(
      QuanGuoRoadNet1Module instance) {
    // A null from the module is not passed on; checkNotNull throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideQuanGuoRoadNet1View(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
