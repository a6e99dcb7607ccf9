/*
 * Reads the app's settings from resources each time a getter is called, so nothing is cached and
 * the values follow the current resource configuration.
 */
package org.soltenex.mobile.util;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.soltenex.mobile.R;

/**
 * The app's settings, read from its resources (values/config.xml).
 */
@Singleton
public class Config {
    private final Context context;

    @Inject
    public Config(Context context) {
        this.context = context;
    }

    public String getApiHostURL() {
        return context.getString(R.string.config_api_host_url);
    }

    /**
     * Parses each entry of the string array into a Uri, keeping their order; an empty array gives
     * an empty list, and every call returns a new list.
     */
    public List<Uri> getAppStoreUris() {
        final List<Uri> uris = new ArrayList<>();
        for (String uri : context.getResources().getStringArray(R.array.config_app_store_uris)) {
            uris.add(Uri.parse(uri));
        }
        return uris;
    }
}
