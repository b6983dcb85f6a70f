// Stand-in replacement for the unserved MVPArms library (com.jess.arms), written for this project
// from the calls its own files make.
package com.jess.arms.base;

import java.lang.reflect.Method;

/**
 * Registers screens whose useEventBus() is true with the app's event bus (org.simple.eventbus),
 * found at run time; without that class on the class path nothing is registered.
 */
final class EventBusRegistration {
    private static final String EVENT_BUS = "org.simple.eventbus.EventBus";

    private EventBusRegistration() {
    }

    static void register(Object subscriber) {
        call("register", subscriber);
    }

    static void unregister(Object subscriber) {
        call("unregister", subscriber);
    }

    private static void call(String methodName, Object subscriber) {
        Class<?> busClass;
        try {
            busClass = Class.forName(EVENT_BUS);
        } catch (ClassNotFoundException e) {
            return;
        }
        try {
            Object bus = busClass.getMethod("getDefault").invoke(null);
            Method method = busClass.getMethod(methodName, Object.class);
            method.invoke(bus, subscriber);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot " + methodName + " with " + EVENT_BUS, e);
        }
    }
}
