/*
 * Supplies SearchProjectContract.View from the stored SearchProjectModule. get() and the static
 * provideSearchProjectView share one path, so both enforce the same non-null rule.
 */
package com.zenvevel.news.proinfo.di.module;

import com.zenvevel.news.proinfo.mvp.contract.SearchProjectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchProjectModule_ProvideSearchProjectViewFactory implements Factory<SearchProjectContract.View> {
  private final SearchProjectModule module;

  public SearchProjectModule_ProvideSearchProjectViewFactory(SearchProjectModule module) {
    this.module = module;
  }

  @Override
  public SearchProjectContract.View get() {
    return provideSearchProjectView(module);
  }

  public static SearchProjectModule_ProvideSearchProjectViewFactory create(
      SearchProjectModule module) {
    return new SearchProjectModule_ProvideSearchProjectViewFactory(module);
  }

  public static SearchProjectContract.View provideSearchProjectView(SearchProjectModule instance) {
    // checkNotNull returns the view unchanged when it is present, and throws a
    // NullPointerException with this message when the module yields null.
    return Preconditions.checkNotNull(instance.provideSearchProjectView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
