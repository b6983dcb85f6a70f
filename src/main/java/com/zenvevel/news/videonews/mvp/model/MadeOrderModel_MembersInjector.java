/*
 * Fills the mGson and mApplication fields of a MadeOrderModel that already exists. injectMembers
 * takes one value from each provider and passes it to the static setters, which
 * MadeOrderModel_Factory also calls directly after construction. The setters assign the fields
 * directly, so those fields must be reachable from this package.
 */
package com.zenvevel.news.videonews.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MadeOrderModel_MembersInjector implements MembersInjector<MadeOrderModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public MadeOrderModel_MembersInjector(
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<MadeOrderModel> create(
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new MadeOrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(MadeOrderModel instance) {
        // Gson is set before Application. Each call takes a new value from its provider and
        // overwrites any value set earlier.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Stores the argument as given, without a null check.
     */
    public static void injectMGson(MadeOrderModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    /**
     * Same direct assignment for the Application field; called by the factory right after the Gson
     * setter.
     */
    public static void injectMApplication(MadeOrderModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
