/*
 * Builds the browser markup for a grid view out of Cabo UI beans. render puts the titles, paging
 * control, the data table that a subclass produces through getViewUINode, and the footnote into
 * one flow layout. The protected helpers build the data cells, corner cell, navigation bar and
 * drill controls that subclasses use while they build that table; each data cell's value,
 * formatted text and style are first captured in a DataCellDescription. Drill menus are generated
 * as JavaScript strings, and the popup library, global labels, per-header metadata scripts, a
 * popup-menu counter and cell-edit flags are passed between calls as rendering-context properties.
 * render must call getViewUINode before generatePopupsScriptBean and getCellEditFormValue, so that
 * everything registered while the cells are built is collected into the same page.
 */
package oracle.dss.thin.laf.browser.gridView;

import java.awt.Color;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oracle.cabo.share.url.FormEncoder;
import oracle.cabo.style.CSSStyle;
import oracle.cabo.style.Style;
import oracle.cabo.style.StyleMap;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.ImageBean;
import oracle.cabo.ui.beans.RawTextBean;
import oracle.cabo.ui.beans.ScriptBean;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.form.ChoiceBean;
import oracle.cabo.ui.beans.form.FormValueBean;
import oracle.cabo.ui.beans.form.OptionBean;
import oracle.cabo.ui.beans.layout.CellFormatBean;
import oracle.cabo.ui.beans.layout.FlowLayoutBean;
import oracle.cabo.ui.beans.layout.RowLayoutBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.beans.layout.TableLayoutBean;
import oracle.cabo.ui.beans.message.MessageBoxBean;
import oracle.cabo.ui.beans.nav.LinkBean;
import oracle.cabo.ui.html.HTMLWebBean;
import oracle.cabo.ui.laf.base.xhtml.FormValueRenderer;
import oracle.cabo.ui.partial.PartialPageRendererUtils;
import oracle.dss.dataView.BaseTitleAttributes;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.dataView.managers.DrillOutLink;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.gridView.CustomAnnotationCallback;
import oracle.dss.gridView.GridView;
import oracle.dss.gridView.GridViewDefaultValues;
import oracle.dss.gridView.managers.GridViewDatabodyRuleStyles;
import oracle.dss.gridView.managers.GridViewRuleFormatter;
import oracle.dss.thin.beans.CaboUtils;
import oracle.dss.thin.beans.EventTarget;
import oracle.dss.thin.beans.FileUtils;
import oracle.dss.thin.beans.ThinRuntimeException;
import oracle.dss.thin.beans.dataView.CellBorderBean;
import oracle.dss.thin.beans.gridView.DrillOutCallback;
import oracle.dss.thin.beans.gridView.ThinGridView;
import oracle.dss.thin.beans.util.IconBean;
import oracle.dss.thin.laf.browser.dataView.CellBorderUtils;
import oracle.dss.thin.laf.browser.dataView.DataviewRenderer;
import oracle.dss.thin.laf.browser.dataView.PagingControlRenderer;
import oracle.dss.util.ColumnOutOfRangeException;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataAccess2;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataDirector2;
import oracle.dss.util.DataException;
import oracle.dss.util.DrillPathMetadata;
import oracle.dss.util.DrillTargetMetadata;
import oracle.dss.util.RowOutOfRangeException;
import oracle.dss.util.Utility;
import oracle.dss.util.xml.NoSuchPropertyException;

/**
 * Abstract renderer for ThinGridView beans. A subclass supplies the view lookup, the table body
 * and the cell value access, while cell drawing, navigation and drill menus are shared here. The
 * only instance field, m_bPrinterFriendly, is read when deciding on printable borders and
 * annotation icons.
 */
public abstract class GridViewRenderer implements Renderer 
{

    /**
     * Type selectors for addHierarchyMetadata: 0 writes each drill target's ID and 1 its label.
     * Any other value, including 2, matches neither switch case, so no item text is appended.
     */
    private static final int DRILL_MD_TYPE_ID = 0;
    private static final int DRILL_MD_TYPE_LABEL = 1;
    private static final int DRILL_MD_TYPE_PARAMS = 2;
    
    /**
     * When true, isPrintableBordersEnabled reports printable borders on IE, and createDataCell
     * hides annotation icons unless the view is set to print them. No method in this class assigns
     * it.
     */
    protected boolean m_bPrinterFriendly;
    
    /**
     * MessageFormat pattern with nine arguments. {0} is a JavaScript variable name that is
     * assigned a new object and passed first to _bi_initSelection. {1}, {2}, {5}, {6} and {7} are
     * inserted inside double quotes as strings, while {3}, {4} and {8} are inserted bare as script
     * expressions.
     */
    protected static final String INLINE_SELECTION_SCRIPT = 
        "{0}=new Object();_bi_initSelection({0},\"{1}\",\"{2}\",{3},{4},\"{5}\",\"{6}\",\"{7}\",{8});";

    /**
     * MessageFormat pattern in which the quoted '{' and '}' come out as literal braces for the
     * JavaScript function body. {4} makes the handler name unique per view, and {0} names the
     * selection object whose mouseDown flag is cleared when button 0 is released anywhere in the
     * document.
     */
    protected static final String MOZILLA_EXTRA_SELECTION_SCRIPT = 
        "document.addEventListener(\"mouseup\", handleDocumentMouseUp_{4}, true);" +
        "function handleDocumentMouseUp_{4}(evt) '{'" +
        "if(evt.button==0) {0}.mouseDown=false;'}'";
        
    /**
     * Mouse-over handler patterns for column headers, row headers and data cells; {0} is the
     * selection object. The axis that a header does not cover is filled with -1, so the column
     * form passes row -1 and the row form passes column -1. Returning true lets the browser
     * continue its default handling.
     */
    protected static final String COL_ON_MOUSE_OVER = "_bi_handleMouseDrag(event,{0},-1,{1});return true;";
    protected static final String ROW_ON_MOUSE_OVER = "_bi_handleMouseDrag(event,{0},{1},-1);return true;";
    protected static final String CELL_ON_MOUSE_OVER = "_bi_handleMouseDrag(event,{0},{1},{2});return true;";
    
    /**
     * Mouse-down counterparts of the mouse-over patterns. Returning false cancels the browser's
     * default action on the element while the selection is handled by script.
     */
    protected static final String COL_ON_MOUSE_DOWN = "_bi_handleMouseDown(event,{0},-1,{1});return false;";
    protected static final String ROW_ON_MOUSE_DOWN = "_bi_handleMouseDown(event,{0},{1},-1);return false;";
    protected static final String CELL_ON_MOUSE_DOWN = "_bi_handleMouseDown(event,{0},{1},{2});return false;";
    /**
     * Mozilla variant of the cell mouse-down pattern. The doubled quotes become single quotes
     * after MessageFormat, and the default action is kept only when the target is an INPUT
     * element, so an editable cell's text field can still take the click.
     */
    protected static final String CELL_ON_MOUSE_DOWN_MOZILLA = "_bi_handleMouseDown(event,{0},{1},{2});if(event.target.tagName==''INPUT'')return true;else return false;";
    
    /**
     * Key handler pattern for data cells, taking the same selection object, row and column
     * arguments as the mouse patterns.
     */
    protected static final String CELL_ON_KEY_PRESS = "_bi_handleKeyUp(event,{0},{1},{2});return true;";

    /**
     * Wraps a drill submit script so that it runs only for key code 13 (Enter). When document.all
     * exists the key code is read from window.event, otherwise from the handler's event argument.
     * On Enter the suffix returns false; any other key returns true.
     */
    private static final String DRILL_KEYPRESS_PREFIX = "var kc;if(document.all){kc=window.event.keyCode;}else{kc=event.keyCode} if(kc==13){";
    private static final String DRILL_KEYPRESS_SUFFIX = "return false;}return true;";

    /**
     * Rendering-context property keys shared across calls in one request. DRILL_LIB holds the
     * popup-menu library ScriptBean and DRILL_SCRIPTS a HashMap of metadata scripts keyed by
     * variable name. DRILL_GLOBALS_SCRIPT holds the label and image-cache script text, and
     * DRILL_GLOBALS_SCRIPT_RENDERED a Boolean marking that the globals were already emitted.
     */
    public static final String DRILL_LIB = "drillLib";
    public static final String DRILL_SCRIPTS = "drillScripts";
    public static final String DRILL_GLOBALS_SCRIPT = "drillGlobals";
    public static final String DRILL_GLOBALS_SCRIPT_RENDERED = "drillGlobalsRendered";
    
    /**
     * Rendering-context key of the Integer counter that gives each popup menu a distinct name
     * within the page.
     */
    private static final String POPUP_MENU_COUNT = "popupMenuCount";

    /**
     * Suffix appended to a bean name to form the rendering-context key that records an editable
     * cell for that bean.
     */
    private static final String GRIDVIEW_EDIT = "Edit";
    
    public GridViewRenderer() {}

    /**
     * Returns the grid view bean for the node. render calls it first and uses the result for every
     * later step.
     */
    public abstract ThinGridView getGridView(RenderingContext context, UINode node);

    /**
     * Builds the data table for a view that has data. render calls it only when at least one edge
     * has a non-zero extent, and parentFormName is null unless the view is enabled and the context
     * supports navigation or editing.
     */
    public abstract UINode getViewUINode(RenderingContext context, 
                                         UINode node, 
                                         ThinGridView gridView, 
                                         String parentFormName,
                                         boolean virtualFonts, 
                                         String fontFamilyValue,
                                         boolean readOnly, 
                                         boolean readWrite
                                         ) throws DataException;

    /**
     * Returns one value of a data cell. In this class key is one of "dataFormatted",
     * "dataUnformatted", "dataAnnotation" or "dataRatio", and groupSort is the cell's isGroupSort
     * result. The row offset comes before the column offset.
     */
    public abstract Object getValue(RenderingContext context, 
                                    ThinGridView gridView, 
                                    int rowOffset,
                                    int columnOffset,
                                    String key, 
                                    boolean groupSort) 
        throws ColumnOutOfRangeException, RowOutOfRangeException;

    /**
     * Creates the outer table element for the grid. It applies browser-specific border and
     * spacing, an optional thin black border in printable mode, and the view's HTML cell padding
     * and width when these are set.
     */
    protected TableLayoutBean createGridViewTable(RenderingContext context, 
                                                    UINode node, 
                                                    ThinGridView gridView, 
                                                    String summary)
    {
        TableLayoutBean table = new TableLayoutBean();
        table.setSummary(summary);
        // In Netscape the border is either a real HTML border (width 1, spacing 0) or, with
        // Netscape borders off, one pixel of cell spacing over a zero border. Other browsers get
        // zero spacing and no HTML border setting.
        if (CaboUtils.isNetscape(context))
        {
            if (gridView.isNetscapeBordersEnabled())
            {
                table.setBorderWidth(1);
                table.setCellSpacing(0);
            }
            else
            {
                table.setBorderWidth(0);
                table.setCellSpacing(1);
            }   
        }
        else
        {
            table.setCellSpacing(0);
        }
    
        // Printable borders draw a 1px solid black border around the whole table through an inline
        // style.
        if ( isPrintableBordersEnabled(context, gridView) )
        {
            CSSStyle style = new CSSStyle();
            style.setProperty("border", "1px solid #000000");
            table.setInlineStyle(style);
        }
        
        Integer htmlTableCellPadding;
        // Padding and width are applied only when the view defines them; otherwise the table keeps
        // the bean's defaults.
        if ((htmlTableCellPadding=gridView.getHTMLTableCellPadding())!=null)
            table.setCellPadding(htmlTableCellPadding);
        String tableWidth;
        if ((tableWidth=gridView.getHTMLTableWidth())!=null)
        { 
            // With Netscape borders off, render wraps this table in an outer table that takes the
            // configured width, so the inner table is set to fill it at 100%.
            if (CaboUtils.isNetscape(context) && !gridView.isNetscapeBordersEnabled())
                table.setWidth("100%");
            else
                table.setWidth(tableWidth);
        }
        return table;
    }

    /**
     * Render the Grid View.  Delegates the rendering of the view itself to getViewUINode.
     * @param context The rendering context.
     * @param node The node to be rendered.
     * @throws IOException On a write error.
     */
    public void render(RenderingContext context, UINode node) throws IOException
    {
        // The view is fetched before the try block so that the catch clause can read the error
        // resource from it.
        ThinGridView gridView = getGridView(context, node);
        boolean suppressMonospace = false;
        
        // the monospace font face is suppressed for CJK locales
        if(CaboUtils.isLocaleCJK(gridView.getLocale()) && gridView.getSuppressFontName() == 1)
            suppressMonospace = true;
      
        try
        {
            // If not visible, return 
            if ( !gridView.isVisible() )
            {
                return;
            }
                    
            // Preliminary check for an export operation 
            Object bi_needExport = context.getProperty("http://xmlns.oracle.com/bibeans","bi_NeedExport");
            // An export is started only when the bi_NeedExport property is a Boolean true, and
            // only when the view's Excel HTML export is not yet initialised.
            if ( bi_needExport instanceof Boolean && ((Boolean)bi_needExport).booleanValue() && !gridView.isExcelHTMLInit() )
            {
                gridView.initExcelHTMLExport(context);
            }

            //
            // Grab the data
            //
            boolean isDataMissing = false;
            // The extents are read directly from the model's data access; a DataException here is
            // converted at the end of the method.
            DataAccess da = gridView.getModel().getDataAccess();
            // Edge 0 is read as the column edge and edge 1 as the row edge throughout this class.
            int columns = da.getEdgeExtent(0);
            int rows = da.getEdgeExtent(1);
            da.getLayerCount(0);
            da.getLayerCount(1);
            // The no-data message replaces the table only when both extents are zero; a view with
            // rows but no columns still goes to getViewUINode.
            if ( columns == 0 && rows == 0 )
            {
                isDataMissing = true;
            }
            
            //#### Get the parent form name, if needed
            String parentFormName = null;
            // readOnly and readWrite describe what the rendering context allows, namely navigation
            // and editing, and are not view properties. Both are forwarded to getViewUINode, and
            // readOnly also gates the paging control.
            boolean readOnly = CaboUtils.supportsNavigation(context);
            boolean readWrite = CaboUtils.supportsEditing(context);
            if ( gridView.isEnabled() && (readOnly || readWrite) )  
            {
                // A parent form is looked up only when the grid can post events. When
                // renderParentFormNull returns true, render returns without building the view.
                parentFormName = CaboUtils.getParentFormName(context, node);

                if ( CaboUtils.renderParentFormNull(context, node, parentFormName,gridView) )
                    return;
            }

            //determine fontface that is to be rendered on browser
            boolean virtualFontsEnabled = CaboUtils.isVirtualFontsEnabled(context, gridView.getLocale());
            // Font settings are resolved once here and passed to every title table and to the data
            // table, so all parts share the same family and virtual-font choice.
            String fontFamilyValue = CaboUtils.getDefaultFontFamily(context);

            String htmlTableWidth = gridView.getHTMLTableWidth();

            // Titles, subtitle and footnote use the configured HTML width, or 100% when none is
            // set; the Netscape wrapper further down uses only an explicitly configured width.
            String dataviewTableWidth = htmlTableWidth;
            if ( dataviewTableWidth == null ) 
                dataviewTableWidth = new String("100%");
            
            //#### Render the top component of the View:
            // dataviewTitle, dataviewSubtitle, inlineMessage (if enabled), paging control (if enabled)
            
            // dataview title at top
            TableLayoutBean title = null;
            
            // Each of the title, subtitle and footnote is built here only when the view does not
            // show it externally; otherwise its variable stays null.
            if ( !gridView.isExternalTitleVisible( ) )
                title = DataviewRenderer.getTitleTable(context, 
                                                       (BaseTitleAttributes)gridView.getDataviewTitle(), 
                                                       virtualFontsEnabled, fontFamilyValue,
                                                       dataviewTableWidth, suppressMonospace);
 
            // subtitle below the title
            TableLayoutBean subtitle = null;
            if ( !gridView.isExternalSubtitleVisible( ) )
            {
                subtitle = DataviewRenderer.getTitleTable(context, 
                                                          (BaseTitleAttributes)gridView.getDataviewSubtitle(), 
                                                          virtualFontsEnabled, fontFamilyValue,
                                                          dataviewTableWidth, suppressMonospace);
            }

            // the foot note, rendered below the view
            TableLayoutBean footnote = null;
            if ( !gridView.isExternalFootnoteVisible( ) )
            {
                footnote =
                    DataviewRenderer.getTitleTable(context, 
                                                   (BaseTitleAttributes)gridView.getDataviewFootnote(), 
                                                   virtualFontsEnabled, fontFamilyValue,
                                                   dataviewTableWidth, suppressMonospace);
            }
            
            // inline message rendered top or bottom depending or placement
            MutableUINode inlineMessage = 
                DataviewRenderer.getInlineMessage(context, gridView);
            
            // paging control rendered top or bottom depending or placement
            TableLayoutBean pagingControl = null;
            
            if ( gridView.isPagingControlVisible() )
            {
                // The paging control is shown whenever it is visible, but it is interactive only
                // when the view is enabled, the context supports navigation and the control itself
                // is enabled.
                boolean pagingControlEnabled = false;
                if ( gridView.isEnabled() && readOnly )
                    pagingControlEnabled = gridView.getPagingControl().isEnabled();
                
                // The paging control gets the parent form name, which stays null when the view
                // cannot post.
                pagingControl = PagingControlRenderer.getPagingControlUINode(
                                        context, 
                                        gridView,
                                        gridView.getModel(),
                                        parentFormName,
                                        pagingControlEnabled,
                                        gridView.getPagingControl().getViewStyle(), 
                                        virtualFontsEnabled, fontFamilyValue );
            }

            //#### Render the view component
            // if needed, add message for noData condition
            UINode dataTable = null;
            // An "info" message box shows the localized noData resource in place of the table.
            if ( isDataMissing ) //no data available
                dataTable = new MessageBoxBean("info", gridView.getResourceString("noData"));
            else
            {
                dataTable = getViewUINode(context, node, gridView, parentFormName,
                  virtualFontsEnabled,
                  fontFamilyValue,
                  readOnly,
                  readWrite);

                // Netscape without native borders gets an extra one-cell table styled OraTable
                // around the data table; its border, spacing and padding are zero, so only the
                // style class frames the data.
                if (CaboUtils.isNetscape(context) && !gridView.isNetscapeBordersEnabled())
                {
                    // Wrap table in another table to provide a border in Netscape
                    TableLayoutBean tl = new TableLayoutBean();
                    tl.setBorderWidth(0);
                    tl.setCellSpacing(0);
                    tl.setCellPadding(0);

                    if ( htmlTableWidth != null ) 
                        tl.setWidth(htmlTableWidth); 

                    RowLayoutBean row = new RowLayoutBean();
                    CellFormatBean cb = new CellFormatBean();
                    cb.addIndexedChild(dataTable);
                    cb.setStyleClass("OraTable");
                    row.addIndexedChild(cb);
                    tl.addIndexedChild(row);
                    dataTable = tl;
                }
            } 

            // The flow collects, in this order, any pending popup scripts, the IE popup iframes
            // and drill library, the top controls, the data table and the footnote.
            FlowLayoutBean flow = new FlowLayoutBean();
            
            // The pending scripts are collected after getViewUINode because the drill globals and
            // metadata that generatePopupsScriptBean emits are registered in the rendering context
            // while the cells are built.
            ScriptBean popupScriptBean;
 
            // render the drill popup script
            if ((popupScriptBean = generatePopupsScriptBean(context)) != null )
                flow.addIndexedChild( popupScriptBean );

            // render the drill script library
            ScriptBean drillLibScriptBean = (ScriptBean)CaboUtils.getRenderingProperty(
                                        context, DRILL_LIB);

            // In this class, createDataCell and getDrillImage store the library under DRILL_LIB
            // when they prepare drill popups, so the library and iframes appear only after such a
            // drill was built.
            if ( drillLibScriptBean != null )
            {
                // On IE 5.5 and later, three hidden iframes with the fixed ids _bi_popup_iframe0
                // to _bi_popup_iframe2 are added to the document, each starting with the
                // transparent image as its source.
                if (CaboUtils.isIE_5_5_Plus(context))
                {
                    // popup iframes need to be in the document
                    HTMLWebBean iframe0 = new HTMLWebBean("IFRAME");
                    iframe0.setHTMLAttributeValue( "src", 
                                                   FileUtils.getImageBaseURI(context)+"bi/t.gif");
                    iframe0.setHTMLAttributeValue( "style", "display:none");
                    iframe0.setHTMLAttributeValue( "id", "_bi_popup_iframe0");
                    flow.addIndexedChild(iframe0);

                    HTMLWebBean iframe1 = new HTMLWebBean("IFRAME");
                    iframe1.setHTMLAttributeValue( "src", 
                                                   FileUtils.getImageBaseURI(context)+"bi/t.gif");
                    iframe1.setHTMLAttributeValue( "style", "display:none");
                    iframe1.setHTMLAttributeValue( "id", "_bi_popup_iframe1");
                    flow.addIndexedChild(iframe1);

                    HTMLWebBean iframe2 = new HTMLWebBean("IFRAME");
                    iframe2.setHTMLAttributeValue( "src", 
                                                   FileUtils.getImageBaseURI(context)+"bi/t.gif");
                    iframe2.setHTMLAttributeValue( "style", "display:none");
                    iframe2.setHTMLAttributeValue( "id", "_bi_popup_iframe2");
                    flow.addIndexedChild(iframe2);                  
                }  
                flow.addIndexedChild(drillLibScriptBean);
            }

            // layout the upper portion 
            DataviewRenderer.layoutTopViewControls(gridView, flow, title, subtitle, inlineMessage, pagingControl);
            
            // layout the component itself
            DataviewRenderer.layoutUINode(flow, dataTable);

            // render the foot note
            if ( footnote != null )
            {
                 DataviewRenderer.layoutClearSeparator(flow, 5);
                 DataviewRenderer.layoutUINode(flow, footnote);
            }

            // In an editable facet the node's own ID replaces the bean name as the flow's ID.
            String beanName = gridView.getThinBeanName();
            if (CaboUtils.isEditableFacet(context))
                beanName = node.getID();
            flow.setID(beanName);
            
            // A FormValueBean stored under the bean name through setCellEditFormValue is added as
            // the last child of the flow. Reading it after getViewUINode lets the table builder
            // store it first.
            FormValueBean fvb = getCellEditFormValue(context, gridView.getThinBeanName());
            if (fvb != null)
                flow.addIndexedChild(fvb);
            
            // Nothing in this method writes output before this call, so the early returns above
            // leave the view unwritten.
            flow.render(context); 

        }
        catch ( DataException ex )
        {
            // Any DataException from the model or from getViewUINode is reported as a
            // ThinRuntimeException with the resource key 19005.
            String msg = gridView.getResourceString("19005");
            throw new ThinRuntimeException("19005", msg, ex);
        }       
    }

    /**
     * Maps the numeric alignment to a CSS text-align: 2 gives left, 4 right and 0 center. Any
     * other value returns an empty style, not null.
     */
    protected CSSStyle getTextAlignStyle(int textAlign)
    {
        CSSStyle textAlignStyle = new CSSStyle();
        switch (textAlign)
        {
            case 2:
                textAlignStyle.setProperty("text-align", "left");
                break;
            case 4:
                textAlignStyle.setProperty("text-align", "right");
                break;
            case 0:
                textAlignStyle.setProperty("text-align", "center");
                break;
            default:
                break;
        }
        return textAlignStyle;
    }

    /**
     * Picks one of four style classes from the banding setting and the value type. When banding is
     * 1 the cell is banded if the column argument is odd, and when banding is 2 if the row
     * argument is odd. Nulls and Numbers get the OraBIDatabody classes and other values the Text
     * classes; for example banding 1, column 3 and a String value give OraBIDatabodyTextBand.
     */
    public static String getDatabodyCellStyle(RenderingContext context, 
                                              ThinGridView gridView,
                                              int column, 
                                              int row,
                                              Object rawValue)
    {
        boolean column_banding_affirmative = false;
        boolean column_banded = (gridView.getBanding() == 2);
        boolean row_banded = (gridView.getBanding() == 1);
        
        if ( !column_banded && row_banded )
        {
            if ( column % 2 != 0 )
            {
                column_banding_affirmative = true;
            }
        }
        else if ( column_banded && !row_banded )
        {
            if ( row % 2 != 0 )
            {
                column_banding_affirmative = true;
            }
        }
        else if ( column_banded && row_banded ) 
        {
            boolean column_odd_current_value = (column % 2 != 0);
            boolean row_odd_current_value = ( row % 2 != 0);
            
            if ( column_odd_current_value || row_odd_current_value )
            {
                if ( column_odd_current_value != row_odd_current_value ) 
                {
                    column_banding_affirmative = true;
                }               
            }
        }
        
        String style = null;
        if ( !column_banding_affirmative )
        {
            // A missing value is styled as numeric, not as text.
            if ( (rawValue == null) || (rawValue instanceof Number) )
            {
                style = "OraBIDatabody";
            }
            else
            {
                style = "OraBIDatabodyText";
            }
        }
        else
        {
            if ( (rawValue == null) || (rawValue instanceof Number) )
            {
                style = "OraBIDatabodyBand";
            }
            else
            {
                style = "OraBIDatabodyTextBand";
            }
        }
            
        return style;
    }

    /**
     * Gets the style for the grid based on the grid lines and text alignment
     * specified by the view.
     * @param context The rendering context.
     * @param gridView The view.
     * @param cellViewStyle The view style, which contains information about the cell's rawValue.
     * @param virtualFonts whether virtual fonts are enabled
     * @return CSSStyle The style.
     */
    public CSSStyle getGridStyle( RenderingContext context, ThinGridView gridView,
                                  ViewStyle cellViewStyle, boolean virtualFonts,
                                    String fontFamilyValue, 
                                    boolean suppressMonospace )
    {
        // Starts from the cell's inline style built from its ViewStyle and then overrides borders
        // for the grid lines. The result can be null when generateInlineStyle returns null and
        // both grid lines are visible in the default color.
        final String style_string = "border-";
        
        boolean printable_borders_enabled = isPrintableBordersEnabled(context, gridView);
            
        CSSStyle gridStyle = DataviewRenderer.generateInlineStyle(context, cellViewStyle, virtualFonts, 
                                  fontFamilyValue, 
                                  printable_borders_enabled, suppressMonospace);
        // user supplied border color
        if (gridView.isHGridVisible() || gridView.isVGridVisible() )
        {
            Color gridColor = gridView.getGridColor();
            // A grid color equal to the default RGB is dropped, so border-color is written only
            // for a non-default color.
            if (gridColor != null && gridColor.getRGB() == GridViewDefaultValues.getGridColor())
                gridColor = null;
            
            if (gridColor != null)
            {
                if (gridStyle == null)
                    gridStyle = new CSSStyle();
                gridStyle.setProperty(style_string+"color", CaboUtils.getColorValue(gridColor));
            }
        }

        // Hiding horizontal lines removes each cell's bottom border, and its top border too when
        // printable borders are on; hiding vertical lines does the same for the right and left
        // borders.
        if ( !gridView.isHGridVisible())
        {
            if ( gridStyle == null )
                gridStyle = new CSSStyle();
            gridStyle.setProperty("border-bottom", "none");           
            if (printable_borders_enabled)
                gridStyle.setProperty("border-top", "none");
        }

        if ( !gridView.isVGridVisible() )
        {
            if ( gridStyle == null )
                gridStyle = new CSSStyle();
            gridStyle.setProperty("border-right", "none");
            if (printable_borders_enabled)
                gridStyle.setProperty("border-left", "none");
        }
        
        return gridStyle;
    }

   /**
     * Computes the data cell descriptions of one column of the block and
     * returns the largest numeric character offset found in that column.
     *
     * @param startColumn The first column of the block.
     * @param column The column to describe.
     * @param startRow The first row.
     * @param endRow The end row (exclusive).
     */
    public ColumnDescription populateDataCellDescriptions(RenderingContext context,
                                                     ThinGridView gridView,
                                                     GridViewRuleFormatter gridViewFormatManager, 
                                                     GridViewDatabodyRuleStyles gridViewDatabodyRuleStyles,
                                                     int startColumn,
                                                     int column, 
                                                     int startRow, 
                                                     int endRow, 
                                                     int[] slices, 
                                                     DataCellDescription[][] dataCellDescription) 
                                                     throws DataException
    {
        // Fills one column of the block, indexed [column - startColumn][row - startRow], and wraps
        // the largest numeric character offset of that column in a ColumnDescription. For example
        // startColumn 4, column 6 and rows 10 to 15 (exclusive) fill entries [2][0] to [2][4];
        // offsets 0, 2 and 1 give a maximum of 2.
        int maxCharOffsetOfColumn=0;
        int charOffsetOfThisCell=0;
        for (int row = startRow; row < endRow; ++row)
        {
            // The offset is always requested here (last argument true), so that createDataCell can
            // later pad each cell to the column maximum.
            dataCellDescription[column-startColumn][row-startRow]= this.getDataCellDescription(
                                                                                         context, 
                                                                                         gridView, 
                                                                                         gridViewFormatManager, 
                                                                                         gridViewDatabodyRuleStyles,
                                                                                         column,
                                                                                         row, 
                                                                                         slices, 
                                                                                         true);
            
            // Cells whose value is not a Number report an offset of 0, so they never raise the
            // column maximum.
            charOffsetOfThisCell=dataCellDescription[column-startColumn][row-startRow].getNumericCharOffset();
            
            if (charOffsetOfThisCell>maxCharOffsetOfColumn) maxCharOffsetOfColumn=charOffsetOfThisCell;
        }
        ColumnDescription colDescription=new ColumnDescription(maxCharOffsetOfColumn);
        
        return colDescription;
    }
    
    /**
     * Retrieve data for the data cell, apply the formatting on the data and 
     * store these in DataCellDescription which can be used to render data cells.
     * 
     * @param context 
     * @param gridView instance of the grid view
     * @param gridViewFormatManager format manager (for formatted data)
     * @param gridViewDatabodyRuleStyles style manager (for style info)
     * @param column column offset of the cell
     * @param row row offset of the cell
     * @return DataCellDescription object that identifies a data cell and has raw value,
     * the formatted value and style
     * @throws DataException
     */
    public DataCellDescription getDataCellDescription(RenderingContext context, 
                                                   ThinGridView gridView, 
                                                   GridViewRuleFormatter gridViewFormatManager, 
                                                   GridViewDatabodyRuleStyles gridViewDatabodyRuleStyles,
                                                   int column, 
                                                   int row, 
                                                   int [] slices,
                                                   boolean getNumericCharOffset)
                                                throws DataException
    {
       Object formattedValue = null;
       Object rawValue = null;
       
       // needFormatting starts true and is cleared only when the source returned a formatted value
       // that the rule formatter does not report as UI-formatted.
       boolean needFormatting=true;
       
       // isGroupSort returns false in this class. The flag is passed to each getValue call and
       // stored in the description, and createDataCell turns drilling off for cells where it is
       // set.
       boolean groupSort = isGroupSort(gridView, row, column);
       // The source's formatted value is preferred. Local formatting runs only when none came back
       // and a raw value exists.
       // (A number or date format the user made for the cell is applied over the source's value.)
       if ( gridView.isDataFormattedSupported() )
       {
           formattedValue = getValue(context, gridView, row, column, "dataFormatted", groupSort);
           if (formattedValue!=null && !gridViewFormatManager.isUIFormatted(gridView, formattedValue, column, row)) needFormatting=false;
       }
       // Without unformatted support the formatted value is also used as the raw value, so the
       // instanceof checks below see whatever type the source returned.
       if ( gridView.isDataUnformattedSupported() )
           rawValue = getValue(context, gridView, row, column, "dataUnformatted", groupSort);
        else
           rawValue=formattedValue;
       
       // Local formatting uses the view format, the slices and the cell position. A null raw value
       // leaves formattedValue as fetched, which may itself be null.
       if (needFormatting && rawValue!=null)
       {
           formattedValue=gridViewFormatManager.formatDataValue(gridView, rawValue, column, row, slices, gridView.getViewFormat());   
       }
               
       // The style rules receive the raw value, so this step runs after the raw value is known.
       ViewStyle cellViewStyle = gridViewDatabodyRuleStyles.getDataStyle( gridView,
           rawValue,
           gridView.getDatabody().getViewStyle(),
           row,
           column,
           slices );

       int charOffsetNumber=0;
       
       // The character offset is computed only for numeric raw values that have formatted text,
       // and only when requested; otherwise it stays 0.
       if (rawValue instanceof Number && formattedValue != null && getNumericCharOffset)
       {
           charOffsetNumber=getNumericCharOffset(formattedValue.toString());
       }
       
       return new DataCellDescription (rawValue, formattedValue, null, cellViewStyle, charOffsetNumber, groupSort);
    }

    /**
     * Counts the non-digit characters at the end of the value string. The first
     * character of the string is never counted.
     * 
     * @param valueString
     * @return the number of trailing characters, after the first character, that are not between 0 and 9
     */
    protected int getNumericCharOffset(String valueString)
    {
        // Counts from the last character backwards and stops at the first digit; index 0 is never
        // examined. For example "1,234 kr" gives 3 (r, k and the space), "12%" gives 1, and any
        // one-character string gives 0.
        int charLength=valueString.length();
        int index=0;
        char currentChar=0;
        int charOffset=0;
        for (index=charLength-1;index>0;--index)
        {
           currentChar=valueString.charAt(index);
           if (currentChar<'0' || currentChar>'9') ++charOffset;
           else break;
        }
        
        return charOffset;
    }

    /**
     * Returns the view's size setting. In this class 0 is treated as the normal size and any other
     * value as small.
     */
    protected int _getGridViewSize(ThinGridView gridView) 
    {
        return gridView._getGridViewSize();
    }
    
    /**
     * For small GridViews, deduce the style class name with a "small" 
     * suffix added.
     * @param gridView The GridView.
     * @param styleClassName The name to add to.
     * @return String The actual style class name.
     */
    protected String _getStyleClassName(ThinGridView gridView, String styleClassName)
    {
        // Example: size 0 returns "OraBIDatabody" unchanged, while any non-zero size returns
        // "OraBIDatabody_small".
        String suffix = "";

        int gridSize = _getGridViewSize(gridView);
        
        // If this is a small grid view get the small version of the style for each cell...
        if ( gridSize != 0 ) 
        {
            suffix = "_small";
        }
        else
        {
            return styleClassName;
        }

        return styleClassName + suffix;
    }

    //Adds an inline style to get the icon to vertically align
    //properly in some browsers
    protected void configureImageAlignment(RenderingContext context, 
                                              ImageBean image, 
                                              boolean editable)
    {
        // Editable cells and Mozilla get vertical-align bottom. Netscape, and other non-Mozilla
        // browsers showing a read-only cell, also get left horizontal alignment; Mozilla never
        // gets left alignment.
        if (editable)
        {
            CSSStyle style = new CSSStyle();
            style.setProperty("vertical-align", "bottom");
            image.setInlineStyle(style);   
        }
        else if (CaboUtils.isMozilla(context))
        {
            CSSStyle style = new CSSStyle();
            style.setProperty("vertical-align", "bottom");
            image.setInlineStyle(style);   
        }
            
        if (CaboUtils.isNetscape(context))
        {
            image.setHAlign("left");
        }
        else if (!CaboUtils.isMozilla(context) && !editable)
        {
            image.setHAlign("left");
        }
    }
              
    /**
     * Builds one data-body cell. Its value and style come from the precomputed DataCellDescription
     * when one is given, otherwise they are fetched now. The content is a text input when editing
     * applies, a line break for empty text, or styled text padded to the column's numeric
     * alignment. Drill-out popups, graphic-image drills, annotations, computed borders and an
     * optional graphic bar are then attached in a fixed order.
     */
    public CellFormatBean createDataCell(RenderingContext context,
                                         ThinGridView gridView,
                                         String formName,
                                         int startRow, 
                                         int currRow, 
                                         int startColumn,
                                         int currColumn, 
                                         int[] rowSlice,
                                         String headers,
                                         boolean virtualFonts, 
                                         String fontFamilyValue, 
                                         boolean drillEnabled,
                                         boolean readWrite, 
                                         ColumnDescription[] columnDescription,
                                         DataCellDescription[][] dataCellDescription,
                                         boolean suppressMonospace) 
                                         throws DataException
    {
        // Cleared only for group-sort cells; while it is false, no drill image, drill popup or
        // annotation is added.
        boolean drillDownEnabled = true;
        
        Object formattedValue = null;
        Object rawValue = null;
        ViewStyle cellViewStyle = null;
        
        DataCellDescription dcd=null;
        ColumnDescription cd=null;
        
        // Both arrays are indexed relative to the block start, so they must have been filled for
        // the same startRow and startColumn. Without a column description the text is not padded.
        if (dataCellDescription!=null) dcd=dataCellDescription[currColumn-startColumn][currRow-startRow];
        if (columnDescription!=null) cd=columnDescription[currColumn-startColumn];
        
        // Without a precomputed description the numeric offset is not computed (last argument
        // false), so it stays 0.
        if (dcd==null) dcd=getDataCellDescription(context,gridView ,
                                          (GridViewRuleFormatter)gridView.getGridViewFormatManager(),
                                          (GridViewDatabodyRuleStyles)gridView.getGridViewDatabodyStyleManager(),
                                         currColumn, currRow,  rowSlice, false);
       
       formattedValue=dcd.getFormattedValue();
       rawValue=dcd.getRawValue();
       cellViewStyle=dcd.getViewStyle();
           
       CellFormatBean cfb = DataviewRenderer.createCellFormatBean(1,1);

       // An empty headers attribute is written when no header ids are given.
       if ( headers != null )
       {
          cfb.setHeaders( headers );
       }
       else
       {
          cfb.setHeaders( "" );
       }
    
       // When the style sets no word-wrap option, the cell does not wrap.
       if (cellViewStyle.isWordWrapEnabledUsed())
           cfb.setWrappingDisabled(!cellViewStyle.isWordWrapEnabled());
       else
           cfb.setWrappingDisabled(true);
           
       // The class comes from the banding rule and the value type, with the "_small" suffix for
       // small grids.
       cfb.setStyleClass(_getStyleClassName(gridView, getDatabodyCellStyle( 
                                                             context,
                                                             gridView,
                                                             currRow,
                                                             currColumn,
                                                             rawValue)));
       
        
       // set the dataText inline style
       CSSStyle gridStyle = getGridStyle(context, gridView, cellViewStyle, virtualFonts, 
                                         fontFamilyValue, 
                                         suppressMonospace);

       // Netscape's text style is built with the font settings, while other browsers use
       // generateIETextStyle on the view style alone. The result styles either the input field or
       // the text bean.
       CSSStyle textStyleInline = null;
       if ( CaboUtils.isNetscape(context) )
       {
          textStyleInline = DataviewRenderer.generateNetscapeTextStyle(context, cellViewStyle, virtualFonts,  
                                                                       fontFamilyValue, suppressMonospace );
       }
       else
       {
          textStyleInline = DataviewRenderer.generateIETextStyle(cellViewStyle); 
       }
        
       UINode dataText = null;
       RawTextBean nbspKids=null;
       boolean needImageSpacing = false;
       
       // An input field is rendered only when the context supports editing, the view is enabled
       // and allows cell editing, and the cell's edit style is 1.
       if (readWrite && gridView.isEnabled() && gridView.isCellEditingAllowed() && cellViewStyle.getCellEditStyle() == 1)
       {
           HTMLWebBean field = new HTMLWebBean("input");
           dataText = field;
           field.setHTMLAttributeValue("type", "text");
           // Field names are "bi" plus the bean name, the row, "_" and the column; for example
           // bean gv1, row 3 and column 4 give bi_gv13_4. The same name is registered with the
           // form encoder when the context has one.
           String fieldName = "bi_"+gridView.getThinBeanName()+currRow+"_"+currColumn;
           field.setHTMLAttributeValue("name", fieldName);
        
           FormEncoder encoder = context.getFormEncoder();
           if (encoder != null)
               encoder.registerFormParameter(fieldName);
           
           // The field shows the raw value formatted for the view's locale. When there is no raw
           // value it shows the formatted text, and when both are null it shows an empty string.
           Object value;
           if (rawValue == null)
               value = formattedValue;
           else
               value = ThinGridView.formatRawValue(gridView, rawValue, gridView.getLocale());
           
           if (value == null)
               field.setHTMLAttributeValue("value", "");
           else
               field.setHTMLAttributeValue("value", value);
               
           field.setHTMLAttributeValue("size", new Integer(gridView.getHTMLTextInputSize()));
           field.setHTMLAttributeValue("class", _getStyleClassName(gridView, "OraBIFieldNumber"));
           if (gridStyle == null)
               gridStyle = new CSSStyle();
           // The field's style combines the grid borders, a padding of 1 and, when present, the
           // text style.
           gridStyle.setProperty("padding", "1");
           if (textStyleInline != null)
            gridStyle = DataviewRenderer.mergeInlineStyles(gridStyle, textStyleInline);
           field.setHTMLAttributeValue("style", gridStyle.toInlineString());
           
           // Marks that an input is present, so images added later get the editable vertical
           // alignment; setCellEdit records the editable cell in the rendering context under the
           // bean name.
           needImageSpacing = true;
           setCellEdit(context, gridView.getThinBeanName());
       }
       else if (formattedValue == null || formattedValue.toString().length() == 0)
       {
           // An empty or missing value renders a br element instead of text, so the cell still has
           // content.
           dataText = new HTMLWebBean("br");
       }
       else
       {
           String text = formattedValue.toString();
           if (cd!=null)
           {
               // get the number of non-numeric characters in this dataCell
               int currCellOffset=dcd.getNumericCharOffset();
               // get the number of spaces to write, for this dataCell, to align it with the column
               int charDifferential=cd.getMaxNumericCharOffset()-currCellOffset;
               // Padding lines up the numeric part across the column. If the column's largest
               // offset is 3 and this cell's offset is 1, the text &nbsp is appended twice in a
               // RawTextBean that is added after the value.
               if (charDifferential>0)
               {
                    // pad the cell so that the numeric cells of the column line up
                    nbspKids = new RawTextBean();
                    StringBuffer pad=new StringBuffer(20);
                    for (int index1=0; index1 < charDifferential; ++index1)
                        pad.append("&nbsp");
                    
                    nbspKids.setText(pad.toString());
               }
           }
           
           dataText = new StyledTextBean();
           
           // Only String raw values are rewritten. A lone space becomes one non-breaking space;
           // otherwise two spaces in a row become a space plus a non-breaking space, and a final
           // space becomes non-breaking. For example "a  b " becomes a, space, nbsp, b, nbsp.
           if ( rawValue instanceof String )
           {
               // replace spaces with non-breaking spaces where needed so that
               // trailing spaces and runs of spaces are kept
               if (!text.equals(" "))
               {
                   int length=text.length();
                   char currChar=0;
                      
                   StringBuffer rv=new StringBuffer(length*2);
                   int index=0;
                      
                   while (index<length)
                   {
                       currChar=text.charAt(index);
                       if (currChar==' ')
                       {
                           // The index is advanced before the look-ahead, so it already points at
                           // the character after the space.
                           if (++index==length) rv.append('\u00A0');
                           else if (text.charAt(index)==' ')
                           {
                               rv.append(' ');
                               rv.append('\u00A0');
                               ++index;
                           }
                           else rv.append(' ');
                       }
                       else
                       {
                           rv.append(currChar);
                           ++index;
                       }     
                   }
                      
                   text=rv.toString();
               }
               else text="\u00A0";
           }
           ((StyledTextBean)dataText).setText(text);
           if ( textStyleInline != null)
           {
              ((StyledTextBean)dataText).setInlineStyle( textStyleInline );
           }
       }
       // The grid style is set on the cell itself, and in the editing case it has also already
       // gone into the field's style attribute.
       if ( gridStyle != null )
       {
          cfb.setInlineStyle(gridStyle);
       }
       
       ImageBean drillImage = null;
       ImageBean annotationImage = null;
       String popupScript = null;
       String popupKeyScript = null;

       // Group-sort cells get neither drilling nor annotations, because both sit inside the
       // drillDownEnabled block.
       if (dcd.isGroupSort()) drillDownEnabled=false;
       
       if ( drillDownEnabled )
       {
           // A cell whose style reports a used, non-null link list never reaches the graphic-image
           // drill below, even when that list is empty.
           if (cellViewStyle.isDrillOutLinksUsed() && cellViewStyle.getDrillOutLinks() != null)
           {
               List drillOutLinks = cellViewStyle.getDrillOutLinks();
               
               if (drillOutLinks.size() > 0)
               {
                   // The popup is built only when the view allows drilling, is enabled and the
                   // caller passed drillEnabled; otherwise the links are ignored.
                   if ( gridView.isDrillingEnabled() && gridView.isEnabled() && drillEnabled )
                   {
                       // Storing the popup library under DRILL_LIB makes render add it, together
                       // with the IE iframes, after the table is built.
                       ScriptBean bi_lib = CaboUtils.getBIPopupMenuScriptBean(context);
                       if (bi_lib != null)
                       {
                           CaboUtils.setRenderingProperty(context, GridViewRenderer.DRILL_LIB, bi_lib);
                       }
                       
                       // Header edge, layer and index are -1 while the real row and column are
                       // passed, so the script carries cell context parameters and drill-out
                       // entries only. A null result means no menu parts existed.
                       String script = generateDrillPopupScript(context,
                                                              gridView, 
                                                              formName, 
                                                              -1, -1, -1, 
                                                              currRow,currColumn,
                                                              false, 
                                                              null,
                                                              null,
                                                              null,
                                                              drillOutLinks, 
                                                              false);
                       if (script != null)
                       {
                           String keyScript = null;
                           // The Enter-key drill handler is added only for IE and Mozilla.
                           if (CaboUtils.isIE(context) || CaboUtils.isMozilla(context))
                               keyScript = generateDrillKeyPressJS(context, formName, gridView, -1, -1, -1, currRow, currColumn);

                           // Either the drill icon carries the click and key handlers, or, in the
                           // else branch, the cell text is wrapped in a link further down.
                           if (gridView.isDrillOutLinkDisplayedAsImage())
                           {
                               drillImage = new ImageBean();
                               configureImageAlignment(context, drillImage, needImageSpacing);
                               drillImage.setShortDesc(gridView.getResourceString("DrillToLink"));
                                   
                               String iconName = null;

                               // Size 0 uses the normal drill-out icon and any other size the
                               // small one; the source is set only when the icon yields a URI.
                               if ( _getGridViewSize(gridView) == 0 )
                               {
                                   iconName = "biGridViewDrillout";
                               }
                               else 
                               {
                                   iconName = "biGridViewDrilloutSmall";
                               }
                                       
                               Object imageURI = IconBean.getIconBean(context, iconName).getIcon().getImageURI(context);
                               if (imageURI != null)
                                   drillImage.setSource(imageURI.toString());
                                   
                               drillImage.setOnClick(script);
                               if (keyScript != null) drillImage.setOnKeyPress(keyScript);
                           }
                           else
                           {
                               // the cell text itself becomes the drill link
                               popupKeyScript = keyScript;
                               popupScript = script;
                           }
                       }
                   }
               }
           }
           else if (cellViewStyle.isGraphicImageIndexUsed() && cellViewStyle.getGraphicImageIndex() != -1)
           {
               // A graphic-image drill needs a configured image path for the style's index;
               // without one nothing is added.
               String imagePath = gridView.getGraphicImagePath(cellViewStyle.getGraphicImageIndex());
               
               if(imagePath != null)
               {
                   String onClick = null;
                   String drillURI = null;
                   // A URI returned by the DrillOutCallback becomes the image's link destination.
                   // Otherwise a form submit of event bi_dataDrill with bi_doType 1 and the image
                   // index is used. When the view is disabled or drillEnabled is false, the image
                   // gets neither.
                   if ( gridView.isEnabled() && drillEnabled)
                   {
                       DrillOutCallback callback = gridView.getDrillOutCallback();
                       if (callback != null)
                           drillURI = callback.getDataDrillOutURI(gridView, currRow, currColumn);
                       if (drillURI == null)
                       {
                           String[][] param = { {"source", gridView.getThinBeanName()},
                               {"event", "bi_dataDrill"},
                               {"bi_row", Integer.toString(currRow)},
                               {"bi_col",Integer.toString(currColumn)},
                               {"bi_doType", Integer.toString(1)},
                               {"bi_imgIdx", Integer.toString(cellViewStyle.getGraphicImageIndex())}}; 
   
                           onClick = CaboUtils.getOnClickSubmitFormScript(context, formName, null, null, param);
                       }
                   }
   
                   drillImage = new ImageBean();
                   configureImageAlignment(context, drillImage, needImageSpacing);
                   // The style's tooltip wins, and the DrillToDetail resource is used when there
                   // is none.
                   String desc = null;
                   if (cellViewStyle.isGraphicImageTooltipUsed())
                   {
                       desc = cellViewStyle.getGraphicImageTooltip();
                   }
                   if (desc != null)
                       drillImage.setShortDesc(desc);
                   else
                       drillImage.setShortDesc(gridView.getResourceString("DrillToDetail"));
                   // The source is the view's base image URI, or the context's image base when
                   // that is unset, followed by the image path.
                   String src = gridView.getBaseImageURI();
                   if (src == null)
                       src = FileUtils.getImageBaseURI(context);
                   drillImage.setSource(src+imagePath);
                   if(onClick!=null)
                   {
                       drillImage.setOnClick(onClick);
                   }
                   else if(drillURI!=null && drillURI.length()>0)
                   {
                       drillImage.setDestination(drillURI);
                   }
               }
           }
   
           // deal with the annotation
           Object annotation = null;

           // Annotations are fetched only when the source supports them and the icon is visible,
           // and either the icon is printed or the view is enabled and not printer-friendly.
           if ( gridView.isDataAnnotationSupported() && gridView.isAnnotationIconVisible() && 
                (gridView.isAnnotationIconPrinted() || (gridView.isEnabled() && !this.m_bPrinterFriendly))
                )
           {
              annotation = getValue(context, gridView, currRow, currColumn, "dataAnnotation", dcd.isGroupSort());
           }
           if (annotation != null)
           {
               // A CustomAnnotationCallback may replace the annotation; it receives a handle for
               // the data cell at this row and column.
               CustomAnnotationCallback callback = gridView.getCustomAnnotationCallback();
               if (callback != null)
               {
                   annotation = callback.getAnnotation(annotation, 
                                                      new DataComponentHandle(GridView.DATA_CELL,
                                                         gridView.getNameFromID(GridView.DATA_CELL), 
                                                         gridView,
                                                         currRow, 
                                                         currColumn));
               }
              
               // Starts empty, so the image source stays empty when no icon URI is found.
               String annotationIconURI = "";
               String customAnnotationGraphic = gridView.getAnnotationImagePath();
               // Without a custom graphic, IE gets the corner annotation icon and other browsers
               // the normal or small icon according to grid size. A custom graphic is appended to
               // the view's base image URI or, if that is unset, to the context's image base.
               if (customAnnotationGraphic == null || customAnnotationGraphic.length() == 0)
               {
                   if ( CaboUtils.isIE(context) ) 
                   {
                       Object imageURI = IconBean.getIconBean(context, "biGridViewCornerAnnotationIcon").getIcon().getImageURI(context);
                       if (imageURI != null)
                           annotationIconURI = imageURI.toString();
                   } 
                   else
                   {
                       String iconName = null;
                       if ( _getGridViewSize(gridView) == 0 )
                       {
                           iconName = "biGridViewAnnotationIcon";
                       }
                       else 
                       {
                           iconName = "biGridViewAnnotationSmallIcon";
                       }                
                       
                       Object imageURI = IconBean.getIconBean(context, iconName).getIcon().getImageURI(context);
                       if (imageURI != null)
                           annotationIconURI = imageURI.toString();
                   }
               }
               else
               {
                   // use custom annotation images if available
                   String url = gridView.getBaseImageURI();
                   if ( url == null )
                   {
                       annotationIconURI = FileUtils.getImageBaseURI(context)+customAnnotationGraphic;
                   }
                   else 
                   {
                       annotationIconURI = url+customAnnotationGraphic;
                   }
               }
               // Clicking the annotation icon submits event bi_dataDrill with bi_doType 2 for this
               // cell, but only when the view is enabled and drillEnabled is true.
               String annotationOnClick=null;
               if (gridView.isEnabled() && drillEnabled)
               {
                   String[][] param = { {"source", gridView.getThinBeanName()},
                   {"event", "bi_dataDrill"},
                   {"bi_row", Integer.toString(currRow)},
                   {"bi_col",Integer.toString(currColumn)},
                   {"bi_doType", Integer.toString(2)}}; 
               
                   annotationOnClick = CaboUtils.getOnClickSubmitFormScript(context, formName, null, null, param);
               }
               
               annotationImage = new ImageBean();
               String alertStr;
               
               // A String[] annotation is joined for the tooltip, with null lines turned into
               // empty ones. Lines are separated by ", " on Netscape and Mozilla and by a newline
               // elsewhere, so {"a", null, "b"} gives "a, , b" on Mozilla. Any other annotation
               // object uses toString.
               if (annotation instanceof String[])
               {
                   String[] arr = (String[])annotation;
                   StringBuffer sb = new StringBuffer();
                   for (int i = 0; i < arr.length; i++)
                   {
                       String line = arr[i];
                       if (line == null) line = "";
                       if (i != 0)
                       {
                           if ( CaboUtils.isNetscape(context) || CaboUtils.isMozilla(context))
                               sb.append(", ");
                           else
                               sb.append("\n");
                       }
                       sb.append(line);
                   }
                   alertStr = sb.toString();
               }
               else
               {
                   alertStr = annotation.toString();
               }
               annotationImage.setShortDesc(alertStr);
               annotationImage.setSource(annotationIconURI);
               if (annotationOnClick != null)
                   annotationImage.setOnClick(annotationOnClick);
           }
       }

       // make the cell spannable for ie if we have an annotation
       MutableUINode indexedNode = cfb;
       // On IE the annotation icon is placed absolutely at the cell's top left, which needs
       // position:relative on the cell. An existing inline style object is changed in place;
       // otherwise a new one is set.
       if ( annotationImage != null && CaboUtils.isIE(context) )
       {
           CSSStyle style = (CSSStyle)cfb.getInlineStyle();
           if ( style == null )
           {
               style = new CSSStyle();
               cfb.setInlineStyle(style);
           }
           style.setProperty("position", "relative"); //must set inline style of <td>
       }

       // using style classes
       if ( !CaboUtils.isNetscape(context) )
       {
           // When any border is overridden in the cell style, a CellBorderBean is nested inside
           // the cell and becomes the parent of all later content, so icons and text sit inside
           // it. Netscape never gets this element.
           if (CellBorderUtils.isAnyBorderOverridden(cellViewStyle))
           {
               CellBorderBean border = new CellBorderBean(cellViewStyle);
               border.setStyleClass("OraBIDatabodyCellBorder");
               indexedNode.addIndexedChild(border);
               indexedNode = border;
           }
       }

       boolean verticalGrid = gridView.isVGridVisible();
       boolean horizontalGrid = gridView.isHGridVisible();
       boolean printable_borders_enabled = isPrintableBordersEnabled(context, gridView);
       DataAccess da = gridView.getModel().getDataAccess();
       // Width and height of the visible block run from the start to the edge end and are capped
       // at the HTML block sizes. For example 40 columns, startColumn 30 and a column block size
       // of 25 give a width of 10.
       int blockWidth = da.getEdgeExtent(0) - startColumn;
       int blockHeight = da.getEdgeExtent(1) - startRow;
       int maxColumnCount = gridView.getHTMLColumnBlockSize();
       int maxRowCount = gridView.getHTMLRowBlockSize();
       if ( blockWidth > maxColumnCount )
       {
           blockWidth = maxColumnCount;
       }
       if ( blockHeight > maxRowCount )
       {
           blockHeight = maxRowCount;
       }

       ViewStyle vs = null;

       // Computed borders are needed only when some grid lines are hidden, so that the block's
       // outer edges still get a border. With both lines visible, vs stays null here.
       if ( !verticalGrid || !horizontalGrid )
       {
           // With horizontal lines only, a rowLen of -1 suppresses top and bottom, so just the
           // first and last columns get left and right borders. For example start column 25 and
           // width 10 border columns 25 and 34.
           if ( horizontalGrid )
           {
              // only horizontal grid lines: borders at the first and last column
              vs = getCellBorderStyle(printable_borders_enabled, 
                      currRow,currColumn,
                      -1,gridView.getStartColumn(),
                      -1, blockWidth);
           }
           else if ( verticalGrid )
           {
              // only vertical grid lines: borders at the first and last row
              vs = getCellBorderStyle(printable_borders_enabled, 
                      currRow,currColumn,
                      gridView.getStartRow(), -1,
                      blockHeight, -1);
           }
           else
           {
              // neither horizontal or vertical grids are set, then border the cell
              // according to the boundaries of the data body.
              vs = getCellBorderStyle(printable_borders_enabled, 
                      currRow,currColumn,
                      gridView.getStartRow(), gridView.getStartColumn(), 
                      blockHeight,  blockWidth);
           }

       }
              
       // If either the row headers or the column headers are hidden,
       // draw the borders the headers would otherwise provide
       boolean rowHeaderVisible = gridView.isRowHeaderVisible();
       boolean columnHeaderVisible = gridView.isColumnHeaderVisible();
       if ( !rowHeaderVisible || !columnHeaderVisible )
       {
           Color color = Color.black;
           // When vs is still null, a style is started with sides 8 and 4 set, the sides
           // getCellBorderStyle uses for the last column and the last row. Colors are set only for
           // printable borders.
           if (vs == null)
           {
               vs = new ViewStyle();
               vs.setBorderWidthUsed(8,true);
               vs.setBorderStyle(8, 1);
               vs.setBorderWidthUsed(4,true);
               vs.setBorderStyle(4, 1);
               if (printable_borders_enabled)
               {
                   vs.setBorderColor(8, color);
                   vs.setBorderColor(4, color);
               }
           }

           // The first displayed column gets side 2, the left border, when row headers are hidden.
           // The first displayed row gets side 1, the top border, when column headers are hidden.
           if ( !rowHeaderVisible && currColumn == gridView.getStartColumn() )
           {
               vs.setBorderWidthUsed(2,true);
               vs.setBorderStyle(2, 1);
               if (printable_borders_enabled)
                   vs.setBorderColor(2, color);
           }
           if ( !columnHeaderVisible && currRow == gridView.getStartRow() ) 
           {
               vs.setBorderWidthUsed(1,true);
               vs.setBorderStyle(1, 1);
               if (printable_borders_enabled)
                   vs.setBorderColor(1, color);
           }
       }

       // The computed border style is merged with the cell's existing inline style through
       // mergeInlineStyles, with true as its third argument, and then replaces it.
       if ( vs != null && CellBorderUtils.isAnyBorderOverridden(vs))
       {
           // merge with an already existing inline style
           Style inlineStyle = cfb.getInlineStyle();
           CSSStyle borderStyle = CellBorderUtils.getInlineStyle(vs);
           if (inlineStyle != null)
           {
               borderStyle = DataviewRenderer.mergeInlineStyles(borderStyle, inlineStyle, true);
           }
           cfb.setInlineStyle(borderStyle);
       }
       
       // Children are added in a fixed order: the drill image, then the annotation icon, then a
       // trailing transparent spacer, then the text or its drill link, and last the numeric
       // padding.
       if ( drillImage != null )
       {    
           indexedNode.addIndexedChild(drillImage);
       }
   
       if ( annotationImage != null )
       {
           // IE places the annotation at left 0 and top 0 of the relatively positioned cell.
           if ( CaboUtils.isIE(context) )
           {
               CSSStyle style = new CSSStyle();
               style.setProperty("position", "absolute");
               if ( CaboUtils.isIE(context) )
               {
                   style.setProperty("left", "0");
                   style.setProperty("top", "0");
               }
               annotationImage.setInlineStyle(style);

               indexedNode.addIndexedChild(annotationImage);
           }  
           else 
           {
               configureImageAlignment(context, annotationImage, needImageSpacing);
               
               // Outside IE and Netscape, a 3-pixel transparent spacer separates the drill icon
               // from the annotation icon when both are present.
               if (drillImage != null && !CaboUtils.isNetscape(context))
               {
                   //spacer between the two icons
                   ImageBean spacer = new ImageBean();
                   spacer.setSource(FileUtils.getImageBaseURI(context)+"t.gif");
                   spacer.setWidth(3);
                   indexedNode.addIndexedChild(spacer);
               }
               
               indexedNode.addIndexedChild(annotationImage);
           }
       }
         
       // The trailing spacer is 3 pixels wide, or 6 on IE when only the annotation icon is
       // present.
       int width_adjust = 3;

       if ( CaboUtils.isIE(context) )
       {
           if ( drillImage == null && annotationImage != null )
           {
               width_adjust = 6;
           }
       }
       
       if ( (drillImage != null) || (annotationImage != null) ) 
       {
           ImageBean spacer = new ImageBean();
           spacer.setSource (FileUtils.getImageBaseURI(context)+"t.gif");
           spacer.setWidth (width_adjust);
           indexedNode.addIndexedChild (spacer);
       }

       // When the cell text itself is the drill link, the text node is wrapped in a LinkBean that
       // carries the popup click handler and, if any, the Enter-key handler.
       if ( popupScript != null )
       {
           LinkBean link = new LinkBean();
           link.setOnClick(popupScript);
           if ( popupKeyScript != null )
           {
               link.setOnKeyPress(popupKeyScript);
           }
           
           link.addIndexedChild(dataText);
           indexedNode.addIndexedChild(link);
       }
       else
       {
           indexedNode.addIndexedChild(dataText);
       }
       
       if (nbspKids!=null)
       {
           indexedNode.addIndexedChild(nbspKids);
       }

       // A graphic bar is drawn only when the source supports ratios, the style shows the bar and
       // the ratio is a Float above 0; a value of any other type counts as 0.
       if ( gridView.isDataRatioSupported() && cellViewStyle.isGraphicBarVisible() )
       {
           Object v = getValue(context, gridView, currRow, currColumn, "dataRatio", dcd.isGroupSort());
           float f = 0;
           if ( v instanceof Float )
           {
               f = ((Float)v).floatValue();
           }
             
           if ( f > 0 ) 
           {
               addGraphicBar( cfb, f, cellViewStyle, context );
           }
       }

       return cfb;
    }

    /**
     * Create the corner cell which spans the header rows and columns
     * of the view.
     * @param context
     * @param width
     * @param height
     * @param gridView
     * @return Corner cell
     */
    public CellFormatBean createCornerCell(RenderingContext context,
                                               int width,
                                               int height,
                                               ThinGridView gridView)
    {
        // The corner cell spans width columns and height rows, is marked as a header and contains
        // only a line break.
        CellFormatBean cfb = DataviewRenderer.createCellFormatBean(width, height);
        cfb.setID("corner");
        cfb.setAttributeValue(UIConstants.HEADER_ATTR, Boolean.TRUE);
        
        cfb.setStyleClass(_getStyleClassName(gridView, "OraBICornerComponent"));

        Color cornerColor = gridView.getCornerComponentColor( );
        CSSStyle  cfCSSStyle = null;
        // For the background, a corner color that is flagged as used or differs from the default
        // wins. Otherwise the column header's background is used when it is set, and otherwise no
        // background is written.
        if ( cornerColor != null && (gridView.isCornerComponentColorUsed() 
            || cornerColor.getRGB()!=GridViewDefaultValues.getCornerComponentColor() ) )
        {
            cfCSSStyle = new CSSStyle();
            cfCSSStyle.setProperty("background-color", CaboUtils.getColorValue(cornerColor) );
        }
        else if ( gridView.getColumnHeader().getViewStyle().isBackgroundUsed() )
        {
            Color colHeaderBG = gridView.getColumnHeader().getViewStyle().getBackground();
            cfCSSStyle = new CSSStyle();            
            cfCSSStyle.setProperty("background-color", CaboUtils.getColorValue(colHeaderBG) );
        }
        
        // Printable mode adds the same thin black border that createGridViewTable puts around the
        // table.
        if (isPrintableBordersEnabled(context, gridView))
        {
            if (cfCSSStyle == null)
                cfCSSStyle = new CSSStyle();
            cfCSSStyle.setProperty("border", "1px solid #000000");
        }
        
        if ( cfCSSStyle != null )
            cfb.setInlineStyle(cfCSSStyle);
        
        cfb.addIndexedChild(new HTMLWebBean("br"));
        
        return cfb;
    }
    // Helper for createDataCell()
    protected boolean isPrintableBordersEnabled(RenderingContext context, ThinGridView gridView)
    {
        // thin borders are drawn in IE when the view is disabled or printer friendly
        return (CaboUtils.isIE(context) && (!gridView.isEnabled() || m_bPrinterFriendly));
    }
    
    //Helper for createDataCell()
    private ViewStyle getCellBorderStyle(boolean printable_border_enabled, 
                                         int rowOffset, int colOffset,
                                         int rowStart,  int colStart,
                                         int rowLen, int colLen) 
    {
        // Returns a style with only the block's outer sides set; a rowLen or colLen of -1 turns
        // that direction off. For example rowStart 0 and rowLen 5 give row 4 a bottom border, and
        // row 0 a top border only when printable borders are on.
        ViewStyle viewStyle = new ViewStyle();
        Color color = Color.black;
            
        // when rowLen is -1, there is no top or bottom border
        if ( rowLen != -1 )
        {
            // if currRow is row_start, it is a top row
            if ( (rowOffset == rowStart) && printable_border_enabled)
            {
                // The top border is set only in printable mode, whereas the bottom, left and right
                // borders are set in either mode and only colored black in printable mode.
                viewStyle.setBorderWidthUsed(1, true);
                viewStyle.setBorderStyle(1, 1);
                if (printable_border_enabled)
                    viewStyle.setBorderColor(1,  color);
            }
            // if currRow is row_end, then it is a bottom row        
            if ( rowOffset == (rowStart + rowLen-1) )
            {
                viewStyle.setBorderWidthUsed(4,true);
                viewStyle.setBorderStyle(4, 1);
                if (printable_border_enabled)
                    viewStyle.setBorderColor(4, color);
            }
        }
        // when colLen is -1, there are no left or right borders
        if ( colLen != -1 )
        {
            // if currColumn is col_Start, it is a leftmost column 
            if ( colOffset == colStart )
            {
                viewStyle.setBorderWidthUsed(2,true);
                viewStyle.setBorderStyle(2, 1);
                if (printable_border_enabled)
                    viewStyle.setBorderColor(2, color);
            }
            // if currColumn is col_end, then it is a rightmost column        
            if ( colOffset == colStart + colLen - 1 )
            {
                viewStyle.setBorderWidthUsed(8,true);
                viewStyle.setBorderStyle(8, 1);
                if (printable_border_enabled)
                    viewStyle.setBorderColor(8,  color);
            }
        }
        return viewStyle;
    }

    /**
     * Builds the row and column navigation cells and the status text. It returns null when neither
     * edge navigates, the context does not support navigation or the view is disabled. Edge 1 is
     * the row edge and edge 0 the column edge, as in the navigation-error and selection calls.
     */
    protected NavigationBarCells createNavigationBarCells(
        RenderingContext context,
        ThinGridView gridView, 
        DataAccess da,
        String formName,
        EdgeContext rowContext,
        EdgeContext colContext,
        boolean readOnly
        ) throws DataException
    {
        // The partial targets are passed to every navigation submit script built below.
        String[] partialTargets = DataviewRenderer.getPartialTargets(context, gridView);
        
        boolean rowNav = rowContext.isNavigationEnabled();
        boolean colNav = colContext.isNavigationEnabled();

        // Returns null when neither edge navigates, or when the context cannot navigate, or when the
        // view is disabled.
        if ( !(rowNav || colNav) || !readOnly || !gridView.isEnabled() )
        {
            return null;
        }
                        
        NavigationBarCells cells = this.new NavigationBarCells(context);
        String keyword = gridView.getNavigationSelection(0);

        // Retrieve column context properties:
        boolean leftEnabled = colContext.isPreviousEnabled();
        boolean rightEnabled = colContext.isNextEnabled();

        keyword = gridView.getNavigationSelection(1);

        // Retrieve row context properties:
        leftEnabled = rowContext.isPreviousEnabled();
        rightEnabled = rowContext.isNextEnabled();
        String nodeID, tooltip;
        IconBean icon;
        LinkBean link;
        if ( rowNav )
        {
            // make a table with the error image on the left
            // then up arrow, row choice, down arrow
            TableLayoutBean table = new TableLayoutBean();
            RowLayoutBean row = new RowLayoutBean();
            table.addIndexedChild(row);
            cells.getRowNavCell().addIndexedChild(table);

            addNavigationErrorImage(context, gridView, row, 1);
            
            keyword = gridView.getResourceString("Up");
            link = null;
            StyledTextBean up = new StyledTextBean();
            // The core BI script, when the context returns one, is added as a child of the Up text
            // so that it is rendered with the navigation bar.
            ScriptBean biCoreScriptBean = CaboUtils.getBICoreScriptBean(context);
            if (biCoreScriptBean != null)
                up.addIndexedChild(biCoreScriptBean);    	    
            up.setText(keyword);
            // An enabled direction gets the enabled icon in a link, submit handlers on both link
            // and text, and the active text class. A disabled direction gets the disabled icon in
            // a link with no handler and the inactive text class.
            if ( leftEnabled ) 
            {
                nodeID = "biGridViewNavUpEnabled";
                icon = IconBean.getIconBean(context, nodeID);

                link = new LinkBean();
                link.addIndexedChild(icon);
                tooltip = gridView.getResourceString("Navigate Up");
                link.setShortDesc(tooltip);
                up.setStyleClass(_getStyleClassName(gridView, "OraBINavBarActiveLink"));
                // Clicking the icon or the text posts bi_prevrows; the down side posts
                // bi_nextrows, and the column sides post bi_prevcols and bi_nextcols.
                setNavJavascript(context, gridView, formName, link, up, "bi_prevrows", partialTargets);
            }
            else 
            {
                nodeID = "biGridViewNavUpDisabled";
                icon = IconBean.getIconBean(context, nodeID);
                link = new LinkBean();
                link.addIndexedChild(icon);
                tooltip = gridView.getResourceString("Navigate Up Disabled");
                link.setShortDesc(tooltip);
                up.setStyleClass(_getStyleClassName(gridView, "OraBINavBarInactiveLink"));
            }

            addToRow(row, link);
            addToRow(row, new SpacerBean(5, 1));
            addToRow(row, up, true);
            addToRow(row, new SpacerBean(10, 1));

            // The row choice uses the parameter prefix bi_rownav and the row format resources.
            ChoiceBean upDown = getNavChoiceBean(context, gridView, da, rowContext, "bi_rownav", "NAVBAR_ROWS_FORMAT", "NAVBAR_1ROW", "RowNavOptions");
            addToRow(row, upDown);

            keyword = gridView.getResourceString("Down");
            StyledTextBean down = new StyledTextBean();
            down.setText(keyword);
            if ( rightEnabled ) 
            {
                nodeID = "biGridViewNavDownEnabled";
                icon = IconBean.getIconBean(context, nodeID);

                link = new LinkBean();
                link.addIndexedChild(icon);
                tooltip = gridView.getResourceString("Navigate Down");
                link.setShortDesc(tooltip);
                down.setStyleClass(_getStyleClassName(gridView, "OraBINavBarActiveLink"));
                setNavJavascript(context, gridView, formName, link, down, "bi_nextrows", partialTargets);
            }
            else 
            {
                nodeID = "biGridViewNavDownDisabled";
                icon = IconBean.getIconBean(context, nodeID);
                link = new LinkBean();
                link.addIndexedChild(icon);
                tooltip = gridView.getResourceString("Navigate Down Disabled");
                link.setShortDesc(tooltip);
                down.setStyleClass(_getStyleClassName(gridView, "OraBINavBarInactiveLink"));
            }
            addToRow(row, new SpacerBean(5, 1));
            addToRow(row, down, true);
            addToRow(row, new SpacerBean(5, 1));

            addToRow(row, link);

            // A row navigation error adds a separate error cell, which createNavigationControls
            // places in a row beneath the bar.
            addNavigationErrorText(cells, gridView, 1);
        }
        else
        {
            cells.getRowNavCell().addIndexedChild(new HTMLWebBean("br")); // match its sibling status area
        }
                
        // The column flags are read again here, because the shared variables were last set from
        // the row context.
        if ( colNav )
        {
            // Retrieve column context properties:
            leftEnabled = colContext.isPreviousEnabled();
            rightEnabled = colContext.isNextEnabled();

            TableLayoutBean table = new TableLayoutBean();
            RowLayoutBean row = new RowLayoutBean();
            table.addIndexedChild(row);
            cells.getColNavCell().addIndexedChild(table);

            addNavigationErrorImage(context, gridView, row, 0);

            keyword = "";
            link = null;
            StyledTextBean left = new StyledTextBean();
            ScriptBean biCoreScriptBean = CaboUtils.getBICoreScriptBean(context);
            if (biCoreScriptBean != null)
                left.addIndexedChild(biCoreScriptBean);    	    

            // For reading direction 1 the previous side is labelled Left and the next side Right;
            // otherwise labels and tooltips are swapped, while the previous side still posts
            // bi_prevcols.
            if ( context.getLocaleContext().getReadingDirection() == 1 )
                keyword = gridView.getResourceString("Left");
            else 
                keyword = gridView.getResourceString("Right");

            left.setText(keyword);

            if ( leftEnabled ) 
            {
                nodeID = "biGridViewNavLeftEnabled";
                icon = IconBean.getIconBean(context, nodeID);

                link = new LinkBean();
                link.addIndexedChild(icon);
                if ( context.getLocaleContext().getReadingDirection() == 1 )
                    tooltip = gridView.getResourceString("Navigate Left");
                else 
                    tooltip = gridView.getResourceString("Navigate Right");
                icon.setShortDesc(tooltip);
                left.setStyleClass(_getStyleClassName(gridView, "OraBINavBarActiveLink"));
                setNavJavascript(context, gridView, formName, link, left, "bi_prevcols", partialTargets);
            }
            else 
            {
                nodeID = "biGridViewNavLeftDisabled";
                icon = IconBean.getIconBean(context, nodeID);
                link = new LinkBean();
                link.addIndexedChild(icon);

                if ( context.getLocaleContext().getReadingDirection() == 1 )
                    tooltip = gridView.getResourceString("Navigate Left Disabled");
                else 
                    tooltip = gridView.getResourceString("Navigate Right Disabled");
                icon.setShortDesc(tooltip);
                left.setStyleClass(_getStyleClassName(gridView, "OraBINavBarInactiveLink"));
            }

            addToRow(row, link);
            addToRow(row, new SpacerBean(5, 1));
            addToRow(row, left, true);
            addToRow(row, new SpacerBean(10, 1));

            // The column choice uses the parameter prefix bi_colnav and the column format
            // resources.
            ChoiceBean leftRight = getNavChoiceBean(context, gridView, da, colContext, "bi_colnav", "NAVBAR_COLUMNS_FORMAT", "NAVBAR_1COL", "ColumnNavOptions");
            addToRow(row, leftRight);
            
            keyword = "";
            StyledTextBean right = new StyledTextBean();

            if ( context.getLocaleContext().getReadingDirection() == 1 )
                keyword = gridView.getResourceString("Right");
            else 
                keyword = gridView.getResourceString("Left");

            right.setText(keyword);
            if ( rightEnabled ) 
            {
                nodeID = "biGridViewNavRightEnabled";
                icon = IconBean.getIconBean(context, nodeID);

                link = new LinkBean();
                link.addIndexedChild(icon);

                if ( context.getLocaleContext().getReadingDirection() == 1 )
                    tooltip = gridView.getResourceString("Navigate Right");
                else 
                    tooltip = gridView.getResourceString("Navigate Left");
                icon.setShortDesc(tooltip);
                right.setStyleClass(_getStyleClassName(gridView, "OraBINavBarActiveLink"));
                setNavJavascript(context, gridView, formName, link, right, "bi_nextcols", partialTargets);
            }
            else 
            {
                nodeID = "biGridViewNavRightDisabled";
                icon = IconBean.getIconBean(context, nodeID);
                link = new LinkBean();
                link.addIndexedChild(icon);

                if ( context.getLocaleContext().getReadingDirection() == 1 )
                    tooltip = gridView.getResourceString("Navigate Right Disabled");
                else 
                    tooltip = gridView.getResourceString("Navigate Left Disabled");
                icon.setShortDesc(tooltip);
                right.setStyleClass(_getStyleClassName(gridView, "OraBINavBarInactiveLink"));
            }
            addToRow(row, new SpacerBean(5, 1));
            addToRow(row, right, true);
            addToRow(row, new SpacerBean(5, 1));
            addToRow(row, link);

            addNavigationErrorText(cells, gridView, 0);
        }
        else
        {
            cells.getColNavCell().addIndexedChild(new HTMLWebBean("br")); // match its sibling status area
        }

        // get the rows and columns displayed.
        // These are 0 based, add the start row.
        int rowDisplayEnd = gridView.getStartRow() + rowContext.getBlockSize();
        // The last displayed position is the start plus the block size, capped at the extent, or
        // the extent itself when the block size is 0. For example start 50, block 25 and extent 60
        // give 60, so the status reads 51 to 60 of 60.
        if ( rowContext.getBlockSize() == 0 || rowDisplayEnd > rowContext.getExtent() )
            rowDisplayEnd = rowContext.getExtent();
        int colDisplayEnd = gridView.getStartColumn() + colContext.getBlockSize();
        if ( colContext.getBlockSize() == 0 || colDisplayEnd > colContext.getExtent() )
            colDisplayEnd = colContext.getExtent();

        // the status area displays the current range out of the total number
        String statusArea = null;
    
        // The status format depends on which edges have all slices fetched and which edges
        // navigate. A total is shown only for an edge whose slices are all fetched, and the
        // INCFETCH formats leave it out.
        if ( rowContext.isAllSlicesFetched() && colContext.isAllSlicesFetched() )
        {
            if ( rowNav && colNav )
            {
                Object[] options = { String.valueOf(rowContext.getStartSlice()+1), 
                                     String.valueOf(rowDisplayEnd), 
                                     String.valueOf(rowContext.getExtent()), 
                                     String.valueOf(colContext.getStartSlice()+1), 
                                     String.valueOf(colDisplayEnd), 
                                     String.valueOf(colContext.getExtent()) };
                statusArea = MessageFormat.format(gridView.getResourceString("NAVBAR_ROWCOL_STATUS_FORMAT"), options);
            }
            else if ( rowNav )
            {
                Object[] options = { String.valueOf(rowContext.getStartSlice()+1), 
                                     String.valueOf(rowDisplayEnd), 
                                     String.valueOf(rowContext.getExtent()) };
                statusArea = MessageFormat.format(gridView.getResourceString("NAVBAR_ROW_STATUS_FORMAT"), options);
            }
            else if ( colNav )
            {
                Object[] options = { String.valueOf(colContext.getStartSlice()+1), 
                                     String.valueOf(colDisplayEnd), 
                                     String.valueOf(colContext.getExtent()) };
                statusArea = MessageFormat.format(gridView.getResourceString("NAVBAR_COL_STATUS_FORMAT"), options);
            }
        }
        else if ( colContext.isAllSlicesFetched() )
        {
            // Only the column slices are all fetched here, so the row part shows just its
            // displayed range while the column part also shows its total.
            if ( rowNav && colNav )
            {
                Object[] options = { String.valueOf(rowContext.getStartSlice()+1), 
                                     String.valueOf(rowDisplayEnd), 
                                     String.valueOf(colContext.getStartSlice()+1), 
                                     String.valueOf(colDisplayEnd), 
                                     String.valueOf(colContext.getExtent()) };
                statusArea = MessageFormat.format(gridView.getResourceString("NAVBAR_ROWCOL_INCFETCHROWS_STATUS_FORMAT"), options);
            }
            else if ( rowNav )
            {
                Object[] options = { String.valueOf(gridView.getStartRow()+1), 
                                     String.valueOf(rowDisplayEnd) };
                statusArea = MessageFormat.format(gridView.getResourceString("NAVBAR_ROW_INCFETCH_STATUS_FORMAT"), options);
            }
            else if ( colNav )
            {
                Object[] options = { String.valueOf(colContext.getStartSlice()+1), 
                                     String.valueOf(colDisplayEnd), 
                                     String.valueOf(colContext.getExtent()) };
                statusArea = MessageFormat.format(gridView.getResourceString("NAVBAR_COL_STATUS_FORMAT"), options);
            }
        }
        else if ( rowContext.isAllSlicesFetched() )
        {
            // Mirror of the previous case: only the row slices are all fetched, so only the row
            // part shows a total.
            if ( rowNav && colNav )
            {
                Object[] options = { String.valueOf(rowContext.getStartSlice()+1), 
                                     String.valueOf(rowDisplayEnd), 
                                     String.valueOf(rowContext.getExtent()), 
                                     String.valueOf(colContext.getStartSlice()+1), 
                                     String.valueOf(colDisplayEnd) };
                statusArea = MessageFormat.format(gridView.getResourceString("NAVBAR_ROWCOL_INCFETCHCOLS_STATUS_FORMAT"), options);
            }
            else if ( rowNav )
            {
                Object[] options = { String.valueOf(rowContext.getStartSlice()+1), 
                                     String.valueOf(rowDisplayEnd), 
                                     String.valueOf(rowContext.getExtent()) };
                statusArea = MessageFormat.format(gridView.getResourceString("NAVBAR_ROW_STATUS_FORMAT"), options);
            }
            else if ( colNav )
            {
                Object[] options = { String.valueOf(colContext.getStartSlice()+1), 
                                     String.valueOf(colDisplayEnd) };
                statusArea = MessageFormat.format(gridView.getResourceString("NAVBAR_COL_INCFETCH_STATUS_FORMAT"), options);
            }
        }
        else if ( rowNav && colNav )
        {
            // Neither edge is fully fetched, so only ranges are shown, starting from the view's
            // start row and start column.
            Object[] options = { String.valueOf(gridView.getStartRow()+1), 
                                 String.valueOf(rowDisplayEnd), 
                                 String.valueOf(gridView.getStartColumn()+1), 
                                 String.valueOf(colDisplayEnd) };
            statusArea = MessageFormat.format(gridView.getResourceString("NAVBAR_ROWCOL_INCFETCH_STATUS_FORMAT"), options);
        }
        else if ( rowNav )
        {
            Object[] options = { String.valueOf(gridView.getStartRow()+1), 
                                 String.valueOf(rowDisplayEnd) };
            statusArea = MessageFormat.format(gridView.getResourceString("NAVBAR_ROW_INCFETCH_STATUS_FORMAT"), options);
        }
        else if ( colNav )
        {
            Object[] options = { 
                String.valueOf(gridView.getStartColumn()+1), 
                String.valueOf(colDisplayEnd) };
            statusArea = MessageFormat.format(gridView.getResourceString("NAVBAR_COL_INCFETCH_STATUS_FORMAT"), options);
        }

        StyledTextBean statusText = new StyledTextBean(statusArea,_getStyleClassName(gridView, "OraBINavBarViewOnly") );
        
        // The status text is framed by 10-pixel spacers on both sides.
        cells.getStatusAreaCell( ).addIndexedChild( new SpacerBean(10,1) );
        cells.getStatusAreaCell( ).addIndexedChild( statusText );
        cells.getStatusAreaCell( ).addIndexedChild( new SpacerBean(10,1) );
                
        return cells;
    }
    
    /**
     * Builds the select list of navigation steps for one edge. When the edge can move, the options
     * are, in order: powers of ten from 100 that lie below the extent, largest first, then the
     * block size, then the middle increment for rows, then 1. Option values are "s" plus the
     * count, and the options from addLevelOptions follow.
     */
    protected ChoiceBean getNavChoiceBean(
        RenderingContext context,
        ThinGridView gridView,
        DataAccess da,
        EdgeContext context2,
        String param,
        String format,
        String optionSingle,
        String label)
        throws DataException
    {
        String keyword = null;
        String tooltip = null;
        String navOption = null;
        String selected = null;
        int visibleOptions = 0;
        ChoiceBean choice = null;
        OptionBean selectedOption = null;
        boolean selectedFound = false;
    
        selected = gridView.getNavigationSelection(context2.getEdge());

        // The parameter name is the prefix plus the bean name, encoded by the context's URL
        // encoder.
        choice = new ChoiceBean(context.getURLEncoder().encodeParameter(param + gridView.getThinBeanName()));
        
        String choiceStyle = _getStyleClassName(gridView, "OraBIFieldText");
        choice.setStyleClass(choiceStyle);
        
        // set the accessible description of the choice
        tooltip = gridView.getResourceString(label); 
        choice.setShortDesc(tooltip);

        // This option holds the block size; it is selected by default when no option matches the
        // stored selection.
        selectedOption = new OptionBean();

        // Add navigation that gives full context:
        if ( context2.isNextEnabled() || context2.isPreviousEnabled() )
        {
            // add support for 100s, 1000s, ...
            ArrayList hundreds = new ArrayList();
            {
                // For an extent of 2500 the loop yields 100 and 1000, since 10000 is not below
                // 2500, and the options are added as s1000 then s100.
                for ( int hundred = 100; hundred < context2.getExtent(); hundred *= 10 )
                {
                    hundreds.add( String.valueOf( hundred ) );
                    visibleOptions++;
                }
            }
            for ( int hundIter = hundreds.size(); hundIter > 0; )
            {
                navOption = (String)(hundreds.get(--hundIter));
                Object[] options = { navOption };                           // e.g. 100 Rows
                keyword = MessageFormat.format(gridView.getResourceString(format), options);
                OptionBean option = new OptionBean(keyword,"s"+navOption);     // s100
                if ( addNavOption(choice, option, selected) )
                {
                    selectedFound = true;
                }
            }
                
            // then the block size:
            navOption = String.valueOf(context2.getBlockSize());
            visibleOptions++;
            Object[] options = { navOption };           // e.g. 25 Rows
            keyword = MessageFormat.format(gridView.getResourceString(format), options);
            selectedOption.setText(keyword);
            selectedOption.setValue("s"+navOption);     // s25
            if ( addNavOption(choice, selectedOption, selected) )
            {
                selectedFound = true;
            }
            // add the middle increment for rows
            if (context2.getEdge() == 1)
            {
                // The middle increment is offered only for the row edge and only when it is
                // positive.
                int increment = gridView.getRowNavigationMiddleIncrement();
                if (increment > 0)
                {
                    navOption = String.valueOf(increment);
                    visibleOptions++;
                    Object[] options2 = { navOption };           // e.g. 20 Rows
                    keyword = MessageFormat.format(gridView.getResourceString(format), options2);
                    OptionBean option2 = new OptionBean(keyword,"s"+navOption);
                    if ( addNavOption(choice, option2, selected) )
                    {
                        selectedFound = true;
                    }
                }
            }
            // then 1 Row or 1 Col
            visibleOptions++;
            keyword = gridView.getResourceString(optionSingle);
            OptionBean option3 = new OptionBean(keyword,"s"+String.valueOf(1));  // s1
            if ( addNavOption(choice, option3, selected) )
            {
                selectedFound = true;
            }
        }
        
        // The change handler receives this element, the script expressions for entries 0 and 1 of
        // the named element, and the number of step options, which is 4 for a column edge with
        // extent 2500.
        choice.setOnChange("bi_navOnChange(this,"+choice.getName()+"["+String.valueOf(0)+"],"+choice.getName()+"["+String.valueOf(1)+"],"+String.valueOf(visibleOptions)+")");

        // add the level options
        if ( addLevelOptions(context, gridView, da, context2, choice, selected) )
            selectedFound = true;
        
        if ( !selectedFound )
            selectedOption.setSelected(true);
        // A choice with no options at all is rendered disabled.
        if (choice.getIndexedChildCount(context) == 0)
            choice.setDisabled(true);
        
        return choice;
    }
        
    /**
     * Adds the options for other levels of the edge after the step options. It returns true when
     * one of them matched the stored selection, which then suppresses the default block-size
     * selection.
     */
    protected abstract boolean addLevelOptions(RenderingContext context,
                                               ThinGridView gridView,
                                               DataAccess da,
                                               EdgeContext context2,
                                               ChoiceBean choice,
                                               String selected)
                                               throws DataException;
                                       
    /**
     * Puts the navigation cells in a full-width inner table whose first row holds the row
     * navigation, the status and the column navigation, with optional error rows below. That same
     * table is then placed in a spanning cell of both the upper and the lower row.
     */
    protected void createNavigationControls(
        RenderingContext context,
        ThinGridView gridView, 
        NavigationBarCells cells,
        RowLayoutBean upperRow,
        RowLayoutBean lowerRow,
        int columnCount
        )
    {
        // Insert three vertical cells, left, center, right in the upper cell
        TableLayoutBean tl = new TableLayoutBean();
        tl.setWidth("100%");
        RowLayoutBean row = new RowLayoutBean();
        row.addIndexedChild(cells.getRowNavCell());
        row.addIndexedChild(cells.getStatusAreaCell());
        row.addIndexedChild(cells.getColNavCell());

        tl.addIndexedChild(row); 
        
        // add space for the error messages
        if ( cells.getRowNavErrorCell() != null )
        {
            // The row error goes in the first column, under the row navigation cell; the column
            // error row below puts its message in the third column.
            row = new RowLayoutBean();
            row.addIndexedChild(cells.getRowNavErrorCell());

            CellFormatBean errorCell = new CellFormatBean();
            errorCell.setHeaders("");
            errorCell.addIndexedChild(new HTMLWebBean("br"));
            row.addIndexedChild(errorCell);

            errorCell = new CellFormatBean();
            errorCell.setHeaders("");
            errorCell.addIndexedChild(new HTMLWebBean("br"));
            row.addIndexedChild(errorCell);

            tl.addIndexedChild(row); 
            
            // The error is cleared on the view once it is placed in the bar, so it appears in this
            // render only.
            gridView.setNavigationError(1, null);
        }
        if ( cells.getColNavErrorCell() != null )
        {
            row = new RowLayoutBean();

            CellFormatBean errorCell = new CellFormatBean();
            errorCell.setHeaders("");
            errorCell.addIndexedChild(new HTMLWebBean("br"));
            row.addIndexedChild(errorCell);

            errorCell = new CellFormatBean();
            errorCell.setHeaders("");
            errorCell.addIndexedChild(new HTMLWebBean("br"));
            row.addIndexedChild(errorCell);

            row.addIndexedChild(cells.getColNavErrorCell( ));

            tl.addIndexedChild(row); 
            
            gridView.setNavigationError(0, null);
        }

        // Okay now add this navigation cell with this table as its child:
        upperRow.setStyleClass("OraBGAccentLight");
        // Each bar cell spans columnCount columns; on IE the upper and lower cells get top and
        // bottom border classes.
        CellFormatBean cb = new CellFormatBean(columnCount, 1);
        cb.setHeaders("");
        if ( CaboUtils.isIE(context) )
        {
            cb.setStyleClass("OraBITopNavBorder");
        }
        cb.addIndexedChild(tl);
        upperRow.addIndexedChild(cb);
        
        lowerRow.setStyleClass("OraBGAccentLight");
        cb = new CellFormatBean(columnCount, 1);
        cb.setHeaders("");
        if ( CaboUtils.isIE(context) )
        {
            cb.setStyleClass("OraBIBottomNavBorder");
        }
        // The same table node is added to both rows, so the upper and lower bars render the same
        // content.
        cb.addIndexedChild(tl);
        lowerRow.addIndexedChild(cb);

   }
    
    /**
     * Gives both controls the same bean name, event and partial targets: the link as an onclick
     * partial-page submit, and the text as an href destination.
     */
    protected void setNavJavascript(
                        RenderingContext context,
                        ThinGridView gridView, 
                        String formName, 
                        LinkBean link, 
                        StyledTextBean text,
                        String event, String [] partials)
    {           
        String[][] param = { {"source", gridView.getThinBeanName()},
                             {"event", event} };
                               
        link.setAttributeValue(UIConstants.ON_CLICK_ATTR, 
                               CaboUtils.getPartialPageOnClickSubmitFormScript(context,
                                                                               formName,
                                                                               null,
                                                                               null,
                                                                               param,
                                                                               partials));
        text.setAttributeValue(UIConstants.DESTINATION_ATTR,
                               CaboUtils.getPartialPageHRefSubmitFormScript(context,
                                                                            formName, null, null, param, partials));  
    }
        
    protected boolean addNavOption(ChoiceBean choice, OptionBean option, String navSelection)
    {
        boolean s = false;
        // An option is selected when its value equals the stored selection exactly, and a null
        // selection selects nothing. The option is added in either case.
        if ( navSelection != null && navSelection.equals(option.getValue()) )
        {
            option.setSelected(true);
            s = true;
        }
        choice.addIndexedChild(option);
        
        return s;
    }

    protected boolean addNavOption(ChoiceBean choice, String label, String value, String navSelection)
    {
        return addNavOption(choice, new OptionBean(label, value), navSelection);
    }
         
    /**
     * When the edge has a navigation error, adds a warning icon with the error as its tooltip,
     * followed by a 5-pixel spacer, at the start of the bar row.
     */
    protected void addNavigationErrorImage(RenderingContext context, 
                                               ThinGridView gridView,
                                               RowLayoutBean row,
                                               int edge)
    {
        String error = gridView.getNavigationError(edge);
        if ( error != null )
        {
            String nodeID = "warning";
            IconBean icon = IconBean.getIconBean(context, "http://xmlns.oracle.com/uix/ui", nodeID);
                    
            LinkBean link = new LinkBean();
            link.addIndexedChild(icon);
            icon.setShortDesc(gridView.getNavigationError(edge));
            addToRow(row, link);
            addToRow(row, new SpacerBean(5, 1));
        }
    }

    /**
     * Builds a centred error text cell, indented by a 21-pixel spacer. Edge 1 stores it as the row
     * error cell and any other edge as the column error cell.
     */
    protected void addNavigationErrorText(NavigationBarCells cells,
                                          ThinGridView gridView,
                                          int edge
                                          )
    {
        String error = gridView.getNavigationError(edge);
        if ( error != null )
        {
            CellFormatBean cb = new CellFormatBean();
            cb.setHeaders("");
            cb.setHAlign("center");
            cb.addIndexedChild(new SpacerBean(21,1));
            cb.addIndexedChild(new StyledTextBean(gridView.getNavigationError(edge), _getStyleClassName(gridView, "OraBINavBarViewOnly")));

            if ( edge == 1 )
            {
                cells.setRowNavErrorCell(cb);
            }
            else
            {
                cells.setColNavErrorCell(cb);    
            }
        }
    }
	
    /**
     * Each item gets its own middle-aligned cell with empty headers; passing true turns wrapping
     * off so the item stays on one line.
     */
    protected void addToRow(RowLayoutBean row, UINode node, boolean wrapping)
    {
        CellFormatBean cb = new CellFormatBean();
        cb.setHeaders("");
        if ( wrapping )
        {
            cb.setWrappingDisabled(true);
        }
        cb.setVAlign("middle");
        cb.addIndexedChild(node);
        row.addIndexedChild(cb);
    }

    protected void addToRow(RowLayoutBean row, UINode node)
    {
        addToRow(row, node, false);
    }

	/**
	 * Adds a graphic bar to the cell.
	 * 
	 * @param cell the cell the graphic bar is added to
	 * @param devRatio the ratio the bar is scaled to
	 * @param viewStyle
	 * @param context
	 */
    private void addGraphicBar(final CellFormatBean cell, final float devRatio, ViewStyle viewStyle, RenderingContext context){

        // The bar's default alignment and color come from the cell's style class in the style map,
        // or "right" and black when there is no style map.
        StyleMap styles = CaboUtils.getStyleMap(context);
        String cellStyleClass = cell.getStyleClass();

        String align = "right";
        String fgcolor = "#000000";
        if(styles!=null){
            Style style = styles.getStyleByClass(context.getStyleContext(),cellStyleClass);
            align = style.getProperty("text-align");
            fgcolor = style.getProperty("color");
        }
        
        // An explicit horizontal alignment in the view style overrides the class alignment.
        String textAlignStr=null;
        if (viewStyle.isHorizontalAlignmentUsed())
        {
            int hAlign = viewStyle.getHorizontalAlignment();
            textAlignStr = DataviewRenderer.getHorizontalAlign(context, hAlign);
        }
        if (textAlignStr==null)
            textAlignStr=align;
        
        //create a table with two cells in order to have the graphic bar
        TableLayoutBean table = new TableLayoutBean();
        // The bar is a full-width table with one 3-pixel-high row of two cells, a transparent cell
        // and the colored bar.
        table.setCellPadding(0);
        table.setCellSpacing(0);
        table.setWidth("100%");
        RowLayoutBean row = new RowLayoutBean();
        
        CSSStyle inlineStyle = new CSSStyle();		//style for the extra row
        
        String height = "3px";
        
        inlineStyle.setProperty("height",height);
        
        row.setInlineStyle(inlineStyle);
        table.addIndexedChild(row);
        CellFormatBean cell1 = new CellFormatBean();		// the transparent part
        // Widths are percentages truncated to whole numbers, so a ratio of 0.25 gives 75%
        // transparent and 25% bar.
        String width1 = String.valueOf((int)((1 - devRatio)*100));
        cell1.setWidth(width1+"%");
        CellFormatBean cell2 = new CellFormatBean();		// the bar itself
        String width2 = String.valueOf((int)(devRatio*100));
        cell2.setWidth(width2+"%");

        //assign the background color to the bar
        CSSStyle style1 = new CSSStyle();
        
        // The bar color is the style's graphic bar color, else its foreground color, else the
        // class's text color.
        String graphicBarColor = null;
        if(viewStyle.isGraphicBarColorUsed()){
            Color color = viewStyle.getGraphicBarColor();
            if(color!=null) 
                graphicBarColor=CaboUtils.getColorValue(color); 
        }
        
        if(graphicBarColor==null){
            graphicBarColor = fgcolor;
            if(viewStyle.isForegroundUsed()){
                Color color = viewStyle.getForeground();
                if(color!=null)
                    graphicBarColor=CaboUtils.getColorValue(color); 
            }
        }
        style1.setProperty("background-color", graphicBarColor);
        cell2.setInlineStyle(style1);
        
        //the graphic bar follows the alignment of the cell and the reading direction
        if( ( textAlignStr.equals("right") && context.getLocaleContext().getReadingDirection() == 1 )
                || ( !textAlignStr.equals("right") && context.getLocaleContext().getReadingDirection() == 2 ) ){
            
            // The transparent cell comes first when the text is right-aligned with reading
            // direction 1, or not right-aligned with reading direction 2; in every other case the
            // bar comes first.
            row.addIndexedChild(cell1);
            row.addIndexedChild(cell2);
        }else{
            row.addIndexedChild(cell2);
            row.addIndexedChild(cell1);
        }
        
        cell.addIndexedChild(table);
    }
    
    /**
     * Holds the navigation bar cells between createNavigationBarCells, which fills them, and
     * createNavigationControls, which lays them out. The error cells stay null unless an edge
     * reports an error.
     */
    public class NavigationBarCells
    {
        CellFormatBean m_rowNav;
        CellFormatBean m_colNav;
        CellFormatBean m_statusArea;
        CellFormatBean m_rowNavError;
        CellFormatBean m_colNavError;

        /**
         * Row navigation, status area and column navigation take 30%, 40% and 30% of the width,
         * except in Netscape where no widths are set. The status area does not wrap.
         */
        public NavigationBarCells(RenderingContext context)
        {
            m_rowNavError =  m_colNavError = null;
            m_rowNav = new CellFormatBean();
            m_rowNav.setHAlign("center");
            if ( !CaboUtils.isNetscape(context) )
            {
                m_rowNav.setWidth("30%");
            }
            m_rowNav.setHeaders("");

            m_colNav =  new CellFormatBean();
            m_colNav.setHAlign("center");
            if ( !CaboUtils.isNetscape(context) )
            {
                m_colNav.setWidth("30%");
            }
            m_colNav.setHeaders("");
    
            m_statusArea = new CellFormatBean();
            m_statusArea.setHAlign("center");
            if ( !CaboUtils.isNetscape(context) )
            {
                m_statusArea.setWidth("40%");
            }
            m_statusArea.setHeaders("");
            m_statusArea.setWrappingDisabled(true);
        }
        
        public CellFormatBean getRowNavCell()
        {
            return m_rowNav;
        }
        
        public CellFormatBean getColNavCell()
        {
            return m_colNav;
        }
    
        public CellFormatBean getStatusAreaCell()
        {
            return m_statusArea;
        }

        /**
         * Null unless addNavigationErrorText found an error for the row edge;
         * createNavigationControls adds an error row only when this is non-null.
         */
        public CellFormatBean getRowNavErrorCell()
        {
            return m_rowNavError;
        }
    
        public CellFormatBean getColNavErrorCell()
        {
            return m_colNavError;
        }

        public void setRowNavErrorCell(CellFormatBean cell)
        {
            m_rowNavError = cell;
        }
    
        public void setColNavErrorCell(CellFormatBean cell)
        {
            m_colNavError = cell;
        }
    }

    /**
     * Snapshot of one edge's paging state, taken once in the constructor from the data access and
     * the view. Edge 1 reads the row block size and start row, and any other edge the column ones.
     * All fields are set only in the constructor.
     */
    public class EdgeContext
    {    
        ThinGridView m_gridView;
        /**
         * Zero-based position of the first displayed slice.
         */
        int m_startSlice;
        /**
         * Slices per page; a value of 0 or less turns paging off.
         */
        int m_blockSize;
        int m_extent;
        int m_layerCount;
        /**
         * Exclusive end of the displayed range: the start plus the block size when more than a
         * block remains, otherwise the extent.
         */
        int m_visibleExtent;
        boolean m_nextEnabled;
        boolean m_previousEnabled;
        boolean m_navigationEnabled;
        int m_edge;
        
        public EdgeContext(ThinGridView gridView, 
                           DataAccess da,
                           int edgeIndex) throws DataException
        {
            m_gridView = gridView;
            m_edge = edgeIndex;
            
            m_extent = da.getEdgeExtent(edgeIndex);
            m_layerCount = da.getLayerCount(edgeIndex);
            if ( edgeIndex == 1 )
            {
                m_blockSize = gridView.getHTMLRowBlockSize();
                m_startSlice = gridView.getStartRow();
            }
            else
            {
                m_blockSize = gridView.getHTMLColumnBlockSize();
                m_startSlice = gridView.getStartColumn();
            }
            // Only DataAccess2 sources report whether all slices are fetched; other sources keep
            // the default true.
            if (da instanceof DataAccess2)
                m_bAllSlicesFetched = ((DataAccess2)da).allSlicesFetched(edgeIndex);
            // Example: extent 120, block 25 and start 50 give 75, because 70 slices remain. Start
            // 100 leaves only 20, so the extent 120 is used.
            if ( m_blockSize > 0 && m_extent > 0 && (m_extent - m_startSlice) > m_blockSize )
            {
                m_visibleExtent = m_startSlice + m_blockSize;
            }
            else
            {
                m_visibleExtent = m_extent;
            }
            
            // Navigation exists when paging is on and the view is not on its only page. With
            // extent 120, block 25 and start 50, previous is enabled (start above 0) and next too
            // (75 is below 120); start 100 disables next. Both flags stay false when navigation is
            // off.
            m_navigationEnabled = (m_blockSize > 0) && (m_startSlice > 0 || m_extent > m_blockSize);
            if ( m_navigationEnabled )
            {
                m_previousEnabled = (m_blockSize > 0) && (m_startSlice > 0);            
                m_nextEnabled = (m_blockSize > 0) && (m_startSlice + m_blockSize < m_extent);
            }
        }

        public int getEdge()
        {
            return m_edge;
        }
        
        public boolean isNavigationEnabled()
        {
            return m_navigationEnabled;
        }
        
        public boolean isPreviousEnabled()
        {
            return m_previousEnabled;
        }
                 
        public boolean isNextEnabled()
        {
            return m_nextEnabled;
        }

        public int getVisibleExtent()
        {
            return m_visibleExtent;
        }

        public int getBlockSize()
        {
            return m_blockSize;
        }
        
        public int getStartSlice()
        {
            return m_startSlice;
        }
        
        public int getExtent()
        {
            return m_extent;
        }
        
        public int getLayerCount()
        {
            return m_layerCount;
        }
        
        /**
         * An edge counts as visible only when it has at least one layer and one slice.
         */
        public boolean isEdgeVisible()
        {
            if ( m_layerCount > 0 && m_extent > 0 )
            {        
                return true;
            }
            else
            {
                return false;
            }
        }
    
        public boolean isAllSlicesFetched()
        {
            return m_bAllSlicesFetched;   
        }

        /**
         * Defaults to true. Although it is declared after the constructor, field initialisers run
         * before the constructor body, so a DataAccess2 result set in the constructor is not
         * overwritten.
         */
        boolean m_bAllSlicesFetched = true;
    }

    /**
     * Returns false here, so no cell is group-sort. A subclass may override it, and createDataCell
     * then turns off drilling and annotations for the cells it reports.
     */
    protected boolean isGroupSort(ThinGridView gridView, int row, int column) 
    throws ColumnOutOfRangeException, RowOutOfRangeException
    {
        return false;
    }
    
    
    /* names of the javascript variables holding the popup menu labels */
    private static String DRILL_ALL_HIERARCHIES = "bi_lbl_ah";
    /**
     * JavaScript variable names for the popup labels, declared by generateDrillGlobals and passed
     * by name to _bi_popup_mergeMetadata.
     */
    private static String DRILL_ITEM_COLLAPSE = "bi_lbl_cps";
    private static String DRILL_TO_RELATED = "bi_lbl_ri";
    private static String DRILL_OUT = "bi_lbl_out";
    
    private static String _POPUP_HIGHLIGHT_STYLE_VAR = "bi_high_style";
    private static String _POPUP_LOWLIGHT_STYLE_VAR = "bi_low_style";
    private static String _POPUP_HIGHLIGHT_SMALL_STYLE_VAR = "bi_high_small_style";
    private static String _POPUP_LOWLIGHT_SMALL_STYLE_VAR = "bi_low_small_style";

    /**
     * Image paths relative to the image base URI; generateDrillGlobals preloads the transparent
     * one.
     */
    private static final String _POPUP_TRANSPARENT_IMAGE = "bi/t.gif";
    private static final String _POPUP_SELECTED_IMAGE = "bi/bullet.gif";
    private static final String _POPUP_CASCADE_IMAGE_BIDI = "bi/menu_cascade_bidi.gif";
    private static final String _POPUP_CASCADE_IMAGE = "bi/menu_cascade.gif";
    
    /**
     * Builds the global drill script at most once per rendering context: label variables from
     * resources and a three-entry image cache for the transparent, selected and cascade images. It
     * does nothing once the globals are marked rendered, and an already stored script is kept and
     * stored again.
     */
    protected void generateDrillGlobals(RenderingContext context, ThinGridView gridView)
    {
        if ( ((Boolean) CaboUtils.getRenderingProperty(context, DRILL_GLOBALS_SCRIPT_RENDERED )) 
                == null )
        {
            String drillGlobalsScript = (String) CaboUtils.getRenderingProperty(context, 
                DRILL_GLOBALS_SCRIPT);
            
            if ( drillGlobalsScript == null )
            {
                // no pre-existing drill globals variable exists in the rendering context, build new one
                StringBuffer sb = new StringBuffer(100);
        
                appendResourceVariable(gridView, DRILL_ALL_HIERARCHIES, "AllHierarchies", sb);
                appendResourceVariable(gridView, DRILL_ITEM_COLLAPSE, "DrillItemCollapse", sb);
                appendResourceVariable(gridView, DRILL_TO_RELATED, "DrillToRelated", sb);
                appendResourceVariable(gridView, DRILL_OUT, "DrillToLink", sb);
                
                // The cached images are 10x1 for the transparent image and 10x10 for the two
                // icons.
                sb.append("var _bi_imageCache = new Array();" +
                       "_bi_imageCache[0]=new Image(10,1);" + //t.gif
                       "_bi_imageCache[1]=new Image(10,10);" +  //checkmark
                       "_bi_imageCache[2]=new Image(10,10);");   //cascade
               
                String imageBaseURI = FileUtils.getImageBaseURI(context);

                appendImageReference("_bi_imageCache[0]", imageBaseURI + _POPUP_TRANSPARENT_IMAGE, sb );
                appendImageReference("_bi_imageCache[1]", 
                    (String)IconBean.getIconBean(context, "biGridViewPopupSelectedItemIcon").getIcon().getImageURI(context), sb );
                appendImageReference("_bi_imageCache[2]", 
                    (String)IconBean.getIconBean(context, "biGridViewPopupCascadeIcon").getIcon().getImageURI(context), sb);

                drillGlobalsScript = sb.toString();
            }
            // The script is only stored here; generatePopupsScriptBean writes it into the page.
            CaboUtils.setRenderingProperty( context, DRILL_GLOBALS_SCRIPT, drillGlobalsScript );
        }        
    }

   /**
    * Writes imgName.src='...' with the source escaped as a JavaScript string literal.
    */
   protected void appendImageReference(String imgName, String src,  StringBuffer buffer)
   {
        buffer.append(imgName + ".src='" + CaboUtils.createStringLiteral(src) + "';");    
    }

    /**
     * Writes var key='...' with the localized resource text escaped as a JavaScript string
     * literal.
     */
    protected void appendResourceVariable(ThinGridView gridView, String key, String resource, StringBuffer buffer)
    {
        buffer.append("var " + key + "='" + 
            CaboUtils.createStringLiteral(gridView.getResourceString(resource)) + "';");
    }

    /**
     * Same as appendResourceVariable, but with a given value instead of a resource lookup.
     */
    protected void appendJSVariable(String val, String key, StringBuffer buffer)
    {
        buffer.append("var " + key + "='" + 
            CaboUtils.createStringLiteral(val) + "';");
    }

    /**
     * Writes 'key','val' into a JavaScript argument list, with a trailing comma when asked, and
     * registers key as a needed value of the named form. A null value becomes ''. For example key
     * bi_row and value 3 give 'bi_row','3',
     */
    protected void appendParam(RenderingContext context, String formName, StringBuffer buffer, String key, String val, boolean includeComma)
    {
        FormValueRenderer.addNeededValue(context, formName, key);
        
        buffer.append("'" + CaboUtils.createStringLiteral(key) + "',");
        if ( val != null )
        {
            buffer.append("'" + CaboUtils.createStringLiteral(val) + "'");
        }
        else
        {
            buffer.append("''");
        }
        if ( includeComma )
        {
            buffer.append(",");
        }
    }

    /**
     * A null value appends nothing, not even quotes.
     */
    protected void appendArrayItem(StringBuffer buffer, String val)
    { 
        if ( val != null )
        {
            buffer.append("'" + CaboUtils.createStringLiteral(val) + "'");   
        }
    }

    protected void addHierarchyMetadataParams(RenderingContext context, 
                                              String formName, 
                                              StringBuffer buffer, 
                                              DrillPathMetadata hierarchy,
                                              List members,
                                              String varName,
                                              boolean includeCollapseDrillPath,
                                              boolean includeVarDeclaration)
    {
        // creates a block of text similar to the following:
        // var parameter = new Array(members.length);
        // parameter[0]= new Array('event','bi_drill2','bi_dp',hierarchy.getID, 'bi_dt', member.getID);
        // .... follows repeated for each member element.
        if ( includeVarDeclaration )
        {
            buffer.append("var ");
        }
        
        // With no members but a collapse entry wanted, a one-entry array holding null is still
        // created, so index 0 exists for the collapse entry.
        if ( members == null || members.size() == 0 )
        {
            if (includeCollapseDrillPath)
            {
                // no members but we want a drill collapse so the array must be instantiated
                buffer.append("" + varName + "= new Array(1);" +
                              varName + "[0]=null;");
            }
            return;
        }
        
        if (includeCollapseDrillPath)
        {
            // if we're including collapse, the array will be one index longer than the member length
            // collapse is at the start of the array
            buffer.append("" + varName + "= new Array(" + (members.size() + 1) + ");" +
                          "" + varName + "[0]=null;");
        }
        else
        {
            buffer.append("" + varName + "= new Array(" + (members.size()) + ");");
        }
        // With a collapse entry the member entries are shifted by one. For two members M1 and M2
        // of hierarchy H this writes p= new Array(3);p[0]=null; and then p[1] and p[2] as arrays
        // of 'event','bi_drill2','bi_dp','H','bi_dt' and the member's ID.
        for ( int index = 0; index < members.size(); index++ )
        {
            DrillTargetMetadata member = (DrillTargetMetadata)members.get(index);           
    
            int arrayIndex = index;            
            if (includeCollapseDrillPath)
                arrayIndex++;
            buffer.append(varName + "[" + arrayIndex + "] = new Array(");
            appendParam(context, formName, buffer, "event", "bi_drill2", true);
            appendParam(context, formName, buffer, "bi_dp", hierarchy.getID(), true);
            appendParam(context, formName, buffer, "bi_dt", member.getID(), false);
            buffer.append(");");
        }        
    }

    /**
     * Writes one array of hierarchy and target IDs or labels. With a collapse entry the
     * hierarchy's own item comes first, so for hierarchy H with targets M1 and M2 and type ID this
     * gives x= new Array('H','M1','M2');. These indexes match the ones addHierarchyMetadataParams
     * uses.
     */
    protected void addHierarchyMetadata(RenderingContext context,
     String formName,
     StringBuffer buf,
     DrillPathMetadata hierarchy,
     List members,
     String varName,
     int type,
     boolean includeCollapseDrillPath,
     boolean declare )
    {
        if ( declare )
        {
            buf.append("var ");
        }
        
        buf.append("" + varName + "= new Array(");
        
        boolean includeComma = false;
        
        //create an array of ids or labels according to the following:
        // var labels = new Array(...)
        // labels[0]=hierarchy.getLabel
        // labels[1]=members[0].getLabel
        if(includeCollapseDrillPath)
        {
            switch(type)
            {
                case DRILL_MD_TYPE_ID:
                    appendArrayItem(buf, hierarchy.getID());
                    break;
                case DRILL_MD_TYPE_LABEL:
                    appendArrayItem(buf, hierarchy.getLabel());
                    break;
            }
            
            includeComma=true;
        }
        
        if ( members != null )
        {
            for ( int index = 0; index < members.size(); index++ )
            {
                DrillTargetMetadata member = (DrillTargetMetadata)members.get(index);

                // A comma is written before every item except the first, so the list has no
                // trailing comma.
                if ( includeComma )
                {
                    buf.append(",");
                }
                else
                {
                    includeComma = true;
                }
                
                switch (type)
                {
                    case DRILL_MD_TYPE_ID:
                        appendArrayItem(buf, member.getID());
                        break;
                    case DRILL_MD_TYPE_LABEL:
                        appendArrayItem(buf, member.getLabel());
                        break;
                }        
            }
        }
        
        buf.append(");");        
    }

    /**
     * Writes varName= new Array(n) without a var keyword, then one parameter array per link
     * holding the drill event, the link's value and a bi_doType. Link type 0 gives 2 for headers
     * and 3 for cells; any other type gives 3 for headers and 4 for cells.
     */
    protected void addDrillOutMetadataParams(RenderingContext context, 
                                             String formName, 
                                             StringBuffer buffer, 
                                             List drillOutLinks, 
                                             String varName,
                                             boolean isHeaderDrill
                                             )
    {
        // creates a block of text similar to the following:
        // var parameter = new Array(drillOutLinks.length);
        // parameter[0]= new Array('event', eventName, 'bi_dOutV', drillOutLink.getValue, 'bi_doType', type);
        // .... follows repeated for each link.
        
        buffer.append("" + varName + "= new Array(" + drillOutLinks.size()+ ");");
        for ( int index = 0; index < drillOutLinks.size(); index++ )
        {
            DrillOutLink link = (DrillOutLink)drillOutLinks.get(index);
            
            buffer.append(varName + "[" + index + "] = new Array(");
            String drillEvtName ;
            if (isHeaderDrill)
                drillEvtName = "bi_headerDrill";
            else
                drillEvtName = "bi_dataDrill";    
            appendParam(context, formName, buffer, "event", drillEvtName, true);
            appendParam(context, formName, buffer, "bi_dOutV", link.getValue(), true);

            if ( link.getType() == 0 )
            {
                int drillOutType;
                if (isHeaderDrill)
                    drillOutType = 2;
                else
                    drillOutType = 3;
                     
                appendParam(context, formName, buffer, "bi_doType", String.valueOf(drillOutType), false);
            }
            else
            {
                int drillOutType;
                if (isHeaderDrill)
                    drillOutType = 3;
                else
                    drillOutType = 4;
                    
                appendParam(context, formName, buffer, "bi_doType", String.valueOf(drillOutType), false);    
            }
            
            buffer.append(");");
        }        
    }


    /**
     * Writes the links' labels as one array in the same order as the parameter arrays, so index i
     * of both describes the same link.
     */
    protected void addDrillOutMetadataLabels(RenderingContext context, 
                                             String formName, 
                                             StringBuffer buf, 
                                             List links, 
                                             String varName )
    {
        buf.append(varName + "= new Array(");
 
        boolean includeComma = false;

        for ( int index = 0; index < links.size(); index++ )
        {
            DrillOutLink link = (DrillOutLink)links.get(index);

            if ( includeComma )
            {
                buf.append(",");
            }
            else
            {
                includeComma = true;
            }
            
            appendArrayItem(buf, link.getLabel());
        }
        buf.append(");");        
    }

    /**
     * Collects the drill scripts registered so far into one ScriptBean, or returns null when they
     * hold no text. The globals are taken at most once per rendering context, and the drill
     * metadata map is taken and then cleared.
     */
    protected ScriptBean generatePopupsScriptBean(RenderingContext context)
    {
        ArrayList scripts = new ArrayList();

        // add globals only once
        if ( ((Boolean) CaboUtils.getRenderingProperty(context, DRILL_GLOBALS_SCRIPT_RENDERED )) 
                == null )
        {        
            String drillGlobalsScript = (String) CaboUtils.getRenderingProperty(context, 
                DRILL_GLOBALS_SCRIPT);            
            if ( drillGlobalsScript != null )
            {
                scripts.add(drillGlobalsScript);
                // The rendered flag is set only when a globals script existed, so a later call can
                // still emit globals that are registered afterwards.
                CaboUtils.setRenderingProperty( context, DRILL_GLOBALS_SCRIPT_RENDERED, new Boolean(true) );
            }
        }
                    
        // remove information so on a subsequent put, this information is not repeated
        HashMap drillScriptsMap = (HashMap) CaboUtils.getRenderingProperty(context, 
            GridViewRenderer.DRILL_SCRIPTS);
        // Because the map is cleared, later header menus in the same request rebuild their
        // metadata scripts, since generateDrillPopupScript reuses a script only when it finds it
        // in this map.
        CaboUtils.setRenderingProperty(context, GridViewRenderer.DRILL_SCRIPTS, null);
        
        // add scripts to be rendered to list of strings
        if ( drillScriptsMap!= null )
        {
            scripts.addAll(drillScriptsMap.values());
        }
        
        // if list of scripts is not empty, put all of them into one script element
        int totalSize = 0;
        // The total length sizes the buffer; when every script is empty, no bean is created.
        for ( int index= 0; index < scripts.size(); index++ )
            totalSize += ((String)scripts.get(index)).length();
        
        ScriptBean scriptBean = null;
        
        if ( totalSize > 0 )
        {
            StringBuffer sb = new StringBuffer(totalSize);
            for ( int index= 0; index < scripts.size(); index++ )
                sb.append((String)scripts.get(index));

            scriptBean = new ScriptBean();
            scriptBean.setText(sb.toString());
        }
        return scriptBean;
    }

    /**
     * Returns the onclick script that opens a drill popup for a header (row -1) or a data cell.
     * Browsers without IE 5.5 or DOM level 2 support get a plain form submit of bi_initDrillOp
     * instead. Otherwise it builds context parameters (cxtP), an optional collapse command (cP),
     * cached drill-path and related-item metadata for headers, and drill-out arrays, and returns
     * null when no menu part exists.
     */
    protected String generateDrillPopupScript(RenderingContext context, 
                                              ThinGridView gridView, 
                                              String formName,
                                              int headerEdge,
                                              int headerLayer,
                                              int headerIndex,
                                              int row,
                                              int column,
                                              boolean isVariableDrillpaths,
                                              List hierarchies,
                                              String currentDrillPathID,
                                              String currentHierarchyID,
                                              List links,
                                              boolean includeCollapseDrillPath
                                              )
    {
        // the popup is for a header when no databody row is given
        boolean isCSLocation = ( row == -1 );

        // browsers without popup menu support submit the drill operation directly
        if ( !(CaboUtils.isIE_5_5_Plus(context) || CaboUtils.isDOMLevel2(context)) )
        {
            // Header and cell coordinates are both posted, with -1 for the ones that do not apply.
            String[][] param = { {"bi_edge", Integer.toString(headerEdge)},
                                 {"bi_layer", Integer.toString(headerLayer)},
                                 {"bi_slice", Integer.toString(headerIndex)},
                                 {"bi_row", Integer.toString(row)},
                                 {"bi_col",Integer.toString(column)}};  
                             
            EventTarget eventTarget = gridView.getEventTarget("bi_initDrillOp");
                        
            return CaboUtils.getSubmitFormScriptWithEventTarget(context, 
                                                                false,
                                                                true,
                                                                true, 
                                                                formName, 
                                                                gridView.getThinBeanName(),
                                                                gridView.getThinBeanName(), 
                                                                null, 
                                                                "bi_initDrillOp", 
                                                                param,
                                                                eventTarget);       
        }

        // Registers the global labels and image cache for generatePopupsScriptBean.
        generateDrillGlobals(context, gridView);

        // initialize parameter cxtP 
        StringBuffer cxtP = new StringBuffer( 150 );
        // cxtP holds the source bean, then edge, layer and slice for a header or row and column
        // for a cell, then the encoded partial targets when there are any. The comma after the
        // last coordinate is written only when targets follow.
        cxtP.append("var cxtP = new Array(");
        appendParam(context, formName, cxtP, "source", gridView.getThinBeanName(), true);
        String [] targets = DataviewRenderer.getPartialTargets(context, gridView);
        
        if ( isCSLocation )
        {
            appendParam(context, formName, cxtP, "bi_edge", String.valueOf(headerEdge), true);
            appendParam(context, formName, cxtP, "bi_layer", String.valueOf(headerLayer), true);
            appendParam(context, formName, cxtP, "bi_slice", String.valueOf(headerIndex), targets != null);
            if (targets != null)
            {
                // The partial field is registered for the form in the same way appendParam
                // registers each parameter key.
                FormValueRenderer.addNeededValue(context, formName, "partial");
                appendParam(context, formName, cxtP, 
                    "partialTargets", 
                    PartialPageRendererUtils.encodePartialTargets(targets), 
                    false);
            }
        }
        else
        {
            appendParam(context, formName, cxtP, "bi_row", String.valueOf(row), true);
            appendParam(context, formName, cxtP, "bi_col", String.valueOf(column), targets != null);
            if (targets != null)
            {
                FormValueRenderer.addNeededValue(context, formName, "partial");
                appendParam(context, formName, cxtP, 
                    "partialTargets", 
                    PartialPageRendererUtils.encodePartialTargets(targets), 
                    false);
            }
        }
        cxtP.append(");");

        StringBuffer cP = null;
        
        String drillPathScript = null;
        String relatedItemScript = null;
        String drillPathMDVarName = null;
        String riL = null;
        String riP = null;

        int curDrillPathIndex = -1;

        if ( isCSLocation )
        {
            // initialize parameter cP, the drill collapse command
            if ( includeCollapseDrillPath )
            {
                // cP is the collapse command: event bi_drill2, bi_flag 2 and the current drill
                // target and drill path IDs.
                cP = new StringBuffer( 100 );
                
                cP.append("var cP = new Array(");
                appendParam(context, formName, cP, "event", "bi_drill2", true);
                appendParam(context, formName, cP, "bi_flag", String.valueOf(2), true);
                appendParam(context, formName, cP, "bi_dt", currentDrillPathID, true);
                appendParam(context, formName, cP, "bi_dp", currentHierarchyID, false);
                cP.append(");");
            }

            // the scripts defining the drill metadata are kept in the rendering context
            // so that they are rendered only once
            HashMap drillScriptsMap = (HashMap)CaboUtils.getRenderingProperty( context, DRILL_SCRIPTS );
            // The map lives in the rendering context, so header drills of the grid share the
            // scripts until generatePopupsScriptBean takes and clears it.
            if ( drillScriptsMap == null )
            {
                drillScriptsMap = new HashMap();
                CaboUtils.setRenderingProperty(context, DRILL_SCRIPTS, drillScriptsMap);
            }

            // variable name of the drill path metadata
            drillPathMDVarName = gridView.getThinBeanName()+ "HM" + headerEdge + "_" + headerLayer;
            
            // Metadata is shared per edge and layer unless drill paths vary per member, in which
            // case the header index is appended. For bean gv1, edge 0, layer 1 and index 5 this
            // gives gv1HM0_1_5, or gv1HM0_1 when shared.
            if ( isVariableDrillpaths && headerIndex != -1 )
            {
                drillPathMDVarName += "_" + headerIndex;
            }
            
            // drill paths of type 1 are offered as related items
            ArrayList type1Hierarchies = new ArrayList();
            // A script found in the map was already produced under this name and is reused, so
            // each name's metadata is defined only once per collected batch.
            drillPathScript = (String)drillScriptsMap.get(drillPathMDVarName);
            if ( drillPathScript == null )
            {
                StringBuffer sb = null;
                if ( hierarchies != null && hierarchies.size() > 0 )
                {
                    for ( int index = 0; index < hierarchies.size(); index++ )
                    {
                        DrillPathMetadata hierarchy = (DrillPathMetadata)hierarchies.get(index);
                        if ( hierarchy.getType() == 1 )
                        {
                            type1Hierarchies.add(hierarchy);
                        }
                    }

                    // The drill-path array is written only when some hierarchy is not of type 1;
                    // entries are then written for the type-0 hierarchies.
                    if ( hierarchies.size() > type1Hierarchies.size() )
                    {
                        sb = new StringBuffer( 300 );
                        sb.append( "var "+drillPathMDVarName + " = new Array(" );
                        sb.append(hierarchies.size() - type1Hierarchies.size());
                        sb.append(");");
                     
                        // cnt counts only type-0 hierarchies, so curDrillPathIndex is the current
                        // path's position in the generated array, or -1 when none matches.
                        int cnt = 0;
                        for ( int index = 0; index < hierarchies.size(); index++ )
                        {
                            DrillPathMetadata hierarchy = (DrillPathMetadata)hierarchies.get(index);
                            if ( hierarchy.getType() == 0 )
                            {
                                if (Utility.compareObj(hierarchy.getID(), currentDrillPathID))
                                {
                                    curDrillPathIndex = cnt;
                                }
                        
                                List members = hierarchy.getDrillTargets();
                                int initialArraySize = 0;
                                   
                                if ( members != null )
                                {
                                    initialArraySize = members.size()+1;
                                }
                                        
                                sb.append("" + drillPathMDVarName + "[" + cnt + "] = new Array(" + 
                                          initialArraySize + ");");
                                // Each drill-path entry holds three arrays at [0], [1] and [2],
                                // namely IDs, labels and submit parameters, each with the
                                // hierarchy's collapse item first.
                                addHierarchyMetadata(context, formName,sb,hierarchy,members, 
                                                     drillPathMDVarName + "[" + cnt + "][0]", DRILL_MD_TYPE_ID,
                                                     true, false);
                                addHierarchyMetadata(context, formName,sb,hierarchy,members,   
                                                     drillPathMDVarName + "[" + cnt + "][1]", DRILL_MD_TYPE_LABEL,
                                                     true, false);
                                addHierarchyMetadataParams(context, formName,sb,hierarchy,members,   
                                                        drillPathMDVarName + "[" + cnt + "][2]",true, false);
                                cnt++;
                            }
                        }
                    }
                }
                if ( sb != null )
                {
                    drillPathScript = sb.toString();
                    drillScriptsMap.put(drillPathMDVarName, drillPathScript); 
                }
            }
            
            // drill to related items
            String keyName = gridView.getThinBeanName()+ "RI" + headerEdge + "_" + headerLayer;
            
            if ( isVariableDrillpaths && headerIndex != -1 )
            {
                keyName += "_" + headerIndex;
            }

            // Related items use the key bean + "RI" + edge + "_" + layer, plus the index when
            // drill paths vary, with the label array keyL and the parameter array keyP. Only the
            // first type-1 hierarchy is used, and only when it has targets.
            relatedItemScript = (String)drillScriptsMap.get(keyName);
            riL = keyName + "L";
            riP = keyName + "P";
            if ( relatedItemScript == null )
            {
                StringBuffer sb = null;
                if ( type1Hierarchies.size() > 0 )
                {
                    DrillPathMetadata hierarchy = (DrillPathMetadata)type1Hierarchies.get(0);       
                    if ( hierarchy.getDrillTargets() != null && hierarchy.getDrillTargets().size() > 0 )
                    {
                        sb = new StringBuffer(100);
                        addHierarchyMetadata(context, formName, sb, hierarchy, 
                                             hierarchy.getDrillTargets(), riL, DRILL_MD_TYPE_LABEL, false, true);
                        addHierarchyMetadataParams(context, formName, sb,hierarchy,hierarchy.getDrillTargets(),  riP,
                                                 false,true);
                    }
                }
                if ( sb != null )
                {
                    relatedItemScript = sb.toString();
                    drillScriptsMap.put(keyName, relatedItemScript);
                }
            }
        }

        // drill out links
        StringBuffer drillOutMD = null;
        // Drill-out links are added for headers and cells alike; the generated arrays are named
        // doLabels and doParams.
        if ( links != null && links.size() > 0 )
        {
            drillOutMD = new StringBuffer(100);
            addDrillOutMetadataLabels(context, formName, drillOutMD, links, "doLabels");
            addDrillOutMetadataParams(context, formName, drillOutMD, links, "doParams", isCSLocation);
        }
        
        // no drill items and no drill out links
        if ( drillOutMD == null && drillPathScript == null && relatedItemScript == null )
        {
            return null;
        }
        
        // generate script string to display menu
        int initialSize  = 0;
        if (cxtP != null)
            initialSize += cxtP.length();
        if ( cP != null )
            initialSize += cP.length();
        if ( drillOutMD != null )
            initialSize += drillOutMD.length();
        if ( drillPathScript != null )
            initialSize += drillPathScript.length();
        if ( relatedItemScript != null )
            initialSize += relatedItemScript.length();
        
        // Sized to the collected parts plus room for the call text appended below.
        StringBuffer buf = new StringBuffer( initialSize + 300 );
        if ( cxtP != null )
            buf.append(cxtP);
        if ( cP != null )
            buf.append(cP);
        if ( drillOutMD != null )
            buf.append(drillOutMD);
        
        // _bi_popup_mergeMetadata receives the four label variables, then each menu part or (void
        // 0) in its place so that argument positions stay fixed. After these come the current
        // drill path index, the escaped current target ID ('null' when none), the collapse flag
        // with cP, and cxtP.
        buf.append("var menuMD = _bi_popup_mergeMetadata(" + DRILL_ALL_HIERARCHIES + "," + DRILL_ITEM_COLLAPSE + "," + DRILL_TO_RELATED + "," + DRILL_OUT + ",");
        
        // drill path list
        if ( drillPathScript != null && drillPathScript.length() > 0 )
        {
            // The drill-path variable is passed whenever its script text is non-empty, including a
            // script reused from the map under the same name.
            buf.append("" + drillPathMDVarName + ",");
        }
        else
        {
            buf.append("(void 0),"); 
        }
        
        // drill related items
        if ( relatedItemScript != null && relatedItemScript.length() > 0 )
        {
            buf.append("" + riL + ",");
            buf.append("" + riP + ",");
        }
        else
        {
            buf.append("(void 0),(void 0),"); 
        }
                
        // drill out links
        if ( drillOutMD != null && drillOutMD.length() > 0 )
        {
            buf.append("doLabels,doParams,");
        }
        else
        {
            buf.append("(void 0),(void 0),"); 
        }
        
        // the array offset of the current drill path and the current target
        buf.append("" + curDrillPathIndex + ",'"
            + (currentHierarchyID == null ? "null" : CaboUtils.createStringLiteral(currentHierarchyID)) + "',");
        if ( includeCollapseDrillPath )
        {
            buf.append("true,cP,");
        }
        else
        {
            buf.append("false,(void 0),"); 
        }
        
        buf.append("cxtP);");
        // The counter starts at 0 for the first menu of the request and increases by one per menu.
        // With bean gv1 the menus are named gv10popup, gv11popup and so on.
        Integer popupMenuCount = (Integer) CaboUtils.getRenderingProperty(context, POPUP_MENU_COUNT );
        if ( popupMenuCount == null )
        {
            popupMenuCount = new Integer(0);
        }
        else
        {
            popupMenuCount = new Integer(popupMenuCount.intValue() + 1);
        }
        CaboUtils.setRenderingProperty(context, POPUP_MENU_COUNT, popupMenuCount );
        
        // now show the menu
        buf.append("return _bi_popup_showTopMenu(");
        // IE reads the event from window.event, other browsers from the handler's event argument.
        if ( CaboUtils.isIE(context) )
        {
            buf.append("window.event");
        }
        else 
        {
            buf.append("event");
        }
        
        buf.append(",'"+CaboUtils.createStringLiteral(gridView.getThinBeanName())+popupMenuCount.toString() +"popup',");

        buf.append("menuMD," + "'"+CaboUtils.createStringLiteral(formName)+"',");
        // The last two arguments flag partial-page targets and a small grid, meaning any size
        // other than 0.
        if (targets != null) 
            buf.append("true,");
        else
            buf.append("false,");

        // flag for small grid views
        if ( _getGridViewSize(gridView) == 0 )
            buf.append("false);");
        else
            buf.append("true);");
        
        return buf.toString();
    }

    /**
     * Returns the expand, collapse or drill-out control for a header, wired to a popup or to a
     * direct drill, or null. It is built only in drill-collapse mode for an enabled view with
     * drilling enabled.
     */
    protected BaseWebBean getDrillImage(RenderingContext context,
                                    ThinGridView gridView, 
                                    Integer drillStatus,
                                    int headerEdge,
                                    int headerLayer,
                                    int headerIndex,
                                    String formName,
                                    boolean drillCollapseMode,
                                    List links
                                    )
   {
       BaseWebBean drillImage = null;

       // A null status becomes 0, so the intValue calls below always have an object.
       if ( drillStatus == null )
       {
           drillStatus = new Integer(0);
       }
      
       if ( drillCollapseMode && gridView.isEnabled() )
       {
           if ( gridView.isDrillingEnabled() && drillStatus != null )
           {
               DataAccess da = gridView.getModel().getDataAccess();

               DataDirector dataDirector = gridView.getDataDirector();

               List hierarchies = null;
               String currentDrillPathID = null;
               String currentHierarchyID = null;

               // Drill paths are taken to vary per member unless a DataDirector2 reports otherwise
               // through dd2VariableDrillpaths; a missing property keeps true.
               boolean isVariableDrillpaths = true;
               try
               {
                   if ( dataDirector instanceof DataDirector2 )
                   {
                      try
                      {
                          Boolean varDrillPathProp = 
                              (Boolean)((DataDirector2)dataDirector).getProperty("dd2VariableDrillpaths"); 
                          if (varDrillPathProp != null)
                          {
                              isVariableDrillpaths = varDrillPathProp.booleanValue();
                          }
                      }
                      catch (NoSuchPropertyException e)
                      {
                      }    
                   }

                   // Header index -1 means a whole layer, read from layer metadata when that is
                   // supported; otherwise per-member metadata is read. A DataException or a value
                   // of the wrong type stops the lookup and keeps what was read so far.
                   if (headerIndex == -1)
                   {
                       if (gridView.isLayerMetaDrillPathsSupported())
                       {
                           Object mdObj = da.getLayerMetadata(headerEdge, headerLayer, "dimDrillPaths");
                           if (mdObj != null)
                               hierarchies = (List) mdObj;
                           mdObj = da.getLayerMetadata(headerEdge, headerLayer, "dimCurDrillPath");
                           if (mdObj != null)
                               currentDrillPathID = (String) mdObj;
                           mdObj = da.getLayerMetadata(headerEdge, headerLayer, "dimCurDrillTarget");
                           if (mdObj != null)
                               currentHierarchyID = (String) mdObj;
                       }
                   }
                   else if (gridView.isMetadataDrillPathsSupported())
                   {
                       Object mdObj = da.getMemberMetadata(headerEdge, headerLayer, headerIndex, "drillPaths");
                       if (mdObj != null)
                           hierarchies = (List)mdObj;
                       mdObj = da.getMemberMetadata(headerEdge, headerLayer, headerIndex, "curDrillPath");
                       if (mdObj != null)
                           currentDrillPathID = (String)mdObj;
                       mdObj = da.getMemberMetadata(headerEdge, headerLayer, headerIndex, "curDrillTarget");
                       if (mdObj != null)
                           currentHierarchyID = (String) mdObj;
                   }
               }
               catch (DataException e) {}
               catch (ClassCastException e) {}

               // The bean depends on the status, whether drill-out links exist and whether
               // hierarchies were found.
               drillImage = getDrillImageBean(context, gridView, drillStatus.intValue(), links != null, hierarchies != null);
               
               if ( drillImage != null )
               {
                   String popupScript = null;
                   String popupKeyScript = null;

                   // With hierarchies or links a popup is attempted, and status 2 asks the menu to
                   // include the collapse command.
                   if ( hierarchies != null || links != null )
                   {
                       ScriptBean bi_lib = CaboUtils.getBIPopupMenuScriptBean(context);
                       if (bi_lib != null)
                       {
                           CaboUtils.setRenderingProperty(context, GridViewRenderer.DRILL_LIB, bi_lib);
                       }
                       popupScript = generateDrillPopupScript(context, 
                                                                gridView, 
                                                                formName, 
                                                               headerEdge, 
                                                               headerLayer,
                                                               headerIndex,
                                                                -1,-1, // rows and column are negative
                                                                isVariableDrillpaths,
                                                                hierarchies, 
                                                                currentDrillPathID,
                                                                currentHierarchyID,
                                                                links, 
                                                                drillStatus.intValue() == 2
                                                                );
                       // Enter-key drilling is added only for IE and Mozilla, and only when a
                       // popup script exists.
                       if ( (CaboUtils.isIE(context) || CaboUtils.isMozilla(context)) && popupScript != null )
                       {
                           popupKeyScript = generateDrillKeyPressJS(context, 
                                                                    formName, 
                                                                    gridView, 
                                                                    headerEdge, 
                                                                    headerLayer, 
                                                                    headerIndex, 
                                                                    -1,-1);
                       }
                                                              
                   }
                                  
                   // The ID is the bean name + "Drill" + edge + layer + index, for example
                   // gv1Drill015 for edge 0, layer 1 and index 5; index -1 gives gv1Drill01-1.
                   drillImage.setID(gridView.getThinBeanName() + "Drill" +
                        Integer.toString(headerEdge) + 
                        Integer.toString(headerLayer) + Integer.toString(headerIndex));

                   if ( popupScript == null )
                   {
                       // Without a popup, a member header falls back to a partial-page submit of
                       // bi_drill with bi_flag 0. A layer header (index -1) gets no handler.
                       if ( headerIndex != -1 )
                       {
                           String[][] param = { {"source", gridView.getThinBeanName()},
                               {"event", "bi_drill"},
                               {"bi_edge", Integer.toString(headerEdge)},
                               {"bi_layer", Integer.toString(headerLayer)},
                               {"bi_slice", Integer.toString(headerIndex)},
                               {"bi_flag", "0"} };

                           popupScript = CaboUtils.getPartialPageOnClickSubmitFormScript(context, 
                                formName,
                                null, // viewCanonicalName
                                null, // destination,
                                param,
                                DataviewRenderer.getPartialTargets(context, gridView));
                       }
                   }
                                  
                   // An image with no handler is discarded, so a header without any drill action
                   // shows no icon.
                   if ( popupScript == null )
                   {
                       drillImage = null; 
                   }
                   else
                   {
                       drillImage.setOnClick(popupScript);
                       if (popupKeyScript != null)
                       {
                           drillImage.setOnKeyPress(popupKeyScript);
                       }
                   }                       
               }               
           }
       }
       
       return drillImage;
   }
   
   /**
    * Builds an onkeypress handler that submits bi_initDrillOp with the header and cell
    * coordinates, but only when Enter is pressed.
    */
   protected String generateDrillKeyPressJS(RenderingContext context, 
                                            String formName, 
                                            ThinGridView gridView, 
                                            int headerEdge, 
                                            int headerLayer, 
                                            int headerIndex, 
                                            int row, 
                                            int column)
   {
       String[][] param = { {"bi_edge", Integer.toString(headerEdge)},
                            {"bi_layer", Integer.toString(headerLayer)},
                            {"bi_slice", Integer.toString(headerIndex)},
                            {"bi_row", Integer.toString(row)},
                            {"bi_col",Integer.toString(column)}}; 
       EventTarget eventTarget = gridView.getEventTarget("bi_initDrillOp");             
       String scriptDrill = CaboUtils.getSubmitFormScriptWithEventTarget(context,
                                                                       false,
                                                                       false,
                                                                       true, 
                                                                       formName, 
                                                                       gridView.getThinBeanName(),
                                                                       gridView.getThinBeanName() , 
                                                                       null, 
                                                                       "bi_initDrillOp", 
                                                                       param,
                                                                       eventTarget);
       // submit the drill only when the enter key is pressed
       StringBuffer onKeyPressScript = new StringBuffer(DRILL_KEYPRESS_PREFIX.length() 
                                                            + scriptDrill.length() +
                                                            DRILL_KEYPRESS_SUFFIX.length());
       onKeyPressScript.append(DRILL_KEYPRESS_PREFIX);
       onKeyPressScript.append(scriptDrill);
       onKeyPressScript.append(DRILL_KEYPRESS_SUFFIX);
       return onKeyPressScript.toString();
   }
   
   /**
    * Picks the control for a drill status. Status 0 gives a drill-out icon link only when links
    * exist, 1 gives expand, and 2 gives expand when hierarchies exist and collapse otherwise. Any
    * other status returns null.
    */
   protected BaseWebBean getDrillImageBean(RenderingContext context, ThinGridView gridView, int drillStatus, boolean links, boolean hierarchies)
   {
       BaseWebBean ret = null;
       
       switch (drillStatus)
       {
           case 0:
           {
               if (links)
               {
                   IconBean image;
                   if ( _getGridViewSize(gridView) == 0 )
                   {
                       image = IconBean.getIconBean(context, "biGridViewDrillout");
                   }
                   else
                   {
                       image = IconBean.getIconBean(context, "biGridViewDrilloutSmall");
                   } 
                   ret = new LinkBean();
                   image.setShortDesc(gridView.getResourceString("DrillToLink"));
                   ((LinkBean) ret).addIndexedChild(image);
              }
              break;
           }
           case 1:
           case 2:
           {
               IconBean icon = null;
               String baseUri = null;
               String dir = null;
               String resource = null;
               // Custom image paths are chosen by reading direction: 1 or 2 for direction 1, and 3
               // or 4 otherwise. With no custom path, the view's icon namespace and name are used,
               // index 1 for expand and 2 for collapse.
               if (drillStatus == 1 || (hierarchies && drillStatus == 2))
               {
                   // expand image
                   if (context.getLocaleContext().getReadingDirection() == 1)
                       dir = gridView.getDrillImagePath(1);
                   else
                       dir = gridView.getDrillImagePath(3);
                   if (dir == null)
                   {
                       icon = IconBean.getIconBean(context, gridView.getDrillIconNamespace(1),
                                                   gridView.getDrillIconName(1));
                   }
                   else // use custom images
                   {
                       baseUri = gridView.getBaseImageURI();
                   }
                   resource = gridView.getResourceString("DrillExpand");
               }
               else
               {
                   // collapse image
                   if (context.getLocaleContext().getReadingDirection() == 1)
                       dir = gridView.getDrillImagePath(2);
                   else
                       dir = gridView.getDrillImagePath(4);
                   if (dir == null)
                   {
                       icon = IconBean.getIconBean(context, gridView.getDrillIconNamespace(2),
                                                   gridView.getDrillIconName(2));
                   }
                   else // use custom images
                   {
                       baseUri = gridView.getBaseImageURI();
                   }
                   resource = gridView.getResourceString("DrillCollapse");
               }

               // A custom path gives a plain ImageBean at the base URI plus the path. An icon is
               // wrapped in a LinkBean with the tooltip on the icon, and in both cases the
               // returned bean also gets the tooltip.
               if (icon == null)
               {
                   if (baseUri == null)
                       baseUri = FileUtils.getImageBaseURI(context);
                   ret = new ImageBean(baseUri + dir);
               }
               else
               {
                   ret = new LinkBean();
                   icon.setShortDesc(resource);
                   ((LinkBean)ret).addIndexedChild(icon);
               }
               ret.setShortDesc(resource);
               break;
           }
           default:
               break;
       }
       
       return ret;
   }
   
    /**
     * Creates the graphic image of a header cell, which drills out when clicked.
     */
    protected ImageBean getHeaderDrillImage(RenderingContext context, ThinGridView gridView, ViewStyle viewStyle,
                                         int edge, int layer, int index, 
                                         String formName,
                                         boolean enableDrilling)
   {
       // Nothing is returned when the style's image index has no configured path.
       String imagePath = gridView.getGraphicImagePath(viewStyle.getGraphicImageIndex());
       if (imagePath == null)
           return null;

       String onClick = null;
       String drillURI = null;
       // Same rule as for data-cell images: a callback URI becomes the destination; otherwise a
       // submit of bi_headerDrill with bi_doType 1 and the image index is used. A disabled view or
       // turned-off drilling gives neither.
       if (enableDrilling && gridView.isEnabled())
       {
           DrillOutCallback callback = gridView.getDrillOutCallback();
           if (callback != null)
               drillURI = callback.getHeaderDrillOutURI(gridView, edge, layer, index);
    
           if (drillURI == null)
           {
               String[][] param = { {"source", gridView.getThinBeanName()},
                                    {"event", "bi_headerDrill"},
                                    {"bi_edge", Integer.toString(edge)},
                                    {"bi_layer", Integer.toString(layer)},
                                    {"bi_slice", Integer.toString(index)},
                                    {"bi_doType", Integer.toString(1)},
                                    {"bi_imgIdx", Integer.toString(viewStyle.getGraphicImageIndex())} }; 

               onClick = CaboUtils.getOnClickSubmitFormScript(context, 
                                                              formName, 
                                                              null, // viewCanonicalName
                                                              null, // destination,
                                                              param);
           }
       }

       ImageBean ret = new ImageBean();
       // The style's tooltip wins, and the DrillToDetail resource is used when there is none.
       String desc = null;
       if (viewStyle.isGraphicImageTooltipUsed())
           desc = viewStyle.getGraphicImageTooltip(); 
       if (desc != null)
           ret.setShortDesc(desc);
       else
           ret.setShortDesc(gridView.getResourceString("DrillToDetail"));

       // The source is the view's base image URI, or the context's image base when that is unset,
       // followed by the image path.
       String src = gridView.getBaseImageURI();
       if (src == null)
           src = FileUtils.getImageBaseURI(context);

       ret.setSource(src + imagePath);

       // At most one of the two is set, because the submit script is built only when the callback
       // returned no URI.
       if (onClick != null)
       {
           ret.setOnClick(onClick);
       }
       else if (drillURI != null)
       {
           ret.setDestination(drillURI);
       }
                       
       return ret;
   }
   
   /**
    * Records in the rendering context that the bean with this id rendered an editable cell;
    * isCellEdit reads the record.
    */
   public void setCellEdit(RenderingContext context, String id)
    {
        CaboUtils.setRenderingProperty(context, id+GRIDVIEW_EDIT, "true");
    }
    
    /**
     * True once setCellEdit was called for the id in this rendering context, whatever value is
     * stored.
     */
    public boolean isCellEdit(RenderingContext context, String id)
    {
        Object editing = CaboUtils.getRenderingProperty(context, id+GRIDVIEW_EDIT);
        if (editing == null)
            return false;
        else
            return true;
    }
    
    /**
     * Stores a form value under the bean name; render adds the stored bean to the grid's flow
     * after building the table.
     */
    public void setCellEditFormValue(RenderingContext context, String id, FormValueBean fvb)
    {
        CaboUtils.setRenderingProperty(context, id+"EditFormValue", fvb);
    }
    
    public FormValueBean getCellEditFormValue(RenderingContext context, String id)
    {
        return (FormValueBean) CaboUtils.getRenderingProperty(context, id+"EditFormValue");
    }
    
    /**
     * Builds the form value that records the bounds of the edited block, for storing through
     * setCellEditFormValue.
     */
    public FormValueBean createCellEditFormValue(String beanName, int startRow, int endRow, int startColumn, int endColumn)
    {
        // Value example: bean "gv1", rows 2 to 5 and columns 0 to 3 give name "bi_gv1EditFormValue"
        // with value "2_5_0_3", the startRow_endRow_startColumn_endColumn ThinGridView reads.
        return new FormValueBean("bi_"+beanName+"EditFormValue", startRow+"_"+endRow+"_"+startColumn+"_"+endColumn);
    }
    
    
}
