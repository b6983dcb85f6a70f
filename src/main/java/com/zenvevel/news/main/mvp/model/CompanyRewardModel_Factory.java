/*
 * Supplies fully built CompanyRewardModel objects to a Dagger graph. The three providers are kept
 * from construction, and every get() call reads each one. The repository manager is handed to the
 * CompanyRewardModel constructor, then Gson and Application are applied through the static setters
 * of CompanyRewardModel_MembersInjector.
 */
package com.zenvevel.news.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyRewardModel_Factory implements Factory<CompanyRewardModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public CompanyRewardModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                      Provider<Gson> mGsonProvider,
                                      Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public CompanyRewardModel get() {
        // The instance must exist before the setters below can write to it. Each call builds a new
        // CompanyRewardModel.
        CompanyRewardModel instance = new CompanyRewardModel(repositoryManagerProvider.get());
        CompanyRewardModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        CompanyRewardModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static CompanyRewardModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                    Provider<Gson> mGsonProvider,
                                                    Provider<Application> mApplicationProvider) {
        // Behaves like the constructor and caches nothing, so two calls give two independent
        // factories.
        return new CompanyRewardModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Runs the constructor alone, so mGson and mApplication stay as that constructor leaves them
     * until a caller sets them, for example with the injector's static setters.
     */
    public static CompanyRewardModel newInstance(IRepositoryManager repositoryManager) {
        return new CompanyRewardModel(repositoryManager);
    }
}
