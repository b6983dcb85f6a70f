/*
 * Completes an InfrastructureEnterpriseModel that was built elsewhere by assigning its Gson and
 * Application fields. The two providers handed to create or the constructor are only stored.
 * injectMembers reads one value from each and passes it to the matching static setter, and
 * InfrastructureEnterpriseModel_Factory calls those setters itself right after construction.
 */
package com.zenvevel.news.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfrastructureEnterpriseModel_MembersInjector implements MembersInjector<InfrastructureEnterpriseModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public InfrastructureEnterpriseModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<InfrastructureEnterpriseModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new InfrastructureEnterpriseModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Gson is assigned before Application; a second call replaces both values.
     */
    @Override
    public void injectMembers(InfrastructureEnterpriseModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(InfrastructureEnterpriseModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(InfrastructureEnterpriseModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
