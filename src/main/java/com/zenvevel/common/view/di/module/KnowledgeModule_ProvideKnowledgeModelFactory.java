/*
 * Supplies KnowledgeContract.Model instances. Each get call pulls a KnowledgeModel from the
 * injected provider, passes it to the module's provideKnowledgeModel and rejects a null return.
 * The static create and provideKnowledgeModel methods let callers build the factory or run the
 * same provision without holding a factory instance.
 */
package com.zenvevel.common.view.di.module;

import com.zenvevel.common.view.mvp.contract.KnowledgeContract;
import com.zenvevel.common.view.mvp.model.KnowledgeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KnowledgeModule_ProvideKnowledgeModelFactory implements Factory<KnowledgeContract.Model> {
    private final KnowledgeModule module;

    private final Provider<KnowledgeModel> modelProvider;

    public KnowledgeModule_ProvideKnowledgeModelFactory(KnowledgeModule module, Provider<KnowledgeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public KnowledgeContract.Model get() {
        return provideKnowledgeModel(module, modelProvider.get());
    }

    public static KnowledgeModule_ProvideKnowledgeModelFactory create(KnowledgeModule module, Provider<KnowledgeModel> modelProvider) {
        return new KnowledgeModule_ProvideKnowledgeModelFactory(module, modelProvider);
    }

    public static KnowledgeContract.Model provideKnowledgeModel(KnowledgeModule instance, KnowledgeModel model) {
        // checkNotNull throws a NullPointerException with this message if the module returns null,
        // so the contract value handed out is never null.
        return Preconditions.checkNotNull(instance.provideKnowledgeModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
