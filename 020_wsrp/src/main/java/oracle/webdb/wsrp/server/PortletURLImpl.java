/*
 * Collects the mode, window state, secure flag and parameters of one portlet URL and turns them
 * into text only in toString. The mode and window state setters check their value against the
 * request the URL was made for. Parameters build up in a UTF-8 query string, which toString
 * encodes a second time into a single navigational state (render) or interaction state (action)
 * value, so the consumer passes it back as one token. Setters may be called in any order and more
 * than once; only the last values are written.
 */
package oracle.webdb.wsrp.server;

import java.util.Iterator;
import java.util.Map;

import javax.portlet.PortletMode;
import javax.portlet.PortletModeException;
import javax.portlet.PortletSecurityException;
import javax.portlet.PortletURL;
import javax.portlet.WindowState;
import javax.portlet.WindowStateException;

import oracle.webdb.utils.HTTPUtils;
import oracle.webdb.utils.QueryString;
import oracle.webdb.utils.SimpleStringBuffer;
import oracle.webdb.wsrp.WSRPConstants;

/**
 * A render or action URL in WSRP rewrite form ("wsrp_rewrite?wsrp-urlType=...&amp;...
 * /wsrp_rewrite"); the consumer replaces it with its own URL. The parameters travel as
 * navigational state (render) or interaction state (action).
 */
public class PortletURLImpl implements PortletURL
{
  /**
   * The request the URL belongs to. It supplies the allowed modes and window states, and the
   * registration whose application gives the exception messages.
   */
  private PortletRequestImpl mRequest;
  private boolean mIsAction;
  private QueryString mParameters = new QueryString("UTF-8");
  /**
   * Set by any parameter setter, so a URL without parameters leaves out the state part entirely.
   * setParameters clears it before it refills the parameters.
   */
  private boolean mHasParameters;
  private PortletMode mMode;
  private WindowState mState;
  private boolean mIsSecure;

  public PortletURLImpl(PortletRequestImpl request, boolean isAction)
  {
    mRequest = request;
    mIsAction = isAction;
  }

  public void setWindowState(WindowState state) throws WindowStateException
  {
    // A null or disallowed state throws before mState changes, so the earlier choice survives a
    // rejected call.
    if (state == null || !mRequest.isWindowStateAllowed(state))
      throw new WindowStateException(mRequest.getConsumerRegistration().getApplication()
        .getBundleMessage("e9", new Object[] { String.valueOf(state) }), state);
    mState = state;
  }

  public void setPortletMode(PortletMode mode) throws PortletModeException
  {
    if (mode == null || !mRequest.isPortletModeAllowed(mode))
      throw new PortletModeException(mRequest.getConsumerRegistration().getApplication()
        .getBundleMessage("e10", new Object[] { String.valueOf(mode) }), mode);
    mMode = mode;
  }

  public void setParameter(String name, String value)
  {
    if (name == null || value == null)
      throw new ContainerIllegalArgumentException("e3", new Object[] { "setParameter" });
    mParameters.setParameter(name, value);
    mHasParameters = true;
  }

  /**
   * Replaces all earlier values of the name. An empty array only removes the name, but it still
   * marks the URL as having parameters, so toString writes the state part anyway.
   */
  public void setParameter(String name, String[] values)
  {
    if (name == null || values == null)
      throw new ContainerIllegalArgumentException("e3", new Object[] { "setParameter" });
    mParameters.removeParameter(name);
    for (int i = 0; i < values.length; i++)
      mParameters.addParameter(name, values[i]);
    mHasParameters = true;
  }

  public void setParameters(Map parameters)
  {
    if (parameters == null)
      throw new ContainerIllegalArgumentException("e3", new Object[] { "setParameters" });
    // Starts from a new query string, so parameters set earlier are dropped rather than merged.
    // Entries are checked one at a time; a bad entry part way through leaves the entries before it
    // in place.
    mParameters = new QueryString("UTF-8");
    mHasParameters = false;
    for (Iterator i = parameters.entrySet().iterator(); i.hasNext();)
    {
      Map.Entry entry = (Map.Entry)i.next();
      if (!(entry.getKey() instanceof String) || !(entry.getValue() instanceof String[]))
        throw new ContainerIllegalArgumentException("e5", new Object[] { "setParameters" });
      setParameter((String)entry.getKey(), (String[])entry.getValue());
    }
  }

  public void setSecure(boolean secure) throws PortletSecurityException
  {
    // Only recorded here; toString turns it into wsrp-secureURL=true.
    mIsSecure = secure;
  }

  public String toString()
  {
    SimpleStringBuffer url = new SimpleStringBuffer(200)
      .append(WSRPConstants.DELIMITER_TOKEN).append('?')
      .append("wsrp-urlType=").append(mIsAction ? "blockingAction" : "render");
    if (mHasParameters)
      url.append("&amp;").append(mIsAction ? "wsrp-interactionState=" : "wsrp-navigationalState=")
         .append(HTTPUtils.encodeUTF(mParameters.toString()));
    if (mMode != null)
      url.append("&amp;wsrp-mode=").append(HTTPUtils.encodeUTF(ContainerUtils.getPortletModeName(mMode)));
    if (mState != null)
      url.append("&amp;wsrp-windowState=").append(HTTPUtils.encodeUTF(ContainerUtils.getWindowStateName(mState)));
    if (mIsSecure)
      url.append("&amp;wsrp-secureURL=true");
    // Closes with '/' and the token again, as in "...wsrp-mode=wsrp%3Aview/wsrp_rewrite", so the
    // consumer can find where the URL ends.
    return url.append('/').append(WSRPConstants.DELIMITER_TOKEN).toString();
  }
}
