/*
 * Produces ChooseHonTypeModel objects on demand: get() passes the repository manager to the
 * constructor, then fills Gson and Application via the static setters of
 * ChooseHonTypeModel_MembersInjector. Providers are stored at construction and read only when
 * get() runs, so building the factory triggers no lookups.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseHonTypeModel_Factory implements Factory<ChooseHonTypeModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ChooseHonTypeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ChooseHonTypeModel get() {
        // A new model on every call; this factory keeps no reference to it, so sharing one
        // instance is left to whatever wraps the factory.
        ChooseHonTypeModel instance = new ChooseHonTypeModel(repositoryManagerProvider.get());
        ChooseHonTypeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ChooseHonTypeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static ChooseHonTypeModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ChooseHonTypeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Returns a model with only its constructor dependency; no fields are injected here.
     */
    public static ChooseHonTypeModel newInstance(IRepositoryManager repositoryManager) {
        return new ChooseHonTypeModel(repositoryManager);
    }
}
