package oracle.dss.thin.beans.dataView;

import java.text.MessageFormat;
import java.util.Vector;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.ArrayDataSet;
import oracle.cabo.ui.data.DataSet;
import oracle.cabo.ui.data.DictionaryData;
import oracle.dss.dataView.Model;
import oracle.dss.thin.beans.BaseThinBeanUI;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinBeanDialog;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataException;

/**
 * List-of-values dialog for a page item. Its model is built the same way as FindMember's, and it
 * adds Cancel and Select buttons and an alternate event source.
 */
public class PageItemLOV extends ThinBeanDialog
{
  public PageItemLOV()
  {
    this.setThinBeanName(m_defaultName);
  }

  public void setView(ThinDataviewCommon view)
  {
    m_view = view;

    // use the view's error handler if none is set
    if (view != null && m_errorHandler == null)
      this.addErrorHandler(view.getErrorHandler());
  }

  public ThinDataviewCommon getView()
  {
    return m_view;
  }

  public void setThinBeanName(String name)
  {
    super.setThinBeanName(name);
  }

  /**
   * There is no init event here, so edge, layer and view must be set through the setters before a
   * search. Returns 1 for unknown events.
   */
  public int handleComponentEvent(QueryParameterProvider qpp)
    throws ThinException
  {
    int ret = 1;

    String eventName = qpp.getQueryParameter("event");

    if (eventName.equals("bi_search"))
      ret = this.handleSearchEvent(qpp);

    else if (eventName.equals("goto"))
      ret = this.handleNavigateEvent(qpp);

    return ret;
  }

  protected int handleSearchEvent(QueryParameterProvider qpp)
    throws ThinException
  {
    String sourceId = BaseThinBeanUI.getEventOrigin(qpp);

    // fall back to this bean's name
    if (sourceId == null || sourceId.length() == 0)
      sourceId = this.getThinBeanName();

    // get the search string
    this.setSearchString(qpp.getQueryParameter("bi_str"+sourceId));

    // create the LOV data model
    try
    {
      m_model = this.createModel();
    }
    catch(DataException e)
    {
      String className = this.getClass().getName();
      this.getErrorHandler().log(e.toString(), className, "handleSearchEvent");
      throw new ThinException("19451",
                              this.getResourceString("19451"), e);      
    }

    return 0;
  }

  protected int handleNavigateEvent(QueryParameterProvider qpp)
  {
    // get the start row
    String startRowStr = qpp.getQueryParameter("value");

    // do nothing if missing
    if (startRowStr != null)
      this.setStartRow(new Integer(startRowStr).intValue());

    return 0;
  }

  public int getLayer()
  {
    return m_layer;
  }

  public void setLayer(int layer)
  {
    m_layer = layer;
  }

  public int getEdge()
  {
    return m_edge;
  }

  public void setEdge(int edge)
  {
    m_edge = edge;
  }

  public int getStartRow()
  {
    return m_startRow;
  }

  public void setStartRow(int startRow)
  {
    m_startRow = startRow;
  }

  public int getRowBlockSize()
  {
    return m_blockSize;
  }

  public void setRowBlockSize(int blockSize)
  {
    m_blockSize = blockSize;
  }

  public void setSearchString(String searchString)
  {
    m_searchString = searchString;
  }

  public String getSearchString()
  {
    return m_searchString;
  }

  public DataSet getModel() throws DataException
  {
    if (m_model == null)
       // create the LOV data model
       m_model = this.createModel();

    return m_model;
  }
  
  /**
   * Throws NullPointerException if there is no view or no model. Returns null when there is no
   * data access or the label lookup fails; the failure is reported to the error handler, not
   * thrown.
   */
  public String getComponentPageTitle(RenderingContext rcontext)
  {
    DataAccess da = this.getView().getModel().getDataAccess();

    // get the data
    String lblStr = null;
    int layer = this.getLayer();
    int edge = this.getEdge();

    try
    {
      if (da != null)             
      {
        // get the label of the layer
        String label = this.getView().getLayerLabel(da, edge, layer);

        MessageFormat mf = new MessageFormat(this.getResourceString("findFormat"));
        lblStr = mf.format(new String[] {label});
      }
    }
    catch(DataException e)
    {
      this.getErrorHandler().error(e, this.getClass().getName(),"getComponentPageTitle");
    }

    return lblStr;
  }

  // override to return a dataset
  protected DataSet createModel() throws DataException
  {
    DictionaryData[] ddata = null;

    // start out on the first page
    m_startRow = 1;

    QueryParameterProvider qpp = null;
    DataAccess da = null;
    int hPos[] = null;
    int currentPos = -1;
    int currentIndex = -1;
    // search options passed to findMember
    int options = 130;

    // get the data access
    da = this.getDataAccess();
    if (da != null)             
    {
      // get the current hPos array to use to search with
      // NOTE: decided to not pass in the cur member as the
      //       start pos of the search - instead, start the
      //       search at the top and then select the current
      //       member when applying the lov
      if (m_edge == 2)
        hPos = da.getEdgeCurrentHPos(m_edge);
      else
        hPos = da.getFirstHPos(m_edge);

      // only build rows if the layer is within the position array
      if (hPos != null && hPos.length > m_layer)
      {
        // remember the current position to see if we match
        // and get the current member selection
        currentPos = hPos[m_layer];

        // Each search starts just after the previous hit and ends when findMember returns -1. This
        // overwrites hPos[m_layer] in the array from the data access.
        if (m_searchString != null && m_searchString.length() != 0)
        {
          // reset the member's hPos in its layer
          int foundPos = 0;
          Vector v = new Vector();

          // start navigating from the begin of the layer
          hPos[m_layer] = 0;

          // add to the data as we find them
          // (while a member is found)
          int numFound = 0;
          while (foundPos != -1)
          {
            // get the member's metadata label type
            String labelType = m_view.getMemberMetadataLabelType(m_edge);

            // find (silent)
            foundPos = da.findMember(m_edge, hPos, m_layer, m_searchString, labelType, options);

            // add result rows
            if (foundPos != -1)
            {
              // create the row
              DictionaryData rowData = new DictionaryData();

              // get the LONG NAME
              String longName = m_view.getMemberLabel(da, m_edge, hPos, m_layer, foundPos);
              rowData.put("longName", (longName == null)? null : longName.toString());

              // get the VALUE
              Object value = da.getMemberMetadata(m_edge, hPos, m_layer, foundPos, "value");
              rowData.put("value", (value == null)? null : value.toString());

              // get the HPOS (not as a row key)
              rowData.put(HPOS_INDEX, Integer.toString(foundPos));

              // add the row data
              v.addElement(rowData);

              // bump the pos so we can continue to search (WITHOUT_WRAP)
              hPos[m_layer] = foundPos+1;

              // keep checking to see if this is the current
              // selection position
              if (foundPos == currentPos)
                currentIndex = numFound;

              // increment found row count
              numFound++;    
            }
          }

          // copy the "found" rows into the table
          if (v.size() > 0)
          {
            ddata = new DictionaryData[v.size()];
            v.copyInto(ddata);
          }
        }
        else
        {
          int numChildrenPoles = da.getMemberSiblingCount(m_edge, hPos, m_layer);

          // one row per sibling
          ddata = new DictionaryData[numChildrenPoles];

          for(int i=0;i<numChildrenPoles;i++)
          {
            // create the row
            ddata[i] = new DictionaryData();

            // get the LONG NAME
            String longName = getView().getMemberLabel(da, m_edge, hPos, m_layer, i);
            ddata[i].put("longName", (longName == null)? null : longName.toString());

            // get the VALUE
            Object value = da.getMemberMetadata(m_edge, hPos, m_layer, i, "value");
            ddata[i].put("value", (value == null)? null : value.toString());

            // get the HPOS
            ddata[i].put(HPOS_INDEX, Integer.toString(i));

            // get the current selection
            if (currentPos == i)
              currentIndex = i;
          }
        }

        // if it exists, find the current selection and scroll to it
        if (currentIndex != -1)
        {
          // it is past the first page, select the position of
          // the start row in terms of grid rows - first index
          // is not the first block
          if (currentIndex >= m_blockSize && m_blockSize > 0)
            this.setStartRow(currentIndex - (currentIndex%m_blockSize) + 1);
          else // it is on the first page, simply scroll to the beginning
            this.setStartRow(1);
        }
      }
    }

    DataSet model = null;
    if (ddata != null)
      model = new ArrayDataSet(ddata);

    return model;
  }

  public DataAccess getDataAccess()
  {
    DataAccess da = null;    

    if (m_view != null)
    {
      Model model = m_view.getModel();
      if (model != null)
        da = model.getDataAccess();
    }

    return da;
  }

  /**
   * Both scripts return false when _bi_blockInput is undefined or true, so the buttons do nothing
   * until the page clears that flag. Select closes the dialog only if _bi_applyLOV() returns true.
   */
  public String getPageButtonEventOnClick(String eventName)
  {
    String onclick = null;

    if (eventName.equals("bi_cancel"))
      onclick = "if((_bi_blockInput==undefined)||(_bi_blockInput==true))return false;"+
                "_LovInputCBF();return false;";
    else if (eventName.equals("bi_aLOV"))
      onclick = "if((_bi_blockInput==undefined)||(_bi_blockInput==true))return false;"+
                "if(_bi_applyLOV()){_LovInputSBF();}return false;";
    return onclick;
  }

  public String[] getPageButtonEvents()
  {
    return new String[] {"bi_cancel", "bi_aLOV"};
  }

  public String getPageButtonEventLabel(String eventName)
  {
    if(eventName == null)
      return null;

    String label = null;

    if(eventName.equals("bi_cancel"))
      label = this.getResourceString("cancel");
    else if(eventName.equals("bi_aLOV"))
      label = this.getResourceString("select");

    return label;
  }

  public String getPageButtonEventShortDesc(String eventName)
  {
    if(eventName == null)
      return null;

    String desc = null;

    if(eventName.equals("bi_cancel"))
      desc = this.getResourceString("findMemberCancelDesc");
    else if(eventName.equals("bi_aLOV"))
      desc = this.getResourceString("findMemberSelectDesc");

    return desc;
  }

  public UINode getContentUINode(RenderingContext rcontext)
  {
    return new PageItemLOVBean(this);
  }

  /**
   * Only the id "0" maps to this bean. An id with no match returns null, and a null id throws
   * NullPointerException.
   */
  protected BaseThinBeanUI getComponentAlternateSource(String alternateId)
  {
    BaseThinBeanUI source = null;

    if (alternateId.equals(ALTERNATE_ID))
      source = this;

    return source;
  }

  /**
   * The alternate source name is this bean's event source with "0" appended.
   */
  public String[] getAlternateSources()
  {
    return new String[] {getEventSource()+ALTERNATE_ID};
  }

  protected String m_defaultName = "dmft";
  protected DataSet m_model;
  protected int m_layer;
  protected int m_edge = 2;
  protected int m_startRow = 1;
  protected int m_blockSize = 25;
  protected String m_searchString;
  protected ThinDataviewCommon m_view;

  // key of the hPos entry in each row
  public static final String HPOS_INDEX = "hPos";
  public static final String ALTERNATE_ID = "0";
}
