package oracle.dss.thin.beans.graphCustomizer;

import oracle.dss.dataView.TokenSubstitution;
import oracle.dss.thin.beans.dataViewCustomizer.BaseDataviewPage;
import oracle.dss.thin.beans.dataViewCustomizer.TitleEntry;
import oracle.dss.thin.beans.graph.ThinGraph;

/**
 * Used to manage all the titles of the title page, provide an API for updating the title
 * objects on demand, and an API for applying changes from the title page back to the graph.
 */
public class TitleList
{

  public TitleList(BaseDataviewPage dataviewPage)
  {
    // The slot index is also passed to the entry, so each entry's index matches its place in
    // titleList.
    titleList[TITLE] = new TitleEntry(TITLE, 
                                             "dv_Title", // NOTS
                                             "ShowTitle", // NOTS
                                             "ShowTitle", // NOTS
                                             "gc_Title", // NOTS
                                             "Title", // NOTS
                                             dataviewPage);
    titleList[SUBTITLE] = new TitleEntry(SUBTITLE, 
                                                "dv_Subtitle", // NOTS
                                                "ShowSubtitle", // NOTS
                                                "ShowSubtitle", // NOTS
                                                "gc_Subtitle", // NOTS
                                                "Subtitle", // NOTS
                                                dataviewPage);
    titleList[FOOTNOTE] = new TitleEntry(FOOTNOTE,
                                              "dv_Footnote", // NOTS
                                              "ShowFootnote", // NOTS
                                              "ShowFootnote", // NOTS
                                              "gc_Footnote", // NOTS
                                              "Footnote", // NOTS
                                              dataviewPage);
    titleList[XAXISTITLE] = new TitleEntry(XAXISTITLE,
                                               "XAxisTitle",  // NOTS
                                               "ShowXAxisTitle", // NOTS
                                               "ShowXAxis", // NOTS
                                               "gc_XAxisTitle", // NOTS
                                               "XAxis", // NOTS
                                               dataviewPage);
    titleList[Y1AXISTITLE] = new TitleEntry(Y1AXISTITLE,
                                                "Y1AxisTitle", // NOTS
                                                "ShowY1AxisTitle", // NOTS
                                                "ShowY1Axis", // NOTS
                                                "gc_Y1AxisTitle", // NOTS
                                                "Y1Axis", // NOTS
                                                dataviewPage);
    titleList[Y2AXISTITLE] = new TitleEntry(Y2AXISTITLE,
                                                "Y2AxisTitle", // NOTS
                                                "ShowY2AxisTitle", // NOTS
                                                "ShowY2Axis", // NOTS
                                                "gc_Y2AxisTitle", // NOTS
                                                "Y2Axis", // NOTS
                                                dataviewPage);
    // The O-axis entry shares the X-axis title keys but has its own show key, and is used in place
    // of the X-axis entry when the graph supports an O1 axis.
    titleList[OAXISTITLE] = new TitleEntry(OAXISTITLE, 
                                                "XAxisTitle",  // NOTS
                                                "ShowXAxisTitle", // NOTS
                                                "ShowOAxis", // NOTS
                                                "gc_XAxisTitle", // NOTS
                                                "OAxis", // NOTS
                                                dataviewPage);
  }

  /**
   * Get the corresponding ThinGraph properties and update the locally stored values.
   */
  public void init(ThinGraph graph)
  {
    _graph = graph;
    TokenSubstitution ts = graph.getTokenSubstitution();

    titleList[TITLE].init(graph.getDataviewTitle(), ts);
    titleList[SUBTITLE].init(graph.getDataviewSubtitle(), ts);
    titleList[FOOTNOTE].init(graph.getDataviewFootnote(), ts);
    titleList[XAXISTITLE].init(graph.getUIX1Title(), ts);
    titleList[Y1AXISTITLE].init(graph.getUIY1Title(), ts);
    titleList[Y2AXISTITLE].init(graph.getUIY2Title(), ts);
    titleList[OAXISTITLE].init(graph.getUIO1Title(), ts);
  }

  /**
   * Only updates the x-axis titles of the title list.
   */
  public void update(ThinGraph graph)
  {
    // Token substitution comes from the graph given to init, so init must run before update or
    // apply.
    TokenSubstitution ts = _graph.getTokenSubstitution();
    if(_graph.isO1AxisSupported())
      titleList[OAXISTITLE].init(graph.getUIO1Title(), ts);
    else
      titleList[XAXISTITLE].init(graph.getUIX1Title(), ts);
  }
  /**
   * Update all the changed values from the title list.
   */
  public void apply()
  {
    TokenSubstitution ts = _graph.getTokenSubstitution();

    titleList[TITLE].apply(ts);
    titleList[SUBTITLE].apply(ts);
    titleList[FOOTNOTE].apply(ts);
    // Only one of the O-axis and X-axis entries is applied, matching what getEntry returns for
    // XAXISTITLE.
    if(_graph.isO1AxisSupported())
      titleList[OAXISTITLE].apply(ts);
    else
      titleList[XAXISTITLE].apply(ts);
    titleList[Y1AXISTITLE].apply(ts);
    titleList[Y2AXISTITLE].apply(ts);
  }
  /**
   * Return the total count of titles managed by this class.
   */
  public int getCount()
  {
    // Seven slots, but the O-axis and X-axis entries share one visible position, so six titles are
    // counted.
    return titleList.length - 1;
  }
  /**
   * Return a TitleEntry object based on its index.
   */
  public TitleEntry getEntry(int offset)
  {
    // Callers always ask for XAXISTITLE; the O-axis entry is swapped in when supported, so they
    // never need OAXISTITLE directly.
    if(offset == XAXISTITLE && _graph.isO1AxisSupported())
      return titleList[OAXISTITLE];
    else
      return titleList[offset];
  }
  /**
   * Helper method to return the title entry.
   */
  public TitleEntry getTitle()
  {
    return getEntry(TITLE);
  }
  /**
   * Helper method to return the subtitle entry.
   */
  public TitleEntry getSubtitle()
  {
    return getEntry(SUBTITLE);
  }
  /**
   * Helper method to return the footnote entry.
   */
  public TitleEntry getFootnote()
  {
    return getEntry(FOOTNOTE);
  }
  /**
   * Helper method to return the X-Axis title entry, or the O-Axis title entry when the graph supports it.
   */
  public TitleEntry getXAxisTitle()
  {
    return getEntry(XAXISTITLE);
  }
  /**
   * Helper method to return the Y1-Axis.
   */
  public TitleEntry getY1AxisTitle()
  {
    return getEntry(Y1AXISTITLE);
  }
  /**
   * Helper method to return the Y2-Axis.
   */
  public TitleEntry getY2AxisTitle()
  {
    return getEntry(Y2AXISTITLE);
  }

  /**
   * Helper method to return the O-Axis title entry.
   */
  private TitleEntry getOAxisTitle()
  {
    return getEntry(OAXISTITLE);
  }

  private TitleEntry[] titleList = new TitleEntry[7];

  public static final int TITLE = 0;
  public static final int SUBTITLE = 1;
  public static final int FOOTNOTE = 2;
  public static final int XAXISTITLE = 3;
  public static final int Y1AXISTITLE = 4;
  public static final int Y2AXISTITLE = 5;
  public static final int OAXISTITLE = 6;

  private ThinGraph _graph;
}
