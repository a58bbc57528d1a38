/*
 * Lets the user edit a ThinGraph's legend, data labels and horizontal and vertical gridlines
 * through four checkboxes. When a page context with a view is set, each checkbox's init copies the
 * graph's current setting into its checked state. validateNext writes checked states back through
 * each apply, but only for checkboxes the section currently shows. determineVisibility picks which
 * checkboxes show from the graph type and hides the whole section when none would. Each checkbox
 * registers itself as a child of the section in its own constructor.
 */
package oracle.dss.thin.beans.graphCustomizer;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.dss.graph.GraphUtils;
import oracle.dss.graph.LabelPosition;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.dataViewCustomizer.DataviewPageContext;
import oracle.dss.thin.beans.graph.ThinGraph;
import oracle.dss.thin.beans.wrapper.ThinCheckBox;

public class GeneralSection extends BaseGraphPage
{
  /**
   * Creating the four checkboxes is enough to make them children, since each constructor calls
   * addChild on this section.
   */
  public GeneralSection ()
  {
    setThinBeanName ("gs");
    m_legendObj = new Legend (this);
    m_dataLabelsObj = new DataLabels (this);
    m_HGridObj = new HGrid (this);
    m_VGridObj = new VGrid (this);
  }

  public String getTitle ()
  {
    String value = super.getTitle ();
    // Falls back to the resource string only when no title has been set on the page.
    if (value == null)
      value = getResourceString ("GeneralSectionTitle");
    return value;
  }

  public void setDataviewPageContext (DataviewPageContext context)
  {
    super.setDataviewPageContext (context);
    // Checkboxes are loaded only when both a context and its view exist; otherwise they keep
    // whatever state they had.
    if (context != null)
    {
      if (context.getView () != null)
      {
        ThinGraph graph = getGraph ();
        m_legendObj.init (graph);
        m_dataLabelsObj.init (graph);
        m_HGridObj.init (graph);
        m_VGridObj.init (graph);
      }
    }
  }

  public UINode getContentUINode(RenderingContext rc)
  {
    return new GeneralSectionBean(this);
  }

  /**
   * Hidden checkboxes are not applied, so their graph settings stay as they were; one gridline
   * flag gates both grid checkboxes, and the result is always true, so this section never blocks
   * navigation.
   */
  public boolean validateNext (QueryParameterProvider pp)
  {
    ThinGraph graph = getGraph ();
    if (isLegendVisible ())
      m_legendObj.apply (graph);
    if (isDataLabelsVisible ())
      m_dataLabelsObj.apply (graph);
    if (isGridLineVisible ())
    {
      m_HGridObj.apply (graph);
      m_VGridObj.apply (graph);
    }
    return true;
  }

  public boolean validatePrevious (QueryParameterProvider pp)
  {
    // Going back applies the same edits as going forward, so nothing typed on this section is
    // lost.
    return validateNext (pp);
  }

  protected void resetComponent()
  {
  }

  public boolean isLegendVisible ()
  {
    return getLegendObj ().isVisible();
  }
  public void setLegendVisible (boolean value)
  {
    getLegendObj ().setVisible (value);
  }
  public boolean isDataLabelsVisible ()
  {
    return getDataLabelsObj ().isVisible ();
  }
  public void setDataLabelsVisible (boolean value)
  {
    getDataLabelsObj ().setVisible (value);
  }
  /**
   * Gridline visibility reads and writes only the horizontal-grid checkbox; the vertical one's own
   * visible flag is not consulted here.
   */
  public boolean isGridLineVisible ()
  {
    return getHGridObj ().isVisible ();
  }
  public void setGridLineVisible (boolean value)
  {
    getHGridObj ().setVisible (value);
  }

  public void determineVisibility (ThinGraph g)
  {
    int gtype = g.getGraphType ();

    setLegendVisible (GraphUtils.isLegendEnabled (gtype));
    // 3D graphs hide gridlines and data labels. The pie branch hides gridlines and shows data
    // labels for pie graphs; types 40 and 35 keep whatever data label visibility they had before.
    if (GraphUtils.is3DGraph (gtype))
    {
      setGridLineVisible (false);
      setDataLabelsVisible (false);
    }
    // graph types 40 and 35 have no gridlines
    else if (GraphUtils.isPieGraph (gtype) ||
             (gtype == 40) ||
             (gtype == 35))
    {
      setGridLineVisible (false);
      if (GraphUtils.isPieGraph (gtype))
        setDataLabelsVisible (true);
    }
    else
    {
      setGridLineVisible (true);
      setDataLabelsVisible (true);
    }
    // Example: a 3D graph type whose legend GraphUtils reports as disabled turns all three off, so
    // the section itself is hidden.
    if (!(isLegendVisible() || isGridLineVisible() || isDataLabelsVisible()))
      setVisible(false);
    else
      setVisible(true);
  }

  public ThinCheckBox getLegendObj()
  {
    return m_legendObj;
  }
  public ThinCheckBox getDataLabelsObj()
  {
    return m_dataLabelsObj;
  }
  public ThinCheckBox getHGridObj()
  {
    return m_HGridObj;
  }
  public ThinCheckBox getVGridObj()
  {
    return m_VGridObj;
  }

  // ~ member variables
  protected Legend m_legendObj;
  /**
   * Kept as the concrete inner types so init and apply can be called; the getters above expose
   * them only as ThinCheckBox.
   */
  protected DataLabels m_dataLabelsObj;
  protected HGrid m_HGridObj;
  protected VGrid m_VGridObj;

  private static class Legend extends ThinCheckBox
  {
    Legend (GeneralSection bean)
    {
      super ("bi_legend");
      setText("gc_ShowLegend");
      bean.addChild(this);
    }

    /**
     * The graph must be non-null here; the modified flag is cleared before the graph's legend-area
     * visibility becomes the checked state.
     */
    void init (ThinGraph g)
    {
      super.init ();
      setModified (false);
      setChecked (g.getUILegendArea ().isVisible ());
    }

    void apply (ThinGraph g)
    {
      if (g == null) return;
      g.getUILegendArea ().setVisible (isChecked ());
    }
  }

  private static class DataLabels extends ThinCheckBox
  {
    DataLabels (GeneralSection bean)
    {
      super ("bi_labels");
      setText("gc_ShowDataLabels");
      bean.addChild(this);
    }

    /**
     * For pie graphs the box is checked when the slice label position is greater than zero; other
     * graphs use marker-text visibility.
     */
    void init (ThinGraph g)
    {
      super.init ();
      setModified (false);
      int gtype = g.getGraphType ();
      if (GraphUtils.isPieGraph (gtype))
      {
        LabelPosition ui = g.getUISlice ();
        setChecked (ui.getLabelPosition () > 0);
      }
      else
      {
        setChecked (g.getUIMarkerText ().isVisible ());
      }
    }

    void apply (ThinGraph g)
    {
      if (g == null) return;
      int gtype = g.getGraphType ();
      if (GraphUtils.isPieGraph (gtype))
      {
        LabelPosition ui = g.getUISlice ();
        // Any non-zero position counts as visible, and the position changes only when it disagrees
        // with the box: checking sets 2, unchecking sets 0. Example: position 3 with the box
        // checked is left at 3.
        boolean visible = (ui.getLabelPosition () != 0);
        if (visible != isChecked())
        {
          if (isChecked())
            ui.setLabelPosition(2);
          else
            ui.setLabelPosition(0);
        }
      }
      else
      {
        g.getUIMarkerText ().setVisible (isChecked ());
      }
    }
  }

  private static class HGrid extends ThinCheckBox
  {
    HGrid (GeneralSection bean)
    {
      super ("bi_HGrid");
      setText("gc_ShowHGridlines");
      bean.addChild(this);
    }

    /**
     * A null graph unchecks the box. A horizontal graph reads the X1 major tick for dot types and
     * the O1 tick otherwise; a vertical graph reads Y1.
     */
    void init (ThinGraph graph)
    {
      super.init ();
      setModified (false);

      if (graph == null)
        setChecked (false);
      else if (graph.isHorizontal ())
      {
        if (GraphUtils.isDotType (graph.getGraphType ()))
          setChecked (graph.getUIX1MajorTick().isVisible ());
        else
          setChecked (graph.getUIO1MajorTick().isVisible ());
      }
      else
        setChecked (graph.getUIY1MajorTick ().isVisible ());
    }

    /**
     * On a horizontal graph both X1 and O1 major ticks follow the box. On a vertical graph Y2
     * follows Y1 on dual-Y graphs, but only when Y1 itself had to change.
     */
    void apply (ThinGraph graph)
    {
      if (graph == null) return;

      if (graph.isHorizontal ())
      {
        if (graph.getUIX1MajorTick().isVisible () != isChecked ())
          graph.getUIX1MajorTick().setVisible (isChecked ());
        if (graph.getUIO1MajorTick().isVisible () != isChecked ())
          graph.getUIO1MajorTick().setVisible (isChecked ());
      }
      else
      {
        if (graph.getUIY1MajorTick().isVisible () != isChecked())
        {
          graph.getUIY1MajorTick ().setVisible (isChecked ());
          if (graph.isDualY ())
            graph.getUIY2MajorTick ().setVisible (isChecked ());
        }
      }
    }
  }

  private static class VGrid extends ThinCheckBox
  {
    VGrid (GeneralSection bean)
    {
      super ("bi_VGrid");
      setText("gc_ShowVGridlines");
      bean.addChild(this);
    }

    /**
     * Mirrors HGrid with the axes swapped; a null graph leaves the checked state as super.init
     * left it.
     */
    void init (ThinGraph graph)
    {
      super.init ();
      setModified (false);

      if (graph == null) return;

      if (graph.isHorizontal ())
        setChecked (graph.getUIY1MajorTick().isVisible ());
      else if (GraphUtils.isDotType (graph.getGraphType ()))
        setChecked (graph.getUIX1MajorTick().isVisible ());
      else
        setChecked (graph.getUIO1MajorTick().isVisible ());
    }

    /**
     * Horizontal graphs set Y1, plus Y2 on dual-Y graphs when Y1 changes; vertical graphs set both
     * X1 and O1 major ticks to the box's state.
     */
    void apply (ThinGraph graph)
    {
      if (graph == null) return;

      if (graph.isHorizontal ())
      {
        if (graph.getUIY1MajorTick().isVisible () != isChecked())
        {
          graph.getUIY1MajorTick ().setVisible (isChecked ());
          if (graph.isDualY ())
            graph.getUIY2MajorTick ().setVisible (isChecked ());
        }
      }
      else
      {
        if (graph.getUIX1MajorTick().isVisible () != isChecked ())
          graph.getUIX1MajorTick().setVisible (isChecked ());
        if (graph.getUIO1MajorTick().isVisible () != isChecked ())
          graph.getUIO1MajorTick ().setVisible (isChecked ());
      }
    }
  }
}
