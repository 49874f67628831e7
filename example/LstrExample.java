/*
 * Writes a three-element list with the cursor at index 1, reads its elements and cursor back,
 * compares it with an unpadded form both ways, then switches delimiters and writes it again.
 */
import java.util.Arrays;
import java.util.List;

import pelvetra.Lstr;

public class LstrExample {
    public static void main(String[] args) {
        List<String> list = Arrays.asList("a", "b", "c");
        String s = Lstr.l2s(list, 1);
        // Same elements and cursor as s, without padding.
        String loose = "<a|b,c>";
        System.out.println("l2s(" + list + ", 1) = " + s);
        System.out.println("a2s([x, y], 2) = " + Lstr.a2s(new String[] {"x", "y"}, 2));
        System.out.println("elementsAsList(" + s + ") = " + Lstr.elementsAsList(s));
        System.out.println("curPosOf(" + s + ") = " + Lstr.curPosOf(s));
        System.out.println("equals(" + s + ", " + loose + ", true) = " + Lstr.equals(s, loose, true));
        System.out.println("equals(" + s + ", " + loose + ", false) = " + Lstr.equals(s, loose, false));
        // The new delimiters stay in force for later Lstr calls.
        Lstr.set("[", "^", "]", ";", "_");
        System.out.println("after set([, ^, ], ;, _): l2s(" + list + ", 1) = " + Lstr.l2s(list, 1));
    }
}
