/*
 * Builds one OkHttp client and one Retrofit instance, and from them the five remote clients it
 * hands out, all sharing the same base URL, JSON converter and header interceptor. The interceptor
 * reads the token afresh on every request. A token saved after sign-in or refresh therefore
 * applies to the next request without rebuilding anything.
 */
package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.baseproject.config.ApiConfig;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The REST clients of the app's server at ApiConfig.APP_DOMAIN; each request carries the signed-in
 * user's token.
 */
@Singleton
public class ServiceManager {

    private final PensionClient pensionClient;
    private final UserInfoClient userInfoClient;
    private final InfoClient infoClient;
    private final NewAuthClient newAuthClient;
    private final SystemClient systemClient;

    @Inject
    public ServiceManager() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder().header("Accept", "application/json");
                    AuthBean authBean = AppApplication.getAuthBean();
                    if (authBean != null && authBean.getToken() != null) {
                        request.header("Authorization", "Bearer " + authBean.getToken());
                    }
                    return chain.proceed(request.build());
                })
                .build();
        // Retrofit rejects a base URL whose path does not end in a slash; relative paths such as
        // api/v2/user resolve against it.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiConfig.APP_DOMAIN)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        // Each client is a proxy made once here, and the getters hand out these same instances.
        pensionClient = retrofit.create(PensionClient.class);
        userInfoClient = retrofit.create(UserInfoClient.class);
        infoClient = retrofit.create(InfoClient.class);
        newAuthClient = retrofit.create(NewAuthClient.class);
        systemClient = retrofit.create(SystemClient.class);
    }

    public PensionClient getPensionClient() {
        return pensionClient;
    }

    public UserInfoClient getUserInfoClient() {
        return userInfoClient;
    }

    public InfoClient getInfoClient() {
        return infoClient;
    }

    public NewAuthClient getNewAuthClient() {
        return newAuthClient;
    }

    public SystemClient getSystemClient() {
        return systemClient;
    }
}
