/*
 * Turns an HTML string into an HtmlDocument. It wires a builder and tokeniser by hand, pushes
 * every token into the builder up to and including the end-of-file token, and then closes the
 * reader and drops everything except the document.
 */
package html;

import dom.HtmlDocument;
import parsing.MarkupParser;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;

import org.jsoup.parser.B_2;
import org.jsoup.parser.C_2;
import org.jsoup.parser.D_2;
import org.jsoup.parser.G_2;
import org.jsoup.parser.H_2;
import org.jsoup.parser.I_2;

public class HtmlParser {

    private HtmlParser() {
    }

    public static HtmlDocument parse(String html) {
        org.jsoup.parser.b_2 builder = new org.jsoup.parser.b_2();
        StringReader reader = new StringReader(html);
        MarkupParser parser = new MarkupParser(builder);
        (builder.d = new HtmlDocument()).parser = parser;
        builder.a = parser;
        builder.h = D_2.c;
        builder.b = new org.jsoup.parser.a_2(reader, 32768);
        builder.g = null;
        builder.c = new I_2(builder.b, (C_2) parser.errors);
        builder.e = new ArrayList(32);
        builder.f = "";
        builder.k = B_2.Initial;
        builder.l = null;
        builder.m = false;
        builder.n = null;
        builder.o = null;
        builder.p = new ArrayList();
        builder.q = new ArrayList();
        builder.r = new G_2.e_2();
        builder.s = true;
        builder.t = false;
        I_2 tokeniser = builder.c;
        H_2 eof = H_2.EOF;
        // Each pass yields one token. The inner loop first runs tokeniser.c.e until tokeniser.e
        // turns true. Pending text in tokeniser.g wins, then a held string in tokeniser.f, and
        // otherwise the token in tokeniser.d is used.
        while (true) {
            G_2.a_2 pendingChars = tokeniser.l;
            G_2 token = pendingChars;
            while (!tokeniser.e) {
                tokeniser.c.e(tokeniser, tokeniser.a);
            }
            StringBuilder sb = tokeniser.g;
            if (sb.length() != 0) {
                String string = sb.toString();
                // Clearing the buffer and f here keeps the same text from being sent again on the
                // next pass.
                sb.delete(0, sb.length());
                tokeniser.f = null;
                pendingChars.b = string;
            } else {
                String str = tokeniser.f;
                if (str != null) {
                    pendingChars.b = str;
                    tokeniser.f = null;
                } else {
                    tokeniser.e = false;
                    token = tokeniser.d;
                }
            }
            builder.b(token);
            // token.f() runs only after the builder has used the token, because the same token
            // objects such as tokeniser.l are reused on later passes.
            token.f();
            if (token.a == eof) {
                break;
            }
        }
        org.jsoup.parser.a_2 charReader = builder.b;
        Reader source = charReader.b;
        // An IOException on close is ignored, and the finally block clears the reader's fields
        // whether or not close succeeded.
        if (source != null) {
            try {
                try {
                    source.close();
                } catch (IOException ignored) {
                }
            } finally {
                charReader.b = null;
                charReader.a = null;
                charReader.h = null;
            }
        }
        // Afterwards the builder holds no reader, tokeniser or list; only builder.d is handed
        // back.
        builder.b = null;
        builder.c = null;
        builder.e = null;
        return builder.d;
    }
}
