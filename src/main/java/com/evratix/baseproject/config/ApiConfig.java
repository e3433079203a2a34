package com.evratix.baseproject.config;

/**
 * Where the app's REST server is. Read from the system property {@code api.domain} so that a run
 * points the app at the server it started; the default is this machine.
 */
public final class ApiConfig {

    public static String APP_DOMAIN_FORMAL = System.getProperty("api.domain", "http://127.0.0.1:8080/");
    public static String APP_DOMAIN = APP_DOMAIN_FORMAL;

    private ApiConfig() {
    }
}
