/*
 * Callbacks for transcript events: new timed text, a selected position, a callback status change,
 * and a download request.
 */
package org.soltenex.mobile.player;

import subtitleFile.TimedTextObject;

public interface TranscriptListener {
  void updateTranscript(TimedTextObject transcript);

  void updateSelection(int pos);

  void updateTranscriptCallbackStatus(boolean status);

  void downloadTranscript();
}
