/**
 * Holds one revision's content; CVSTester compares getNumber against the expected numbers.
 */
public class Revision extends BaseRevision {

    private String number;

    private int branches;
    
    public Revision(String content) {
        super(content);
    }

    public static class CVSImpl {
        /**
         * The first revision gets 1.1; each later one follows the nearest earlier revision it can be
         * a revision of (last part one higher) or a branch of (.2.1, .4.1, ... for its first, second, ...
         * branch).
         */
        public void restoreNumbers(Revision[] revisions) {
            for (int i = 0; i < revisions.length; i++) {
                if (i == 0) {
                    revisions[i].number = "1.1";
                }
                for (int j = i - 1; j >= 0; j--) {
                    Revision rev = revisions[j];
                    if (revisions[i].canBeRevisionOf(rev)) {
                        int dot = rev.number.lastIndexOf('.') + 1;
                        revisions[i].number = rev.number.substring(0, dot)
                            + (Integer.parseInt(rev.number.substring(dot)) + 1);
                        break;
                    }
                    if (revisions[i].canBeBranchOf(rev)) {
                        rev.branches++;
                        revisions[i].number = rev.number + "." + (2 * rev.branches) + ".1";
                        break;
                    }
                }
            }
        }
    }
    
    public String getNumber() {
        return this.number;
    }

}
