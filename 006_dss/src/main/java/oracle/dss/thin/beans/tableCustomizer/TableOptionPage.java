/*
 * Customizer page showing a titles section and a general section, with Cancel and Apply buttons.
 * handleComponentEvent picks a handler from the "event" query parameter. Apply validates the page,
 * applies the page context and fires dialog event 0. Cancel only fires dialog event 1. Any other
 * event goes to the superclass.
 */
package oracle.dss.thin.beans.tableCustomizer;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.dss.thin.beans.BIMessageData;
import oracle.dss.thin.beans.DialogEvent;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.gridViewCustomizer.TitlesSection;

public class TableOptionPage extends BaseTablePage
{
  /**
   * Kept as a field so populateComponentMessageData can reach the general section.
   */
  protected GeneralSection m_general;

  /**
   * Children are added in display order, titles first, then general settings.
   */
  public TableOptionPage()
  {
    setThinBeanName("co");
    addChild(new TitlesSection());
    m_general = new GeneralSection();
    addChild(m_general);
  }

  /**
   * Falls back to the "tableOptionTitle" resource only when no title was set; getTitle uses the
   * same fallback.
   */
  public String getTrainTitle() {
    if (super.getTrainTitle() == null) {
      return getResourceString("tableOptionTitle");
    }
    return super.getTrainTitle();
  }

  public String getTitle() {
    if (super.getTitle() == null) {
      return getResourceString("tableOptionTitle");
    }
    return super.getTitle();
  }

  /**
   * Uses the "tableOptionDescription" resource when no description was set. The page status text
   * reuses this value.
   */
  public String getDescription()
  {
    if (super.getDescription() == null) {
      return getResourceString("tableOptionDescription");
    }
    return super.getDescription();
  }

  public UINode getContentUINode(RenderingContext arg0) {
    return new TableOptionPageBean(this);
  }

  /**
   * The button order is cancel then apply. Each event name maps to a label in
   * getPageButtonEventLabel, and unknown names get null.
   */
  public String[] getPageButtonEvents()
  {
    return new String[] { "bi_cancel", "bi_applyDlg" };
  }

  public String getPageButtonEventLabel(String event) {
    if ((event != null) && (event.equals("bi_cancel")))
      return getResourceString("cancel");
    if ((event != null) && (event.equals("bi_applyDlg"))) {
      return getResourceString("apply");
    }
    return null;
  }

  protected String getComponentPageTitle(RenderingContext rc)
  {
    return getTitle();
  }

  protected String getPageStatusText() {
    return getDescription();
  }

  /**
   * Both button events are handled here before the superclass sees them. The return code defaults
   * to -1 but every branch replaces it.
   */
  public int handleComponentEvent(QueryParameterProvider qpp) throws ThinException {
    String eventName = qpp.getQueryParameter("event");

    int rc = -1;
    if (eventName.equals("bi_applyDlg"))
      rc = handleApplyPanelEvent(qpp);
    else if (eventName.equals("bi_cancel"))
      rc = handleCancelEvent(qpp);
    else {
      rc = super.handleComponentEvent(qpp);
    }

    return rc;
  }

  /**
   * Returns 0 after applying and 1 when validation fails, in which case nothing is applied and no
   * dialog event fires. The context is applied before listeners hear of the close.
   */
  protected int handleApplyPanelEvent(QueryParameterProvider qpp)
    throws ThinException
  {
    int rc = -1;
    if (validateNext(qpp)) {
      getDataviewPageContext().apply();
      rc = 0;
      fireDialogEvent(new DialogEvent(this, 0, qpp));
    } else {
      rc = 1;
    }
    return rc;
  }

  /**
   * Closes without applying. It always returns 0 and fires dialog event 1.
   */
  protected int handleCancelEvent(QueryParameterProvider qpp)
  {
    int rc = 0;
    fireDialogEvent(new DialogEvent(this, 1, qpp));
    return rc;
  }

  protected void populateComponentMessageData(RenderingContext ctx, BIMessageData data)
  {
    if (m_general != null)
      m_general.populateComponentMessageData(ctx, data);
  }
}
