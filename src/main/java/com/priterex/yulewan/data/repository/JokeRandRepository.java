/*
 * Retrofit description of the random-joke service. The base address and key constants sit beside
 * one GET call on randJoke.php, which sends the type and key as query parameters and returns an
 * RxJava Observable of the parsed JokeRandResp.
 */
package com.priterex.yulewan.data.repository;

import com.priterex.yulewan.data.resq.JokeRandResp;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The Cache-Control header on the call lets a response be reused for up to one second.
 */
public interface JokeRandRepository {

    // API 基础服务
    public static final String API_SERVER = "http://v.juhe.cn/joke/";
    // API密钥
    public static final String APIKEY_VAL = "YOUR_API_KEY";

    /**
     * 随机笑话
     * @param sort 随机笑话返回的类型
     * @param api_key 申请的密钥
     */
    @Headers("Cache-Control: public, max-age=1")
    @GET("randJoke.php")
    Observable<JokeRandResp> getJokeRandJoke(@Query("type") String sort ,@Query("key") String api_key);
}
