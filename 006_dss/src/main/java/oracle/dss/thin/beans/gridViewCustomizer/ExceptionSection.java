/*
 * Adds a condition section to the inherited selection controls, for conditional formats. The
 * condition child listens for property changes from m_selectMembers, so selection changes reach
 * it. Validity depends on the condition alone. Apply runs the condition's apply before the
 * selection section's.
 */
package oracle.dss.thin.beans.gridViewCustomizer;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.dss.thin.beans.BIMessageData;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;

public class ExceptionSection extends SelectionsSection
{
  public ExceptionSection()
  {
    m_condition = new ConditionSection();
    addChild(m_condition);

    // The implicit super() call has already run, so the inherited m_selectMembers exists here and
    // the listener sees every later change.
    m_selectMembers.addPropertyChangeListener(m_condition);
  }

  public String getDescription()
  {
    if (super.getDescription() == getResourceString("fm_SelectionsDescription"))
    {
      return getResourceString("fm_ConditionalSelectionsDescription");
    }
    else
    {
      return super.getDescription();
    }
  }

  public String getTip()
  {
    return getResourceString("fm_ConditionalSelectionsTip");
  }

  public boolean isValid()
  {
    return m_condition.isValid();
  }

  protected void populateComponentMessageData(RenderingContext rc, BIMessageData mdb)
  {
    super.populateComponentMessageData(rc, mdb);
    // Condition messages are added after the inherited entries, so both sets appear in one
    // BIMessageData.
    if (m_condition != null)
    {
      m_condition.populateComponentMessageData(rc, mdb);
    }
  }

  public int handleApplyEvent(QueryParameterProvider qpp) throws ThinException
  {
    m_condition.handleApplyEvent(qpp);
    return super.handleApplyEvent(qpp);
  }

  public UINode getConditionNode(RenderingContext rc)
  {
    return m_condition.getContentUINode(rc);
  }

  ConditionSection m_condition;

}
