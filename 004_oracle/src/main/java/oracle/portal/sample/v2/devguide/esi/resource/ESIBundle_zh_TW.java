/*
 * Supplies the zh_TW locale's strings for the esi code as a ListResourceBundle, which
 * ResourceBundle.getBundle picks by the class name suffix. Callers look up each text by the key
 * constants declared here.
 */
package oracle.portal.sample.v2.devguide.esi.resource;

import java.util.ListResourceBundle;

public class ESIBundle_zh_TW extends ListResourceBundle {
  /**
   * Each constant's string value, not its Java name, is the lookup key, so a caller asking this
   * bundle for TITLELABEL gets the value paired with that string in contents.
   */
  public static final String TITLE_LABEL_KEY             = "TITLELABEL";
  public static final String SHORTTITLE_LABEL_KEY        = "SHORTTITLELABEL";
  public static final String TIMEOUTMESSAGE_LABEL_KEY    = "TIMEOUTMSGLABEL";
  public static final String TIMEOUTMESSAGE_KEY           = "TIMEOUTMSG";
  public static final String INVALIDATELINK_TEXT_KEY     = "INVALIDATELINK";
  public static final String INVALIDATIONHOST_LABEL_KEY  = "INVHOSTLABEL";
  public static final String INVALIDATIONPREF_LABEL_KEY  = "INVPREFLABEL";
  public static final String INVALIDATIONFILE_LABEL_KEY  = "INVFILELABEL";
  /**
   * This value carries HTML tags, so it shows as formatted text only if the page writes it out
   * without escaping.
   */
  public static final String INV_EXPL_KEY                = "INVEXPL";
  public static final String PREAMBLE_KEY                = "PREAMBLE";



  /**
   * The pairs are written as Unicode escapes, so the compiled strings do not depend on the source
   * file's encoding. A repeated key lets the later pair win, and a null key or value makes the
   * first lookup throw NullPointerException.
   */
  private static final Object[][] contents = {
    { TITLE_LABEL_KEY, "\u6A19\u984C:" },
	{ SHORTTITLE_LABEL_KEY, "\u7C21\u8981\u6A19\u984C:" },
	{ TIMEOUTMESSAGE_LABEL_KEY, "\u903E\u6642\u8A0A\u606F:" },
	{ TIMEOUTMESSAGE_KEY, "ESI \u5305\u62EC\u8981\u6C42\u903E\u6642" },
	{ INVALIDATELINK_TEXT_KEY, "\u8B93\u5FEB\u53D6\u7684 ESI \u5305\u62EC\u5167\u5BB9\u5931\u6548" },
	{ INVALIDATIONHOST_LABEL_KEY, "\u7121\u6548\u9A57\u8B49\u4E3B\u6A5F (\u4F8B\u5982 www.myhost.com:8000):" },
	{ INVALIDATIONPREF_LABEL_KEY, "\u7121\u6548\u9A57\u8B49\u5B57\u9996 (\u4F8B\u5982 /jsps/esi/):" },
	{ INVALIDATIONFILE_LABEL_KEY, "\u7121\u6548\u9A57\u8B49\u6A94\u6848\u540D\u7A31 (\u4F8B\u5982 fragment.jsp):" },
	{ INV_EXPL_KEY, "<p>\u8ACB\u53C3\u95B1 <i>Oracle Application Server Web Cache Administration and Deployment Guide</i>, \u77AD\u89E3 ESI \u548C ESI \u5305\u62EC\u6307\u793A\u7684\u8A73\u7D30\u8CC7\u8A0A.</p>" },
	{ PREAMBLE_KEY, "\u6B64\u5165\u53E3\u7DB2\u7AD9\u61C9\u7528\u7A0B\u5F0F\u4E3B\u8981\u793A\u7BC4\u4F7F\u7528 ESI \u5C07\u6587\u4EF6\u5305\u62EC\u5728\u5165\u53E3\u7DB2\u7AD9\u61C9\u7528\u7A0B\u5F0F\u4E2D." }
  };

  /**
   * Returns the static array itself. ListResourceBundle reads it on the first lookup and builds
   * its key map from it.
   */
  public Object[][] getContents() {
      return contents;
  }
}
