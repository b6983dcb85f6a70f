/*
 * Fills mGson and mApplication on a CompetitiveModel that has already been constructed.
 * injectMembers reads one value from each provider per call and forwards it to the matching static
 * setter. CompetitiveModel_Factory uses the same setters right after construction.
 */
package com.zenvevel.news.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompetitiveModel_MembersInjector implements MembersInjector<CompetitiveModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public CompetitiveModel_MembersInjector(Provider<Gson> mGsonProvider,
                                            Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<CompetitiveModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CompetitiveModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(CompetitiveModel instance) {
        // A repeated call on one model overwrites both fields with the providers' latest values.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(CompetitiveModel instance, Gson mGson) {
        // A direct field write, so the field must not be private. A null argument leaves the field
        // null.
        instance.mGson = mGson;
    }

    public static void injectMApplication(CompetitiveModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
