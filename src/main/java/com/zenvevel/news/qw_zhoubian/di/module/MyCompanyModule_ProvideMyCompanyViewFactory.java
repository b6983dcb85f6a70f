/*
 * Supplies MyCompanyContract.View by calling the held MyCompanyModule's provideMyCompanyView on
 * every get(). The view comes only from that module method.
 */
package com.zenvevel.news.qw_zhoubian.di.module;

import com.zenvevel.news.qw_zhoubian.mvp.contract.MyCompanyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCompanyModule_ProvideMyCompanyViewFactory implements Factory<MyCompanyContract.View> {
  private final MyCompanyModule module;

  public MyCompanyModule_ProvideMyCompanyViewFactory(MyCompanyModule module) {
    this.module = module;
  }

  @Override
  public MyCompanyContract.View get() {
    // Each call goes through the static method, which adds the null check.
    return provideMyCompanyView(module);
  }

  public static MyCompanyModule_ProvideMyCompanyViewFactory create(MyCompanyModule module) {
    return new MyCompanyModule_ProvideMyCompanyViewFactory(module);
  }

  public static MyCompanyContract.View provideMyCompanyView(MyCompanyModule module) {
    // A null view causes a NullPointerException with the non-nullable message.
    return Preconditions.checkNotNull(module.provideMyCompanyView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
