/*
 * Creates a ChooseAddressModel per get() call by passing the provided IRepositoryManager to its
 * constructor, then writing Gson and Application into its fields through
 * ChooseAddressModel_MembersInjector. create() and the public constructor are interchangeable ways
 * to build this factory.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseAddressModel_Factory implements Factory<ChooseAddressModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ChooseAddressModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ChooseAddressModel get() {
        // Three provider lookups per call, in the order repository manager, Gson, Application; if
        // any provider throws, no model is returned.
        ChooseAddressModel instance = new ChooseAddressModel(repositoryManagerProvider.get());
        ChooseAddressModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ChooseAddressModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static ChooseAddressModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ChooseAddressModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Constructor-only path: the result has no Gson or Application assigned by this method, so the
     * caller must inject them before use.
     */
    public static ChooseAddressModel newInstance(IRepositoryManager repositoryManager) {
        return new ChooseAddressModel(repositoryManager);
    }
}
