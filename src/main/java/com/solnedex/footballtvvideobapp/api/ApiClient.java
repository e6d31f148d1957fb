/*
 * Builds ApiService instances through Retrofit, with Gson converting JSON bodies and an RxJava2
 * call adapter added. createService and createServiceForUrl both use the base URL they are given,
 * while createDefaultService uses a fixed default base.
 */
package com.solnedex.footballtvvideobapp.api;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    public static ApiService createService(String baseUrl){
        return buildRetrofit(baseUrl).create(ApiService.class);
    }

    public static ApiService createDefaultService(){
        return buildDefaultRetrofit().create(ApiService.class);
    }

    public static ApiService createServiceForUrl(String url){
        return buildRetrofit(url).create(ApiService.class);
    }

    /**
     * A new Retrofit is built on each call, and nothing is cached between calls.
     */
    public static Retrofit buildDefaultRetrofit() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl("https://footapi.example/footapi/");

        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder.addConverterFactory(GsonConverterFactory.create());
        return builder.build();
    }

    public static Retrofit buildRetrofit(String url) {
        Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit requires the base URL to end in "/", so relative endpoint paths append to it.
        builder.baseUrl(url);

        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder.addConverterFactory(GsonConverterFactory.create());
        return builder.build();
    }

}
