/*
 * Extends AppCompatActivity directly, not the app's base activity, with an injected config.
 */
package org.soltenex.mobile.view;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import org.soltenex.mobile.util.Config;

public class SplashActivity extends AppCompatActivity {
    @Inject
    Config config;
}
