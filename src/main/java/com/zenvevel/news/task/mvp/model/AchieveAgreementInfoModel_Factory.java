/*
 * Builds AchieveAgreementInfoModel instances for the dependency graph. get constructs the model
 * with a repository manager, then sets its Gson and Application fields through the members
 * injector, taking one value from each provider on every call. create wraps the three providers in
 * a factory. newInstance performs only the constructor step.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AchieveAgreementInfoModel_Factory implements Factory<AchieveAgreementInfoModel> {
    /**
     * Feeds the constructor argument, while the other two providers feed field injection.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public AchieveAgreementInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public AchieveAgreementInfoModel get() {
        // Construction comes first because the field setters need an existing instance.
        AchieveAgreementInfoModel instance = newInstance(repositoryManagerProvider.get());
        // Field injection runs after the constructor has returned, so any value the constructor
        // left in these fields is replaced here; Gson is set before Application.
        AchieveAgreementInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        AchieveAgreementInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static AchieveAgreementInfoModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new AchieveAgreementInfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Performs no field injection, so callers that need mGson and mApplication must set them, for
     * example with the members injector.
     */
    public static AchieveAgreementInfoModel newInstance(IRepositoryManager repositoryManager) {
        return new AchieveAgreementInfoModel(repositoryManager);
    }
}
