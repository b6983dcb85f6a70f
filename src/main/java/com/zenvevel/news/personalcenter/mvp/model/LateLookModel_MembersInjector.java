/*
 * Sets the Gson and Application fields on a LateLookModel that is already built. injectMembers
 * pulls one value from each provider and applies it through the static setters.
 * LateLookModel_Factory uses these setters after construction, so both fields must stay visible to
 * this package.
 */
package com.zenvevel.news.personalcenter.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LateLookModel_MembersInjector implements MembersInjector<LateLookModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public LateLookModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<LateLookModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new LateLookModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(LateLookModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Stores the value without any check, replacing whatever the field held before.
     */
    public static void injectMGson(LateLookModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(LateLookModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
