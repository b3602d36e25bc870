package nep.per.dictionary;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Runs the program once, as a user would, with a scripted standard input. The word lists keep
 * their rows in a static list and load them again on each start, so every test reads the output
 * of this one run.
 */
class MenuTest {

    private static List<String> printed;

    @BeforeAll
    static void runOnce() throws Exception {
        String script = "सियार\nشما\nsiyaar\n   \nzzzz\n"
                + "छो\u095c\n"               // typed precomposed: finds rows written either way
                + "ख\u0921\u093cे\n"          // typed ड plus nukta: finds the row written with U+095C
                + "ऊती\n";                   // a headword that begins with an independent vowel
        InputStream oldIn = System.in;
        PrintStream oldOut = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            System.setIn(new ByteArrayInputStream(script.getBytes(StandardCharsets.UTF_8)));
            System.setOut(new PrintStream(bytes, true, StandardCharsets.UTF_8));
            Menu.main(new String[0]);
        } finally {
            System.setIn(oldIn);
            System.setOut(oldOut);
        }
        printed = bytes.toString(StandardCharsets.UTF_8).lines().toList();
    }

    @Test
    void startsAndAnswersEachKindOfLine() {
        assertTrue(printed.get(0).startsWith("1604 "), printed.get(0));
        List<String> siyaar = List.of(
                "सियार (siyaar) = توره (turh)",
                "सियार (siyaar) = جان کنی مفت (jan kiní mft)",
                "सियार (siyaar) = شغال (shxal)");
        assertEquals(siyaar, printed.subList(1, 4));
        assertEquals("आप (aap) = شما (shma)", printed.get(4));
        assertEquals("आपका (aapakaa) = شما (shma)", printed.get(5));
        int blank = printed.indexOf("Please type a word.");
        assertTrue(printed.subList(6, blank - 3).stream().allMatch(l -> l.contains("= شما")));
        assertEquals(siyaar, printed.subList(blank - 3, blank));
        assertEquals("No entry for zzzz.", printed.get(blank + 1));
        assertEquals("ऊती (oothee) = رونوشت (runusht)", printed.get(printed.size() - 1));
    }

    @Test
    void nuktaMatchesInEitherSpelling() {
        int unknown = printed.indexOf("No entry for zzzz.");
        assertEquals(List.of(
                "छोड\u093cें (chhoodem) = فرار (fir ar)",
                "छो\u095cना (chhoodanaa) = اجازه (ajazh)",
                "ख\u095cे होना (khade hoonaa) = ایست (ayst)"),
                printed.subList(unknown + 1, unknown + 4));
    }
}
