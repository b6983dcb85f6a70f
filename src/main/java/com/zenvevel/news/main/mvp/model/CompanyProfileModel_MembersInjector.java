/*
 * Assigns mGson and mApplication on a CompanyProfileModel that already exists. injectMembers asks
 * each stored provider for one value per call and passes it to the matching static setter.
 * CompanyProfileModel_Factory reuses those setters right after it constructs a model.
 */
package com.zenvevel.news.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyProfileModel_MembersInjector implements MembersInjector<CompanyProfileModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public CompanyProfileModel_MembersInjector(Provider<Gson> mGsonProvider,
                                               Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<CompanyProfileModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CompanyProfileModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(CompanyProfileModel instance) {
        // Injecting the same model again swaps both fields for whatever the providers return on
        // that call.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(CompanyProfileModel instance, Gson mGson) {
        // Writes the field directly, so the field must not be private. A null argument leaves the
        // field null.
        instance.mGson = mGson;
    }

    public static void injectMApplication(CompanyProfileModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
