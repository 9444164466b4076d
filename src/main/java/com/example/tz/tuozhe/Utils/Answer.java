/*
 * Shared request plumbing. params builds the form fields that every call sends. call subscribes an
 * Answer so the request runs on an io thread and results arrive on the main thread. onNext
 * converts Gson's JsonObject to org.json before passing it to onAnswer.
 */
package com.example.tz.tuozhe.Utils;

import android.content.Context;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * A backend answer, handed to onAnswer on the main thread; failures are ignored, as on every screen.
 */
public abstract class Answer implements Observer<JsonObject> {

    public static Map<String, String> params(Context context) {
        Map<String, String> map = new HashMap<>();
        map.put("version", Version.PackageName(context));
        map.put("token", context.getSharedPreferences("DATA", Context.MODE_PRIVATE).getString("token", ""));
        return map;
    }

    public static void call(Observable<JsonObject> observable, Answer answer) {
        // subscribeOn applies to the source wherever it sits in the chain, so the request still
        // runs on io while observeOn moves delivery to the main thread.
        observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(answer);
    }

    protected abstract void onAnswer(JSONObject object) throws JSONException;

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(JsonObject value) {
        try {
            // The toString round trip converts Gson's tree into an org.json object. A
            // JSONException thrown here or inside onAnswer is printed and dropped.
            onAnswer(new JSONObject(value.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
