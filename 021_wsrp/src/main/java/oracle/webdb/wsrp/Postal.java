/*
 * Plain value holder for a postal address. Seven strings and an array of SOAP extension elements
 * are filled by the full constructor or the setters and returned unchanged by the getters. No
 * field is validated, normalized or formatted.
 */
package oracle.webdb.wsrp;

/**
 * Postal address parts plus free-form extension elements; every field may be null.
 */
public class Postal {
    protected String name;
    protected String street;
    protected String city;
    protected String stateprov;
    protected String postalcode;
    protected String country;
    protected String organization;
    /**
     * Extension elements beyond the fixed fields, stored by reference. The getter returns this
     * same array, so changes made through it alter this object.
     */
    protected javax.xml.soap.SOAPElement[] extensions;
    
    /**
     * Every field is null after this constructor.
     */
    public Postal() {}
    
    /**
     * Parameter order is name, street, city, stateprov, postalcode, country, organization,
     * extensions. All seven strings share one type, so a swapped pair, such as a country passed
     * where the city belongs, compiles and lands in the wrong field.
     */
    public Postal(String name,
        String street,
        String city,
        String stateprov,
        String postalcode,
        String country,
        String organization,
        javax.xml.soap.SOAPElement[] extensions) {
        this.name = name;
        this.street = street;
        this.city = city;
        this.stateprov = stateprov;
        this.postalcode = postalcode;
        this.country = country;
        this.organization = organization;
        this.extensions = extensions;
    }
    
    public String getCity() {
        return city;
    }
    
    public String getCountry() {
        return country;
    }
    
    public javax.xml.soap.SOAPElement[] getExtensions() {
        return extensions;
    }
    
    public String getName() {
        return name;
    }
    
    public String getOrganization() {
        return organization;
    }
    
    public String getPostalcode() {
        return postalcode;
    }
    
    public String getStateprov() {
        return stateprov;
    }
    
    public String getStreet() {
        return street;
    }
    
    public void setCity(String city) {
        this.city = city;
    }
    
    public void setCountry(String country) {
        this.country = country;
    }
    
    public void setExtensions(javax.xml.soap.SOAPElement[] extensions) {
        this.extensions = extensions;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public void setOrganization(String organization) {
        this.organization = organization;
    }
    
    public void setPostalcode(String postalcode) {
        this.postalcode = postalcode;
    }
    
    public void setStateprov(String stateprov) {
        this.stateprov = stateprov;
    }
    
    public void setStreet(String street) {
        this.street = street;
    }
    
}
