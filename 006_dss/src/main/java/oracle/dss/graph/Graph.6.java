package oracle.dss.graph;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JPanel;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewAttributes;
import oracle.dss.dataView.ExportableGraph;
import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.util.SeriesOutOfRangeException;

/**
 * This graph bean stores some settings in its own fields and passes others straight to the m_pfj
 * renderer. The setters check ranges and log rejected values through the error handler instead of
 * throwing.
 */
public class Graph extends Dataview implements UIGraph,
                                                        DataviewAttributes,
                                                        ExportableGraph {
  protected DataCallback     m_dataCallback;

  protected boolean          m_fitToContainer    = true;

  protected JPanel           m_pfjContainer;

  /**
   * This is the largest value setDisplayGroups applies. setDisplayGroupsLimit accepts 1 to
   * 10000000.
   */
  protected int              m_DisplayGroupsLimit = 50;

  /**
   * This is the largest value setDisplaySeries applies. setDisplaySeriesLimit only accepts
   * positive values.
   */
  protected int              m_DisplaySeriesLimit = 50;

  protected PFJ              m_pfj;

  protected ToolTipTextCallback    m_tooltipCallback;

  protected int              m_dataDirectorType;

  protected boolean          m_fontSizeAbsolute  = true;

  /**
   * When true, setGraphType resizes the frame for each new graph type.
   */
  protected boolean          m_isAuto            = true;

  protected int              m_autoLayout;

  protected int              m_automaticComponentPlacement;

  protected int              m_componentPlacementScope;

  /**
   * This keeps the chosen mode while a graph type of 12 to 14 forces renderer mode 0.
   */
  protected int              m_colorMode;

  /**
   * setSeriesObjectCount reads this value to give new series the same effect.
   */
  protected int              m_seriesEffect;

  /**
   * The default image size is used only by getDefaultImageSize and setDefaultImageSize. It is not
   * the renderer's image size.
   */
  private int                imageHeight         = 400;

  private int                imageWidth          = 400;

  protected BILabelLayout    m_biLabelLayout;

  /**
   * Sets automatic component placement.
   * <p>
   * Parameter:
   * 
   * <pre>
   * 
   * flag The type of automatic component placement to perform.
   *      0 sets component placement based on the graph style
   *        (auto layout level 0).
   *      Any other value selects auto layout level 1.
   * 
   * </pre>
   * 
   * <p>See Also:{@link #getAutoLayout}
   */
  public void setAutomaticComponentPlacement(int m_automaticComponentPlacement) {
    this.m_automaticComponentPlacement = m_automaticComponentPlacement;
    // Any non-zero value selects auto layout level 1, so level 2 cannot be reached through this
    // method. The raw value is stored even when it is not 0 or 1.
    switch (m_automaticComponentPlacement) {
      case 0 :
          setAutoLayout(0);
          break;
      default :
          setAutoLayout(1);
    }
  }

  /**
   * Sets the auto layout level.
   * <p>
   * Parameter:
   * 
   * <pre>
   * 
   * auto The auto layout level, from 0 to 2.
   * 
   * </pre>
   * 
   * <p>See Also: {@link #getAutoLayout} {@link #doAutoLayout}
   */
  public void setAutoLayout(int m_autoLayout) {
    // An out-of-range level is logged and leaves the layout level, the recalc and the override
    // flags untouched.
    if (m_autoLayout >= 0 && m_autoLayout <= 2) {
      this.m_autoLayout = m_autoLayout;
      // The m_pfj field must be set before any setter that uses it is called, or these calls throw
      // a NullPointerException.
      m_pfj.needRecalc();
      setPropertyOverrideFlags(0);
    } else {
      getErrorHandler().log("invalid value for AutoLayout", this.getClass().getName(), 
        "public void setAutoLayout(int auto)");
    }
  }

  /**
   * Returns the auto layout level.
   * <p>
   * See Also: {@link #setAutoLayout}
   * 
   * @return the auto layout level
   */
  public int getAutoLayout() {
    return m_autoLayout;
  }

  /**
   * Performs automatic label layout.
   * <p>
   * Parameter:
   * 
   * <pre>
   * 
   * level The label layout level. 1 - automatic layout of labels. 2 - also
   * resets legend placement, O1 tick label skipping and rotation, and the
   * legend series count before the layout.
   * 
   * </pre>
   * 
   * <p>See Also: {@link #setAutoLayout} {@link #getAutoLayout}
   */
  public void doAutoLayout (int i){
    if (i >= 1 && i <= 2) {
      // Level 2 resets legend placement, O1 tick skipping and rotation, and the legend series
      // count first, so the layout starts from automatic settings.
      if (i == 2) {
        getLegendArea().setAutomaticPlacement(1);
        getO1TickLabel().setTickLabelSkipMode(1);
        getO1TickLabel().setAutomaticRotation(2);
        getO1TickLabel().setTextRotation(0);
        setLegendSeriesCount(0);
      }
      // The order matters here. Labels are laid out in reset mode, the graph is measured without
      // drawing, a recalc is queued, and then the label layout runs again without reset against
      // the new measurements.
      m_biLabelLayout.doAutoLayoutAndReset(true);
      m_pfj.calcWithoutDrawing();
      m_pfj.needRecalc();
      m_biLabelLayout.doAutoLayoutAndReset(false);
    } else {
      getErrorHandler().log("invalid level", this.getClass().getName(), "doAutoLayout(int level)");
    }
  }

  /**
   * Sets the color mode.
   * <p>
   * Parameter:
   * 
   * <pre>
   * 
   * mode The color mode, 1 or 2. Graph types 12 to 14 do not pass it on
   *      to the renderer.
   * 
   * </pre>
   * 
   * <p>See Also: {@link #getColorMode}
   */
  public void setColorMode(int m_colorMode) {
    if (m_colorMode >= 1 && m_colorMode <= 2) {
      // For graph types 12 to 14 the renderer is not given the new mode, but the value is still
      // stored. setGraphType passes it on when the graph switches to another type.
      if (getGraphType() < 12
        || getGraphType() > 14) {
        m_pfj.setColorMode(m_colorMode);
      }
      this.m_colorMode = m_colorMode;
      setPropertyOverrideFlags(1);
    } else {
      getErrorHandler().log("invalid color mode", this.getClass().getName(), "setColorMode(int mode)");
    }
  }

  /**
   * Returns the color mode.
   * <p>
   * See Also: {@link #setColorMode}
   * 
   * @return color mode
   */
  public int getColorMode() {
    return m_colorMode;
  }

  /**
   * Returns the the scope of the automatic component placement.
   * <p>
   * See Also: {@link #setComponentPlacementScope}
   * 
   * @return the scope of the automatic component placement
   */
  public int getComponentPlacementScope() {
    return m_componentPlacementScope;
  }

  /**
   * Sets the scope of the automatic component placement.
   * <p>
   * See Also: {@link #getComponentPlacementScope}
   * 
   * @param m_componentPlacementScope
   *        The scope of automatic component placement
   */
  public void setComponentPlacementScope(int m_componentPlacementScope) {
    this.m_componentPlacementScope = m_componentPlacementScope;
  }

  /**
   * Returns the data director type.
   * 
   * @return the data director type.
   **/
  public int getDataDirectorType() {
    return m_dataDirectorType;
  }

  /**
   * Sets the data director type.
   * <p>
   * Parameter:
   * 
   * <pre>
   * 
   * type Specifies the data director type, 0 (row) or 1 (column).
   * 
   * </pre>
   * 
   * <p>
   * See Also: {@link #getDataDirectorType}
   * 
   * @param m_dataDirectorType
   *        specifies the data director type
   */
  public void setDataDirectorType(int m_dataDirectorType) {
    // Only 0 and 1 are accepted. Other values are logged and the stored type is kept.
    if (m_dataDirectorType >= 0 && m_dataDirectorType <= 1) {
      this.m_dataDirectorType = m_dataDirectorType;
    } else {
      getErrorHandler().log("invalid data directory type", this.getClass().getName(), 
        "setDataDirectorType(int type)");
    }
  }

  /**
   * return true if DataRowShownAsASeries is set true,
   * otherwise DataColumnShownAsASeries is set as true;
   *
   * @return boolean data row shown as a series
   */
  public boolean isDataRowShownAsASeries() {
    return m_pfj.getSeriesAreRows();
  }

  /**
   * If bVal is set true, the data would be shown as row as a series,
   *  otherwise the data column is shown as a series.
   */
  public void setDataRowShownAsASeries(boolean bVal) {
    // Both callbacks are told the new orientation before the renderer is, even when the value is
    // the same as before.
    m_tooltipCallback.setDataRowShownAsASeries(bVal);
    m_dataCallback.setDataRowShownAsASeries(bVal);
    // This compares the renderer's current orientation, before it is flipped further down. Moving
    // the flip above this line would make the check always false, and the data would never be
    // marked dirty.
    if (isDataRowShownAsASeries() != bVal) {
      // The data is only marked dirty when the scatter data model is non-zero and the orientation
      // really changes.
      if (getScatterDataModel() != 0) {
        m_dataCallback.setDirty(true);
      }
    }
    // The renderer is flipped, and the O1 titles swapped, only on a real change. Setting the same
    // value twice therefore does not swap the titles back.
    if (m_pfj.getSeriesAreRows() != bVal) {   
      m_pfj.setSeriesAreRows(bVal);
      getO1Title().swapTitles();
    }
  }

  /**
   * Gets the 3D depth angle of the entire graph.
   * <p>
   * Returns:
   * 
   * <pre>
   * 
   * the angle of the graph in 3D space.
   * 
   * </pre>
   * 
   * <p>See Also: {@link #setDepthAngle}
   */
  public int getDepthAngle() {
    return m_pfj.getDepthAngle();
  }

  /**
   * Sets the 3-dimensional depth.
   * <p>
   * Parameter:
   * 
   * <pre>
   * 
   * angle The angle of the depth in 3 Dimensional space ranging from 0 to 180
   * degrees.
   * 
   * </pre>
   * 
   * <p>See Also: {@link #getDepthAngle}
   */
  public void setDepthAngle(int i) {
    // The range is inclusive, so 0 and 180 are both accepted.
    if (i >= 0 && i <= 180) {
      m_pfj.setDepthAngle(i);
      setPropertyOverrideFlags(2);
    } else {
      getErrorHandler().log("invalid angle", this.getClass().getName(), "setDepthAngle(int angle)");
    }
  }

  /**
   * Gets the Z radius of the 3-dimensional graphs.
   * <p>
   * Returns:
   * 
   * <pre>
   * 
   * the Z radius.
   *  
   * </pre>
   * 
   * <p>See Also: {@link #setDepthRadius}
   */
  public int getDepthRadius() {
    return m_pfj.getDepthRadius();
  }

  /**
   * Sets the Z radius of the 3 Dimensional graphs.
   * <p>
   * Parameter:
   * 
   * <pre>
   * 
   * depth The Z radius of the graph. This value ranges from 0 to 100.
   * 
   * </pre>
   * 
   * <p>See Also: {@link #getDepthRadius}
   */
  public void setDepthRadius(int i) {
    if (i >= 0 && i <= 100) {
      m_pfj.setDepthRadius(i);
      setPropertyOverrideFlags(3);
    } else {
      getErrorHandler().log("invalid depth", this.getClass().getName(), "setDepthRadius(int depth)");
    }
  }

  /**
   * Gets the number of viewable data groups.
   * <p>
   * Returns:
   * 
   * <pre>
   * 
   * the number of viewable groups
   * 
   * </pre>
   * 
   * <p>See Also: {@link #setDisplayGroups}
   */
  public int getDisplayGroups() {
    return m_pfj.getViewableGroups();
  }

  /**
   * Sets the number of viewable data groups.
   * <p>
   * Parameter:
   * 
   * <pre>
   * 
   * maxGroup The maximum number of groups that OSC can display. Values above
   * the display groups limit are reduced to that limit.
   * 
   * </pre>
   * 
   * <p>
   * See Also: {@link #getDisplayGroups}
   */
  public void setDisplayGroups(int i) {
    // A value over the limit is logged but then clamped and applied. Only a negative value is
    // rejected without applying anything.
    if (i > m_DisplayGroupsLimit) {
      i = m_DisplayGroupsLimit;
      getErrorHandler().log("number of groups exceeds DisplayGroupsLimit", this.getClass().getName(), 
        "setDisplayGroups (int maxGroup)");
    } else if (i < 0) {
      getErrorHandler().log("invalid maximum number of Groups", this.getClass().getName(), 
        "setDisplayGroups (int maxGroup)");
      return;
    }
    // The regular and stock viewable counts are always set to the same value.
    m_pfj.setViewableGroups(i);
    m_pfj.setViewableGroupsStock(i);
  }

  /**
   * Gets the largest number of groups that setDisplayGroups accepts.
   * <p>
   * Returns:
   * 
   * <pre>
   * 
   * the display groups limit
   * 
   * </pre>
   * 
   * <p>
   * Default: 50 <p>See Also: {@link #setDisplayGroupsLimit}
   */
  public int getDisplayGroupsLimit() {
    return m_DisplayGroupsLimit;
  }

  /**
   * Sets the limit to the maximum number of groups that can be displayed on a
   * graph.
   * <p>
   * Parameter:
   * 
   * <pre>
   * 
   * maxDisplayGroups The maximum number of groups that can display on a graph,
   * from 1 to 10000000.
   * 
   * </pre>
   * 
   * <p>
   * Default: 50 <p>See Also: {@link #getDisplayGroupsLimit}
   */
  public void setDisplayGroupsLimit(int maxDisplayGroups) {
    // Changing the limit does not re-clamp a viewable group count that is already set.
    if (maxDisplayGroups > 0 && maxDisplayGroups <= 10000000) {
      m_DisplayGroupsLimit = maxDisplayGroups;
    } else {
      getErrorHandler().log("invalid display groups limit", this.getClass().getName(), 
        "setDisplayGroupsLimit (int maxDisplayGroups)");
    }
  }

  /**
   * Gets the number of viewable data series.
   * <p>
   * Returns:
   * 
   * <pre>
   * 
   * the number of viewable series.
   * 
   * </pre>
   * 
   * <p>See Also: {@link #setDisplaySeries}
   */
  public int getDisplaySeries() {
    return m_pfj.getViewableSeries();
  }

  /**
   * Sets the number of viewable data series.
   * <p>
   * Parameter:
   * 
   * <pre>
   * 
   * maxSeries The maximum number of series that OSC can display. Values above
   * the display series limit are reduced to that limit.
   * 
   * </pre>
   * 
   * <p>
   * See Also: {@link #getDisplaySeries}
   */
  public void setDisplaySeries(int i) {
    // Unlike setDisplayGroups, clamping to the series limit is not logged. A negative value is
    // logged and ignored.
    if (i > m_DisplaySeriesLimit) {
      i = m_DisplaySeriesLimit;
    } else if (i < 0) {
      getErrorHandler().log("invalid maximum number of Series", this.getClass().getName(), 
        "setDisplaySeries (int maxSeries)");
      return;
    }
    m_pfj.setViewableSeries(i);
    m_pfj.setViewableSeriesStock(i);
  }

  /**
   * Gets the largest number of series that setDisplaySeries accepts.
   * <p>
   * Returns:
   * 
   * <pre>
   * 
   * the display series limit
   * 
   * </pre>
   * 
   * <p>
   * Default: 50 <p>See Also: {@link #setDisplaySeriesLimit}
   */
  public int getDisplaySeriesLimit() {
    return m_DisplaySeriesLimit;
  }

  /**
   * Sets the limit to the maximum number of series that can be displayed on a
   * graph.
   * <p>
   * Parameter:<br>
   * 
   * <pre>
   * 
   * maxDisplaySeries The maximum number of series that can be displayed on a
   * graph. A value of 0 is ignored.
   * 
   * </pre>
   * 
   * <p>
   * Default: 50 <p>See Also: {@link #getDisplaySeriesLimit}
   */
  public void setDisplaySeriesLimit(int maxDisplaySeries) {
    // Zero is ignored without a log entry, and there is no upper bound here, unlike the groups
    // limit.
    if (maxDisplaySeries > 0) {
      m_DisplaySeriesLimit = maxDisplaySeries;
    } else if (maxDisplaySeries < 0) {
      getErrorHandler().log("invalid display series limit", this.getClass().getName(), 
        "setDisplaySeriesLimit (int maxDisplaySeries)");
    }
  }

  /**
   * Returns true if the graph image is fit to its container.
   * <p>
   * See Also:{@link #setFitToContainer}
   * 
   * @return true if the graph image is fit to its container
   */
  public boolean isFitToContainer() {
    return m_fitToContainer;
  }

  /**
   * Specifies if the graph image is fit to its container.
   * <p>
   * See Also:{@link #isFitToContainer }
   * 
   * @param fit
   *        specifies if the graph image is fit to its container
   */
  public void setFitToContainer(boolean fit) {
    m_fitToContainer = fit;
    // A null container skips the relayout, so the flag only takes effect at the next layout.
    if (m_pfjContainer != null)
      m_pfjContainer.doLayout();
  }

  /**
   * Returns true if Frame Size is Automatic.
   * <p>
   * See Also: {@link #setFrameSizeAutomatic}
   * 
   * @return True if Frame Size is Automatic
   */
  public boolean isFrameSizeAutomatic() {
    return m_isAuto;
  }

  /**
   * Sets OSC to specify the frame size automatically or manually. In automatic
   * mode, OSC resizes the frame when graph style is changed.
   * <p>
   * Parameter:
   * 
   * <pre>
   * 
   * auto The frame size depending on graph style is automatic
   *      (true) or manual (false)
   * 
   * </pre>
   * 
   * <p>
   * Default: true.
   * <p>
   * See Also: {@link #isFrameSizeAutomatic}
   */
  public void setFrameSizeAutomatic(boolean auto) {
    m_isAuto = auto;
  }

  /**
   * Gets the graph type.
   * <p>
   * See Also: {@link #setGraphType}
   */
  public int getGraphType() {
    return m_pfj.getGraphType();
  }

  /**
   * Sets the graph type.
   * <p>
   * Parameter:
   * 
   * <pre>
   * 
   * type The graph type, from 0 to 94, or 102.
   * 
   * </pre>
   * 
   * <p>
   * See Also: {@link #getGraphType}
   */
  public void setGraphType(int type) {
    // The previous type is captured before the renderer changes, because displayMarkers needs the
    // old value below.
    int oldGraphType = m_pfj.getGraphType();
    int nCM;
    // Graph types 12 to 14 always get renderer color mode 0. Other types get the stored
    // m_colorMode back, which may have been kept while one of those types was active. This step
    // runs before the type range check, so it also runs for a type that is then rejected.
    if (type >= 12
      && type <= 14) {
      nCM = 0;
    } else {
      nCM = m_colorMode;
    }
    if (m_pfj.getColorMode() != nCM) {
      m_pfj.setColorMode(nCM);
    }
    if ((type >= 0 && type <= 94)
      || type == 102) {
      // The legend is given the old type and the new one before the renderer switches to the new
      // type.
      getLegendArea().graphTypeChanged(m_pfj.getGraphType(), type);
      m_pfj.setGraphType(type);
      m_dataCallback.setDirty(true);
      clearDrillState();
      m_tooltipCallback.setGraphType(type);
      _setMarkerShapeInLegend();
      getSeries().displayMarkers(oldGraphType);
      m_dataCallback.setGraphType(type);
      // The frame is resized for the new type only in automatic frame size mode.
      if (isFrameSizeAutomatic()) {
        setFrameSize(type);
      }
      getO1TickLabel().setAutoHorizAlignment();
      getZTickLabel().setAutoHorizAlignment();
      // Axis title alignment is redone only for non-pie types. The dual Y and O1 support checks
      // add further titles.
      if (!isPie(type)) {
        autoSetAxisTitleVerticalAlignment(6);
        if (isDualY(type))
          autoSetAxisTitleVerticalAlignment(7);
        if (!isO1AxisSupported()) {
          autoSetAxisTitleVerticalAlignment(10);
        }
      }
      // Any effect of 1 or more is applied again after the type change. Effect 0 and negative
      // values are not reapplied.
      if (getSeriesEffect() >= 1) {
        setSeriesEffect(getSeriesEffect());
      }
    } else {
      getErrorHandler().log("invalid graph type", this.getClass().getName(), 
        "setGraphType(int type)");
    }
  }

  /**
   * Gets the group tooltip label type.
   * <p>
   * Returns:
   * 
   * <pre>
   * 
   * type The tool tip label type.
   *      0 - No Label
   *      1 - Name Label
   *      2 - Value Label
   * 
   * </pre>
   * 
   * <p>
   * See Also: {@link #setGroupTooltipLabelType}
   */
  public int getGroupTooltipLabelType() {
    return m_tooltipCallback.getGroupTooltipLabelType();
  }

  /**
   * Sets the group tooltip (for 2D charts) / slice tooltip (for 3D charts)
   * label type.
   * <p>
   * Parameter:
   * 
   * <pre>
   * 
   * type The label type:
   *       0 - None
   *       1 - Name
   *       2 - Value
   * 
   * </pre>
   * 
   * <p>
   * See Also: {@link #getGroupTooltipLabelType}
   */
  public void setGroupTooltipLabelType(int i) {
    // The value 0 turns the group tooltip label off. Values outside 0 to 2 are logged and ignored.
    if (i >= 0 && i <= 2) {
      m_tooltipCallback.setGroupTooltipLabelType(i);
      setPropertyOverrideFlags(6);
    } else {
      getErrorHandler().log("invalid tool tip type", this.getClass().getName(), 
        "setGroupTooltipLabelType(int type)");
    }
  }

  /**
   * Returns the image size for the graph.
   * <p>
   * See Also: {@link #setImageSize}
   * 
   * @return the image size for the graph
   **/
  public java.awt.Dimension getImageSize() {
    return m_pfj.getImageSize();
  }

  /**
   * Sets the image size for the graph.
   * <p>
   * See Also: {@link #getImageSize}
   * 
   * @param sizeValue -
   *        The image size of the graph
   **/
  public void setImageSize(java.awt.Dimension sizeValue) {
    m_pfj.setImageSize(sizeValue);
    // Relayout only happens when the graph is not fit to its container and a container exists.
    if (!m_fitToContainer)
      if (m_pfjContainer != null)
        m_pfjContainer.doLayout();
  }

  public java.awt.Dimension getDefaultImageSize() {
    // A new Dimension is returned on each call, so changing it does not affect the stored default.
    return new java.awt.Dimension(imageWidth, imageHeight);
  }

  public void setDefaultImageSize(java.awt.Dimension sizeValue) {
    // This only stores the width and height; the renderer's image size is not changed. A null
    // argument throws a NullPointerException.
    imageWidth = sizeValue.width;
    imageHeight = sizeValue.height;
  }

  /**
   * Returns true if line data line is displayed
   * <p>
   * See Also: {@link #setLineDataLineDisplayed}
   * 
   * @return line data line displayed
   **/
  public boolean isLineDataLineDisplayed() {
    return m_pfj.getConnectLineMarkers();
  }

  /**
   * Sets if line data line displayed. Hiding the line also turns the markers
   * on if they are off.
   * <p>
   * Parameter:
   * 
   * <pre>
   * 
   * bDisplayed The line data line is displayed or not.
   * 
   * </pre>
   * 
   * <p>
   * See Also: {@link #isLineDataLineDisplayed}
   */
  public void setLineDataLineDisplayed(boolean bDisplayed) {
    m_pfj.setConnectLineMarkers(bDisplayed);
    setPropertyOverrideFlags(9);
    // Hiding the data line while markers are off also turns the markers on.
    if (!bDisplayed && !isMarkerDisplayed())
      setMarkerDisplayed(true);
  }

  /**
   * Returns true if the graph line primitives are antialiased.
   * <p>
   * See Also: {@link #setGraphicAntialiasing}
   * @return true if the graph line primitives are antialiased
   **/
  public boolean isGraphicAntialiasing() {
    return m_pfj.getPrimitiveAntialiasing();
  }

  /**
   * Sets whether or not the primitives of the graph are antialiased.
   * <p>
   * Parameter:
   * 
   * <pre>
   * 
   * true This boolean controls the antialiasing of the primitives, such as
   * lines or shapes inside the graph.
   * 
   * </pre>
   * 
   * <p>
   * See Also: {@link #isGraphicAntialiasing}
   */
  public void setGraphicAntialiasing(boolean value) {
    m_pfj.setPrimitiveAntialiasing(value);
    setPropertyOverrideFlags(8);
  }

  /**
   * Returns true if the text in the Graph is antialiased.
   * <p>
   * See Also: {@link #setTextAntialiasing}
   * @return true if the text in the Graph is antialiased
   **/
  public boolean isTextAntialiasing() {
    return m_pfj.getTextAntialiasing();
  }

  /**
   * Sets whether or not the text in the complete graph is antialiased.
   * <p>
   * Parameter:
   * 
   * <pre>
   * 
   * true This boolean controls the antialiasing of the text on all of the
   * components including titles, labels and subcomponents in the graph.
   * 
   * </pre>
   * 
   * <p>
   * See Also: {@link #isTextAntialiasing}
   */
  public void setTextAntialiasing(boolean value) {
    m_pfj.setTextAntialiasing(value);
    setPropertyOverrideFlags(19);
  }

  /**
   * Returns true if marker is displayed(for Line type or scatter type).
   * <p>
   * See Also: {@link #setMarkerDisplayed}
   * @return marker displayed
   **/
  public boolean isMarkerDisplayed() {
    return m_pfj.getMarkerDisplay();
  }

  /**
   * Sets whether marker is displayed or not for Line type or scatter type.
   * <p>
   * Parameter:
   * 
   * <pre>
   * 
   * bDisplayed Display the markers for Line type or scatter type.
   * 
   * </pre>
   * 
   * <p>
   * See Also: {@link #isMarkerDisplayed}
   */
  public void setMarkerDisplayed(boolean bDisplayed) {
    m_pfj.setMarkerDisplay(bDisplayed);
    // The legend marker shape is updated every time marker display changes.
    _setMarkerShapeInLegend();
    setPropertyOverrideFlags(10);
  }

  /**
   * Returns true if marker shape is shown in legend.
   * <p>
   * See Also: {@link #setMarkerShapeInLegend}
   * @return marker shape in legend
   **/
  public boolean isMarkerShapeInLegend() {
    return m_pfj.getUseSeriesShapes();
  }

  /**
   * Specifies whether or not the marker shape will be shown in the legend.
   * <p>
   * Parameter:
   * 
   * <pre>
   * 
   * bShown Display the series with markers or not.
   * 
   * </pre>
   * 
   * <p>See Also: {@link #isMarkerShapeInLegend}
   */
  public void setMarkerShapeInLegend(boolean bShown) {
    m_pfj.setUseSeriesShapes(bShown);
    setPropertyOverrideFlags(11);
  }

  /**
   * Gets the marker tooltip type.
   * <p>
   * Returns:
   * 
   * <pre>
   * 
   * the marker tooltip type.
   *  
   * 
   * </pre>
   * 
   * <p>See Also: {@link #setMarkerTooltipType} {@link #getMarkerText}
   */
  public int getMarkerTooltipType() {
    return m_tooltipCallback.getMarkerTooltipType();
  }

  /**
   * Sets the marker tooltip label types to be displayed in the marker tooltip
   * text field. The value is a combination of label type flags.
   * <p>
   * Parameter:
   * 
   * <pre>
   * 
   * type The marker tool tip flags, from 0 to 15.
   * 
   * </pre>
   * 
   * <p>
   * See Also: {@link #getMarkerTooltipType}
   */
  public void setMarkerTooltipType(int type) {
    // The type is a set of flags, so any value from 0 to 15 is a valid combination.
    if (type >= 0 && type < 16) {
      m_tooltipCallback.setMarkerTooltipType(type);
      setPropertyOverrideFlags(7);
    } else {
      getErrorHandler().log("invalid marker tooltip type", this.getClass().getName(), 
        "setMarkerTooltipType(int type)");
    }
  }

  /**
   * Gets the allowed mouse actions for your graphs.
   * <p>
   * Returns:
   * 
   * <pre>
   * 
   * the mouse actions.
   * 
   * </pre>
   * 
   * <p>
   * See Also: {@link #setMouseActions}
   */
  public int getMouseActions() {
    return m_pfj.getSelectionEnable();
  }

  /**
   * Sets the allowed mouse actions for your graphs.
   * <p>
   * Parameter:
   * 
   * <pre>
   * 
   * actions The mouse actions: 0, 1 or 5.
   * 
   * </pre>
   * 
   * <p>
   * See Also: {@link #getMouseActions}
   */
  public void setMouseActions(int actions) {
    // Only 0, 1 and 5 are accepted. Other values are logged and the current selection setting is
    // kept.
    switch (actions) {
      case 0 :
      case 1 :
      case 5 :
          m_pfj.setSelectionEnable(actions);
          break;
      default :
          getErrorHandler().log("invalid mouse actions", this.getClass().getName(), 
            "setMouseActions(int actions)");
    }
  }

  /**
   * Returns true if the series and groups of the graph can be moved with the
   * mouse.
   * <p>
   * See Also: {@link #setMouseMovingEnabled}
   */
  public boolean isMouseMovingEnabled() {
    return m_pfj.getSelectionEnableMove();
  }

  /**
   * Specifies whether the series and groups of the graph can be moved with
   * the mouse.
   * <p>
   * See Also: {@link #isMouseMovingEnabled}
   */
  public void setMouseMovingEnabled(boolean enabled) {
    m_pfj.setSelectionEnableMove(enabled);
  }

  /**
   * Returns true if font sizes are absolute.
   * <p>
   * See Also: {@link #setFontSizeAbsolute}
   */
  public boolean isFontSizeAbsolute() {
    return m_fontSizeAbsolute;
  }

  /**
   * Specifies whether the font sizes of the graph's text objects are absolute.
   * <p>
   * See Also: {@link #isFontSizeAbsolute}
   */
  public void setFontSizeAbsolute(boolean absolute) {
    // Each text object of the renderer is updated before the field. isFontSizeAbsolute only
    // reflects the new value after all of these calls return.
    m_pfj.setFontSizeAbsolute(m_pfj.getDataText(), absolute);
    m_pfj.setFontSizeAbsolute(m_pfj.getTitle(), absolute);
    m_pfj.setFontSizeAbsolute(m_pfj.getSubtitle(), absolute);
    m_pfj.setFontSizeAbsolute(m_pfj.getFootnote(), absolute);
    m_pfj.setFontSizeAbsolute(m_pfj.getLegendText(), absolute);
    m_pfj.setFontSizeAbsolute(m_pfj.getY1Label(), absolute);
    m_pfj.setFontSizeAbsolute(m_pfj.getO1Label(), absolute);
    m_pfj.setFontSizeAbsolute(m_pfj.getY2Label(), absolute);
    m_pfj.setFontSizeAbsolute(m_pfj.getX1Label(), absolute);
    m_pfj.setFontSizeAbsolute(m_pfj.getPieLabel(), absolute);
    m_pfj.setFontSizeAbsolute(m_pfj.getPieSliceLabel(), absolute);
    m_pfj.setFontSizeAbsolute(m_pfj.getPieRingLabel(), absolute);
    m_pfj.setFontSizeAbsolute(m_pfj.getO1Title(), absolute);
    m_pfj.setFontSizeAbsolute(m_pfj.getX1Title(), absolute);
    m_pfj.setFontSizeAbsolute(m_pfj.getY1Title(), absolute);
    m_pfj.setFontSizeAbsolute(m_pfj.getY2Title(), absolute);
    m_pfj.setFontSizeAbsolute(m_pfj.getO2Title(), absolute);
    m_pfj.setFontSizeAbsolute(m_pfj.getO2Label(), absolute);
    m_fontSizeAbsolute = absolute;
    setPropertyOverrideFlags(13);
  }

  /**
   * Sets the typeface of all text in the graph, including the data error
   * font, the paging control and the dataview titles and footnote.
   * <p>
   * Parameter:
   * 
   * <pre>
   * 
   * name The font name.
   * 
   * </pre>
   */
  public void setFontName(String name) {
    // A null name is rejected before any font is built, so no text object is partly updated.
    if (name == null) {
      getErrorHandler().log("null font name", this.getClass().getName(), 
        "void setFontName(String name)");
      return;
    }
    // Each AWT font is rebuilt with only the name changed, and keeps its style and size.
    Font errorFont = getDataErrorFont();
    setDataErrorFont(new Font(name, errorFont.getStyle(), errorFont.getSize()));
    ((GraphTitle) getTitle()).getGraphFont().setGraphFontTypeface(name);
    ((GraphSubtitle) getSubtitle()).getGraphFont().setGraphFontTypeface(name);
    ((GraphFootnote) getFootnote()).getGraphFont().setGraphFontTypeface(name);
    getO1Title().getGraphFont().setGraphFontTypeface(name);
    getX1Title().getGraphFont().setGraphFontTypeface(name);
    getY1Title().getGraphFont().setGraphFontTypeface(name);
    getY2Title().getGraphFont().setGraphFontTypeface(name);
    getZTitle().getGraphFont().setGraphFontTypeface(name);
    getLegendText().getGraphFont().setGraphFontTypeface(name);
    getMarkerText().getGraphFont().setGraphFontTypeface(name);
    getO1TickLabel().getGraphFont().setGraphFontTypeface(name);
    getPieLabel().getGraphFont().setGraphFontTypeface(name);
    getRingTotalLabel().getGraphFont().setGraphFontTypeface(name);
    getSliceLabel().getGraphFont().setGraphFontTypeface(name);
    getX1TickLabel().getGraphFont().setGraphFontTypeface(name);
    getY1TickLabel().getGraphFont().setGraphFontTypeface(name);
    getY2TickLabel().getGraphFont().setGraphFontTypeface(name);
    getZTickLabel().getGraphFont().setGraphFontTypeface(name);
    getPagingControl().getViewStyle().setFontName(name);
    Font titleFont = getDataviewTitle().getFont();
    getDataviewTitle().setFont(
      new Font(name, titleFont.getStyle(), titleFont.getSize()));
    Font subtitleFont = getDataviewSubtitle().getFont();
    getDataviewSubtitle().setFont(
      new Font(name, subtitleFont.getStyle(), subtitleFont.getSize()));
    Font footnoteFont = getDataviewFootnote().getFont();
    getDataviewFootnote().setFont(
      new Font(name, footnoteFont.getStyle(), footnoteFont.getSize()));
  }

  /**
   * Returns true if the Pareto bars are connected.
   * <p>
   * See Also: {@link #setParetoBarsConnected}
   */
  public boolean isParetoBarsConnected() {
    return m_pfj.getConnectParetoBars();
  }

  /**
   * Specifies whether the Pareto bars are connected.
   * <p>
   * See Also: {@link #isParetoBarsConnected}
   */
  public void setParetoBarsConnected(boolean connected) {
    m_pfj.setConnectParetoBars(connected);
    setPropertyOverrideFlags(14);
  }

  /**
   * Gets the depth of pie graphs.
   * <p>
   * See Also: {@link #setPieDepth}
   */
  public int getPieDepth() {
    return m_pfj.getPieDepth();
  }

  /**
   * Sets the depth of pie graphs, from 0 to 100.
   * <p>
   * See Also: {@link #getPieDepth}
   */
  public void setPieDepth(int depth) {
    if (depth >= 0 && depth <= 100) {
      m_pfj.setPieDepth(depth);
      setPropertyOverrideFlags(4);
    } else {
      getErrorHandler().log("invalid depth", this.getClass().getName(), "setPieDepth(int depth)");
    }
  }

  /**
   * Gets the rotation of pie graphs in degrees.
   * <p>
   * See Also: {@link #setPieRotation}
   */
  public int getPieRotation() {
    return m_pfj.getPieRotate();
  }

  /**
   * Sets the rotation of pie graphs, from 0 to 359 degrees.
   * <p>
   * See Also: {@link #getPieRotation}
   */
  public void setPieRotation(int degrees) {
    // The value 360 is rejected, so a full turn must be given as 0.
    if (degrees >= 0 && degrees <= 359) {
      m_pfj.setPieRotate(degrees);
      setPropertyOverrideFlags(15);
    } else {
      getErrorHandler().log("invalid degrees", this.getClass().getName(), 
        "setPieRotation(int degrees)");
    }
  }

  /**
   * Gets the tilt of pie graphs.
   * <p>
   * See Also: {@link #setPieTilt}
   */
  public int getPieTilt() {
    return m_pfj.getPieTilt();
  }

  /**
   * Sets the tilt of pie graphs, from 0 to 100.
   * <p>
   * See Also: {@link #getPieTilt}
   */
  public void setPieTilt(int tilt) {
    if (tilt >= 0 && tilt <= 100) {
      m_pfj.setPieTilt(tilt);
      setPropertyOverrideFlags(16);
    } else {
      getErrorHandler().log("invalid pie tilt", this.getClass().getName(), "setPieTilt(int tilt)");
    }
  }

  /**
   * Returns the height of the graph's bounds.
   */
  public int getPresentationHeight() {
    return m_pfj.getBounds().height;
  }

  /**
   * Returns the width of the graph's bounds.
   */
  public int getPresentationWidth() {
    return m_pfj.getBounds().width;
  }

  /**
   * Returns true if the markers of scatter graphs are connected by a line.
   * <p>
   * See Also: {@link #setScatterDataLineDisplayed}
   */
  public boolean isScatterDataLineDisplayed() {
    return m_pfj.getConnectScatterMarkers();
  }

  /**
   * Specifies whether the markers of scatter graphs are connected by a line.
   * <p>
   * See Also: {@link #isScatterDataLineDisplayed}
   */
  public void setScatterDataLineDisplayed(boolean bDisplayed) {
    m_pfj.setConnectScatterMarkers(bDisplayed);
    setPropertyOverrideFlags(17);
  }

  /*
   * Returns the series effect of the graph. <p> See Also: {@link
   * #setSeriesEffect}
   * 
   * @return the series effect of the graph
   */
  public int getSeriesEffect() {
    return m_seriesEffect;
  }

  /**
   * Sets the series effect of the graph. <p>Parameter:
   * <pre>
   * effect 1 or 2 turn on gradient effects and primitive antialiasing;
   * any other value turns them off.
   *
   * </pre>
   * <p>See Also: {@link #getSeriesEffect}
   */
  public void setSeriesEffect(int effect) {
    m_seriesEffect = effect;
    // Existing series effects are cleared before the new effect is applied to each series and to
    // the three stock risers.
    getSeries().clearSFX();
    IdentObj risers[] =
      {
        m_pfj.getStockRisingRiser(), m_pfj.getStockFallingRiser(),
        m_pfj.getStockVolumeRiser()};
    switch (effect) {
      case 1 :
      case 2 :
          m_pfj.setPrimitiveAntialiasing(true);
          // The loop covers the series looping count, not the number of data series.
          for (int i = 0; i < getSeriesObjectCount(); i++) {
            m_pfj.setSeriesGradientEffect(i, effect);
          }
          for (int i = 0; i < risers.length; i++) {
            m_pfj.setStockRiserGradientEffect(risers[i], true);
          }
          break;
      // Any value other than 1 or 2 turns antialiasing and stock riser gradients off. The raw
      // effect value is still passed to each series.
      default :
          m_pfj.setPrimitiveAntialiasing(false);
          for (int i = 0; i < getSeriesObjectCount(); i++) {
            m_pfj.setSeriesGradientEffect(i, effect);
          }
          for (int i = 0; i < risers.length; i++) {
            m_pfj.setStockRiserGradientEffect(risers[i], false);
          }
    }
    setPropertyOverrideFlags(26);
  }

  /**
   * Returns the series object count of the graph.
   * <p>
   * See Also: {@link #setSeriesObjectCount}
   * 
   * @return the series object count of the graph
   */
  public int getSeriesObjectCount() {
    return m_pfj.getSeriesLooping();
  }

  /**
   * Sets series appearance for series data objects.
   * <p>
   * Parameter:
   * 
   * <pre>
   * 
   * count  The number of series objects, from 1 to 128. Series added beyond
   *        the first 30 get the default series colors.
   * 
   * </pre>
   * <p>
   * See Also: {@link #getSeriesObjectCount}
   * 
   * @param count
   *        the series object count
   */
  public void setSeriesObjectCount(int count) {
    // A count outside 1 to 128 is logged and changes nothing, not even the override flags.
    if (count < 1 || count > 128) {
      getErrorHandler().log("invalid series object count", this.getClass().getName(), 
        "setSeriesObjectCount(int count)");
      return;
    }
    // The old count has to be read before setSeriesLooping changes it. The loops below start from
    // this value.
    int o_nObjectCount = m_pfj.getSeriesLooping();
    setPropertyOverrideFlags(18);
    m_pfj.setSeriesLooping(count);
    // This return comes after the looping count and the override flag are already set. With no
    // series object, the count still changes, but no colors or gradients are assigned.
    if (getSeries() == null)
      return;
    // The names are crossed: StyleOverrideMode holds the user override mode and SeriesOverrideMode
    // holds the style override mode. The restore at the end pairs them the same way, so each mode
    // gets its own value back.
    final boolean StyleOverrideMode = isUserOverrideMode();
    final boolean SeriesOverrideMode = isStyleOverrideMode();
    // Both override modes stay off while the default colors are assigned. They are restored after
    // the try block, so a SeriesOutOfRangeException still leaves them as they were.
    setUserOverrideMode(false);
    setStyleOverrideMode(false);
    try {
      // Only indices from the old count up to the new count get default colors, and only when the
      // new count passes 30. For example, going from 28 to 35 recolors series 28 to 34 with
      // default entries 28, 29, 0, 1, 2, 3, 4, because the index wraps with i % 30. Shrinking the
      // count, or any count of 30 or less, leaves colors alone.
      if ((count > 30) && (o_nObjectCount < count)) {
        for (int i = o_nObjectCount; i < count; i++)
          getSeries().setColor(
            new Color(
              GraphDefaultValues.getDefaultSeriesColor()[i % 30]), i);
      }
    } catch (SeriesOutOfRangeException exception) {
      getErrorHandler().log("Series out of range", this.getClass().toString(), 
        "setSeriesObjectCount(int count)");
    }
    // New series get the current series effect, so they match the ones already there. This runs
    // even if the color loop was cut short by the exception.
    for (int i = o_nObjectCount; i < count; i++) {
      m_pfj.setSeriesGradientEffect(i, getSeriesEffect());
    }
    setUserOverrideMode(StyleOverrideMode);
    setStyleOverrideMode(SeriesOverrideMode);
  }

  /**
   * Gets the series tool tip label type.
   * <p>
   * Returns:
   * 
   * <pre>
   * 
   * The tool tip label type.
   * 
   * </pre>
   * 
   * <p>
   * See Also: {@link #setSeriesTooltipLabelType}
   */
  public int getSeriesTooltipLabelType() {
    return m_tooltipCallback.getSeriesTooltipLabelType();
  }
}
