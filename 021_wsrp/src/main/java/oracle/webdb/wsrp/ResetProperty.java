package oracle.webdb.wsrp;

/**
 * Names one portlet property to be reset to its default.
 */
public class ResetProperty {
    /**
     * Only the name is carried; a null name is stored without any check.
     */
    protected String name;
    
    public ResetProperty() {}
    
    public ResetProperty(String name) {
        this.name = name;
    }
    
    public String getName() {
        return name;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
}
