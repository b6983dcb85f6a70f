/*
 * Yields the MyFocusContract.Model for Dagger: on each get(), modelProvider supplies a
 * MyFocusModel, and the MyFocusModule's provideMyFocusModel turns it into the contract-typed
 * result, which must not be null. The two fields are set once in the constructor and are the only
 * state.
 */
package com.zenvevel.news.personalcenter.di.module;

import com.zenvevel.news.personalcenter.mvp.contract.MyFocusContract;
import com.zenvevel.news.personalcenter.mvp.model.MyFocusModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyFocusModule_ProvideMyFocusModelFactory implements Factory<MyFocusContract.Model> {
  private final MyFocusModule module;

  private final Provider<MyFocusModel> modelProvider;

  public MyFocusModule_ProvideMyFocusModelFactory(MyFocusModule module,
      Provider<MyFocusModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyFocusContract.Model get() {
    // The provider is called before the module, so a failure while building the model surfaces
    // before the module method runs.
    return provideMyFocusModel(module, modelProvider.get());
  }

  public static MyFocusModule_ProvideMyFocusModelFactory create(MyFocusModule module,
      Provider<MyFocusModel> modelProvider) {
    return new MyFocusModule_ProvideMyFocusModelFactory(module, modelProvider);
  }

  public static MyFocusContract.Model provideMyFocusModel(MyFocusModule instance,
      MyFocusModel model) {
    return Preconditions.checkNotNull(instance.provideMyFocusModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
