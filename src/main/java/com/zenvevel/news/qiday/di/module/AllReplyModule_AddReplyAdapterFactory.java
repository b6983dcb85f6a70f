/*
 * Supplies an AddReplyAdapter from an AllReplyModule as a Dagger Factory. Both get and the static
 * addReplyAdapter call the module's addReplyAdapter method. Nothing is cached here, so whether
 * instances repeat depends on the module.
 */
package com.zenvevel.news.qiday.di.module;

import com.zenvevel.news.videonews.mvp.ui.adapter.AddReplyAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllReplyModule_AddReplyAdapterFactory implements Factory<AddReplyAdapter> {
  private final AllReplyModule module;

  public AllReplyModule_AddReplyAdapterFactory(AllReplyModule module) {
    this.module = module;
  }

  @Override
  public AddReplyAdapter get() {
    return addReplyAdapter(module);
  }

  public static AllReplyModule_AddReplyAdapterFactory create(AllReplyModule module) {
    return new AllReplyModule_AddReplyAdapterFactory(module);
  }

  public static AddReplyAdapter addReplyAdapter(AllReplyModule instance) {
    // If the module returns null, Preconditions.checkNotNull throws a NullPointerException with
    // this message instead of passing null on.
    return Preconditions.checkNotNull(instance.addReplyAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
