/*
 * Holds one filter condition as three strings: column, operator and value. Each starts empty, and
 * each setter replaces it without any check, so null or any text is accepted. saveAttributes
 * writes them in that order after the base class's attributes, passing the empty defaults to
 * saveAttr.
 */
package oracle.webdb.reformlet.definition;

import java.io.OutputStream;

import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.ReformletException;

public class ConditionDefinition extends Definition
{
  public static final String NODE_NAME             = "condition";

  public static final String ATTR_COLUMN           = "column";
  public static final String ATTR_OPERATOR         = "operator";
  public static final String ATTR_VALUE = "value";

  // values for defaults
  public static final String DEF_COLUMN        = "";
  public static final String DEF_OPERATOR      = "";
  public static final String DEF_VALUE         = "";

  private String  mColumn;
  private String  mOperator;
  private String  mValue;

  public ConditionDefinition() throws ReformletException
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
    // The stream must be non-null before anything is written, including the base attributes.
    Reformlet.checkTrue(out != null);
    super.saveAttributes(out, saveAsDefaults);

    saveAttr(out, saveAsDefaults, ATTR_COLUMN,  getColumn(),
        DEF_COLUMN);
    saveAttr(out, saveAsDefaults, ATTR_OPERATOR,  getOperator(),
        DEF_OPERATOR);
    saveAttr(out, saveAsDefaults, ATTR_VALUE, getValue(),
        DEF_VALUE);
  }

  ////////////////////////////////////////////////////////////////////////
  // private methods
  ////////////////////////////////////////////////////////////////////////

  private void init() throws ReformletException
  {
    // Empty strings rather than null give each getter a non-null value until a setter stores
    // something else.
    mColumn        = DEF_COLUMN;
    mOperator      = DEF_OPERATOR;
    mValue         = DEF_VALUE;

    // The definition's name starts as the node name, "condition".
    setName(NODE_NAME);
  }

  public String getColumn() throws ReformletException
  {
    return mColumn;
  }

  public void setColumn(String column) throws ReformletException
  {
    // Stored as given; a null is kept and later passed to saveAttr.
    mColumn = column;
  }

  public String getOperator() throws ReformletException
  {
    return mOperator;
  }

  public void setOperator(String operator) throws ReformletException
  {
    mOperator = operator;
  }

  public String getValue() throws ReformletException
  {
    return mValue;
  }

  public void setValue(String value) throws ReformletException
  {
    mValue = value;
  }

}
