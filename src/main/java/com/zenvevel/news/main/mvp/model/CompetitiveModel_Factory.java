/*
 * Produces fully built CompetitiveModel objects for a Dagger graph. Providers for the repository
 * manager, Gson and Application are stored at construction, and each get() call reads all three.
 * The repository manager goes to the CompetitiveModel constructor, then Gson and Application are
 * set through the static methods of CompetitiveModel_MembersInjector.
 */
package com.zenvevel.news.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompetitiveModel_Factory implements Factory<CompetitiveModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public CompetitiveModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                    Provider<Gson> mGsonProvider,
                                    Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public CompetitiveModel get() {
        // Constructing first gives the field writes below a target. A new CompetitiveModel is
        // returned on every call.
        CompetitiveModel instance = new CompetitiveModel(repositoryManagerProvider.get());
        CompetitiveModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        CompetitiveModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static CompetitiveModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                  Provider<Gson> mGsonProvider,
                                                  Provider<Application> mApplicationProvider) {
        // Same result as the constructor, with no caching, so each call yields an independent
        // factory.
        return new CompetitiveModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Skips the field setters, so mGson and mApplication stay as the constructor leaves them until
     * they are assigned, for example through the injector's static methods.
     */
    public static CompetitiveModel newInstance(IRepositoryManager repositoryManager) {
        return new CompetitiveModel(repositoryManager);
    }
}
