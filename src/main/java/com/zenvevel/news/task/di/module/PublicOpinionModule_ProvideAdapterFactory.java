/*
 * Supplies an AdapterPublicOpinion as a Dagger Factory by calling
 * PublicOpinionModule.provideAdapter on each get() and refusing a null result.
 */
package com.zenvevel.news.task.di.module;

import com.zenvevel.news.task.mvp.ui.adapter.AdapterPublicOpinion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublicOpinionModule_ProvideAdapterFactory implements Factory<AdapterPublicOpinion> {
  private final PublicOpinionModule module;

  public PublicOpinionModule_ProvideAdapterFactory(PublicOpinionModule module) {
    this.module = module;
  }

  @Override
  public AdapterPublicOpinion get() {
    return provideAdapter(module);
  }

  public static PublicOpinionModule_ProvideAdapterFactory create(PublicOpinionModule module) {
    return new PublicOpinionModule_ProvideAdapterFactory(module);
  }

  public static AdapterPublicOpinion provideAdapter(PublicOpinionModule instance) {
    // A null from the module becomes a NullPointerException with this message, so get() never
    // hands back null.
    return Preconditions.checkNotNull(instance.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
