/*
 * Header cell on edge 1 that maps its layer to the column, its depth to the column count, its
 * slice to the row and its extent to the row count. In outline mode the column is 0 and the layer
 * is replaced by the slice's outline layer. When indentation is enabled outside outline mode,
 * applyIndent prefixes the label with spaces taken from member metadata.
 */
package oracle.dss.crosstab;

import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;

public class RowHeaderCell extends CrosstabHeaderCell
{
  public RowHeaderCell(Crosstab crosstab, int layer, int depth, int slice, int extent)
  {
    super(crosstab, layer, depth, slice, extent);

    m_crosstab  = crosstab;
    m_model     = m_crosstab.getCrosstabModel();
    // The column is saved from the layer before any outline change. If the outline lookup fails,
    // the error is only logged and the layer keeps its given value.
    m_position  = m_layer;

    if (m_model.isOutline())
    {
      try
      {
        m_layer = m_model.getDataAccess().getSliceOutlineLayer(getEdge(), m_slice);
      }
      catch (EdgeOutOfRangeException eoor)
      {
        m_model.getErrorHandler().log("edge out of range", getClass().getName(), m_rowHeaderCell);
      }
      catch (SliceOutOfRangeException sor)
      {
        m_model.getErrorHandler().log("slice out of range", getClass().getName(), m_rowHeaderCell);
      }
      m_position = 0;
    }
  }

  public int getColumn()
  {
    return m_position;
  }

  public int getRow()
  {
    return m_slice;
  }

  public int getColumnCount()
  {
    return m_depth;
  }

  public int getRowCount()
  {
    return m_extent;
  }

  protected int getEdge()
  {
    return 1;
  }

  protected String applyIndent(String noIndentStr, int edge, int layer,
                               int member)
    throws SliceOutOfRangeException, LayerOutOfRangeException,
           EdgeOutOfRangeException
  {
    // The relIndent metadata is preferred and hierLevel is the fallback. A level of 2 with an
    // auto-indent of 3 adds 6 spaces, while a missing or non-Integer value leaves the text
    // unchanged.
    if (m_model.isIndentEnabled() && !m_model.isOutline())
    {
      Object relIndent = null;

      if (m_crosstab.isMetadataRelIndentSupported())
        relIndent = m_model.getDataAccess().getMemberMetadata(edge, m_layer, m_slice, "relIndent");
      else if (m_crosstab.isMetadataIndentSupported())
        relIndent = m_model.getDataAccess().getMemberMetadata(edge, m_layer, m_slice, "hierLevel");

      if ((relIndent != null) && (relIndent instanceof Integer))
      {
        int indent_level = ((Integer)relIndent).intValue();
        StringBuffer indentCharacters = new StringBuffer();

        for (int i = 0; i < (indent_level * m_model.getAutoIndent()); i++)
          indentCharacters.append(INDENT_UNIT);

        indentCharacters.append(noIndentStr);
        return indentCharacters.toString();
      }
    }
    else
    {
      return noIndentStr;
    }
    return noIndentStr;
  }

  private int m_position;

  protected Crosstab m_crosstab;

  // resource strings

  private static final String m_rowHeaderCell = "RowHeaderCell(CrosstabModel model, int layer, int depth, int slice, int extent)";

  /**
   * One space is appended per unit of indent.
   */
  protected static final StringBuffer INDENT_UNIT = new StringBuffer(" ");
}
