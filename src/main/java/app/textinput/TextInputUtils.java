package app.textinput;

import modifier.Modifier2;

import textstate.LayoutSnapshot;
import textstate.StepCallback;

import android.graphics.PointF;
import android.view.inputmethod.ExtractedText;

import app.convert.Affinity;
import app.convert.TextLayout;
import app.convert.TextRanges;
import app.convert.TextSource;

import app.semantics.Density;

import app.util3.SheetContent;

import textfield.TextSession;

import coordinates.TextCoordinates;

import geometry.Offset;
import geometry.Rect;

import strings.TextUtils2;

import resources.StringResources;

public abstract class TextInputUtils {

    /**
     * Returns -1 when there is no snapshot, no coordinates, or when the point misses the nearest
     * line by more than the touch slop.
     */
    public static final int getOffsetForPosition(StepCallback callback, long sourcePosition, Density density) {
        LayoutSnapshot snapshot = callback.getSnapshot();
        if (snapshot != null) {
            TextSource textLayout = snapshot.result.layout;
            TextCoordinates coordinates = callback.getCoordinates();
            if (coordinates != null) {

                // Transform to the TextLayout's node coord.
                long positionInLayout = coordinates.localPositionOf(sourcePosition);

                int lineIndex = findLineForPosition(textLayout, positionInLayout, density);
                if (lineIndex != -1) {
                    float upperBound = textLayout.getLineTop(lineIndex);
                    float lowerBound = textLayout.getLineBottom(lineIndex);
                    // x is kept, but y snaps to the middle of the line, so a touch near its edge
                    // stays on that line. Example: top 10 and bottom 30 give 20.
                    float vertical = 0.5f * (upperBound + lowerBound);
                    long input = Offset.of(positionInLayout, vertical, 1);
                    return textLayout.getOffsetForPosition(input);
                }
            }
        }
        return -1;
    }

    /**
     * Returns UNSPECIFIED if either rect has no offset. Otherwise it returns the union: the
     * smallest start and the largest end. Example: (3,5) and (8,12) give (3,12).
     */
    public static final long getSelectionRangeBetween(StepCallback callback, Rect startRect, Rect endRect, int granularity, Affinity affinity) {
        long cursorOffset1 = getCursorOffset(callback, startRect, granularity, affinity);
        if (TextRanges.isUnspecified(cursorOffset1)) {
            return TextRanges.UNSPECIFIED;
        }
        // Only looked up after the first offset succeeds.
        long cursorOffset2 = getCursorOffset(callback, endRect, granularity, affinity);
        if (TextRanges.isUnspecified(cursorOffset2)) {
            return TextRanges.UNSPECIFIED;
        }

        int val1 = (int) (cursorOffset1 >> 32);
        int val2 = (int) (cursorOffset2 >> 32);
        int min = Math.min(val1, val2);  // Min of both starting points

        int end1 = (int) (cursorOffset1 & 0x00000000FFFFFFFFL);
        int end2 = (int) (cursorOffset2 & 0x00000000FFFFFFFFL);
        int max = Math.max(end1, end2);  // Max of both ending points

        return StringResources.pack(min, max);
    }

    public static final boolean isCursorAtBoundary(TextLayout textLayout, int cursorPosition){
        TextSource source = textLayout.layout;
        int cursorLine = source.getLineForOffset(cursorPosition);
        int lineStart = textLayout.getLineStart(cursorLine);
        int lineEnd = source.getLineEnd(cursorLine, false);

        boolean isCursorBreak = cursorPosition == lineStart || cursorPosition == lineEnd;
        if (isCursorBreak){
            if (textLayout.getLineEndAt(cursorPosition) != textLayout.getSegment(cursorPosition)) {
                return true;
            }
        } else {
            // The cursor is not at its line start here, so cursorPosition - 1 stays on the same
            // line.
            if (textLayout.getSegment(cursorPosition) != textLayout.getSegment(cursorPosition-1)){
                return true;
            }
        }
        return false;
    }

    /**
     * Converts a {@link SheetContent} into an ExtractedText object, which is used to provide
     * information about the text content and selection to the input method.
     *
     * @param SheetContent the TextFieldValue to be converted
     * @return an ExtractedText object with the TextFieldValue's information
     */
    public static final ExtractedText toExtractedText(SheetContent SheetContent) {
        // Create a new ExtractedText object
        ExtractedText outText = new ExtractedText();

        // Set the text of the ExtractedText object to the text field's text
        outText.text = SheetContent.annotated.text;

        // Set the start offset to 0, indicating the start of the text
        outText.startOffset = 0;

        // Set the partial end offset to the length of the text field's text
        outText.partialEndOffset = SheetContent.annotated.text.length();

        // Set the partial start offset to -1, indicating that we're not editing a partial text
        outText.partialStartOffset = -1;

        // Retrieve the selection range
        long selectionIcuIndex = SheetContent.selection;

        // Set the selection start offset to the start of the current text range
        outText.selectionStart = TextRanges.selectionStart(selectionIcuIndex);

        // Set the selection end offset to the end of the current text range
        outText.selectionEnd = TextRanges.selectionEnd(selectionIcuIndex);

        // Mark the text as single line unless it contains a newline character
        outText.flags = TextUtils2.containsChar(SheetContent.annotated.text, '\n') ? 0 : 1;

        // Return the completed ExtractedText object
        return outText;
    }

    /**
     * The raw float bits of x go in the high 32 bits and those of y in the low 32 bits. The mask
     * stops a negative y from overwriting x. Example: (1.0f, 2.0f) gives 0x3F800000_40000000.
     */
    public static final long packPoint(PointF pointF) {
        long packFloats = (long) Float.floatToRawIntBits(pointF.x) << 32 | Float.floatToRawIntBits(pointF.y) & 0x00000000FFFFFFFFL;
        return packFloats;
    }

    /**
     * Points on an edge count as inside. A NaN coordinate is never inside.
     */
    public static final boolean containsPoint(Rect rect, float x, float y) {

        boolean containedWithin = x <= rect.right && rect.left <= x;
        if (containedWithin) {
            return y <= rect.bottom && rect.top <= y;
        }
        return false;
    }

    /**
     * position holds x and y as float bits, x in the high 32 bits and y in the low 32, as
     * packPoint builds them.
     */
    public static final int findLineForPosition(TextSource textSource, long position, Density density) {

        boolean withinVerticalBounds;
        boolean withinHorizontalBounds;
        // Without a density the slop is 0, so the point must lie within the line itself.
        float touchSlop = density != null ? density.getTouchSlop() : 0.0f;

        int index = (int) (position & 0x00000000FFFFFFFFL);
        int line = textSource.getLineForVertical(Float.intBitsToFloat(index));
        float yPosition = Float.intBitsToFloat(index);

        // Check if the y-position is out of the line's vertical bounds
        withinVerticalBounds = yPosition < textSource.getLineTop(line) - touchSlop
                || yPosition > textSource.getLineBottom(line) + touchSlop;

        // Despite its name, the flag is true when y lies more than touchSlop above the line top or
        // below its bottom.
        if (withinVerticalBounds) {
           return -1;
        }
        index = (int) (position >> 32);
        float xPosition = Float.intBitsToFloat(index);

        // Check if the x-position is out of the line's horizontal bounds
        withinHorizontalBounds = xPosition < -touchSlop || xPosition > textSource.width + touchSlop;

        // x must lie in 0..width, widened by touchSlop on each side. Example: width 100 and slop 8
        // accept -8 to 108.
        if (withinHorizontalBounds) {
            return -1;
        }
        return line;
    }

    /**
     * Returns UNSPECIFIED when the layout or the coordinates are missing.
     */
    public static final long getCursorOffset(StepCallback node, Rect textBounds, int direction, Affinity indexMapping) {

        LayoutSnapshot layoutSnapshot = node.getSnapshot();
        TextSource layout = layoutSnapshot != null ? layoutSnapshot.result.layout : null;

        TextCoordinates layoutCoordinates = node.getCoordinates();

        // Translating by the position of offset 0 moves textBounds into the layout's coordinate
        // space.
        if (layout != null && layoutCoordinates != null) {
            // Use the layout to get the position of the cursor based on these bounds
            return layout.getOffsetForBoundary(textBounds.translate(layoutCoordinates.localPositionOf(0L)), direction, indexMapping);
        }
        return TextRanges.UNSPECIFIED;
    }

    public static final boolean isPunctuationChar(int codePoint) {
        int charType = Character.getType(codePoint);
        // These are Character's punctuation categories: connector, dash, start, end, final quote,
        // initial quote and other.
        return charType == 23 ||
                charType == 20 ||
                charType == 22 ||
                charType == 30 ||
                charType == 29 ||
                charType == 24 ||
                charType == 21;
    }

    public static final boolean isSpaceChar(int codePoint) {
        return Character.isWhitespace(codePoint) || codePoint == 0x00A0;  // 0xA0 is the non-breaking space character
    }

    public static final boolean isSeparatorChar(int codePoint) {
        // Newline and line or paragraph separators are excluded, so expansion stops at line
        // breaks. '\r' and NBSP still count as separators.
        if (isSpaceChar(codePoint)) {

            // Exclude paragraph separators, line separators and newline
            int charType = Character.getType(codePoint);
            return (charType != 14 && charType != 13 && codePoint != '\n');
        }
        return false;
    }

    public static final Modifier2 applyTextInputModifier(Modifier2 modifier2,
                                                   TextInputSession session,
                                                   StepCallback stepCallback,
                                                   TextSession textSession) {
       TextInputModifierElement element = new TextInputModifierElement(session, stepCallback, textSession);
       return modifier2.then(element);
    }
}
