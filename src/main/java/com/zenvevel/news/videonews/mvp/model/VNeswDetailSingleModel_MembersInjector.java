/*
 * Populates the mGson and mApplication fields of a VNeswDetailSingleModel that already exists.
 * injectMembers takes one value from each provider and passes it to the two static setters, which
 * VNeswDetailSingleModel_Factory also calls directly. The setters assign the fields directly, so
 * those fields must be reachable from this package.
 */
package com.zenvevel.news.videonews.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VNeswDetailSingleModel_MembersInjector implements MembersInjector<VNeswDetailSingleModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public VNeswDetailSingleModel_MembersInjector(
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<VNeswDetailSingleModel> create(
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new VNeswDetailSingleModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(VNeswDetailSingleModel instance) {
        // Sets Gson before Application. Repeated calls overwrite both fields with fresh provider
        // results.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Plain field write with no null check.
     */
    public static void injectMGson(VNeswDetailSingleModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    /**
     * Plain field write for the Application, used by the factory after the Gson setter.
     */
    public static void injectMApplication(VNeswDetailSingleModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
