package events;

/**
 * HTTP methods.
 */
public enum HttpMethod {
    /**
     * Declaration order fixes the ordinals: GET is 0 and POST is 1.
     */
    GET,
    POST;

}
