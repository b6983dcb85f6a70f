/*
 * Sets the Gson and Application fields of an IntellIgenceModel that already exists. create or the
 * constructor keeps the two providers. injectMembers pulls a value from each and routes it through
 * the static setters, which IntellIgenceModel_Factory also calls directly after building the
 * object.
 */
package com.zenvevel.news.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntellIgenceModel_MembersInjector implements MembersInjector<IntellIgenceModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public IntellIgenceModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<IntellIgenceModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new IntellIgenceModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Each call queries both providers once; a null provider or null instance raises
     * NullPointerException.
     */
    @Override
    public void injectMembers(IntellIgenceModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(IntellIgenceModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(IntellIgenceModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
