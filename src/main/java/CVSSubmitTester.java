/**
 * Counts one more test than its parent, so all nine cases run.
 */
public class CVSSubmitTester extends CVSTester {
    public int getTestCount() {
        return super.getTestCount()+1;
    }
}
