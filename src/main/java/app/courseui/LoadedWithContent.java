/*
 * LoadState holding SnackbarData, with Object's identity check for equality.
 */
package app.courseui;

import app.ui5.SnackbarData;

public final class LoadedWithContent extends LoadState {
    public final SnackbarData content;

    public LoadedWithContent(SnackbarData snackbarData) {
        this.content = snackbarData;
    }
}
