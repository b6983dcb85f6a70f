/*
 * Sets mGson and mApplication on a VideoNewsDetailModel that already exists. injectMembers reads
 * one value from each provider and hands it to the two static setters, which
 * VideoNewsDetailModel_Factory also calls directly after construction. The fields are assigned
 * directly, so they must be visible from this package.
 */
package com.zenvevel.news.videonews.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoNewsDetailModel_MembersInjector implements MembersInjector<VideoNewsDetailModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public VideoNewsDetailModel_MembersInjector(
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<VideoNewsDetailModel> create(
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new VideoNewsDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(VideoNewsDetailModel instance) {
        // Gson is set before Application. Calling again replaces both with new provider values.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Assigns the Gson as passed, with no null check.
     */
    public static void injectMGson(VideoNewsDetailModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    /**
     * Assigns the Application as passed; the factory calls it immediately after injectMGson.
     */
    public static void injectMApplication(VideoNewsDetailModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
