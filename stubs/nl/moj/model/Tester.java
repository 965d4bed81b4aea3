/*
 * Stand-in for the host program, which is not to be had here: it creates the Testable class
 * named in args[0] and runs its tests, and does nothing more.
 */
package nl.moj.model;

public class Tester {

    public interface Testable {
        int getTestCount();

        String getTestName(int nr);

        String getTestDescription(int nr);

        boolean performTest(int nr) throws Throwable;
    }

    public static void main(String[] args) throws Exception {
        Testable testable = (Testable) Class.forName(args[0]).getDeclaredConstructor().newInstance();
        int passed = 0;
        for (int nr = 0; nr < testable.getTestCount(); nr++) {
            System.out.println(testable.getTestName(nr));
            System.out.print(testable.getTestDescription(nr));
            boolean result = false;
            try {
                result = testable.performTest(nr);
            } catch (Throwable t) {
                System.out.println(t);
            }
            System.out.println(result ? "passed" : "failed");
            if (result) {
                passed++;
            }
        }
        System.out.println(passed + " passed, " + (testable.getTestCount() - passed) + " failed");
    }
}
