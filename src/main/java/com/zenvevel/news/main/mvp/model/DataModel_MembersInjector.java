/*
 * Fills the Gson and Application fields of an already constructed DataModel from two providers.
 * create or the constructor stores the providers. injectMembers then pulls one value from each and
 * hands it to the static setters, which a caller holding ready values can also use directly.
 */
package com.zenvevel.news.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataModel_MembersInjector implements MembersInjector<DataModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public DataModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<DataModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new DataModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Gson is fetched and assigned before Application; a null instance throws NullPointerException
     * in the first setter.
     */
    @Override
    public void injectMembers(DataModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(DataModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(DataModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
