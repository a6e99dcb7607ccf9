/*
 * Stores the tag given at construction and offers nothing else.
 */
package org.soltenex.mobile.logger;

public class Logger {
    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }
}
