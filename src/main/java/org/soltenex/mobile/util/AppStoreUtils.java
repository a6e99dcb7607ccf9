/*
 * Sends the user to this app's store page, using the app store URIs in the environment's config.
 * canUpdate only checks whether any of those URIs can be opened. openAppInAppStore first tries the
 * store that installed the app, then any handler for each URI in order, and shows a toast if
 * nothing starts.
 */
package org.soltenex.mobile.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import java.util.List;

import org.soltenex.mobile.R;
import org.soltenex.mobile.base.MainApplication;

public final class AppStoreUtils {

    private AppStoreUtils() {
        throw new UnsupportedOperationException();
    }

    public static boolean canUpdate(@NonNull final Context context) {
        // One intent is reused and only its data changes per URI. CATEGORY_BROWSABLE limits
        // matches to activities that accept browsable links.
        final Intent appStoreQuery = new Intent(Intent.ACTION_VIEW).addCategory(Intent.CATEGORY_BROWSABLE);
        final PackageManager packageManager = context.getPackageManager();
        for (final Uri appStoreUri : MainApplication.getEnvironment(context).getConfig().getAppStoreUris()) {
            appStoreQuery.setData(appStoreUri);
            // Returns true at the first URI some activity can handle; an empty URI list yields
            // false.
            if (appStoreQuery.resolveActivity(packageManager) != null) {
                return true;
            }
        }
        return false;
    }

    public static void openAppInAppStore(final @NonNull Context context) {
        // NEW_TASK lets the activity start from a context that is not an activity, such as the
        // application.
        final Intent openAppStoreToApp = new Intent(Intent.ACTION_VIEW).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        final List<Uri> appStoreUris = MainApplication.getEnvironment(context).getConfig().getAppStoreUris();
        if (appStoreUris.isEmpty()) {
            return;
        }
        final PackageManager packageManager = context.getPackageManager();
        // Null when no installer is recorded, which skips straight to the generic pass below.
        final String installerPackageName = packageManager.getInstallerPackageName("org.soltenex.mobile");
        if (installerPackageName != null) {
            for (final Uri appStoreUri : appStoreUris) {
                openAppStoreToApp.setData(appStoreUri);
                for (final ResolveInfo info : packageManager.queryIntentActivities(openAppStoreToApp, 0)) {
                    final ActivityInfo activityInfo = info.activityInfo;
                    final String packageName = activityInfo.applicationInfo.packageName;
                    if (packageName.equals(installerPackageName)) {
                        // Pinning the component makes the installer's own store open the link
                        // instead of another app or a chooser.
                        openAppStoreToApp.setClassName(packageName, activityInfo.name);
                        try {
                            context.startActivity(openAppStoreToApp);
                            return;
                        } catch (ActivityNotFoundException ignored) {
                            // Clears the explicit component so the next attempt, including the
                            // generic pass, resolves the intent normally.
                            openAppStoreToApp.setComponent(null);
                        }
                    }
                }
            }
        }
        // Generic pass: tries each URI in order with no component set and stops at the first that
        // starts.
        for (final Uri appStoreUri : appStoreUris) {
            openAppStoreToApp.setData(appStoreUri);
            try {
                context.startActivity(openAppStoreToApp);
                return;
            } catch (ActivityNotFoundException ignored) {
            }
        }
        Toast.makeText(context, R.string.app_version_upgrade_app_store_unavailable, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shared listener that opens the store using the clicked view's context.
     */
    public static final View.OnClickListener OPEN_APP_IN_APP_STORE_CLICK_LISTENER = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            AppStoreUtils.openAppInAppStore(v.getContext());
        }
    };
}
