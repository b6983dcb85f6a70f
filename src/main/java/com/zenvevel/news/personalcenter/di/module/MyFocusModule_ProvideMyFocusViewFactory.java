/*
 * Gives Dagger the MyFocusContract.View held by a MyFocusModule; get() and the static
 * provideMyFocusView both reach the module method, and a null result becomes a
 * NullPointerException with the message shown.
 */
package com.zenvevel.news.personalcenter.di.module;

import com.zenvevel.news.personalcenter.mvp.contract.MyFocusContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyFocusModule_ProvideMyFocusViewFactory implements Factory<MyFocusContract.View> {
  private final MyFocusModule module;

  public MyFocusModule_ProvideMyFocusViewFactory(MyFocusModule module) {
    this.module = module;
  }

  @Override
  public MyFocusContract.View get() {
    // Nothing is cached; repeated calls repeat the module call.
    return provideMyFocusView(module);
  }

  public static MyFocusModule_ProvideMyFocusViewFactory create(MyFocusModule module) {
    return new MyFocusModule_ProvideMyFocusViewFactory(module);
  }

  public static MyFocusContract.View provideMyFocusView(MyFocusModule instance) {
    return Preconditions.checkNotNull(instance.provideMyFocusView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
