/*
 * Groups condition definitions under one node, together with a match type that defaults to "all"
 * and has "any" as its other named value. Each condition enters through setCondition, which
 * records it both as a child of this node and in a list kept in call order. getConditionList hands
 * back that same list. saveAttributes writes the match type after the base class's attributes.
 */
package oracle.webdb.reformlet.definition;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.ReformletException;

public class ConditionsDefinition extends Definition
{
  public static final String NODE_NAME             = "conditions";

  public static final String ATTR_MATCH_TYPE       = "matchType";
  public static final String VAL_MATCH_ALL         = "all";
  public static final String VAL_MATCH_ANY         = "any";
  public static final String ATTR_BASIC_SEARCH_CRITERIA       = "basicSearchCriteria";
  // values for defaults
  public static final String DEF_MATCH_TYPE           = VAL_MATCH_ALL;

  private String  mMatchType;
  /**
   * Has no default; it stays null until setBasicSearchCriteria is called.
   */
  private String  mBasicSearchCriteria;

  private List mConditionDefinitionList = null;

  public ConditionsDefinition() throws ReformletException
  {
    init();
  }

  public String getNodeName()
  {
    return NODE_NAME;
  }

  public void saveAttributes(OutputStream out, boolean saveAsDefaults)
    throws ReformletException
  {
    Reformlet.checkTrue(out != null);
    super.saveAttributes(out, saveAsDefaults);

    saveAttr(out, saveAsDefaults, ATTR_MATCH_TYPE,  getMatchType(),
        DEF_MATCH_TYPE);
  }



  ////////////////////////////////////////////////////////////////////////
  // private methods
  ////////////////////////////////////////////////////////////////////////

  private void init() throws ReformletException
  {
    setName(NODE_NAME);
    mMatchType       = DEF_MATCH_TYPE;

    // Created in init, so setCondition and the non-null check in getConditionList work from
    // construction on.
    mConditionDefinitionList = new ArrayList();
  }

  public String getMatchType() throws ReformletException
  {
    return mMatchType;
  }

  public String getBasicSearchCriteria() throws ReformletException
  {
    return mBasicSearchCriteria;
  }

  public void setBasicSearchCriteria(String basicSearchCriteria) throws ReformletException
  {
    mBasicSearchCriteria = basicSearchCriteria;
  }
  public void setMatchType(String matchType) throws ReformletException
  {
    // No check against "all" or "any"; any string, or null, is stored.
    mMatchType = matchType;
  }

  public void setCondition(Object condition) throws ReformletException
  {
    // Accepts Object but requires a ConditionDefinition; the same object may be added more than
    // once, since ArrayList keeps duplicates.
    Reformlet.checkTrue(condition instanceof ConditionDefinition);
    addChild((ConditionDefinition)condition);
    mConditionDefinitionList.add((ConditionDefinition)condition);
  }
  public List getConditionList() throws ReformletException
  {
     Reformlet.checkTrue(mConditionDefinitionList != null);

     // Returns the field itself, so changes made through this list alter it without touching the
     // node's children.
     return mConditionDefinitionList;
  }

}
