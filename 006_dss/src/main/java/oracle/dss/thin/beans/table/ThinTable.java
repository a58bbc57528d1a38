package oracle.dss.thin.beans.table;

import java.io.InputStream;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.dss.dataView.DataviewXML;
import oracle.dss.gridView.FormatModel;
import oracle.dss.table.ASTableFormatModel;
import oracle.dss.table.Table;
import oracle.dss.table.TableAttributes;
import oracle.dss.table.TableCommon;
import oracle.dss.table.TableDefaultValues;
import oracle.dss.table.TableSizingManager;
import oracle.dss.table.TableXML;
import oracle.dss.table.managers.TableRuleSizing;
import oracle.dss.thin.beans.dataView.Title;
import oracle.dss.thin.beans.gridView.GridViewDatabody;
import oracle.dss.thin.beans.gridView.GridViewHeader;
import oracle.dss.thin.beans.gridView.ThinGridView;
import oracle.dss.util.WaitDataAvailableEvent;
import oracle.dss.util.persistence.BIPersistenceException;
import oracle.dss.util.persistence.PersistableAttributes;
import oracle.dss.util.xml.BIIOException;
import oracle.dss.util.xml.BIParseException;
import oracle.dss.util.xml.BISAXException;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.XMLObjectReader;

/**
 * <b>Table</b> allows you to display tabular information.
 */

public class ThinTable
  extends ThinGridView
  implements TableCommon, TableAttributes
{
 private static final boolean DEBUG = false; 

  /**
   * ThinTable constructor. Creates a ThinTable, adds the
   * databody, column header and row header to it.
   */
  public ThinTable()
  {
    super();

    // The bundle is loaded before any subcomponent is built, so their construction can already
    // look up table strings.
    updateResourceBundle();

    setController(new TableControllerAdapter(this));
    setTableModel(new TableModelAdapter(this));
    
    // Kept in the inherited field and cast back by getTableSizingManager, so it must stay a
    // TableSizingManager.
    m_gridViewSizingManager = new TableRuleSizing(this);

    // The data source is cleared before the databody and headers are created, so they start
    // without data.
    setDataSource(null);
    m_databody = new TableDatabody(this);
    m_rowHeader = new RowHeader(this);
    m_colHeader = new ColHeader(this);
    // Databody, row header and column header are each registered as subcomponents so the inherited
    // view code treats them as parts of this table.
    addSubcomponent(m_databody);

    addSubcomponent(m_rowHeader);

    addSubcomponent(m_colHeader);


    // Created after the subcomponents, since state reset and XML handling go through the databody
    // and headers.
    _tableXML = new TableXML(this);
    // Must run last: the base and checkpoint state records the fully built table.
    _initState();
  }

  /**
  * return incarnation of sizing manager for this object
  */
  public TableSizingManager getTableSizingManager()
  {
     // Safe only while the constructor's TableRuleSizing is in place; setTableSizingManager does
     // nothing, so it is never replaced here.
     return (TableSizingManager)m_gridViewSizingManager;
  }

  protected void updateResourceBundle()
  {
    try
    {
      // With no locale the bundle is looked up for the JVM default locale.
      if (getLocale() != null)
        localStrings =
          ResourceBundle.getBundle(
            "oracle.dss.table.resource.TableBundle", getLocale());
      else
        localStrings = ResourceBundle.getBundle(
          "oracle.dss.table.resource.TableBundle");
    }
    catch (MissingResourceException e)
    {
      e.printStackTrace();
      // On a missing bundle the table still builds, but lookups through getIntlTableString then go
      // to getIntlString with a null bundle.
      localStrings= null;
    }

  }
  /**
   * Specify the implementation of the TableModel that is to be used to
   * generate the information for the table.
   *
   * @param m The implementation of the TableModel that is to be used to
   * generate the information for the table.
   */
  public void setTableModel(TableModel m)
  {
    setModel(m);
  }


  /**
   * @return the implementation of the Table model that is being used to
   * generate the information for the table.
   */
  public TableModel getTableModel()
  {
    return (TableModel) getModel();
  }

  /**
       * Sets the locale used to localize this view. Localizes all localized
       * elements in the view.
       * @param locale   specifies the user Locale
       * @see #getLocale
       */
  public void setLocale(Locale locale)
 {
      super.setLocale(locale);
      // Reloads the table bundle so later lookups use the new locale.
      updateResourceBundle();
 }

 /**
  * Retrieves the TableDatabody subcomponent of this object.
  *
  * @return The databody component.
  */
  protected TableDatabody getTableDatabody()
  {
    return m_databody;
  }

  /**
  * Retrieves the Databody subcomponent of this object.
  *
  * @return The databody component.
  */
  public GridViewDatabody getDatabody()
  {
    return this.getTableDatabody();
  }
 
  /**
   * Returns the column header component for this object.  Subclasses of the 
   * built-in classes will need to override this method for calls from the
   * inherited superclass methods that access the column header.
   *
   * @return The TableHeader instance for this object's TableColHeader.
   */
  protected TableHeader getTableColumnHeader()
  {
    return m_colHeader;
  }

  /**
   * Returns the row header component for this object.  Subclasses of the 
   * built-in classes will need to override this method for calls from the
   * inherited superclass methods that access the row header.
   *
   * @return The TableHeader instance for this object's TableRowHeader.
   */
  protected TableHeader getTableRowHeader()
  {
    return m_rowHeader;
  }

  /**
  * get whether the column header is visible
  * for the table.
  */
  public boolean isColumnHeaderVisible()
  {
    return getTableColumnHeader().isVisible();
  }

  /** set whether the column header is visible
  * for the table.
  */
  public void setColumnHeaderVisible(boolean cv)
  {
    getTableColumnHeader().setVisible(cv);
  }


    /**
    * get whether the row header is visible
    * for the table.
    */
    public boolean isRowHeaderVisible()
    {
      return getTableRowHeader().isVisible();
    }


    /**
    * set whether the row header is visible
    * for the table.
    */
    public void  setRowHeaderVisible(boolean rv)
    {
      getTableRowHeader().setVisible(rv);
    }


  /* Returns the column header component for this object.
   *
   */
  public GridViewHeader getColumnHeader()
  {
      return getTableColumnHeader();
  }


  /* Returns the row header component for this object.
   *
   */
  public GridViewHeader getRowHeader()
  {
      return getTableRowHeader();
  }

  /** get an internationalized string from the TableBundle */
  protected String getIntlTableString(String key)
  {
    return getIntlString(key, localStrings);
  }

  /** getComponentFromID
   * @return Object - the specific component for the ID
   */
  public Object getComponentFromID(int component)
  {
    Object sub = null;
    // Identifiers known to the superclass win; only 21 is added here and maps to the table itself.
    if ((sub = super.getComponentFromID(component)) != null)
      return sub;
    switch (component)
    {
      case Table.TABLE:
        return this;

      default:
        return null;
    }
  }

  /** getNameFromID
   * @return String - the String used for resource lookup of the component
   */
  public String getNameFromID(int component)
  {
    String sub = null;
    // Same order as getComponentFromID: superclass names first, then 21 maps to "Table".
    if ((sub = super.getNameFromID(component)) != null)
      return sub;
    switch (component)
    {
      case Table.TABLE:
        return "Table";

      default:
        return null;
    }
  }

  // StyleView

  /**
   * Returns the view type of the instance.
   *
   * @return The view type of the instance.
   */
  public int getViewType()
  {
    return 2;
  }

  public String getVersion()
  {
    return "3.2.0.21";
  }

  // DataviewXML

  public boolean setXML(String xmlString, int reset) throws BIParseException,
    BISAXException,
    BIIOException
  {
    XMLObjectReader reader = new XMLObjectReader(xmlString);
    // When validating, a DTD syntax error is only logged and reading still goes on.
    if (m_validate)
    {
      reader.setValidationMode(true);
      try
      {
        reader.setDTD("/oracle/dss/table/Table.dtd", "Table");
      }
      catch (BIParseException e)
      {
        getErrorHandler().log("Syntax error in DTD in line number " + e.getLineNumber(), getClass().getName(), "setXML(String xmlString, int reset)");
      }
    }
    ObjectNode objectNode = reader.readObjectNode();

    int resetMode = reset;
    // Reset modes run from 0 to 4; anything outside is logged and treated as 0, which applies the
    // XML over the current state without any reset.
    if (resetMode < 0 || resetMode > 4)
    {
      getErrorHandler().log("invalid reset argument", getClass().getName(), "setXML(String xmlString, int reset)");
      resetMode = 0;
    }
    // The reset runs before the XML is applied, so the XML settings land on top of the defaults.
    if (resetMode != 0)
      resetToDefault(resetMode);

    setXML(objectNode, resetMode);

    return true;
  }


  public boolean readXML(InputStream is, int reset) throws BIParseException, BISAXException, BIIOException
  {
    XMLObjectReader reader = new XMLObjectReader(is);
    if (m_validate)
    {
      reader.setValidationMode(true);
      try
      {
        reader.setDTD("/oracle/dss/table/Table.dtd", "Table");
      }
      catch (BIParseException e)
      {
        getErrorHandler().log("Syntax error in DTD in line number " + e.getLineNumber(), getClass().getName(), "readXML(InputStream stream, int reset)");
      }
    }
    ObjectNode objectNode = reader.readObjectNode();

    // Same handling as setXML(String, int): an out-of-range mode is logged and falls back to 0.
    int resetMode = reset;
    if (resetMode < 0 || resetMode > 4)
    {
      getErrorHandler().log("invalid reset argument", getClass().getName(), "readXML(InputStream stream, int reset)");
      resetMode = 0;
    }
    if (resetMode != 0)
      resetToDefault(resetMode);

    setXML(objectNode, resetMode);

    return true;
  }

  public void resetToDefault(int reset)
  {
    // Only modes 1 to 4 do anything; out-of-range values and 0 are logged and ignored.
    if (reset < 0 || reset > 4)
    {
      getErrorHandler().log("invalid reset argument",
        getClass().getName(), "resetToDefault(int reset)");
      return;
    }

    if (reset == 0)
    {
      getErrorHandler().log("attempt to reset to default with argument of RESET_NONE",
        getClass().getName(), "resetToDefault(int reset)");
      return;
    }

    super.resetToDefault(reset);

    // Modes 2 and 4 also drop the data: a fresh table model and no data source.
    if (reset == 4
            || reset == 2)
    {
        setTableModel(new TableModelAdapter(this));
        setDataSource(null);
    }

    // reset engine components
    _tableXML.resetTableXML(reset);

    // reset components
    getTableDatabody().resetToDefault(reset);
    // The headers are reset after the engine XML state, in the same order as the databody.
    getTableRowHeader().resetToDefault(reset);
    getTableColumnHeader().resetToDefault(reset);

 }

  // TableXML functionality
  protected ObjectNode getObjectNode(boolean all)
  {
    return _tableXML.getObjectNode(all);
  }

  protected void setXML(ObjectNode node, int reset)
  {
    _tableXML.setXML(node, reset);
  }

  protected DataviewXML getViewXML()
  {
    return _tableXML;
  }

  /***************************
   * Persistable
   ***************************/

  /**
   * Specifies a persistence source to apply to a persistable class. Changes or updates are to be contained in the persistence source.
   *
   * @param  xmlString               The String describing the source of the XML representing the current persistable class attributes
   * @throws BIPersistenceException  This exception is thrown if an error occurs while reading the XML string and applying the properties
   * to the persistable class.
   *
   */
  public boolean setXMLAsString(String xmlString) throws BIPersistenceException
  {
      try
      {
          // Mode 0 applies the XML without resetting first; any exception, including parse errors,
          // is wrapped in a BIPersistenceException.
          return setXML(xmlString, 0);
      }
      catch (Exception e)
      {
          throw new BIPersistenceException(e.getMessage(), e);
      }
  }


  /**
  * Returns a fully initialized PersistableAttributes object.
  *
  * @param  pa     Currently assigned persistable attributes
  *
  * @return PersistableAttributes object
  *
  */

  public PersistableAttributes getPersistableAttributes(PersistableAttributes pa)
  {
      PersistableAttributes ta = null;
      // Starts from a clone of the stored attributes so the caller's changes do not alter m_attrs;
      // the passed attributes are merged on top.
      if (m_attrs == null)
          ta = new PersistableAttributes();
      else
          ta = (PersistableAttributes)m_attrs.clone();

      if (pa != null)
          ta.merge(pa);

      ta.setObjectType("Table");

      // title is limited to 128 characters
      String title = ((Title)getDataviewTitle()).getText();
      // For example a 200-character title is cut to its first 128 characters.
      if (title.length() > 128)
          title = title.substring(0, 128);
      ta.setTitle(title);
      ta.setObjectTypeVersion(1);
      return ta;
  }


  protected void setDataGroupsortSupported(boolean dsf)
  {
      this.m_dataGroupsortSupported = dsf;
  }

  public boolean isDataGroupsortSupported()
  {
      return m_dataGroupsortSupported;
  }

    /**
    * initialize the base and checkpoint state.
    */
  private void _initState()
  {
    // base and checkpoint state initialized
    setBaseState();
    checkpointState();
  }

   public void modelWaitDataAvailable(WaitDataAvailableEvent e)
   {
   }


    /** Returns true if incremental fetch is enabled.
    *
    * @return boolean - true if incremental fetch is enabled
    */
    public boolean isIncrementalFetchEnabled()
    {
        return fetchEnabled;
    }

    /** Returns if the fetch row is visible.
    *
    * @return boolean - always true
    */
    public boolean isIncrementalFetchRowVisible()
    {
         // Always true, whatever the fetch settings.
         return true;
    }

    /** Sets whether incremental fetch is enabled.
    *
    * @param fetchEnabled - whether incremental fetch is enabled
    */
    public void setIncrementalFetchEnabled(boolean fetchEnabled)
    {
        this.fetchEnabled = fetchEnabled;
    }

    /** Gets the incremental fetch message.
    *
    * @return String - the incremental fetch message
    */
    public String getFetchMessage()
    {
         return fetchMessage;
    }

    /** Sets the incremental fetch message.
    *
    * @param fetchMessage - the incremental fetch message
    */
    public void setFetchMessage(String fetchMessage)
    {
        this.fetchMessage = fetchMessage;
    }

    /** Gets the incremental fetch increment.
    *
    * @return int - the incremental fetch increment
    */
    public int getFetchIncrement()
    {
        return fetchIncrement;
    }

    /**
    * Sets the incremental fetch increment.
    *
    * @param fetchIncrement - the incremental fetch increment
    */
    public void setFetchIncrement(int fetchIncrement)
    {
        this.fetchIncrement = fetchIncrement;
    }

    /**
    * set the sizing manager
    */
    public void setTableSizingManager( TableSizingManager tsm )
    {
    }

    

    /**
    * Gets the format model of the grid view, creating it on first use.
    *
    * @return FormatModel - The format model of the grid view.
    */
    public FormatModel getFormatModel()
    {
        // Created lazily on first use and then reused.
        if( m_formatModel == null )
        {
            m_formatModel = new ASTableFormatModel( this );
        }
        return m_formatModel;
    }

   /**
    * Fetch settings start from the table defaults and are only changed through their setters.
    */
   private String fetchMessage    = TableDefaultValues.getFetchMessage();
   private int fetchIncrement = TableDefaultValues.getFetchIncrement();
   private boolean fetchEnabled    = TableDefaultValues.isIncrementalFetchEnabled();

  private ResourceBundle localStrings;

  protected boolean m_dataGroupsortSupported;

  /**
   * Specifies the body that contains the cells.
   */
  protected TableDatabody m_databody;

  /**
   * Specifies the column header component of the table.
   */
  protected ColHeader m_colHeader;


  /**
   * Specifies the row header component of the table.
   */
  protected RowHeader m_rowHeader;


  private TableXML _tableXML;

}

// ThinTable
