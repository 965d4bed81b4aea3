public abstract class BaseRevision {

    private String content;

    public BaseRevision(String content) {
        this.content = content;
    }

    public final String getContent() {
        return this.content;
    }

    public abstract String getNumber();

    /**
     * True when this content equals rev's with one character other than the last removed, e.g.
     * "BC" or "AC" from "ABC" but not "AB".
     */
    public boolean canBeBranchOf(Revision rev) {
        boolean result = false;

        String s = rev.getContent();
        for (int i = 0; i < s.length()-1; i++) {
            if (this.getContent().equals(s.substring(0,i)+s.substring(i+1,s.length()))) {
                result = true;
                break;
            }
        }

        return result;
    }

    /**
     * True only when this content strictly extends rev's, e.g. "ABCD" after "ABC"; equal content
     * gives false.
     */
    public boolean canBeRevisionOf(Revision rev) {
        String s = rev.getContent();
        if (!this.getContent().equals(s)) {
            if (this.getContent().startsWith(s)) {
                return true;
            } 
        }
        return false;
    }
}
