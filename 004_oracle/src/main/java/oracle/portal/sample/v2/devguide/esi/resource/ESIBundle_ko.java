/*
 * Korean counterpart of the other locale bundles: the _ko suffix lets ResourceBundle.getBundle
 * choose it for a Korean locale, and ListResourceBundle turns the pairs returned by getContents
 * into its lookup table.
 */
package oracle.portal.sample.v2.devguide.esi.resource;

import java.util.ListResourceBundle;

public class ESIBundle_ko extends ListResourceBundle
{
  /**
   * Keys repeat the same string values as the other bundles so a single constant reaches every
   * translation; the entries below must use these exact keys.
   */
  public final static String TITLE_LABEL_KEY              = "TITLELABEL";
  public final static String SHORTTITLE_LABEL_KEY         = "SHORTTITLELABEL";
  public final static String TIMEOUTMESSAGE_LABEL_KEY     = "TIMEOUTMSGLABEL";
  public final static String TIMEOUTMESSAGE_KEY           = "TIMEOUTMSG";
  public final static String INVALIDATELINK_TEXT_KEY      = "INVALIDATELINK";
  /**
   * This label and the next two each carry a sample value in parentheses inside the translated
   * text, so the sample is part of each translation.
   */
  public final static String INVALIDATIONHOST_LABEL_KEY   = "INVHOSTLABEL";
  public final static String INVALIDATIONPREF_LABEL_KEY   = "INVPREFLABEL";
  public final static String INVALIDATIONFILE_LABEL_KEY   = "INVFILELABEL";
  public final static String INV_EXPL_KEY                 = "INVEXPL";
  public final static String PREAMBLE_KEY = "PREAMBLE";
  
  /**
   * Row order does not affect lookup, since entries are found by key.
   */
  private static final Object[][] contents = new Object[][] 
  {
   	{TITLE_LABEL_KEY,             "\uC81C\uBAA9:"},
  	{SHORTTITLE_LABEL_KEY,        "\uC9E7\uC740 \uC81C\uBAA9:"},
  	{TIMEOUTMESSAGE_LABEL_KEY,    "\uC2DC\uAC04 \uCD08\uACFC \uBA54\uC2DC\uC9C0:"},
  	{TIMEOUTMESSAGE_KEY,          "ESI \uD3EC\uD568 \uC694\uCCAD \uC2DC\uAC04\uC774 \uCD08\uACFC\uB428"},
  	{INVALIDATELINK_TEXT_KEY,     "\uCE90\uC2DC\uC5D0 \uC800\uC7A5\uB41C ESI \uD3EC\uD568 \uCEE8\uD150\uD2B8 \uBB34\uD6A8\uD654"},
  	
  	{INVALIDATIONHOST_LABEL_KEY,  "\uBB34\uD6A8\uD654 \uD638\uC2A4\uD2B8(\uC608: www.myhost.com:8000):"},
  	{INVALIDATIONPREF_LABEL_KEY,  "\uBB34\uD6A8\uD654 \uC811\uB450\uC5B4(\uC608: /jsps/esi/):"},
  	{INVALIDATIONFILE_LABEL_KEY,  "\uBB34\uD6A8\uD654 \uD30C\uC77C \uC774\uB984(\uC608: fragment.jsp):"}, 
  	
 	{INV_EXPL_KEY,                "<p>ESI \uBC0F ESI \uD3EC\uD568 \uC9C0\uC2DC\uC5B4\uC5D0 \uB300\uD55C \uC790\uC138\uD55C \uB0B4\uC6A9\uC740 <i>Oracle Application Server Web Cache Administration and Deployment Guide</i>\uB97C \uCC38\uC870\uD558\uC2ED\uC2DC\uC624.</p>"},
 	                                 	
  	{PREAMBLE_KEY,                "\uC774 \uD3EC\uD2C0\uB9BF\uC740 ESI\uB97C \uC0AC\uC6A9\uD558\uC5EC \uD3EC\uD2C0\uB9BF\uC5D0 \uBB38\uC11C\uB97C \uD3EC\uD568\uC2DC\uD0A4\uB294 \uBC29\uBC95\uC744 \uBCF4\uC5EC\uC90D\uB2C8\uB2E4."}
    };

  /**
   * Hands back the static array itself rather than building a new one.
   */
  public Object[][] getContents() { return contents; }
}
