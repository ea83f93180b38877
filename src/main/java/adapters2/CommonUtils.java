/*
 * Static helpers for string joining through StringBuilder, one-entry HashMaps, Intents with
 * extras, image requests for two loader types, and lists of camera SurfaceCombination objects. The
 * combination helpers append a combination to a list and hand back a new, empty SurfaceCombination
 * for the caller to fill next. Every helper changes the builders, lists or combinations it is
 * given in place.
 */
package adapters2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.camera.core.impl.SurfaceCombination;
import androidx.camera.core.impl.SurfaceConfig;

import com.google.android.material.imageview.ShapeableImageView;

import imagerequest.ImageRequestBuilder;
import imageloader.ImageLoader;
import app.handlers.TypeHandler;
import ui.SecurePrefs;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class CommonUtils {
    public static String concat(String p, String s2) {
        return new StringBuilder(p).append(s2).toString();
    }

    /**
     * Returns a map with exactly one entry, class p to handler s2. The raw types mean callers must
     * cast on read.
     */
    public static HashMap mapOf(Class p, TypeHandler s2) {
        HashMap map = new HashMap();
        map.put(p,s2);
        return map;
    }

    /**
     * Adds the config (p, s2) to combination, appends next to list, and returns a new, empty
     * SurfaceCombination for the caller to fill.
     */
    public static SurfaceCombination addConfigToCombination(SurfaceConfig.ConfigType p, SurfaceConfig.ConfigSize s2, SurfaceCombination combination, ArrayList list, SurfaceCombination next) {
        combination.addSurfaceConfig(SurfaceConfig.create(p, s2));
        list.add(next);
        return new SurfaceCombination();
    }

    public static void saveString(SecurePrefs p, String s1, String value) {
        p.getPrefs().edit().putString(s1, value).apply();
    }


    /**
     * The int goes between the two strings: concat3(2, "a", "b") gives "a2b".
     */
    public static String concat3(int toIndex, String p, String s2) {
        return new StringBuilder(p).append(toIndex).append(s2).toString();
    }

    /**
     * Adds two configs to s3 in order, (p, s2) then (s4, s5), changing s3 in place.
     */
    public static void addTwoConfigs(SurfaceConfig.ConfigType p, SurfaceConfig.ConfigSize s2, SurfaceCombination s3, SurfaceConfig.ConfigType s4, SurfaceConfig.ConfigSize s5) {
        s3.addSurfaceConfig(SurfaceConfig.create(p, s2));
        s3.addSurfaceConfig(SurfaceConfig.create(s4, s5));
    }

    public static String concat5(String p, String s2, String s3, String s4, String s5) {
        return new StringBuilder(p).append(s2).append(s3).append(s4).append(s5).toString();
    }

    public static String concat4(String p, String s2, String s3, String s4) {
        return new StringBuilder(p).append(s2).append(s3).append(s4).toString();
    }

    public static Intent newIntent(Context context, Class setClass, Bundle p) {
        return new Intent(context, (Class<?>) setClass).putExtras(p);
    }


    /**
     * Returns the builder rather than a String, so appendIntAndString or appendAll can keep adding
     * to it before toString.
     */
    public static StringBuilder newBuilder(String s1, String s2, String s3, String s4, String s5) {
        return new StringBuilder(s1).append(s2).append(s3).append(s4).append(s5);
    }

    /**
     * sb itself keeps the appended text, so a later call on the same builder continues from it.
     */
    public static String appendIntAndString(StringBuilder sb, int i, String p) {
        sb.append(i);
        sb.append(p);
        return sb.toString();
    }

    public static String appendAll(StringBuilder sb, String s1, String s2, String s3, String s4) {
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
        return sb.toString();
    }

    /**
     * The list stores p itself, so later changes to p show through the list.
     */
    public static SurfaceCombination addCombination(ArrayList c, SurfaceCombination p) {
        c.add(p);
        return new SurfaceCombination();
    }

    /**
     * Target, placeholder s2 and error s3 are all set on the builder before build, so the enqueued
     * request carries all three.
     */
    public static void bindImage(ImageRequestBuilder p, ShapeableImageView binding, int s2, int s3, ImageLoader owner) {
        p.target(binding);
        p.placeholder(s2);
        p.error(s3);
        owner.enqueue(p.build());
    }

    /** bindImage for a request built with Coil's own builder and loader. */
    public static void bindImage(coil.request.ImageRequest.Builder p, ShapeableImageView binding, int s2, int s3, coil.ImageLoader owner) {
        p.target(binding);
        p.placeholder(s2);
        p.error(s3);
        owner.enqueue(p.build());
    }

    /** Loads the request into [view], with placeholder s2 while loading and error s3 on failure. */
    public static void loadImage(ImageRequestBuilder p, android.widget.ImageView view, int s2, int s3, ImageLoader owner) {
        imageloading.ImageLoading.load(p, view, s2, s3, owner);
    }

    /** newIntent under the name the referral, passcode and wallet callbacks use. */
    public static Intent createIntent(Context context, Class setClass, Bundle p) {
        return newIntent(context, setClass, p);
    }
}
