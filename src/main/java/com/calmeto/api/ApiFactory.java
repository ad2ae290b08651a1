package com.calmeto.api;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit instances by key, each for one base URL. Adding a key again replaces its base URL.
 */
public class ApiFactory {

    private static final ApiFactory factory = new ApiFactory();

    private final OkHttpClient client = new OkHttpClient();
    private final Map<String, Retrofit> retrofits = new HashMap<>();

    private ApiFactory() {
    }

    public static ApiFactory getFactory() {
        return factory;
    }

    /**
     * @param baseUrl must end with "/"
     */
    public synchronized void add(String key, String baseUrl) {
        retrofits.put(key, new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build());
    }

    public synchronized <T> T create(String key, Class<T> service) {
        return retrofits.get(key).create(service);
    }
}
