/*
 * Resolves the photo browser's contract View through the module's provide method on each get(),
 * rejecting a null result with a NullPointerException.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.PhotoBrowserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhotoBrowserModule_ProvidePhotoBrowserViewFactory implements Factory<PhotoBrowserContract.View> {
  private final PhotoBrowserModule module;

  public PhotoBrowserModule_ProvidePhotoBrowserViewFactory(PhotoBrowserModule module) {
    this.module = module;
  }

  @Override
  public PhotoBrowserContract.View get() {
    return providePhotoBrowserView(module);
  }

  public static PhotoBrowserModule_ProvidePhotoBrowserViewFactory create(PhotoBrowserModule module) {
    return new PhotoBrowserModule_ProvidePhotoBrowserViewFactory(module);
  }

  public static PhotoBrowserContract.View providePhotoBrowserView(PhotoBrowserModule instance) {
    return Preconditions.checkNotNull(instance.providePhotoBrowserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
