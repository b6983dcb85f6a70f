/*
 * Supplies the about-us contract view by calling the module's provideAboutUsView each time get is
 * invoked, with no instance cached here; the static helper can also be called directly with any
 * module.
 */
package com.zenvevel.news.personalcenter.di.module;

import com.zenvevel.news.personalcenter.mvp.contract.AboutUsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutUsModule_ProvideAboutUsViewFactory implements Factory<AboutUsContract.View> {
  private final AboutUsModule module;

  public AboutUsModule_ProvideAboutUsViewFactory(AboutUsModule module) {
    this.module = module;
  }

  @Override
  public AboutUsContract.View get() {
    return provideAboutUsView(module);
  }

  public static AboutUsModule_ProvideAboutUsViewFactory create(AboutUsModule module) {
    return new AboutUsModule_ProvideAboutUsViewFactory(module);
  }

  public static AboutUsContract.View provideAboutUsView(AboutUsModule instance) {
    // Rejects a null view from the module by throwing NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideAboutUsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
