/*
 * Provides MyProjectDetailContract.View on each get() by calling the held MyProjectDetailModule's
 * provideMyProjectDetailView. Nothing is cached here, so the result of every call comes straight
 * from the module.
 */
package com.zenvevel.news.qw_zhoubian.di.module;

import com.zenvevel.news.qw_zhoubian.mvp.contract.MyProjectDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyProjectDetailModule_ProvideMyProjectDetailViewFactory implements Factory<MyProjectDetailContract.View> {
  private final MyProjectDetailModule module;

  public MyProjectDetailModule_ProvideMyProjectDetailViewFactory(MyProjectDetailModule module) {
    this.module = module;
  }

  @Override
  public MyProjectDetailContract.View get() {
    // Routes through the static method so that the same null check applies however the view is
    // requested.
    return provideMyProjectDetailView(module);
  }

  public static MyProjectDetailModule_ProvideMyProjectDetailViewFactory create(
      MyProjectDetailModule module) {
    return new MyProjectDetailModule_ProvideMyProjectDetailViewFactory(module);
  }

  public static MyProjectDetailContract.View provideMyProjectDetailView(
      MyProjectDetailModule module) {
    // A null view from the module fails with a NullPointerException.
    return Preconditions.checkNotNull(module.provideMyProjectDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
