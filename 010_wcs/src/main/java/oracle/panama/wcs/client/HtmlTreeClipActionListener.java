package oracle.panama.wcs.client;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.portal.wcs.client.HtmlClipPreviewActionListener;
import oracle.portal.wcs.common.html.AttributeSet;
import oracle.portal.wcs.common.html.HtmlActionListener;
import oracle.portal.wcs.common.html.HtmlConstants;
import oracle.portal.wcs.common.html.MutableUrl;

/*
 * Clip preview action listener that also strips script event attributes.
 */
public class HtmlTreeClipActionListener extends HtmlClipPreviewActionListener implements HtmlConstants {
	/**
	 * Created lazily by getInstance().
	 */
	private static HtmlTreeClipActionListener ms_self;

  /**
   * Applies the preview rewriting first, then removes mouse, keyboard and focus event attributes
   * so scraped markup carries no script handlers.
   */
  public AttributeSet rewrite(String szTag, AttributeSet as, String szEncoding, Locale l,
                                 String szBaseUri) {
		// get base rewrite first
		super.rewrite(szTag, as, szEncoding, l, szBaseUri);

		// also added removal of all action scripts
		if (as != null) {
			as.removeAttribute("onclick");
			as.removeAttribute("ondblclick");
			as.removeAttribute("onmousedown");
			as.removeAttribute("onmouseup");
			as.removeAttribute("onmouseover");
			as.removeAttribute("onmousemove");
			as.removeAttribute("onmouseout");
			as.removeAttribute("onfocus");
			as.removeAttribute("onblur");
			as.removeAttribute("onkeypress");
			as.removeAttribute("onkeydown");
			as.removeAttribute("onkeyup");
		}
		return as;
	}


	/** getInstance */
	public static HtmlActionListener getInstance() {
		// Check-then-create is not synchronized, so concurrent first calls may each create an
		// instance.
		if (ms_self == null) {
			ms_self = new HtmlTreeClipActionListener();
		}
		return ms_self;
	}

	/** Singleton pattern */
	protected HtmlTreeClipActionListener() {
	}


	/**
	 * Returns a String to be written before the <INPUT FORM> tag, after the
	 * </A> tag. Returns a newline character.
	 */
	public String writeBefore(MutableUrl mu) {
		// A new String instance is returned on each call.
		return new String("\n");
	}


  /**
	 * Returns a String to be written after the <INPUT FORM> tag. Returns a
	 * newline character.
	 */
	public String writeAfter(MutableUrl mu) {
		return new String("\n");
	}


  /**
	 * Returns the localized disabled message for a JavaScript evaluated
	 * <A HREF> link, or null if the message is missing.
	 * @return the string
	 * @param l locale of the message
	 */
  protected String getDisableMessage(Locale l) {
    String szMsg = null;

    // Bundle lookup is by the given locale with standard ResourceBundle fallback; a missing bundle
    // throws MissingResourceException out of this method.
    ResourceBundle rb=ResourceBundle.getBundle("oracle.panama.wcs.resource.WirelessClientResourceBundle",l);
    try {
      return rb.getString("WIRELESS_CLIENT_LINK_DISABLE");
    }
    catch (MissingResourceException e) { }

    // Reached only when the key is absent from the bundle, and then null.
    return szMsg;
  }
}
