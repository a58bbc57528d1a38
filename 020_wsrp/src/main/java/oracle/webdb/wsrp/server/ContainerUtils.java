package oracle.webdb.wsrp.server;

import java.util.Locale;

import javax.portlet.PortletMode;
import javax.portlet.WindowState;

import oracle.webdb.wsrp.WSRPConstants;

/**
 * Maps portlet modes, window states and user attribute names between the portlet API and WSRP.
 */
public final class ContainerUtils
{
  /**
   * Preview and solo are not portlet API constants but get WSRP names below.
   */
  public static final PortletMode PREVIEW_CUSTOM_MODE = new PortletMode("preview");
  public static final WindowState SOLO_CUSTOM_STATE = new WindowState("solo");

  private static final String WSRP = "wsrp:";

  private ContainerUtils() {}

  /**
   * view, edit, help and preview are WSRP modes ("wsrp:view"); any other mode is a custom mode
   * named by the portlet API prefix.
   */
  public static String getPortletModeName(PortletMode mode)
  {
    // E.g. EDIT gives "wsrp:edit"; a mode "config" gives the custom prefix followed by "config".
    if (mode.equals(PortletMode.VIEW) || mode.equals(PortletMode.EDIT) ||
        mode.equals(PortletMode.HELP) || mode.equals(PREVIEW_CUSTOM_MODE))
      return WSRP + mode.toString();
    return WSRPConstants.JAVA_CUSTOM_MODE_PREFIX + mode.toString();
  }

  public static String getWindowStateName(WindowState state)
  {
    if (state.equals(WindowState.NORMAL) || state.equals(WindowState.MAXIMIZED) ||
        state.equals(WindowState.MINIMIZED) || state.equals(SOLO_CUSTOM_STATE))
      return WSRP + state.toString();
    return WSRPConstants.JAVA_CUSTOM_WINDOW_STATE_PREFIX + state.toString();
  }

  /** The reverse of getPortletModeName; null gives null. */
  public static PortletMode getPortletMode(String wsrpMode)
  {
    if (wsrpMode == null)
      return null;
    // Any "wsrp:" name maps back, including ones getPortletModeName never produces; a name with
    // neither prefix is used as it is.
    if (wsrpMode.startsWith(WSRP))
      return new PortletMode(wsrpMode.substring(WSRP.length()));
    if (wsrpMode.startsWith(WSRPConstants.JAVA_CUSTOM_MODE_PREFIX))
      return new PortletMode(wsrpMode.substring(WSRPConstants.JAVA_CUSTOM_MODE_PREFIX_LENGTH));
    return new PortletMode(wsrpMode);
  }

  public static WindowState getWindowState(String wsrpState)
  {
    if (wsrpState == null)
      return null;
    if (wsrpState.startsWith(WSRP))
      return new WindowState(wsrpState.substring(WSRP.length()));
    if (wsrpState.startsWith(WSRPConstants.JAVA_CUSTOM_WINDOW_STATE_PREFIX))
      return new WindowState(wsrpState.substring(WSRPConstants.JAVA_CUSTOM_WINDOW_STATE_PREFIX_LENGTH));
    return new WindowState(wsrpState);
  }

  /**
   * The WSRP profile item of a portlet API user attribute: "user.name.given" gives "name/given",
   * "user.business-info.postal.city" gives "businessInfo/postal/city".
   */
  public static String getWSRPUserAttribute(String userAttribute)
  {
    // "user." is stripped only at the start; e.g. "user.home-info.online.email" gives
    // "homeInfo/online/email".
    String name = userAttribute.startsWith("user.") ? userAttribute.substring(5) : userAttribute;
    StringBuffer sb = new StringBuffer(name.length());
    for (int i = 0; i < name.length(); i++)
    {
      char c = name.charAt(i);
      if (c == '.')
        sb.append('/');
      else if (c == '-' && i + 1 < name.length())
        sb.append(Character.toUpperCase(name.charAt(++i)));
      else
        sb.append(c);
    }
    return sb.toString();
  }

  /**
   * How well a user's locale matches a supported one: 0 other language, 1 same language but
   * other country, 2 same language where one has no country, 3 same language and country,
   * 4 same variant too.
   */
  public static int compareLocales(Locale user, Locale supported)
  {
    // E.g. en_US against en gives 2, against en_GB 1, against fr 0.
    if (!user.getLanguage().equals(supported.getLanguage()))
      return 0;
    String c1 = user.getCountry(), c2 = supported.getCountry();
    // Checked before comparing countries, so a missing country scores above a different one.
    if (c1.length() == 0 || c2.length() == 0)
      return 2;
    if (!c1.equals(c2))
      return 1;
    return user.getVariant().equals(supported.getVariant()) ? 4 : 3;
  }
}
