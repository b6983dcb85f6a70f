/*
 * Supplies the AttentionOfTaContract.View binding for Dagger. It calls provideAttentionOfTaView on
 * the module given at construction and returns the result after a null check.
 */
package com.zenvevel.news.author.di.module;

import com.zenvevel.news.author.mvp.contract.AttentionOfTaContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttentionOfTaModule_ProvideAttentionOfTaViewFactory implements Factory<AttentionOfTaContract.View> {
  private final AttentionOfTaModule module;

  public AttentionOfTaModule_ProvideAttentionOfTaViewFactory(AttentionOfTaModule module) {
    this.module = module;
  }

  @Override
  public AttentionOfTaContract.View get() {
    return provideAttentionOfTaView(module);
  }

  public static AttentionOfTaModule_ProvideAttentionOfTaViewFactory create(AttentionOfTaModule module) {
    return new AttentionOfTaModule_ProvideAttentionOfTaViewFactory(module);
  }

  public static AttentionOfTaContract.View provideAttentionOfTaView(AttentionOfTaModule instance) {
    // A null view from the module throws a NullPointerException with this message, so a null never
    // reaches the object being injected.
    return Preconditions.checkNotNull(instance.provideAttentionOfTaView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
