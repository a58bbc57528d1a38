/*
 * Models a rotate tool for a data view. It records whether the observed view is a relational
 * table, holds a flag for rotating invisible page items, and passes the advanced-rotate event on
 * to view tool listeners rather than changing the view itself. It is enabled only for a view whose
 * data source is neither cached nor local.
 */
package oracle.dss.thin.beans.tools;

import oracle.cabo.ui.UINode;
import oracle.dss.dataView.datacache.BaseCachedDataSource;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.thin.beans.table.ThinTable;
import oracle.dss.util.DataSource;

/**
 * Rotate tool model.
 */
public class RotateTool extends BaseViewTool
{
  /**
   * Creates a rotate tool
   */
  public RotateTool()
  {
    init();
  }

  /**
   * Creates a rotate tool with a specified view.
   */
  public RotateTool(ThinDataviewCommon view)
  {
    super(view);
    init();
  }

  /**
   * Called from each constructor body, after field initializers have run, so the bean name is the
   * initialized "rt" value.
   */
  protected void init()
  {
    setThinBeanName(m_defaultName);
  }

  public void setView(ThinDataviewCommon view)
  {
    super.setView(view);
    // True only for a ThinTable, so a null view or any other view type counts as non-relational.
    m_fRelational = view instanceof ThinTable;
  }

  public boolean isViewRelational()
  {
    return m_fRelational;
  }

  public boolean isInvisiblePageItemsRotatable()
  {
    return m_pageItemsRotatable;
  }

  public void setInvisiblePageItemsRotatable(boolean bSet)
  {
    m_pageItemsRotatable = bSet;
  }

  public int handleComponentEvent(QueryParameterProvider qpp) throws ThinException
  {
    String pstr = qpp.getQueryParameter("event");
    // Returns 0 once the rotate event is fired and 1 for any other event.
    if (pstr.equals("bi_adRotate"))
    {
      fireViewToolEvent(new ViewToolEvent(this, "bi_adRotate", qpp));
      return 0;
    }
    else
      return 1;
  }

  /**
   * Gets the content UI node for page generation.
   */
  public UINode getContentUINode()
  {
    // Built lazily on first request and reused afterwards.
    if (m_UINode == null)
      m_UINode = new RotateToolBean(this);
    return m_UINode;
  }

  /**
   * Returns the tool bean UI display name.
   * @return the tool bean UI display name.
   */
  public String getDisplayName()
  {
    String name = super.getDisplayName();
    if (name == null)
      return getResourceString("rotate");
    return name;
  }

  public boolean isEnabled()
  {
    if (super.isEnabled() && getView() != null)
    {
      DataSource dataSource = getView().getDataSource();

      // Both the cached-data-source check and the local-data-source check must fail for the tool
      // to be enabled.
      return !(dataSource instanceof BaseCachedDataSource) && !isLocalDataSource();
    }
    else
      return false;
  }

  protected String       m_defaultName = "rt";
  protected boolean      m_fRelational;
  protected boolean      m_pageItemsRotatable;
  protected UINode m_UINode;
}
