/*
 * Supplies the AttentionAndFansContract.View binding for Dagger by calling
 * provideAttentionAndFansView on the module instance held since construction. No other dependency
 * is involved.
 */
package com.zenvevel.news.author.di.module;

import com.zenvevel.news.author.mvp.contract.AttentionAndFansContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttentionAndFansModule_ProvideAttentionAndFansViewFactory implements Factory<AttentionAndFansContract.View> {
  private final AttentionAndFansModule module;

  public AttentionAndFansModule_ProvideAttentionAndFansViewFactory(AttentionAndFansModule module) {
    this.module = module;
  }

  @Override
  public AttentionAndFansContract.View get() {
    return provideAttentionAndFansView(module);
  }

  public static AttentionAndFansModule_ProvideAttentionAndFansViewFactory create(AttentionAndFansModule module) {
    return new AttentionAndFansModule_ProvideAttentionAndFansViewFactory(module);
  }

  public static AttentionAndFansContract.View provideAttentionAndFansView(AttentionAndFansModule instance) {
    // If the module returns null, this fails at once with a NullPointerException instead of
    // injecting a null view.
    return Preconditions.checkNotNull(instance.provideAttentionAndFansView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
