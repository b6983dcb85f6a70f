/*
 * Assigns mGson and mApplication on a VNewsDetailModel that already exists. injectMembers reads
 * one value from each provider and passes it to the static setters, which VNewsDetailModel_Factory
 * also calls directly after construction. Because the fields are written directly, they must be
 * visible from this package.
 */
package com.zenvevel.news.videonews.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VNewsDetailModel_MembersInjector implements MembersInjector<VNewsDetailModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public VNewsDetailModel_MembersInjector(
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<VNewsDetailModel> create(
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new VNewsDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(VNewsDetailModel instance) {
        // Gson is set, then Application. A second call replaces both with new provider values.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Stores whatever is passed, including null.
     */
    public static void injectMGson(VNewsDetailModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    /**
     * Direct assignment of the Application, called by the factory after injectMGson.
     */
    public static void injectMApplication(VNewsDetailModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
