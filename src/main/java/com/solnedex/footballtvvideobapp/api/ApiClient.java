package com.solnedex.footballtvvideobapp.api;

import f.e.a.a.a.f_2;

import l.u;

/**
 * Factory for ApiService instances. Each call builds a new client and converter stack, so callers
 * should keep and reuse the returned service rather than create one per request.
 */
public class ApiClient {

    /**
     * The argument is passed to buildRetrofit as the base URL, whatever the parameter name says.
     */
    public static ApiService createService(String time){
        u retrofit = buildRetrofit(time);
        return retrofit.b(ApiService.class);
    }

    public static ApiService createDefaultService(){
        u retrofit = buildDefaultRetrofit();
        return retrofit.b(ApiService.class);
    }

    public static ApiService createServiceForUrl(String url){
        u retrofit = buildRetrofit(url);
        return retrofit.b(ApiService.class);
    }

    public static u buildDefaultRetrofit() {
        u.b builder = new u.b();
        // Relative endpoint paths resolve against this base, so it must keep its trailing slash or
        // the last segment is dropped.
        builder.c("https://footapi.example/footapi/");

        builder.a(f_2.d());
        builder.b(l.z.a.a.f());
        return builder.e();
    }

    public static u buildRetrofit(String url) {
        u.b builder = new u.b();
        // The url must be absolute and end with a slash, or building fails for relative endpoints.
        builder.c(url);

        builder.a(f_2.d());
        builder.b(l.z.a.a.f());
        return builder.e();
    }

}
