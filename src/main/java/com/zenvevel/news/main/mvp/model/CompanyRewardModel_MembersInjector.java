/*
 * Sets mGson and mApplication on a CompanyRewardModel that already exists. injectMembers reads
 * each provider once per call and passes the result to the matching static setter.
 * CompanyRewardModel_Factory also calls these setters directly after construction.
 */
package com.zenvevel.news.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyRewardModel_MembersInjector implements MembersInjector<CompanyRewardModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public CompanyRewardModel_MembersInjector(Provider<Gson> mGsonProvider,
                                              Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<CompanyRewardModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CompanyRewardModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(CompanyRewardModel instance) {
        // Running injection again on the same model replaces both fields with new provider
        // results.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(CompanyRewardModel instance, Gson mGson) {
        // Assigns the field directly, so the field must not be private. A null argument leaves the
        // field null.
        instance.mGson = mGson;
    }

    public static void injectMApplication(CompanyRewardModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
