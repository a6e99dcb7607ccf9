/*
 * Intercepts link taps inside a WebView. Web links go to an outside activity through a VIEW
 * intent. Mailto links whose address passes isValidEmail go to EmailUtil.sendEmail. Returning true
 * from shouldOverrideUrlLoading stops the WebView from loading the link itself, and returning
 * false lets it load. After each page becomes visible, the supplied callback runs. Each method
 * switches on kind, but in both methods every kind takes the same steps.
 */
package app.course;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import app.util2.EmailUtil;
import app.util3.MiscExtensionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class LinkWebViewClient extends WebViewClient {
    public final int kind;
    /**
     * Called with no arguments after every page commit.
     */
    public final Function0 onCommitted;
    public final Context context;

    public LinkWebViewClient(Function0 function0, Context context, int i) {
        this.kind = i;
        this.onCommitted = function0;
        this.context = context;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Uri url;
        String str = "";
        switch (this.kind) {
            case 0:
                // A null request or URL leaves str empty. An empty str matches none of the
                // prefixes below, so the method returns false and the WebView handles the load.
                if (!(webResourceRequest == null || (url = webResourceRequest.getUrl()) == null)) {
                    String uri = url.toString();
                    if (uri != null) {
                        str = uri;
                    }
                }
                if (str.length() > 0 && (StringsKt.startsWith(str, "http://", false) || StringsKt.startsWith(str, "https://", false))) {
                    try {
                        this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(this.context, "No browser available to open the link", Toast.LENGTH_SHORT).show();
                    } catch (Exception e2) {
                    }
                    // The link counts as handled even when no activity opened it, so the WebView
                    // never loads web links itself.
                    return true;
                } else if (StringsKt.startsWith(str, "mailto:", false)) {
                    String address = StringsKt.replace(str, "mailto:", "", false);
                    if (MiscExtensionsKt.isValidEmail(address)) {
                        // Subject and body are passed as empty strings.
                        EmailUtil.INSTANCE.sendEmail(this.context, address, "", "");
                        return true;
                    }
                }
                return false;
            default:
                if (!(webResourceRequest == null || (url = webResourceRequest.getUrl()) == null)) {
                    String uri2 = url.toString();
                    if (uri2 != null) {
                        str = uri2;
                    }
                }
                if (str.length() > 0 && (StringsKt.startsWith(str, "http://", false) || StringsKt.startsWith(str, "https://", false))) {
                    try {
                        this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
                    } catch (ActivityNotFoundException e3) {
                        Toast.makeText(this.context, "No browser available to open the link", Toast.LENGTH_SHORT).show();
                    } catch (Exception e4) {
                    }
                    return true;
                } else if (StringsKt.startsWith(str, "mailto:", false)) {
                    String address2 = StringsKt.replace(str, "mailto:", "", false);
                    if (MiscExtensionsKt.isValidEmail(address2)) {
                        EmailUtil.INSTANCE.sendEmail(this.context, address2, "", "");
                        return true;
                    }
                }
                return false;
        }
    }

    @Override
    public final void onPageCommitVisible(WebView webView, String str) {
        switch (this.kind) {
            case 0:
                // On every commit the base class runs first, and then the callback.
                super.onPageCommitVisible(webView, str);
                this.onCommitted.invoke();
                return;
            default:
                super.onPageCommitVisible(webView, str);
                this.onCommitted.invoke();
                return;
        }
    }
}
