/*
 * JUnit checks that drive CVSTester and CVSSubmitTester through all their numbered cases, then
 * test Revision numbering and the two content relations on short letter strings.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import nl.moj.model.Tester;
import org.junit.Test;

public class RevisionTest {

    /**
     * Checking the count first makes an added or dropped case fail; each index from 0 to count-1
     * then runs with its test name as the failure message, and a thrown Throwable also fails.
     */
    private static void assertAllPass(Tester.Testable testable, int count) throws Throwable {
        assertEquals(count, testable.getTestCount());
        for (int nr = 0; nr < count; nr++) {
            assertTrue(testable.getTestName(nr), testable.performTest(nr));
        }
    }

    @Test
    public void testRunPassesEightCases() throws Throwable {
        assertAllPass(new CVSTester(), 8);
    }

    @Test
    public void submitRunPassesNineCases() throws Throwable {
        assertAllPass(new CVSSubmitTester(), 9);
    }

    @Test
    public void restoresNumbersOfOwnInput() {
        String[] contents = { "AB", "ABC", "AC", "B" };
        Revision[] revisions = new Revision[contents.length];
        String[] numbers = new String[contents.length];
        for (int i = 0; i < contents.length; i++) {
            revisions[i] = new Revision(contents[i]);
        }
        new Revision.CVSImpl().restoreNumbers(revisions);
        for (int i = 0; i < contents.length; i++) {
            numbers[i] = revisions[i].getNumber();
        }
        // The expected values fit the relations tested below: ABC extends AB giving 1.2, AC drops
        // B from ABC and branches from 1.2, B drops A from AB and branches from 1.1.
        assertArrayEquals(new String[] { "1.1", "1.2", "1.2.2.1", "1.1.2.1" }, numbers);
    }

    @Test
    public void canBeBranchOfRemovesOneCharacterButNotTheLast() {
        Revision abc = new Revision("ABC");
        assertTrue(new Revision("BC").canBeBranchOf(abc));
        assertTrue(new Revision("AC").canBeBranchOf(abc));
        // Dropping only the last letter does not count as a branch.
        assertFalse(new Revision("AB").canBeBranchOf(abc));
        assertFalse(new Revision("ABC").canBeBranchOf(abc));
    }

    @Test
    public void canBeRevisionOfNeedsLongerContentStartingWithTheOther() {
        Revision abc = new Revision("ABC");
        assertTrue(new Revision("ABCD").canBeRevisionOf(abc));
        assertFalse(new Revision("ABC").canBeRevisionOf(abc));
        // Longer is not enough: the content must start with the other's.
        assertFalse(new Revision("XABC").canBeRevisionOf(abc));
    }
}
