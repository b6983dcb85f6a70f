/*
 * Sets mGson and mApplication on an OrderSucceedModel that already exists. injectMembers reads one
 * value from each provider and routes it through the two static setters, which
 * OrderSucceedModel_Factory also calls directly after construction. The setters write the fields
 * directly, so those fields must be visible from this package.
 */
package com.zenvevel.news.videonews.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderSucceedModel_MembersInjector implements MembersInjector<OrderSucceedModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public OrderSucceedModel_MembersInjector(
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<OrderSucceedModel> create(
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new OrderSucceedModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(OrderSucceedModel instance) {
        // Gson first, then Application. Calling this again replaces both fields with new provider
        // values.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Assigns without a check, so a null Gson is stored as null.
     */
    public static void injectMGson(OrderSucceedModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    /**
     * Assigns the Application as passed; the factory calls it right after injectMGson.
     */
    public static void injectMApplication(OrderSucceedModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
