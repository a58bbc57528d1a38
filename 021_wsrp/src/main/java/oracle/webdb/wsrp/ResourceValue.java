/*
 * Holds one localized value of a resource: a language tag, the text itself and optional SOAP
 * extension elements. Its plain accessors store and return the arrays by reference.
 */
package oracle.webdb.wsrp;

public class ResourceValue {


  protected String lang;
  protected String value;
  protected javax.xml.soap.SOAPElement[] extensions;

  public ResourceValue() {
  }

  public ResourceValue(String lang, String value,
    javax.xml.soap.SOAPElement[] extensions) {
    this.lang = lang;
    this.value = value;
    this.extensions = extensions;
  }

  public javax.xml.soap.SOAPElement[] getExtensions() {
    return extensions;
  }

  public String getLang() {
    return lang;
  }

  public String getValue() {
    return value;
  }

  public void setExtensions(javax.xml.soap.SOAPElement[] extensions) {
    this.extensions = extensions;
  }

  public void setLang(String lang) {
    this.lang = lang;
  }

  public void setValue(String value) {
    this.value = value;
  }
}
