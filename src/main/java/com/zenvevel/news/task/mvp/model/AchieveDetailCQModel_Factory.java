/*
 * Builds AchieveDetailCQModel objects. get constructs the model with a repository manager and then
 * sets its Gson and Application fields through the members injector, drawing from each provider on
 * every call. create wraps the three providers in a factory. newInstance performs the constructor
 * call alone.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AchieveDetailCQModel_Factory implements Factory<AchieveDetailCQModel> {
    /**
     * The constructor argument source; the Gson and Application providers are used for field
     * injection.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public AchieveDetailCQModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public AchieveDetailCQModel get() {
        // Built first, since the field setters below operate on an existing instance.
        AchieveDetailCQModel instance = newInstance(repositoryManagerProvider.get());
        // Runs after the constructor returns, so the constructor cannot rely on these injected
        // values.
        AchieveDetailCQModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        AchieveDetailCQModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static AchieveDetailCQModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new AchieveDetailCQModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Performs no field injection; mGson and mApplication must be set separately if they are
     * needed.
     */
    public static AchieveDetailCQModel newInstance(IRepositoryManager repositoryManager) {
        return new AchieveDetailCQModel(repositoryManager);
    }
}
