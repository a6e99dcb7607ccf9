/*
 * Click handler that opens one of two links from the settings state through a Compose UriHandler.
 * It shows a toast if opening fails and then reports a SettingsAction to onResult. Kind 0 opens
 * settings.tosUrl, and any other kind opens settings.faqUrl.
 */
package app.course.effects;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.widget.Toast;

import androidx.compose.ui.platform.UriHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OpenLinkAction implements Function0<Unit> {
    public final int kind;
    public final UriHandler urlLauncher;
    /**
     * The URL is read from this object each time invoke runs.
     */
    public final UnitFeatureReady link;
    public final Context context;
    public final Function1<SettingsAction, Unit> onResult;

    public OpenLinkAction(UriHandler uriHandler, UnitFeatureReady unitFeatureReady, Context context, Function1<SettingsAction, Unit> function1, int i) {
        this.kind = i;
        this.urlLauncher = uriHandler;
        this.link = unitFeatureReady;
        this.context = context;
        this.onResult = function1;
    }

    @Override
    public final Unit invoke() {
        UriHandler uriHandler = this.urlLauncher;
        UnitFeatureReady unitFeatureReady = this.link;
        Context context = this.context;
        switch (this.kind) {
            case 0:
                try {
                    uriHandler.openUri(unitFeatureReady.settings.tosUrl);
                } catch (ActivityNotFoundException unused) {
                    // ActivityNotFoundException is caught before the general Exception, so a
                    // missing browser gets its own message. Any other failure shows the generic
                    // message.
                    Toast.makeText(context, "No browser available to open the link", Toast.LENGTH_SHORT).show();
                } catch (Exception unused2) {
                    Toast.makeText(context, "Unable to open link", Toast.LENGTH_SHORT).show();
                }
                // The result is reported after the attempt whether it succeeded or not. Kind 0
                // always sends FeedbackFormClick.
                this.onResult.invoke(FeedbackFormClick.instance);
                return Unit.INSTANCE;
            default:
                try {
                    uriHandler.openUri(unitFeatureReady.settings.faqUrl);
                } catch (ActivityNotFoundException unused3) {
                    Toast.makeText(context, "No browser available to open the link", Toast.LENGTH_SHORT).show();
                } catch (Exception unused4) {
                    Toast.makeText(context, "Unable to open link", Toast.LENGTH_SHORT).show();
                }
                // Other kinds report FaqClick after the FAQ attempt, with the same failure
                // handling as kind 0.
                this.onResult.invoke(FaqClick.instance);
                return Unit.INSTANCE;
        }
    }
}
