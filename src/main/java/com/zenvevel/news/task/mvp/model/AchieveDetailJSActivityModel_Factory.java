/*
 * Creates AchieveDetailJSActivityModel instances for the dependency graph. get constructs the
 * model with a repository manager, then sets its Gson and Application fields through the members
 * injector, taking one value from each provider on every call. create bundles the three providers
 * into a factory. newInstance performs only the construction step.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AchieveDetailJSActivityModel_Factory implements Factory<AchieveDetailJSActivityModel> {
    /**
     * Supplies the constructor argument, while the other two providers serve field injection after
     * construction.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public AchieveDetailJSActivityModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public AchieveDetailJSActivityModel get() {
        // Construction must come first, because the field setters below need an existing object.
        AchieveDetailJSActivityModel instance = newInstance(repositoryManagerProvider.get());
        // Field injection runs after the constructor has returned, so values the constructor
        // placed in these fields are overwritten; Gson is set before Application.
        AchieveDetailJSActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        AchieveDetailJSActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static AchieveDetailJSActivityModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new AchieveDetailJSActivityModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Sets neither mGson nor mApplication, so callers that need them must assign them, for example
     * through the members injector.
     */
    public static AchieveDetailJSActivityModel newInstance(IRepositoryManager repositoryManager) {
        return new AchieveDetailJSActivityModel(repositoryManager);
    }
}
