/*
 * Checks how Revision.CVSImpl restores revision numbers against fixed cases. Each case in srcData
 * lists revision contents in submission order beside the number expected for each. performTest
 * builds revisions from the contents alone, lets restoreNumbers assign numbers, prints them and
 * compares them with the expected column. The same index selects the case in srcData and its name
 * in NAMES, and getTestDescription renders the case as a padded table.
 */
import nl.moj.model.Tester;

public class CVSTester implements Tester.Testable {
    
    /**
     * Rows are {content, expected number}; their order matters, since restoreNumbers matches each
     * row only against earlier rows, nearest first.
     */
    private static final String[][][] srcData = {
        {
            { "A", "1.1" },
            { "ABC", "1.2" },
            { "ABCDE", "1.3" }
        },
        {
            { "ABC", "1.1" },
            { "BC", "1.1.2.1" },
            { "C", "1.1.2.1.2.1" }
        },
        {
            { "ABC", "1.1" },
            { "BC", "1.1.2.1" },
            { "AC", "1.1.4.1" }
        },
        {
            { "ABC", "1.1" },
            { "AC", "1.1.2.1"},
            { "ACD", "1.1.2.2" },
            { "AC", "1.1.4.1" }
        },
        {
            { "ABC", "1.1" },
            { "ABCD", "1.2" },
            { "ACD", "1.2.2.1" },
            { "BCD", "1.2.4.1" }
        },
        {
            { "ABC", "1.1" },
            { "BC", "1.1.2.1" },
            { "BCD", "1.1.2.2" },
            { "BD", "1.1.2.2.2.1" },
            { "ABCD", "1.2" }
        },
        {
            { "ABC", "1.1" },
            { "BC", "1.1.2.1" },
            { "C", "1.1.2.1.2.1" },
            { "CD", "1.1.2.1.2.2" },
            { "BCD", "1.1.2.2" },
            { "BCDE", "1.1.2.3" },
            { "AC", "1.1.4.1" },
            { "ABCDE", "1.2" }
        },
        {
            { "ABCD", "1.1" },
            { "ACD", "1.1.2.1" },
            { "AD", "1.1.2.1.2.1" },
            { "D", "1.1.2.1.2.1.2.1" },
            { "ACD", "1.1.4.1" },
            { "ACDE", "1.1.4.2" },
            { "ACD", "1.1.6.1" },
            { "AD", "1.1.6.1.2.1" },
            { "ACDE", "1.1.6.2" },
            { "ABCDE", "1.2" }
        },
        {
            { "XY", "1.1" },
            { "Y", "1.1.2.1" },
            { "XYZ", "1.2" }
        }
        
    };
    
    /**
     * Width of the content column; the longest content here is five characters, so every number
     * starts in the same column.
     */
    private static final int MAX_LENGTH = 8;

    private static final String[] NAMES = {
        "TestCase #1", "TestCase #2", "TestCase #3", "TestCase #4", "TestCase #5", "TestCase #6", "TestCase #7", "TestCase #8", "TestCase #9",
    };

    /**
     * Pads to length columns; longer strings come back unchanged, e.g. "ABC" gains five spaces
     * at MAX_LENGTH.
     */
    private static final String padded(String s, int length) {
        StringBuffer buf = new StringBuffer(s);
        while (buf.length() < length) {
            buf.append(' ');
        }
        return buf.toString();
    }
    
    
    public int getTestCount() {
        // Leaves the last case out, so only eight of the nine cases run here.
        return NAMES.length - 1;
    }

    public String getTestName(int nr) {
        return NAMES[nr];
    }

    public String getTestDescription(int nr) {
        StringBuffer buf = new StringBuffer();
        for (String[] data: srcData[nr]) {
            // A row such as {"ABC", "1.1"} becomes "ABC     1.1" followed by a newline.
            buf.append(padded(data[0], MAX_LENGTH)).append(data[1]).append('\n');
        }
        return buf.toString();
    }

    public boolean performTest(int nr) throws Throwable {
        // Only contents are passed on; in case two, "BC" is "ABC" minus its first character, so it
        // should become the first branch, 1.1.2.1.
        Revision[] revisions = createRevisions(srcData[nr]);
        Revision.CVSImpl instance = new Revision.CVSImpl();
        instance.restoreNumbers(revisions);
        // Printed before verifying so the restored numbers show even when the test fails.
        dumpRevisions(revisions);
        return verifyRevisions(revisions, srcData[nr]);
    }

    private static Revision[] createRevisions(String[][] data) {
        // One Revision per row, in row order, so index i lines up with data[i] in verifyRevisions.
        Revision[] revisions = new Revision[data.length];
        for (int i = 0; i < data.length; i++) {
            revisions[i] = new Revision(data[i][0]);
        }
        return revisions;
    }

    private boolean verifyRevisions(Revision[] revisions, String[][] data) {
        if (revisions.length != data.length) {
            return false;
        }
        // Compares in order and stops at the first number that differs.
        for (int i = 0; i < revisions.length; i++) {
            if (!revisions[i].getNumber().equals(data[i][1])) {
                return false;
            }
        }
        return true;
    }

    private void dumpRevisions(Revision[] revisions) {
        System.out.println("--- restored numbers ---");
        for (Revision rev: revisions) {
            System.out.println(padded(rev.getContent(), MAX_LENGTH)+rev.getNumber());
        }
    }
}
