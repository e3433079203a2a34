package com.evratix.baseproject.utils.easypermission;

/**
 * The answer for one permission.
 */
public enum GrantResult {
    GRANT, DENIED
}
