package oracle.webdb.wsrp;

/**
 * A name/value pair; the serializer writes name as an attribute and value as a child.
 */
public class NamedString {
    /**
     * Either field may be null; the tests carry form parameters and MIME attributes as these
     * pairs.
     */
    protected String name;
    protected String value;
    
    public NamedString() {}
    
    public NamedString(String name,
        String value) {
        this.name = name;
        this.value = value;
    }
    
    public String getName() {
        return name;
    }
    
    public String getValue() {
        return value;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public void setValue(String value) {
        this.value = value;
    }
    
}
