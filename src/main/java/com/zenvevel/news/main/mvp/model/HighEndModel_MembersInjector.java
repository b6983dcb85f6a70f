/*
 * Injects Gson and Application into an existing HighEndModel, taking them from two stored
 * providers when injectMembers runs. The public static setters assign one field each and need no
 * providers, which is how HighEndModel_Factory uses them.
 */
package com.zenvevel.news.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HighEndModel_MembersInjector implements MembersInjector<HighEndModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public HighEndModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<HighEndModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new HighEndModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(HighEndModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Assigns the field directly, so the field is reachable from this package; a null instance
     * raises NullPointerException.
     */
    public static void injectMGson(HighEndModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(HighEndModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
