/*
 * Produces AchieveCompletedInfoModel instances for the graph. get builds the model with a
 * repository manager, then sets its Gson and Application fields through the members injector,
 * taking one value from each provider on every call. create stores the three providers in a
 * factory. newInstance covers only the constructor step.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AchieveCompletedInfoModel_Factory implements Factory<AchieveCompletedInfoModel> {
    /**
     * Feeds the constructor argument; the remaining two providers feed field injection.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public AchieveCompletedInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public AchieveCompletedInfoModel get() {
        // The instance must exist before its fields can be written, so construction comes first.
        AchieveCompletedInfoModel instance = newInstance(repositoryManagerProvider.get());
        // Field injection follows the constructor, so any value the constructor left in these
        // fields is replaced here; Gson is set before Application.
        AchieveCompletedInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        AchieveCompletedInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static AchieveCompletedInfoModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new AchieveCompletedInfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Leaves the injected fields unset, so callers needing mGson and mApplication must set them,
     * for example through the members injector.
     */
    public static AchieveCompletedInfoModel newInstance(IRepositoryManager repositoryManager) {
        return new AchieveCompletedInfoModel(repositoryManager);
    }
}
