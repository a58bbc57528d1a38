/*
 * Provides the data-cell area of a crosstab, built on PivotGrid and tied to an owning Crosstab.
 * The constructor wires in the text painter, gridline painters, the appearance manager, a default
 * ViewStyle and the cell and header input handlers. Style changes arrive either as a whole
 * replacement through setViewStyle or as single attribute edits through the styleChanged callback.
 * Both paths go through updateForPropSet, which clears caches, asks the crosstab to recompute row
 * heights or column widths, repaints and fires a property change. The hit tests isDrillOut and
 * isAnnotation work out where a left-placed image or annotation icon sits inside a cell. The
 * nested grid and header classes raise the crosstab's during-scroll flag around scrolling and
 * build accessible names from slice labels and resource bundle patterns.
 */
package oracle.dss.crosstab;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.beans.BeanInfo;
import java.beans.PropertyVetoException;
import java.text.MessageFormat;
import java.util.BitSet;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.header.NullInputHandler;
import oracle.bali.ewt.model.OneDModel;
import oracle.bali.ewt.model.TwoDModel;
import oracle.bali.ewt.painter.Painter;
import oracle.bali.ewt.pivot.PivotGrid;
import oracle.bali.ewt.selection.Cell;
import oracle.bali.ewt.selection.OneDSelection;
import oracle.bali.ewt.util.ImmInsets;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.dataView.managers.ViewStyleCallback;
import oracle.dss.gridView.GridViewAppearanceMgr;
import oracle.dss.gridView.GridViewData;
import oracle.dss.gridView.GridViewDatabody;
import oracle.dss.gridView.GridViewDatabodyAttributes;
import oracle.dss.gridView.GridViewDatabodyInputHandler;
import oracle.dss.gridView.GridViewDatabodyXML;
import oracle.dss.gridView.GridViewTextPainter;
import oracle.dss.util.ComponentInfo;
import oracle.dss.util.DataComponentInfo;
import oracle.dss.util.DataException;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;
import oracle.dss.util.WaitData;
import oracle.dss.util.xml.ObjectNode;

public class CrosstabDatabody extends PivotGrid implements GridViewDatabody, ViewStyleCallback, GridViewDatabodyAttributes{

	private static final boolean DEBUG = false;

  /**
   * The owning crosstab, used for model and data access, error logging, property-change events,
   * layout updates and images.
   */
  protected Crosstab crosstab;
  
  public static final boolean visible = true;

  public static final String a_visible = "visible";

  /**
   * Installed on the grid in the constructor, it supplies the per-cell ViewStyle used by hit
   * tests, image lookup and accessible names, and holds the cache that clearCache empties.
   */
  protected GridViewAppearanceMgr appearanceMgr;

  /**
   * Reads and writes the databody's settings as XML; setXML, getXML and resetToDefault forward to
   * it.
   */
  private GridViewDatabodyXML _viewDatabodyXML;

  public CrosstabDatabody(Crosstab myCrosstab){
    super(myCrosstab.getCrosstabModel().getCrosstabDataSource());
    crosstab = myCrosstab;
    // Loads the two bundles used for accessible names from the crosstab's locale at construction;
    // nothing else in this class reloads them.
    updateResourceBundle(crosstab.getLocale());

    // The manager is installed before the default view style exists and receives that style a few
    // lines below.
    appearanceMgr = new GridViewAppearanceMgr(crosstab,this);
    setAppearanceManager(appearanceMgr);
    // this should be done before the defaultViewStyle is created
    Painter painter = new GridViewTextPainter(crosstab);
    setPainter(painter);
    
    // use a painter that has Crosstab specific restrictions
    getGrid().setHorizontalSeparatorPainter(new CrosstabGridlinePainter(true,false));
    getGrid().setVerticalSeparatorPainter(new CrosstabGridlinePainter(false,false));
    getGrid().setSelectionTransparent(true);
    getGrid().setDrawSelectionBorder(true);
    // The default style starts from the adjusted UI default appearance; registering this databody
    // as its callback routes later edits on that style object to styleChanged.
    defaultViewStyle = new ViewStyle(crosstab, getDefaultAppearance());
    defaultViewStyle.setViewStyleCallback(this);
    appearanceMgr.setAppearance(defaultViewStyle);
    // input handler for the data cells
    GridViewDatabodyInputHandler ih = new GridViewDatabodyInputHandler(crosstab);
    getGrid().setDefaultInputHandler(ih);
    // use a Handle Input Handler to allow handles to be selected by right-clicking
    HandleInputHandler hih = new HandleInputHandler(null);
    getRowHeader().setItemInputHandler(hih);
    getColumnHeader().setItemInputHandler(hih);

      
    _viewDatabodyXML = new GridViewDatabodyXML(this);
  }
  
  public CrosstabData getCrosstabData(){
    return (CrosstabData)getModel();
  }

  public GridViewData getGridViewData(){
    return (GridViewData)getModel();
  }

  public int getID(){ return 9;}

  public String getComponentName(){
    return crosstab.getNameFromID(Crosstab.DATABODY);
  }

  public BeanInfo getBeanInfo(){
    return null;
  }

  public void setPainter(Painter painter){
    getGrid().setDefaultPainter(painter);
  }

  public Painter getPainter(){
    return getGrid().getDefaultPainter();
  }

  /**
     Sets the visibility of the databody.

     @param visible if true, the databody will be visible
  */ 
  public void setVisible(boolean visible){
    boolean oldV = isVisible();
    super.setVisible(visible);
    // Fires through the crosstab with this databody as source, carrying the old and new
    // visibility.
    crosstab.firePropertyChange(this,"Visible",new Boolean(oldV),new Boolean(visible));
  }
  
  public boolean isVisible()
  { return super.isVisible();}

  public ViewStyle getViewStyle(){
    return defaultViewStyle;
  }
  
  public void setViewStyle(ViewStyle vs){
    // A null style is logged and ignored, leaving the current style in place.
    if(vs == null){
      crosstab.getErrorHandler().log("invalid ViewStyle",getClass().getName(),m_method_setViewStyle);
      return;
    }

    // clone the view style so it doesn't affect the developer's view style object
    ViewStyle oldVS = defaultViewStyle;
    defaultViewStyle = new ViewStyle(crosstab, vs);
	defaultViewStyle.setViewStyleCallback(this);
	appearanceMgr.setAppearance(defaultViewStyle);
    
    // Only attributes that differ between the old and new style drive the layout work in
    // updateForPropSet. Replacing a style with an equal one triggers no row or column
    // recalculation, but caches are still cleared and the crosstab repainted.
    BitSet differences = ViewStyle.createDifferencesBitSet(oldVS, defaultViewStyle);
    updateForPropSet(differences);
    crosstab.firePropertyChange(this,"ViewStyle",oldVS,defaultViewStyle);
  }

  /**
   * Tells the model's databody style manager that data styles changed, then empties the appearance
   * cache so later per-cell lookups rebuild from current styles. It runs first in updateForPropSet
   * and last in resetToDefault.
   */
  protected void propSet(){
      crosstab.getCrosstabModel().getGridViewDatabodyStyleManager().dataStyleChanged();
	clearCache();

  }
  
  /**
   * This function is called when a property in the databody's style has changed
   * The ViewStyleCallback is used to update the styles
   */
  public void styleChanged(int id, String propertyName, Object oldValue, Object newValue){

    // Attribute ids outside 0 to 37 inclusive are logged and dropped without an event; for
    // example, id 38 returns here.
    if((id < 0) || (id > 37)){
      crosstab.getErrorHandler().log("invalid view style attribute",getClass().getName(),m_method_styleChanged);
      return;
    }
    // A bit set holding only the changed attribute's bit lets one updateForPropSet path handle
    // both a single edit and a whole-style replacement.
    BitSet differences = ViewStyle.createDifferencesBitSet(id);
    updateForPropSet(differences);
    crosstab.firePropertyChange(this,propertyName,oldValue,newValue);
    
  }
  /**
   * Applies a set of changed attribute ids: clears caches through propSet, recomputes row heights
   * and column widths when bits in the respective lists are set, copies changed edit colors, then
   * repaints. A null set is logged and nothing is done.
   */
  protected void updateForPropSet(BitSet differences){
    
    if(differences == null){
      crosstab.getErrorHandler().log("invalid bit set",getClass().getName(),m_method_updateforpropset);
      return;
    }

    propSet();

    // Any one of these bits triggers a row-height recomputation. The list differs from the
    // column-width list below, so bit 1 alone changes heights but not widths, while bit 37 alone
    // changes widths only.
    if(differences.get(1) ||
       differences.get(3) ||
       differences.get(4) ||
       differences.get(5) ||
       differences.get(6) ||
       differences.get(27) ||
       differences.get(26) ||
       differences.get(28) ||
       differences.get(25) ||
       differences.get(7) ||
       differences.get(8) ||
       differences.get(36) ||
       differences.get(16) ||
       differences.get(18)){
      crosstab.updateRowHeights();
    }
    
    if(differences.get(3) ||
       differences.get(4) ||
       differences.get(6) ||
       differences.get(26) ||
       differences.get(28) ||
       differences.get(8) ||
	   differences.get(37) ||
       differences.get(18)){
      crosstab.updateColumnWidth();
    }

	// edit background (32) and edit foreground (33)
	if(differences.get(32) ||
       differences.get(33)){
	  // Copies only the changed edit color from defaultViewStyle onto the manager's current
	  // appearance and then reassigns that appearance to the manager.
	  if(appearanceMgr != null){
		GridViewAppearanceMgr mgr = (GridViewAppearanceMgr) getAppearanceManager();
		ViewStyle tmpStyle = mgr.getAppearance();
		if(differences.get(32)){
		  tmpStyle.setEditBackground(defaultViewStyle.getEditBackground());
		}
		if(differences.get(33)){
		  tmpStyle.setEditForeground(defaultViewStyle.getEditForeground());
		}
		mgr.setAppearance(tmpStyle);
	  }
	}
	
    // Every change that gets past the null check repaints the whole crosstab, not just the
    // databody.
    crosstab.repaint();
  }

  /**
   * Hit test for the graphic image at the left of a cell. x is compared with offsets from the
   * cell's left edge, so both coordinates are cell-relative. It returns true only when the point
   * lies within the image's horizontal span and vertical band; negative indices are logged and
   * give false.
   */
  public boolean isDrillOut(int column, int row, int xVal, int yVal){
    if(column < 0){
      crosstab.getErrorHandler().log("invalid column index",getClass().getName(),m_method_isdrillout);
      return false;
    }
    if(row < 0){
      crosstab.getErrorHandler().log("invalid row index",getClass().getName(),m_method_isdrillout);
      return false;
    }
    
    boolean isDrillOut = false;
    Image im = null;
    int cellHeight = 0;
    float vJust = 0;
    int startPos = 0, endPos = 0;
    
    im = getGraphicImage(column, row);
    cellHeight = getGrid().getRowHeight(row);
    vJust = getGrid().getCellPaintContext(column,row).getInteriorAlignmentY();
    
    ImmInsets insets = null;
    int textHeight = 0;
    int drillX = 0;
    int drillY = 0;
    
    // With no image for the cell (none configured, index out of range, or row data still pending),
    // the point can never be on one.
    if(im != null){
      drillX = im.getWidth(this);
      drillY = im.getHeight(this);
      ViewStyle tmp = ((GridViewAppearanceMgr)getAppearanceManager())
        .getCellAppearance(column,row);
      insets = tmp.getInsets();
      // the image is always placed on the left of the cell
      final boolean isLeft = true;
      if (isLeft){
        startPos = insets.left;
        endPos = startPos + drillX;
      }else{
        int columnWidth = getColumnWidth(column);
        endPos = columnWidth - insets.right ;
        startPos = endPos - drillX;
      }
      Font f = tmp.getFont();
      if(f == null)
        f = this.getFont();
      if(f != null)
        textHeight = this.getFontMetrics(f).getHeight(); 
      
      // really need to redo this in terms of text painter
      // if the text height is greater than the row height,
      // lets use the text height
      if(cellHeight < textHeight)
        cellHeight = textHeight;
      // Example: row height 20, top and bottom insets 2, text height 14, alignment 0.5, image
      // height 10, y 8. Spare space (20-2-2-14)*0.5 is 1 and the centering offset (14-10)/2 is 2
      // by integer division, so posY = 8-3-2 = 3, which lies within 0..10. The cast truncates
      // toward zero.
      int posY = (int)(yVal - ((cellHeight - insets.top - insets.bottom - textHeight) * vJust + (textHeight-drillY)/2)) - insets.top;
      
      // Horizontally, the image spans insets.left to insets.left plus its width, both ends
      // inclusive; a left inset of 3 and a width of 16 accept x from 3 to 19.
      isDrillOut = 
        xVal >= startPos &&
        xVal <= endPos &&
        posY >=0  &&
        posY <= drillY;
    }
    return isDrillOut;
  }

  // Default image scaling to be used
  public Image getGraphicImage(int column, int row){
	return getGraphicImage(column,row,true);
  }

  /**
     Use this method in order to get the unscaled graphic images provided
     by the user. Note that any such call has to be made explicitly to get
     this image. This is because we do scaling of the image as a general
     rule, and this call needs to be made by applications that need
     unscaled images.
   */
  public Image getGraphicImage(int column, int row, boolean scalingOn){
	// Scaling applies only when the caller asks for it and the crosstab has image scaling enabled.
	boolean scaleImage = scalingOn && crosstab.isImagesScaled();

    if(column < 0){
      crosstab.getErrorHandler().log("invalid column index",getClass().getName(),m_method_getgraphicimage);
      return null;
    }
    if(row < 0){
      crosstab.getErrorHandler().log("invalid row index",getClass().getName(),m_method_getgraphicimage);
      return null;
    }
    // The table row maps to a data slice row, and a WaitData recorded for that slice row makes
    // this return null.
    WaitData data = crosstab.getWaitDataForRow(crosstab.getCrosstabModel().getDataFromTableRow(row));
    if(data != null){
      // data for this row is not yet available
      return null;
    }
    ViewStyle tmp = appearanceMgr.getCellAppearance(column, row);
    int graphicImageIndex = tmp.getGraphicImageIndex();

    // The index from the cell's style must lie in 0 to the image count minus 1; any other index,
    // negative included, yields null.
    if((graphicImageIndex < 0) ||
       (graphicImageIndex >= crosstab.getGraphicImageCount())){
      return null;
    }else{
	    if (scaleImage)
		    // Return a scaled image
		    return crosstab.getScaledGraphicImage(graphicImageIndex);
	    else
		    // Return an unscaled image
		    return crosstab.getGraphicImage(graphicImageIndex);
    }
  }
  
  public void clearCache(){
	if (appearanceMgr != null) appearanceMgr.clearCache();
  }

  /**
     returns a ComponentInfo object for the data cell that currently has
     focus, or null if no data cell has focus
  */
  public ComponentInfo getCellFocus(){
    // Only the pivot grid's own Grid component counts as data-cell focus; focus on a header or
    // anywhere else returns null.
    Component c = getPivotTable().getGlobalFocusCellComponent();
    if(c == null || c != getPivotTable().getPivotGrid().getGrid())
      return null;
    Cell cell = getPivotTable().getGlobalFocusCell();
    // Row is passed before column here, whereas Cell and setCellFocus take the column first.
    return new DataComponentInfo(cell.row,cell.column);
  }
  public void setCellFocus(ComponentInfo obj){
    // Null clears the global focus cell; the instanceof test below then fails, so nothing else
    // happens.
    if(obj == null){
      getPivotTable().setGlobalFocusCell(null,null);
    }
    if(obj instanceof DataComponentInfo){
      DataComponentInfo cInfo = (DataComponentInfo) obj;
      // Focuses the cell (column first) in the pivot grid's Grid and scrolls it into view. It
      // takes keyboard focus only when the crosstab requests focus for cells.
      getPivotTable().setGlobalFocusCell(
                                         new Cell(cInfo.getColumn(),cInfo.getRow()),
                                         getPivotTable().getPivotGrid().getGrid());
      getGrid().scrollCellIntoView(cInfo.getColumn(),cInfo.getRow());
      if(crosstab.isFocusRequestedForCell())
        requestFocus();
    }

  }
  
  public Appearance getDefaultAppearance(){
    Appearance app = ((Appearance)
                                                   UIManager.get("Grid.DefaultAppearance")).copy();
      
    ImmInsets ins = app.getInsets();
    int leftI = 0, rightI = 0, topI = 0, bottomI = 0;
    // Each inset is raised to at least 3 while larger ones are kept; top 1, left 5, bottom 0,
    // right 3 become 3, 5, 3, 3. ImmInsets takes top, left, bottom, right in that order.
    leftI = ins.left < 3 ? 3: ins.left;
    rightI = ins.right < 3 ? 3: ins.right;
    topI = ins.top < 3? 3: ins.top;
    bottomI = ins.bottom < 3? 3: ins.bottom;
    app.setInsets(new ImmInsets(topI,leftI,bottomI,rightI));
    // Background is forced to white; foreground is set to black only when none is given.
    app.setBackground(Color.white);
    if(app.getForeground() == null)
      app.setForeground(Color.black);
    app.setHorizontalJustify(2);
    app.setVerticalJustify(1);
    
    return app;
  }

  protected boolean isSelectAllEnabled(){
    // Select-all follows the body highlighter flag.
    if (!bodyHighlighter)
      return false;

    return true;
  }


  /**
   * Returns the cell's "dataRatio" value as a float. It returns 0 for negative indices, pending
   * rows, crosstabs without ratio support and non-Float values, and also after a data error, which
   * goes to the error handler.
   */
  public float getGraphicBarRatio(int column, int row){

    if(column < 0){
      crosstab.getErrorHandler().log("invalid column index",getClass().getName(),m_method_getgraphicbarratio);
      return 0;
    }
    if(row < 0){
      crosstab.getErrorHandler().log("invalid row index",getClass().getName(),m_method_getgraphicbarratio);
      return 0;
    }
    float result = 0;
    try{
      // Table coordinates are converted to data slice coordinates before the data-access call.
      int sliceCol = crosstab.getCrosstabModel().getDataFromTableCol(column);
      int sliceRow = crosstab.getCrosstabModel().getDataFromTableRow(row);
      
      WaitData data = crosstab.getWaitDataForRow(sliceRow);
      if(data != null){
        return 0;
      }
      if(!crosstab.isDataRatioSupported()){
        return 0;
      }
      
      Object ob = crosstab.getCrosstabModel().getDataAccess().getValue(sliceRow, sliceCol, "dataRatio");
      
      if (ob instanceof Float){
        result = ((Float) ob).floatValue();
      }else if(ob instanceof WaitData){
        crosstab.setWaitDataForRow(sliceRow, (WaitData) ob);
        return 0;
      }
    }catch(DataException e){
      crosstab.getErrorHandler().error(e,getClass().getName(),m_method_getgraphicbarratio);
    }
    return result;
  }
  
  
  public void setXML(ObjectNode on, String version, int flags){
    _viewDatabodyXML.setXML(on, version, flags);
  }
  
  public ObjectNode getXML(boolean saveDefaultOptions){
    return _viewDatabodyXML.getXML(saveDefaultOptions);
  }

  /**
   * Changing the flag also changes what isSelectAllEnabled returns; the interior is repainted.
   */
  void setBodyHighlighterVisible(boolean bodyHighlighter){
    this.bodyHighlighter = bodyHighlighter;
    repaintInterior();
  }

  boolean isBodyHighlighterVisible(){
    return bodyHighlighter;
  }

  /**
   * Header visibility tracks the highlighter flag, and the header is shown or hidden before the
   * flag is stored.
   */
  void setColumnHighlighterVisible(boolean columnHighlighter){
    setColumnHeaderVisible(columnHighlighter);
    this.columnHighlighter = columnHighlighter;
  }

  boolean isColumnHighlighterVisible(){
    return columnHighlighter;
  }

  void setRowHighlighterVisible(boolean rowHighlighter){
    setRowHeaderVisible(rowHighlighter);
    this.rowHighlighter = rowHighlighter;
    // Only the row variant forces a relayout after the change.
    doLayout();
  }

  boolean isRowHighlighterVisible(){
    return rowHighlighter;
  }

  void setCellEditingAllowed(boolean allowed){
    repaintInterior();
  }

  /**
   * These initializers run after the PivotGrid constructor returns and before the constructor
   * body, taking their starting values from CrosstabDefaultValues.
   */
  private boolean bodyHighlighter = CrosstabDefaultValues.isBodyHighlighterVisible();
  private boolean rowHighlighter = CrosstabDefaultValues.isRowHighlighterVisible();
  private boolean columnHighlighter = CrosstabDefaultValues.isColumnHighlighterVisible();
  protected CrosstabTips tips;
  /**
   * getViewStyle returns this object directly, so edits made on it reach styleChanged through the
   * callback; setViewStyle swaps in a fresh copy.
   */
  protected ViewStyle defaultViewStyle;
  /**
   * The grid view bundle supplies the image, bar, annotation and page-break patterns, and the
   * crosstab bundle supplies the table and handle patterns.
   */
  private ResourceBundle gBundle;
  private ResourceBundle cBundle;    

  // method signatures used in error logging
  private static final String m_method_styleChanged =
    "styleChanged(int attributeId, String attributeName, Object oldValue, Object newValue)";
  
  private static final String m_method_updateforpropset = "updateForPropSet(BitSet bs)";
  private static final String m_method_isdrillout = "isDrillOut(int column, int row, int x, int y)";
  private static final String m_method_getgraphicimage = "getGraphicImage(int column, int row)";
  private static final String m_method_getgraphicbarratio = "getGraphicBarRatio(int column, int row)";
  private static final String m_method_setViewStyle = "void setViewStyle(ViewStyle vs)";
  private static final String m_method_isAnnotation = "isAnnotation(int column, int row, int x, int y)";
  
  //////////////////////////////////////////////////////////////////////////////
  private static class HandleInputHandler extends NullInputHandler{

    final CrosstabDatabody databody;

    HandleInputHandler(CrosstabDatabody databody){
      this.databody = databody;
    }
    
    public void mousePressed(MouseEvent e, oracle.bali.ewt.header.Header header, int item){
      if(SwingUtilities.isRightMouseButton(e)){
        header.setArmedItem(item);
        // If the item is not selected, select it.
        if(!header.getSelection().contains(item)){
          try{
            header.deselectAll();
            header.setSelection(new OneDSelection(item));
          }catch(java.beans.PropertyVetoException pv){
          }
        }
      }
    }

    public void mouseReleased(MouseEvent e, oracle.bali.ewt.header.Header header, int item){
      // -1 clears the armed item on release of any button.
      header.setArmedItem(-1);
    }
  }

  /**
   * Resets the XML delegate and the style attribute given by styleID, reinstalls the style, then
   * notifies and clears caches through propSet. It does not call updateForPropSet, so no
   * row-height, column-width or repaint request is made here.
   */
  protected void resetToDefault(int styleID){

	_viewDatabodyXML.resetToDefault();
	defaultViewStyle.resetToDefault(styleID);
	appearanceMgr.setAppearance(defaultViewStyle);

	propSet();

  }

  /**
   * A null locale falls back to getBundle's default-locale lookup; a missing bundle makes
   * getBundle throw MissingResourceException.
   */
  private void updateResourceBundle(Locale locale) {
	if(locale != null){
	   gBundle = ResourceBundle.getBundle("oracle.dss.gridView.resource.GridViewBundle", locale);
	   cBundle = ResourceBundle.getBundle("oracle.dss.crosstab.resource.CrosstabBundle", locale);
	 } else{
	   gBundle = ResourceBundle.getBundle("oracle.dss.gridView.resource.GridViewBundle");
	   cBundle = ResourceBundle.getBundle("oracle.dss.crosstab.resource.CrosstabBundle");
	   }
  }
  /**
     This method is used to detect whether the mouse event has occured on an
     annotation , or not. 
   */
  public boolean isAnnotation(int column, int row, int xVal, int yVal){
    if(column < 0){
      crosstab.getErrorHandler().log(
                                     "invalid column index",getClass().getName(),m_method_isAnnotation);
      return false;
    }
    if(row < 0){
      crosstab.getErrorHandler().log(
                                     "invalid row index",getClass().getName(),m_method_isAnnotation);
      return false;
    }
    
    // If annotation icons are not shown, the point cannot be on one
    if (!crosstab.isAnnotationIconVisible()) return false;
    
    boolean isDrillOut = false;
    Image im = null;
    boolean hasAnnotation = false; // to check if it has an annotation
    int cellHeight = 0;
    float vJust = 0;
    int startPos = 0, endPos = 0;
    
    // The annotation lookup takes the table column and row as given, with no conversion to slice
    // coordinates.
    if (null != crosstab.getGridViewModel().getGridViewDataSource().getAnnotation(column, row)){
      hasAnnotation = true;
    }
    
    ImmInsets insets = null;
    int textHeight = 0;
    int drillX = 0;
    int drillY = 0;
    
    if(hasAnnotation){
      im = crosstab.getAnnotationImage();
      cellHeight = getGrid().getRowHeight(row);
      vJust = getGrid().getCellPaintContext(column,row).getInteriorAlignmentY();
      drillX = im.getWidth(this);
      drillY = im.getHeight(this);
      ViewStyle tmp = ((GridViewAppearanceMgr)getAppearanceManager())
        .getCellAppearance(column,row);
      insets = tmp.getInsets();

        // the icon is always placed on the left of the cell
        final boolean isLeft = true;
        // The else branch runs, since isLeft is fixed to true.
        if (!isLeft){
            int columnWidth = getColumnWidth(column);
            endPos = columnWidth - insets.right ;
            startPos = endPos - drillX;
            // If a graphic image is visible, shift the icon past it
            if (null != getGraphicImage(column,row)){
                startPos -= getGraphicImage(column,row).getWidth(this) ;
                endPos   -= getGraphicImage(column,row).getWidth(this) ;
            }
        }else{
            startPos = insets.left;
            endPos = startPos + drillX;
            // If a graphic image is visible, shift the icon past it
            if (null != getGraphicImage(column,row)){
                // The icon starts one pixel past the image: with a left inset of 3, an image width
                // of 16 and an icon width of 12, the span is x 20 to 32.
                startPos += getGraphicImage(column,row).getWidth(this) + 1;
                endPos   += getGraphicImage(column,row).getWidth(this) + 1;
            }
        }
      Font f = tmp.getFont();
      if(f == null)
        f = this.getFont();
      if(f != null)
        textHeight = this.getFontMetrics(f).getHeight(); 

        // really need to redo this in terms of text painter
        // if the text height is greater than the row height,
        // lets use the text height
        if(cellHeight < textHeight)
            cellHeight = textHeight;
        // The vertical test matches isDrillOut, but uses the annotation icon's height.
        int posY = (int)(yVal - ((cellHeight - insets.top - insets.bottom - textHeight) * vJust + (textHeight-drillY)/2)) - insets.top;
        
        isDrillOut = 
            xVal >= startPos &&
            xVal <= endPos &&
            posY >=0  &&
            posY <= drillY;
    }
    return isDrillOut;
  }

  ////////////////////////////////////////////////////////////////////////////////

  protected PivotGrid.PivotGridGrid createPivotGridGrid(oracle.bali.ewt.model.TwoDModel model){
    // Supplies the crosstab-specific grid, whose scroll methods raise the crosstab's during-scroll
    // flag and whose accessibility uses crosstab labels.
    return new CrosstabPivotGridGrid(this, model);
  }

  public static class CrosstabPivotGridGrid extends PivotGrid.PivotGridGrid{

    final CrosstabDatabody databody;

    public CrosstabPivotGridGrid(CrosstabDatabody databody, oracle.bali.ewt.model.TwoDModel model){
      super(databody, model);
      this.databody = databody;
    }

    /**
     * The during-scroll flag is set only around the superclass scroll, and each of the three
     * scroll methods brackets it the same way; the null check skips the flag when crosstab is
     * unset.
     */
    public void scrollColumnIntoView(int index){
      if(databody.crosstab!=null)
      databody.crosstab.setDuringScroll(true);
      super.scrollColumnIntoView(index);
      if(databody.crosstab!=null)
      databody.crosstab.setDuringScroll(false);
    }
    
    public void scrollRowIntoView(int index){
      if(databody.crosstab!=null)
      databody.crosstab.setDuringScroll(true);
      super.scrollRowIntoView(index);
      if(databody.crosstab!=null)
      databody.crosstab.setDuringScroll(false);
    }
    
    public void scrollCellIntoView(int indexX, int indexY){
      if(databody.crosstab!=null)
      databody.crosstab.setDuringScroll(true);
      super.scrollCellIntoView(indexX, indexY);
      if(databody.crosstab!=null)
      databody.crosstab.setDuringScroll(false);
    };
    

    protected oracle.bali.ewt.grid.Grid.AccessibleGrid createAccessibleGrid(){
      return new CrosstabAccessibleGrid(this);
    }

    protected static class CrosstabAccessibleGrid extends Grid.AccessibleGrid{

      final CrosstabPivotGridGrid grid;

      public CrosstabAccessibleGrid(CrosstabPivotGridGrid grid){
        super(grid);
        this.grid = grid;
      }

      /**
       * Fills the crosstab bundle pattern with the column's long name (edge 0), the row's long
       * name (edge 1) and the base string. An out-of-range edge or slice leaves the result empty.
       */
      protected String getAccessibleNameForTable(int column, int row, Object value, String baseString){

        String result = "";
        try {
          result = java.text.MessageFormat.format(grid.databody.cBundle.getString("AccessibleNameForTable"),new String[]{(String)grid.databody.crosstab.getCrosstabModel().getDataAccess().getSliceLabel(0,column,"longName"),(String)grid.databody.crosstab.getCrosstabModel().getDataAccess().getSliceLabel(1,row,"longName"),baseString});
        } catch (EdgeOutOfRangeException e){
          ;
        } catch (SliceOutOfRangeException e){
          ;
        }
        return result;
      }
      
      /**
       * Wraps the base name in successive patterns: graphic image, graphic bar, annotation, then
       * horizontal page break. For a cell with an image and an annotation, the base goes through
       * "Graphic Image" and then "annotation 1".
       */
      protected String getAccessibleName(int column, int row,Object value){
        String result = super.getAccessibleName(column,row,value);
        
        boolean noGraphicsOrLabel = true;
        
        Image im = grid.databody.getGraphicImage(column,row);
        
        if(im != null){
          noGraphicsOrLabel = false;
          result = java.text.MessageFormat.format(grid.databody.gBundle.getString("Graphic Image"), new String[]{result});
        }

        boolean hasGraphicBar = false;
        boolean hasHPageBreak = false;

      ViewStyle tmp = ((GridViewAppearanceMgr)grid.getAppearanceManager()).getCellAppearance(column,row);
      // The instanceof test also rejects null, which leaves both flags false.
      if(tmp instanceof ViewStyle){
        hasGraphicBar = tmp.isGraphicBarVisible();
        hasHPageBreak = tmp.isHPageBreak();
      }
        // The bar pattern depends on whether an image was already added to the name.
        if(hasGraphicBar){
          noGraphicsOrLabel = false;
          if(im != null){
            result = java.text.MessageFormat.format(grid.databody.gBundle.getString("Bar 1"), new String[]{result});
          } else {
            result = java.text.MessageFormat.format(grid.databody.gBundle.getString("Bar 2"), new String[]{result});
          }
        }
        
        boolean hasAnnotation = false; // to check if it has an annotation
        if (null != grid.databody.crosstab.getGridViewModel().getGridViewDataSource().getAnnotation(column, row)){
          hasAnnotation = true;
        }
        // If there is an annotation, append that text
        if(hasAnnotation){
          // "annotation 1" is used after an image or bar has been added, and "annotation 2"
          // otherwise.
          if(!noGraphicsOrLabel) {
            result = java.text.MessageFormat.format(grid.databody.gBundle.getString("annotation 1"), new String[]{result});
          } else {
            result = java.text.MessageFormat.format(grid.databody.gBundle.getString("annotation 2"), new String[]{result});
          }
        }

        if(hasHPageBreak){
          result = java.text.MessageFormat.format(grid.databody.gBundle.getString("horiz break"), new String[]{result});
        }
        
        return result;
      }
    }
  }


  ////////////////////////////////////////////////////////////////////////////////

  protected PivotGrid.PivotGridHeader createPivotGridColumnHeader(oracle.bali.ewt.model.OneDModel model){
    // Orientation 0 marks the column header and createPivotGridRowHeader passes 1; the accessible
    // header uses this value to pick edge 0 or edge 1 labels.
    return new CrosstabPivotGridHeader(this, model, 0);
  }

  protected PivotGrid.PivotGridHeader createPivotGridRowHeader(oracle.bali.ewt.model.OneDModel model){
    return new CrosstabPivotGridHeader(this, model, 1);
  }

  public static class CrosstabPivotGridHeader extends PivotGrid.PivotGridHeader{

    final CrosstabDatabody databody;
    int orientation;

    public CrosstabPivotGridHeader(CrosstabDatabody data, OneDModel model, int orient){

      super(data, model, orient);
      this.databody = data;
      orientation = orient;
      
    }

      /**
       * Uses the same during-scroll bracketing as the grid's scroll methods.
       */
      protected void scrollItemIntoView(int item){
          if(databody.crosstab!=null)
              databody.crosstab.setDuringScroll(true);
          super.scrollItemIntoView(item);
          if(databody.crosstab!=null)
              databody.crosstab.setDuringScroll(false);
      };
    
    protected oracle.bali.ewt.header.Header.AccessibleHeader createAccessibleHeader(){
      return new CrosstabAccessibleHeader(this);
    }

    public static class CrosstabAccessibleHeader extends Header.AccessibleHeader{
      final CrosstabPivotGridHeader header;
      
      public CrosstabAccessibleHeader(CrosstabPivotGridHeader header){
        super(header);
        this.header = header;
      }

      /**
       * Column headers (orientation 0) use the column's long label with the "Column Handle for"
       * pattern, and row headers use the row's label. Any other orientation uses the superclass
       * name; out-of-range items yield an empty string.
       */
      public String getAccessibleName(int item){
        String result = "";
        try {
          if(header.orientation == 0){
            result = java.text.MessageFormat.format(header.databody.cBundle.getString("Column Handle for"),new String[]{(String)header.databody.crosstab.getCrosstabModel().getDataAccess().getSliceLabel(0,item,"longName")});
          } else if(header.orientation == 1){
            result = java.text.MessageFormat.format(header.databody.cBundle.getString("Row Handle for"),new String[]{(String)header.databody.crosstab.getCrosstabModel().getDataAccess().getSliceLabel(1,item,"longName")});
          } else {
            result = super.getAccessibleName(item);
          }
        } catch (EdgeOutOfRangeException e){
          ;
        } catch (SliceOutOfRangeException e){
          ;
        }
        return result;
      }
    }
  }
  
}
