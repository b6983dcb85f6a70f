/*
 * Sets mGson and mApplication on an existing VipServiceModel from two stored providers.
 * injectMembers takes one value from each provider per call; VipServiceModel_Factory calls the
 * same static setters directly, so both paths assign these fields the same way.
 */
package com.zenvevel.news.vip.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipServiceModel_MembersInjector implements MembersInjector<VipServiceModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public VipServiceModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<VipServiceModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new VipServiceModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Gson is fetched and set before Application; calling this twice reassigns both fields with
     * fresh provider results.
     */
    @Override
    public void injectMembers(VipServiceModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Direct field write with no null check, so the field must be reachable from this package.
     */
    public static void injectMGson(VipServiceModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(VipServiceModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
