/*
 * Returns whatever PersonAnalysisListModule.providePersonAnalysisListView yields, calling it again
 * on each get() and refusing a null result.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.PersonAnalysisListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonAnalysisListModule_ProvidePersonAnalysisListViewFactory implements Factory<PersonAnalysisListContract.View> {
  private final PersonAnalysisListModule module;

  public PersonAnalysisListModule_ProvidePersonAnalysisListViewFactory(PersonAnalysisListModule module) {
    this.module = module;
  }

  @Override
  public PersonAnalysisListContract.View get() {
    // Delegates to the static method so the instance path and static access share the same null
    // check.
    return providePersonAnalysisListView(module);
  }

  public static PersonAnalysisListModule_ProvidePersonAnalysisListViewFactory create(PersonAnalysisListModule module) {
    return new PersonAnalysisListModule_ProvidePersonAnalysisListViewFactory(module);
  }

  public static PersonAnalysisListContract.View providePersonAnalysisListView(PersonAnalysisListModule instance) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.providePersonAnalysisListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
