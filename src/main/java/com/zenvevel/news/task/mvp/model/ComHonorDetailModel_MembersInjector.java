/*
 * Writes a Gson and an Application into an already constructed ComHonorDetailModel; injectMembers
 * takes both from providers fixed at construction, and the static setters are also used by the
 * model's factory after it calls the constructor.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComHonorDetailModel_MembersInjector implements MembersInjector<ComHonorDetailModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ComHonorDetailModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ComHonorDetailModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ComHonorDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(ComHonorDetailModel instance) {
        // Gson before Application; a failure in the second lookup leaves only Gson assigned.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(ComHonorDetailModel instance, Gson mGson) {
        // Direct field write, so the field cannot be private.
        instance.mGson = mGson;
    }

    public static void injectMApplication(ComHonorDetailModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
