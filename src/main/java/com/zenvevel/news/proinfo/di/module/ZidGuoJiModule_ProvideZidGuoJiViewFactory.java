/*
 * Supplies ZidGuoJiContract.View by returning ZidGuoJiModule.provideZidGuoJiView once it is
 * checked to be non-null. get() and the static helper share that path.
 */
package com.zenvevel.news.proinfo.di.module;

import com.zenvevel.news.proinfo.mvp.contract.ZidGuoJiContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZidGuoJiModule_ProvideZidGuoJiViewFactory implements Factory<ZidGuoJiContract.View> {
  private final ZidGuoJiModule module;

  public ZidGuoJiModule_ProvideZidGuoJiViewFactory(ZidGuoJiModule module) {
    this.module = module;
  }

  @Override
  public ZidGuoJiContract.View get() {
    return provideZidGuoJiView(module);
  }

  public static ZidGuoJiModule_ProvideZidGuoJiViewFactory create(ZidGuoJiModule module) {
    return new ZidGuoJiModule_ProvideZidGuoJiViewFactory(module);
  }

  public static ZidGuoJiContract.View provideZidGuoJiView(ZidGuoJiModule instance) {
    // checkNotNull throws a NullPointerException with this message on null, and otherwise returns
    // the module's view unchanged.
    return Preconditions.checkNotNull(instance.provideZidGuoJiView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
