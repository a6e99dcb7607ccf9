/*
 * Character classes as BitSets plus three helpers for URL text. splitPath cuts a path at '/',
 * decode reverses percent-escapes and optional '+' spaces, and encode escapes every byte outside a
 * chosen set. The sets are filled once in the static block, and callers pass one of them to encode
 * to decide what stays literal.
 */
package app.url;

import parse.StringCursor;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;

public class UrlCodec {

  public static final BitSet SLASH = new BitSet(256);
  public static final BitSet UNRESERVED;
  public static final BitSet SUB_DELIMS;
  public static final BitSet PATH_CHARS;
  public static final BitSet QUERY_CHARS;
  public static final BitSet URI_CHARS;
  public static final BitSet SEGMENT_DELIMS;
  public static final BitSet PATH_UNRESERVED;
  public static final BitSet FRAGMENT_CHARS;

  static {
    SLASH.set('/');
    UNRESERVED = new BitSet(256);
    SUB_DELIMS = new BitSet(256);
    PATH_CHARS = new BitSet(256);
    QUERY_CHARS = new BitSet(256);
    URI_CHARS = new BitSet(256);
    SEGMENT_DELIMS = new BitSet(256);
    PATH_UNRESERVED = new BitSet(256);
    FRAGMENT_CHARS = new BitSet(256);

    for (int ch = 'a'; ch <= 'z'; ++ch) {
      UNRESERVED.set(ch);
    }

    for (int ch = 'A'; ch <= 'Z'; ++ch) {
      UNRESERVED.set(ch);
    }

    for (int ch = '0'; ch <= '9'; ++ch) {
      UNRESERVED.set(ch);
    }

    UNRESERVED.set('_');
    UNRESERVED.set('-');
    UNRESERVED.set('.');
    UNRESERVED.set('*');

    PATH_UNRESERVED.or(UNRESERVED);
    // added after the copy above, so PATH_UNRESERVED doesn't contain these
    UNRESERVED.set('!');
    UNRESERVED.set('~');
    UNRESERVED.set('\'');
    UNRESERVED.set('(');
    UNRESERVED.set(')');

    SUB_DELIMS.set(',');
    SUB_DELIMS.set(';');
    SUB_DELIMS.set(':');
    SUB_DELIMS.set('$');
    SUB_DELIMS.set('&');
    SUB_DELIMS.set('+');
    SUB_DELIMS.set('=');

    // PATH_CHARS has neither '/' nor '@', so encoding a value with it escapes '/' as %2F.
    PATH_CHARS.or(UNRESERVED);
    PATH_CHARS.or(SUB_DELIMS);

    QUERY_CHARS.or(UNRESERVED);
    QUERY_CHARS.set(';');
    QUERY_CHARS.set(':');
    QUERY_CHARS.set('@');
    QUERY_CHARS.set('&');
    QUERY_CHARS.set('=');
    QUERY_CHARS.set('+');
    QUERY_CHARS.set('$');
    QUERY_CHARS.set(',');

    FRAGMENT_CHARS.or(QUERY_CHARS);
    FRAGMENT_CHARS.set('/');

    SEGMENT_DELIMS.set(';');
    SEGMENT_DELIMS.set('/');
    SEGMENT_DELIMS.set('?');
    SEGMENT_DELIMS.set(':');
    SEGMENT_DELIMS.set('@');
    SEGMENT_DELIMS.set('&');
    SEGMENT_DELIMS.set('=');
    SEGMENT_DELIMS.set('+');
    SEGMENT_DELIMS.set('$');
    SEGMENT_DELIMS.set(',');
    SEGMENT_DELIMS.set('[');
    SEGMENT_DELIMS.set(']');

    // URI_CHARS keeps delimiters such as '?', '/', '[' and ']' literal, so encoding with it leaves
    // an assembled URI's separators in place.
    URI_CHARS.or(SEGMENT_DELIMS);
    URI_CHARS.or(UNRESERVED);
  }

  /**
   * Each slash after an optional leading one closes a segment, so doubled slashes give empty
   * segments. With the cursor at the first character, "/a//b/" yields a, "", b, "". An empty path
   * returns an empty list, and a null path throws at length().
   */
  public static List splitPath(String path) {
    StringCursor cursor = new StringCursor(path.length());

    if (cursor.atEnd()) {
      return Collections.emptyList();
    }

    char firstChar = path.charAt(cursor.pos);

    if (SLASH.get(firstChar)) {
      // to avoid empty string at start
      cursor.updatePos(cursor.pos + 1);
    }

    List<String> results = new ArrayList<>();
    StringBuilder buffer = new StringBuilder();

    while (!cursor.atEnd()) {
      char currentChar = path.charAt(cursor.pos);

      if (SLASH.get(currentChar)) {
        results.add(buffer.toString());
        buffer.setLength(0);
      } else {
        buffer.append(currentChar);
      }

      cursor.updatePos(cursor.pos + 1);
    }

    // Adds the last segment even when empty, so "/" gives a single empty string and any non-empty
    // path gives at least one element.
    results.add(buffer.toString());
    return results;
  }

  /**
   * Percent-decodes into bytes, then decodes those bytes with charset; null in gives null out.
   * Each input char adds at most one byte, so content.length() bytes suffice. Example: "a%20b+c"
   * with convertPlus gives "a b c".
   */
  public static String decode(String content, Charset charset, boolean convertPlus) {
    if (content == null) {
      return null;
    }

    ByteBuffer buffer = ByteBuffer.allocate(content.length());
    CharBuffer source = CharBuffer.wrap(content);

    while (source.hasRemaining()) {
      char firstChar = source.get();

      // A '%' followed by fewer than two chars falls through to the last branch and is copied as a
      // plain '%' byte.
      if (firstChar == '%' && source.remaining() >= 2) {
        char highChar = source.get();
        char lowChar = source.get();
        int highValue = Character.digit(highChar, 16);
        int lowValue = Character.digit(lowChar, 16);

        if (highValue != -1 && lowValue != -1) {
          buffer.put((byte) ((highValue << 4) + lowValue));
        } else {
          buffer.put((byte) '%');
          buffer.put((byte) highChar);
          buffer.put((byte) lowChar);
        }
      } else if (convertPlus && firstChar == '+') {
        buffer.put((byte) ' ');
      } else {
        buffer.put((byte) firstChar);
      }
    }

    ((Buffer) buffer).flip();
    CharBuffer decodedChars = charset.decode(buffer);
    return decodedChars.toString();
  }

  /**
   * Encodes content with charset and walks the bytes: allowed values are copied, a space becomes
   * '+' when method is true, and anything else becomes %XY in upper-case hex. With UTF-8 and
   * UNRESERVED, "a b" gives "a%20b" (or "a+b" with method true).
   */
  public static String encode(String content, Charset charset, BitSet allowedCharacters, boolean method) {
    if (content == null) {
      return null;
    }

    StringBuilder builder = new StringBuilder();
    ByteBuffer encodedBytes = charset.encode(content);

    while (encodedBytes.hasRemaining()) {
      // Masking turns signed bytes into 0–255, so each value can index the 256-bit sets and splits
      // into two hex digits.
      int value = encodedBytes.get() & 0xFF;
      if (allowedCharacters.get(value)) {
        builder.append((char) value);
      } else if (method && value == ' ') {
        builder.append('+');
      } else {
        builder.append("%");
        char hexHigh = Character.toUpperCase(Character.forDigit((value >> 4) & 0xF, 16));
        char hexLow = Character.toUpperCase(Character.forDigit(value & 0xF, 16));
        builder.append(hexHigh);
        builder.append(hexLow);
      }
    }

    return builder.toString();
  }
}
