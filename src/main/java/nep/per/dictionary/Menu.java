package nep.per.dictionary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the rows of the word lists and starts the dictionary. The program reads one word a line
 * from standard input and prints every row in which the word stands, on either side.
 */
public class Menu {

    /** Every row passed to loadrecords, in call order, each as its four strings. */
    private static final List<String[]> records = new ArrayList<>();

    /**
     * Keeps one row: a Devanagari headword, its romanization, a Persian translation and its
     * romanization. Nothing is merged, so a headword written as several rows keeps every
     * translation, in order.
     */
    static void loadrecords(String headword, String headwordRoman, String translation,
            String translationRoman) {
        records.add(new String[] {headword, headwordRoman, translation, translationRoman});
    }

    /**
     * Loads both word lists, says how many rows it holds, then answers each line of standard input
     * until it ends. A row matches when one of its four strings starts with the typed word, both
     * in Unicode NFC, so a nukta letter finds its rows however either side spells it.
     */
    public static void main(String[] args) throws IOException {
        OtherRecords.load();
        OtherRecords9.load();
        PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        out.println(records.size() + " entries loaded. Type a Nepali or Persian word, or its romanization.");
        String line;
        while ((line = in.readLine()) != null) {
            String word = line.trim();
            if (word.isEmpty()) {
                out.println("Please type a word.");
                continue;
            }
            String typed = Normalizer.normalize(word, Normalizer.Form.NFC);
            boolean found = false;
            for (String[] row : records) {
                for (String field : row) {
                    if (Normalizer.normalize(field, Normalizer.Form.NFC).startsWith(typed)) {
                        out.println(row[0] + " (" + row[1] + ") = " + row[2] + " (" + row[3] + ")");
                        found = true;
                        break;
                    }
                }
            }
            if (!found) {
                out.println("No entry for " + word + ".");
            }
        }
    }
}
