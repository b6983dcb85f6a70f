/*
 * Fills the mGson and mApplication fields of an AchieveModel that already exists. injectMembers
 * reads one value from each stored provider per call and passes it to the two static setters.
 * AchieveModel_Factory calls those same setters straight after it constructs a model.
 */
package com.zenvevel.news.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AchieveModel_MembersInjector implements MembersInjector<AchieveModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public AchieveModel_MembersInjector(Provider<Gson> mGsonProvider,
                                        Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<AchieveModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new AchieveModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(AchieveModel instance) {
        // Injecting the same model twice overwrites both fields with whatever the providers return
        // the second time.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(AchieveModel instance, Gson mGson) {
        // A direct field write, so the field must not be private. A null argument simply leaves
        // the field null.
        instance.mGson = mGson;
    }

    public static void injectMApplication(AchieveModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
