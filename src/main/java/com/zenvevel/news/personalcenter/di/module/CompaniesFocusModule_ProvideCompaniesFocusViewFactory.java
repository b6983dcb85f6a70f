/*
 * Provides CompaniesFocusContract.View by forwarding each get to the module's
 * provideCompaniesFocusView; the factory keeps only the module reference.
 */
package com.zenvevel.news.personalcenter.di.module;

import com.zenvevel.news.personalcenter.mvp.contract.CompaniesFocusContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompaniesFocusModule_ProvideCompaniesFocusViewFactory implements Factory<CompaniesFocusContract.View> {
  private final CompaniesFocusModule module;

  public CompaniesFocusModule_ProvideCompaniesFocusViewFactory(CompaniesFocusModule module) {
    this.module = module;
  }

  @Override
  public CompaniesFocusContract.View get() {
    return provideCompaniesFocusView(module);
  }

  public static CompaniesFocusModule_ProvideCompaniesFocusViewFactory create(
      CompaniesFocusModule module) {
    return new CompaniesFocusModule_ProvideCompaniesFocusViewFactory(module);
  }

  public static CompaniesFocusContract.View provideCompaniesFocusView(CompaniesFocusModule module) {
    // If the module yields null, checkNotNull throws NullPointerException with this message; the
    // static form lets other code obtain the View without building a factory instance.
    return Preconditions.checkNotNull(module.provideCompaniesFocusView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
