// Stand-in replacement for AndroidEventBus (org.simple.eventbus), which is not served here;
// written for this project from the calls its own files make.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.invoke.MethodType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Delivers posted events to the @Subscriber methods of registered objects, matched by parameter
 * type and tag. MAIN subscribers run at once when the post comes from the main thread, otherwise
 * through the main looper. A subscriber that throws is logged and the others still run.
 */
public class EventBus {
    public static final String DEFAULT_TAG = "default_tag";
    private static final EventBus DEFAULT = new EventBus();

    private static final class Subscription {
        final Object target;
        final Method method;
        final Class<?> type;
        final String tag;

        Subscription(Object target, Method method, Class<?> type, String tag) {
            this.target = target;
            this.method = method;
            this.type = type;
            this.tag = tag;
        }
    }

    private final List<Subscription> subscriptions = new CopyOnWriteArrayList<>();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        for (Subscription s : subscriptions) {
            if (s.target == subscriber) return;
        }
        Set<String> seen = new HashSet<>();
        for (Class<?> c = subscriber.getClass(); c != null && !isPlatform(c.getName()); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                Subscriber annotation = method.getAnnotation(Subscriber.class);
                Class<?>[] params = method.getParameterTypes();
                // An overridden method is registered once, as the subclass declares it.
                if (annotation == null || params.length != 1 || !seen.add(method.getName() + params[0].getName())) {
                    continue;
                }
                method.setAccessible(true);
                Class<?> type = MethodType.methodType(params[0]).wrap().returnType();
                subscriptions.add(new Subscription(subscriber, method, type, annotation.tag()));
            }
        }
    }

    public void unregister(Object subscriber) {
        for (Subscription s : subscriptions) {
            if (s.target == subscriber) subscriptions.remove(s);
        }
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    public void post(final Object event, String tag) {
        for (final Subscription s : subscriptions) {
            if (!s.tag.equals(tag) || !s.type.isInstance(event)) continue;
            if (Looper.myLooper() == Looper.getMainLooper()) {
                deliver(s, event);
            } else {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(s, event);
                    }
                });
            }
        }
    }

    private void deliver(Subscription s, Object event) {
        // A subscriber unregistered after the post but before delivery gets nothing.
        if (!subscriptions.contains(s)) return;
        try {
            s.method.invoke(s.target, event);
        } catch (IllegalAccessException | InvocationTargetException e) {
            Log.e("EventBus", "Subscriber " + s.method + " failed", e instanceof InvocationTargetException ? e.getCause() : e);
        }
    }

    private static boolean isPlatform(String name) {
        return name.startsWith("java.") || name.startsWith("android.") || name.startsWith("androidx.")
                || name.startsWith("kotlin.");
    }
}
