/*
 * Checks StringUtils' text helpers under Robolectric: length arithmetic, concatenation, appending
 * to a shared builder, adding an XML parser's position description, and logging a fragment under a
 * tag.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import android.util.Xml;

import androidx.fragment.app.Fragment;

import b.r.c.p;

import java.io.StringReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class StringUtilsTest {
    @Test
    public void helpersBuildAndLogText() throws Exception {
        // The expected 6 for a null text and 2 pins addLength's result for null input.
        assertEquals(6, StringUtils.addLength(null, 2));
        assertEquals("ab", StringUtils.concat("a", "b"));
        assertEquals("abc", StringUtils.concat3("a", "b", "c"));

        StringBuilder builder = StringUtils.newBuilder("x");
        // The builder from newBuilder is changed in place, so it still holds "xy" in the next
        // step.
        assertEquals("xy", StringUtils.appendText(new p("y"), builder));
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader("<a/>"));
        parser.next();
        // parser.next() first moved the parser onto the <a/> start tag, so the description is the
        // one for that position, placed between "xy" and "!".
        assertEquals("xy" + parser.getPositionDescription() + "!",
                StringUtils.appendPositionDescription(parser, builder, "!"));

        Fragment fragment = new Fragment();
        StringUtils.logFragment(StringUtils.newBuilder("shown: "), fragment, "tag");
        // ShadowLog keeps messages by tag; the message is the builder's text followed by the
        // fragment's toString.
        assertEquals("shown: " + fragment, ShadowLog.getLogsForTag("tag").get(0).msg);
    }
}
