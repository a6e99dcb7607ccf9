/*
 * Handles menu item clicks in two ways chosen by kind. Kind 0 hands the event's selected value to
 * the selection callback's onSelect. Any other kind launches the text classification's intent as a
 * PendingIntent built for the given context. target and payload are untyped and cast per kind, so
 * a mismatched pair fails with ClassCastException at click time. Both branches report the click as
 * handled.
 */
package app.ui.actionmode;

import android.app.PendingIntent;
import android.content.Context;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

import app.ui.selection.SelectionCallback;

public final class MenuClickListener implements MenuItem.OnMenuItemClickListener {
  public final int kind;
  public final Object target; // SelectionCallback or Context
  public final Object payload; // SelectionEvent or TextClassification

  public MenuClickListener(int kind, Object target, Object payload) {
    this.kind = kind;
    this.target = target;
    this.payload = payload;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem p0) {
    int kind = this.kind;
    Object payload = this.payload;
    Object target = this.target;
    switch (kind) {
      case 0:
        SelectionCallback host = (SelectionCallback) target;
        SelectionEvent modeState = (SelectionEvent) payload;
        host.onSelect.invoke(modeState.selected);
        return true;
      default:
        Context context = (Context) target;
        TextClassification classification = (TextClassification) payload;
        TextActions textActions = TextActions.INSTANCE;
        IntentLauncher.INSTANCE.getClass();
        String text = classification.getText();
        // The request code is the text's hashCode, or 0 when the text is null, so different texts
        // usually get separate PendingIntents rather than sharing one.
        IntentLauncher.start(PendingIntent.getActivity(context, text != null ? text.hashCode() : 0, classification.getIntent(), 201326592));
        return true;
    }
  }
}
