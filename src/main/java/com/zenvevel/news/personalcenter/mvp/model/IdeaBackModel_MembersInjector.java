/*
 * Writes a Gson and an Application into an IdeaBackModel that is already constructed.
 * injectMembers reads each provider once and passes the values to the static setters, which assign
 * the fields directly. IdeaBackModel_Factory uses the same setters after construction, so the
 * fields must be reachable from this package.
 */
package com.zenvevel.news.personalcenter.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdeaBackModel_MembersInjector implements MembersInjector<IdeaBackModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public IdeaBackModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<IdeaBackModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new IdeaBackModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(IdeaBackModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * No null check is made; the value replaces any earlier one.
     */
    public static void injectMGson(IdeaBackModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(IdeaBackModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
