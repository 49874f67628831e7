package pelvetra;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Lstr {

    public Lstr() throws RuntimeException {
        throw new RuntimeException("This class is not instantiable");
    }

    private static final String DEFAULT_HEAD = "<";
    private static final String DEFAULT_CUR  = "|";
    private static final String DEFAULT_TAIL = ">";
    private static final String DEFAULT_SEP  = ",";
    private static final String DEFAULT_PAD  = " ";

    /**
     * Formatting and parsing both read these shared values, so changing them affects every caller.
     */
    private static String head = DEFAULT_HEAD;
    private static String cur  = DEFAULT_CUR;
    private static String tail = DEFAULT_TAIL;
    private static String sep  = DEFAULT_SEP;
    private static String pad  = DEFAULT_PAD;

    public static String getHead() {
        return head;
    }

    public static void setHead(String head) {
        Lstr.head = head;
    }

    public static String getCur() {
        return cur;
    }

    public static void setCur(String cur) {
        Lstr.cur = cur;
    }

    public static String getTail() {
        return tail;
    }

    public static void setTail(String tail) {
        Lstr.tail = tail;
    }

    public static String getSep() {
        return sep;
    }

    public static void setSep(String sep) {
        Lstr.sep = sep;
    }

    public static String getPad() {
        return pad;
    }

    public static void setPad(String pad) {
        Lstr.pad = pad;
    }

    public static void set(String h, String c, String t, String s, String p) {
        head = h;
        cur = c;
        tail = t;
        sep = s;
        pad = p;
    }

    public static <T> String l2s(List<T> list, int curPos) {
        if (list == null) {
            return null;
        }
        int listLen = list.size();
        if (listLen == 0) {
            // An empty list always shows the cursor, whatever curPos is.
            return head + pad + cur + pad + tail;
        }
        // curPos equal to the size puts the cursor after the last element. Any negative value
        // leaves it out.
        if (curPos > listLen) {
            String err = "curPos (%d) past list size (%d)";
            throw new RuntimeException(String.format(err, curPos, listLen));
        }
        List<String> all = new ArrayList();
        for (int i = 0; i < listLen; i++) {
            all.add(list.get(i).toString());
        }
        if (curPos > -1) {
            all.add(curPos, "|");
        }

        String x = all.toString(); // "[" + element.toString()* + "]"
        // The cursor is inserted as a literal "|" and rewritten to cur and pad here. For [a, b] with
        // curPos 1, "[a, |, b]" becomes "[a | b]" and, with the defaults, "< a | b >".
        x = x.replaceAll("\\[\\|\\, ", "\\[\\" + cur + pad);
        x = x.replaceAll("\\, \\|\\, ", pad + "\\" + cur + pad);
        x = x.replaceAll("\\, \\|\\]", pad + "\\" + cur + "\\]");
        x = x.replaceAll("\\, ", pad + sep + pad);
        x = x.substring(1, x.length() - 1);

        return head + pad + x + pad + tail;
    }

    public static <T> String a2s(T[] array, int curPos) {
        if (array == null) {
            return null;
        }
        List<T> list = Arrays.asList(array);
        return l2s(list, curPos);
    }

    public static boolean equals(String first, String second,
            boolean ignorePadding) {

        // This also covers both values being null.
        if (first == second) {
            return true; // null check
        }
        if ((first == null) || (second == null)) {
            return false;
        }
        boolean eEQa;
        if (ignorePadding) {
            String[] es = elementsAsArray(first);
            String[] as = elementsAsArray(second);
            int ePos = curPosOf(first);
            int aPos = curPosOf(second);

            boolean sameElts = Arrays.deepEquals(es, as);
            boolean samePos = (ePos == aPos);
            eEQa = sameElts && samePos;
        } else {
            eEQa = first.equals(second);
        }
        return eEQa;
    }

    public static String[] elementsAsArray(String s) {
        // Each delimiter gets one backslash, so it is matched literally only if it is a single
        // non-letter character.
        String regex = "\\" + pad + "*\\" + head + "\\" + pad + "*";
        String eStr = s.replaceAll(regex, ""); // strip head
        regex = "\\" + pad + "*\\" + tail + "\\" + pad + "*";
        eStr = eStr.replaceAll(regex, ""); // strip tail
        regex = "^\\" + cur + "\\" + pad + "*(?=.)";
        eStr = eStr.replaceAll(regex, ""); // drop a cursor before the first element
        regex = "\\" + cur;
        // Any other cursor becomes a separator, so it never shows up as an element. Its place is
        // compared through curPosOf.
        eStr = eStr.replaceAll(regex, sep);
        regex = "\\" + pad + "*\\" + sep + "\\" + pad + "*"; // inclusive of padding
        eStr = eStr.replaceAll(regex, sep); // to separate elements
        return eStr.split("\\" + sep);
    }

    // Returns the elements of the list string as a list
    public static List elementsAsList(String s) {
        return Arrays.asList(elementsAsArray(s));
    }

    // Return curPos to [0, 1, .., n]. Return -1 if no cursor
    public static int curPosOf(String s) {
        int curIndex = s.indexOf(cur);

        if (curIndex > -1) {
            // Starting at 1 skips a one-character head. For "< a , b | >", the text before the
            // cursor reduces to "a,b", giving 2.
            String eStr = s.substring(1, curIndex);
            String regex = "\\" + pad + "*";
            eStr = eStr.replaceAll(regex, ""); // strip padding
            if (eStr.isEmpty()) {
                return 0; // cursor before the first element
            }
            String[] elts = eStr.split("\\" + sep);
            return elts.length;
        }
        return -1; // no cursor
    }
}
