package parse;

/**
 * A position that walks from 0 up to an upper bound, as UrlCodec.splitPath reads a path.
 */
public final class StringCursor {
  public final int upperBound;
  public int pos;

  public StringCursor(int upperBound) {
    this.upperBound = upperBound;
  }

  public void updatePos(int pos) {
    this.pos = pos;
  }

  public boolean atEnd() {
    return this.pos >= this.upperBound;
  }
}
