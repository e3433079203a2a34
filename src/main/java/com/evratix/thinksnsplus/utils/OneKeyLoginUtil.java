package com.evratix.thinksnsplus.utils;

/**
 * The carrier's one-key sign-in. Its SDK is not part of this build, so its sign-in page never opens
 * and there is nothing to close.
 */
public final class OneKeyLoginUtil {

    private static final OneKeyLoginUtil INSTANCE = new OneKeyLoginUtil();

    private OneKeyLoginUtil() {
    }

    public static OneKeyLoginUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Closes the one-key sign-in page once another sign-in finished.
     */
    public void closeOneKeyLogin() {
    }
}
