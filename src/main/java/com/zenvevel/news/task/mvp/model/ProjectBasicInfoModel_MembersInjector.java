/*
 * Fills the mGson and mApplication fields of a ProjectBasicInfoModel that already exists.
 * injectMembers reads each provider once per call and passes the values to two static setters, and
 * the matching factory calls those setters directly after it constructs the model.
 */
package com.zenvevel.news.task.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectBasicInfoModel_MembersInjector implements MembersInjector<ProjectBasicInfoModel> {

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public ProjectBasicInfoModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ProjectBasicInfoModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ProjectBasicInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(ProjectBasicInfoModel instance) {
        // If the Application provider throws, mGson has already been written and mApplication
        // keeps its old value.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * A direct field write, so the model's field cannot be private; a null argument is stored as
     * given.
     */
    public static void injectMGson(ProjectBasicInfoModel ProjectBasicInfoModel, Gson mGson) { ProjectBasicInfoModel.mGson = mGson; }

    public static void injectMApplication(ProjectBasicInfoModel ProjectBasicInfoModel, Application mApplication) { ProjectBasicInfoModel.mApplication = mApplication; }
}
