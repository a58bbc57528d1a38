package oracle.dss.thin.beans.dataView;

import java.util.Vector;

import oracle.cabo.ui.data.ArrayDataSet;
import oracle.cabo.ui.data.DataSet;
import oracle.cabo.ui.data.DictionaryData;
import oracle.dss.dataView.Model;
import oracle.dss.thin.beans.BaseThinBeanUI;
import oracle.dss.thin.beans.EventTargetImpl;
import oracle.dss.thin.beans.InitEvent;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinBeanDialog;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataException;

/**
 * Dialog that lists the members of one layer on one edge, either all siblings or only those
 * matching a search string, as rows with "longName", "value" and HPOS_INDEX keys.
 */
public class FindMember extends ThinBeanDialog
{
  public FindMember()
  {
    this.setThinBeanName(m_defaultName);
  }

  /**
   * Wires "bi_initFM" on the view to this bean and "bi_page" on this bean back to the view; the
   * wiring is skipped when either bean has no name.
   */
  public FindMember(String thinBeanName, ThinDataviewCommon view)
  {
    this.setView(view);
    this.setThinBeanName(thinBeanName);

    if (view != null && this.getThinBeanName() != null && 
        view.getThinBeanName() != null)
    {
      // register the incoming init event
      view.setEventTarget("bi_initFM",
                          new EventTargetImpl(this.getThinBeanName(),null));

      // register the outgoing page event
      this.setEventTarget("bi_page",
                          new EventTargetImpl(view.getThinBeanName(), null));
    }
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
   * Returns 1 for an unrecognised event and 0 when a handler ran. A missing "event" parameter
   * throws NullPointerException here.
   */
  public int handleComponentEvent(QueryParameterProvider qpp)
    throws ThinException
  {
    int ret = 1;

    String eventName = qpp.getQueryParameter("event");

    if (eventName.equals("bi_initFM"))
      ret = this.handleInitEvent(qpp);

    else if (eventName.equals("bi_search"))
      ret = this.handleSearchEvent(qpp);

    else if (eventName.equals("goto"))
      ret = this.handleNavigateEvent(qpp);

    return ret;
  }

  /**
   * Edge and layer are only changed when their parameters are non-empty, so absent ones keep the
   * previous values. The search string is always cleared, so the rebuilt model lists every
   * sibling.
   */
  protected int handleInitEvent(QueryParameterProvider qpp)
    throws ThinException
  {
    String edgeStr = qpp.getQueryParameter("bi_edge");
    String layerStr = qpp.getQueryParameter("bi_layer");

    try
    {
      if (edgeStr != null && edgeStr.length() > 0)
        this.setEdge(Integer.parseInt(edgeStr));

      if (layerStr != null && layerStr.length() > 0)
        this.setLayer(Integer.parseInt(layerStr));

      // reset the search string
      this.setSearchString(null);
    }
    catch(NumberFormatException e)
    {
      // A non-numeric edge or layer is logged and rethrown as error 19450; the model is then not
      // rebuilt and init listeners are not notified.
      String className = this.getClass().getName();
      this.getErrorHandler().log(e.toString(), className, "handleInitEvent");
      throw new ThinException("19450",
                              this.getResourceString("19450"), e);      
    }

    // re-create the model
    try
    {
      // create the LOV data model
      m_model = this.createModel();
    }
    catch(DataException e)
    {
      String className = this.getClass().getName();
      this.getErrorHandler().log(e.toString(), className, "handleInitEvent");
      throw new ThinException("19450",
                              this.getResourceString("19450"), e);      
    }

    // notify the init listeners
    fireInitEvent(new InitEvent(this, qpp));

    return 0;
  }

  protected int handleSearchEvent(QueryParameterProvider qpp)
    throws ThinException
  {
    // The search text arrives in the parameter "bi_str" followed by the originating id, e.g.
    // "bi_strdmft" when this bean is the origin.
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

  /**
   * A non-numeric "value" throws NumberFormatException out of this method, since nothing catches
   * it here.
   */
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

  /**
   * Builds the model lazily on first use. A null result is not cached, so the model is rebuilt on
   * every call while there are no rows.
   */
  public DataSet getModel() throws DataException
  {
    if (m_model == null)
       // create the LOV data model
       m_model = this.createModel();

    return m_model;
  }

  public void setPagingControlPopup(boolean popup)
  {
    m_bPopup = popup;
  }

  public boolean isPagingControlPopup()
  {
    return m_bPopup;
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

        // Search branch: findMember is called repeatedly, each time starting just past the last
        // hit, until it returns -1. hPos[m_layer] is overwritten here, so the array returned by
        // the data access is changed.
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
          // Browse branch: one row per sibling, so a row index equals the member position.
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

  /**
   * Returns null when there is no view or the view has no model.
   */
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

  protected String m_defaultName = "dmft";
  protected DataSet m_model;
  protected int m_layer;
  /**
   * Edge 2 is the only edge that takes its starting position from the current selection in
   * createModel.
   */
  protected int m_edge = 2;
  protected int m_startRow = 1;
  protected int m_blockSize = 25;
  protected String m_searchString;
  protected boolean m_bPopup = true;
  protected ThinDataviewCommon m_view;

  // key of the hPos entry in each row
  public static final String HPOS_INDEX = "hPos";
}
