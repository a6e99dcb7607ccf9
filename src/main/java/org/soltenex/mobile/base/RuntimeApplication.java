/*
 * Application subclass that adds nothing; onCreate only defers to MainApplication.
 */
package org.soltenex.mobile.base;

public class RuntimeApplication extends MainApplication {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
