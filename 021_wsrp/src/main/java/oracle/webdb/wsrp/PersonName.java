/*
 * Plain value holder for the parts of a person's name. Six strings and an array of SOAP elements
 * are set through the full constructor or individual setters and read back through getters, with
 * no checks, trimming or joining of the parts.
 */
package oracle.webdb.wsrp;

/**
 * Parts of a person's name plus free-form extension elements; every field may be null.
 */
public class PersonName {
    protected String prefix;
    protected String given;
    protected String family;
    protected String middle;
    protected String suffix;
    protected String nickname;
    /**
     * Extra SOAP elements held beside the named parts. The array is held by reference, so the
     * caller's array and this field are the same object.
     */
    protected javax.xml.soap.SOAPElement[] extensions;
    
    /**
     * Starts with all seven fields null.
     */
    public PersonName() {}
    
    /**
     * Arguments run prefix, given, family, middle, suffix, nickname, extensions. Swapping two
     * adjacent strings still compiles and silently stores them in the wrong fields.
     */
    public PersonName(String prefix,
        String given,
        String family,
        String middle,
        String suffix,
        String nickname,
        javax.xml.soap.SOAPElement[] extensions) {
        this.prefix = prefix;
        this.given = given;
        this.family = family;
        this.middle = middle;
        this.suffix = suffix;
        this.nickname = nickname;
        this.extensions = extensions;
    }
    
    public javax.xml.soap.SOAPElement[] getExtensions() {
        return extensions;
    }
    
    public String getFamily() {
        return family;
    }
    
    public String getGiven() {
        return given;
    }
    
    public String getMiddle() {
        return middle;
    }
    
    public String getNickname() {
        return nickname;
    }
    
    public String getPrefix() {
        return prefix;
    }
    
    public String getSuffix() {
        return suffix;
    }
    
    public void setExtensions(javax.xml.soap.SOAPElement[] extensions) {
        this.extensions = extensions;
    }
    
    public void setFamily(String family) {
        this.family = family;
    }
    
    public void setGiven(String given) {
        this.given = given;
    }
    
    public void setMiddle(String middle) {
        this.middle = middle;
    }
    
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
    
    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }
    
    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }
    
}
