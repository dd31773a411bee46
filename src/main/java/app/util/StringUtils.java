/*
 * Small string helpers for building log and parser messages. Several append to a caller-supplied
 * StringBuilder, changing it in place, and return its full contents.
 */
package app.util;

import android.util.Log;

import androidx.fragment.app.Fragment;

import b.r.c.p;

import org.xmlpull.v1.XmlPullParser;

public class StringUtils {

    /**
     * String.valueOf turns null into "null", so addLength(null, 2) returns 6 rather than throwing.
     */
    public static int addLength(String value, int i) {
        return String.valueOf(value).length() + i;
    }

    public static String appendText(p parser, StringBuilder s) {
        s.append(parser.l());
        return s.toString();
    }

    public static String concat(String s, String text) {
        return s + text;
    }

    public static String concat3(String s, String d, String text) {
        return s + d + text;
    }

    /**
     * Appends the parser's position text, then the suffix, and returns everything the builder now
     * holds.
     */
    public static String appendPositionDescription(XmlPullParser parser, StringBuilder s, String text) {
        s.append(parser.getPositionDescription());
        s.append(text);
        return s.toString();
    }

    public static StringBuilder newBuilder(String s) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(s);
        return stringBuilder;
    }

    /**
     * After logging, the fragment's text remains appended to the caller's builder.
     */
    public static void logFragment(StringBuilder stringBuilder, Fragment fragment, String tag) {
        stringBuilder.append(fragment);
        Log.d(tag, stringBuilder.toString());
    }
}
