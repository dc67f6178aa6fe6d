package com.renbelio.yunbuSDK;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Plays Unity's part: starts MainActivity, then runs the calls of -Dcalls ("name,arg,...;...") in
 * order, invoking MainActivity's methods by name and argument count as Unity's scripts do. It also
 * knows tap,TEXT (the dialog on screen) and pause, resume, destroy. Run it alone:
 * mvn -q test -Dtest=UnityHost -Dcalls="hasVideo;showVideo,main"
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHost {
    ActivityController<MainActivity> controller;
    MainActivity activity;

    void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /** Runs one call, then lets a second of the game's time run on the main looper; returns what the activity's method returned. */
    Object call(String call) throws Exception {
        // Limit -1 keeps trailing empty fields, so "showVideo," is a call with one empty argument.
        String[] parts = call.split(",", -1);
        String[] args = Arrays.copyOfRange(parts, 1, parts.length);
        Object result = null;
        switch (parts[0]) {
            case "tap":
                // The args are joined back, so a text with commas still matches; no match gives
                // null and a NullPointerException.
                find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), String.join(",", args)).performClick();
                break;
            case "pause":
                controller.pause();
                break;
            case "resume":
                controller.resume();
                break;
            case "destroy":
                controller.destroy();
                break;
            default:
                result = invoke(parts[0], args);
        }
        // One second covers the stub's 500 ms load, so a load the call started, and a show waiting
        // on it, finish before the call returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return result;
    }

    private Object invoke(String name, String[] args) throws Exception {
        for (Method method : MainActivity.class.getMethods()) {
            // getMethods has no fixed order, so two public methods with one name and one argument
            // count make the choice arbitrary.
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                Object[] values = new Object[args.length];
                for (int i = 0; i < args.length; i++) {
                    // Only boolean and String parameters work: "true" in any case gives true,
                    // anything else false.
                    values[i] = method.getParameterTypes()[i] == boolean.class ? Boolean.valueOf(args[i]) : args[i];
                }
                return method.invoke(activity, values);
            }
        }
        throw new IllegalArgumentException("MainActivity has no " + name + " taking " + args.length + " arguments");
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void run() throws Exception {
        start();
        for (String call : System.getProperty("calls", "").split(";")) {
            // Empty segments, such as from a trailing ";" or no -Dcalls, are skipped.
            if (!call.isEmpty()) {
                System.out.println("> " + call + " -> " + call(call));
            }
        }
    }
}
