// Stand-in replacement for the unserved MVPArms library (com.jess.arms), written for this project
// from the calls its own files make.
package com.jess.arms.integration;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

/** Creates each Retrofit service once, from the app's one Retrofit. */
public final class RepositoryManager implements IRepositoryManager {
    public interface RetrofitSource {
        Retrofit get();
    }

    private final RetrofitSource retrofit;
    private final Map<Class<?>, Object> services = new HashMap<>();

    public RepositoryManager(RetrofitSource retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        Object instance = services.get(service);
        if (instance == null) {
            instance = retrofit.get().create(service);
            services.put(service, instance);
        }
        return service.cast(instance);
    }
}
