/*
 * Supplies an AddCommentAdapter from a DayHoursDetailModule. Each get calls the module's
 * adapterAddComment method, and nothing is cached here. The static create and adapterAddComment
 * let callers build the factory or obtain the adapter without holding a factory.
 */
package com.zenvevel.news.qiday.di.module;

import com.zenvevel.news.videonews.mvp.ui.adapter.AddCommentAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DayHoursDetailModule_AdapterAddCommentFactory implements Factory<AddCommentAdapter> {
  private final DayHoursDetailModule module;

  public DayHoursDetailModule_AdapterAddCommentFactory(DayHoursDetailModule module) {
    this.module = module;
  }

  @Override
  public AddCommentAdapter get() {
    return adapterAddComment(module);
  }

  public static DayHoursDetailModule_AdapterAddCommentFactory create(DayHoursDetailModule module) {
    return new DayHoursDetailModule_AdapterAddCommentFactory(module);
  }

  public static AddCommentAdapter adapterAddComment(DayHoursDetailModule instance) {
    // If the module's method returns null, this throws a NullPointerException with the given
    // message rather than handing back null.
    return Preconditions.checkNotNull(instance.adapterAddComment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
