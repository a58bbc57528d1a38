package oracle.webdb.wsrp.server;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;

import javax.portlet.ActionResponse;
import javax.portlet.PortletMode;
import javax.portlet.PortletModeException;
import javax.portlet.WindowState;
import javax.portlet.WindowStateException;

import oracle.webdb.utils.QueryString;
import oracle.webdb.wsrp.BlockingInteractionResponse;
import oracle.webdb.wsrp.PortletContext;
import oracle.webdb.wsrp.SessionContext;
import oracle.webdb.wsrp.UpdateResponse;

/**
 * Action response for a WSRP interaction: it produces either a redirect URL or an update response,
 * never both for the portlet's own changes.
 */
public class ActionResponseImpl extends PortletResponseImpl
  implements ActionResponse
{

  /**
   * Tri-state: null means nothing has been set yet, FALSE means mode, state or render parameters
   * were set, and TRUE means sendRedirect was called. Each kind of call rejects the other.
   */
  private Boolean mIsRedirect;
  private QueryString mRenderParameters;
  private PortletMode mNewMode;
  private WindowState mNewState;
  private String mRedirectURL;

  
  public ActionResponseImpl(PortletRequestImpl portletRequest)
  {
    super(portletRequest);
    
    // Defaults to the request's current mode and state, so the update response always carries
    // values even if the portlet changes neither.
    mNewMode = portletRequest.getPortletMode();
    mNewState = portletRequest.getWindowState();
  }


  //==========================================================================
  // Portlet API methods specific to a WSRP ActionResponseImpl
  //==========================================================================
  
  /* 
   * Requested mode and window state changes are returned to the consumer in
   * the update response.
   */
  
  public void setWindowState(WindowState state) throws WindowStateException
  {
    // Reference comparison works because mIsRedirect only ever holds Boolean.TRUE, Boolean.FALSE
    // or null.
    if (mIsRedirect == Boolean.TRUE)
      throw new ContainerIllegalStateException("e31", 
        new Object[] { "setWindowState()", "sendRedirect()" });
    
    // Marked before validation, so a rejected state still blocks a later sendRedirect.
    mIsRedirect = Boolean.FALSE;

    if (!getPortletRequest().isWindowStateAllowed(state))
    {
      throw new WindowStateException(
        getPortletRequest().getConsumerRegistration().getApplication()
          .getBundleMessage("e9", new Object[] { state.toString() }), state);
    }
    else
    {
      mNewState = state;
    }
  }
  
  public void setPortletMode(PortletMode mode) throws PortletModeException
  {
    if (mIsRedirect == Boolean.TRUE)
      throw new ContainerIllegalStateException("e31", 
        new Object[] { "setPortletMode()", "sendRedirect()" });

    mIsRedirect = Boolean.FALSE;

    if (!getPortletRequest().isPortletModeAllowed(mode))
    {
      throw new PortletModeException(
        getPortletRequest().getConsumerRegistration().getApplication()
          .getBundleMessage("e10", new Object[] { mode.toString() }), mode);
    }
    else
    {
      mNewMode = mode;
    }
  }

  /* 
   * Records a redirect URL, which is returned to the consumer instead of an
   * update response. The URL must be absolute, or a path beginning with '/',
   * which is resolved against the current servlet request URL.
   */
  
  public void sendRedirect(String redirectURL) throws IOException
  {
    // Error if render parameters, window state or portlet mode are already 
    // set for this response object
    
    if (mIsRedirect == Boolean.FALSE)
      throw new ContainerIllegalStateException("e31", 
        new Object[] { "sendRedirect()", "setPortletMode()" });

    // The flag is set before validating the URL, so even a rejected URL blocks later mode, state
    // or parameter changes.
    mIsRedirect = Boolean.TRUE;

    try
    {
      // Is the URL absolute and well-formed?
      
      new URL(redirectURL);
    }
    catch (MalformedURLException murle)
    {
      // Only paths beginning with '/' are accepted as relative URLs; they
      // are resolved against the URL of the current servlet request

      if (redirectURL == null || 
          redirectURL.length() == 0 || redirectURL.charAt(0) != '/')
        throw new ContainerIllegalArgumentException("e48", 
                    new Object[] { redirectURL==null ? "" : redirectURL });

      String base = ThreadContext.getServletRequest().getRequestURL().toString();

      try
      {    
        redirectURL = new URL(new URL(base), redirectURL).toString();
      }
      catch (MalformedURLException murle2)
      {
        throw new ContainerIllegalArgumentException("e48", 
                    new Object[] { redirectURL });
      }
    }
    
    mRedirectURL = redirectURL;
  }

  /* 
   * Replaces any existing render parameters with the values contained in 
   * the Map.
   */
  
  public void setRenderParameters(Map parameters)
  {
    if (parameters == null)
      throw new ContainerIllegalArgumentException("e3", 
        new Object[] { "setRenderParameters" });
    
    if (mIsRedirect == Boolean.TRUE)
      throw new ContainerIllegalStateException("e31", 
        new Object[] { "setRenderParameters()", "sendRedirect()" });

    mIsRedirect = Boolean.FALSE;
    
    // Discards any earlier parameters, so the result holds exactly the map's contents.
    mRenderParameters = new QueryString("UTF-8");

    Map.Entry entry;
    Iterator entries = parameters.entrySet().iterator();
    String name;
    String[] values;
        
    while (entries.hasNext())
    {
      // Entries added before an invalid entry remain, because parameters are added as the map is
      // walked.
      entry = (Map.Entry) entries.next();

      try
      {
        // Parameters must be String name / String[] values, and neither 
        // may be null
        
        name = (String) entry.getKey();
        values = (String[]) entry.getValue();
      }
      catch (ClassCastException cce)
      {
        throw new ContainerIllegalArgumentException("e5", 
                    new Object[] { "setRenderParameters" }, cce);
      }
      
      if (name == null || values == null)
        throw new ContainerIllegalArgumentException("e3", 
          new Object[] { "setRenderParameters" });
    
      // An empty values array adds nothing for that name.
      for (int i=0; i < values.length; i++)
        mRenderParameters.addParameter(name, values[i]);
    }
  }
  
  /**
   * Replaces any existing values for the given parameter name with the new
   * value.
   * @see #setRenderParameters
   */
  
  public void setRenderParameter(String key, String value)
  {
    if (key == null || value == null)
      throw new ContainerIllegalArgumentException("e3", 
        new Object[] { "setRenderParameter" });

    if (mIsRedirect == Boolean.TRUE)
      throw new ContainerIllegalStateException("e31", 
        new Object[] { "setRenderParameter()", "sendRedirect()" });

    mIsRedirect = Boolean.FALSE;
    
    if (mRenderParameters == null)
    {
      mRenderParameters = new QueryString("UTF-8");
    }
  
    mRenderParameters.setParameter(key, value);
  }
  
  /**
   * Replaces any existing values for the given parameter name with the new
   * values.
   * <p>
   * It is an error to pass null for the name or the values.
   * @see #setRenderParameters
   */
  
  public void setRenderParameter(String key, String[] values)
  {
    if (key == null || values == null)
      throw new ContainerIllegalArgumentException("e3", 
        new Object[] { "setRenderParameter" });

    if (mIsRedirect == Boolean.TRUE)
      throw new ContainerIllegalStateException("e31", 
        new Object[] { "setRenderParameter()", "sendRedirect()" });

    mIsRedirect = Boolean.FALSE;

    if (mRenderParameters==null)
    {
      mRenderParameters = new QueryString("UTF-8");
    }
    else
    {
      // Removes the old values so the new array replaces them instead of being appended.
      mRenderParameters.removeParameter(key);
    }

    for (int i=0; i < values.length; i++)
      mRenderParameters.addParameter(key, values[i]);
  }

  //==========================================================================
  // Methods internal to this object
  //==========================================================================

  // Return entire blocking interaction response

  public BlockingInteractionResponse getBlockingInteractionResponse()
  {
    BlockingInteractionResponse interactionResponse =
      new BlockingInteractionResponse();

    UpdateResponse updateResponse = null;

    // Without a redirect, the update response always carries mode and window state; navigational
    // state is included only if render parameters were set.
    if (mRedirectURL == null)
    {
      updateResponse = new UpdateResponse();
      interactionResponse.setUpdateResponse(updateResponse);

      // Set new window state/portlet mode and any render parameters that might
      // have been set

      updateResponse.setNewWindowState(
        ContainerUtils.getWindowStateName(mNewState));
      
      updateResponse.setNewMode(
        ContainerUtils.getPortletModeName(mNewMode));
          
      // Navigational state is only sent if render parameters were set
      if (mRenderParameters != null)
        updateResponse.setNavigationalState(mRenderParameters.toString());
    }
    else
    {
      interactionResponse.setRedirectURL(mRedirectURL);
    }

    // See if portletContext or sessionContext must be returned
    
    EntityReference entityRef = getPortletRequest().getEntityReference();
    
    boolean wasTransferred = entityRef.wasTransferred();
    
    SessionContext sessionContext = entityRef.getSessionContext();

    // A transferred portlet context or a session context must reach the consumer, so an update
    // response is created even alongside a redirect URL.
    if (wasTransferred || sessionContext != null)
    { 
      // An update response is needed to carry these values, even after a
      // redirect
      
      if (updateResponse == null)
      {
        updateResponse = new UpdateResponse();
        interactionResponse.setUpdateResponse(updateResponse);
      }
      
      if (wasTransferred)
      {
        // Only the new portlet handle is sent; state and scheduled destruction are left null.
        updateResponse.setPortletContext(
            new PortletContext(entityRef.getPortletEntity().getPortletHandle(), 
                               null, null));
      }
      
      if (sessionContext != null)
      {
        updateResponse.setSessionContext(sessionContext);
      }
    }
    
    return interactionResponse;
  }
}
