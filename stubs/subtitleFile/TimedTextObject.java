package subtitleFile;

/**
 * Stand-in for the subtitle library's parsed transcript (package subtitleFile), which no registry
 * serves. The app only hands it from the transcript loader to its listener.
 */
public class TimedTextObject {
}
