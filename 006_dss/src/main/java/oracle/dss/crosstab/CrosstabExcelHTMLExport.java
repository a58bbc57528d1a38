/*
 * Writes the header cells of a crosstab as HTML table cells for an Excel-oriented HTML export,
 * building on the grid view exporter. init reads whether the data director is in outline mode, and
 * that flag decides the row header layout: one indented column in outline mode, otherwise one
 * column per row edge layer. exportColumnHeaderRow walks the slices of one column edge layer, and
 * exportRowHeaderRow walks the row header columns of one row slice. Both emit one td per member
 * start, with spans clipped to the exported slice range. Each cell gets a style class, optional
 * inline CSS from the header style manager, and its metadata label, which is filtered and
 * truncated.
 */
package oracle.dss.crosstab;

import java.io.FileNotFoundException;
import java.util.Locale;

import oracle.dss.dataView.EdgeComponentHandle;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.gridView.CSSStyle;
import oracle.dss.gridView.GridViewExcelHTMLExport;
import oracle.dss.util.DataAccess;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;

/**
  Provides Excel HTML export support for the crosstab.
 */
public class CrosstabExcelHTMLExport extends GridViewExcelHTMLExport
{
  /** Creates a CrosstabExcelHTMLExport.
   */
  public CrosstabExcelHTMLExport( Locale locale, ErrorHandler eh )
  {
    // m_crosstab is not assigned by this constructor and keeps its default null.
    super(locale,eh);
  }

  /** Creates a CrosstabExcelHTMLExport.
   */
  public CrosstabExcelHTMLExport( CrosstabCommon crosstab )
  {
    super(crosstab);
    // The crosstab supplies the auto-indent and indent-metadata settings used by
    // exportRowHeaderRow.
    m_crosstab = crosstab;
  }

  protected void init()
    throws Exception, FileNotFoundException, EdgeOutOfRangeException
  {
    // Base initialization runs first; the outline flag is read only when m_gridView is set and
    // otherwise stays false.
    super.init();
    if( m_gridView != null )
      m_bOutline = m_gridView
        .getModel().getDataDirector().isOutline();
  }

  protected boolean isOutline()
  {
    // Cached by init, so it reads false until init has run with a grid view.
    return m_bOutline;
  }

  /**
    Gets the number of column header rows exported for the grid.
   */
  protected int getColumnHeaderRowCount()
    throws EdgeOutOfRangeException
  {
    // Edge 0 is the column edge, and each of its layers becomes one header row.
    int EDGE_COLUMN = 0;
    return m_gridView.getModel().getDataAccess().getLayerCount(EDGE_COLUMN);
  }

  /**
    Gets the number of row header columns exported for the grid.
   */
  protected int getRowHeaderColumnCount()
    throws EdgeOutOfRangeException
  {
    int EDGE_ROW = 1;
    // In outline mode every row edge layer shares a single header column and is told apart by
    // indentation instead.
    return (isOutline()) ? 1 :
      (m_gridView.getModel().getDataAccess().getLayerCount(EDGE_ROW));
  }

  /**
    Exports a column header row during grid export.

    @param layer The layer of the column edge that forms the row.
    @param startSlice The first column edge slice to export.
    @param endSlice The last column edge slice to export (inclusive).
     */
  protected void exportColumnHeaderRow(int layer, int startSlice, int endSlice)
    throws SliceOutOfRangeException, LayerOutOfRangeException,
           EdgeOutOfRangeException
  {
    int EDGE_COLUMN = 0;
    Object metadata;
    DataAccess da = m_gridView.getModel().getDataAccess();
    StringBuffer tdHtml = new StringBuffer(2048);
    int next;
    // next is set inside the loop, either past the covering member or to slice plus the member's
    // extent.
    for( int slice = startSlice; slice <= endSlice; slice = next )
    {
      int rowSpan = 1, colSpan = 1;
      int memberLayer = da.getMemberStartLayer(EDGE_COLUMN,layer,slice);
      int memberSlice = da.getMemberStartSlice(EDGE_COLUMN,layer,slice);
      int memberDepth = da.getMemberDepth(EDGE_COLUMN,layer,slice);
      int memberExtent = da.getMemberExtent(EDGE_COLUMN,layer,slice);
      // a member that starts before the exported range is clipped to it
      if( slice == startSlice && memberSlice < slice )
      {
        int offset = slice - memberSlice;
        memberSlice = slice;
        memberExtent -= offset;
      }
      // This slice is covered by a member that starts at another layer or an earlier slice, whose
      // cell already spans it, so jump past that member's end.
      if( layer != memberLayer || slice != memberSlice )
      {
        next = memberSlice + memberExtent;
        continue;
      }
      // Clips the span to the range: for slice 8, extent 4 and endSlice 9, next is 12, which
      // exceeds 10, so colSpan becomes 2.
      if( (next = slice + (colSpan = memberExtent)) > (endSlice + 1) )
        colSpan = endSlice - slice + 1;
      tdHtml.append("    <td");
      tdHtml.append(" class=\"" + getStyleClass("bibch")+ "\"");
      if( colSpan > 1 )
        tdHtml.append(" colspan="+colSpan);
      // A member deeper than one layer covers the header rows below it.
      if( memberDepth > 1 )
        tdHtml.append(" rowspan="+memberDepth);
      // Reset for each cell so that an unsupported label type leaves the cell empty instead of
      // reusing the previous label.
      metadata = null;
      String sColumnHeaderMetadataLabelType =
        m_gridView.getMemberMetadataLabelType(0);

      if(m_gridView.isMemberMetadataLabelTypeSupported(sColumnHeaderMetadataLabelType))
      {
        metadata = da.getMemberMetadata(EDGE_COLUMN,layer,slice,
              sColumnHeaderMetadataLabelType);
      }

      ViewStyle clearColumnHeaderStyle = getClearColumnHeaderViewStyle();
      // The metadata and the cleared column header style are passed so the style manager can
      // choose a per-member style.
      ViewStyle vs = m_headerStyleMgr.getMetadataStyle(m_gridView, metadata,
                       clearColumnHeaderStyle,
                       EDGE_COLUMN, layer, slice);
      // An inline style attribute is added only when the style overrides something.
      if( vs != null && vs.isAnythingOverridden() )
      {
        CSSStyle cssStyle = convertViewStyleToCSSStyle(
                        vs, new EdgeComponentHandle( Crosstab.COL_HEADER, "ColumnHeader", m_gridView, 0, layer, slice ));
        if( cssStyle != null )
          tdHtml.append(" style='"+cssStyle.toInlineString()+"'");
      }
      tdHtml.append(">");
      if( metadata != null )
      {
        String valueStr = metadata.toString();
        if( valueStr != null )
        {
          // Filtering runs before truncation, so the length limit applies to the filtered text.
          valueStr = filterChars(valueStr);
          if( valueStr.length() > getMaxCellContentLength() )
          {
            valueStr = valueStr.substring(0,getMaxCellContentLength());
            m_eh.log("maximum cell content length exceeded - truncating",
                     getClass().getName(),"exportColumnHeaderRow");
          }
          tdHtml.append(valueStr);
        }
      }
      tdHtml.append("</td>\n");
    }
    // All cells of the row are written with a single out call.
    out(tdHtml.toString());
  }
  /**
   * Whether the data director reports outline mode, as read by init.
   */
  private boolean m_bOutline;

  /**
   * One non-breaking space entity, appended once per indent step.
   */
  protected static final StringBuffer INDENT_UNIT = new StringBuffer("&nbsp;");

  /**
    Exports the row header cells of one row during grid export.

    @param slice The row edge slice that forms the row.
    @param startSlice The first row edge slice of the exported range.
    @param endSlice The last row edge slice of the exported range (inclusive).
    @param colCount The number of row header columns.
   */
  protected void exportRowHeaderRow(int slice, int startSlice, int endSlice, int colCount)
    throws SliceOutOfRangeException, LayerOutOfRangeException,
           EdgeOutOfRangeException
  {
    int EDGE_ROW = 1;
    Object metadata;
    DataAccess da = m_gridView.getModel().getDataAccess();
    StringBuffer tdHtml = new StringBuffer();
    int next;
    // In the non-outline layout, col equals the row edge layer, so advancing by member depth skips
    // columns covered by a wider cell.
    for( int col = 0; col < colCount; col = next )
    {
      int rowSpan = 1;
      int metaLayer = col;
      int memberLayer = da.getMemberStartLayer(EDGE_ROW,col,slice);
      int memberSlice = da.getMemberStartSlice(EDGE_ROW,col,slice);
      int memberDepth;
      // In outline mode each row gets one single-width cell, and its label and style come from the
      // slice's outline layer.
      if( isOutline() )
      {
        memberDepth = 1;
        memberSlice = slice;
        metaLayer = da.getSliceOutlineLayer(EDGE_ROW,slice);
      }
      else
        memberDepth = da.getMemberDepth(EDGE_ROW,col,slice);
      int memberExtent = isOutline() ? 1 : da.getMemberExtent(EDGE_ROW,col,slice);
      // a member that starts before the exported range is clipped to it
      if( slice == startSlice && memberSlice < slice )
      {
        int offset = slice - memberSlice;
        memberSlice = slice;
        memberExtent -= offset;
      }
      // Skip when another cell already covers this position; next moves past the covering member's
      // layers.
      if( col != memberLayer || slice != memberSlice )
      {
        next = memberLayer + memberDepth;
        continue;
      }
      // Example: memberSlice 4, extent 6 and endSlice 7 give 10, which exceeds 8, so rowSpan is
      // clipped to 4.
      rowSpan = memberExtent;
      if( memberSlice + memberExtent > (endSlice + 1) )
        rowSpan = endSlice - memberSlice + 1;
      tdHtml.append("    <td");
      tdHtml.append(" class=\"" + getStyleClass("bibrh")+ "\"");
      // On the row edge, layers run across, so member depth becomes a column span.
      if( memberDepth > 1 )
      {
        tdHtml.append(" colspan=");
        tdHtml.append(memberDepth);
      }
      if( rowSpan > 1 )
      {
        tdHtml.append(" rowspan=");
        tdHtml.append(rowSpan);
      }
      metadata = null;
      String sRowHeaderMetadataLabelType =
        m_gridView.getMemberMetadataLabelType(1);

      if(m_gridView.isMemberMetadataLabelTypeSupported(sRowHeaderMetadataLabelType))
      {
        metadata = da.getMemberMetadata(EDGE_ROW,metaLayer,slice,sRowHeaderMetadataLabelType);
      }

      ViewStyle clearRowHeaderStyle = getClearRowHeaderViewStyle();
      ViewStyle vs = m_headerStyleMgr.getMetadataStyle(m_gridView, metadata,
                         clearRowHeaderStyle,
                         EDGE_ROW, metaLayer, slice);
      if( vs != null && vs.isAnythingOverridden() )
      {
        CSSStyle cssStyle = convertViewStyleToCSSStyle(
                        vs, new EdgeComponentHandle( Crosstab.ROW_HEADER, "RowHeader", m_gridView, EDGE_ROW, metaLayer, slice ));
        if( cssStyle != null )
          tdHtml.append(" style='"+cssStyle.toInlineString()+"'");
      }
      tdHtml.append(">");
      if( metadata != null )
      {
        String valueStr = metadata.toString();
        if( valueStr != null )
        {
          valueStr = filterChars(valueStr);
          if( isOutline() )
          {
            // The outline indent is metaLayer times the auto-indent; for example, layer 2 with
            // auto-indent 3 prepends 6 units.
            StringBuffer sb = new StringBuffer();
            for( int i = 0,
                 ie = (metaLayer*m_crosstab.getAutoIndent()); i < ie; i++ )
              sb.append(INDENT_UNIT);
            sb.append(valueStr);
            valueStr = sb.toString();
          }
          else if( m_crosstab.isIndentEnabled() )
          {
            // relIndent metadata is preferred over hierLevel, and the indent applies only when the
            // value is an Integer.
            Object indentMetadata = null;
            if( m_crosstab.isMetadataRelIndentSupported() )
            {
              indentMetadata = da.getMemberMetadata(EDGE_ROW,col,slice,"relIndent");
            }
            else if( m_crosstab.isMetadataIndentSupported() )
            {
              indentMetadata = da.getMemberMetadata(EDGE_ROW,col,slice,"hierLevel");
            }
            if( indentMetadata != null && indentMetadata instanceof Integer )
            {
              int indentLevel = ((Integer)indentMetadata).intValue();
              StringBuffer sb = new StringBuffer();
              for( int i = 0, ie = (indentLevel*m_crosstab.getAutoIndent());
                   i < ie; i++ )
                sb.append(INDENT_UNIT);
              sb.append(valueStr);
              valueStr = sb.toString();
            }
          }
          // Truncation happens after indenting, so each six-character entity counts against the
          // maximum length.
          if( valueStr.length() > getMaxCellContentLength() )
          {
            valueStr = valueStr.substring(0, getMaxCellContentLength());
            m_eh.log("maximum cell content length exceeded - truncating",
              getClass().getName(),
              "exportRowHeaderRow");
          }
          tdHtml.append(valueStr);
        }
      }
      tdHtml.append("</td>\n");
      // Moves past the layers this cell spans; a skipped position sets next itself instead.
      next = col + memberDepth;
    }
    out(tdHtml.toString());
  }

  /**
   * Set only by the crosstab constructor and read only during row header export.
   */
  protected CrosstabCommon m_crosstab;
}
