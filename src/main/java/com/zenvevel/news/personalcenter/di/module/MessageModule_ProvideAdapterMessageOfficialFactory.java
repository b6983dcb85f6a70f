/*
 * Provides an AdapterMessageOfficial through the module's provideAdapterMessageOfficial, called
 * afresh on every get and null-checked before return.
 */
package com.zenvevel.news.personalcenter.di.module;

import com.zenvevel.news.personalcenter.mvp.ui.adapter.AdapterMessageOfficial;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageModule_ProvideAdapterMessageOfficialFactory implements Factory<AdapterMessageOfficial> {
  private final MessageModule module;

  public MessageModule_ProvideAdapterMessageOfficialFactory(MessageModule module) {
    this.module = module;
  }

  @Override
  public AdapterMessageOfficial get() {
    return provideAdapterMessageOfficial(module);
  }

  public static MessageModule_ProvideAdapterMessageOfficialFactory create(MessageModule module) {
    return new MessageModule_ProvideAdapterMessageOfficialFactory(module);
  }

  public static AdapterMessageOfficial provideAdapterMessageOfficial(MessageModule module) {
    // A null adapter from the module makes checkNotNull throw NullPointerException with this
    // message; the static method lets code with a module but no factory get the same checked
    // result.
    return Preconditions.checkNotNull(module.provideAdapterMessageOfficial(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
