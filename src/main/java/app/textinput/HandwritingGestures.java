package app.textinput;

import android.view.inputmethod.HandwritingGesture;

import app.convert.HandwritingFlags;
import app.convert.ParsedUrl;
import app.convert.TextRanges;

import app.dispatch3.DispatchFunction;

import app.util3.CommitText;
import app.util3.EditCommand;
import app.util3.SetCursor;
import app.util3.TextSelection;

import resources.StringResources;

/**
 * Singleton object that manages handwriting gesture-related functionality.
 * Provides methods for handling handwriting gestures and flags.
 */
public final class HandwritingGestures {

    public static final HandwritingGestures INSTANCE = new HandwritingGestures();

    private HandwritingGestures() {
        super();
    }

    /**
     * Performs the fallback action for a handwriting gesture.
     *
     * @param gesture The handwriting gesture that needs to be handled with a fallback.
     * @param dispatch A callback function to dispatch edit commands.
     * @return An integer status code indicating the outcome of the fallback operation.
     * Returns 3 if the fallback text is null, or 5 if the fallback text is committed.
     */
    public static int performFallbackGesture(HandwritingGesture gesture, DispatchFunction dispatch) {
        String fallbackText = gesture.getFallbackText();

        // If there is no fallback text, return status code 3.
        if (fallbackText == null) {
            return 3;
        }

        // Otherwise, commit the fallback text and return status code 5.
        dispatch.invoke(new CommitText(fallbackText, 1));
        return 5;
    }

    /**
     * Optionally extends the range over separator characters next to it and dispatches
     * the resulting selection commands.
     *
     * @param range the selection range in the format of (start, end)
     * @param text a ParsedUrl instance providing the text content and length
     * @param adjustToWord flag indicating whether to adjust the range
     * @param dispatch a callback function to dispatch a command
     */
    public static void expandSelectionToWord(long range, ParsedUrl text, boolean adjustToWord, DispatchFunction dispatch) {
        // Checks if adjustment is needed
        if (adjustToWord) {
            // Extracts start (high 32 bits) and end (low 32 bits) of the range
            int start = (int) (range >> 32);
            // Text start and end read as '\n' below. That is a space but not a separator, so a
            // boundary there only lets the opposite side expand.
            int end = (int) (range & 0x00000000FFFFFFFFL);

            // Checks the character before the selection start
            int c1 = start > 0 ? Character.codePointBefore(text, start) : '\n';

            // Checks the character at the selection end
            int c2 = end < text.body.length() ? Character.codePointAt(text, end) : '\n';

            // Expands left if character before selection is separator and right item is space or punctuation
            if (TextInputUtils.isSeparatorChar(c1) && (TextInputUtils.isSpaceChar(c2) || TextInputUtils.isPunctuationChar(c2))) {
                // Moves left one code point at a time, so surrogate pairs step by 2. Example: in
                // "foo   bar" with range (6, 9), the start walks back over the spaces to 3.
                while (true) {
                    int size = Character.charCount(c1);
                    start -= size;
                    // Stop at text start, because codePointBefore would throw at index 0.
                    if (start == 0) break;

                    c1 = Character.codePointBefore(text, start);
                    if (!TextInputUtils.isSeparatorChar(c1)) break;
                }
                range = StringResources.pack(start, end);

            // Expands right if character after selection is separator and left item is space or punctuation
            } else if (TextInputUtils.isSeparatorChar(c2) && (TextInputUtils.isSpaceChar(c1) || TextInputUtils.isPunctuationChar(c1))) {
                while (true) {
                    int size = Character.charCount(c2);
                    end += size;
                    // Stop at text end, because codePointAt would throw at the length.
                    if (end == text.body.length()) break;

                    c2 = Character.codePointAt(text, end);
                    if (!TextInputUtils.isSeparatorChar(c2)) break;
                }
                range = StringResources.pack(start, end);
            }
        }

        // Creates a command to set the selection and cursor
        int offset = (int) (range & 0x00000000FFFFFFFFL);  // Extracts the offset
        // Both selection ends are the low 32 bits of range, so this selects no characters.
        EditCommand select = new TextSelection(offset, offset);  // Create a text selection edit command
        int cursor = TextRanges.lineOf(range);
        EditCommand cursorCommand = new SetCursor(cursor, 0);  // Create a cursor command
        // The selection command comes first, then the cursor command, and both run through a
        // single dispatch call.
        EditCommand[] group = new EditCommand[]{ select, cursorCommand };
        GestureConsumerGroup combined = new GestureConsumerGroup(group);

        dispatch.invoke(combined);  // Dispatches the combined command
    }

    /**
     * Resolves and returns the recognition flags based on the provided mode.
     *
     * @param mode the input mode
     * @return an integer representing the recognition flags based on the input mode
     */
    public static int resolveRecognitionFlags(int mode) {
        // Only mode 1 gives HandwritingFlags.DEFAULT. Mode 2 and every other value give 0.
        if (mode != 1) {
            if (mode != 2) {
                return 0;
            } else {
                return 0;
            }
        }

        return HandwritingFlags.DEFAULT;
    }
}
