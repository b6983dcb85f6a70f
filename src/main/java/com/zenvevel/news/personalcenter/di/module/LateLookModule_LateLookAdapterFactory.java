/*
 * Provides a LateLookAdapter by delegating each get to the module's lateLookAdapter method; the
 * factory adds only a null check and keeps no instance of its own.
 */
package com.zenvevel.news.personalcenter.di.module;

import com.zenvevel.news.personalcenter.mvp.ui.adapter.LateLookAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LateLookModule_LateLookAdapterFactory implements Factory<LateLookAdapter> {
  private final LateLookModule module;

  public LateLookModule_LateLookAdapterFactory(LateLookModule module) {
    this.module = module;
  }

  @Override
  public LateLookAdapter get() {
    return lateLookAdapter(module);
  }

  public static LateLookModule_LateLookAdapterFactory create(LateLookModule module) {
    return new LateLookModule_LateLookAdapterFactory(module);
  }

  public static LateLookAdapter lateLookAdapter(LateLookModule module) {
    // checkNotNull throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(module.lateLookAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
