/*
 * Keeps the marker type (bar, line or area) of each series in a combination graph, edited through
 * one choice list per series plus one all-series choice. The state is the markerIndices array:
 * init builds it lazily from the graph's UISeries, and the row data methods render it. Request
 * input then updates it, either through processComponentInput or through the bi_mtCh event
 * handlers. validateNext writes the array back to the graph and then clears it, so the next init
 * reads the graph again. Every change is reported as a "markerType" plus row-number property
 * change, and the array can be saved to and restored from an ObjectNode.
 */
package oracle.dss.thin.beans.graphCustomizer;

import java.util.HashMap;

import oracle.cabo.share.url.URLEncoder;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.form.ChoiceBean;
import oracle.cabo.ui.beans.form.OptionBean;
import oracle.cabo.ui.collection.DataObjectListNodeList;
import oracle.cabo.ui.data.ArrayDataSet;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.dss.graph.UISeries;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.graph.ThinGraph;
import oracle.dss.util.SeriesOutOfRangeException;
import oracle.dss.util.Utility;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

public class MarkerTypeProperty extends BaseGraphProperty
{
  private static final String S_SERIES_TYPE_NAME = "stp";
  private static final String SELECT_KEY = "goType";
  private static final String ID_KEY = "goTypeID";
  private static final String JS_KEY = "goTypejs";
  private static final String CHILD_KEY = "goTypeChild";
  private static final String DESC_KEY = "goTypeDesc";
  private static final String OPTION_NAME = "typeName";
  private static final String OPTION_VALUE = "typeValue";
  private static final String OPTION_SELECTED = "typeSel";

  public MarkerTypeProperty()
  {
    setThinBeanName("mt");
  }

  public String getTitle()
  {
    if (super.getTitle() == null)
      return getResourceString("gc_MarkerType");
    return super.getTitle();
  }

  /**
   * Row 0 is written as the default marker type, with -1 clamped to 0. When row 0 is Auto, the
   * series cycle through defaultMarkerTypes, so four series get 1,2,3,1. Otherwise series n-1 gets
   * its stored index plus one. A SeriesOutOfRangeException returns false and keeps the array;
   * success clears it through resetComponent.
   */
  public boolean validateNext(QueryParameterProvider queryparameterprovider)
  {
    if (!isVisible())
    {
      return true;
    }
    UISeries uiseries = getGraph().getUISeries();
    int i = 0;
    try
    {
      i = markerIndices[0].intValue();
      if (i < 0)
      {
        i = 0;
      }
      if (uiseries.getDefaultMarkerType() != i)
      {
        uiseries.setDefaultMarkerType(i);       
      }

      if (markerIndices[0].intValue() == 0)
      {
        for (int k = 0; k < markerIndices.length - 1; k++)
        {
          int l = defaultMarkerTypes[k % defaultMarkerTypes.length];
          if (uiseries.getMarkerType(k) != l)
          {
           
            uiseries.setMarkerType(l, k);
          }
        }

      }
      else
      {
        for (int j = 1; j < markerIndices.length; j++)
        {
          int k1 = markerIndices[j].intValue() + 1;
          if (uiseries.getMarkerType(j - 1) != k1)
          {
            uiseries.setMarkerType(k1, j - 1);
          }
        }

      }
    }
    catch (SeriesOutOfRangeException seriesoutofrangeexception)
    {
      seriesoutofrangeexception.printStackTrace();
      return false;
    }
    resetComponent();
    return true;
  }

  /**
   * Reads one request parameter per row, named event origin plus row number, up to the smaller of
   * the row count and the array length. A missing, empty or out-of-range value leaves the row as
   * it is. A non-numeric value throws NumberFormatException from Integer.valueOf.
   */
  protected void processComponentInput(QueryParameterProvider queryparameterprovider) throws ThinException
  {
    if (!isVisible())
    {
      return;
    }
    init(getGraph());
    String s = getEventOrigin();
    int i = getRowCount();
    int j = 0;
    do
    {
      if (j >= i || j >= markerIndices.length)
      {
        break;
      }
      String s1 = queryparameterprovider.getQueryParameter(
          new StringBuffer(String.valueOf(s)).append(j).toString());
      if (s1 != null)
      {
        Integer integer = null;
        if (s1.length() > 0)
        {
          integer = Integer.valueOf(s1);
          if (!isMarkerIndexInRange(j, integer.intValue()))
          {
            j++;
            continue;
          }
          if (!integer.equals(markerIndices[j]))
          {
            // Only the all-series row fires here, and only for values below the length of the list
            // that includes Auto. That keeps the extra blank option, whose value equals that
            // length, from firing.
            if (j == 0)
            {
              int k = getMarkerTypeList(true).length;
              if (integer.intValue() < k)
              {
                fireMarkerTypeChangeEvent(j, markerIndices[j], integer);
              }
            }
            markerIndices[j] = Integer.valueOf(s1);
          }
        }
      }
      j++;
    }
    while (true);
  }


  /**
   * Returns 1 when the request is not a bi_mtCh event and 0 otherwise. A bi_index of -1 is the
   * all-series row; any other index n maps to slot n+1 of the array.
   */
  public int handleComponentEvent(QueryParameterProvider queryparameterprovider)
      throws ThinException
  {
    String s = queryparameterprovider.getQueryParameter("event");
    if (s != null && s.equals("bi_mtCh"))
    {
      String s1 = queryparameterprovider.getQueryParameter("bi_index");
      if (s1 != null)
      {
        int i = Integer.parseInt(s1);
        if (i == -1)
        {          
          return handleAllSeriesMarkerTypeEvent(queryparameterprovider);
        }
        else
        {         
          return handleMarkerTypeEvent(queryparameterprovider, i + 1);
        }
      }
    }
    else
    {
      return 1;
    }
    return 0;
  }

  /**
   * An empty or out-of-range choice marks the all-series slot as mixed (-1) without touching the
   * series. Auto (0) resets each series to round robin. Choice n sets every series to n-1, so 2
   * (Line) stores 1, which is Line in markerTypeList.
   */
  public int handleAllSeriesMarkerTypeEvent(QueryParameterProvider queryparameterprovider)
      throws ThinException
  {
    String s = getEventOrigin();
    String s1 = queryparameterprovider.getQueryParameter(new StringBuffer(
          String.valueOf(s)).append(0).toString());
    int i = -1;
    Integer integer = null;
    if (s1 != null && s1.length() > 0)
    {
      i = Integer.parseInt(s1);
      integer = new Integer(i);
    }
    else
    {
      s1 = "";
    }
    if (s1.length() == 0 || i < 0 || i >= getMarkerTypeList(true).length)
    {
      markerIndices[0] = new Integer(-1);
      return 0;
    }
    if (i == 0)
    {
      fireMarkerTypeChangeEvent(0, markerIndices[0], integer);
      markerIndices[0] = integer;
      for (int j = 1; j < markerIndices.length; j++)
      {
        markerIndices[j] = new Integer((j - 1) % defaultMarkerTypes.length);
      }

    }
    else
    {
      fireMarkerTypeChangeEvent(0, markerIndices[0], integer);
      markerIndices[0] = integer;
      Integer integer1 = new Integer(integer.intValue() - 1);
      for (int k = 1; k < markerIndices.length; k++)
      {
        markerIndices[k] = integer1;
      }

    }
    return 0;
  }

  /**
   * Accepts only series slots 1 to length-1. After storing the new index, the all-series slot is
   * recomputed, so it can become Auto, a single type or mixed.
   */
  public int handleMarkerTypeEvent(QueryParameterProvider queryparameterprovider,
                                   int i) throws ThinException
  {
    if (markerIndices == null || i < 1 || i >= markerIndices.length)
    {
      return 0;
    }
    String s = queryparameterprovider.getQueryParameter(new StringBuffer(
        String.valueOf(getEventOrigin())).append(i).toString());
    if (s != null && s.length() > 0)
    {
      Integer integer = Integer.valueOf(s);
      if (!isMarkerIndexInRange(i, integer.intValue()))
      {
        return 0;
      }
      fireMarkerTypeChangeEvent(i, markerIndices[i], integer);     
      markerIndices[i] = integer;
      setAllSeriesRowIndex();
    }
    return 0;
  }


  /**
   * The all-series row checks against the list with Auto and also allows the value equal to its
   * length, the blank option used for mixed. Series rows accept only 0 to 2.
   */
  private boolean isMarkerIndexInRange(int row, int value)
  {
    int length = getMarkerTypeList(row == 0).length;
    return value >= 0 && (row == 0 ? value <= length : value < length);
  }

  /**
   * For series rows the new value is shifted to a graph marker type, index plus one, or -1 when
   * null; the old value is passed unchanged. An old value equal to the new one is sent as null.
   */
  private void fireMarkerTypeChangeEvent(int i, Integer integer, Integer integer1)
  {
    if (i != 0)
    {
      if (integer1 == null)
      {
        integer1 = new Integer( -1);
      }
      else
      {
        integer1 = new Integer(integer1.intValue() + 1);
      }
    }
    if (Utility.compareObj(integer, integer1))
    {
      integer = null;
    }
    firePropertyChange(new StringBuffer(String.valueOf(String.valueOf(MARKER_TYPE_PROP))).append(i).toString(), integer,
                       integer1);
  }


  public boolean isPropertySupported(ThinGraph thingraph)
  {
    return thingraph.getGraphTypeConverter().isCombinationType(thingraph);
  }


  /**
   * Each bound key is filled per row by setChildData, and each option takes its text and value
   * from one entry of that row's goTypeChild list.
   */
  protected BaseWebBean createColumnBean(RenderingContext renderingcontext)
  {
    m_choice = new ChoiceBean();
    m_choice.setAttributeValue(UIConstants.ID_ATTR, new DataBoundValue("goTypeID"));
    m_choice.setAttributeValue(UIConstants.NAME_ATTR, new DataBoundValue("goTypeID"));
    m_choice.setAttributeValue(UIConstants.SHORT_DESC_ATTR, new DataBoundValue("goTypeDesc"));
    m_choice.setSelectedValueBinding(new DataBoundValue("goType"));
    m_choice.setAttributeValue(UIConstants.ON_CHANGE_ATTR, new DataBoundValue("goTypejs"));
    DataBoundValue databoundvalue = new DataBoundValue("goTypeChild");
    m_choice.setIndexedNodeList(
        new DataObjectListNodeList(databoundvalue));
    OptionBean optionbean = new OptionBean();
    optionbean.setTextBinding("typeName");
    optionbean.setValueBinding("typeValue");
    m_choice.addIndexedChild(optionbean);
    return m_choice;
  }

  /**
   * Row -1 is the all-series row and reads slot 0. The onChange script posts bi_index back to
   * handleComponentEvent, so markerIndices must be initialized before rendering.
   */
  public void setSeriesRowData(RenderingContext renderingcontext, HashMap hashmap,
                               String s, UISeries uiseries, int i, int j,
                               String as[])
  {
    boolean flag = i == -1;
    String s1 = getEventOrigin();
    hashmap.put("goTypejs",
                CaboUtils.getPartialPageOnClickSubmitFormScript(renderingcontext
        , s, null, null,
        new String[][]
        {
        {
        "bi_cPath", s1}
        , {
        "source", getEventSource()}
        , {
        "event", "bi_mtCh"}
        , {
        "bi_index", Integer.toString(i)}
        }
        , as));
    setChildData(renderingcontext, hashmap, markerIndices[i + 1], i, flag);

  }
  /**
   * The choice is named event origin plus slot number, matching the parameter names read on
   * submit. An index below 0 or above the list length selects value j, the list length. For -1
   * (mixed), one blank option with that value is appended. For example, a mixed all-series row
   * gets five options, and "4" is selected.
   */
  private void setChildData(RenderingContext renderingcontext, HashMap hashmap,
                            Integer integer, int i, boolean flag)
  {
    String s = getEventOrigin();
    String as[] = getMarkerTypeList(flag);
    int j = as.length;
    int k = integer.intValue();
    URLEncoder urlencoder = CaboUtils.getURLEncoder(renderingcontext);
    if (k < 0 || k > j)
    {
      hashmap.put("goType", new Integer(j));
    }
    else
    {
      hashmap.put("goType", integer);
    }
    i++;
    hashmap.put("goTypeID",
                urlencoder.encodeParameter(new StringBuffer(String.valueOf(s)).append(i).
                                           toString()));
    hashmap.put("goTypeDesc", getTitle());
    if (k == -1)
    {
      j++;
    }
    DataObject adataobject[] = new DataObject[j];
    for (int l = 0; l < j; l++)
    {
      DictionaryData dictionarydata = new DictionaryData();
      if (l == as.length)
      {
        dictionarydata.put("typeName", " ");
      }
      else
      {
        dictionarydata.put("typeName", getResourceString(as[l]));
      }

      dictionarydata.put("typeValue", String.valueOf(l));
      adataobject[l] = dictionarydata;
    }
    hashmap.put("goTypeChild", new ArrayDataSet(adataobject));
  }


  /**
   * True when series slot i holds (i-1) mod 3, the same cycle validateNext applies for Auto. It is
   * also true when there are no series.
   */
  private boolean isRoundRobin()
  {
    boolean flag = true;
    for (int i = 1; flag && i < markerIndices.length; i++)
    {
      if (markerIndices[i].intValue() != (i - 1) % defaultMarkerTypes.length)
      {
        flag = false;
      }
    }

    return flag;
  }


  public void init(ThinGraph thingraph)
  {
    if (markerIndices == null)
    {
      _initMarkerIndices(thingraph);
    }
  }


  /**
   * Slot 0 is reserved, so the array has one more slot than there are series. A graph marker type
   * of 0 is read as 1, and type k is stored as index k-1.
   */
  private void _initMarkerIndices(ThinGraph thingraph)
  {
    try
    {
      UISeries uiseries = thingraph.getUISeries();
      int i = thingraph.getSeriesObjectCount();
      i++;
      markerIndices = new Integer[i];
      for (int j = 1; j < i; j++)
      {
        int k = uiseries.getMarkerType(j - 1);
        if (k == 0)
        {
          k = 1;
        }
        markerIndices[j] = new Integer(k - 1);
      }

      setAllSeriesRowIndex();
      // When the series are mixed, one initial event is fired per series. Otherwise a single event
      // reports the all-series value.
      if (markerIndices[0].intValue() == -1)
      {
        for (int l = 1; l < i; l++)
        {
          fireMarkerTypeChangeEvent(l, null,markerIndices[l]);
        }

      }
      else
      {
        fireMarkerTypeChangeEvent(0, null,markerIndices[0]);
      }
    }
    catch (SeriesOutOfRangeException seriesoutofrangeexception)
    {
      seriesoutofrangeexception.printStackTrace();
    }
  }


  /**
   * Round robin gives 0 (Auto). Otherwise neighbouring series are compared: if all are equal, the
   * slot becomes slot 1 plus one, and if any differ it becomes -1. For example, series indices
   * 1,1,1 give 2, which is Line in the Auto list. A single non-round-robin series always counts as
   * uniform.
   */
  private void setAllSeriesRowIndex()
  {
    if (isRoundRobin())
    {
      markerIndices[0] = new Integer(0);
    }
    else
    {
      boolean flag = true;
      int i = 1;
      do
      {
        if (!flag || i >= markerIndices.length - 1)
        {
          break;
        }
        flag = markerIndices[i].equals(markerIndices[i + 1]);
        i++;
      }
      while (true);
      markerIndices[0] = flag ? new Integer(markerIndices[1].intValue() + 1) :
          new Integer( -1);
    }

  }

  /**
   * true returns the list with Auto for the all-series row; false returns the per-series list.
   */
  public String[] getMarkerTypeList(boolean flag)
  {
    return flag ? aMarkerTypeList : markerTypeList;
  }

  /**
   * A null array makes the next init rebuild it from the graph.
   */
  protected void resetComponent()
  {
    markerIndices = null;
  }


  /**
   * Any restored "stp" value replaces the indices. Without one, the array stays null and is
   * rebuilt from the graph on the next init.
   */
  public void setStateAsObjectNode(ObjectNode objectnode, boolean flag)
      throws ThinException
  {
    super.setStateAsObjectNode(objectnode, flag);
    PropertyNode propertynode = null;
    resetComponent();   
    propertynode = objectnode == null ? null : objectnode.getProperty(S_SERIES_TYPE_NAME);
    if (propertynode != null)
    {
      markerIndices = stringToIntegerList(propertynode.getValueAsString());
    }
  }


  /**
   * Returns null only when the superclass gives no node and no indices are held.
   */
  public ObjectNode getStateAsObjectNode(String s, boolean flag)
      throws ThinException
  {
    ObjectNode objectnode = super.getStateAsObjectNode(s, flag);
    boolean flag1 = false;
    if (objectnode == null)
    {
      objectnode = new ObjectNode(s);
    }
    else
    {
      flag1 = true;
    }
    if (markerIndices != null)
    {
      objectnode.addProperty(S_SERIES_TYPE_NAME, integerListToString(markerIndices));
      flag1 = true;
    }
    if (flag1)
    {    
      return objectnode;
    }
    else
    {
      return null;
    }
  }

  /**
   * Resource keys for the all-series row: index 0 is Auto, and index n names the same type as
   * markerTypeList[n-1].
   */
  private static final String[] aMarkerTypeList =
  {
  "gc_Auto", "gc_Bar", "gc_Line", "gc_Area"};
  private static final String[] markerTypeList =
  {
  "gc_Bar", "gc_Line", "gc_Area"};
  // Slot 0 holds the all-series choice; slot n holds the marker type index of series n - 1.
  private Integer markerIndices[];
  /**
   * Graph marker type values cycled by the Auto choice; each is one more than the markerTypeList
   * index of the same type.
   */
  private static final int defaultMarkerTypes[] =
  {
  1, 2, 3};

  protected static final boolean markerTypeDisabledList[] =
  {
  true, false, true};
  protected ChoiceBean m_choice;
  public static final String MARKER_TYPE_PROP = "markerType";

}
