/*
 * Sets up the app when the process starts. LitePal is initialized, the question bank is filled
 * from assets on the first run, and a lifecycle watcher turns the closing of VipActivity after a
 * VIP gate into one EventType on the EventBus.
 */
package com.obvomex.jgaottbd;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.hfd.common.CApplication;
import com.hfd.common.activity.VipActivity;
import com.obvomex.jgaottbd.jy.AdJyUtils;
import com.obvomex.jgaottbd.model.EventType;
import com.obvomex.jgaottbd.model.QuestionData;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

public class JXJLApplication extends CApplication {

    /** Cleared by a VIP gate before it leaves for VipActivity. */
    public boolean isBack = false;

    public static JXJLApplication getInstance() {
        // The cast succeeds only when the running Application is this class.
        return (JXJLApplication) CApplication.getInstance();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // LitePal must be initialized before the findAll below touches the database.
        LitePal.initialize(this);
        // An empty QuestionData table marks a first start; once any question is stored, the asset
        // is not read again.
        if (LitePal.findAll(QuestionData.class).isEmpty()) {
            loadQuestions();
        }
        registerActivityLifecycleCallbacks(new VipReturn());
    }

    // First start: the question bank shipped as assets/questions.json is stored through LitePal.
    private void loadQuestions() {
        try (Reader reader = new InputStreamReader(getAssets().open("questions.json"), StandardCharsets.UTF_8)) {
            // Gson parses the JSON array into QuestionData objects, and each one is stored by
            // save.
            for (QuestionData question : new Gson().fromJson(reader, QuestionData[].class)) {
                question.save();
            }
        } catch (IOException e) {
            // A missing or unreadable asset ends startup with an exception instead of running with
            // no questions.
            throw new IllegalStateException(e);
        }
    }

    /** When VipActivity closes after a gate set backFromSec, posts one EventType for the deferred jump. */
    private static class VipReturn implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            // The flag is cleared before the post, so one gate yields one event even if another
            // VipActivity is destroyed later.
            if (activity instanceof VipActivity && AdJyUtils.INSTANCE.getBackFromSec()) {
                AdJyUtils.INSTANCE.setBackFromSec(false);
                EventBus.getDefault().post(new EventType());
            }
        }

        /**
         * The remaining callbacks are required by the interface and do nothing.
         */
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }
    }
}
