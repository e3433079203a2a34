/*
 * Builder-style runtime permission request. with() binds an activity, addPermission collects
 * names, and request() checks each name against the current grants. If nothing is missing, or the
 * activity is not a FragmentActivity, the listener gets the map at once and nothing is asked.
 * Otherwise a headless RequestFragment that shares the same map and listener is attached
 * synchronously and asks only for the missing permissions. Its callback updates the map, reports
 * each refusal, delivers the full map and removes the fragment.
 */
package com.evratix.baseproject.utils.easypermission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Asks for runtime permissions and hands each one's answer to the listener; permissions already
 * granted are not asked again.
 */
public class EasyPermission {

    private static final String TAG = "EasyPermission";
    private final Activity activity;
    /**
     * Kept in the order added. A name added twice has one map entry but is asked for twice.
     */
    private final List<String> permissions = new ArrayList<>();

    private EasyPermission(Activity activity) {
        this.activity = activity;
    }

    public static EasyPermission with(Activity activity) {
        return new EasyPermission(activity);
    }

    public EasyPermission addPermission(String permission) {
        permissions.add(permission);
        return this;
    }

    public void request(PermissionRequestListener listener) {
        Map<String, GrantResult> result = new HashMap<>();
        List<String> ask = new ArrayList<>();
        for (String permission : permissions) {
            boolean granted = ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
            // Every name starts in the map. Names already granted stay GRANT, and the rest start
            // DENIED until answered.
            result.put(permission, granted ? GrantResult.GRANT : GrantResult.DENIED);
            if (!granted) {
                ask.add(permission);
            }
        }
        // Without a FragmentActivity, missing permissions are reported as DENIED without any
        // dialog and without onCancel.
        if (ask.isEmpty() || !(activity instanceof FragmentActivity)) {
            listener.onGrant(result);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.result = result;
        fragment.listener = listener;
        // Retaining the instance keeps the map and listener across configuration changes. A
        // fragment recreated without them is handled by the null check in its callback.
        fragment.setRetainInstance(true);
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNow();
        // Request code 43. The callback does not check it.
        fragment.requestPermissions(ask.toArray(new String[0]), 43);
    }

    /**
     * Receives the answers of the system's permission dialog.
     */
    public static class RequestFragment extends Fragment {
        Map<String, GrantResult> result;
        PermissionRequestListener listener;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            // A fragment that lost its fields, for instance when restored by the system, removes
            // itself and tells no one.
            if (result == null || listener == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            for (int i = 0; i < permissions.length; i++) {
                // An empty grantResults, as when the dialog is interrupted, counts every asked
                // permission as denied.
                boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
                result.put(permissions[i], granted ? GrantResult.GRANT : GrantResult.DENIED);
                if (!granted) {
                    // Called once for each refused permission, before the single onGrant.
                    listener.onCancel(permissions[i]);
                }
            }
            // The map also holds the permissions that were granted before asking.
            listener.onGrant(result);
            // commitAllowingStateLoss, because the answer can arrive after the activity has saved
            // its state.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
