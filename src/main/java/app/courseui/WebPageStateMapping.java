/*
 * Lookup tables from enum ordinal to a small case number, for switching on WebPageEvent (1-3) and
 * CourseLinkType (1-7). Both arrays are filled once, when the class loads, and shared by every
 * reader.
 */
package app.courseui;

import app.navigation.CourseLinkType;
import app.webview.WebPageEvent;

public abstract class WebPageStateMapping {
    public static final int[] $SwitchMap$app$webview$WebPageEvent;
    public static final int[] $SwitchMap$app$navigation$CourseLinkType;

    static {
        // Sizing by values().length makes every ordinal a valid index. Any constant not listed
        // keeps 0, which matches no case.
        int[] is = new int[WebPageEvent.values().length];
        // If a constant is absent at run time, catching NoSuchFieldError leaves its slot at 0
        // instead of failing class initialisation. Example: EXTERNAL maps to 7.
        try {
            is[WebPageEvent.WEB_PAGE_LOADED.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {}
        try {
            is[WebPageEvent.WEB_PAGE_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e1) {}
        try {
            is[WebPageEvent.RELOAD_WEB_PAGE.ordinal()] = 3;
        } catch (NoSuchFieldError e1) {}
        $SwitchMap$app$webview$WebPageEvent = is;
        int[] is1 = new int[CourseLinkType.values().length];
        try {
            is1[CourseLinkType.ENROLLED_COURSE_INFO.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {}
        try {
            is1[CourseLinkType.ENROLLED_PROGRAM_INFO.ordinal()] = 2;
        } catch (NoSuchFieldError e1) {}
        try {
            is1[CourseLinkType.PROGRAM_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e1) {}
        try {
            is1[CourseLinkType.COURSE_INFO.ordinal()] = 4;
        } catch (NoSuchFieldError e1) {}
        try {
            is1[CourseLinkType.ENROLL.ordinal()] = 5;
        } catch (NoSuchFieldError e1) {}
        try {
            is1[CourseLinkType.COURSE.ordinal()] = 6;
        } catch (NoSuchFieldError e1) {}
        try {
            is1[CourseLinkType.EXTERNAL.ordinal()] = 7;
        } catch (NoSuchFieldError e1) {}
        $SwitchMap$app$navigation$CourseLinkType = is1;
    }
}
