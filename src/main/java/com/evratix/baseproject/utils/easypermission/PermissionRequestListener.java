package com.evratix.baseproject.utils.easypermission;

import java.util.Map;

/**
 * Told of a permission request's answers.
 */
public interface PermissionRequestListener {

    void onGrant(Map<String, GrantResult> result);

    void onCancel(String permission);
}
