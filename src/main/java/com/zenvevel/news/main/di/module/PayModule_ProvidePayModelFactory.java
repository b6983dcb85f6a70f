/*
 * Supplies the payment screen's contract Model. A PayModel drawn from the provider on each get()
 * is passed to the module, and the module's non-null return is what callers receive.
 */
package com.zenvevel.news.main.di.module;

import com.zenvevel.news.main.mvp.contract.PayContract;
import com.zenvevel.news.main.mvp.model.PayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayModule_ProvidePayModelFactory implements Factory<PayContract.Model> {
  private final PayModule module;

  private final Provider<PayModel> modelProvider;

  public PayModule_ProvidePayModelFactory(PayModule module, Provider<PayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PayContract.Model get() {
    // Calls modelProvider.get() first, then the module method with that result.
    return providePayModel(module, modelProvider.get());
  }

  public static PayModule_ProvidePayModelFactory create(PayModule module,
      Provider<PayModel> modelProvider) {
    return new PayModule_ProvidePayModelFactory(module, modelProvider);
  }

  public static PayContract.Model providePayModel(PayModule instance, PayModel model) {
    // Null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePayModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
