// Stand-in replacement for RxPermissions (com.tbruyelle.rxpermissions2), which is not served here;
// written for this project from the calls its own files make.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

/**
 * Asks Android for runtime permissions through the activity's result registry. Permissions
 * already granted are answered at once; the others are asked for together, and each is then
 * reported in the order given. Subscribe on the main thread.
 */
public class RxPermissions {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();
    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    private FragmentActivity activity() {
        return activity != null ? activity : fragment.requireActivity();
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Emits true once when all the permissions are granted, false otherwise. */
    public Observable<Boolean> request(String... permissions) {
        return requestEach(permissions).all(new Predicate<Permission>() {
            @Override
            public boolean test(Permission permission) {
                return permission.granted;
            }
        }).toObservable();
    }

    /** Emits one answer per permission, then completes. */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<Permission>() {
            @Override
            public void subscribe(final ObservableEmitter<Permission> emitter) {
                final FragmentActivity activity = activity();
                List<String> missing = new ArrayList<>();
                for (String permission : permissions) {
                    if (!isGranted(permission)) missing.add(permission);
                }
                if (missing.isEmpty()) {
                    emit(emitter, activity, permissions, null);
                    return;
                }
                final List<ActivityResultLauncher<String[]>> launcher = new ArrayList<>();
                // Each request registers its own launcher under a new key, without a lifecycle
                // owner, so it can be asked after the activity has started; the callback
                // unregisters the launcher once the answer arrives. The RxPermissions library asks
                // instead through a headless fragment that it adds to the activity.
                launcher.add(activity.getActivityResultRegistry().register("rxpermissions#" + NEXT_KEY.incrementAndGet(),
                        new ActivityResultContracts.RequestMultiplePermissions(),
                        new ActivityResultCallback<Map<String, Boolean>>() {
                            @Override
                            public void onActivityResult(Map<String, Boolean> result) {
                                launcher.get(0).unregister();
                                emit(emitter, activity, permissions, result);
                            }
                        }));
                launcher.get(0).launch(missing.toArray(new String[0]));
            }
        });
    }

    /** Emits a single answer for all the permissions together: granted only if each one is. */
    public Observable<Permission> requestEachCombined(String... permissions) {
        return requestEach(permissions).toList().map(new Function<List<Permission>, Permission>() {
            @Override
            public Permission apply(List<Permission> answers) {
                StringBuilder names = new StringBuilder();
                boolean granted = true;
                boolean rationale = false;
                for (Permission answer : answers) {
                    names.append(names.length() == 0 ? "" : ", ").append(answer.name);
                    granted &= answer.granted;
                    rationale |= answer.shouldShowRequestPermissionRationale;
                }
                return new Permission(names.toString(), granted, rationale);
            }
        }).toObservable();
    }

    private void emit(ObservableEmitter<Permission> emitter, FragmentActivity activity, String[] permissions,
                      Map<String, Boolean> result) {
        for (String permission : permissions) {
            boolean granted = isGranted(permission) || (result != null && Boolean.TRUE.equals(result.get(permission)));
            emitter.onNext(new Permission(permission, granted,
                    !granted && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)));
        }
        emitter.onComplete();
    }
}
