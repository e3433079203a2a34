package com.evratix.thinksnsplus.base

/**
 * Creates the shared [AppConfigDataHandler] from the application context.
 */
object AppConfigDataHandlerInstance : (() -> AppConfigDataHandler) {

    /**
     * Each call constructs a new handler instead of returning a cached one.
     */
    override fun invoke(): AppConfigDataHandler = AppConfigDataHandler(AppApplication.getContext())
}
