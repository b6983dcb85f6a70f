/*
 * Writes a Gson and an Application into the fields of an existing CollectModel. injectMembers
 * takes one value from each held provider and applies it through the static setters.
 * CollectModel_Factory calls those same setters after constructing the model, so the fields must
 * remain reachable from this package.
 */
package com.zenvevel.news.personalcenter.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectModel_MembersInjector implements MembersInjector<CollectModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public CollectModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<CollectModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CollectModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(CollectModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Assigns directly, with no null check, and overwrites any earlier value.
     */
    public static void injectMGson(CollectModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(CollectModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
