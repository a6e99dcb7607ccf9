/*
 * Three log severities; two of them print text that differs from their constant names.
 */
package app.segment;

import kotlin.NoWhenBranchMatchedException;

public enum LogLevel {
    ERROR,
    WARNING,
    DEBUG;

    LogLevel() {

    }

    @Override
    public final String toString() {
        // ERROR prints in capitals while the others print capitalized, so callers matching on the
        // text must use these exact strings. No current constant reaches the throw after the
        // switch.
        switch(this) {
            case ERROR: return "ERROR";
            case WARNING: return "Warning";
            case DEBUG: return "Debug";
        }
        throw new NoWhenBranchMatchedException();
    }
}
