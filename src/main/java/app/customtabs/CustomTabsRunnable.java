/*
 * Event tasks aimed at a CustomTabsCallback. Each constructor keeps only the target and a kind
 * code, and drops its other arguments. run switches on that kind, but every branch only
 * dereferences the target's owner. Running a task therefore does nothing beyond throwing
 * NullPointerException when the owner is null.
 */
package app.customtabs;

import android.net.Uri;
import android.os.Bundle;

public final class CustomTabsRunnable implements Runnable {
    /**
     * Kind is 0 from the (code, extras) form and 2 from the extras-only form. It is 4 from the
     * (code, origin, result, extras) form, and whatever the caller passes in the message form.
     */
    public final int kind;
    public final CustomTabsCallback target;

    public CustomTabsRunnable(CustomTabsCallback target, Bundle extras) {
        super();
        this.kind = 2;
        this.target = target;
    }

    public CustomTabsRunnable(CustomTabsCallback target, int code, Bundle extras) {
        super();
        this.kind = 0;
        this.target = target;
    }

    public CustomTabsRunnable(CustomTabsCallback target, String message, Bundle extras, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public CustomTabsRunnable(CustomTabsCallback target, int code, Uri origin, boolean result, Bundle extras) {
        super();
        this.kind = 4;
        this.target = target;
    }

    @Override
    public final void run() {
        // Every event only requires the callback to be present
        switch (this.kind) {
            case 0: {
                this.target.owner.getClass();
                return;
            }
            case 1: {
                this.target.owner.getClass();
                return;
            }
            case 2: {
                this.target.owner.getClass();
                return;
            }
            case 3: {
                this.target.owner.getClass();
                return;
            }
            // Kind 4, and any value other than 0 to 3 passed to the message constructor, land
            // here.
            default: {
                this.target.owner.getClass();
                return;
            }
        }
    }
}
