package app.course.effects;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.widget.Toast;

import bc.Q_2;
import app.semantics.l0_2;

/**
 * Opens a URL taken from the settings snapshot, then reports a result through onResult.
 */
public final class OpenLinkAction implements pc.a_2 {
    public final int kind;
    public final l0_2 urlLauncher;
    public final UnitFeatureReady link;
    public final Context context;
    public final pc.c_2 onResult;

    public OpenLinkAction(l0_2 uriHandler, UnitFeatureReady unitFeatureReady, Context context, pc.c_2 function1, int i) {
        this.kind = i;
        this.urlLauncher = uriHandler;
        this.link = unitFeatureReady;
        this.context = context;
        this.onResult = function1;
    }

    @Override
    public final Object invoke() {
        l0_2 uriHandler = this.urlLauncher;
        UnitFeatureReady unitFeatureReady = this.link;
        Context context = this.context;
        // Kind 0 opens tosUrl and any other kind opens faqUrl. The snapshot is captured at
        // construction, so later settings changes are not seen.
        switch (this.kind) {
            case 0:
                try {
                    uriHandler.a(unitFeatureReady.settings.tosUrl);
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(context, "No browser available to open the link", 0).show();
                } catch (Exception unused2) {
                    Toast.makeText(context, "Unable to open link", 0).show();
                }
                // The result is reported after the attempt whether it succeeded or not. Kind 0
                // always sends LinkFailedResult.
                this.onResult.invoke(LinkFailedResult.instance);
                return Q_2.a;
            default:
                try {
                    uriHandler.a(unitFeatureReady.settings.faqUrl);
                } catch (ActivityNotFoundException unused3) {
                    Toast.makeText(context, "No browser available to open the link", 0).show();
                } catch (Exception unused4) {
                    Toast.makeText(context, "Unable to open link", 0).show();
                }
                this.onResult.invoke(LinkOpenedResult.instance);
                return Q_2.a;
        }
    }
}
