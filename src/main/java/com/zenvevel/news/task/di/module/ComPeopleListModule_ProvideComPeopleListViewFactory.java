/*
 * Hands out the people-list contract's View by calling the module's provideComPeopleListView with
 * no other inputs.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.contract.ComPeopleListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ComPeopleListModule_ProvideComPeopleListViewFactory implements Factory<ComPeopleListContract.View> {
  private final ComPeopleListModule module;

  public ComPeopleListModule_ProvideComPeopleListViewFactory(ComPeopleListModule module) {
    this.module = module;
  }

  // Each call goes back to the module, so the result is whatever that method returns at the time;
  // nothing is stored here.
  @Override
  public ComPeopleListContract.View get() {
    return provideComPeopleListView(module);
  }

  public static ComPeopleListModule_ProvideComPeopleListViewFactory create(
      ComPeopleListModule module) {
    return new ComPeopleListModule_ProvideComPeopleListViewFactory(module);
  }

  public static ComPeopleListContract.View provideComPeopleListView(ComPeopleListModule instance) {
    // Throws NullPointerException with the given message if the module yields null.
    return Preconditions.checkNotNull(instance.provideComPeopleListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
