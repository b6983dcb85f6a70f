/*
 * Supplies the photo browser's contract Model. It asks the provider for a PhotoBrowserModel on
 * every get(), then lets the module turn that model into the contract Model. Any null from the
 * module is rejected.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.PhotoBrowserContract;
import com.zenvevel.news.main.mvp.model.PhotoBrowserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhotoBrowserModule_ProvidePhotoBrowserModelFactory implements Factory<PhotoBrowserContract.Model> {
  private final PhotoBrowserModule module;

  private final Provider<PhotoBrowserModel> modelProvider;

  public PhotoBrowserModule_ProvidePhotoBrowserModelFactory(PhotoBrowserModule module,
      Provider<PhotoBrowserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PhotoBrowserContract.Model get() {
    // The provider is queried before the module method runs; an exception from either propagates
    // unchanged to the caller.
    return providePhotoBrowserModel(module, modelProvider.get());
  }

  public static PhotoBrowserModule_ProvidePhotoBrowserModelFactory create(PhotoBrowserModule module,
      Provider<PhotoBrowserModel> modelProvider) {
    return new PhotoBrowserModule_ProvidePhotoBrowserModelFactory(module, modelProvider);
  }

  public static PhotoBrowserContract.Model providePhotoBrowserModel(PhotoBrowserModule instance,
      PhotoBrowserModel model) {
    return Preconditions.checkNotNull(instance.providePhotoBrowserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
