package oracle.dss.crosstab;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.awt.image.MemoryImageSource;
import java.beans.BeanInfo;
import java.beans.PropertyVetoException;
import java.text.MessageFormat;
import java.util.BitSet;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import oracle.bali.ewt.LookAndFeel;
import oracle.bali.ewt.elaf.EWTPivotHeaderUI;
import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.grid.AppearanceManager;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.grid.bigCell.AbstractBigCell;
import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.header.HeaderItemInputHandler;
import oracle.bali.ewt.header.NullInputHandler;
import oracle.bali.ewt.model.OneDModel;
import oracle.bali.ewt.model.TwoDModel;
import oracle.bali.ewt.model.TwoDModelListener;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.Painter;
import oracle.bali.ewt.painter.TextPainter;
import oracle.bali.ewt.pivot.AbstractPivotHeaderCell;
import oracle.bali.ewt.pivot.PivotHeader;
import oracle.bali.ewt.pivot.PivotScrollPaneView;
import oracle.bali.ewt.selection.Cell;
import oracle.bali.ewt.selection.OneDSelection;
import oracle.bali.ewt.util.ImmInsets;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.dataView.managers.ViewStyleCallback;
import oracle.dss.gridView.GridViewHeader;
import oracle.dss.gridView.GridViewHeaderAttributes;
import oracle.dss.gridView.GridViewHeaderXML;
import oracle.dss.gridView.GridViewWrappingTextPainter;
import oracle.dss.util.ComponentInfo;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataComponentInfo;
import oracle.dss.util.DataException;
import oracle.dss.util.EdgeComponentInfo;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.QDR;
import oracle.dss.util.xml.ObjectNode;

/**
  * Abstract base class of the row and column headers of a crosstab.
  */
public abstract class CrosstabPivotHeader extends PivotHeader implements GridViewHeader, ViewStyleCallback, GridViewHeaderAttributes
{
  private static final boolean DEBUG = false;

  protected Crosstab crosstab;
  private transient Hashtable metadataCache;
  protected HeaderAppMgr ham;
  protected ViewStyle defaultViewStyle;

  public CrosstabPivotHeader(Crosstab ct, TwoDModel model, int orientation)
  {
    super(model, orientation);
    this.crosstab = ct;
    updateResourceBundle(crosstab.getLocale());
    metadataCache = new Hashtable();
    setPainter(new HeaderPainter(this));
    Header header = isHorizontal() ? getRowHeader() : getColumnHeader();

    // override AxisLabel TextPainter with one that takes into account the view style
    setAxisLabelPainter(new EnhancedTextPainter(this));
    // Header cells stay visible while scrolling, and the drill hit tests rely on this to shift
    // event coordinates.
    setKeepHeaderCellsVisible(true);
    defaultViewStyle = new ViewStyle(crosstab, getDefaultAppearance());
    defaultViewStyle.setViewStyleCallback(this);

    // associate appearance manager
    ham = new HeaderAppMgr(crosstab);
    setAppearanceManager(ham);

    Grid g = getGrid();
    g.setSelectionTransparent(true);
    g.setDrawSelectionBorder(true);
    // add some mouse functionality
    PivotHeaderMotionListener pivotListener = new PivotHeaderMotionListener(this);
    g.addMouseMotionListener(pivotListener);
    g.addMouseListener(pivotListener);

    // override pivot handle InputHandler
    setInputHandler(new CrosstabHeaderInputHandler(crosstab));
    // The handler passes events to the header's original item handler, adding right-click
    // selection and clearing the armed item.
    header.setItemInputHandler(new PivotHandleInputHandler(null, header.getItemInputHandler()));

    // create instance of GridViewHeaderXML
    _viewHeaderXML = new GridViewHeaderXML(this);
  }

  public void setPainter(Painter painter)
  {
    getGrid().setDefaultPainter(painter);
  }

  public Painter getPainter()
  {
    return getGrid().getDefaultPainter();
  }

  /*
  * Sets/returns the default view style for the header component
  */
  public ViewStyle getViewStyle()
  {
    return defaultViewStyle;
  }

  public void setViewStyle(ViewStyle vs)
  {
    if (vs == null)
    {
      crosstab.getErrorHandler().log("invalid ViewStyle", getClass().getName(), "setViewStyle");
      return;
    }

    // make a copy so that we can track changes, and set old style to new style
    ViewStyle oldViewStyle = defaultViewStyle;
    // The callback is attached to a private copy, which keeps the caller's ViewStyle from driving
    // this header. The copy is also compared with the old style to build the difference set.
    defaultViewStyle = new ViewStyle(crosstab, vs);
    defaultViewStyle.setViewStyleCallback(this);

    // The difference set limits the layout updates to the attributes that changed.
    updateForPropSet(ViewStyle.createDifferencesBitSet(oldViewStyle, defaultViewStyle));

    // keep corner cell in sync with corner panel background color
    if (!isHorizontal())
      crosstab.setDefaultCornerComponentColor(defaultViewStyle.getBackground());

    // fire a property change based on differences between oldViewStyle and defaultViewStyle
    crosstab.firePropertyChange(this, "ViewStyle", oldViewStyle, defaultViewStyle);
  }

  /*
  * Callback method that gets called by ViewStyle when a value in the ViewStyle changes
  * This performs the same basic updates for when ViewStyle is set, except it does it
  * for only one attribute.  These updates also include firing an appropriate
  * PropertyChange.
  */
  public void styleChanged(int propID, String name, Object oldValue, Object newValue)
  {
    // Attribute ids outside 0 to 37 are logged and ignored.
    if (propID < 0 || propID > 37)
    {
      crosstab.getErrorHandler().log("invalid view style attribute", this.getClass().getName(), "styleChanged(int attributeId, String attributeName, Object oldValue, Object newValue)");
      return;
    }
    updateForPropSet(ViewStyle.createDifferencesBitSet(propID));

    // fire the property change for this prop set
    crosstab.firePropertyChange(this, name, oldValue, newValue);
  }

  protected void updateForPropSet(BitSet bs)
  {
    if (bs == null)
    {
      crosstab.getErrorHandler().log("invalid bit set", this.getClass().getName(), "updateForPropSet(BitSet bs)");
      return;
    }

    // propSet clears the style cache first, so the width and height updates below measure with the
    // new styles.
    propSet();

    // if the default cornerPanel color has changed
    if(bs.get(0)&& !isHorizontal())
    {
      // keep corner cell in sync with corner panel background color
      crosstab.setDefaultCornerComponentColor(getViewStyle().getBackground());
    }

    // These attributes change text extent, so the header's width along its orientation is
    // recomputed.
    if(bs.get(3) ||
       bs.get(4) ||
       bs.get(6) ||
       bs.get(26) ||
       bs.get(28) ||
       bs.get(8) ||
       bs.get(18))
    {
      if(isHorizontal())
        crosstab.updateColumnWidth();
      else
        crosstab.updateRowHeaderWidths();
    }
    // These attributes affect heights, so row heights and the pivot handle size are recomputed.
    if(bs.get(1) ||
       bs.get(3) ||
       bs.get(4) ||
       bs.get(5) ||
       bs.get(6) ||
       bs.get(27) ||
       bs.get(26) ||
       bs.get(28) ||
       bs.get(25) ||
       bs.get(8) ||
       bs.get(7) ||
       bs.get(16) ||
       bs.get(18))
    {
      if(isHorizontal())
        crosstab.updateColumnHeaderRowHeights();
      else
        crosstab.updateRowHeights();
      crosstab.updatePivotHandleSize();
    }

    crosstab.repaint();
  }

  public BeanInfo getBeanInfo()
  {
    return null;
  }

  /*
  * Convenience method for backward compatibility.  Checks orientation.
  */
  public boolean isHorizontal()
  {
    // An orientation of 0 means the horizontal (column) header.
    return ((getOrientation() == 0)? true: false);
  }

  /*
  * Clears the metadataCache hash table.
  */
  public void clearCache()
  {
    if (metadataCache != null)
    {
      metadataCache.clear();
    }
    refreshPivotHandleStyle();
  }

  private Image blankImage;
  private Image unscaledBlankImage;

  /*
  * Creates/returns an unscaled blank image based on the dimensions of the unscaled drill down
  * and drill up icons.
  */
  Image getBlankImage()
  {
    if (unscaledBlankImage == null)
    {
      createUnscaledBlankImage();
    }
    return unscaledBlankImage;
  }

  Image getScaledBlankImage()
  {
    if(!crosstab.isImagesScaled())
      return getBlankImage();
    else
    {
      if (blankImage == null)
      {
        createBlankImage();
      }
      return blankImage;
    }
  }

  /*
  * Called when a property set in the ViewStyle changes either directly, or indirectly from the
  * embedded Appearance.
  */
  protected void propSet()
  {
    crosstab.getCrosstabModel().getGridViewHeaderStyleManager().metadataStyleChanged();
    clearCache();
  }

  /*
  * fetch the default appearance for the crosstab headers
  */
  public Appearance getDefaultAppearance()
  {
    Appearance appearance = ((Appearance)UIManager.get("PivotHeader.DefaultAppearance")).copy();
    // set the appearance defaults
    appearance.setInsets(new ImmInsets(1,0,1,0));
    appearance.setForeground(UIManager.getColor(LookAndFeel.CONTROL_TEXT));
    appearance.setBackground(UIManager.getColor(LookAndFeel.CONTROL));
    if(isHorizontal())
      appearance.setHorizontalJustify(3);
    else
      appearance.setHorizontalJustify(0);
    appearance.setVerticalJustify(1);
    return appearance;
  }

  /*
  * This sets the zoom factor at runtime.  As a zoom factor gets set, the blankImage is recreated because the
  * drill down/up icons are now scaled.
  */
  protected void setZoomFactor(int newZoomFactor)
  {
    createBlankImage();
  }

  /*
  * Implementation of overridden method in PivotHeaderHeader
  */
  protected Image getAxisLabelDrillImage(int index)
  {
    return getAxisLabelDrillImage(index, true);
  }

  protected Image getAxisLabelDrillImage(int index, boolean getScaled)
  {
    // get the scaled drill image if the images are to be scaled
    boolean useScaled = (getScaled && crosstab.isImagesScaled() == true);

    if (index < 0)
    {
      crosstab.getErrorHandler().log("invalid layer", this.getClass().getName(), "protected Image getAxisLabelDrillImage(int layer, boolean scaled)");
      return null;
    }

    int edge=0;
    if(!isHorizontal())
      edge=1;

    if (crosstab.isDrillingEnabled() && crosstab.isEnabled() && crosstab.isPivotHandleDrillIconVisible(edge))
    {
      if (blankImage == null)
      {
        createBlankImage();
      }
      if (unscaledBlankImage == null)
      {
        createUnscaledBlankImage();
      }

      PivotHandleCell phc = (PivotHandleCell)getAxisLabelModel().getData(index);
      if (phc != null)
      {
        int currentDrillState = phc.getDrillState();
        // A drill state of 0 gets the blank image of icon size, keeping label text aligned with
        // drillable labels.
        if (currentDrillState == 0)
        {
          if(useScaled)
            return blankImage;
          else
            return unscaledBlankImage;
        }
        else
        {
          if(useScaled)
            return crosstab.getScaledDrillImage(currentDrillState);
          else
            return crosstab.getDrillImage(currentDrillState);
        }
      }
      else
      {
        if(useScaled)
          return blankImage;
        else
          return unscaledBlankImage;
      }
    }
    else
    {
      return null;
    }
  }

  /* Implementation of overridden method in PivotHeaderHeader */
  protected Cursor getAxisLabelDrillCursor(int index)
  {
    Object obj = null;
    // get the pivot handle cell
    Header header = isHorizontal() ? getRowHeader():getColumnHeader();
    obj = header.getModel().getData(index);

    // Handles that cannot be drilled keep the header's own cursor and do not show the drill
    // cursor.
    if (obj != null && obj instanceof PivotHandleCell &&
        ((PivotHandleCell)obj).getDrillState() == 0)
      return header.getCursor();

    return super.getAxisLabelDrillCursor(index);
  }

  protected boolean isDrilledOrDrillable(int column, int row)
  {
    // Row pivot headers always report their cells as drillable.
    if (this instanceof RowPivotHeader)
    {
      return true;
    }
    boolean drillable = true;
    CrosstabHeaderCell currentCell =(CrosstabHeaderCell)getModel().getData(column, row);
    if (currentCell == null)
    {
      drillable = false;
    }
    else
    {
      int drillState = currentCell.getDrillState();
      switch(drillState)
      {
        case 0 :
          drillable = false;
          break;
      }
    }
    return drillable;
  }

  /*
  * Convenience wrapper method around getDrillImage(int column, int row, boolean getScaled) where getScaled is
  * assumed to be true
  */
  protected Image getDrillImage(int column, int row)
  {
    return getDrillImage(column, row, true);
  }

  /*
  * Returns the image that corresponds to the current drill state, taken from
  * the Crosstab's image table.  Cells that are not drilled get a blank
  * (non-null) image of the drill icon's size.
  */
  protected Image getDrillImage(int column, int row, boolean getScaled)
  {
    // get the scaled drill image if the images are to be scaled
    boolean useScaled = (getScaled && crosstab.isImagesScaled() == true);

    if (column < 0)
    {
      crosstab.getErrorHandler().log("invalid column index", this.getClass().getName(), "getDrillImage(int column, int row)");
      return null;
    }
    if (row < 0)
    {
      crosstab.getErrorHandler().log("invalid row index", this.getClass().getName(), "getDrillImage(int column, int row)");
      return null;
    }

    // No drill images appear in print or preview mode, and a null result means no drill icon space
    // is reserved.
    if (crosstab.isDrillingEnabled() && crosstab.isEnabled() && isDrilledOrDrillable(column, row) && !crosstab.isPrintOrPreviewMode())
    {
      if (blankImage == null)
      {
        createBlankImage();
      }
      if (unscaledBlankImage == null)
      {
        createUnscaledBlankImage();
      }

      CrosstabHeaderCell currentCell =(CrosstabHeaderCell)getModel().getData(column, row);
      if (currentCell != null)
      {
        int currentDrillState = currentCell.getDrillState();
        switch(currentDrillState)
        {
          case 0 :
            if(useScaled)
              return blankImage;
            else
              return unscaledBlankImage;
          default :
            if(useScaled)
              return crosstab.getScaledDrillImage(currentDrillState);
            else
              return crosstab.getDrillImage(currentDrillState);
        }
      }
      else
      {
        if(useScaled)
          return blankImage;
        else
          return unscaledBlankImage;
      }
    }

    return null;
  }

  /*
  * Determines if the specified coordinates are over the drill down or drill up icon
  */
  protected boolean isDrill(int column, int row, int eventX, int eventY)
  {
    if (column < 0)
    {
      crosstab.getErrorHandler().log("invalid column index", this.getClass().getName(), "isDrill(int column, int row, int x, int y)");
      return false;
    }
    if (row < 0)
    {
      crosstab.getErrorHandler().log("invalid row index", this.getClass().getName(), "isDrill(int column, int row, int x, int y)");
      return false;
    }
    // Use the model to determine the cell contents and use the appearance to determine the offset
    // of the drill icon.
    boolean result = false;

    // The method compares by identity with the scaled blank image. A blank placeholder never
    // counts as a drill icon hit.
    Image drillImage = getDrillImage(column, row);
    if (drillImage == blankImage)
    {
      return result;
    }
    if (drillImage != null)
    {
      int drillImageWidth = drillImage.getWidth(this);
      int drillImageHeight = drillImage.getHeight(this);

      ViewStyle va = getStyle(column, row);
      ImmInsets ii = va.getInsets();

      Grid grid = getGrid();
      AbstractPivotHeaderCell phc = getCrosstabPivotHeaderCell(column, row);
      Rectangle r = AbstractPivotHeaderCell.getCellBounds(grid, column, row);
      // default is length of a single cell
      int cellHeight=r.height;
      float topHeight = grid.getCellPaintContext(column,row).getInteriorAlignmentY();
      boolean leftJustified = true;

      // When header cells are kept visible, the event point is moved into the visible part of a
      // cell that is partly scrolled off. The height used is then the visible height only.
      if (getKeepHeaderCellsVisible() && phc != null &&
          getParent() != null)
      {
        Point p = getParent().getLocation();
        int columnPosition = getGrid().getColumnPosition(column);
        if (leftJustified)
        {
          if (columnPosition < -p.x)
          {
            eventX -= (-p.x - columnPosition);
          }
        }
        else
        {
          int totalHeaderWidth = 0;

          if(!isHorizontal() && isOutline())
            totalHeaderWidth = getColumnWidth(phc.getIndent())+columnPosition+p.x;
          else
            totalHeaderWidth = getColumnWidth(column)+columnPosition+p.x;

          int headerWidth =  getParent().getParent().getWidth();
          if (totalHeaderWidth > headerWidth)
          {
             eventX = eventX+totalHeaderWidth-headerWidth;
          }
        }
        int rowPosition= getGrid().getRowPosition(row);
        if (rowPosition < -p.y)
        {
          eventY = eventY-(-p.y - rowPosition);
        }
        Point loc= grid.convertCanvasToOuter(columnPosition, rowPosition);
        Rectangle cellRect = new Rectangle(loc.x, loc.y,
            r.width, r.height);
        Rectangle visRect = grid.getVisibleRect();
        cellHeight = cellRect.intersection(visRect).height;
      }

      int minX, maxX;
      if (leftJustified)
      {
        // drill selection starts here
        minX = ii.left;
        maxX = minX + drillImageWidth;
      }
      else
      {
        int colWidth;
        if(!isHorizontal() && isOutline())
          colWidth=getWidth();
        else
          colWidth=getColumnWidth(column);
        minX = (colWidth - ii.right) - drillImageWidth;
        maxX = (colWidth - ii.right);
      }
      int cellValueHeight = 0;
      Font font = va.getFont();

      if (font == null)
      {
        font = getFont();
      }
      // check the default font
      if (font != null)
      {
        FontMetrics fm = getFontMetrics(font);
        cellValueHeight=fm.getHeight();
      }

      // no row header, so cellHeight will be larger than actual cell
      // location.  Set it to height of text
      if (cellHeight < cellValueHeight)
      {
        cellHeight = cellValueHeight;
      }

      // This follows the painter's vertical placement. The free space inside the insets is scaled
      // by the alignment, and the image is centred on the text line. For example, with height 30,
      // insets 1 and 1, text 12 and alignment 0.5, the offset is 8.
      float topHeightAdjustment = ((cellHeight - ii.top - ii.bottom - cellValueHeight) * topHeight);
      // but this is still offset by 1/2 the difference between text height and image height
      // adjust to counteract that

      float adjust = topHeightAdjustment + (cellValueHeight-drillImageHeight)/2;

      // drill selection starts at top of cell no matter what and goes to the bottom
      // of the image
      int minY = (int)(eventY - adjust) - ii.top;

      result = (eventX >= minX && eventX <= maxX &&
                minY >= 0 && minY <= drillImageHeight);
    }
    return result;
  }

  /*
  * Determines if the specified coordinates are over some visible piece of the cell on which the drill down and/or
  * drill up icon appears.
  */
  protected boolean isDrillOut(int column, int row, int eventX, int eventY)
  {
    if (column < 0)
    {
      crosstab.getErrorHandler().log("invalid column index", this.getClass().getName(), "isDrillOut(int column, int row, int x, int y)");
      return false;
    }
    if (row < 0)
    {
      crosstab.getErrorHandler().log("invalid row index", this.getClass().getName(), "isDrillOut(int column, int row, int x, int y)");
      return false;
    }


    // This method answers this question what combined area does the drill down icon and any graphic image occupy.
    // This method is the same as isDrill, except that it checks additional area values.

    boolean result = false;

    Image scaledBlankImage = getScaledBlankImage();
    Image drillImage = getDrillImage(column, row);
    Image graphicImage = getGraphicImage(column, row);
    int blankImageWidth = 0;
    if (scaledBlankImage != null && drillImage != null)
    {
      // add in a one pixel space between the drill image and the graphic image
      blankImageWidth = scaledBlankImage.getWidth(this)+1;
    }

    ViewStyle va = getStyle(column, row);
    ImmInsets ii = va.getInsets();
    int columnPosition=0;

    AbstractPivotHeaderCell phc = getCrosstabPivotHeaderCell(column, row);
    Grid grid = getGrid();
    Rectangle r = AbstractPivotHeaderCell.getCellBounds(grid, column, row);
    // default is length of a single cell
    int cellHeight=r.height;
    float topHeight = grid.getCellPaintContext(column,row).getInteriorAlignmentY();
    boolean leftJustified = true;

    // Only cells with a graphic image can be hit. Without one the result is false.
    if (graphicImage != null)
    {
      if (getKeepHeaderCellsVisible() && phc != null &&
          getParent() != null)
      {
        Point p = getParent().getLocation();
        columnPosition = getGrid().getColumnPosition(column);
        if(!isHorizontal() && isOutline())
          columnPosition = getGrid().getColumnPosition(phc.getIndent());

        if (leftJustified)
        {
          if (columnPosition < -p.x)
          {
            eventX -= (-p.x - columnPosition);
          }
        }
        else
        {
          int totalHeaderWidth = 0;

          if(!isHorizontal() && isOutline())
            totalHeaderWidth = getColumnWidth(phc.getIndent())+columnPosition+p.x;
          else
            totalHeaderWidth = getColumnWidth(column)+columnPosition+p.x;

          int headerWidth =  getParent().getParent().getWidth();
          if (totalHeaderWidth > headerWidth)
          {
             eventX = eventX+totalHeaderWidth-headerWidth;
          }
        }

        int rowPosition= getGrid().getRowPosition(row);
        if (rowPosition < -p.y)
        {
          eventY = eventY-(-p.y - rowPosition);
        }

        Point loc= grid.convertCanvasToOuter(columnPosition, rowPosition);
        Rectangle cellRect = new Rectangle(loc.x, loc.y,
            r.width, r.height);
        Rectangle visRect = grid.getVisibleRect();
        cellHeight = cellRect.intersection(visRect).height;
      }

      int graphicImageWidth = graphicImage.getWidth(this);
      int graphicImageHeight = graphicImage.getHeight(this);

      int minX, maxX;
      if (leftJustified)
      {
        // offset the start of the area to include the left offset and the size of the drill image
        if(!isHorizontal() && isOutline())
        {
          // In an outline the hit area starts at the indent column position.
          blankImageWidth+=columnPosition;
        }
        minX = blankImageWidth + ii.left;
        // offset the end of the area to include the left offset and the size of the drill image,
        // and the size of the graphic image
        maxX = blankImageWidth + ii.left + graphicImageWidth;
      }
      else
      {
        int colWidth;

        if(!isHorizontal() && isOutline())
        {
          // get the total width for the pivot handle at this indent level, starting at
          // the position of the phc
          if (phc != null)
          {
            colWidth = getColumnWidth(phc.getIndent());
          }
          else
          {
            colWidth = getColumnWidth(column);
          }
          // add this to the beginning position to get the entire width
          colWidth +=columnPosition;
        }
        else
          colWidth=getColumnWidth(column);

        minX = (colWidth - ii.right) - blankImageWidth - graphicImageWidth;
        maxX = (colWidth - ii.right) - blankImageWidth;
      }

      int cellValueHeight = 0;
      Font font = va.getFont();

      if (font == null)
      {
        font = getFont();
      }
      // check the default font
      if (font != null)
      {
        FontMetrics fm = getFontMetrics(font);
        cellValueHeight = fm.getHeight();
      }

      // no row header, so cellHeight will be larger than actual cell
      // location.  Set it to height of text

      if (cellHeight < cellValueHeight)
      {
        cellHeight = cellValueHeight;
      }

      float topHeightAdjustment = ((cellHeight - ii.top - ii.bottom - cellValueHeight) * topHeight);
      // but this is still offset by 1/2 the difference between text height and image height
      // adjust to counteract that

      float adjust = topHeightAdjustment + (cellValueHeight-graphicImageHeight)/2;

      // drill selection starts at top of cell no matter what and goes to the bottom
      // of the image
      int minY = (int)(eventY - adjust) - ii.top;

      result = (eventX >= minX && eventX <= maxX &&
                minY >= 0 && minY <= graphicImageHeight);
    }
    return result;
  }

  AbstractPivotHeaderCell getCrosstabPivotHeaderCell(int column, int row)
  {
    if (column < 0)
    {
      crosstab.getErrorHandler().log("invalid column index", this.getClass().getName(), "getCrosstabPivotHeaderCell(int column, int row)");
      return null;
    }
    if (row < 0)
    {
      crosstab.getErrorHandler().log("invalid row index", this.getClass().getName(), "getCrosstabPivotHeaderCell(int column, int row)");
      return null;
    }
    Object obj = getGrid().getModel().getData(column, row);
    if (obj instanceof AbstractPivotHeaderCell)
    {
      return (AbstractPivotHeaderCell) obj;
    }
    return null;
  }

  /*
  * Convenience wrapper around getGraphicImage(int column, int row, boolean getScaled) where getScaled is
  * assumed to be true.  Returns the the image at the specified row/col
  */
  protected Image getGraphicImage(int column, int row)
  {
    return getGraphicImage(column, row, true);
  }

  /*
  * Returns the image at the specified row/col.  Uses the view style to obtain an image index which is used to
  * index into the table of images.
  */
  protected Image getGraphicImage(int column, int row, boolean getScaled)
  {
    // get the scaled drill image if the images are to be scaled
    boolean useScaled = (getScaled && crosstab.isImagesScaled() == true);

    if (column < 0)
    {
      crosstab.getErrorHandler().log("invalid column index", this.getClass().getName(), "getGraphicImage(int column, int row)");
      return null;
    }
    if (row < 0)
    {
      crosstab.getErrorHandler().log("invalid row index", this.getClass().getName(), "getGraphicImage(int column, int row)");
      return null;
    }
    int imageIndex = getStyle(column, row).getGraphicImageIndex();
    // An image index outside the crosstab's image table means the cell has no graphic.
    if (imageIndex >= 0 && imageIndex < crosstab.getGraphicImageCount())
    {
      if(useScaled)
        return crosstab.getScaledGraphicImage(imageIndex);
      else
        return crosstab.getGraphicImage(imageIndex);
    }
    return null;
  }

  protected void drawEnhancedFont(PaintContext context, Graphics g, FontMetrics fm, String displayText, int x, int y, int width, float horizontalAlignment)
  {
    ViewStyle va = (ViewStyle)context.getPaintData(Header.KEY_APPEARANCE);

    // apply the alignment as needed
    if (horizontalAlignment != 0.0F)
    {
      int textWidth = fm.stringWidth(displayText);
      if (textWidth < width)
      {
        x += (float)(width - textWidth) * horizontalAlignment;
      }
    }

    if (va.isUnderline())
    {
      // The decoration lines sit 2 and 4 pixels below the baseline. Underline takes precedence
      // over double underline.
      g.drawLine(x, y + 2, x + fm.stringWidth(displayText), y + 2);
    }
    else if (va.isDoubleUnderline())
    {
      g.drawLine(x, y + 2, x + fm.stringWidth(displayText), y + 2);
      g.drawLine(x, y + 4, x + fm.stringWidth(displayText), y + 4);
    }

    if (va.isStrikeThrough())
    {
      g.drawLine(x, y - fm.getAscent() / 2 + 1 , x + fm.stringWidth(displayText), y - fm.getAscent() / 2 + 1);
    }
  }

  protected abstract int getEdge();
  protected abstract int getDepth(int x, int y);
  protected abstract int getIndex(int x, int y);
  public abstract int getID();
  public abstract String getComponentName();

  protected abstract void refreshPivotHandleStyle();

  protected HeaderPainter getHeaderPainter()
  {
    return (HeaderPainter) getGrid().getDefaultPainter();
  }

  // override PivotHeader.getDragIndex
  protected int getDragIndex(Point toCheck, boolean adjustToGrid )
  {
    // The reorder row and column are cleared on every call. A drag that falls back to the default
    // behaviour then leaves no stale selection for getDropIndex or isSwap to act on.
    crosstab.getPivotTable().setReorderRow(-1);
    crosstab.getPivotTable().setReorderCol(-1);

    //  if reorderType is not Dimension, then use default behavior of table component
    if( crosstab.getReorderType() != 1)
      return super.getDragIndex(toCheck, adjustToGrid);

    if( adjustToGrid )
      return super.getDragIndex(toCheck, adjustToGrid);

    // get the Grid associated with this Header
    Grid grid = getGrid();

    // return invalid index if there are no cells
    if( (grid.getRowCount() == 0) || (grid.getColumnCount() == 0)) return -1;

    // get the cell dragged from
    int col_index = grid.getColumnAt(toCheck.x);
    int row_index = grid.getRowAt(toCheck.y);

    if( (col_index == -1) || (row_index == -1)) return super.getDragIndex(toCheck, adjustToGrid);

    // get the cell located where the mouse is now
    AbstractBigCell destCell = AbstractBigCell.getBigCell( grid, col_index, row_index );
    if( destCell == null )
    {
      return super.getDragIndex(toCheck, adjustToGrid);
    }

    int cellRow = destCell.getRow();
    int tableIndex;

    if(isHorizontal())
    {
      tableIndex = destCell.getColumn();
    }
    else if(isOutline() && destCell instanceof AbstractPivotHeaderCell)
    {
      // for outline, take the indent into account
      tableIndex = ((AbstractPivotHeaderCell) (destCell)).getColumn()+
                   ((AbstractPivotHeaderCell) (destCell)).getIndent();
    }
    else
    {
      tableIndex = destCell.getColumn();
    }

    // The dragged cell is described by edge, depth and index so its QDR can be compared with the
    // measure dimension. Only a measure member is reordered here; anything else goes to the
    // default behaviour.
    QDR qdr =(new EdgeComponentInfo(getEdge(), getDepth(tableIndex, cellRow), getIndex(tableIndex, cellRow))).getQDR(crosstab.getCrosstabModel().getDataAccess(), 0);
    // get dimension
    String dimName =null;

    // check whether LayerMeta Data function is supported by the user

    if(crosstab.isLayerMetaNameSupported())
    {
      try
      {
        Object dim1 = crosstab.getCrosstabModel().getDataAccess().getLayerMetadata(this.getEdge(), getDepth(tableIndex, cellRow), "dimName");
        dimName = dim1.toString();
      }
      catch(Exception e)
      {
      }
    }

    // check the enclosing dimension is measure or not. If not then perform the default operation.
    if((qdr != null) && (qdr.getDimMember(qdr.getMeasureDim()) != null) && (dimName != null) && qdr.getMeasureDim().equals(dimName))
    {
      // TRICKY: the returned index is offset by MAX_DIMENSIONS so that a drag in the grid
      // can be told apart from a drag of a header axis label.
      if(isHorizontal())
      {
        colDragIndex = tableIndex;
        // for swap columns
        crosstab.getPivotTable().setReorderRow(cellRow);
        return colDragIndex+MAX_DIMENSIONS;
      }
      else
      {
        rowDragIndex = cellRow;
        // for swap rows
        crosstab.getPivotTable().setReorderCol(tableIndex);
        // for outline, extract the previous and next members @ leaf level if there are any.
        if(isOutline())
        {
          extractAdjacentElements(rowDragIndex, tableIndex);
        }
        return rowDragIndex+MAX_DIMENSIONS;
      }
    }
    else
    {
      return super.getDragIndex(toCheck, adjustToGrid);
    }
  }

  // override PivotHeader.getDropIndex
  protected int getDropIndex(Point toCheck, boolean adjustToGrid, boolean adjustToFullIndex)
  {
    //  if reorderType is not Dimension, then use default behavior of table component
    if(crosstab.getReorderType() != 1)
      return super.getDropIndex(toCheck, adjustToGrid, adjustToFullIndex);

    if(adjustToGrid) return super.getDropIndex(toCheck, adjustToGrid, adjustToFullIndex);

    // check the orthogonal drop index also. For example, when dragging a column, check whether
    // some row has been selected in the table.
    if(isHorizontal())
    {
      if(crosstab.getPivotTable().getReorderRow() == -1)
      {
        return super.getDropIndex(toCheck, adjustToGrid, adjustToFullIndex);
      }
    }
    else
    {
      if(crosstab.getPivotTable().getReorderCol() == -1)
      {
        return super.getDropIndex(toCheck, adjustToGrid, adjustToFullIndex);
      }
    }
    // get the Grid associated with this Header
    Grid grid = getGrid();

    // use the default if there are no cells
    if((grid.getRowCount() == 0) || (grid.getColumnCount() == 0)) return super.getDropIndex(toCheck, adjustToGrid, adjustToFullIndex);

    boolean rtlSwap = (getActualReadingDirection() == 1);

    // get the cell dropped on
    int col_index = grid.getColumnAt(toCheck.x);
    int row_index = grid.getRowAt(toCheck.y);

    if((col_index == -1) || (row_index == -1)) return super.getDropIndex(toCheck, adjustToGrid, adjustToFullIndex);

    // get the cell located where the mouse is dropped at now
    AbstractPivotHeaderCell destCell = (AbstractPivotHeaderCell)(AbstractPivotHeaderCell.getBigCell( grid, col_index, row_index ));
    if( destCell == null )
    {
      return super.getDropIndex(toCheck, adjustToGrid, adjustToFullIndex);
    }

    int cellRow = destCell.getRow();
    int tableIndex;

    if(isHorizontal())
    {
      tableIndex = destCell.getColumn();
    }
    else if(isOutline() && (destCell instanceof AbstractPivotHeaderCell))
    {
      // for outline, take the indent into account
      tableIndex = (destCell).getColumn()+
                   (destCell).getIndent();
    }
    else
    {
      tableIndex = destCell.getColumn();
    }

    int actualDropIndex = tableIndex;

    QDR qdr =(new EdgeComponentInfo(getEdge(), getDepth(tableIndex, cellRow), getIndex(tableIndex, cellRow))).getQDR(crosstab.getCrosstabModel().getDataAccess(), 0);

    // get dimension
    String dimName =null;

    // check whether LayerMeta Data function is supported by the user

    if(crosstab.isLayerMetaNameSupported())
    {
      try
      {
        Object dim1 = crosstab.getCrosstabModel().getDataAccess().getLayerMetadata(this.getEdge(), getDepth(tableIndex, cellRow), "dimName");
        dimName = dim1.toString();
      }
      catch(Exception e)
      {
      }
    }

    // if we didn't get a valid qdr member then we defer to the table's default behavior
    if(qdr == null)
    {
       return super.getDropIndex(toCheck, adjustToGrid, adjustToFullIndex);
    }
    // check the enclosing dimension is measure or not. If not then perform the default operation.
    if((qdr.getDimMember(qdr.getMeasureDim()) != null) && (dimName != null) && qdr.getMeasureDim().equals(dimName))
    {
      int adjacentValue = -1;

      if(isHorizontal())
      {
        colDropIndex = tableIndex;

        // While a swap is in progress the drop index stays on the target cell itself and is not
        // moved to either side of it.
        if(!swapping)
        {
          // check for accurate dropping
          int columnPos = getGrid().getColumnPosition(destCell.getColumn());

          Rectangle r = AbstractBigCell.getCellBounds(grid, tableIndex, cellRow);

          // drop on the right side of the cell
          if(rtlSwap)
          {
            if(toCheck.x > columnPos + (r.width / 2))
            {
                colDropIndex += (destCell.getColumnCount() - 1) + 1;
            }
          }
          else
          {
            // drop on the left side of the cell

            if(toCheck.x < columnPos + (r.width / 2))
            {
                colDropIndex += (destCell.getColumnCount() - 1) + 1;
            }
          }

          // If the cell just before the drop point is the dragged one, the drop collapses onto the
          // drag index so the member stays where it is.
          if(colDropIndex > 0)
          {
            adjacentValue = AbstractBigCell.getBigCell( grid, colDropIndex-1, cellRow ).getColumn();

            if(colDragIndex == adjacentValue)
            {
              colDropIndex = colDragIndex;
            }
          }

        }

        actualDropIndex = colDropIndex;

        // A drop past the last column has no member at that index. Lookups use the last real
        // column instead, and there is no adjacent member.
        if(colDropIndex == grid.getColumnCount())
        {
          actualDropIndex--;
          adjacentValue = -1;
        }
        // check the hierarchy path also
        if(!checkParentPath(swapping, colDragIndex, actualDropIndex, adjacentValue, crosstab.getPivotTable().getReorderRow()))
        {
          return super.getDropIndex(toCheck, adjustToGrid, adjustToFullIndex);
        }

        return(colDropIndex+MAX_DIMENSIONS);
      }
      else
      {
        rowDropIndex = cellRow;

        if(!swapping)
        {
          // check for accurate dropping

          int rowPos = getGrid().getRowPosition(destCell.getRow());

          Rectangle r = AbstractBigCell.getCellBounds(grid, tableIndex, cellRow);

          // Rows have no reading-direction case. Below the vertical midpoint, the index moves past
          // the row span of the cell.
          if(toCheck.y > rowPos + (r.height / 2))
          {
              rowDropIndex += (destCell.getRowCount() - 1) + 1;
          }

          if(rowDropIndex > 0)
          {
            adjacentValue = AbstractBigCell.getBigCell( grid, tableIndex, rowDropIndex-1 ).getRow();

            if(rowDragIndex == adjacentValue)
            {
              rowDropIndex = rowDragIndex;
            }
          }

          // checking is only done if outline is set
          if(isOutline())
          {
            // unless dropping at the end of the grid, only allow if the indent is the same

            // rowDropIndex will have changed here, so we have to check again
            if(rowDropIndex != grid.getRowCount())
            {
              // check the current indent
              if(((AbstractPivotHeaderCell)(AbstractPivotHeaderCell.getBigCell( grid, tableIndex, rowDropIndex))).getIndent() != crosstab.getPivotTable().getReorderCol())
              {
                // check the indent of the previous axis label too
                if(((AbstractPivotHeaderCell)(AbstractPivotHeaderCell.getBigCell( grid, tableIndex, rowDropIndex-1))).getIndent() != crosstab.getPivotTable().getReorderCol())
                {
                  return super.getDropIndex(toCheck, adjustToGrid, adjustToFullIndex);
                }
              }
            }
          }
        }

        actualDropIndex = rowDropIndex;

        if(rowDropIndex == grid.getRowCount())
        {
          actualDropIndex--;
          adjacentValue = -1;
        }

        // check the hierarchy path also
        if(!checkParentPath(swapping, rowDragIndex, actualDropIndex, adjacentValue, crosstab.getPivotTable().getReorderCol()))
        {
          return super.getDropIndex(toCheck, adjustToGrid, adjustToFullIndex);
        }

        // a few more checks for outline
        if(isOutline() && !swapping)
        {
          // allow the user to drop no matter what if the drop index is the
          // very end of all the members
          if(rowDropIndex != grid.getRowCount())
          {
            if(!isValidDrop(tableIndex, rowDragIndex, actualDropIndex, adjacentValue))
            {
              return super.getDropIndex(toCheck, adjustToGrid, adjustToFullIndex);
            }
          }
        }

        // if you get here, return the index
        return rowDropIndex+MAX_DIMENSIONS;
      }
    }
    else
    {
      // we don't use our version of getDropIndex
      return super.getDropIndex(toCheck, adjustToGrid, adjustToFullIndex);
    }
  }

  /**
   * The drop is rejected when the target value equals the recorded next sibling (while the current
   * index is in use) or the previous sibling (while the adjacent index is in use). It is accepted
   * only when metadata was found and at least one neighbour string exists. Otherwise the result is
   * false.
   */
  private boolean isValidDrop( int col_index, int srcRow, int actualDropIndex, int adjacentValue )
  {
    try
    {
      DataAccess dataAccess = crosstab.getCrosstabModel().getDataAccess();
      Object metadata = null;

      // check the metadata function is supported by the user

      if(crosstab.isMetadataValueSupported())
      {
        // get value of the current (drop) or the adjacent member metadata
        if(currentIndexUsed)
        {
          metadata = dataAccess.getMemberMetadata(this.getEdge(), col_index, actualDropIndex, "value");
        }
        //  check for the previous member
        else if(adjacentValue != -1)
        {
          metadata = dataAccess.getMemberMetadata(this.getEdge(), col_index, adjacentValue, "value");
        }
      }
      if((prevString != null) || (nextString != null))
      {
        if(metadata != null)
        {
          String metadataStr = null;

          if(metadata != null)
            metadataStr = metadata.toString();

          if(prevString == null)
          {
            if(currentIndexUsed && nextString.equals(metadataStr))
            {
              return false;
            }
          }
          // only the previous member is available
          else if(nextString == null)
          {
            if(!currentIndexUsed && prevString.equals(metadataStr))
            {
              return false;
            }
          }
          // Both prev and next are available, then current can be placed between these two.
          else
          {
            if(currentIndexUsed && nextString.equals(metadataStr))
            {
              return false;
            }
            else if(!currentIndexUsed && prevString.equals(metadataStr))
            {
              return false;
            }
          }
          return true;
        }
        else
          return false;
      }
    }
    // for any exception, go for default
    catch(DataException e)
    {
      return false;
    }
    return false;
  }

  // formatted data values of dragged element, prev member, next member
  private String prevString;
  private String dragString;
  private String nextString;

  /**
   * Records the sibling values around the dragged member at its level. prevString is the last
   * sibling seen before the match, and nextString is the one right after it. Each stays null when
   * there is no such sibling.
   */
  private void extractAdjacentElements(int slice, int depth)
  {
    // check the user option to support metadata function
    if(crosstab.isMetadataValueSupported())
    {
      try
      {
        // get the value of current (drag or drop) member metadata
        DataAccess dataAccess = crosstab.getCrosstabModel().getDataAccess();
        Object metadata = dataAccess.getMemberMetadata(this.getEdge(), depth, slice, "value");

        if(metadata == null)
          return;

        String metadataStr = metadata.toString();

        // at the leaf level
        int[] valueHPos = crosstab.getCrosstabModel().getDataAccess().getMemberHPos(this.getEdge(), depth, slice);

        // get the total number of members at the level of the slice and depth
        int possibleValue = dataAccess.getMemberSiblingCount(this.getEdge(), valueHPos, depth);

        // The strings are reset only after the metadata lookups succeed. A failed lookup leaves
        // the values from the previous drag in place.
        prevString = null;
        dragString = null;
        nextString = null;

        // loop to compare current data value with member metadata value
        // also gets previous string when it finds the proper slice
        for(int i = 0; i < possibleValue; i++)
        {
          metadata = dataAccess.getMemberMetadata(this.getEdge(), valueHPos, depth, i, "value");

          if(metadata != null)
          {
            String compareString = metadata.toString();

            // check for value matching
            if(compareString.equals(metadataStr))
            {
              dragString = compareString;

              // the following sibling, if any, is the next member
              if(++i < possibleValue)
              {
                metadata = dataAccess.getMemberMetadata(this.getEdge(), valueHPos, depth, i, "value");

                if(metadata == null)
                {
                  nextString = null;
                }
                else
                {
                  nextString = metadata.toString();
                }
              }
              return;
            }
            //  store as prevstring
            else
            {
              prevString = compareString;
            }
          }
        }
      }
      catch(DataException e)
      {
      }
    }
  }

  protected boolean currentIndexUsed = true;

  /**
   * The hierarchical positions of both members are compared over the first curHierarchicalIndex
   * entries. For example, paths {2,5,1} and {2,5,4} at index 2 share a parent. Sets
   * currentIndexUsed to false when the match comes from the adjacent member instead of the drop
   * member.
   */
  private boolean checkParentPath(boolean swapping, int currentIndex, int actualDropIndex, int adjacentValue, int curHierarchicalIndex)
  {

    // for getting vector path of current index
    int[] dragVectorPath = null;
    int[] prevVectorPath = null;

    currentIndexUsed = true;

    // getting hierarchical vector paths of current (drag) and drop index
    try
    {
      dragVectorPath = crosstab.getCrosstabModel().getDataAccess().getMemberHPos(this.getEdge(), curHierarchicalIndex, currentIndex);
      prevVectorPath = crosstab.getCrosstabModel().getDataAccess().getMemberHPos(this.getEdge(), curHierarchicalIndex, actualDropIndex);
    }
    catch(DataException e)
    {
    }

    // dropping in white space at the very end
    if((dragVectorPath == null || (dragVectorPath != null && dragVectorPath.length == 0)) && (prevVectorPath == null || (prevVectorPath != null && prevVectorPath.length ==0)))
    {
      return true;
    }

    // if drag member is null
    if((dragVectorPath == null || (dragVectorPath != null && dragVectorPath.length == 0)) && !swapping && adjacentValue != -1)
    {
      int[] nextVectorPath = null;

      try
      {
        nextVectorPath = crosstab.getCrosstabModel().getDataAccess().getMemberHPos(this.getEdge(), curHierarchicalIndex, adjacentValue);
      }
      catch(DataException e)
      {
      }

      // if the adjacent member is also a null member then use the adjacent value
      if((nextVectorPath == null) || (nextVectorPath != null && nextVectorPath.length == 0))
      {
        currentIndexUsed = false;
        return true;
      }
    }

    // if drop member is null
    if(((dragVectorPath != null) && (dragVectorPath.length != 0)) && ((prevVectorPath == null) || (prevVectorPath != null && prevVectorPath.length ==0)) && !swapping && adjacentValue != -1)
    {
      int[] nextVectorPath = null;

      try
      {
        nextVectorPath = crosstab.getCrosstabModel().getDataAccess().getMemberHPos(this.getEdge(), curHierarchicalIndex, adjacentValue);
      }
      catch(DataException e)
      {
      }

      // can't use adjacent value of a null member
      if((nextVectorPath == null) || (nextVectorPath != null && nextVectorPath.length ==0))
      {
        return false;
      }
    }

    // there should be a common path for both drag and drop to some extent.
    boolean similarParentPath = true;

    if(prevVectorPath != null)
    {
      // to check current hierarchical path is less than the actual hierarchical path
      if((dragVectorPath == null) || (dragVectorPath.length < curHierarchicalIndex) || (prevVectorPath.length < curHierarchicalIndex))
      {
        return false;
      }

      // check for similarity of all of the parents of previous and main members.
      int i = 0;
      for(;i < curHierarchicalIndex; i++)
      {
        if(dragVectorPath[i] != prevVectorPath[i])
        {
          similarParentPath = false;
        }
      }
    }
    else
      similarParentPath = false;

    // in case of moving, the adjacent member's parent path may match the current member's parent path instead

    if(!swapping && adjacentValue != -1 && !similarParentPath)
    {
      similarParentPath = true;
      int[] nextVectorPath = null;

      try
      {
        nextVectorPath = crosstab.getCrosstabModel().getDataAccess().getMemberHPos(this.getEdge(), curHierarchicalIndex, adjacentValue);
      }
      catch(DataException e)
      {
      }

      if((nextVectorPath != null) && (nextVectorPath.length !=0))
      {
        // get the similar vector path
        if((dragVectorPath.length < curHierarchicalIndex) || (nextVectorPath.length < curHierarchicalIndex))
        {
          return false;
        }
        int i = 0;
        // check for similarity of parent path for currently dragged path and adjacent member path.
        for(; i < curHierarchicalIndex; i++)
        {
          if(dragVectorPath[i] != nextVectorPath[i])
          {
            similarParentPath = false;
          }
          if(i == curHierarchicalIndex-1 && similarParentPath)
            currentIndexUsed = false;
        }
      }
      else
      {
        return false;
      }
    }
    return similarParentPath;
  }

  /**
  * for pivot handle swapping
  */
  protected int colDropIndex = -1;
  protected int colDragIndex = -1;
  protected int rowDropIndex = -1;
  protected int rowDragIndex = -1;
  protected int swapRow = -1;
  protected int swapColumn = -1;

  protected CrosstabTips tips;

  // override PivotHeader's paintDropFeedback
  protected void paintDropFeedback( Graphics g, int dropIndex, boolean wasDragged)
  {

    if( (crosstab.getReorderType() != 1) || swapping )
    {
      super.paintDropFeedback( g, dropIndex, wasDragged );
      return;
    }

    // Below MAX_DIMENSIONS this is an axis label drop. Feedback is suppressed right before or
    // after the dragged label, because a drop there would not move it.
    if(dropIndex < MAX_DIMENSIONS)
    {
      //  if we are dragging and dropping within the same table component
      if(getDragIndex() >= MAX_DIMENSIONS)
      {
        int draggedRow = crosstab.getPivotTable().getReorderRow();

        // check the predecessor and the successor with actual drop index value.
        if(isHorizontal() &&(draggedRow == dropIndex || draggedRow+1 == dropIndex))
        {
          return;
        }
        int draggedColumn = crosstab.getPivotTable().getReorderCol();

        // check the predecessor and the successor with actual drop index value.
        if(!isHorizontal() &&(draggedColumn == dropIndex || draggedColumn+1 == dropIndex))
        {
          return;
        }
      }
      super.paintDropFeedback( g, dropIndex, wasDragged );
    }
    else
    {
    //  draw a line along with check for proper position
    //  store original color
      Color origColor = g.getColor();
      g.setColor(Color.black);

      if(isHorizontal())
      {
        //  column dropping over the original position
        if(colDragIndex == colDropIndex)
        {
          super.paintDropFeedback(g, dropIndex, wasDragged);
          return;
        }
        // drop over the row axis
        if(colDropIndex == -1)
        {
          super.paintDropFeedback(g, dropIndex, wasDragged);
          return;
        }
        boolean rtlDropIndexCheck = (getActualReadingDirection() == 1);

        // calculate the starting position
        int adjustedDropIndex = dropIndex-MAX_DIMENSIONS;
        int totalColumns = getColumnCount();
        int x = 0;
        int y = getGrid().getRowPosition(crosstab.getPivotTable().getReorderRow());

        // The feedback bar is centred on the column boundary. A drop index equal to the column
        // count places it at the trailing edge of the last column.
        if(adjustedDropIndex < totalColumns)
          x = getGrid().getColumnPosition(adjustedDropIndex)-_PIVOT_FEEDBACK_SIZE/2;
        else if(adjustedDropIndex == totalColumns)
        {
          if(totalColumns != 0)
          {
            x = getGrid().getColumnPosition(adjustedDropIndex-1)+getGrid().getColumnWidth(adjustedDropIndex-1)-_PIVOT_FEEDBACK_SIZE/2;
          }
        }

        // adjust the x value unless the reading direction is 1
        if(!rtlDropIndexCheck)
        {
          if(totalColumns != 0)
          {
            if(adjustedDropIndex == totalColumns)
            {
              x = getGrid().getColumnPosition(adjustedDropIndex-1)-_PIVOT_FEEDBACK_SIZE/2;
            }
            else
            {
              Rectangle r = AbstractBigCell.getCellBounds(getGrid(), adjustedDropIndex, crosstab.getPivotTable().getReorderRow());
              x = r.x + r.width - _PIVOT_FEEDBACK_SIZE/2;
            }
          }
        }

        // get the dimension of the right value cell
        Rectangle r;
        if(adjustedDropIndex == totalColumns)
        {
          r = AbstractBigCell.getCellBounds(getGrid(), adjustedDropIndex-1, crosstab.getPivotTable().getReorderRow());
        }
        else
        {
          r = AbstractBigCell.getCellBounds(getGrid(), adjustedDropIndex, crosstab.getPivotTable().getReorderRow());
        }

        // draw a full line
        g.fillRect(x, y, _PIVOT_FEEDBACK_SIZE, r.height);
      }
      else
      {
        //  row dropping over the original position
        if(rowDragIndex == rowDropIndex)
        {
          super.paintDropFeedback(g, dropIndex, wasDragged);
          return;
        }

        // drop over the column axis
        if(rowDropIndex == -1)
        {
          super.paintDropFeedback(g, dropIndex, wasDragged);
          return;
        }

        boolean rtlDropIndexCheck = (getActualReadingDirection() == 1);

        // calculate the starting position
        int adjustedDropIndex = dropIndex-MAX_DIMENSIONS;
        Rectangle r;
        int totalRows = getRowCount();
        int x = getGrid().getColumnPosition(crosstab.getPivotTable().getReorderCol());
        int y = 0;
        // In outline mode the bar starts at the left edge, since all levels share the indented
        // column.
        if(isOutline()) x = 0;

        if(adjustedDropIndex < totalRows)
          y = getGrid().getRowPosition(adjustedDropIndex)-_PIVOT_FEEDBACK_SIZE/2;
        else if(adjustedDropIndex == totalRows)
        {
          if(totalRows != 0)
          {
            y = getGrid().getRowPosition(adjustedDropIndex-1)+getGrid().getRowHeight(adjustedDropIndex-1)-_PIVOT_FEEDBACK_SIZE/2;
          }
        }

        // get the dimension of the label cell
        if(adjustedDropIndex == totalRows)
        {
          r = AbstractBigCell.getCellBounds(getGrid(), crosstab.getPivotTable().getReorderCol(), adjustedDropIndex-1);
        }
        else
        {
          r = AbstractBigCell.getCellBounds(getGrid(), crosstab.getPivotTable().getReorderCol(), adjustedDropIndex);
        }

        g.fillRect(x, y, r.width, _PIVOT_FEEDBACK_SIZE);
      }
      // restore color
      if(origColor != null)
        g.setColor(origColor);
    }
  }

  private static final int _PIVOT_FEEDBACK_SIZE = 4;
  private static final int _PIVOT_SIZE = 6;
  private boolean mouseReleased = true;

  // override  from PivotHeader
  protected boolean isSwap(Point toSwap, boolean adjustToGrid)
  {
    // The swap state is reset on every call, so a position that no longer qualifies clears the
    // highlight.
    swapping = false;                 // default
    setSwapCell(null);

    // if reorderType is not Dimension, then use default behavior of table component
    if(crosstab.getReorderType() != 1)
      return super.isSwap(toSwap, adjustToGrid);

    if(getPivotTable() == null) return super.isSwap(toSwap, adjustToGrid);

    // make sure that we reset the selections
    if(getDragIndex() == -1)
    {
      if(isHorizontal())
      {
        if(crosstab.getPivotTable().getReorderRow() != -1)
          crosstab.getPivotTable().setReorderRow(-1);
      }
      else
      {
        if(crosstab.getPivotTable().getReorderCol() != -1)
        {
          crosstab.getPivotTable().setReorderCol(-1);
        }
      }
    }

    // check whether drop row (column) value is selected or not.
    if((isHorizontal() && crosstab.getPivotTable().getReorderRow() == -1) || (!isHorizontal() && crosstab.getPivotTable().getReorderCol() == -1))
    {
      return super.isSwap(toSwap, adjustToGrid);
    }

    // get the Grid associated with this Header
    Grid grid = getGrid();

    // use the default if there are no cells
    if(grid.getRowCount() == 0 || grid.getColumnCount() == 0) return super.isSwap(toSwap, adjustToGrid);

    // get the cell dropped on
    int col_index, row_index;
    col_index = grid.getColumnAt(toSwap.x);
    row_index = grid.getRowAt(toSwap.y);

    // for row-dimension axis label swap
    // check the mouse position is inside the header or not
    if(isHorizontal() && (adjustToGrid || col_index == -1))
    {
      int rowIndex = getRowHeader().getItemAt(toSwap.x, toSwap.y);
      if(rowIndex != -1)    // mouse pointer is inside the header
      {
        // do not allow dropping on the actually dragged index
        if(crosstab.getPivotTable().getReorderRow() == rowIndex)
        {
          return false;
        }
      }
      else  // mouse pointer is outside the header
        return false;
    }

    // for column-dimension axis label swap
    // check the mouse position is inside the header or not
    if(!isHorizontal() && (adjustToGrid || row_index == -1))
    {
      int colIndex = getColumnHeader().getItemAt(toSwap.x, toSwap.y);
      if(colIndex != -1)    // mouse position is inside the header
      {
        if(crosstab.getPivotTable().getReorderCol() == colIndex)  // do not allow dropping on the actually dragged index
        {
          return false;
        }
      }
      else  // mouse position is outside the header
        return false;
    }

    // here we are in the Grid now
    if((col_index == -1) || (row_index == -1)) return super.isSwap(toSwap, adjustToGrid);

    // get the cell located where the mouse is dropped at now
    int tableIndex = -1;

    AbstractPivotHeaderCell destCell = (AbstractPivotHeaderCell)(AbstractPivotHeaderCell.getBigCell( grid, col_index, row_index ));
    if( destCell == null )
    {
      return super.isSwap(toSwap, adjustToGrid);
    }

    int cellRow = destCell.getRow();

    if(isHorizontal())
    {
      tableIndex = destCell.getColumn();
    }
    else if(isOutline() && (destCell instanceof AbstractPivotHeaderCell))
    {
      tableIndex = (destCell).getColumn()+
                   (destCell).getIndent();
    }
    else
      tableIndex = destCell.getColumn();

    QDR qdr =(new EdgeComponentInfo(getEdge(), getDepth(tableIndex, cellRow), getIndex(tableIndex, cellRow))).getQDR(crosstab.getCrosstabModel().getDataAccess(), 0);

    String dimName =null;

    // check whether LayerMeta Data function is supported by the user

    if(crosstab.isLayerMetaNameSupported())
    {
      try
      {
        Object dim = crosstab.getCrosstabModel().getDataAccess().getLayerMetadata(this.getEdge(), getDepth(tableIndex, cellRow), "dimName");
        dimName =dim.toString();
      }
      catch(Exception e)
      {
      }
    }

    if(qdr == null)
    {
      // for row outline, both row and column header dimension values are set
      if(!isHorizontal() && isOutline())
      {
        int colIndex = getColumnHeader().getItemAt(toSwap.x, toSwap.y);
        if(colIndex != -1)    // mouse position is inside the header
        {
          if(crosstab.getPivotTable().getReorderCol() == colIndex)  // do not allow dropping on the actually dragged index
          {
            return false;
          }
        }
        else  // mouse position is outside the header
          return false;
      }
      return super.isSwap(toSwap, adjustToGrid);
    }

    // if the swapMembersAllowed property is false
    if(crosstab.isSwapMembersAllowed() == false)
    {
      // skip if we are dragging a measure
      if((qdr.getDimMember(qdr.getMeasureDim()) != null) && (dimName != null) && qdr.getMeasureDim().equals(dimName))
      {
        return false;
      }
      return super.isSwap(toSwap, adjustToGrid);
    }

    // for swapping via header, a measure has to be dimension members only
    if((qdr.getDimMember(qdr.getMeasureDim()) == null) || (dimName != null && !qdr.getMeasureDim().equals(dimName)))
    {
      // for row outline, both row and column header dimension values are set
      if(!isHorizontal() && isOutline())
      {
        int colIndex = getColumnHeader().getItemAt(toSwap.x, toSwap.y);
        if(colIndex != -1)    // mouse position is inside the header
        {
          if(crosstab.getPivotTable().getReorderCol() == colIndex)  // do not allow dropping on the actually dragged index
          {
            return false;
          }
        }
        else  // mouse position is outside the header
          return false;
      }
      return super.isSwap(toSwap, adjustToGrid);
    }

    // get the bounds of the cell at the swap location
    Rectangle cellObject = AbstractBigCell.getCellBounds(grid, tableIndex, cellRow);

    if(isHorizontal())
    {
      // verify with the drag coordinate, if they are same then return false
      if(colDragIndex == tableIndex)
      {
        return false;
      }
      //  check the mouse position is at the edge of the swap cell
      int x = grid.getColumnPosition(tableIndex);

      // check both ends
      if(toSwap.x < x+_PIVOT_SIZE)
      {
        return false;
      }

      if(toSwap.x > x+cellObject.width-_PIVOT_SIZE)
      {
        return false;
      }
      // check the similarity of hierarchical path of the drag and drop values

      if(!checkParentPath(true, colDragIndex, tableIndex, -1, crosstab.getPivotTable().getReorderRow()))
      {
        return false;
      }

    }
    else  // vertical header
    {
      // verify with the drag coordinate, if they are same then return false
      if(rowDragIndex == cellRow)
      {
        return false;
      }
      //  check if the mouse position is at the edge of the swap cell
      int y = grid.getRowPosition(cellRow);

      // check both ends
      if(toSwap.y < y+_PIVOT_SIZE)
      {
        return false;
      }

      if(toSwap.y > y+cellObject.height-_PIVOT_SIZE)
      {
        return false;
      }

      // for outline, only allow if the indent is the same
      if(isOutline())
      {
        if(destCell.getIndent() != crosstab.getPivotTable().getReorderCol())
        {
          return false;
        }
      }
      // check the similarity of hierarchical path of the drag and drop values

      if(!checkParentPath(true, rowDragIndex, cellRow, -1, crosstab.getPivotTable().getReorderCol()))
      {
        // for row outline, both row and column header dimension values are set
        if(!isHorizontal() && isOutline())
        {
          int colIndex = getColumnHeader().getItemAt(toSwap.x, toSwap.y);
          if(colIndex != -1)    // mouse position is inside the header
          {
            if(crosstab.getPivotTable().getReorderCol() == colIndex)  // do not allow dropping on the actually dragged index
            {
              return false;
            }
            return true;
          }
          else  // mouse position is outside the header
            return false;
        }
        else
          return false;
      }
    }
    boolean swap = true;
    // a mouse already released leaves no swap cell highlighted
    if(mouseReleased)
      setSwapCell(null);
    else
      setSwapCell(destCell);
    swapping = swap;
    return swap;
  }

  // flag to denote whether a swap is in progress
  private boolean swapping = false;

  Image getDrillImage()
  {
    return getPivotHeaderUI().getDrillImage(this);
  }

  Image getDrilledImage()
  {
    return getPivotHeaderUI().getDrilledImage(this);
  }

  private transient DataComponentInfo info = new DataComponentInfo(0, 0);  // individual cell object

  /**
   * Styles are cached per cell. On the row edge of an outline they are keyed by indent, so all
   * cells at one level share a style.
   */
  ViewStyle getStyle(int column, int row)
  {
    // on the row edge of an outline, the style is looked up by the indent of the cell
    if (isOutline() && !isHorizontal())
    {
      CrosstabHeaderCell chc = (CrosstabHeaderCell)getModel().getData(column, row);
      if (chc != null)
      {
        column = chc.getIndent();
      }
    }

    // info is a single reused key that is changed for each lookup. That is why it is cloned before
    // being stored below.
    info.setRowCol(row, column);
    ViewStyle viewStyle = (ViewStyle)metadataCache.get(info);

    if (viewStyle == null)
    {
      Object key = getModel().getData(column, row);

      if(key != null && key instanceof CrosstabHeaderCell)
      {
        key = ((CrosstabHeaderCell)key).getData();
      }

      viewStyle = crosstab.getGridViewHeaderStyleManager().getMetadataStyle(crosstab, key, defaultViewStyle, getEdge(), getDepth(column, row), getIndex(column, row));

      if (viewStyle == null)
      {
        viewStyle = (ViewStyle)defaultViewStyle.clone();
      }
      // The cache is cleared by propSet, so any style change forces a fresh lookup.
      metadataCache.put(info.clone(), viewStyle);
    }

    viewStyle.setView(crosstab);

    // only scale when not at the default zoom
    if(crosstab.getZoomFactor() != Dataview.DEFAULT_ZOOM_FACTOR)
    {
      viewStyle = viewStyle.scaleStyle(viewStyle.getFont());
      viewStyle.setView(crosstab);
    }

    int orient = getReadingDirectionForLocale(crosstab.getLocale());
    // Reading direction is recomputed from the crosstab locale on every lookup.
    viewStyle.setReadingDirection(orient);

    return viewStyle;
  }

  private void setSwapCell(AbstractPivotHeaderCell cell)
  {
    if(cell == null)
    {
      swapRow = -1;
      swapColumn = -1;
    }
    else
    {
      swapRow = cell.getRow();
      swapColumn = cell.getColumn();
    }
  }

  private static class PivotHeaderMotionListener extends MouseAdapter implements MouseMotionListener
  {
    final CrosstabPivotHeader header;

    PivotHeaderMotionListener(CrosstabPivotHeader header)
    {
      this.header = header;
    }

    public void mouseDragged(MouseEvent e)
    {
      // Marks a drag in progress, so isSwap may highlight the swap target.
      header.mouseReleased = false;
      header._checkScroller(e);
    }

    public void mouseMoved(MouseEvent e)
    {
    }

    public void mouseExited(MouseEvent e)
    {
      header.setSwapCell(null);
      HeaderAutoScroller.getAutoScroller().cancel();
    }

    public void mouseReleased(MouseEvent e)
    {
      header.mouseReleased = true;
      HeaderAutoScroller.getAutoScroller().cancel();
    }
  }

  /**
   * The blank image takes the larger width and height of the two drill icons. Undrilled cells then
   * keep the same text offset as drilled ones.
   */
  private void createBlankImage()
  {
    Image drillImage = null;

    // get one of the drill images to find the width and height of the images
    // we use these for the size of the blank image
    drillImage = crosstab.getScaledDrillImage(1);
    int drillImageWidth = 0;
    int drillImageHeight = 0;
    if (drillImage != null)
    {
       drillImageWidth = drillImage.getWidth(null);
       drillImageHeight = drillImage.getHeight(null);
    }

    // get the other drill image to find width and height for the blank image
    drillImage = null;
    drillImage = crosstab.getScaledDrillImage(2);

    int upDrillImageWidth = 0;
    int upDrillImageHeight = 0;
    if (drillImage != null)
    {
       upDrillImageWidth = drillImage.getWidth(null);
       upDrillImageHeight = drillImage.getHeight(null);
    }

    if (upDrillImageWidth > drillImageWidth)
    {
      drillImageWidth = upDrillImageWidth;
    }
    if (upDrillImageHeight > drillImageHeight)
    {
      drillImageHeight = upDrillImageHeight;
    }

    // If neither drill image exists, both sizes stay 0 and the pixel array is empty.
    int[] pixels = new int[drillImageWidth * drillImageHeight];

    MemoryImageSource mis = new MemoryImageSource(drillImageWidth, drillImageHeight, pixels, 0, drillImageWidth);
    blankImage = createImage(mis);
  }

  private void createUnscaledBlankImage()
  {
    Image drillImage = null;

    // get one of the drill images to find the width and height of the images
    // we use these for the size of the blank image
    drillImage = crosstab.getDrillImage(1);
    int drillImageWidth = 0;
    int drillImageHeight = 0;
    if (drillImage != null)
    {
       drillImageWidth = drillImage.getWidth(null);
       drillImageHeight = drillImage.getHeight(null);
    }

    // get the other drill image to find width and height for the blank image
    drillImage = null;
    drillImage = crosstab.getDrillImage(2);

    int upDrillImageWidth = 0;
    int upDrillImageHeight = 0;
    if (drillImage != null)
    {
       upDrillImageWidth = drillImage.getWidth(null);
       upDrillImageHeight = drillImage.getHeight(null);
    }

    if (upDrillImageWidth > drillImageWidth)
    {
      drillImageWidth = upDrillImageWidth;
    }
    if (upDrillImageHeight > drillImageHeight)
    {
      drillImageHeight = upDrillImageHeight;
    }

    int[] pixels = new int[drillImageWidth * drillImageHeight];

    MemoryImageSource mis = new MemoryImageSource(drillImageWidth, drillImageHeight, pixels, 0, drillImageWidth);
    unscaledBlankImage = createImage(mis);
  }

  void clearUnscaledBlankImage()
  {
    unscaledBlankImage = null;
  }

  void clearScaledBlankImage()
  {
    blankImage = null;
  }

  public int getColumnCount()
  {
    return getModel().getColumnCount();
  }

  public int getRowCount()
  {
    return getModel().getRowCount();
  }


  private static class PivotHandleInputHandler extends NullInputHandler
  {
    final CrosstabPivotHeader header;
    private HeaderItemInputHandler input;

    protected PivotHandleInputHandler(CrosstabPivotHeader header, HeaderItemInputHandler subHandler)
    {
      this.header = header;
      input = subHandler;
    }

    public void mouseClicked(MouseEvent event, Header header, int item)
    {

      if (!event.isConsumed() && input != null)
      {
        input.mouseClicked(event, header, item);
      }
    }

    public void mouseMoved(MouseEvent event, Header header, int item)
    {

      if (!event.isConsumed() && input != null)
      {
        input.mouseMoved(event, header, item);
      }
    }

    public void mouseEntered(MouseEvent event, Header header, int item)
    {
      if (!event.isConsumed() && input != null)
      {
        input.mouseEntered(event, header, item);
      }
    }

    public void mouseExited(MouseEvent event, Header header, int item)
    {
      if (!event.isConsumed() && input != null)
      {
        input.mouseExited(event, header, item);
      }
    }

    public void mouseDragged(MouseEvent event, Header header, int item)
    {
      if (!event.isConsumed() && input != null)
      {
        input.mouseDragged(event, header, item);
      }
    }

    public void mouseReleased(MouseEvent event, Header header, int item)
    {
      // The armed item is cleared on every release, even when the event was already consumed.
      header.setArmedItem(-1);
      if (!event.isConsumed() && input != null)
      {
        input.mouseReleased(event, header, item);
      }
    }

    public void mousePressed(MouseEvent event, Header header, int item)
    {

      // a right click selects the item under the mouse if it isn't selected yet
      if (SwingUtilities.isRightMouseButton(event))
      {
        header.setArmedItem(item);
        if (!header.getSelection().contains(item))
        {
          try
          {
            header.deselectAll();
            header.setSelection(new OneDSelection(item));
          }
          catch(PropertyVetoException pve)
          {
          }
        }
      }
      if (!event.isConsumed() && input != null)
      {
        input.mousePressed(event, header, item);
      }
    }
  }

  private class HeaderAppMgr extends Object implements AppearanceManager
  {
    public HeaderAppMgr(Crosstab cs)
    {
    }

    public void updateUI() {}
    public TwoDModelListener getTwoDModelListener()
    {
      return null;
    }

    public ViewStyle getDefaultStyle()
    {
      return defaultViewStyle;
    }

    /**
     * Returns the appearance for a given cell.
     *
     * @param column System table column index.
     * @param row System table row index.
     * @return The cell's Appearance.
     */
    public Appearance getCellPaintingAppearance(int column, int row)
    {
      ViewStyle vs = getStyle(column, row);

      // the swap target cell is painted in the swap colors
      if (vs != null && column == swapColumn && row == swapRow)
      {
        Appearance copy = vs.copy();
        EWTPivotHeaderUI ui = getPivotHeaderUI();
        Color fg = ui.getSwapForegroundColor(CrosstabPivotHeader.this, vs);
        copy.setForeground(fg);
        copy.setSelectForeground(fg);
        Color bg = ui.getSwapBackgroundColor(CrosstabPivotHeader.this, vs);
        copy.setBackground(bg);
        copy.setSelectBackground(bg);
        return(copy);
      }
      else
        return(vs);
    }

    public void setGrid(Grid grid)
    {
    }
  }

  private boolean shouldWrap(ViewStyle vs)
  {
    if(vs == null)
      return getViewStyle().isWordWrapEnabled();
    else
      return vs.isWordWrapEnabled();
  }

  private static class EnhancedTextPainter extends TextPainter
  {
    final CrosstabPivotHeader header;

    private WrappingPainter wrappingPainter;
    public EnhancedTextPainter(CrosstabPivotHeader header)
    {
      super();
      this.header = header;
      wrappingPainter = new WrappingPainter(header);
    }

    protected String getStringData(PaintContext context)
    {
      PivotHandleCell phc = (PivotHandleCell)context.getPaintData(getDataKey());
      if(phc != null && header.crosstab.isPivotLabelVisible())
      {
        return (String)phc.getData();
      }
      else
        return null;
    }

    protected int paintText(PaintContext context, Graphics g, FontMetrics fm, String displayText, int x, int y, int width, float horizontalAlignment, int truncationPosition)
    {

      // Text is painted one pixel higher, and the decorations use the same shifted baseline.
      int rowHt = y-1;
      int xPtr = super.paintText(context, g, fm, displayText, x, rowHt, width, horizontalAlignment, truncationPosition);
      if(header.crosstab.isPivotLabelVisible())
      {
        displayText = getPaintText(context, displayText, fm, width);
        header.drawEnhancedFont(context, g, fm, displayText, x, rowHt, width, horizontalAlignment);
      }
      return xPtr;
    }

    public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
    {
      ViewStyle vs = (ViewStyle)context.getPaintData(Header.KEY_APPEARANCE);

      if(header.shouldWrap(vs))
        wrappingPainter.paint(context, g, x, y, width, height);
      else
        super.paint(context, g, x, y, width, height);
    }
 }

  private static class WrappingPainter extends GridViewWrappingTextPainter
  {
    final CrosstabPivotHeader header;

    public WrappingPainter(CrosstabPivotHeader header)
    {
      super();
      this.header = header;
    }

    protected String getStringData(PaintContext context)
    {
      PivotHandleCell phc = (PivotHandleCell)context.getPaintData(getDataKey());
      if(phc != null && header.crosstab.isPivotLabelVisible())
      {
        return (String)phc.getData();
      }
      else
        return null;
    }

    protected int paintText(PaintContext context, Graphics g, FontMetrics fm, String adjustedDisplayText, int x, int y, int width, float horizontalAlignment, int baseline)
    {
      int rowHt = y-1;

      ViewStyle vs = (ViewStyle)context.getPaintData(Header.KEY_APPEARANCE);
      int xPtr = super.paintText(context, g, fm, adjustedDisplayText, x, rowHt, width, horizontalAlignment, baseline);

      if(header.crosstab.isPivotLabelVisible())
      {
        adjustedDisplayText = getPaintText(context, adjustedDisplayText, fm, width);
        header.drawEnhancedFont(context, g, fm, adjustedDisplayText, x, rowHt, width, horizontalAlignment);
      }
      return xPtr;
    }
  }

  private void updateResourceBundle(Locale locale)
  {
    if (locale != null)
    {
      gBundle = ResourceBundle.getBundle("oracle.dss.gridView.resource.GridViewBundle", locale);
      cBundle = ResourceBundle.getBundle("oracle.dss.crosstab.resource.CrosstabBundle", locale);
    }
    else
    {
      gBundle = ResourceBundle.getBundle("oracle.dss.gridView.resource.GridViewBundle");
      cBundle = ResourceBundle.getBundle("oracle.dss.crosstab.resource.CrosstabBundle");
    }
  }

  private int getReadingDirectionForLocale(Locale locale)
  {
    // 1 is used for left to right. 2 is used for Arabic and Hebrew, which covers both the "he" and
    // "iw" codes.
    int orientation = 1;
    if(locale == null)
      locale = Locale.getDefault();

    String language = locale.getLanguage();
    // right-to-left languages
    if(language.equals("ar") || language.equals("he") || language.equals("iw"))
      orientation = 2;

    return orientation;
  }

  protected PivotHeaderGrid createPivotHeaderGrid(TwoDModel twoDmodel)
  {
    return new CrosstabPivotHeaderGrid(this, twoDmodel);
  }

  public static class CrosstabPivotHeaderGrid extends PivotHeader.PivotHeaderGrid
  {
    final CrosstabPivotHeader pivotHeader;

    public CrosstabPivotHeaderGrid(CrosstabPivotHeader header, TwoDModel model)
    {
      super(header, model);
      pivotHeader = header;
    }

    // the crosstab is flagged as scrolling while the view moves
    public void scrollColumnIntoView(int column)
    {
      if (pivotHeader.crosstab != null)
        pivotHeader.crosstab.setDuringScroll(true);
      super.scrollColumnIntoView(column);
      if (pivotHeader.crosstab != null)
        pivotHeader.crosstab.setDuringScroll(false);
    }

    public void scrollRowIntoView(int row)
    {
      if (pivotHeader.crosstab != null)
        pivotHeader.crosstab.setDuringScroll(true);
      super.scrollRowIntoView(row);
      if (pivotHeader.crosstab != null)
        pivotHeader.crosstab.setDuringScroll(false);
    }

    public void scrollCellIntoView(int column, int row)
    {
      if (pivotHeader.crosstab != null)
        pivotHeader.crosstab.setDuringScroll(true);
      super.scrollCellIntoView(column, row);
      if (pivotHeader.crosstab != null)
        pivotHeader.crosstab.setDuringScroll(false);
    }

    protected Grid.AccessibleGrid createAccessibleGrid()
    {
      return new CrosstabHeaderAccessibleGrid(this);
    }

    public static class CrosstabHeaderAccessibleGrid extends PivotHeader.PivotHeaderGrid.PivotHeaderAccessibleGrid
    {
      final CrosstabPivotHeaderGrid headerGrid;

      public CrosstabHeaderAccessibleGrid(CrosstabPivotHeaderGrid grid)
      {
        super(grid);
        headerGrid = grid;
      }

      protected String getAccessibleNameForTable(int column, int row, Object data, String name)
      {
        return name;
      }

      protected String getAccessibleName(int column, int row, Object data)
      {
        String accessibleName = super.getAccessibleName(column, row, data);
        // mention the graphic image in the name if the cell has one
        if (headerGrid.pivotHeader.getGraphicImage(column, row) != null)
        {
          accessibleName = MessageFormat.format(headerGrid.pivotHeader.gBundle.getString("Graphic Image"),
                  new Object[]{accessibleName});
        }
        return accessibleName;
      }
    }
  }

  protected PivotHeader.PivotHeaderHeader createPivotHeaderColumnHeader(OneDModel model)
  {
    return new CrosstabPivotHeaderHeader(this, model, 0);
  }

  protected PivotHeader.PivotHeaderHeader createPivotHeaderRowHeader(OneDModel model)
  {
    return new CrosstabPivotHeaderHeader(this, model, 1);
  }

  public static class CrosstabPivotHeaderHeader extends PivotHeader.PivotHeaderHeader
  {
    final CrosstabPivotHeader pivotHeader;
    int orientation;

    public CrosstabPivotHeaderHeader(CrosstabPivotHeader header, OneDModel model, int orientation)
    {
      super(header, model, orientation);
      pivotHeader = header;
      this.orientation = orientation;
    }

    protected Header.AccessibleHeader createAccessibleHeader()
    {
      return new CrossHeaderAccessibleHeader(this);
    }

    public static class CrossHeaderAccessibleHeader extends PivotHeader.PivotHeaderHeader.PivotHeaderAccessibleHeader
    {
      final CrosstabPivotHeaderHeader headerHeader;

      public CrossHeaderAccessibleHeader(CrosstabPivotHeaderHeader header)
      {
        super(header);
        headerHeader = header;
      }

      public String getAccessibleName(int item)
      {
        String name = "";
        try
        {
          // the pivot handle is named after the long name of its dimension
          if (headerHeader.orientation == 0)
          {
            Object layerMetadata = headerHeader.pivotHeader.crosstab.getCrosstabModel().getDataAccess()
                    .getLayerMetadata(1, item, "dimLongName");
            String dimName;
            if (layerMetadata != null)
              dimName = layerMetadata.toString();
            else
              dimName = "";
            name = MessageFormat.format(headerHeader.pivotHeader.cBundle.getString("Pivot Handle for"), new Object[]{dimName});
          }
          else if (headerHeader.orientation == 1)
          {
            Object layerMetadata = headerHeader.pivotHeader.crosstab.getCrosstabModel().getDataAccess()
                    .getLayerMetadata(0, item, "dimLongName");
            String dimName;
            if (layerMetadata != null)
              dimName = layerMetadata.toString();
            else
              dimName = "";
            name = MessageFormat.format(headerHeader.pivotHeader.cBundle.getString("Pivot Handle for"), new Object[]{dimName});
          }
        }
        catch (EdgeOutOfRangeException e)
        {
        }
        catch (LayerOutOfRangeException e)
        {
        }
        return name;
      }
    }
  }

  /**
   * Drag and drop indexes for member reordering inside the grid are returned offset by this value.
   * Any index at or above it is a grid position, and anything below it is a header axis label. For
   * example, grid column 3 is reported as 503.
   */
  public static final int MAX_DIMENSIONS = 500;
  private ResourceBundle gBundle;
  private ResourceBundle cBundle;
  private GridViewHeaderXML _viewHeaderXML;

  // set cell or member focus in table
  public void setCellFocus(ComponentInfo compInfo)
  {
    if (compInfo instanceof EdgeComponentInfo)
    {
      EdgeComponentInfo eci = (EdgeComponentInfo) compInfo;
      int depth;
      int index;
      // For edge 0 the focus cell maps as (index, depth). On the row edge the two are swapped, so
      // the grid cell is still (column, row).
      if (eci.getEdge() == 0)
      {
        depth = eci.getDepth();
        index = eci.getIndex();
        getPivotTable().setGlobalFocusCell(new Cell(index, depth), getPivotTable().getColumnPivotHeader().getGrid());
      }
      else
      {
        depth = eci.getIndex();
        index = eci.getDepth();
        getPivotTable().setGlobalFocusCell(new Cell(index, depth), getPivotTable().getRowPivotHeader().getGrid());
      }

      if(isHorizontal())
      {
        crosstab.getPivotTable().getPivotGrid().getGrid().scrollColumnIntoView(index);
      }
      else
      {
        crosstab.getPivotTable().getPivotGrid().getGrid().scrollRowIntoView(depth);
      }

      // changes the focus to pivot table if flag is true from other control
      if(crosstab.isFocusRequestedForCell())
      {
        requestFocus();
      }
    }
  }

  // gets the cell or member that has focus in table
  public ComponentInfo getCellFocus()
  {
    Component globalComp = getPivotTable().getGlobalFocusCellComponent();

    // get global comp, if you get it, and that comp is associated with this header
    // and that header corresponds to the correct edge
    if (globalComp != null)
    {
      if ( (isHorizontal() && globalComp == getPivotTable().getColumnPivotHeader().getGrid()) ||
           (!isHorizontal() && globalComp == getPivotTable().getRowPivotHeader().getGrid()) )
      {
        Cell cell = getPivotTable().getGlobalFocusCell();
        int edge;
        int depth;
        int index;
        if (isHorizontal())
        {
          // This is the inverse of the mapping in setCellFocus.
          edge = 0;
          depth = cell.row;
          index = cell.column;
        }
        else
        {
          edge = 1;
          depth = cell.column;
          index = cell.row;
        }

        return new EdgeComponentInfo(edge, depth, index);
      }
    }
    return null;
  }

  /** Returns the ViewStyle of the pivot handle item at the specified index,
    * or null if its appearance is not a ViewStyle.
    * @param index The index of the pivot handle item.
    * @return the ViewStyle of the item, or null
    */
  protected ViewStyle getPivotHandleViewStyle(int index)
  {
    Object obj = null;

    Appearance a = null;
    if(isHorizontal())
    {
      a = getRowHeader().getItemAppearance(index);
    }
    else
      a = getColumnHeader().getItemAppearance(index);

    if (a instanceof ViewStyle)
    {
      return (ViewStyle)a;
    }
    return null;
  }

  public void setXML(ObjectNode node, String version, int flags)
  {
    // use the contained GridViewHeaderXML object
    _viewHeaderXML.setXML(node, version, flags);
    // Loading XML can change the background, so the corner cell is resynced for the row header.
    if(!isHorizontal())
      crosstab.setDefaultCornerComponentColor(defaultViewStyle.getBackground());
  }
  public ObjectNode getXML(boolean bWriteAllAttributes)
  {
    // use the contained GridViewHeaderXML object
    return _viewHeaderXML.getXML(bWriteAllAttributes);
  }

  protected void resetToDefault(int propSet)
  {
    defaultViewStyle.resetToDefault(propSet);
    propSet();

    // keep corner cell in sync with corner panel background color
    if(propSet != 0 && !isHorizontal())
      crosstab.setDefaultCornerComponentColor(defaultViewStyle.getBackground());
  }

  private void _checkScroller(MouseEvent e)
  {
    HeaderAutoScroller autoScroller = HeaderAutoScroller.getAutoScroller();

    boolean scrollX = false;
    boolean scrollY = false;
    boolean scrollDown = false, scrollRight = false;

    // find the enclosing viewport
    Component parent = getGrid().getParent();
    while (parent != null)
    {
      if (parent instanceof JViewport)
      {
        break;
      }
      parent = parent.getParent();
    }

    int frameStartX = 0; //x of component frame start
    int frameStartY = 0; //y of component frame start
    int frameEndX = 0; //x of component frame end
    int frameEndY = 0; //y of component frame end
    if(isHorizontal())
    {
        int scrollZone;
        int screenLoc = e.getX() + ((PivotScrollPaneView)getGrid().getParent().getParent()).getX();
        int max = parent != null ? ((JViewport) parent).getExtentSize().width : ((PivotScrollPaneView)getGrid().getParent().getParent()
            ).getWidth();

        // scrolling starts within half the average column width of either end
        int numH = getColumnCount();

        // Auto-scrolling starts within half the average column size of either end. For example,
        // 1000 pixels over 10 columns gives a 50 pixel zone. With no columns the zone is 0.
        int width = numH==0?0:getGrid().getColumnGeometryManager().getTotalSize()/numH;
        scrollZone = width/2;

        if(screenLoc < scrollZone)
        {
            scrollX = true;
            scrollRight = true;
        }
        else if(screenLoc > max - scrollZone)
        {
            scrollX = true;
            scrollRight = false;
        }
        else
        {
          scrollX = false;
        }

    }
    else
    {

        int scrollZone;
        int screenLoc = e.getY() + ((PivotScrollPaneView)getGrid().getParent().getParent()).getY();
        int max = parent != null ? ((JViewport) parent).getExtentSize().height :
            ((PivotScrollPaneView)getGrid().getParent().getParent()).getHeight();

        // scrolling starts within half the average row height of either end
        int numH = getRowCount();
        int height = numH == 0 ? 0 :
            getGrid().getRowGeometryManager().getTotalSize() / numH;
        scrollZone = height/2;

        if(screenLoc < scrollZone)
        {
            scrollY = true;
            scrollDown = true;
        }
        else if(screenLoc > max - scrollZone)
        {
            scrollY = true;
            scrollDown = false;
        }
        else
        {
          scrollY = false;
        }
    }


    // stop scrolling when the mouse is away from the edges, otherwise start the scroller
    if (!scrollX && !scrollY)
    {
        autoScroller.cancel();
    }
    else
        autoScroller.schedule(getGrid(), scrollX, scrollRight, scrollY, scrollDown);
  }
}
