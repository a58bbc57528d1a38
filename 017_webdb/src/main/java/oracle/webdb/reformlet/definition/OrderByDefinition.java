package oracle.webdb.reformlet.definition;

import java.io.OutputStream;

import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.ReformletException;

/**
 * One order-by column. Its natural ordering uses only the level, so definitions with equal levels
 * compare as equal even when their columns differ.
 */
public class OrderByDefinition extends Definition implements Comparable
{
  /**
   * Static data
   */
  public static final String NODE_NAME			= "orderBy";
  // column
  public static final String ATTR_COLUMN		= "column";
  public static final String DEF_COLUMN			= "";
  // order
  public static final String ATTR_ORDER			= "order";
  public static final String VAL_ORDER_ASC		= "Ascending";
  public static final String VAL_ORDER_DESC		= "Descending";
  public static final String DEF_ORDER			= VAL_ORDER_ASC;
  // level
  public static final String ATTR_LEVEL			= "level";
  public static final String DEF_LEVEL			= "1";


  /**
   * Cached data.<P>
   */
  private String mColumn					= null;
  private String mOrder					= null;
  private String mLevel					= null;

  /**
   * Constructor.<P>
   */
  public OrderByDefinition()
    throws ReformletException
  {
    init();
  }



  /**
   * Get the node/document name.<P>
   */
  public String getNodeName()
  {
    return NODE_NAME;
  }

  /**
   * Save the attributes.<P>
   */
  public void saveAttributes(OutputStream os, boolean saveAsDefaults)
    throws ReformletException
  {
    Reformlet.checkTrue(os != null);

    super.saveAttributes(os, saveAsDefaults);

    saveAttr(os, saveAsDefaults, ATTR_COLUMN, getColumn(), DEF_COLUMN);
    saveAttr(os, saveAsDefaults, ATTR_ORDER,  getOrder(),  DEF_ORDER);
    saveAttr(os, saveAsDefaults, ATTR_LEVEL,  getLevel(),  DEF_LEVEL);
  }


  /**
   * Initialize cached data<P>
   */
  private void init()
    throws ReformletException
  {
    mColumn = DEF_COLUMN;
    // mLevel is left null here, unlike the column and order, so it is not set to DEF_LEVEL;
    // saveAttr receives null until setLevel is called.
    mOrder = DEF_ORDER;
    
    setName(NODE_NAME);
  }


  /**
   * Gets/sets the cached column.
   */
  public String getColumn() 
    throws ReformletException
  {
    return mColumn;
  }

  public void setColumn(String column)
    throws ReformletException
  {
    mColumn = column;  
  }

  /**
   * Gets/sets the order by.
   */
  public String getOrder() 
    throws ReformletException
  {
    return mOrder;
  }

  public void setOrder(String order)
    throws ReformletException
  {
    mOrder = order;  
  }

  /**
   * Gets/sets the level.
   */
  public String getLevel()
    throws ReformletException
  {
    return mLevel;
  }

  public void setLevel(String level)
    throws ReformletException
  {
    mLevel = level;
  }

  /**
   * Compare method using just the level for comparison.
   * If level is invalid, the orderby definition goes at the end
   * 
   * @param object to compare
   */
  public int compareTo(Object object)
    throws ClassCastException
  {
    int result = 0;
    boolean scratchcheck = false;
    int firstint = 0;
    int secondint = 0;
    int valCheckFirst = 0;
    int valCheckSecond = 0;
    
    // Make sure allowed object is being compared
    OrderByDefinition compTo = null;
    try
    {
      firstint = Integer.parseInt(getLevel());
      scratchcheck = hasValidLevelValue(this);
    }
    catch (NumberFormatException nfe)
    {
      scratchcheck = false;
    }
    catch (ReformletException rfe)
    {
      scratchcheck = false;
    }
    valCheckFirst = (scratchcheck == true) ? 1 : 0;

    try
    {
      // A non-OrderByDefinition argument throws a ClassCastException, as Comparable expects; a
      // null argument throws a NullPointerException at getLevel.
      compTo = (OrderByDefinition) object;
      secondint = Integer.parseInt(compTo.getLevel());
      scratchcheck = hasValidLevelValue(compTo);
    }
    catch (ClassCastException cce)
    {
      throw cce;
    }
    catch (NumberFormatException nfe)
    {
      scratchcheck = false;
    }
    catch (ReformletException rfe)
    {
      scratchcheck = false;
    }
    valCheckSecond = (scratchcheck == true) ? 1 : 0;

    if ( (valCheckFirst == 0) && (valCheckSecond == 0) )
    {
      result = 0; // both bad, so neither goes in front
    }
    else if ( (valCheckFirst == 1) && (valCheckSecond == 0) )
    {
      result = -1;
    }
    else if ( (valCheckFirst == 0) && (valCheckSecond == 1) )
    {
      result = 1;
    }
    else if ( firstint > secondint )
    {
      result = 1; //compare level
    }
    else if ( firstint == secondint )
    {
      result = 0; //compare level
    }
    else
    {
      result = -1; //compare level
    }

    return result;
  }

  /**
   * Checks the object to see if it has a valid level value
   * 
   * @param obDefinition object to check
   * @return boolean true if a valid level value, false otherwise
   */
  public static boolean hasValidLevelValue(OrderByDefinition obDefinition)
  {
    boolean result = false;
    int levelLevel = 0;

    try
    {
      // A null level makes parseInt throw NumberFormatException, so a definition whose level was
      // never set counts as invalid.
      levelLevel = Integer.parseInt(obDefinition.getLevel());
      if ( levelLevel > 0)
      {
        result = true;
      }
    }
    catch (ReformletException rfe)
    {
      result = false;
    }
    catch (ClassCastException cce)
    {
      result = false;
    }
    catch (NumberFormatException nfe)
    {
      result = false;
    }

    return result;
  }
}
