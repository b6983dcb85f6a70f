/*
 * Writes mGson and mApplication into a CompanyPeopleModel that has already been constructed.
 * injectMembers pulls one value from each provider per call and forwards it to the matching static
 * setter. CompanyPeopleModel_Factory calls the same setters right after construction.
 */
package com.zenvevel.news.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyPeopleModel_MembersInjector implements MembersInjector<CompanyPeopleModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public CompanyPeopleModel_MembersInjector(Provider<Gson> mGsonProvider,
                                              Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<CompanyPeopleModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CompanyPeopleModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(CompanyPeopleModel instance) {
        // Repeating injection on one model overwrites both fields with the providers' newest
        // values.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(CompanyPeopleModel instance, Gson mGson) {
        // A plain field assignment, so the field must not be private. Passing null leaves the
        // field null.
        instance.mGson = mGson;
    }

    public static void injectMApplication(CompanyPeopleModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
