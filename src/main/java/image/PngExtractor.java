/*
 * Reads PNG images by passing each call to a FormatExtractor set up for the image/png MIME type.
 * Call order is whatever the wrapped extractor requires.
 */
package image;

import extractor.CalendarViewModel;
import extractor.Extractor;
import extractor.ExtractorInput;
import extractor.FormatExtractor;
import extractor.TrackOutput;

/** Extracts PNG images as a single sample. */
public final class PngExtractor implements Extractor {
  public final FormatExtractor extractor;

  public PngExtractor() {
    // The numeric arguments are passed as given to FormatExtractor.
    extractor = new FormatExtractor(35152, 2, "image/png");
  }

  @Override
  public void init(TrackOutput output) {
    extractor.init(output);
  }

  @Override
  public boolean sniff(ExtractorInput input) {
    return extractor.sniff(input);
  }

  @Override
  public int read(ExtractorInput input, CalendarViewModel seekPosition) {
    // Returns the wrapped extractor's result code unchanged.
    return extractor.read(input, seekPosition);
  }

  @Override
  public void seek(long position, long timeUs) {
    extractor.seek(position, timeUs);
  }

  @Override
  public void release() {
    // Do nothing.
  }
}
