/*
 * Walks every id in the translations array and takes the translated text from each response. It
 * finds the matching node through view.semanticsNodes(), looks up an action stored under p_2.m in
 * that node's metadata, and invokes the action's callback with the text wrapped in p1.i_2. A null
 * at any step skips that id and moves on to the next one.
 */
package app.translation;

import android.util.LongSparseArray;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;
import m1.p_2;
import m1.q_2;
import m1.w_2;
import m1.x_2;

/**
 * Applies translations from a {@link LongSparseArray} to the corresponding UI nodes
 * identified by their IDs.
 */
public final class ViewTranslationApplier {
    public static final ViewTranslationApplier INSTANCE = new ViewTranslationApplier();

    private ViewTranslationApplier() {
    }

    /**
     * Apply translations to the corresponding views.
     */
    public static void applyTranslations(ViewTree view, LongSparseArray translations) {

        int size = translations.size();
        for (int i = 0; i < size; i++) {

            // Keys are longs but are cast to int when finding the node, so an id above the int
            // range wraps; for example 4294967297L looks up node 1.
            long id = translations.keyAt(i);
            ViewTranslationResponse response = (ViewTranslationResponse) translations.get(id);
            if (response != null) {

                TranslationResponseValue value = A9.a_2.n(response);
                if (value != null) {

                    CharSequence translatedText = value.getText();
                    if (translatedText != null) {

                        x_2 node = (x_2) view.semanticsNodes().b((int) id);
                        if (node != null) {

                            w_2 info = node.a;
                            if (info != null) {

                                q_2 metadata = info.d;

                                m1.a_2 action = (m1.a_2) hc.b_2.t(metadata, p_2.m);
                                if (action != null) {

                                    pc.c_2 callback = (pc.c_2) action.b;
                                    if (callback != null) {

                                        // The callback's Boolean result does not affect the loop;
                                        // the next id is processed regardless.
                                        Boolean result = (Boolean) callback.invoke(new p1.i_2(translatedText.toString()));

                                    }

                                }

                            }

                        }

                    }

                }

            }

        }

    }
}
