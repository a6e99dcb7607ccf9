package app.course.effects;

/**
 * Reported by OpenLinkAction for every kind other than 0.
 */
public final class LinkOpenedResult implements LinkResult {
    public static final LinkOpenedResult instance = new LinkOpenedResult();
}
