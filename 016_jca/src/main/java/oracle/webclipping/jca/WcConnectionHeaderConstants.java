/*
 * Header name constants, each built by concatenating nested prefixes so all share DEF_PREF; for
 * example JCA_WL_HDR_LOC_CITY is DEF_PREF followed by User.Location.City. WcConnection implements
 * this interface, which puts the names in its scope without qualification.
 */
package oracle.webclipping.jca;

public interface WcConnectionHeaderConstants      
{ 
  public final static String DEF_PREF = "X-Oracle-";
  /**
   * Clip id header: DEF_PREF followed by Clipping.id.
   */
  public final static String JCA_HDR_CLIP_ID = DEF_PREF+"Clipping.id";

  /* Weblogic identity headers for the user */
  
  public final static String USR_PREF = DEF_PREF+"User.";
  /**
   * User identity headers, each USR_PREF plus a field name such as name or Locale.
   */
  public final static String JCA_WL_HDR_USER_NAME = USR_PREF+"name";
  public final static String JCA_WL_HDR_USER_DISPNAME = USR_PREF+"DisplayName";
  public final static String JCA_WL_HDR_USER_KIND = USR_PREF+"userkind";
  public final static String JCA_WL_HDR_USER_AUTHKIND = USR_PREF+"authkind";
  public final static String JCA_WL_HDR_USER_LOCALE = USR_PREF+"Locale";

  /**
   * Nests under USR_PREF, so every location header carries both the user and the location segment
   * after DEF_PREF.
   */
  public final static String LOC_PREF = USR_PREF+"Location.";
  public final static String JCA_WL_HDR_LOC_ADDR_LINE1 = LOC_PREF+"AddressLine1";
  public final static String JCA_WL_HDR_LOC_ADDR_LINE2 = LOC_PREF+"AddressLine2";
  public final static String JCA_WL_HDR_LOC_COMPANY_NAME = LOC_PREF+"Companyname";
  public final static String JCA_WL_HDR_LOC_ADDR_LASTLINE = LOC_PREF+"AddressLastLine";
  public final static String JCA_WL_HDR_LOC_BLOCK = LOC_PREF+"Block";
  public final static String JCA_WL_HDR_LOC_CITY = LOC_PREF+"City";
  public final static String JCA_WL_HDR_LOC_COUNTY = LOC_PREF+"County";
  public final static String JCA_WL_HDR_LOC_STATE = LOC_PREF+"State";
  public final static String JCA_WL_HDR_LOC_POSTALCODE = LOC_PREF+"PostalCode";
  public final static String JCA_WL_HDR_LOC_POSTALCODE_EXT = LOC_PREF+"PostalCodeExt";
  public final static String JCA_WL_HDR_LOC_COUNTRY = LOC_PREF+"Country";
  public final static String JCA_WL_HDR_LOC_TYPE = LOC_PREF+"Type";
  public final static String JCA_WL_HDR_LOC_X = LOC_PREF+"X";
  public final static String JCA_WL_HDR_LOC_Y = LOC_PREF+"Y";
}
