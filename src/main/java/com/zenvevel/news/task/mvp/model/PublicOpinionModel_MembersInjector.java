/*
 * Writes Gson and Application into the fields of an existing PublicOpinionModel. injectMembers
 * obtains both values from its providers and delegates to static setters, which the factory also
 * calls after construction.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublicOpinionModel_MembersInjector implements MembersInjector<PublicOpinionModel> {

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public PublicOpinionModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<PublicOpinionModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new PublicOpinionModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(PublicOpinionModel instance) {

        // A failure while getting the Application leaves mGson already written and mApplication
        // unchanged.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Assigns the field directly, so the field must stay non-private for this to compile; a null
     * argument is stored as given.
     */
    public static void injectMGson(PublicOpinionModel PublicOpinionModel, Gson mGson) {
        PublicOpinionModel.mGson = mGson;
    }

    public static void injectMApplication(PublicOpinionModel PublicOpinionModel, Application mApplication) {
        PublicOpinionModel.mApplication = mApplication;
    }

}
