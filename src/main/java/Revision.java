/**
 * Holds one revision's content; CVSTester compares getNumber against the expected numbers.
 */
public class Revision extends BaseRevision {
    
    public Revision(String content) {
        super(content);
    }

    public static class CVSImpl {
        public void restoreNumbers(Revision[] revisions) {
            
        }
    }
    
    public String getNumber() {
        
        
        return "1.1";
    }

}
