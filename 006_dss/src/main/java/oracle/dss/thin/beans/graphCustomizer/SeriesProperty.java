/*
 * Fills a read-only text column that labels each row of the graph customizer. The all-series row
 * gets a resource string, each series row gets its slice label from the graph's data access, and
 * pareto rows 0 and 1 get the bar and line names.
 */
package oracle.dss.thin.beans.graphCustomizer;

import java.util.HashMap;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.dss.graph.UISeries;
import oracle.dss.thin.beans.graph.ThinGraph;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;

public class SeriesProperty extends BaseGraphProperty
{

  public SeriesProperty()
  {
    setThinBeanName("sp");
  }

  public String getTitle()
  {
    if (super.getTitle() == null)
      return getResourceString("gc_Series");
    return super.getTitle();
  }


  protected BaseWebBean createColumnBean(RenderingContext renderingcontext)
  {
    StyledTextBean styledtextbean = new StyledTextBean("OraInstructionText");
    styledtextbean.setTextBinding(SELECT_KEY);
    return styledtextbean;
  }


  /**
   * Rows other than 0 and 1 leave the map untouched, so they show no label.
   */
  public void setParetoRowData(RenderingContext rendercontext, HashMap map, ThinGraph thingraph, int i)
  {
    switch(i)
    {
        case 0: map.put(SELECT_KEY, getResourceString("gc_Bar"));
        break;
        case 1: map.put(SELECT_KEY, getResourceString("gc_Line"));
        break;
        default:
        break;
    }
  }

  public void setSeriesRowData(RenderingContext renderingcontext,
                               HashMap hashmap, String s, UISeries uiseries,
                               int i, int j, String as[])
  {
    if (i == -1)
    {
      hashmap.put(SELECT_KEY, getResourceString("gc_AllSeries"));
    }
    else
    {
      ThinGraph thingraph = getGraph();
      String s1 = "";
      try
      {
        // Series lie along edge 1 when data rows are shown as series, and along edge 0 otherwise.
        // If either range exception occurs, the label stays the empty string.
        int k = thingraph.isDataRowShownAsASeries() ? 1 : 0;
        s1 = (String) thingraph.getDataAccessSliceLabel(k, i,
            thingraph.getMemberMetadataLabelType(k));
      }
      catch (EdgeOutOfRangeException edgeoutofrangeexception)
      {
        edgeoutofrangeexception.printStackTrace();
      }
      catch (SliceOutOfRangeException slicerangeexception)
      {
        slicerangeexception.printStackTrace();
      }
      hashmap.put(SELECT_KEY, s1);
    }
  }


  public String getSelectKey()
  {
    return SELECT_KEY;
  }

  /**
   * This column keeps no state between requests, so there is nothing to clear.
   */
  protected void resetComponent()
  {
  }

//
// Private variables
//


  private static final String SELECT_KEY = "goSeries";
}
