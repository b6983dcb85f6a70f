/*
 * Produces AchieveBidInfoModel objects. Each call to get builds the model with a repository
 * manager from its provider and then hands the new instance to the members injector, which sets
 * the Gson and Application fields. create bundles the three providers into a factory. newInstance
 * runs the constructor alone.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AchieveBidInfoModel_Factory implements Factory<AchieveBidInfoModel> {
    /**
     * Supplies the constructor argument; the Gson and Application providers serve field injection.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public AchieveBidInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public AchieveBidInfoModel get() {
        // The instance must exist before its fields can be set, so construction comes first.
        AchieveBidInfoModel instance = newInstance(repositoryManagerProvider.get());
        // Fields are set after the constructor returns, so the constructor cannot rely on mGson or
        // mApplication holding these values.
        AchieveBidInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        AchieveBidInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static AchieveBidInfoModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new AchieveBidInfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Leaves mGson and mApplication untouched, so callers needing them must set them separately.
     */
    public static AchieveBidInfoModel newInstance(IRepositoryManager repositoryManager) {
        return new AchieveBidInfoModel(repositoryManager);
    }
}
