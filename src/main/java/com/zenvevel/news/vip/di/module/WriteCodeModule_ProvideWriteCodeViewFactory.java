/*
 * Supplies the WriteCodeContract.View binding by asking the held WriteCodeModule for its view on
 * each get() call. A null view is rejected instead of being returned.
 */
package com.zenvevel.news.vip.di.module;

import com.zenvevel.news.vip.mvp.contract.WriteCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WriteCodeModule_ProvideWriteCodeViewFactory implements Factory<WriteCodeContract.View> {
  private final WriteCodeModule module;

  public WriteCodeModule_ProvideWriteCodeViewFactory(WriteCodeModule module) {
    this.module = module;
  }

  @Override
  public WriteCodeContract.View get() {
    return provideWriteCodeView(module);
  }

  public static WriteCodeModule_ProvideWriteCodeViewFactory create(WriteCodeModule module) {
    return new WriteCodeModule_ProvideWriteCodeViewFactory(module);
  }

  public static WriteCodeContract.View provideWriteCodeView(WriteCodeModule module) {
    // The view comes from the module itself, so this factory needs no providers. If
    // provideWriteCodeView returns null, checkNotNull throws here at injection time rather than
    // where the view is first used.
    return Preconditions.checkNotNull(module.provideWriteCodeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
