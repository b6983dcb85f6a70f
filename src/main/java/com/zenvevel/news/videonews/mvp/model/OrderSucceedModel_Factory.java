/*
 * Creates OrderSucceedModel instances by passing the repository manager to the constructor, then
 * assigning mGson and mApplication through OrderSucceedModel_MembersInjector's static setters.
 * Every get() call reads all three providers and produces a separate model, so any shared state
 * comes only from the providers. newInstance covers construction alone and leaves both injected
 * fields unset.
 */
package com.zenvevel.news.videonews.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderSucceedModel_Factory implements Factory<OrderSucceedModel> {
    /**
     * Supplies the one constructor argument, read on each get() call.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public OrderSucceedModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public OrderSucceedModel get() {
        // Field injection happens after construction, so code in the constructor sees mGson and
        // mApplication still unset.
        OrderSucceedModel instance = new OrderSucceedModel(repositoryManagerProvider.get());
        OrderSucceedModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        OrderSucceedModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static OrderSucceedModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new OrderSucceedModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Skips field injection. A caller must run OrderSucceedModel_MembersInjector before relying on
     * mGson or mApplication.
     */
    public static OrderSucceedModel newInstance(IRepositoryManager repositoryManager) {
        return new OrderSucceedModel(repositoryManager);
    }
}
