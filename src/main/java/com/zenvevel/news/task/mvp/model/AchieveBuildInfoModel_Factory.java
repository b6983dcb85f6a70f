/*
 * Creates AchieveBuildInfoModel objects for injection. get calls the constructor with a repository
 * manager and then sets the Gson and Application fields through the members injector, pulling a
 * value from each provider every time. create holds the providers in a new factory. newInstance
 * stops after construction.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AchieveBuildInfoModel_Factory implements Factory<AchieveBuildInfoModel> {
    /**
     * The only provider used as a constructor argument; the other two serve field injection.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public AchieveBuildInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public AchieveBuildInfoModel get() {
        // Construction precedes field injection because the setters act on an existing object.
        AchieveBuildInfoModel instance = newInstance(repositoryManagerProvider.get());
        // Runs after the constructor, so values set in the constructor for these fields are
        // overwritten here.
        AchieveBuildInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        AchieveBuildInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static AchieveBuildInfoModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new AchieveBuildInfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Performs no field injection; mGson and mApplication must be assigned separately if needed.
     */
    public static AchieveBuildInfoModel newInstance(IRepositoryManager repositoryManager) {
        return new AchieveBuildInfoModel(repositoryManager);
    }
}
