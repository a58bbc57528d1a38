package oracle.dss.thin.beans;

import java.util.Vector;

import oracle.cabo.ui.RenderingContext;

/**
 * The base of the thin beans shown as a dialog page: a title, a status text and buttons (by
 * default Cancel and Apply), each raising an event. Cancel and Apply close the dialog: its parent
 * bean no longer shows it. The page parts read the member picks of page layers that the dialog
 * renderers post as lists named "bi_" + layer + origin.
 */
public abstract class ThinBeanDialog extends BasePageThinBeanUI
{
  public String getTitle()
  {
    return m_title;
  }

  public void setTitle(String title)
  {
    m_title = title;
  }

  /**
   * The title shown at the top of the page.
   */
  protected String getComponentPageTitle(RenderingContext context)
  {
    return getTitle();
  }

  /**
   * A new array on each call, so callers may change it. The order is the order of the buttons:
   * Cancel first, then Apply.
   */
  public String[] getPageButtonEvents()
  {
    return new String[] {"bi_cancel", "bi_applyDlg"};
  }

  public String getPageButtonEventLabel(String event)
  {
    if ("bi_cancel".equals(event))
      return getResourceString("cancel");
    if ("bi_applyDlg".equals(event))
      return getResourceString("apply");
    // Null for an event that is not one of the two buttons.
    return null;
  }

  public String getPageButtonEventShortDesc(String event)
  {
    if ("bi_cancel".equals(event))
      return getResourceString("cancelDesc");
    if ("bi_applyDlg".equals(event))
      return getResourceString("applyDesc");
    return null;
  }

  public boolean isCanceled()
  {
    return m_canceled;
  }

  public void setCanceled(boolean canceled)
  {
    m_canceled = canceled;
  }

  /**
   * Cancel and apply close the dialog; other events go to its parts.
   */
  public int handleComponentEvent(QueryParameterProvider provider) throws ThinException
  {
    String event = provider.getQueryParameter("event");
    if ("bi_cancel".equals(event) || "bi_applyDlg".equals(event))
    {
      // The flag is set before close and the event, so isCanceled is already right while the
      // parent's closeChildDialog runs and when the event is reported.
      boolean cancel = "bi_cancel".equals(event);
      setCanceled(cancel);
      // The dialog is closed before the event is fired, so by then the parent shows itself again.
      close(provider);
      fireDialogEvent(new DialogEvent(this, cancel ? DialogEvent.CANCELED : DialogEvent.APPLIED, provider));
      // Handled here. The base handler never sees these two events.
      return 0;
    }
    return super.handleComponentEvent(provider);
  }

  /**
   * Closes the dialog: the bean that shows it shows itself again.
   */
  public void close(QueryParameterProvider provider) throws ThinException
  {
    ChildThinBeanUI parent = getParentThinBean();
    // Only while the parent still shows this dialog. A second close, or a dialog the parent has
    // already replaced, leaves the parent's current dialog alone.
    if (parent != null && parent.getChildDialog() == this)
      parent.closeChildDialog(provider);
  }

  /**
   * Reports that the dialog was closed.
   */
  protected void fireDialogEvent(DialogEvent event)
  {
    getErrorHandler().trace(event.toString(), getClass().getName(), "fireDialogEvent()");
  }

  /**
   * Reports that the dialog read the values it was opened with.
   */
  protected void fireInitEvent(InitEvent event)
  {
    getErrorHandler().trace("init " + getThinBeanName(), getClass().getName(), "fireInitEvent()");
  }

  protected void buildHPosData(QueryParameterProvider provider, String origin, Vector hPos, int layerCount,
                               int layer, int[] current)
  {
    _buildHPosData(provider, origin, hPos, layerCount, layer, current);
  }

  /**
   * Adds to hPos every combination of the members picked for the layers from layer on (each an
   * int[] of member positions, one per layer); current holds the picks of the layers before.
   */
  public static void _buildHPosData(QueryParameterProvider provider, String origin, Vector hPos, int layerCount,
                                    int layer, int[] current)
  {
    // Example: layerCount 2, "bi_0"+origin = {"3","5"} and "bi_1"+origin = {"1"} give {3,1} and
    // {5,1}. current needs at least layerCount entries.
    if (layer >= layerCount)
    {
      // The copy is needed because current is reused for every branch. Each combination needs its
      // own array.
      hPos.addElement(current.clone());
      return;
    }
    String[] picks = provider.getQueryParameterValues("bi_" + layer + origin);
    // A layer with no picks yields no combinations at all, whatever the other layers picked.
    if (picks == null)
      return;
    for (int i = 0; i < picks.length; i++)
    {
      try
      {
        current[layer] = Integer.parseInt(picks[i]);
      }
      catch (NumberFormatException e)
      {
        // A pick that is not a number is skipped, and the layer's other picks still count.
        continue;
      }
      _buildHPosData(provider, origin, hPos, layerCount, layer + 1, current);
    }
  }

  private String m_title;
  private boolean m_canceled;
}
