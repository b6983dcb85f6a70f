/*
 * Supplies an AdapterAuthorVideo for Dagger by asking the stored AuthorVideoModule for one. The
 * factory needs no other dependency.
 */
package com.zenvevel.news.author.di.module;

import com.zenvevel.news.author.mvp.ui.adapter.AdapterAuthorVideo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthorVideoModule_ProvideAdapterAuthorVideoFactory implements Factory<AdapterAuthorVideo> {
  private final AuthorVideoModule module;

  public AuthorVideoModule_ProvideAdapterAuthorVideoFactory(AuthorVideoModule module) {
    this.module = module;
  }

  @Override
  public AdapterAuthorVideo get() {
    return provideAdapterAuthorVideo(module);
  }

  public static AuthorVideoModule_ProvideAdapterAuthorVideoFactory create(AuthorVideoModule module) {
    return new AuthorVideoModule_ProvideAdapterAuthorVideoFactory(module);
  }

  public static AdapterAuthorVideo provideAdapterAuthorVideo(AuthorVideoModule instance) {
    // A null adapter throws a NullPointerException here with this message, because the module's
    // provider method is not marked nullable.
    return Preconditions.checkNotNull(instance.provideAdapterAuthorVideo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
