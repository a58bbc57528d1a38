/*
 * Builds a formatting tool bar for a graph: font name and size, bold, italic and underline,
 * horizontal alignment, fill and font colors, graph type, legend, grid lines, gradient and 3D
 * effect. The tool bar registers itself as property-change listener on each tool it creates, and
 * it enables or disables tools from the graph component currently selected and the current graph
 * type. The data view held by the superclass in m_dataView is cast to UIGraph wherever graph
 * details are read. initialize must run before any enabling logic can act on the tools, and
 * cleanUp detaches the shared focus listener.
 */
package oracle.dss.graph.gui;

import java.awt.Color;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;

import oracle.bali.ewt.model.ArrayTwoDModel;
import oracle.dss.dataView.ControllerEvent;
import oracle.dss.dataView.NonDataComponentHandle;
import oracle.dss.dataView.gui.BoldFontTool;
import oracle.dss.dataView.gui.FontNameTool;
import oracle.dss.dataView.gui.FontSizeTool;
import oracle.dss.dataView.gui.HorizontalAlignmentTool;
import oracle.dss.dataView.gui.ItalicFontTool;
import oracle.dss.dataView.gui.ToolBar;
import oracle.dss.graph.AreaMarker;
import oracle.dss.graph.Base3DPanel;
import oracle.dss.graph.BaseAxisTitle;
import oracle.dss.graph.BaseTickLabel;
import oracle.dss.graph.DataLine;
import oracle.dss.graph.DataMarker;
import oracle.dss.graph.Graph;
import oracle.dss.graph.LegendArea;
import oracle.dss.graph.LegendText;
import oracle.dss.graph.O1Axis;
import oracle.dss.graph.O1TickLabel;
import oracle.dss.graph.PieFrame;
import oracle.dss.graph.Slice;
import oracle.dss.graph.ThreeDMarker;
import oracle.dss.graph.TwoDMarker;
import oracle.dss.graph.UIGraph;
import oracle.dss.graph.Y1Axis;
import oracle.dss.graph.ZTickLabel;
import oracle.dss.util.gui.FontButton;

/**
 * Tool bar for formatting a UIGraph: font name, size and style, horizontal
 * alignment, fill and font colors, graph type, legend, grid lines,
 * gradient and 3D effect.
 */
public class GraphToolBar extends ToolBar
{
  // property change tools
  private oracle.dss.dataView.gui.FontColorTool m_fontColorTool;
  private oracle.dss.dataView.gui.FillColorTool m_fillColorTool;
  private LegendTool m_legendTool;
  private GraphTypeTool m_graphTypeTool;
  private GridLineTool m_gridLineTool;
  private ThreeDEffectTool m_3DEffectTool;
  private GradientTool m_gradientTool;
  private HorizontalAlignmentTool m_horizontalAlignmentTool;
  private FontNameTool fontNameTool;
  private FontSizeTool fontSizeTool;
  private BoldFontTool boldFontTool;
  private ItalicFontTool italicFontTool;
  private oracle.dss.dataView.gui.FontUnderLineTool fontUnderLineTool;
  /**
   * One FocusOnClickListener shared by several tools so that clicking them gives focus to the tool
   * bar; cleanUp sets it to null, so a second cleanUp skips the removals.
   */
  private MouseListener m_mouseListener;
  
  /**
   * Constructs a GraphToolBar object that has already been associated with
   * data view.
   * @param graph the graph that this tool bar works on.
   */
  public GraphToolBar(UIGraph graph)
  {
    super(graph);
    // Tools must exist before the selection below is applied, or the null-guarded enabling in
    // setSelectedObject would do nothing.
    initialize();
    // Seeds every enabled state from whatever component the graph already has selected.
    setSelectedObject(new ControllerEvent(graph, graph.getSelectedObject()));
  }

  /**
   * Constructs a GraphToolBar object without a data view.
   */
  public GraphToolBar()
  {
    // With no data view setSelectedObject is not called here, so the tools keep their default
    // enabled state until a selection event arrives.
    initialize();
  }

  /**
   * PropertyChangeListener interface that listens for changes in
   * the property change events.
   * @param evt a PropertyChangeEvent
   */
  public void propertyChange(PropertyChangeEvent evt)
  {
    // The superclass handles the event first; the extra work below runs only when the graph type
    // itself changed.
    super.propertyChange(evt);

    if(evt.getPropertyName().equals("GraphType"))
    {
      m_legendTool.update();
      m_gridLineTool.update();
      m_3DEffectTool.update();
      // The new value is cast to Integer; for graph type values 9 or 10 both color tools are
      // disabled when nothing is selected or the legend area or legend text is selected, and for
      // all other values both are enabled.
      if(((Integer)evt.getNewValue()).intValue() == 9 || 
        ((Integer)evt.getNewValue()).intValue() == 10 )
      {
        if( ((UIGraph)m_dataView).getSelectedObject() == null ||
            ((UIGraph)m_dataView).getSelectedObject().getComponent() instanceof LegendArea ||
            ((UIGraph)m_dataView).getSelectedObject().getComponent() instanceof LegendText )
        {
          m_fillColorTool.setEnabled(false);
          m_fontColorTool.setEnabled(false);
        }
        else
        {
          m_fillColorTool.setEnabled(true);
          m_fontColorTool.setEnabled(true);
        }
      }
      else 
      {
        m_fillColorTool.setEnabled(true);
        m_fontColorTool.setEnabled(true);
      }
      // Update runs after the enabled flags are set so each tool refreshes against the new graph
      // type.
      m_fillColorTool.update();
      m_fontColorTool.update();
      // This rule is narrower than isAlignmentEnabled: it also disables for a
      // NonDataComponentHandle, but not for markers, axes or plot areas. For example, auto layout
      // 2 with a tick label selected gives disabled.
      if( (m_dataView.getSelectedObject() == null) ||
          (((UIGraph)m_dataView).getSelectedObject().getComponent() == null) ||
          (((UIGraph)m_dataView).getSelectedObject() instanceof NonDataComponentHandle) )
        m_horizontalAlignmentTool.setEnabled(false);
      else if( ( (((UIGraph)m_dataView).getAutoLayout() == 2) &&
                 (((UIGraph)m_dataView).getSelectedObject().getComponent() instanceof BaseTickLabel) ) ||
               ( (((UIGraph)m_dataView).getGraphType() == 0) &&
                 (((UIGraph)m_dataView).getSelectedObject().getComponent() instanceof BaseAxisTitle) ) )
        m_horizontalAlignmentTool.setEnabled(false);
      else
        m_horizontalAlignmentTool.setEnabled(true);
      m_horizontalAlignmentTool.update();
    }
  }

  /**
   * Sets the color palette property.
   * @param colors the array of colors that represents the color palette.
   */
  public void setColorPalette(Color[][] colors)
  {
    ArrayTwoDModel arrayTwoDModel;
    // A null palette clears both color tools by passing them a null model.
    if( colors != null )
      arrayTwoDModel = FontButton.getArrayTwoDModel( colors);
    else
      arrayTwoDModel = null;
    m_fontColorTool.setColorPalette(arrayTwoDModel);
    m_fillColorTool.setColorPalette(arrayTwoDModel);
  }

  /**
   * Gets the color palette property.
   * @return the array of colors that represents the color palette.
   */
  public Color[][] getColorPalette()
  {
    // Read from the font color tool only; setColorPalette gives both color tools the same model.
    return FontButton.getColorArray( m_fontColorTool.getColorPalette());
  }

  /**
   * Returns false with no selection or no selected component, for tick labels under auto layout 2,
   * for axis titles when graph type is 0, and for each listed plot element (markers, plot area,
   * pie frame, 3D panel, slice, data line, Y1 and O1 axes, Z tick labels); for example a selected
   * Slice gives false, a LegendText gives true.
   */
  private boolean isAlignmentEnabled()
  {
    if( (m_dataView.getSelectedObject() == null) ||
        (((UIGraph)m_dataView).getSelectedObject().getComponent() == null) )
      return false;
    else if( ( (((UIGraph)m_dataView).getAutoLayout() == 2) &&
               (((UIGraph)m_dataView).getSelectedObject().getComponent() instanceof BaseTickLabel) ) ||
             ( (((UIGraph)m_dataView).getGraphType() == 0) &&
               (((UIGraph)m_dataView).getSelectedObject().getComponent() instanceof BaseAxisTitle) ) ||
             (((UIGraph)m_dataView).getSelectedObject().getComponent() instanceof TwoDMarker ) ||
             (((UIGraph)m_dataView).getSelectedObject().getComponent() instanceof oracle.dss.graph.PlotArea) ||
             (((UIGraph)m_dataView).getSelectedObject().getComponent() instanceof PieFrame) ||
             (((UIGraph)m_dataView).getSelectedObject().getComponent() instanceof Base3DPanel) ||
             (((UIGraph)m_dataView).getSelectedObject().getComponent() instanceof ThreeDMarker) ||
             (((UIGraph)m_dataView).getSelectedObject().getComponent() instanceof Slice) ||
             (((UIGraph)m_dataView).getSelectedObject().getComponent() instanceof AreaMarker) ||
             (((UIGraph)m_dataView).getSelectedObject().getComponent() instanceof DataMarker) ||
             (((UIGraph)m_dataView).getSelectedObject().getComponent() instanceof DataLine) ||
             (((UIGraph)m_dataView).getSelectedObject().getComponent() instanceof Y1Axis) ||
             (((UIGraph)m_dataView).getSelectedObject().getComponent() instanceof O1Axis) ||
             (((UIGraph)m_dataView).getSelectedObject().getComponent() instanceof ZTickLabel) ||
             (((UIGraph)m_dataView).getSelectedObject().getComponent() instanceof TwoDMarker) )
      return false;
    else
      return true;
  }

  /**
   * Sets the selected object. An object has been selected in the
   * primary component (UIGraph) of this tool bar's data view.
   * @param event the ControllerEvent that encapsulates the selected object
   * event.
   */
  public void setSelectedObject(ControllerEvent event) 
  {
    // Per-selection enabling applies only to a UIGraph data view; any other view just has the
    // graph-specific tools disabled.
    if(m_dataView instanceof UIGraph)
    {
      // Each tool is null-checked so the method is harmless before initialize has created the
      // tools.
      if(m_horizontalAlignmentTool != null)
      {
        if( isAlignmentEnabled() )
          m_horizontalAlignmentTool.setEnabled(true);
        else
          m_horizontalAlignmentTool.setEnabled(false);
      }
      if(m_fillColorTool != null)
      {
        // Fill color is disabled with no selection, or when the graph type is 93 or 94 and a
        // TwoDMarker is selected; for type 93 with a legend selected it stays enabled.
        if( (m_dataView.getSelectedObject() == null) ||
          ( (((UIGraph)m_dataView).getGraphType() == 93 ||
             ((UIGraph)m_dataView).getGraphType() == 94 ) &&
            ( m_dataView.getSelectedObject().getComponent() instanceof TwoDMarker ) ) )
          m_fillColorTool.setEnabled(false);
        else
          m_fillColorTool.setEnabled(true);
      }
      if(fontUnderLineTool != null)
      {
        if( (m_dataView.getSelectedObject() == null) )
          fontUnderLineTool.setEnabled(false);
        else
        {
          // The data view is also cast to Graph here to read the drilling flag.
          boolean drillingEnabled = ((Graph)m_dataView).isDrillingEnabled();
          Object comp = ((UIGraph)m_dataView).getSelectedObject().getComponent();
          // Underline is turned off for O1 tick labels and legend text only while drilling is
          // enabled; every other selected component allows it.
          if( (comp instanceof O1TickLabel) || (comp instanceof LegendText) )
          {
            if(drillingEnabled)
              fontUnderLineTool.setEnabled(false);
            else
              fontUnderLineTool.setEnabled(true);
          }
          else
            fontUnderLineTool.setEnabled(true);
        }
      }
    }
    else
    {
      // Only the graph type, legend and grid line tools are disabled here; the rest keep their
      // current state.
      if(m_graphTypeTool != null)
        m_graphTypeTool.setEnabled(false);
      if(m_legendTool != null)
        m_legendTool.setEnabled(false);
      if(m_gridLineTool != null)
        m_gridLineTool.setEnabled(false);
    }
    // The superclass is told of the selection after the enabled flags are set.
    super.setSelectedObject(event);
  }

  private void initialize()
  {
    // Tools are added in display order, separators grouping name and size, styles, alignment,
    // colors, type with legend and grid, then gradient and 3D; each registers this tool bar so
    // propertyChange receives its events.
    fontNameTool = new FontNameTool();
    fontNameTool.addPropertyChangeListener(this);
    add(fontNameTool);

    fontSizeTool = new FontSizeTool();
    fontSizeTool.addPropertyChangeListener(this);
    add(fontSizeTool);

    addToolBarSeparator();

    boldFontTool = new BoldFontTool();
    boldFontTool.addPropertyChangeListener(this);
    add(boldFontTool);

    italicFontTool = new ItalicFontTool();
    italicFontTool.addPropertyChangeListener(this);
    add(italicFontTool);

    fontUnderLineTool = new oracle.dss.dataView.gui.FontUnderLineTool();
    fontUnderLineTool.addPropertyChangeListener(this);
    add(fontUnderLineTool);

    addToolBarSeparator();

    m_horizontalAlignmentTool = new HorizontalAlignmentTool();
    m_horizontalAlignmentTool.addPropertyChangeListener(this);
    add(m_horizontalAlignmentTool);

    addToolBarSeparator();

    m_fillColorTool = new oracle.dss.dataView.gui.FillColorTool();
    m_fillColorTool.addPropertyChangeListener(this);
    add(m_fillColorTool);

    m_fontColorTool = new oracle.dss.dataView.gui.FontColorTool();
    m_fontColorTool.addPropertyChangeListener(this);
    add(m_fontColorTool);

    addToolBarSeparator();

    m_graphTypeTool = new GraphTypeTool();
    m_graphTypeTool.addPropertyChangeListener(this);
    add(m_graphTypeTool);

    m_legendTool = new LegendTool();
    m_legendTool.addPropertyChangeListener(this);
    add(m_legendTool);

    m_gridLineTool = new GridLineTool();
    m_gridLineTool.addPropertyChangeListener(this);
    add(m_gridLineTool);

    addToolBarSeparator();

    m_gradientTool = new GradientTool();
    m_gradientTool.addPropertyChangeListener(this);
    add(m_gradientTool);

    m_3DEffectTool = new ThreeDEffectTool();
    m_3DEffectTool.addPropertyChangeListener(this);
    add(m_3DEffectTool);

    // The listener goes on ten tools; alignment, gradient and 3D effect tools are not given it
    // here.
    m_mouseListener = new FocusOnClickListener(this);
    fontNameTool.addMouseListener(m_mouseListener);
    fontSizeTool.addMouseListener(m_mouseListener);
    boldFontTool.addMouseListener(m_mouseListener);
    italicFontTool.addMouseListener(m_mouseListener);
    fontUnderLineTool.addMouseListener(m_mouseListener);
    m_fontColorTool.addMouseListener(m_mouseListener);
    m_fillColorTool.addMouseListener(m_mouseListener);
    m_graphTypeTool.addMouseListener(m_mouseListener);
    m_legendTool.addMouseListener(m_mouseListener);
    m_gridLineTool.addMouseListener(m_mouseListener);
  }

  public void cleanUp()
  {
    // Superclass cleanup runs first, then the shared listener is removed from the tools.
    super.cleanUp();
    if(m_mouseListener != null)
    {
      fontNameTool.removeMouseListener(m_mouseListener);
      fontSizeTool.removeMouseListener(m_mouseListener);
      boldFontTool.removeMouseListener(m_mouseListener);
      italicFontTool.removeMouseListener(m_mouseListener);
      fontUnderLineTool.removeMouseListener(m_mouseListener);
      m_fontColorTool.removeMouseListener(m_mouseListener);
      m_fillColorTool.removeMouseListener(m_mouseListener);
      m_graphTypeTool.removeMouseListener(m_mouseListener);
      m_legendTool.removeMouseListener(m_mouseListener);
      m_gridLineTool.removeMouseListener(m_mouseListener);
      m_gradientTool.removeMouseListener(m_mouseListener);
      m_3DEffectTool.removeMouseListener(m_mouseListener);
      m_mouseListener = null;
    }
  }
}
