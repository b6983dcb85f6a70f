/*
 * Fills the two injectable fields of an existing ResShareModel, mGson and mApplication, from the
 * providers it was built with. injectMembers takes one value from each provider and passes it to
 * the matching static setter; the setters can also be called on their own with a value already in
 * hand.
 */
package com.zenvevel.news.vip.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResShareModel_MembersInjector implements MembersInjector<ResShareModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ResShareModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ResShareModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ResShareModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Asks the Gson provider before the Application provider, so if the second get throws, mGson
     * is already assigned and mApplication is not.
     */
    @Override
    public void injectMembers(ResShareModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Plain assignment with no null check, so a null is stored as is.
     */
    public static void injectMGson(ResShareModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(ResShareModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
