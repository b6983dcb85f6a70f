/*
 * Supplies the Gson and Application fields of a CollectVideoModel that is already built.
 * injectMembers reads one value from each provider and hands it to the static setters, which
 * assign the fields directly. CollectVideoModel_Factory relies on the same setters after calling
 * the constructor.
 */
package com.zenvevel.news.personalcenter.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectVideoModel_MembersInjector implements MembersInjector<CollectVideoModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public CollectVideoModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<CollectVideoModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CollectVideoModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(CollectVideoModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Stores the given value unchanged, null included. A second call replaces whatever was set
     * before.
     */
    public static void injectMGson(CollectVideoModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(CollectVideoModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
