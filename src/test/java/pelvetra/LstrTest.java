/*
 * JUnit tests fix Lstr's text form of a list with a cursor. They check writing, reading the
 * elements and cursor back, comparing with or without padding, and changing delimiters. set alters
 * shared static state, so restoreDefaults resets it after each test to keep tests independent of
 * order.
 */
package pelvetra;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class LstrTest {

    private static final List<String> AB = Arrays.asList("a", "b");

    /**
     * Arguments go open, cursor, close, separator, padding, as the strings written in later tests
     * show.
     */
    @After
    public void restoreDefaults() {
        Lstr.set("<", "|", ">", ",", " ");
    }

    @Test
    public void l2sWritesTheCursorWhereAsked() {
        // The cursor index counts the elements before the marker. 0 puts it after open, size puts
        // it before close, and -1 omits it, but an empty list still shows it.
        assertEquals("< | a , b >", Lstr.l2s(AB, 0));
        assertEquals("< a | b >", Lstr.l2s(AB, 1));
        assertEquals("< a , b | >", Lstr.l2s(AB, 2));
        assertEquals("< a , b >", Lstr.l2s(AB, -1));
        assertEquals("< | >", Lstr.l2s(Collections.emptyList(), -1));
        assertNull(Lstr.l2s(null, 0));
    }

    @Test
    public void l2sRejectsCurPosPastTheSize() {
        // Size 2 allows cursor 0 to 2. 3 must throw with both numbers in the message.
        try {
            Lstr.l2s(AB, 3);
            fail();
        } catch (RuntimeException e) {
            assertEquals("curPos (3) past list size (2)", e.getMessage());
        }
    }

    @Test
    public void a2sFormatsAsTheList() {
        assertEquals("< x , y | >", Lstr.a2s(new String[] {"x", "y"}, 2));
    }

    @Test
    public void equalsExactOrIgnoringPadding() {
        // true ignores padding and false demands the exact text. A different cursor place, a
        // different element or one null side fails, while two nulls match.
        assertTrue(Lstr.equals("< a | b >", "<a|b>", true));
        assertFalse(Lstr.equals("< a | b >", "<a|b>", false));
        assertTrue(Lstr.equals("< a | b >", "< a | b >", false));
        assertFalse(Lstr.equals("< a | b >", "< a , b | >", true));
        assertFalse(Lstr.equals("< a | b >", "< a | c >", true));
        assertFalse(Lstr.equals("< a | b >", null, true));
        assertTrue(Lstr.equals(null, null, false));
    }

    @Test
    public void elementsAreReadBack() {
        assertArrayEquals(new String[] {"a", "b"}, Lstr.elementsAsArray("< a | b >"));
        assertArrayEquals(new String[] {"a", "b"}, Lstr.elementsAsArray("< | a , b >"));
        assertArrayEquals(new String[] {"a"}, Lstr.elementsAsArray("< | a >"));
        assertArrayEquals(new String[] {"a", "b"}, Lstr.elementsAsArray("< a , b >"));
        // An empty list reads back as no elements, not one empty element.
        assertEquals(0, Lstr.elementsAsArray("< | >").length);
        assertEquals(AB, Lstr.elementsAsList("< a , b | >"));
    }

    @Test
    public void curPosOfReadsThePosition() {
        assertEquals(0, Lstr.curPosOf("< | a , b >"));
        assertEquals(1, Lstr.curPosOf("< a | b >"));
        assertEquals(2, Lstr.curPosOf("< a , b | >"));
        assertEquals(-1, Lstr.curPosOf("< a , b >"));
    }

    @Test
    public void setChangesWhatIsWrittenAndRead() {
        Lstr.set("[", "^", "]", ";", " ");
        assertEquals("[ a ^ b ]", Lstr.l2s(AB, 1));
        assertEquals(AB, Lstr.elementsAsList("[a ; b^]"));
        assertEquals(2, Lstr.curPosOf("[a ; b^]"));
        assertTrue(Lstr.equals("[ a ^ b ]", "[a^b]", true));
        // Only the separator changes, and reading still finds the cursor at 2.
        Lstr.setSep(".");
        assertEquals(AB, Lstr.elementsAsList("[a . b^]"));
        assertEquals(2, Lstr.curPosOf("[a . b^]"));
    }

    @Test
    public void otherDelimitersReadBackAtEachCursorPlace() {
        Lstr.set("[", "|", "]", ";", "_");
        // Expected form for each cursor place, indexed by pos.
        String[] written = {"[_|_a_;_b_]", "[_a_|_b_]", "[_a_;_b_|_]"};
        for (int pos = 0; pos <= 2; pos++) {
            String s = Lstr.l2s(AB, pos);
            assertEquals(written[pos], s);
            assertEquals(AB, Lstr.elementsAsList(s));
            assertEquals(pos, Lstr.curPosOf(s));
        }
    }
}
