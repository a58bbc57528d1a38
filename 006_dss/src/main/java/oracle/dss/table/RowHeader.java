package oracle.dss.table;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;

import javax.swing.UIManager;
import javax.swing.plaf.ColorUIResource;

import oracle.bali.ewt.elaf.oracle.OracleUIUtils;
import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.graphics.ImageUtils;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.managers.ViewStyle;

/**
 * Class that implements the visual behavior for the rows in the row 
 * header section of the table. For more information, see TableHeader.
 *
 * @see TableHeader
 */

public class RowHeader extends TableHeader {
  /**
   * Constructs a RowHeader for the table.
   * @param data RowHeaderData object.
   */
  public RowHeader(RowHeaderData data) {
    // Passes 1 as the second argument, the same value getEdge returns for this section.
    super(data, 1);
    // Rows in the row header are fixed in place, so items cannot be dragged to reorder them.
    this.setCanMoveItems(false);
  } 

  /**
   * Gets the ID of RowHeader.
   * @return ID of RowHeader
   * @see Table#getNameFromID
   */

  public int getID() {
    // The constant 11 is the value handed to Table#getNameFromID to name this component.
    return 11;
  }

  /**
   * Gets the name of RowHeader.
   * @return name
   */

  public String getComponentName() {
    return "RowHeader";
  }

  /**
   * Returns the EDGE type constant for RowHeader: EDGE_Y. RowHeader
   * represents the rows of the table.
   * 
   * @return EDGE_Y
   */

  protected int getEdge() {
    // Returns 1, the row edge; getRowCount in RowHeaderData reads the extent of this same edge.
    return 1;
  }

  /**
   * Translates the header section depth and the index in depth to the 
   * table depth (table row).
   * If the table contains incremental fetch row, the depth represents the 
   * row of incremental fetch.
   * @param depth No change is made.
   * @param index No change is made.
   */

  protected int getDepth(int depth, int index) {
    // Depth and index are swapped: the index within the header becomes the table row.
    return index;
  }

  /**
   * Translates the header section index in depth and the depth to the index
   * in depth in the table.
   * If the table contains incremental fetch row, the depth represents the 
   * row of incremental fetch.
   * @param depth No change is made.
   * @param index No change is made.
   */

  protected int getIndex(int depth, int index) {
    // The reverse of getDepth, so the header depth becomes the index, keeping the two mappings
    // consistent.
    return depth;
  }

  /**
   * Gets the column count from the table model.
   * @return always 1
   */
  public int getColumnCount() {
    return 1;
  }

  /**
   * Gets the row count from the table model.
   */
  public int getRowCount() {
    return getItemCount();
  }

  /**
   * Gets the graphic image for depth of the row header section in the 
   * table, depth is the row index.
   * The implementation is redefined from TabelHeader to get the graphic
   * image for incremental fetch at drill-level.
   * @param depth
   */
  
  protected Image getGraphicImage(int depth) {
    // The last row, at the data source row count minus one or beyond, is treated as the
    // incremental fetch row when fetching is enabled and that row is visible. The getTable check
    // comes first so the later calls never run on null.
    if ( table.getTable() != null && table.isIncrementalFetchEnabled() 
        && table.getTable().isIncrementalFetchRowVisible() 
        && (depth >= table.getTableModel().getTableDataSource().getRowCount() - 1) ) {
      // The arrow image is built once and then reused on every repaint.
      if ( incrementalFetchArrow == null ) {
        incrementalFetchArrow = createIncrementalFetchImage();
      }
      
      return incrementalFetchArrow;
    }
    
    return super.getGraphicImage(depth);
  }
  
  /**
   * Gets the ViewStyle for the row header cell in the row header
   * section of the table, depth is the row index.
   * In incremental fetch row, the ViewStyle is created.
   * In other cells, the default ViewStyle is set, and the partial
   * DataComponentInfo is set.
   *
   * @param depth
   */
  ViewStyle getStyle(int depth) {
    ViewStyle style = null;
    // Uses the same last-row test as getGraphicImage, so the fetch row gets both the arrow and
    // this style.
    if ( table.getTable() != null && table.isIncrementalFetchEnabled() 
        && table.getTable().isIncrementalFetchRowVisible() 
        && ( depth >= table.getTableModel().getTableDataSource().getRowCount() - 1 ) ) {
      // The style is created lazily and kept, so later changes to defaultViewStyle reach it only
      // through the background copy below.
      if ( incrementalFetchRowStyle == null ) {
        incrementalFetchRowStyle = createIncrementalFetchStyle();
      }
      
      style = incrementalFetchRowStyle;
      // A non-null default font is taken to mean the default style was customised, so its
      // background is carried over to the fetch row.
      if ( defaultViewStyle.getFont() != null ) {
        // then we overwrote it: use it
        Color bg = defaultViewStyle.getBackground();
        if ( bg != null ) {
          style.setBackground(bg);
        }
      }
    }
    
    // use the incremental fetch style if one applies
    if ( style != null ) {
      style.setView(table);
      // Scaling produces a new style, so the view has to be set again on the scaled copy. The
      // cached unscaled style stays untouched.
      if ( table.getZoomFactor() != Dataview.DEFAULT_ZOOM_FACTOR ) {
        style = style.scaleStyle(style.getFont());
        style.setView(table);
      }
      
      return style;
    }

    // Normal cells record their position in info before the superclass builds the style, so the
    // style lookup sees the current row.
    info.setRowCol(depth, 0);
    return super.getStyle(depth);
  }
  
  /**
   * In incremental fetch row, a label will be shown and the position
   * is at index 0.
   * So, reset the insets in the ViewStyle, left and right are set to 7.
   */
  private ViewStyle createIncrementalFetchStyle() {
      // First, text
    Appearance a = (Appearance) UIManager.get("Header.DefaultAppearance");
    // Font fallback order is the default style, then the header UI appearance, then 12 pt italic
    // Serif.
    Font f = defaultViewStyle.getFont();
    if ( f == null ) {
      f = a.getFont();
      if ( f == null ) {
        f = table.getFontList().getFont("Serif", Font.ITALIC, 12);
      }
    }
    // override this
    if ( !f.isItalic() ) {
      f = table.getFontList().getFont(f.getName(), Font.ITALIC, f.getSize());
    }

      // ui elements colors: background
      Color background = defaultViewStyle.getBackground();
      if ( background == null ) {
        background = a.getBackground();
        if ( background == null ) {
          // Last-resort grey background, used when neither the default style nor the UI appearance
          // gives one.
          background = new ColorUIResource(204,204,204);
        }
      }

    // Insets of 7 on every side pad the fetch row label. The select colours match the normal ones,
    // so selection does not change its look.
    ViewStyle viewStyle
      = new ViewStyle(background, Color.black,
		      f,
		      0,
		      0,
		      false, false, false, false, /*is3d*/
		      Color.gray, 0, /*edgewidth*/
		      7, 7, 7, 7, /*left, right, top, bottom */
		      background, Color.black /* select: bg, fg */
		      );

      // need to set the view
    viewStyle.setView(table);
    return viewStyle;
  }

  /**
   * Loads the drilled triangle image and passes it through BlackFilter to draw a black arrow.
   */
  private Image createIncrementalFetchImage() {
    // go black
    return ImageUtils.createFilteredImage(OracleUIUtils.getImage("drilledTriangle.gif"), new BlackFilter());
  }
  
  protected ViewStyle incrementalFetchRowStyle;
  protected Image incrementalFetchArrow;
}
