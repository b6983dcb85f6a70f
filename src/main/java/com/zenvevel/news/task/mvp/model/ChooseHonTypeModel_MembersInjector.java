/*
 * Assigns the Gson and Application dependencies of a ChooseHonTypeModel after it is constructed,
 * reading each from a provider captured when this injector is made via the constructor or
 * create().
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseHonTypeModel_MembersInjector implements MembersInjector<ChooseHonTypeModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ChooseHonTypeModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ChooseHonTypeModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ChooseHonTypeModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(ChooseHonTypeModel instance) {
        // Gson lands first, so if the Application provider throws, the model is left with Gson set
        // but Application not.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(ChooseHonTypeModel instance, Gson mGson) {
        // Unchecked assignment; a null argument is stored as is.
        instance.mGson = mGson;
    }

    public static void injectMApplication(ChooseHonTypeModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
