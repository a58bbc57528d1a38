/*
 * Context shared by the graph customizer's pages, holding the ThinGraph being edited.
 * cloneDataView builds a fresh ThinGraph from a source by resetting it to library defaults and
 * then copying style and XML. apply copies the edited view back into m_originalDataView before the
 * superclass apply runs. It also gives the view a GraphTypeConverter if it lacks one, fires
 * GraphType changes to lazily created listeners, picks relational or cube layout access, and saves
 * and restores the graph's state string under "sgraph" next to the superclass state.
 */
package oracle.dss.thin.beans.graphCustomizer;

import java.awt.Dimension;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import oracle.dss.dataView.DataviewDefaultValues;
import oracle.dss.graph.GraphDefaultValues;
import oracle.dss.graph.GraphTypeAndSubtype;
import oracle.dss.graph.GraphTypeConverter;
import oracle.dss.graph.UIDataAxis;
import oracle.dss.graph.UISeries;
import oracle.dss.graph.gui.GraphTypeConverterAdapter;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.thin.beans.dataViewCustomizer.DataviewPageContext;
import oracle.dss.thin.beans.graph.ThinGraph;
import oracle.dss.util.LayoutAccess;
import oracle.dss.util.LayoutContext;
import oracle.dss.util.xml.BIIOException;
import oracle.dss.util.xml.BIParseException;
import oracle.dss.util.xml.BISAXException;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

public class GraphCustomizerContext extends DataviewPageContext
{
  /**
   * Property name under which the graph's state string is stored in and read from the state
   * ObjectNode.
   */
  public static final String S_GRAPH = "sgraph";
  private final static boolean DEBUG = false;

  // ~ Data
  protected boolean m_partialRenderedEnabled = true;

  public GraphCustomizerContext()
  {
  }

  public GraphCustomizerContext(ThinGraph view)
  {
    super(view);
  }

  /**
   * The view must be a non-null ThinGraph, since it is cast and dereferenced. Installing a
   * locale-aware converter when none exists lets setGraphTypeAndSubtype rely on one being present.
   */
  public void setView(ThinDataviewCommon view)
  {
    super.setView(view);
    ThinGraph graph = (ThinGraph) getView();
    GraphTypeConverter converter = graph.getGraphTypeConverter();
    if (converter == null)
    {
      converter = new GraphTypeConverterAdapter();
      converter.setLocale(graph.getLocale());
      graph.setGraphTypeConverter(converter);
    }
  }

  /**
   * Does nothing without a view. The change and its event happen only when type or subtype
   * differs; example: current (3, 1) requested as (3, 1) fires nothing.
   */
  public void setGraphTypeAndSubtype(int type, int subtype)
  {
    if (getView() != null)
    {
      ThinGraph graph = (ThinGraph) getView();
      GraphTypeConverter converter = graph.getGraphTypeConverter();
      GraphTypeAndSubtype old = converter.getTypeAndSubtype(graph);
      if (old.type != type || old.subtype != subtype)
      {
        GraphTypeAndSubtype ts = new GraphTypeAndSubtype(type, subtype);
        converter.setTypeAndSubtype(graph, ts);
        firePropertyChange(GRAPH_TYPE_PROP, old, ts);
      }
    }
  }

  // ~ DVCC
  public ThinDataviewCommon cloneDataView(ThinDataviewCommon dv)
  {
    // The clone starts as a new ThinGraph; copyGraph resets it to defaults and then loads the
    // source's style and XML.
    ThinGraph copy = new ThinGraph();

    copyGraph((ThinGraph) dv, copy);
    return copy;
  }

  /**
   * The view is copied into the target only when it is a ThinGraph; the superclass apply runs in
   * either case.
   */
  public void apply(ThinDataviewCommon copy)
  {
    if( copy instanceof ThinGraph)
    {
      copyGraph((ThinGraph) getView(), (ThinGraph) copy);
    }
    super.apply();
  }

  public void apply()
  {
    // Writes the edited view into the original data view.
    apply(m_originalDataView);
  }

  protected LayoutAccess createLayoutAccess(ThinDataviewCommon dv, LayoutContext context)
  {
    // Cursor evaluation is switched on for both relational and cube layout access.
    boolean useCursor = true;
    LayoutAccess la;
    // data director type 1 is relational
    if( ( dv instanceof ThinGraph) && (((ThinGraph)dv).getDataDirectorType() == 1 ))
      la = context.createRelationalLayoutAccess();
    else
      la = context.createCubeLayoutAccess();
    la.setCursorEvaluation( useCursor );
    return la;
  }

  /**
   * Puts dest's series defaults, graph type, titles, slice label position, paging control, image
   * size and axis scaling back to library defaults. src decides only the axis branch: graphs
   * supporting an O1 axis reset its tick-label skip mode, others reset X1 scaling; Y1 and Y2 are
   * always reset.
   */
  private void resetToDefault(ThinGraph dest, ThinGraph src)
  {
    // ~ Common Properties
    UISeries uiSeries = dest.getUISeries ();
    uiSeries.setDefaultMarkerType (GraphDefaultValues.getSeriesDefaultMarkerType ());
    uiSeries.setDefaultAssignedToY2 (GraphDefaultValues.getSeriesDefaultAssignedToY2 ());
    dest.setGraphType (GraphDefaultValues.getGraphType());
    dest.getDataviewTitle ().setText (DataviewDefaultValues.getBaseTitleText());
    dest.getDataviewSubtitle ().setText(DataviewDefaultValues.getBaseTitleText());
    dest.getDataviewFootnote ().setText(DataviewDefaultValues.getBaseTitleText());
    dest.getUIX1Title ().setVisible (false);
    dest.getUIY1Title ().setVisible (false);
    dest.getUIY2Title ().setVisible (false);
    dest.getUIO1Title ().setVisible (false);
    dest.getUIX1Title ().setText(GraphDefaultValues.getX1TitleText());
    dest.getUIY1Title ().setText(GraphDefaultValues.getY1TitleText());
    dest.getUIY2Title ().setText(GraphDefaultValues.getY2TitleText());
    dest.getUIO1Title ().setText(GraphDefaultValues.getO1TitleText());
    dest.getUISlice ().setLabelPosition(GraphDefaultValues.getLabelPosition());

    dest.setPagingControlVisible (DataviewDefaultValues.isPagingControlVisible());

    Dimension dim = new Dimension(GraphDefaultValues.getImageWidth(),
                                  GraphDefaultValues.getImageHeight());
    dest.setImageSize(dim);

    if (src.isO1AxisSupported())
      dest.getUIO1TickLabel ().setTickLabelSkipMode(
        GraphDefaultValues.getTickLabelSkipMode());
    else
    {
      // ~ X1 Axis
      UIDataAxis x1 = dest.getX1Axis ();
      // Each bound takes the axis's current auto value before its auto-scaled flag is restored to
      // the default.
      x1.setAxisMinValue(x1.getAxisMinAutoValue());
      x1.setAxisMinAutoScaled(GraphDefaultValues.isX1AxisMinAutoScaled());
      x1.setAxisMaxValue(x1.getAxisMaxAutoValue());
      x1.setAxisMaxAutoScaled(GraphDefaultValues.isX1AxisMaxAutoScaled());
      x1.setMajorTickStepAutomatic(GraphDefaultValues.isX1MajorTickStepAutomatic());
    }

    // ~ Y1 Axis
    UIDataAxis y1 = dest.getY1Axis ();
    y1.setAxisMinValue(y1.getAxisMinAutoValue());
    y1.setAxisMinAutoScaled(GraphDefaultValues.isY1AxisMinAutoScaled());
    y1.setAxisMaxValue(y1.getAxisMaxAutoValue());
    y1.setAxisMaxAutoScaled(GraphDefaultValues.isY1AxisMaxAutoScaled());
    y1.setMajorTickStep(GraphDefaultValues.getY1TickStep());
    y1.setMajorTickStepAutomatic(GraphDefaultValues.isY1MajorTickStepAutomatic());

    // ~ Y2 Axis
    UIDataAxis y2 = dest.getY2Axis ();
    y2.setAxisMinValue(y2.getAxisMinAutoValue());
    y2.setAxisMinAutoScaled(GraphDefaultValues.isY2AxisMinAutoScaled());
    y2.setAxisMaxValue(y2.getAxisMaxAutoValue());
    y2.setAxisMaxAutoScaled(GraphDefaultValues.isY2AxisMaxAutoScaled());
    y2.setMajorTickStep(GraphDefaultValues.getY2TickStep());
    y2.setMajorTickStepAutomatic(GraphDefaultValues.isY2MajorTickStepAutomatic());
  }

  /**
   * Order matters: defaults first, then style, then XML, so XML values override the reset. Parse,
   * IO and SAX failures are logged through inGraph's error handler and swallowed, leaving outGraph
   * partly copied; a failed setXML also skips adding the error handler.
   */
  private void copyGraph(ThinGraph inGraph, ThinGraph outGraph)
  {
    try
    {
      resetToDefault (outGraph, inGraph);
      outGraph.setStyle (inGraph.getStyle ());
      outGraph.setXML (inGraph.getXML(false), 0);
      outGraph.addErrorHandler(inGraph.getErrorHandler ());
    }
    catch (BIParseException bipe)
    {
      inGraph.getErrorHandler().log(bipe.getMessage (), getClass().getName (), "copyGraph(ThinGraph, ThinGraph)"); //$NON-NLS-1$
    }
    catch (BIIOException bipe)
    {
      inGraph.getErrorHandler().log(bipe.getMessage (), getClass().getName (), "copyGraph(ThinGraph, ThinGraph)"); //$NON-NLS-1$
    }
    catch (BISAXException bipe)
    {
      inGraph.getErrorHandler().log(bipe.getMessage (), getClass().getName (), "copyGraph(ThinGraph, ThinGraph)"); //$NON-NLS-1$
    }
  }

  /**
   * The name the context's state is kept under, as the customizer's pages have theirs ("gt",
   * "go"...).
   */
  public String getThinBeanName()
  {
    return "gc";
  }

  public boolean isPartialRenderEnabled()
  {
    return m_partialRenderedEnabled;
  }

  public void setPartialRenderEnabled(boolean enabled)
  {
    m_partialRenderedEnabled = enabled;
  }

  public boolean isAxisJavaScriptRendered()
  {
    return _axisScriptRendered;
  }

  public void setAxisJavaScriptRendered(boolean scriptRendered)
  {
    _axisScriptRendered = scriptRendered;
  }

  /**
   * The PropertyChangeSupport is created on the first listener; before that, removing and firing
   * do nothing.
   */
  public void addPropertyChangeListener(PropertyChangeListener l)
  {
    if (eventSupport == null)
      eventSupport = new PropertyChangeSupport(this);

    eventSupport.addPropertyChangeListener(l);
  }

  public void removePropertyChangeListener(PropertyChangeListener l)
  {
    if (eventSupport != null)
      eventSupport.removePropertyChangeListener(l);
  }

  protected void firePropertyChange(String prop, Object oldVal, Object newVal)
  {
    if (eventSupport != null)
      eventSupport.firePropertyChange(prop, oldVal, newVal);
  }

  /**
   * Base state is set up only when a view exists, first for the context and then for the graph.
   */
  public void establishBaseState() throws ThinException
  {
    if (getView() != null)
    {
      super.establishBaseState();
      ((ThinGraph) getView()).establishBaseState();
    }
  }

  public void establishCheckpointState() throws ThinException
  {
    if (getView() != null)
    {
      super.establishCheckpointState();
      ((ThinGraph) getView()).establishCheckpointState();
    }
  }

  public void setStateAsObjectNode(ObjectNode node, boolean checkpoint) throws ThinException
  {
    super.setStateAsObjectNode(node, checkpoint);

    if (getView() != null)
    {
      // A null node or one without "sgraph" clears the graph's state by passing null.
      PropertyNode pn = node == null ? null : node.getProperty(S_GRAPH);
      if (pn != null)
      {
        ((ThinGraph) getView()).setState(pn.getValueAsString());
      }
      else
        ((ThinGraph) getView()).setState(null);
    }
  }

  public ObjectNode getStateAsObjectNode(String cpName, boolean checkpoint) throws ThinException
  {
    // The flag is true when the superclass returned a node or graph state was added; only if
    // neither holds is null returned. Example: superclass null and empty graph state gives null.
    ObjectNode result = super.getStateAsObjectNode(cpName, checkpoint);
    boolean empty = (result != null);
    if (getView() != null)
    {
      String state = ((ThinGraph) getView()).getState();
      if (state != null &&  state.length() > 0)
      {
        // A node named after the checkpoint is created only when the superclass gave none but
        // there is graph state to store.
        if (result == null)
          result = new ObjectNode(cpName);

        result.addProperty(S_GRAPH, state);
        empty = true;
      }
    }
    return empty ? result : null;
  }

  private boolean _axisScriptRendered;
  protected PropertyChangeSupport eventSupport;

  /**
   * GRAPH_TYPE_PROP names the event fired by setGraphTypeAndSubtype.
   */
  public static final String STYLE_PATH_PROP = "StylePath";
  public static final String GRAPH_TYPE_PROP = "GraphType";
}
