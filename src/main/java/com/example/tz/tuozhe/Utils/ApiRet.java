/*
 * Retrofit service listing the backend endpoints. Each one is a form-encoded POST to a path
 * relative to the base URL. Each takes a flat string map as its fields and returns an RxJava
 * Observable of the raw JSON object.
 */
package com.example.tz.tuozhe.Utils;

import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

public interface ApiRet {

    @FormUrlEncoded
    @POST("getVideoList")
    Observable<JsonObject> getVideoList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("getAllVideoList")
    Observable<JsonObject> getAllVideoList(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("getTaoVideo")
    Observable<JsonObject> getTaoVideo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("getKeChengXQ")
    Observable<JsonObject> getKeChengXQ(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("HistoryGroupBuy")
    Observable<JsonObject> HistoryGroupBuy(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("getLinggankuDetail")
    Observable<JsonObject> getLinggankuDetail(@FieldMap Map<String, String> map);

    /**
     * LinggankuDetailActivity reads the collect and comment answers for a message and for the
     * updated count inside data.
     */
    @FormUrlEncoded
    @POST("collect")
    Observable<JsonObject> collect(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("comment")
    Observable<JsonObject> comment(@FieldMap Map<String, String> map);
}
