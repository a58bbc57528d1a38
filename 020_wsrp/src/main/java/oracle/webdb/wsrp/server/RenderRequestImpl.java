package oracle.webdb.wsrp.server;

import javax.portlet.RenderRequest;

import oracle.webdb.wsrp.MarkupParams;
import oracle.webdb.wsrp.RuntimeContext;
import oracle.webdb.wsrp.UnsupportedMode;
import oracle.webdb.wsrp.UnsupportedWindowState;

/**
 * The render request of a WSRP getMarkup call; its parameters are the navigational state.
 */
public final class RenderRequestImpl extends PortletRequestImpl implements RenderRequest
{
  /**
   * Only the superclass constructor can raise UnsupportedMode or UnsupportedWindowState here; a
   * render request adds no state of its own.
   */
  public RenderRequestImpl(EntityReference entityRef, MarkupParams markupParams, RuntimeContext runtimeContext)
    throws UnsupportedMode, UnsupportedWindowState
  {
    super(entityRef, markupParams, runtimeContext);
  }
}
