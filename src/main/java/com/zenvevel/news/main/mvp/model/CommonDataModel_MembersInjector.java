/*
 * Sets mGson and mApplication on a CommonDataModel that already exists. injectMembers reads one
 * value per provider per call and routes each through a static setter. CommonDataModel_Factory
 * also uses those setters directly after construction.
 */
package com.zenvevel.news.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonDataModel_MembersInjector implements MembersInjector<CommonDataModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public CommonDataModel_MembersInjector(Provider<Gson> mGsonProvider,
                                           Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<CommonDataModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CommonDataModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(CommonDataModel instance) {
        // A second call on the same model replaces both fields with fresh provider results.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(CommonDataModel instance, Gson mGson) {
        // Assigns the field directly, so the field must not be private. A null argument leaves it
        // null.
        instance.mGson = mGson;
    }

    public static void injectMApplication(CommonDataModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
