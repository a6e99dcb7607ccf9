package app.course.effects;

/**
 * Reported by OpenLinkAction kind 0, whether or not the open threw.
 */
public final class LinkFailedResult implements LinkResult {
    public static final LinkFailedResult instance = new LinkFailedResult();
}
