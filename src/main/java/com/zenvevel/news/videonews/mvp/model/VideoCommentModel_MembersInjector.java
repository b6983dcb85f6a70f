/*
 * Fills mGson and mApplication on a VideoCommentModel that already exists. injectMembers pulls one
 * value from each provider and routes it through the two static setters, which
 * VideoCommentModel_Factory also calls directly. The setters write the fields directly, so those
 * fields must be reachable from this package.
 */
package com.zenvevel.news.videonews.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoCommentModel_MembersInjector implements MembersInjector<VideoCommentModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public VideoCommentModel_MembersInjector(
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<VideoCommentModel> create(
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new VideoCommentModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(VideoCommentModel instance) {
        // Gson first, then Application. Each call takes fresh provider values and overwrites the
        // earlier ones.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Direct field write; a null Gson is accepted and stored.
     */
    public static void injectMGson(VideoCommentModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    /**
     * Direct field write for the Application, used by the factory right after the Gson setter.
     */
    public static void injectMApplication(VideoCommentModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
