/*
 * Injects a Gson and an Application into an existing CommentReplyModel. injectMembers fetches one
 * value from each provider and applies it through the static setters. The same setters are used by
 * CommentReplyModel_Factory after construction, so the field names and their package visibility
 * are shared by both classes.
 */
package com.zenvevel.news.personalcenter.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentReplyModel_MembersInjector implements MembersInjector<CommentReplyModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public CommentReplyModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<CommentReplyModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CommentReplyModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(CommentReplyModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Direct assignment with no check, so a null value is stored as null.
     */
    public static void injectMGson(CommentReplyModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(CommentReplyModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
