// Stand-in replacement for the unserved MVPArms library (com.jess.arms), written for this project
// from the calls its own files make.
package com.jess.arms.base;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.IntelligentCache;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The app component, built by hand from the GlobalConfigModule options. */
final class ArmsAppComponent implements AppComponent {
    /**
     * A system property naming a base URL (such as http://127.0.0.1:8080/) that every request is
     * sent to instead, path and query kept; unset, requests go where the code sends them.
     */
    static final String BACKEND_PROPERTY = "app.backend";

    private final Application application;
    private final AppManager appManager;
    private final Gson gson;
    private final OkHttpClient okHttpClient;
    private final IRepositoryManager repositoryManager;
    private final RxErrorHandler rxErrorHandler;
    private final ImageLoader imageLoader = new ImageLoader();
    private final IntelligentCache<Object> extras = new IntelligentCache<>();
    private final String baseUrl;
    private final GlobalConfigModule.RetrofitConfiguration retrofitConfiguration;
    private Retrofit retrofit;

    ArmsAppComponent(Application application, GlobalConfigModule config, AppManager appManager) {
        this.application = application;
        this.appManager = appManager;

        GsonBuilder gsonBuilder = new GsonBuilder();
        if (config.getGsonConfiguration() != null) {
            config.getGsonConfiguration().configGson(application, gsonBuilder);
        }
        gson = gsonBuilder.create();

        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
        if (config.getGlobalHttpHandler() != null) {
            httpBuilder.addInterceptor(new RequestInterceptor(config.getGlobalHttpHandler()));
        }
        if (config.getOkhttpConfiguration() != null) {
            config.getOkhttpConfiguration().configOkhttp(application, httpBuilder);
        }
        // Unlike MVPArms, this client also runs the redirect below, and because it is added after
        // configOkhttp, any interceptor the app adds there still sees the request's original URL.
        httpBuilder.addInterceptor(ArmsAppComponent::redirectToBackend);
        okHttpClient = httpBuilder.build();

        baseUrl = config.getBaseUrl();
        retrofitConfiguration = config.getRetrofitConfiguration();
        repositoryManager = new RepositoryManager(this::retrofit);
        rxErrorHandler = new RxErrorHandler(application, config.getResponseErrorListener());
    }

    private synchronized Retrofit retrofit() {
        if (retrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl).client(okHttpClient);
            if (retrofitConfiguration != null) {
                retrofitConfiguration.configRetrofit(application, builder);
            }
            retrofit = builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        return retrofit;
    }

    private static okhttp3.Response redirectToBackend(Interceptor.Chain chain) throws java.io.IOException {
        Request request = chain.request();
        String backend = System.getProperty(BACKEND_PROPERTY);
        if (backend == null || backend.isEmpty()) {
            return chain.proceed(request);
        }
        HttpUrl target = HttpUrl.get(backend);
        HttpUrl url = request.url().newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build();
        return chain.proceed(request.newBuilder().url(url).build());
    }

    @Override
    public Application application() {
        return application;
    }

    @Override
    public AppManager appManager() {
        return appManager;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return repositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return rxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return imageLoader;
    }

    @Override
    public OkHttpClient okHttpClient() {
        return okHttpClient;
    }

    @Override
    public Gson gson() {
        return gson;
    }

    @Override
    public IntelligentCache<Object> extras() {
        return extras;
    }
}
