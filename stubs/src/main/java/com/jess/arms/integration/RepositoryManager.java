// Stand-in replacement for the unserved MVPArms library (com.jess.arms), written for this project
// from the calls its own files make.
package com.jess.arms.integration;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;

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

    @Override
    public synchronized <T> T obtainCacheService(Class<T> cache) {
        Object instance = services.get(cache);
        if (instance == null) {
            Map<String, Object[]> values = new HashMap<>();
            instance = Proxy.newProxyInstance(cache.getClassLoader(), new Class<?>[]{cache},
                    (proxy, method, args) -> {
                        boolean evict = false;
                        for (Object arg : args) {
                            if (arg instanceof EvictProvider) evict |= ((EvictProvider) arg).evict();
                        }
                        LifeCache life = method.getAnnotation(LifeCache.class);
                        long lifeMillis = life == null ? Long.MAX_VALUE : life.timeUnit().toMillis(life.duration());
                        // Entries are keyed by method name alone and kept only in memory, so a
                        // DynamicKey argument is ignored and nothing outlives the process, unlike
                        // RxCache, which also keys by dynamic key and stores entries on disk.
                        Object[] kept = values.get(method.getName());
                        if (!evict && kept != null && System.currentTimeMillis() - (Long) kept[1] < lifeMillis) {
                            return Observable.just(kept[0]);
                        }
                        return ((Observable<?>) args[0]).doOnNext(value -> {
                            synchronized (values) {
                                values.put(method.getName(), new Object[]{value, System.currentTimeMillis()});
                            }
                        });
                    });
            services.put(cache, instance);
        }
        return cache.cast(instance);
    }
}
