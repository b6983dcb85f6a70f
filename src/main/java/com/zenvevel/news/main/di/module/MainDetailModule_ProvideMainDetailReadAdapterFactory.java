/*
 * Hands out a MainDetailReadAdapter by calling the wrapped MainDetailModule on every get(), so
 * nothing is cached here and a null from the module fails at once.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.ui.adapter.MainDetailReadAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainDetailModule_ProvideMainDetailReadAdapterFactory implements Factory<MainDetailReadAdapter> {
  /**
   * Holds the one module this factory asks for the adapter.
   */
  private final MainDetailModule module;

  public MainDetailModule_ProvideMainDetailReadAdapterFactory(MainDetailModule module) {
    this.module = module;
  }

  @Override
  public MainDetailReadAdapter get() {
    return provideMainDetailReadAdapter(module);
  }

  public static MainDetailModule_ProvideMainDetailReadAdapterFactory create(MainDetailModule module) {
    return new MainDetailModule_ProvideMainDetailReadAdapterFactory(module);
  }

  /**
   * get() and any caller that already holds a module share this static method. checkNotNull throws
   * NullPointerException with the message below when the module returns null.
   */
  public static MainDetailReadAdapter provideMainDetailReadAdapter(MainDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMainDetailReadAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
