package oracle.dss.thin.beans.dataView;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * Renders the pages of a printer-friendly view in place of the default rendering.
 */
public interface PrinterFriendlyViewCallback
{
  /**
   * Gets the rendering context and the node whose page output it writes.
   */
  public void renderViewPage(RenderingContext context, PrinterFriendlyView view, UINode node) throws IOException;
}
