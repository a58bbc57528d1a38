/*
 * Shows and edits the fill or background color of whatever dataview component is selected, through
 * a single color-choice button hosted in a toolbar. selectedAction reads the selected component's
 * current color into the button, adjusts the button's palette, and enables or disables the button.
 * propertyChange writes the color the user then picks back to that same target and re-fires it as
 * PROPERTY_FILL_COLOR. The two methods share the selection fields (m_selectedObject,
 * m_selectedComponentHandle, m_selectedSeries, m_selectedGroup, m_currentDataview), so
 * selectedAction must run before any write-back. The m_enable and m_bPause flags stop the tool's
 * own color updates from being written back. The button's icons are base images in which
 * Filter_Fill replaces the marker-colored pixels with the selected color.
 */
package oracle.dss.dataView.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.MouseListener;
import java.awt.image.FilteredImageSource;
import java.awt.image.RGBImageFilter;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JToolBar;
import javax.swing.UIManager;
import javax.swing.border.CompoundBorder;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.bali.ewt.model.TwoDModel;
import oracle.bali.ewt.olaf.OracleLookAndFeel;
import oracle.dss.dataView.Background;
import oracle.dss.dataView.ColumnComponentHandle;
import oracle.dss.dataView.ColumnRangeComponentHandle;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.ControllerEvent;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.dataView.DataRangeComponentHandle;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewFontAttribute;
import oracle.dss.dataView.DataviewTitles;
import oracle.dss.dataView.GraphAttribute;
import oracle.dss.dataView.GridViewAttribute;
import oracle.dss.dataView.PageItemComponentHandle;
import oracle.dss.dataView.RowComponentHandle;
import oracle.dss.dataView.RowRangeComponentHandle;
import oracle.dss.dataView.SeriesComponentHandle;
import oracle.dss.dataView.UIDataview;
import oracle.dss.dataView.UIFillColor;
import oracle.dss.dataView.UIParetoLine;
import oracle.dss.dataView.UISeriesColor;
import oracle.dss.dataView.UIStockMarker;
import oracle.dss.dataView.UITransparentFillColor;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.util.SeriesOutOfRangeException;
import oracle.dss.util.gui.BIColorChoice;
import oracle.dss.util.gui.FontButton;

/**
 * Toolbar holding the one NewColorChoice1 button; the tool is itself the PropertyChangeListener of
 * that button.
 */
public class FillColorTool extends JToolBar implements DataviewToolbarRollover, DataviewTool, PropertyChangeListener {

  public static final String PROPERTY_FILL_COLOR = "FillColor";

  /**
   * Object whose color propertyChange writes to. When it is null, color changes in a graph
   * dataview are ignored.
   */
  protected Object m_selectedObject;
  int m_selectedSeries = 0; // Index of the series whose color is being edited.
  /**
   * Group index read from a DataComponentHandle for stock markers; with m_selectedSeries it
   * selects which stock marker type is queried in both selectedAction and propertyChange.
   */
  int m_selectedGroup = 0;
  protected ComponentHandle m_selectedComponentHandle;
  protected UIDataview m_currentDataview;

  /**
   * True once a non-null palette model has been passed to setColorPalette. While true, a
   * component's color is snapped to the closest palette entry instead of being shown through a
   * palette that contains it.
   */
  protected boolean m_colorPaletteSet;

  protected NewColorChoice1 m_fillColor;
  private Image m_fillColorImage;

  protected boolean m_bRolloverIconEnabled;

  /**
   * Color-choice button whose icons are base images tinted with the selected color by Filter_Fill;
   * a null selected color means transparent and uses fixed transparent images.
   */
  static class NewColorChoice1 extends BIColorChoice {
    NewColorChoice1(FillColorTool aFillColorTool) {
      super();
      tool = aFillColorTool;
      // Both filters are built without a tool reference. _filter tints the main and disabled
      // icons, and _filter1 tints the rollover icon, so setting one color does not disturb the
      // other.
      _filter = new Filter_Fill(null);
      _filter1 = new Filter_Fill(null);
    }

    final FillColorTool tool;

    Image image;

    /**
     * Rebuilds the main icon, the disabled icon and, only when the owning tool has rollover
     * enabled, both rollover icons; FillColorTool calls it after each selected color change.
     */
    protected void updateIconColor() {
      setIcon(getColorIcon());
      // The disabled icon is derived from the main icon's image; the cast holds because every
      // branch of getColorIcon returns an ImageIcon.
      setDisabledIcon(new ImageIcon(ImageUtils.createDisabledImage(((ImageIcon) getIcon()).getImage())));

      if (getSelectedColor() != null) {
        _filter1.setColor(getSelectedColor());
        Image img = null;

        String imgname = new String("images/l_fillcolorwitharrow.gif");
        // Unlike the main image, the rollover base image is loaded again on every call.
        m_fontColorImage1 = ImageUtils.getImageResource(Filter_Fill.class, imgname);

        img = m_fontColorImage1;
        FilteredImageSource fis = new FilteredImageSource(img.getSource(), _filter1);
        newImage = Toolkit.getDefaultToolkit().createImage(fis);
        if (tool.isRolloverIconEnabled()) {
          setRolloverIcon(new ImageIcon(newImage));
          setRolloverSelectedIcon(new ImageIcon(newImage));
        }
      }
      else {
        // With a null (transparent) color the rollover icons are a fixed transparent image and no
        // filtering takes place.
        if (tool.isRolloverIconEnabled()) {
          setRolloverIcon(new ImageIcon(ImageUtils.getImageResource(Filter_Fill.class, "images/l_transparent.gif")));
          setRolloverSelectedIcon(getRolloverIcon());
        }
      }
    }

    /**
     * Returns a transparent image when no color is selected, otherwise the cached base image
     * tinted with the selected color; the rollover flag chooses between two image sets in both
     * cases.
     */
    protected Icon getColorIcon() {
      if (getSelectedColor() == null) {
        if (tool.isRolloverIconEnabled()) {
          return new ImageIcon(ImageUtils.getImageResource(NewColorChoice1.class, "images/transparent_24t.gif"));
        }
        else {
          return new ImageIcon(ImageUtils.getImageResource(NewColorChoice1.class, "images/transparent_18t.gif"));
        }
      }
      else {
        // The filter color must be set before the filtered image source is built, since the filter
        // applies its current _color to each pixel.
        _filter.setColor(getSelectedColor());
        Image img = null;

        String imgname = null;
        {
          if (tool.isRolloverIconEnabled()) {
            imgname = "images/fillcolorwitharrow.gif";
          }
          else {
            imgname = "images/fillcolorwitharrow_18t.gif";
          }
          // reload the base image only when a different image name is needed
          if (m_fontColorImage == null || imageName != imgname) {
            m_fontColorImage = ImageUtils.getImageResource(NewColorChoice1.class, imgname);
            imageName = imgname;
          }
        }

        img = m_fontColorImage;
        FilteredImageSource fis = new FilteredImageSource(img.getSource(), _filter);
        newImage = Toolkit.getDefaultToolkit().createImage(fis);
        return new ImageIcon(newImage);
      }
    }

    /**
     * For a colored selection, tints the cached base image gray instead of the selected color. It
     * reuses _filter, so _filter stays gray until getColorIcon sets it again, and it needs
     * m_fontColorImage to have been loaded by an earlier getColorIcon call.
     */
    public Icon getDisabledIcon() {
      if (getSelectedColor() == null) {
        if (tool.isRolloverIconEnabled()) {
          return new ImageIcon(ImageUtils.getImageResource(NewColorChoice1.class, "images/transparent_disabled_24.gif"));
        }
        else {
          return new ImageIcon(ImageUtils.getImageResource(NewColorChoice1.class, "images/transparent_disabled_18.gif"));
        }
      }
      else {
        _filter.setColor(new Color(153, 153, 153));
        Image img = null;
        img = m_fontColorImage;
        FilteredImageSource fis = new FilteredImageSource(img.getSource(), _filter);
        newImage = Toolkit.getDefaultToolkit().createImage(fis);
        return new ImageIcon(newImage);
      }
    }

    private ImageIcon makeImage(String aName) {
      return new ImageIcon(ImageUtils.getImageResource(FontColorTool.class, aName));
    }

    private Image m_fontColorImage, m_fontColorImage1;

    private String imageName;

    protected Image newImage;

    protected Filter_Fill _filter;

    protected Filter_Fill _filter1;

  }

  /**
   * Pixel filter that swaps every pixel exactly equal to the marker color for _color and leaves
   * all other pixels as they are. Because canFilterIndexColorModel is true, an indexed image such
   * as a GIF can be filtered through its color map entries rather than pixel by pixel.
   */
  static class Filter_Fill extends RGBImageFilter {
    public Filter_Fill(FillColorTool aFillColorTool) {
      super();
      tool = aFillColorTool;
      _sCOLOR = (new Color(0, 153, 153)).getRGB();
      canFilterIndexColorModel = true;
    }

    final FillColorTool tool;

    public void setColor(Color c) {
      // A null color maps to 0, which in ARGB has zero alpha, so the marker pixels become fully
      // transparent.
      _color = (c == null) ? 0 : c.getRGB();
    }

    /**
     * i and j are pixel coordinates and are ignored; k is the ARGB value. For example, an opaque
     * pixel of (0,153,153) matches _sCOLOR, which was taken from getRGB with alpha 255, and is
     * replaced; the same RGB at a lower alpha does not match and is kept.
     */
    public int filterRGB(int i, int j, int k) {
      if (k == _sCOLOR) // detects the marker pixel which will be color-filtered
        return _color;
      else
        // returns any other pixel
        return k;
    }

    private int _color;

    private int _sCOLOR;
  }

  /**
   * Set only under a non-Oracle look and feel, so it stays null otherwise.
   */
  private MouseListener m_mouseListener;

  /**
   * Create the instance of <code>FillColorTool</code>.
   */
  public FillColorTool() {
    super();

    // The gray starting color makes updateIconColor load and cache the base image that
    // getDisabledIcon later reuses.
    m_fillColor = new NewColorChoice1(this);
    m_fillColor.setSelectedColor(new Color(153, 153, 153));
    m_fillColor.updateIconColor();
    // Registered after the first icon update. Events are screened in propertyChange by source and
    // property name.
    m_fillColor.addPropertyChangeListener(this);
    // The button stays disabled until selectedAction finds a component with an editable color.
    m_fillColor.setEnabled(false);
    add(m_fillColor);
    setBorder(null);

    m_fillColor.setBorderPainted(false);

    updateResourceBundle(Locale.getDefault());
    m_fillColor.setToolTipText(rBundle.getString("FillColor"));
    m_fillColor.getAccessibleContext().setAccessibleName(rBundle.getString("FillColorButton"));

    // Outside the Oracle look and feel, the inner border is dropped, the height is fixed at 24 and
    // FillColorToolClosure is attached as a mouse listener.
    if (!(UIManager.getLookAndFeel() instanceof OracleLookAndFeel)) {
      if ((m_fillColor.getBorder() != null) && m_fillColor.getBorder() instanceof CompoundBorder) {
        // Keeps only the outside part of a compound border.
        m_fillColor.setBorder(new CompoundBorder((((CompoundBorder) (m_fillColor.getBorder())).getOutsideBorder()), null));
      }

      m_fillColor.setPreferredSize(new Dimension(m_fillColor.getPreferredSize().width, 24));

      m_mouseListener = new FillColorToolClosure(this);
      m_fillColor.addMouseListener(m_mouseListener);
    }
  }

  /**
   * Field initializers run after super() returns, so this flag is still false while the JToolBar
   * constructor runs. A setLocale call made from there returns before m_fillColor or rBundle are
   * used.
   */
  private boolean m_bSuperCalled = true;

  /**
   * Deal with locale change by forwarding to all sub-components, in case they use locale too.
   */
  public void setLocale(Locale locale) {
    super.setLocale(locale);

    if (!m_bSuperCalled) {
      return;
    }

    // Reloads the bundle and reapplies the tooltip and accessible name, so both follow the new
    // locale.
    updateResourceBundle(locale);
    m_fillColor.setToolTipText(rBundle.getString("FillColor"));
    m_fillColor.getAccessibleContext().setAccessibleName(rBundle.getString("FillColorButton"));

    m_fillColor.setLocale(locale);
  }

  /**
   * Installs a new palette model in the button while keeping the displayed color consistent with
   * it. m_bPause blocks write-back of the intermediate selections. With a remembered color
   * (m_flColor), the color is reselected, either through a palette that contains it or snapped to
   * the closest entry.
   */
  public void setColorPalette(TwoDModel aModel) {
    if (aModel == null)
      m_colorPaletteSet = false;
    else
      m_colorPaletteSet = true;

    // Without this flag, each setSelectedColor below would reach propertyChange and recolor the
    // selected component.
    m_bPause = true;

    // When no color is remembered, this line and the final else both run: the first entry is
    // selected, the model is installed, and the selection is then cleared to null.
    if (m_flColor == null) {
      m_fillColor.setSelectedColor((Color) m_fillColor.getColorPalette().getData(0, 0));
    }

    if (m_flColor != null) {
      // A copy of m_flColor is taken before the selection is changed below.
      Color selectedColor = new Color(m_flColor.getRGB());
      m_fillColor.setSelectedColor((Color) m_fillColor.getColorPalette().getData(0, 0));
      m_fillColor.setColorPalette(aModel);

      if (!m_colorPaletteSet) {
        // With no custom palette, a palette containing the color is built by
        // FontButton.getNewColorPalette so the exact color can be shown as selected.
        if (!NewColorChoice1.isColorInPalette(m_fillColor.getColorPalette(), selectedColor)) {
          m_fillColor.setColorPalette(FontButton.getNewColorPalette(m_fillColor.getColorPalette(), selectedColor, m_colorPaletteSet));
        }
        m_fillColor.setSelectedColor(selectedColor);
      }
      else {
        // pick the closest color in the new palette
        m_fillColor.setSelectedColor((m_fillColor.getClosestColor(selectedColor)));
      }
    }
    else {
      m_fillColor.setColorPalette(aModel);
      m_fillColor.setSelectedColor(null);
    }
    m_bPause = false;
  }

  public TwoDModel getColorPalette() {
    return m_fillColor.getColorPalette();
  }

  /**
   * Updates the fill color button for the component selected in the controller event and disables the button when the component has no editable fill color.
   */
  public void selectedAction(ControllerEvent aCE, UIDataview aDC, ToolBar aTB) {

    // Stays 0 unless a series handle below supplies an index.
    int series = 0;
    if (aCE == null)
      return;

    if (aDC == null)
      return;

    m_currentDataview = aDC;
    // Whether custom colors may be chosen follows the dataview on every selection.
    m_fillColor.setCustomColorsEnabled(m_currentDataview.isCustomColorsEnabled());

    m_selectedComponentHandle = aCE.getComponentHandle();

    // With no component handle the button is disabled and the target is cleared, and m_enable
    // keeps its previous value.
    if (m_selectedComponentHandle == null) {
      m_selectedObject = null;
      m_fillColor.setEnabled(false);
      return;
    }

    {
      // m_enable is cleared while the component's color is loaded into the button, so
      // propertyChange ignores these changes. Only branches that leave the button usable set it
      // back to true; the others keep write-back off.
      m_enable = false;
      m_fillColor.setLocale(aDC.getLocale());
      // Titles, subtitles and footnotes are recognized by handle ID and edited through
      // DataviewTitles.getBackground and setBackground.
      if (aCE.getComponentHandle().getComponent() != null
          && (aCE.getComponentHandle().getID() == Dataview.DATAVIEW_TITLE
              || aCE.getComponentHandle().getID() == Dataview.DATAVIEW_SUBTITLE || aCE.getComponentHandle().getID() == Dataview.DATAVIEW_FOOTNOTE)) {
        m_selectedObject = aCE.getComponentHandle().getComponent();
        Color flColor = ((DataviewTitles) m_selectedObject).getBackground();
        // This palette step repeats in each branch: with no custom palette the exact color is
        // shown, extending the palette if needed; with a custom palette the nearest palette color
        // is shown.
        if (!m_colorPaletteSet) {
          if (!NewColorChoice1.isColorInPalette(m_fillColor.getColorPalette(), flColor)) {
            m_fillColor.setColorPalette(FontButton.getNewColorPalette(m_fillColor.getColorPalette(), flColor, m_colorPaletteSet));
          }

          m_fillColor.setSelectedColor(flColor);
        }
        else {
          // pick the closest color in the new palette
          m_fillColor.setSelectedColor((m_fillColor.getClosestColor(flColor)));
        }
        this.m_flColor = flColor;

        m_fillColor.setEnabled(true);
        m_fillColor.updateIconColor();
        m_enable = true;
        return;
      }
    }

    // Grid dataviews are handled only through view styles. If the grid returns no view style, the
    // method returns with the button unchanged and m_enable false.
    if (aDC instanceof GridViewAttribute) {
      ViewStyle vs = ((GridViewAttribute) aDC).getComponentViewStyle(aCE.getComponentHandle());
      if (vs != null) {
        m_selectedObject = aCE.getComponentHandle().getComponent();
        if (vs.getBackground() != null) {
          Color flColor = vs.getBackground();
          if (!m_colorPaletteSet) {
            if (!NewColorChoice1.isColorInPalette(m_fillColor.getColorPalette(), flColor)) {
              m_fillColor.setColorPalette(FontButton.getNewColorPalette(m_fillColor.getColorPalette(), flColor, m_colorPaletteSet));
            }
            m_fillColor.setSelectedColor(flColor);
          }
          else {
            // pick the closest color in the new palette
            m_fillColor.setSelectedColor((m_fillColor.getClosestColor(flColor)));
          }
          this.m_flColor = flColor;
        }
        else {
          // A null background in the view style is shown as transparent.
          m_fillColor.setSelectedColor(null);
          this.m_flColor = null;
        }
        m_fillColor.setEnabled(true);
        m_fillColor.updateIconColor();
        // Transparency is offered only for data, row and column cells and their ranges.
        if (aCE.getComponentHandle() instanceof DataComponentHandle || aCE.getComponentHandle() instanceof DataRangeComponentHandle
            || aCE.getComponentHandle() instanceof RowComponentHandle || aCE.getComponentHandle() instanceof RowRangeComponentHandle
            || aCE.getComponentHandle() instanceof ColumnComponentHandle || aCE.getComponentHandle() instanceof ColumnRangeComponentHandle) {
          m_fillColor.setTransparentAllowed(true);
        }
        else
          m_fillColor.setTransparentAllowed(false);

        m_enable = true;
      }
      return;
    }
    else if (aDC instanceof GraphAttribute) {
      // In a graph only page items go through view styles; any other graph handle falls through to
      // the component checks below.
      if (!(m_selectedComponentHandle instanceof PageItemComponentHandle)) {
      }
      else {
        ViewStyle vs = ((GraphAttribute) aDC).getComponentViewStyle(m_selectedComponentHandle);
        if (vs != null) {
          m_selectedObject = aCE.getComponentHandle().getComponent();
          Color flColor = vs.getBackground();
          if (flColor != null) {
            if (!m_colorPaletteSet) {
              if (!NewColorChoice1.isColorInPalette(m_fillColor.getColorPalette(), flColor)) {
                m_fillColor.setColorPalette(FontButton.getNewColorPalette(m_fillColor.getColorPalette(), flColor, m_colorPaletteSet));
              }
              m_fillColor.setSelectedColor(flColor);
            }
            else {
              // pick the closest color in the new palette
              m_fillColor.setSelectedColor((m_fillColor.getClosestColor(flColor)));
            }
            this.m_flColor = flColor;
          }
          else {
            m_fillColor.setSelectedColor(null);
            this.m_flColor = null;
          }
          m_fillColor.setEnabled(true);
          m_fillColor.updateIconColor();
          if (m_selectedComponentHandle instanceof DataComponentHandle || m_selectedComponentHandle instanceof DataRangeComponentHandle
              || m_selectedComponentHandle instanceof RowComponentHandle || m_selectedComponentHandle instanceof RowRangeComponentHandle
              || m_selectedComponentHandle instanceof ColumnComponentHandle || m_selectedComponentHandle instanceof ColumnRangeComponentHandle) {
            m_fillColor.setTransparentAllowed(true);
          }
          else
            m_fillColor.setTransparentAllowed(false);

          m_enable = true;
        }
        return;
      }
    }

    // Reached only for non-grid dataviews. A disabled tool also disables the button.
    if (!isEnabled()) {
      m_fillColor.setEnabled(false);
      return;
    }

    Object obj = aCE.getComponentHandle().getComponent();
    if (obj == null) {
      m_fillColor.setEnabled(false);
      return;
    }

    // Fill-color components are checked on the original component before any series remapping.
    if (obj instanceof UIFillColor) {
      m_selectedObject = obj;
      // A transparent fill is shown as a null selection, and m_flColor is not updated.
      if (m_selectedObject instanceof UITransparentFillColor && ((UITransparentFillColor) m_selectedObject).isFillTransparent()) {
        m_fillColor.setSelectedColor(null);
      }
      else {
        Color flColor = ((UIFillColor) m_selectedObject).getFillColor();
        // If applying the color throws IllegalArgumentException, the button keeps its previous
        // color but is still enabled below.
        try {
          if (!m_colorPaletteSet) {
            if (!NewColorChoice1.isColorInPalette(m_fillColor.getColorPalette(), flColor)) {
              m_fillColor.setColorPalette(FontButton.getNewColorPalette(m_fillColor.getColorPalette(), flColor, m_colorPaletteSet));
            }
            m_fillColor.setSelectedColor(flColor);
          }
          else {
            // pick the closest color in the new palette
            m_fillColor.setSelectedColor((m_fillColor.getClosestColor(flColor)));
          }
          this.m_flColor = flColor;
        }
        catch (IllegalArgumentException e) {
        }
      }
      m_fillColor.setEnabled(true);
      if (obj instanceof UITransparentFillColor)
        m_fillColor.setTransparentAllowed(true);
      else
        m_fillColor.setTransparentAllowed(false);

      m_fillColor.updateIconColor();

      m_enable = true;
      return;
    }

    // --IF a data series
    if (m_selectedComponentHandle instanceof DataComponentHandle) {
      if (((DataComponentHandle) m_selectedComponentHandle).isSeriesComponent()) {
        // Data series edits go through the graph's UISeriesColor, not the clicked component. The
        // cast assumes the dataview is a GraphAttribute. The index is wrapped by the series object
        // count; for example, series 7 with 5 series objects gives index 2.
        series = ((DataComponentHandle) m_selectedComponentHandle).getSeries();
        obj = ((GraphAttribute) aDC).getUISeriesColor();
        series = (series % ((GraphAttribute) aDC).getSeriesObjectCount());
      }

    }
    else if (m_selectedComponentHandle instanceof SeriesComponentHandle) {
      // A series handle whose component is a font attribute keeps that component as the target.
      if (!(m_selectedComponentHandle.getComponent() instanceof DataviewFontAttribute)) {
        series = ((SeriesComponentHandle) m_selectedComponentHandle).getSeries();
        obj = ((GraphAttribute) aDC).getUISeriesColor();
        series = (series % ((GraphAttribute) aDC).getSeriesObjectCount());
      }
      else {
        obj = aCE.getComponentHandle().getComponent();
      }
    }
    else {
      obj = aCE.getComponentHandle().getComponent();
    }

    // Background targets never allow transparency.
    if (obj instanceof Background) {
      m_selectedObject = obj;
      Color flColor = ((Background) m_selectedObject).getBackground();

      if (!m_colorPaletteSet) {
        if (!NewColorChoice1.isColorInPalette(m_fillColor.getColorPalette(), flColor)) {
          m_fillColor.setColorPalette(FontButton.getNewColorPalette(m_fillColor.getColorPalette(), flColor, m_colorPaletteSet));
        }
        m_fillColor.setSelectedColor(flColor);
      }
      else {
        // pick the closest color in the new palette
        m_fillColor.setSelectedColor((m_fillColor.getClosestColor(flColor)));
      }
      this.m_flColor = flColor;

      m_fillColor.setEnabled(true);
      m_fillColor.updateIconColor();
      m_fillColor.setTransparentAllowed(false);

      m_enable = true;
      return;
    }

    // stock markers and pareto lines are checked on the selected component itself
    Object component = aCE.getComponentHandle().getComponent();
    if (component instanceof UIStockMarker) {
      // The group comes from a cast to DataComponentHandle. Marker type 1 edits the rising color,
      // type 0 the falling color, any other type except 3 disables the button, and type 3 falls
      // through to the later checks.
      m_selectedGroup = ((DataComponentHandle) m_selectedComponentHandle).getGroup();
      if (((UIStockMarker) component).getStockMarkerType(m_selectedSeries, m_selectedGroup) != 3) {
        m_selectedObject = component;
        m_selectedSeries = series;
        Color flColor = null;

        if (((UIStockMarker) m_selectedObject).getStockMarkerType(m_selectedSeries, m_selectedGroup) == 1) {
          flColor = ((UIStockMarker) m_selectedObject).getRisingColor();
        }
        else if (((UIStockMarker) m_selectedObject).getStockMarkerType(m_selectedSeries, m_selectedGroup) == 0) {
          flColor = ((UIStockMarker) m_selectedObject).getFallingColor();
        }
        else {
          m_fillColor.setEnabled(false);
          return;
        }
        try {
          if (!m_colorPaletteSet) {
            if (!NewColorChoice1.isColorInPalette(m_fillColor.getColorPalette(), flColor)) {
              m_fillColor.setColorPalette(FontButton.getNewColorPalette(m_fillColor.getColorPalette(), flColor, m_colorPaletteSet));
            }
            m_fillColor.setSelectedColor(flColor);
          }
          else {
            // pick the closest color in the new palette
            m_fillColor.setSelectedColor((m_fillColor.getClosestColor(flColor)));
          }
          this.m_flColor = flColor;
        }
        catch (IllegalArgumentException e) {
        }

        m_fillColor.setEnabled(true);
        m_enable = true;
        m_fillColor.updateIconColor();
        return;
      }
    }
    // Pareto lines are edited through getColor and setColor; transparency settings are left
    // unchanged.
    if (component instanceof UIParetoLine) {
      m_selectedObject = component;
      Color flColor = ((UIParetoLine) m_selectedObject).getColor();
      try {
        if (!m_colorPaletteSet) {
          if (!NewColorChoice1.isColorInPalette(m_fillColor.getColorPalette(), flColor)) {
            m_fillColor.setColorPalette(FontButton.getNewColorPalette(m_fillColor.getColorPalette(), flColor, m_colorPaletteSet));
          }
          m_fillColor.setSelectedColor(flColor);
        }
        else {
          // pick the closest color in the new palette
          m_fillColor.setSelectedColor((m_fillColor.getClosestColor(flColor)));
        }

        this.m_flColor = flColor;
      }
      catch (IllegalArgumentException e) {
      }

      m_fillColor.setEnabled(true);
      m_enable = true;
      m_fillColor.updateIconColor();

      return;
    }
    // Series colors are read per series index. A SeriesOutOfRangeException is swallowed, so the
    // button is still enabled but keeps its prior color.
    if (obj instanceof UISeriesColor) {
      m_selectedObject = obj;
      m_selectedSeries = series;
      try {
        Color flColor = ((UISeriesColor) m_selectedObject).getColor(m_selectedSeries);
        if (flColor != null) {
          // Transparency is offered only when the series currently has no color, as in the branch
          // below.
          m_fillColor.setTransparentAllowed(false);

          if (!m_colorPaletteSet) {
            if (!NewColorChoice1.isColorInPalette(m_fillColor.getColorPalette(), flColor)) {
              m_fillColor.setColorPalette(FontButton.getNewColorPalette(m_fillColor.getColorPalette(), flColor, m_colorPaletteSet));
            }
            m_fillColor.setSelectedColor(flColor);
          }
          else {
            // pick the closest color in the new palette
            m_fillColor.setSelectedColor((m_fillColor.getClosestColor(flColor)));
          }

          this.m_flColor = flColor;

          m_fillColor.updateIconColor();
        }
        else {
          // a null color from the model is shown as transparent
          m_fillColor.setSelectedColor(null);
          m_fillColor.setTransparentAllowed(true);
        }
      }
      catch (SeriesOutOfRangeException e) {
      }

      m_fillColor.setEnabled(true);
      m_enable = true;
      return;
    }

    // No editable color was found: the button is disabled and all selection state is reset, so
    // later color events have no target.
    m_fillColor.setEnabled(false);
    m_selectedObject = null;
    m_selectedComponentHandle = null;
    m_selectedSeries = 0;

  }

  /**
   * If a propertyChange event is tripped in the fill color button then updated the appropriate object's fill color or notify any classes interested via firePropertyChange() that a new color was selected and then
   * updated the fill color button's model.
   */
  public void propertyChange(PropertyChangeEvent aPropertyChangeEvent) {
    // Set by setColorPalette while it reselects colors, so palette changes never recolor the
    // component.
    if (m_bPause) {
      return;
    }

    boolean noEvent = aPropertyChangeEvent == null;

    // m_enable is false while selectedAction loads a color, or when it found no usable target in a
    // grid or graph view style.
    if (noEvent || !m_enable) {
      return;
    }

    if (!aPropertyChangeEvent.getSource().equals(m_fillColor)) {
      return;
    }

    // Only selectedColor changes are written back; other button properties are ignored.
    if (aPropertyChangeEvent.getPropertyName().equals("selectedColor")) {
      if (m_currentDataview instanceof GraphAttribute && m_selectedObject == null)
        return;
      // The checks run in a fixed order: title IDs, grid, graph page items, then object types. An
      // object that matches several types is handled by the first match.
      if (m_selectedComponentHandle != null
          && (m_selectedComponentHandle.getID() == Dataview.DATAVIEW_TITLE
              || m_selectedComponentHandle.getID() == Dataview.DATAVIEW_SUBTITLE || m_selectedComponentHandle.getID() == Dataview.DATAVIEW_FOOTNOTE)) {
        ((DataviewTitles) m_selectedObject).setBackground(m_fillColor.getSelectedColor());
        m_fillColor.updateIconColor();
        firePropertyChange(PROPERTY_FILL_COLOR, aPropertyChangeEvent.getOldValue(), aPropertyChangeEvent.getNewValue());
        return;
      }
      else if (m_currentDataview instanceof GridViewAttribute) {
        // The ViewStyle carries only the background, and it is applied to the handle stored by
        // selectedAction.
        ViewStyle vs = new ViewStyle();
        vs.setBackground(m_fillColor.getSelectedColor());
        ((GridViewAttribute) m_currentDataview).applyViewStyle(this.m_selectedComponentHandle, vs);
        m_fillColor.updateIconColor();
        firePropertyChange(PROPERTY_FILL_COLOR, aPropertyChangeEvent.getOldValue(), aPropertyChangeEvent.getNewValue());
        return;
      }
      else if (m_currentDataview instanceof GraphAttribute) {
        // Graph handles other than page items fall through to the object-type dispatch below.
        if (!(m_selectedComponentHandle instanceof PageItemComponentHandle)) {
        }
        else {
          ViewStyle vs = new ViewStyle();
          vs.setBackground(m_fillColor.getSelectedColor());
          ((GraphAttribute) m_currentDataview).applyViewStyle(m_selectedComponentHandle, vs);

          m_fillColor.updateIconColor();
          firePropertyChange(PROPERTY_FILL_COLOR, aPropertyChangeEvent.getOldValue(), aPropertyChangeEvent.getNewValue());
          return;

        }
      }
      if (m_selectedObject instanceof UIStockMarker) {

        // Type 0 writes the falling color and type 1 the rising color. For other types only the
        // icon is refreshed before the event is fired.
        if (((UIStockMarker) m_selectedObject).getStockMarkerType(m_selectedSeries, m_selectedGroup) == 0) {
          ((UIStockMarker) m_selectedObject).setFallingColor(m_fillColor.getSelectedColor());
        }
        else if (((UIStockMarker) m_selectedObject).getStockMarkerType(m_selectedSeries, m_selectedGroup) == 1) {
          ((UIStockMarker) m_selectedObject).setRisingColor(m_fillColor.getSelectedColor());
        }
        m_fillColor.updateIconColor();

      }
      else if (m_selectedObject instanceof UIParetoLine) {
        ((UIParetoLine) m_selectedObject).setColor(m_fillColor.getSelectedColor());
        m_fillColor.updateIconColor();
        firePropertyChange(PROPERTY_FILL_COLOR, aPropertyChangeEvent.getOldValue(), aPropertyChangeEvent.getNewValue());
      }
      else if (m_selectedObject instanceof UISeriesColor) {
        try {

          ((UISeriesColor) m_selectedObject).setColor(m_fillColor.getSelectedColor(), m_selectedSeries);
          m_fillColor.updateIconColor();

          // Once a series has a real color, transparency is no longer offered, matching how
          // selectedAction treats series with a color.
          if (m_fillColor.getSelectedColor() != null)
            m_fillColor.setTransparentAllowed(false);

        }
        catch (SeriesOutOfRangeException e1) {
        }
      }
      else if (m_selectedObject instanceof Background) {
        ((Background) m_selectedObject).setBackground(m_fillColor.getSelectedColor());
        m_fillColor.updateIconColor();
      }
      else if (m_selectedObject instanceof UIFillColor) {
        // A null selection on a transparency-capable target turns transparent fill on instead of
        // passing null to setFillColor.
        if (m_fillColor.getSelectedColor() == null && m_selectedObject instanceof UITransparentFillColor) {
          ((UITransparentFillColor) m_selectedObject).setFillTransparent(true);
        }
        else {
          ((UIFillColor) m_selectedObject).setFillColor(m_fillColor.getSelectedColor());
        }
        m_fillColor.updateIconColor();
      }
      else
        return;

      // notify listeners of this tool about the new fill color
      firePropertyChange(PROPERTY_FILL_COLOR, aPropertyChangeEvent.getOldValue(), aPropertyChangeEvent.getNewValue());

    }
  }

  /**
   * Set the enabled property for the fill button and any other affected components. This method will be invoked automatically when the enabled property of the tool is changed.
   */
  public void update() {
    // Can only disable the button: for example, an enabled tool with a disabled button leaves it
    // disabled. Re-enabling happens in selectedAction.
    m_fillColor.setEnabled(isEnabled() && m_fillColor.isEnabled());
  }

  private ResourceBundle rBundle;

  private void updateResourceBundle(Locale locale) {
    // With a null locale the bundle is looked up for the JVM's default locale.
    if (locale != null)
      rBundle = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle", locale);
    else
      rBundle = ResourceBundle.getBundle("oracle.dss.dataView.gui.resource.DataviewGUIBundle");
  }

  /**
   * Starts true, so write-back is on until the first selectedAction clears it.
   */
  protected boolean m_enable = true;

  /**
   * Last color loaded from a component by selectedAction; setColorPalette uses it to reselect the
   * color after a palette swap. propertyChange does not update it.
   */
  protected Color m_flColor;

  /**
   * True only while setColorPalette swaps models.
   */
  protected boolean m_bPause;

  /**
   * Cleanup all JToolBar buttons and subcomponents. This method will be invoked automatically when the tool is removed from the toolbar.
   */
  public void cleanUp() {
    // Must be the last call on the tool, because m_fillColor is null afterwards and the other
    // methods dereference it.
    m_fillColor.dispose();
    m_fillColor.removeMouseListener(m_mouseListener);
    m_fillColor.removePropertyChangeListener(this);
    remove(m_fillColor);
    m_fillColor._filter = null;
    m_fillColor = null;
    rBundle = null;
  }

  /**
   * Sets whether rollover icons are enabled and updates the icons of the fill color button accordingly.
   */
  public void setRolloverIconEnabled(boolean flag) {
    // The flag is stored first because the icon methods read it back through
    // tool.isRolloverIconEnabled. Changing it switches the image set, which makes getColorIcon
    // reload the base image.
    m_bRolloverIconEnabled = flag;
    if (flag) {
      m_fillColor.updateIconColor();
    }
    else {
      // With rollover off, only the main icon is rebuilt and both rollover icons are cleared.
      m_fillColor.setIcon(m_fillColor.getColorIcon());
      m_fillColor.setRolloverIcon(null);
      m_fillColor.setRolloverSelectedIcon(null);
    }
  }

  /**
   * Returns the current rollover icon enabled state for this class.
   */
  public boolean isRolloverIconEnabled() {
    return m_bRolloverIconEnabled;
  }

  private ImageIcon makeImage(String aName) {
    return new ImageIcon(ImageUtils.getImageResource(ToolBar.class, aName));
  }

}
