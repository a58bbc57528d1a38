/*
 * Renders a Gantt chart as a hierarchical grid with an added column that shows a time-axis header
 * image and one task image per row, plus an optional generated description column. render wraps
 * the incoming context in a buffering proxy, copies chosen attributes onto a GanttImageBean and
 * onto a grid node, reserves temporary PNG files in an image directory, lets
 * GanttImageRenderer.calc work on the image bean, then renders the grid and finally the image
 * bean. Per-render state is shared through context properties in the Gantt namespace: the
 * directory, the image URI, lists of task and background files, the highest row seen so far and
 * the data objects of rendered rows. The bound values and cell renderers nested below read and
 * extend that state while each grid row is written, which is why the image bean renders only after
 * the grid. In screen-reader mode no image work is done and the description column is always
 * added.
 */
package oracle.dss.gantt.laf;

import java.awt.Dimension;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.cabo.share.config.AccessibilityMode;
import oracle.cabo.share.config.Configuration;
import oracle.cabo.ui.AttributeKey;
import oracle.cabo.ui.BaseMutableUINode;
import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.RenderingContextProxy;
import oracle.cabo.ui.TextNode;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.beans.ImageBean;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.table.ColumnBean;
import oracle.cabo.ui.collection.UINodeList;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.cabo.ui.data.bean.BeanAdapterUtils;
import oracle.cabo.ui.io.CloneWithPrintWriter;
import oracle.cabo.ui.io.HTMLOutputMethod;
import oracle.cabo.ui.io.OutputMethod;
import oracle.cabo.ui.laf.base.desktop.table.CellUtils;
import oracle.cabo.ui.laf.base.desktop.table.EmptyTableCell;
import oracle.cabo.ui.laf.base.desktop.table.TableCell;
import oracle.cabo.ui.laf.base.xhtml.ColumnRenderer;
import oracle.cabo.ui.laf.base.xhtml.TableRenderingContext;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafRenderer;
import oracle.cabo.ui.laf.base.xhtml.XhtmlLafUtils;
import oracle.cabo.ui.laf.oracle.desktop.HGridRenderer;
import oracle.dss.gantt.GanttConstants;
import oracle.dss.gantt.GanttImageBean;
import oracle.dss.gantt.calendar.GanttCalendar;

/**
 Gantt renderer for the web Gantt chart bean.
 */
public class GanttRenderer implements Renderer, GanttConstants
{
    /**
     * Constructor.
     */
    public GanttRenderer() {
    }


    /**
     * Renders one Gantt component. All output goes to an in-memory buffer held by the proxy and
     * reaches the real output method only through flushProxy at the end, so if an exception leaves
     * this method before that call, the buffered text is not written.
     */
    public void render(RenderingContext context, UINode component)
        throws IOException
    {
        // create rendering context proxy for the gantt renderer.
        context = new GanttRenderingContextProxy(context);

        // reset the per-render properties in the context
        context.setProperty(_GANTT_NS, _MAX_TASK_ROW_PROCESSED, null);
        // A null max row makes SourceValue and CustomStyleValue fall back to -1, so row index 0
        // counts as a new row on the first call.
        context.setProperty(_GANTT_NS, _MAX_TASK_ROW_BG_PROCESSED, null);
        // Stays null unless the image directory is usable and calc completes; this flag gates both
        // the final image pass and the background logic of the end-filling cell.
        context.setProperty(_GANTT_NS, _GANTT_IMAGE_CALCULATED, null);
        // SourceValue creates a fresh list under this key on first use and appends each newly seen
        // row's data object to it.
        context.setProperty(_GANTT_NS, _RENDERED_DATA, null);
        // GanttEmptyTableCell sets this key when it creates a top row background file before any
        // task background exists.
        context.setProperty(_GANTT_NS, "topNavBg", null);


        // create a gantt image bean and populate it with all attributes.
        GanttImageBean ganttImage = null;
        // Remains null in screen-reader mode or when the directory cannot be made; a null value
        // skips the whole Gantt column below.
        File axisImageFile = null;
        // Also stays null in email mode, so getExtraHeaderStyle then adds no background image to
        // the axis header.
        File axisBackgroundFile = null;
        int numRowsProcessed = 0;
        // URI prefix for every Gantt image; file names are appended to it directly, so the
        // generated default ends with a slash.
        String ganttImageFolder = null;
        String ganttImageUri = null;
        String ganttImageDir = null;
        // isEmail is public and not final, so a subclass that returns true suppresses every
        // background file: the axis background, the task row backgrounds and the end-filling cell
        // background.
        boolean hasBackground = isEmail() == false;
 
        // Used both for the accessibility check and to resolve the default image directory and
        // URI.
        Configuration cfg = context.getConfiguration();
        boolean screenReaderMode =
          AccessibilityMode.isScreenReaderMode(cfg);

        // Screen-reader output gets no images at all. ganttImage stays null here, and the
        // calculated flag stays unset, so the final image pass never touches it.
        if (!screenReaderMode)
        {
          ganttImage = new GanttImageBean();
  
          // copy properties to gantt image
          for (int i = 0; i < GANTTIMG_COPY_KEYS.length; i++)
              copyProperty(context, component, ganttImage, 
                GANTTIMG_COPY_KEYS[i]);

          // physical path to the gantt image cache directory
          ganttImageDir = (String)component.getAttributeValue(context, 
              GanttConstants.GANTT_IMAGE_PATH_ATTR);
          // When no path attribute is given, the default is the configured images cache directory
          // resolved against the context path, with the gantt folder name appended directly.
          if (ganttImageDir == null)
          {
              String contextPath = (String)context.getProperty(
                  _BASE_NS,
                  RenderingContext.CONTEXT_PATH_PROPERTY);

              ganttImageDir = new StringBuffer(String.valueOf(
                  cfg.getPath(Configuration.IMAGES_CACHE_DIRECTORY,
                              contextPath))).append(GANTT_FOLDER).toString();
          }

          // get uri to gantt images
          ganttImageFolder = (String)component.getAttributeValue(context, 
              GanttConstants.GANTT_IMAGE_URI_ATTR);

          // Default URI is the cache URI for the context URI, then gantt, then a slash; for
          // example a cache URI of /images/cache/ gives /images/cache/gantt/.
          if (ganttImageFolder == null)
          {
              String contextUri = (String)context.getProperty(
                  _BASE_NS,
                  RenderingContext.CONTEXT_URI_PROPERTY);

              StringBuffer imageUri = new StringBuffer(100);
              imageUri.append(cfg.getURI(Configuration.IMAGES_CACHE_DIRECTORY,
                                  contextUri));
              imageUri.append(GANTT_FOLDER);
              imageUri.append('/');
              ganttImageFolder = imageUri.toString();
          }

          // Stored so GanttEmptyTableCell can build background URLs; the column bound values carry
          // the same folder in their own fields.
          context.setProperty(_GANTT_NS, _GANTT_IMAGE_URI, ganttImageFolder);

  
          // try to create images directory for the gantt images
          File dirFile = new File(ganttImageDir);
          // isDirectory is checked first so an existing directory is reused. mkdirs runs only when
          // nothing exists at the path, so a plain file at that path leaves dirCreated false.
          boolean dirCreated = dirFile.isDirectory();
          if (!dirCreated && !dirFile.exists())
              dirCreated = dirFile.mkdirs();
  
          // On failure only a message is logged: no image files are created, the calculated flag
          // stays unset, and the grid renders without the Gantt column.
          if (!dirCreated)
          {
              context.getErrorLog().logMessage("Failed to create Gantt image directory");
          }
          // directory exists so go ahead with images
          else
          {
              // Published so the nested renderers can create further row files in the same
              // directory while the grid renders.
              context.setProperty(_GANTT_NS, _DIR_FILE, dirFile);
  
              // create file for the axis image
              axisImageFile = File.createTempFile(_AXIS_IMAGE_BASE_NAME, ".png", dirFile);
  
              // createTempFile builds a unique name from the prefix, random digits and .png, so
              // separate renders never share a file; later code reads the file back under the
              // axisimg key.
              context.setProperty(_GANTT_NS, "axisimg", axisImageFile);
  
              // create file for the axis background image
              if (hasBackground)
              {
                  // The background file is created with the gta b prefix in the same directory and
                  // published under axisbg.
                  axisBackgroundFile = File.createTempFile(_AXIS_BGIMAGE_BASE_NAME, ".png", dirFile);
      
                  context.setProperty(_GANTT_NS, "axisbg", axisBackgroundFile);
              }
  
              // set up arraylist for task images
              ArrayList taskImages = new ArrayList();
              // SourceValue appends one task image file to this list for each new row, and later
              // readers take its last element as the current row's file.
              context.setProperty(_GANTT_NS, "taskimgs", taskImages);
  
              // set up arraylist for task background images
              if (hasBackground)
              {
                  // Exists only outside email mode. CustomStyleValue and GanttEmptyTableCell treat
                  // a missing list as meaning no row backgrounds.
                  ArrayList taskBackgrounds = new ArrayList();
                  context.setProperty(_GANTT_NS, "taskbgs", taskBackgrounds);
              }
  
  
              // flag telling the image renderer that it runs in hgrid mode
              context.setProperty(_GANTT_NS, "hgridmode", Boolean.TRUE);
  
  
              // calculate gantt image
              GanttImageRenderer.calc(context, ganttImage);
  
              // store flag that image calculation is done
              context.setProperty(_GANTT_NS, _GANTT_IMAGE_CALCULATED, Boolean.TRUE);
          }
        } 

        // now populate the web bean delivered with this laf
        BaseMutableUINode hGrid = new GanttRendererClosure(null, _BASE_NS, "hGrid", null);

        // Only attributes that have a value on the component are copied, so keys left unset keep
        // the grid's own defaults.
        for (int i = 0; i < HGRID_COPY_KEYS.length; i++)
            copyProperty(context, component, hGrid, HGRID_COPY_KEYS[i]);

        // An explicit CELL_PADDING_ATTR is what GanttHGridRenderer.getTablePadding returns ahead
        // of its inherited value.
        if (CaboUtils.isNetscape(context))
            hGrid.setAttributeValue(UIConstants.CELL_PADDING_ATTR, "0");

        // Named stamps and all indexed children pass through unchanged. The indexed children keep
        // their order and come before the description and Gantt columns that are added below.
        hGrid.setNamedChild("tableSelection",
            component.getNamedChild(context, "tableSelection"));
        hGrid.setNamedChild("tableActions",
            component.getNamedChild(context, "tableActions"));
        hGrid.setNamedChild("nodeStamp",
            component.getNamedChild(context, "nodeStamp"));
        hGrid.setNamedChild("columnHeaderStamp",
            component.getNamedChild(context, "columnHeaderStamp"));
        // Child count is read once, and every child is then added to the grid in index order.
        int count = component.getIndexedChildCount(context);
        for (int i = 0; i < count; ++i)
          hGrid.addIndexedChild(component.getIndexedChild(context, i));


        // automatically generate description column
 
        // description column must be visible for screen reader mode
        if (screenReaderMode ||
            BaseWebBean.resolveBoolean(component.getAttributeValue(
                context, DESCRIPTION_CHILDREN_VISIBLE_ATTR), false))
        {
            // A supplied list replaces the generated description column entirely; its nodes are
            // added as grid columns in order.
            UINodeList descList = (UINodeList)component.getAttributeValue(
                context, DESCRIPTION_CHILDREN_ATTR);
            // child properties specified
            if (descList != null)
            {
                int nc = descList.size(context);
                for (int i = 0; i < nc; i++)
                    hGrid.addIndexedChild(descList.getUINode(context, i));
            }
            // create description column
            else
            {
                // The bundle must contain desc_title; ResourceBundle.getString throws
                // MissingResourceException for a missing key.
                ResourceBundle bundle =
                    context.getLocaleContext().getBundle(_GANTT_BUNDLE);
                // THAI_CALENDAR_GREGORIAN defaults to true, so Thai-locale users get Gregorian
                // dates unless the attribute is explicitly false.
                boolean useGregorian = 
                  BaseWebBean.resolveBoolean(component.getAttributeValue(
                  context, THAI_CALENDAR_GREGORIAN), true);
                // DescriptionValue uses this calendar to adjust each date at day level before
                // formatting it.
                GanttCalendar ganttCal = 
                  new GanttCalendar(context.getLocaleContext(), true);

                Locale locale = context.getLocaleContext().getLocale();
                DateFormat df = (DateFormat)component.getAttributeValue(
                  context, DATE_FORMAT_ATTR);
                // A DateFormat supplied by the component is used as given; otherwise the locale's
                // SHORT date format is used. The calendar switch below applies to either one.
                if (df == null)
                    df = DateFormat.getDateInstance(DateFormat.SHORT, locale);

                /**
                * make sure we don't inadvertently default to the Buddhist calendar
                * When using Thai language and Thai locale a DateFormat instance constructed
                * using DateFormat chooses Buddhist calendar by default. The code below 
                * switches the calendar to Gregorian.
                **/
                if (useGregorian && locale.getLanguage().compareTo("th") == 0
                    && locale.getCountry().compareTo("TH") == 0)
                {
                  df.setCalendar(new java.util.GregorianCalendar()); 
                }

                // description column
                ColumnBean dColumn = new ColumnBean();
                // The header text is a plain text node taken from the bundle, not a bound value,
                // so it is the same on every row.
                dColumn.setColumnHeader(
                    new TextNode(bundle.getString("desc_title")));
                StyledTextBean dText = new StyledTextBean();
                // Each row's text is computed lazily by DescriptionValue from that row's current
                // data object when the styled text renders.
                dText.setTextBinding(
                    new DescriptionValue(bundle, df, ganttCal));
                dColumn.addIndexedChild(dText);
                hGrid.addIndexedChild(dColumn);
            }
        }

  
        // The Gantt column is built only when the axis file exists, which requires a
        // non-screen-reader render and a usable directory.
        if (axisImageFile != null)
        { 
            // The source is the folder prefix plus the temp file name, for example
            // /images/cache/gantt/ plus gta123.png.
            ImageBean axisImage =
                new ImageBean(new StringBuffer(String.valueOf(ganttImageFolder)).
                                  append(axisImageFile.getName()).toString());

            axisImage.setHAlign("bottom");

            // axissize is read from the context but not set in this method; when it is absent the
            // image gets no explicit width or height.
            Dimension axisSize = (Dimension)context.getProperty(_GANTT_NS, "axissize");

            if (axisSize != null)
            {
                axisImage.setWidth(axisSize.width);
                axisImage.setHeight(axisSize.height);
            }

            // populate the column with stamps
            BaseMutableUINode column = new GanttRendererClosure2(null, _GANTT_NS, "column", null);
            // The axis image becomes the column header, and the header's inline style carries the
            // axis background and the padding rule.
            column.setNamedChild("columnHeader", axisImage);
            column.setAttributeValue(ColumnRenderer.HEADER_INLINE_STYLE_ATTR,
                getExtraHeaderStyle(context, ganttImageFolder, axisBackgroundFile));
            
            // Without an adapter for the tree data the column keeps only its header: no task image
            // or extra cell style is attached, so no row files are created.
            if (_ganttDataExists(context, component))
            {
                ImageBean taskImage = new ImageBean();
                taskImage.setHAlign("bottom");

                // tasksize follows the same rule as axissize: it is applied only when present in
                // the context.
                Dimension taskSize = (Dimension)context.getProperty(_GANTT_NS, "tasksize");

                if (taskSize != null)
                {
                    taskImage.setWidth(taskSize.width);
                    taskImage.setHeight(taskSize.height);
                }

                // The source is computed per row by SourceValue, which also records the row's data
                // and creates the row image file the first time that row is seen.
                taskImage.setAttributeValue(UIConstants.SOURCE_ATTR,
                                            new SourceValue(ganttImageFolder));

                // Tooltips are shown unless SHOW_TOOLTIPS_ATTR resolves to false.
                if (BaseWebBean.resolveBoolean(
                    component.getAttributeValue(context, SHOW_TOOLTIPS_ATTR),
                        true))
                {
                    // mf stays null for IE-type clients, and TooltipValue then joins the left and
                    // right texts with a newline instead of applying the tooltip_fmt pattern.
                    MessageFormat mf = null;
                    // use dynamic tooltip if not ie
                    if (!CaboUtils.isIE(context))
                    {
                        ResourceBundle bundle =
                            context.getLocaleContext().getBundle(_GANTT_BUNDLE);

                        mf = new MessageFormat(bundle.getString("tooltip_fmt"));
                    }
                    taskImage.setAttributeValue(UIConstants.SHORT_DESC_ATTR,
                                                new TooltipValue(mf));
                }

                column.addIndexedChild(taskImage);
                // CustomStyleValue supplies each cell's inline style, and GanttColumnRenderer
                // joins that style to any inline style the cell already has.
                column.setAttributeValue(_EXTRASTYLE_ATTR, new CustomStyleValue(ganttImageFolder));
            }

            // The Gantt column is added last, after the user columns and the description column.
            hGrid.addIndexedChild(column);
        }
  
        // now render
        hGrid.render(context);


        // final pass - rendering gantt image since it is separately-cached
        if (_isGanttImageCalculated(context))
        {
            // Holds the data object of each row that SourceValue saw first, in the order it saw
            // them.
            ListDataObjectList rendData =
                (ListDataObjectList)context.getProperty(_GANTT_NS,
                                                        _RENDERED_DATA);

            // When no row was recorded, the bean keeps whatever LINES_ATTR it already had.
            if(rendData != null)
              ganttImage.setAttributeValue(LINES_ATTR, rendData);

            // This runs after the grid so that every task and background file has already been
            // reserved. ganttImage is non-null here because the flag is set only in the branch
            // that creates it.
            ganttImage.render(context);
        }

        // Flush buffer.  Used if String Writer proxy context being used
        if(context instanceof GanttRenderingContextProxy)
        {
            GanttRenderingContextProxy ganttProxyContext = 
                          (GanttRenderingContextProxy)context;
            // Writes the whole buffer to the wrapped context's output method. cleanUp must come
            // after this call because it drops the buffer and the writers.
            ganttProxyContext.flushProxy();
            RenderingContext renderContext = ganttProxyContext.getRenderingContext();
            ganttProxyContext.cleanUp();
        }

    }
  
  
    // default behavior
    public boolean isEmail()
    {
        // Default is non-email output. When this returns true, render creates no background files.
        return false;
    }
  

    /**
     * Returns false when the property is missing, so a render in which calc never ran skips the
     * image pass and the empty cell's background handling.
     */
    private static boolean _isGanttImageCalculated(RenderingContext context)
    {
        Boolean flag =
            (Boolean )context.getProperty(_GANTT_NS, _GANTT_IMAGE_CALCULATED);

        return flag != null && flag.booleanValue();
    }


    // determine if underlying data for a gantt bean exists
    private boolean _ganttDataExists(RenderingContext context, 
                                     UINode           component)
    {
        // Data is treated as present when BeanAdapterUtils returns an adapter for the component's
        // tree data value.
        Object data = component.getAttributeValue(context, 
                                    UIConstants.TREE_DATA_ATTR);

        // return boolean indicating if data was fetched
        return BeanAdapterUtils.getAdapter(context, data) != null;
    }

    /**
     * Copies only non-null values, so a default already on the target is never overwritten with
     * null.
     */
    private void copyProperty(RenderingContext context, 
                              UINode           source,
                              MutableUINode    target, 
                              AttributeKey     key)
    {
        Object val = source.getAttributeValue(context, key);

        if (val != null)
            target.setAttributeValue(key, val);
    }


    /**
     * Builds the axis header style. With a background file and a non-Netscape client it returns,
     * for example, background-image:url('/images/cache/gantt/gtab5.png');padding:0px. It returns
     * null instead of an empty string when neither part applies.
     */
    private String getExtraHeaderStyle(RenderingContext context, String uri,
                                       File bgFile)
    {
        String style = null;        
        StringBuffer buff = new StringBuffer(100);   

        if (bgFile != null)
        {
            buff.append("background-image:url('");
            buff.append(uri);
            buff.append(bgFile.getName());
            buff.append("')");
        }

        // The semicolon is added only when a background part already exists, so the string never
        // starts with a separator.
        if (!CaboUtils.isNetscape(context))
        {
            if (buff.length() > 0)
                buff.append(';');
                
            buff.append("padding:0px");
        }

        if (buff.length() > 0)
            style = buff.toString();

        return style;
    }
  
 
    /**
     * These are single shared instances; the per-render state they use lives in context
     * properties, not in the renderer objects.
     */
    static final GanttHGridRenderer hgridRenderer = new GanttHGridRenderer();
    static final GanttColumnRenderer columnRenderer = new GanttColumnRenderer();
  
    //
    // renderers for HGrid and ColumnRenderer to base gantt image
    // background on data
    // 
    private static class GanttHGridRenderer extends HGridRenderer
    {
      /**
       * An explicit CELL_PADDING_ATTR, such as the "0" render sets for Netscape-type clients, wins
       * over the inherited padding.
       */
      protected Object getTablePadding(RenderingContext context, 
                                       UINode           node)
      {
          String padding = (String)node.getAttributeValue(context, UIConstants.CELL_PADDING_ATTR);
  
          if (padding != null)
              return padding;
          else
              return super.getTablePadding(context, node);
      }
  
      /**
       * Every empty-cell request gets the same GanttEmptyTableCell; it keeps no per-cell fields
       * and reads all of its state from the context.
       */
      protected TableCell getEmptyTableCell(TableRenderingContext context)
      {
          return m_ganttEmptyTableCell;
      }
  
  
        private static class GanttEmptyTableCell extends EmptyTableCell
        {
            /**
             * Takes over only the last physical column, index columnCount - 1, once the image has
             * been calculated, and there it draws the most recent task background. Any other cell,
             * or any cell before calc has succeeded, is formatted by the superclass.
             */
            protected void writeCellFormat(TableRenderingContext context, boolean isHeader)
                throws IOException
            {
                boolean calculated = _isGanttImageCalculated(context);
  
                int columnCount = context.getActualColumnCount();
                int columnIndex = context.getColumnData().getPhysicalColumnIndex();
  
                // write out background if the image was calculated and we're
                // still in the end-filling column
                if (calculated && (columnIndex == columnCount - 1))
                {
                    // The cell's style class and data border style are pushed first so that the
                    // class and inline attributes below match what the superclass would write.
                    String dataClass = getCellClass(context, isHeader);
                    XhtmlLafUtils.pushStyleAttrs(context, dataClass, null);
                    String inline    = CellUtils.getDataBorderStyle(context);
                    String bg        = null;        
                    StringBuffer buff = new StringBuffer(100);                  
  
                    // add the background image style
                    ArrayList bgArray = (ArrayList)context.getProperty(_GANTT_NS, "taskbgs");

                    // A null list means email mode, a failed file creation or no image work; the
                    // cell then gets only its class and border style.
                    if (bgArray != null)
                    {
                        File bgFile = null;

                        // An empty list means no task row background exists yet, as in a top row
                        // rendered before any task row. A new background file is created and
                        // published as topNavBg for that row, and a creation failure only logs and
                        // leaves the cell without a background.
                        if (bgArray.size() == 0)
                        {
                            File dirFile = (File)context.getProperty(_GANTT_NS, _DIR_FILE);

                            // create top row background image file
                            try
                            {
                                bgFile = File.createTempFile(_TASK_BGIMAGE_BASE_NAME, ".png", dirFile);
                                context.setProperty(_GANTT_NS, "topNavBg", bgFile);
                            }
                            catch(IOException ioe) 
                            {
                                context.getErrorLog().
                                  logMessage("Failed to create top Gantt" +
                                             " navigation row background image file");
                            } // end catch
                        }
                        else
                            bgFile = (File)bgArray.get(bgArray.size() - 1);

                        // The URI comes from the context rather than a field because this cell
                        // object is shared across renders.
                        String uri = (String)context.getProperty(_GANTT_NS, _GANTT_IMAGE_URI);
  
                        if (bgFile != null && uri != null)
                        {
                            buff.append("background-image:url('");
                            buff.append(uri);
                            buff.append(bgFile.getName());
                            buff.append("')");

                            bg = buff.toString();
                        }
                    }
  
                    // Border style and class go into one array; the background string is passed
                    // only when it was built.
                    Object[] classNames = {dataClass, inline};
                    if (bg != null)
                      XhtmlLafRenderer.renderStyleClassAttributes(context, 
                        classNames, bg);
                    else
                      XhtmlLafRenderer.renderStyleClassAttributes(context, 
                        classNames);

                    OutputMethod writer = context.getOutputMethod();
  
                    // Width is written only for row 0, with no selection and no column headers,
                    // because in that case this cell is the only place the column width can
                    // appear.
                    int rowCount = context.getRowData().getCurrentRow();
                    // The column index is read again after the style attributes have been written.
                    columnIndex = context.getColumnData().getPhysicalColumnIndex();
                    boolean noSel = context.getSelection() == null;
  
                    // set width for the column on the first row when there
                    // is no selection and there are no column headers
                    if (rowCount == 0 && noSel && !context.hasColumnHeaders())
                        writer.writeAttribute("width", context.getColumnWidth(columnIndex));
    
  
                    // write "no wrap" attribute if the column doesn't wrap
                    if (context.getColumnData().getNoWrap(columnIndex))
                        writer.writeAttribute("nowrap", Boolean.TRUE);
                }
                // !auto-fill column - handle in superclass
                else
                    super.writeCellFormat(context, isHeader);
            }
        }

      /**
       * One filler cell per GanttHGridRenderer, returned for every empty-cell request.
       */
      private GanttEmptyTableCell m_ganttEmptyTableCell =
          new GanttEmptyTableCell();
    }

    private static class GanttColumnRenderer extends ColumnRenderer
    {
        /**
         * Merges the Gantt style into any existing inline style: for example border:1px and
         * padding:0px give border:1px;padding:0px. If either one is null the other is returned,
         * and if both are null the result is null.
         */
        protected String getTableDataInlineStyle(RenderingContext context,
                                                 UINode           cellData,
                                                 String           inlineStyle)
        {
            String result = null;
            String ganttInline =
                (String)cellData.getAttributeValue(context, _EXTRASTYLE_ATTR);

            // construct inline style for table cell
            if (inlineStyle == null)
                result = ganttInline;
            else if (ganttInline != null)
            {
                StringBuffer buf = new StringBuffer(100);
                buf.append(inlineStyle);
                buf.append(';');
                buf.append(ganttInline);
                result = buf.toString();
            }
            else
              result = inlineStyle;

            return result;
        }
    }


    /**
    * class used in calculating a task's tooltip from its left and right text;
    * without a formatter the two texts are joined by a line break
    */
    private static class TooltipValue implements BoundValue
    {
        /**
         * mf may be null, and getValue then joins the two texts with a newline.
         */
        TooltipValue(MessageFormat mf)
        {
            m_format = mf;
        }

        /**
         * Reads lefttext and righttext from the current row. If only one is present it is returned
         * as it is, and if both are null the result is null.
         */
        public Object getValue(RenderingContext context)
        {
            Object ret = null;
            DataObject data = context.getCurrentDataObject();
            Object leftText = data.selectValue(context, "lefttext");
            Object rightText = data.selectValue(context, "righttext");

            // just take the available one or both
            if (leftText == null)
                ret = rightText;
            else if (rightText == null)
                ret = leftText;
            else if (m_format != null)
                ret = m_format.format(new Object[]{leftText, rightText});
            else
            {
                // Example: left Design and right 3 days give Design, a newline, then 3 days; the
                // buffer is sized for both texts plus the one separator.
                String left = leftText.toString();
                String right = rightText.toString();
                StringBuffer buf = new StringBuffer(left.length() + 
                  right.length() + 1);
                buf.append(left);
                buf.append('\n');
                buf.append(right);
                ret = buf.toString();
            }

            return ret;
        }

        private MessageFormat m_format;
    }

    /**
    * class used in calculating the descriptions column value when no
    * description children are specified.
    */
    private static class DescriptionValue implements BoundValue
    {
        /**
         * The format, bundle and calendar are kept as given; the format's calendar may already
         * have been switched to Gregorian by render.
         */
        DescriptionValue(ResourceBundle bundle, DateFormat df,
          GanttCalendar ganttCal)
        {
            m_format = df;
            m_bundle = bundle;
            m_calendar = ganttCal;
        }
  
        /**
         * Returns null when there is no tasktype. An explicit description value is returned as its
         * string. Otherwise text is built from the bundle pattern for normal, summary, milestone
         * or variance, and any other type leaves mf null, so the result is null.
         */
        public Object getValue(RenderingContext context)
        {
            Object ret = null;
  
            DataObject data = context.getCurrentDataObject();
            Object type = data.selectValue(context, "tasktype");
  
            if (type == null)
                return null;
  
            // if description attribute was specified use that
            Object descText = data.selectValue(context, "decsription");
            // An explicit description skips all date handling, even when the dates are missing.
            if (descText != null)
            {
                ret = descText.toString();
                return ret;
            }
  
            // we've got something from data
            String text = null;
            MessageFormat mf = null;
            Object[] args = null;
  
            // A normal task needs a start date; a missing finish falls back to the start, giving a
            // one-day range.
            if (type.equals("normal"))
            {
                Date start = (Date)data.selectValue(context, "start");
  
                // return empty if no start date available
                if (start == null)
                    return null;
  
                // strip time from start
                start = m_calendar.adjustDate(start, Calendar.DATE, false);
  
                Date finish = (Date)data.selectValue(context, "finish");
                if (finish == null)
                    finish = start;
  
                // strip time from finish
                finish = m_calendar.adjustDate(finish, Calendar.DATE, true);
  
                // -1 marks that there is no progress. A complete-through date is preferred over
                // perccompl, which is read only when complthr is null.
                int perc = -1;
                // see if complete through is specified and use it if not null
                Date compl = (Date)data.selectValue(context, "complthr");
                if (compl == null)
                {
                    // otherwise use percent complete if any
                    Integer num = (Integer)data.selectValue(context, "perccompl");
                    if (num != null)
                        perc = num.intValue();
                }
                else
                {
                    // strip time from complete through date
                    compl = m_calendar.adjustDate(compl, Calendar.DATE, true);
                    // Progress is the share of the start-to-finish span covered by the adjusted
                    // complete-through date. For example, offsets of 10 days to finish and 5 days
                    // to completion give 5*100/10 = 50, and the integer division truncates.
                    long percLong = (compl.getTime() - start.getTime())*100/
                      (finish.getTime() - start.getTime());
                    perc = Math.round(percLong);
                }
  
                // norm_fmt receives start as {0} and finish as {1}; normprog_fmt also receives the
                // percentage as {2}.
                if (perc == -1)
                {
                    mf = new MessageFormat(m_bundle.getString("norm_fmt"));
                    args = new Object[]{(m_format).format(start), 
                                        (m_format).format(finish)};
                }
                else
                {
                    mf = new MessageFormat(m_bundle.getString("normprog_fmt"));
                    args = new Object[]{(m_format).format(start), 
                                        (m_format).format(finish), new Integer(perc)};
                }
            }
            else if (type.equals("summary"))
            {
                // A summary task uses the same start and finish fallbacks as a normal task but
                // reports no progress.
                Date start = (Date)data.selectValue(context, "start");
  
                // return empty if no start date available
                if (start == null)
                    return null;
  
                // strip time from start
                start = m_calendar.adjustDate(start, Calendar.DATE, false);
                  
                Date finish = (Date)data.selectValue(context, "finish");
                if (finish == null)
                    finish = start;
  
                // strip time
                finish = m_calendar.adjustDate(finish, Calendar.DATE, true);
                mf = new MessageFormat(m_bundle.getString("sum_fmt"));
                args = new Object[]{(m_format).format(start), 
                                    (m_format).format(finish)};
  
            }
            else if (type.equals("milestone"))
            {
                // A milestone uses only its start date, adjusted like other start dates, as {0} of
                // milestn_fmt.
                Date ms = (Date)data.selectValue(context, "start");
  
                // return empty if no start date available
                if (ms == null)
                    return null;
  
                // strip time from milestone starting date
                ms = m_calendar.adjustDate(ms, Calendar.DATE, false);
  
                mf = new MessageFormat(m_bundle.getString("milestn_fmt"));
                args = new Object[]{(m_format).format(ms)};
            }
            else if (type.equals("variance"))
            {
                // Only the baseline start is required. The actual start falls back to it, the
                // baseline finish falls back to it as well, and the actual finish falls back to
                // the actual start.
                Date bs = (Date)data.selectValue(context, "basestart");
  
                // return empty if no baseline start date available
                if (bs == null)
                    return null;
  
                // strip time
                bs = m_calendar.adjustDate(bs, Calendar.DATE, false);
  
                Date as = (Date)data.selectValue(context, "actstart");
  
                if (as == null)
                    as = bs;
  
                // strip time
                as = m_calendar.adjustDate(as, Calendar.DATE, false);
  
                Date bf = (Date)data.selectValue(context, "basefinish");
  
                if (bf == null)
                    bf = bs;
  
                // strip time
                bf = m_calendar.adjustDate(bf, Calendar.DATE, true);
  
                Date af = (Date)data.selectValue(context, "actfinish");
  
                if (af == null)
                    af = as;
  
                // strip time
                af = m_calendar.adjustDate(af, Calendar.DATE, true);
  
                // prepare all of them
                mf = new MessageFormat(m_bundle.getString("variance_fmt"));
                // The pattern arguments are ordered as baseline start, baseline finish, actual
                // start, actual finish, which is {0} through {3} of variance_fmt.
                args = new Object[]{(m_format).format(bs), 
                                    (m_format).format(bf), 
                                    (m_format).format(as), 
                                    (m_format).format(af)};
            }
  
            // mf stays null only for an unrecognised task type, and the result is then null.
            if (mf != null)
                ret = mf.format(args);
  
            return ret;
        }
  
        private ResourceBundle m_bundle;
        private DateFormat m_format;
        private GanttCalendar m_calendar;
    }

    /**
     * Computes each task image's source URI, creating one new temp file the first time a row index
     * exceeds the highest index seen so far.
     */
    private static class SourceValue implements BoundValue
    {
        SourceValue(String folder)
        {
          m_uri = folder;
        }

        public Object getValue(RenderingContext context)
        {
            Object ret = null;
      
            TableRenderingContext tableContext =
              TableRenderingContext.getTableRenderingContext(context);
            // Example: rows 0, 1 and 2 each arrive above the stored maximum (-1, 0 and 1), so each
            // one gets a new file; a repeated call for row 2 reuses the latest file.
            int currRow = tableContext.getRowData().getCurrentRow();
            Integer maxRow = (Integer)context.getProperty(_GANTT_NS, 
                                _MAX_TASK_ROW_PROCESSED);
            int max = -1;

            if (maxRow != null)
                max = maxRow.intValue();

            boolean needNewImage = currRow > max;

            // record the data of each newly rendered row
            DataObject data = context.getCurrentDataObject();
                  
            // The data object is recorded only for newly seen rows, which keeps one entry per row
            // in the list the final image pass hands to the image bean.
            if(data != null && needNewImage)
            {
                ListDataObjectList rendData =
                  (ListDataObjectList)context.getProperty(_GANTT_NS,
                                                            _RENDERED_DATA);

                if(rendData == null)
                {
                  rendData = new ListDataObjectList();
                  context.setProperty(_GANTT_NS, _RENDERED_DATA, rendData);
                }

                if(rendData != null)
                  rendData.addItem(data);
            }

            // get path array from the context
            ArrayList taskData = 
              (ArrayList)context.getProperty(_GANTT_NS, 
                                            "taskimgs");

            // A null list means no image work for this render, or an earlier creation failure; the
            // source is then null.
            if (taskData != null)
            {
      
                if (needNewImage)
                {
                    File dirFile = (File)context.getProperty(_GANTT_NS, _DIR_FILE);
                    File taskFile = null;
            
                    try
                    {
                        taskFile =  File.createTempFile(_TASK_IMAGE_BASE_NAME, ".png", dirFile);
  
                        taskData.add(taskFile);
      
                    }
                    catch(IOException ioe) {
      
                        // Both file lists are dropped from the context together, so later rows get
                        // neither a task image nor a background.
                        context.getErrorLog().logMessage("Failed to create temporary Gantt task row image file");
      
                        // drop the image lists so that none of the files
                        // will be used
                        context.setProperty(_GANTT_NS, "taskimgs", null);
                        context.setProperty(_GANTT_NS, "taskbgs", null);
                    }
                }
      
                // take the most recent task image file
                File taskFile = taskData.isEmpty() ? null :
                    (File)taskData.get(taskData.size() - 1);
      
                // The URI is the folder prefix plus the latest file's name, so a repeated call for
                // a row returns the file created for the newest row.
                if (taskFile != null)
                    ret = new StringBuffer(String.valueOf(m_uri)).append(taskFile.getName()).toString();
            }
  
            // store the maximum row so far
            context.setProperty(_GANTT_NS, _MAX_TASK_ROW_PROCESSED, new Integer(currRow));
  
            return ret;
        }
  
        private String m_uri;
    }

    /**
     * Builds the inline style for each Gantt cell: the latest task row background plus a padding
     * rule, creating a new background file for each newly seen row.
     */
    private static class CustomStyleValue implements BoundValue
    {
        CustomStyleValue(String folder)
        {
            m_uri = folder;
        }
    
        public Object getValue(RenderingContext context)
        {
            // get current row
            TableRenderingContext tableContext = 
              TableRenderingContext.getTableRenderingContext(context);
            // Row tracking uses its own key, separate from SourceValue, so the order in which the
            // two bound values run does not affect either count.
            int row = tableContext.getRowData().getCurrentRow();

            // get previous max when image was created
            Integer maxRow = (Integer)context.getProperty(_GANTT_NS,
                                _MAX_TASK_ROW_BG_PROCESSED);

            int max = -1;

            if (maxRow != null)
                max = maxRow.intValue();


            // True when the row index exceeds the last one stored; with no stored value, row 0
            // counts as new.
            boolean bgImageCreated = row > max;

            StringBuffer buff = null;      
            String inlineStyle = null;
  
            // get task row bg files
            ArrayList taskBackgrounds = 
              (ArrayList)context.getProperty(_GANTT_NS, "taskbgs");
  
            // taskBackgrounds array is not null
            // this means that images/content should be provided
            if (taskBackgrounds != null)
            {
              // Background files go into the same directory that render created and published.
              File dirFile = (File)context.getProperty(_GANTT_NS, _DIR_FILE);
              File bgFile = null;
  
              try
              {
                  if (bgImageCreated){
      
                      bgFile =  File.createTempFile(_TASK_BGIMAGE_BASE_NAME, ".png", dirFile);
                  
                      taskBackgrounds.add(bgFile);
                      
                  } // end bgImageCreated
      
                  // The style always uses the newest background file, whether it was just created
                  // or left by an earlier row.
                  bgFile = (File)taskBackgrounds.get(taskBackgrounds.size() - 1);
  
                  // now construct inline style for outer TD
                  if (bgFile != null)
                  {
                      buff = new StringBuffer(100);
  
                      buff.append("background-image:url('");
                      buff.append(m_uri);
                      buff.append(bgFile.getName());
                      buff.append("')");
                  }
              }
              catch(IOException ioe)
              {
                  // Both lists are dropped so later rows get only the padding rule.
                  context.getErrorLog().logMessage("Failed to create temporary Gantt task row background image file");
    
                  context.setProperty(_GANTT_NS, "taskimgs", null);
                  context.setProperty(_GANTT_NS, "taskbgs", null);
              }
            }

            // Same padding rule as getExtraHeaderStyle: the semicolon is added only after an
            // existing background part.
            if (!CaboUtils.isNetscape(context))
            {
                if (buff == null)
                    buff = new StringBuffer(100);
                else if (buff.length() > 0)
                    buff.append(';');
                
                buff.append("padding:0px");
            }

  
            // Returns null when there is neither a background nor padding, so GanttColumnRenderer
            // keeps the cell's own inline style unchanged.
            if (buff != null && buff.length() > 0)
                inlineStyle = buff.toString();

  
            context.setProperty(_GANTT_NS, _MAX_TASK_ROW_BG_PROCESSED,
                            new Integer(row));

            return inlineStyle;
        }
  
        private String m_uri;
    }

  /**
   * Attributes passed from the Gantt component to the grid node; only the ones that have values
   * are copied.
   */
  private static final AttributeKey[] HGRID_COPY_KEYS = new AttributeKey[]
  {
      UIConstants.ID_ATTR,
      UIConstants.PROXY_ATTR,
      UIConstants.DESTINATION_ATTR,
      UIConstants.FORM_SUBMITTED_ATTR,
      UIConstants.UNVALIDATED_ATTR,
      UIConstants.NAME_TRANSFORMED_ATTR,
      UIConstants.TREE_DATA_ATTR,
      UIConstants.NAME_ATTR,
      UIConstants.COLUMN_HEADER_FORMATS_ATTR,
      UIConstants.COLUMN_HEADER_DATA_ATTR,
      UIConstants.COLUMN_FORMATS_ATTR,
      UIConstants.PROXIED_ATTR,
      UIConstants.SUMMARY_ATTR,
      UIConstants.CHILD_BLOCK_SIZE_ATTR
  };
  
  
  /**
   * Attributes passed to the image bean, including the image path and URI, so the bean sees the
   * same attribute values this renderer reads.
   */
  private static final AttributeKey[] GANTTIMG_COPY_KEYS = new AttributeKey[]
  {
      GanttConstants.MAJORSCALE_ATTR,
      GanttConstants.MINORSCALE_ATTR,
      GanttConstants.STARTTIME_ATTR,
      GanttConstants.ENDTIME_ATTR,
      GanttConstants.AUTOSCALE_ATTR,
      GanttConstants.IMAGEWIDTH_ATTR,
      GanttConstants.DATEFORMATTER_ATTR,
      GanttConstants.MARKERMAP_ATTR,
      GanttConstants.TASKTYPEMAP_ATTR,
      GanttConstants.NONWORK_DAYS_OF_WEEK_ATTR,
      GanttConstants.NONWORK_DAYS_ATTR,
      GanttConstants.FIRST_MONTH_ATTR,
      GanttConstants.FIRST_DAY_OF_WEEK_ATTR,
      GanttConstants.GANTT_IMAGE_PATH_ATTR,
      GanttConstants.GANTT_IMAGE_URI_ATTR,
      GanttConstants.SHOW_DEPENDENCIES_ATTR,
      GanttConstants.SHOW_CURRENT_DATE_ATTR,
      GanttConstants.THAI_CALENDAR_GREGORIAN,
      GanttConstants.MAX_IMAGE_SIZE_ATTR
  };

    /**
     * Namespace for every per-render property this class stores on the context.
     */
    private static final String _GANTT_NS =
        "http://xmlns.oracle.com/gantt";
    /**
     * Namespace used for the context path and URI properties and for the grid node.
     */
    private static final String _BASE_NS =
        "http://xmlns.oracle.com/uix/ui";
    /**
     * Attribute key under which the Gantt column stores its per-cell style value for
     * GanttColumnRenderer.
     */
    private static final AttributeKey _EXTRASTYLE_ATTR =
        AttributeKey.getAttributeKey("extraStyle");
    private static final String _MAX_TASK_ROW_PROCESSED =
        "maxTRP";
    private static final String _MAX_TASK_ROW_BG_PROCESSED =
        "maxTRBGP";
    private static final String _DIR_FILE =
        "dirFile";
    private static final String _RENDERED_DATA =
        "rndData";

    /**
     * File name prefixes; File.createTempFile requires a prefix of at least three characters,
     * which each of these meets.
     */
    private static final String _TASK_IMAGE_BASE_NAME = "gtr";
    private static final String _TASK_BGIMAGE_BASE_NAME = "gtrb";
    private static final String _AXIS_IMAGE_BASE_NAME = "gta";
    private static final String _AXIS_BGIMAGE_BASE_NAME = "gtab";

    private static final String _GANTT_IMAGE_CALCULATED =
        "giCalc";

    private static final String _GANTT_BUNDLE =
        "oracle.dss.gantt.resource.GanttBundle";
    private static final String GANTT_FOLDER = "gantt";
  
  
    /**
     * Key for the image URI prefix that GanttEmptyTableCell reads.
     */
    private static final String _GANTT_IMAGE_URI    = "giUri";


    /**
     * Package-visible static accessor returning one private key; each of the accessors below
     * returns a single private constant in the same way.
     */
    static String access$1000971()
    {
        return _GANTT_IMAGE_URI;
    }

    static String access$1000771()
    {
        return _TASK_BGIMAGE_BASE_NAME;
    }

    static String access$1000571()
    {
        return _TASK_IMAGE_BASE_NAME;
    }

    static String access$1000371()
    {
        return _RENDERED_DATA;
    }

    static String access$1000471()
    {
        return _DIR_FILE;
    }

    static String access$1000671()
    {
        return _MAX_TASK_ROW_BG_PROCESSED;
    }

    static String access$1000271()
    {
        return _MAX_TASK_ROW_PROCESSED;
    }


    /**
     * Rendering context proxy used to write Gantt content to the client.
     */
    private static class GanttRenderingContextProxy extends RenderingContextProxy
    {
      /**
       * Buffers output in a StringWriter with room for 5000 characters. If the wrapped output
       * method can clone itself onto a PrintWriter, that clone is used; otherwise, or when
       * getOutputMethod throws, a plain HTMLOutputMethod writes to the buffer.
       */
      GanttRenderingContextProxy(RenderingContext context)
      {
        m_context = context;
        m_stringWriter = new StringWriter(5000);
        m_printWriter = new PrintWriter(m_stringWriter);

        OutputMethod outMethod = null;

        try
        {
          outMethod = context.getOutputMethod();
        }
        catch(IOException e)
        {
          m_context.getErrorLog().logMessage("IOException while" +
                                " getting OutputMethod from context");
        }

        if(outMethod == null || 
           !(outMethod instanceof CloneWithPrintWriter))
        {
          m_outputMethod = new HTMLOutputMethod(m_printWriter);
        }
        else
          m_outputMethod = (OutputMethod)
                  ((CloneWithPrintWriter)outMethod).
                            cloneWithPrintWriter(m_printWriter);

      }

      /**
       * The clone wraps a clone of the underlying context and starts with a copy of everything
       * buffered so far, so it continues from the same output.
       */
      public Object clone()
      {
        GanttRenderingContextProxy grcp =
                 new GanttRenderingContextProxy((RenderingContext)
                                               getRenderingContext().clone());

        try
        {

          // Flush order matters: the output method first, so pending content reaches the
          // PrintWriter, then the PrintWriter into the StringWriter.
          getOutputMethod().flush();
          m_printWriter.flush();
          m_stringWriter.flush();
          grcp.getOutputMethod().writeRawText(m_stringWriter.toString());
        }
        catch(IOException e)
        {
          m_context.getErrorLog().logMessage("IOException while" +
                                " cloning GanttRenderingContextProxy");
        }

        return grcp;
      }

      /**
       * Returns the buffering output method, not the wrapped context's; it is null after cleanUp.
       */
      public OutputMethod getOutputMethod()
            throws IOException
      {
        return m_outputMethod;
      }

      /**
       * Copies the full buffer into the wrapped context's real output method, after flushing the
       * writers in the same order as clone. The buffer is not cleared, so each call writes the
       * whole text again.
       */
      public void flushProxy()
      {
        try
        {
          getOutputMethod().flush();
          m_printWriter.flush();
          m_stringWriter.flush();
          getRenderingContext().getOutputMethod().
                        writeRawText(m_stringWriter.toString());
        }
        catch(IOException e)
        {
          m_context.getErrorLog().logMessage("IOException while" +
                        " flushing GanttRenderingContextProxy to client");
        }
      }

      // release references once the buffer has been flushed
      protected void cleanUp()
      {
        // After this, getRenderingContext and getOutputMethod return null, so the proxy must not
        // be used again.
        m_context = null;
        m_stringWriter = null;
        m_printWriter.close();
        m_printWriter = null;
        m_outputMethod = null;
      }

      /**
       * Gives the wrapped context, which flushProxy writes to and clone copies.
       */
      protected RenderingContext getRenderingContext()
      {
        return m_context;
      }

    /**
     * Wrapped context that receives the buffered text; it is also used for error logging.
     */
    private RenderingContext m_context; 
    private OutputMethod m_outputMethod;
    private PrintWriter m_printWriter;
    /**
     * Holds everything rendered through the proxy until flushProxy copies it out.
     */
    private StringWriter m_stringWriter;

  } // end static private class GanttRenderingContextProxy


}
