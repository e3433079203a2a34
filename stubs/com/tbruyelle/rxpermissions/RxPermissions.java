// Stand-in for RxPermissions (RxJava 1 generation, not served): asks the activity for runtime
// permissions and emits whether all were granted.
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import rx.Observable;
import rx.subjects.PublishSubject;

public class RxPermissions {

    private static final String TAG = "RxPermissions";
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    private boolean granted(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Emits true when every permission is granted, asking the user for those that are not.
     */
    public Observable<Boolean> request(String... permissions) {
        // A plain Activity gets its current state without a prompt in this stub, unlike
        // RxPermissions, which asks through a fragment of its own for any activity.
        if (granted(permissions) || !(activity instanceof FragmentActivity)) {
            return Observable.just(granted(permissions));
        }
        // The request starts on this call, not on subscription as in RxPermissions.
        RequestFragment fragment = new RequestFragment();
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNow();
        fragment.requestPermissions(permissions, 42);
        return fragment.result.take(1);
    }

    public <T> Observable.Transformer<T, Boolean> ensure(String... permissions) {
        return trigger -> trigger.flatMap(ignored -> request(permissions));
    }

    /**
     * Receives the answer to the permission request.
     */
    public static class RequestFragment extends Fragment {
        final PublishSubject<Boolean> result = PublishSubject.create();

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            boolean all = grantResults.length > 0;
            for (int grant : grantResults) {
                all &= grant == PackageManager.PERMISSION_GRANTED;
            }
            result.onNext(all);
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
