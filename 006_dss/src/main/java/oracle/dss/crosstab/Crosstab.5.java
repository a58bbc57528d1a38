package oracle.dss.crosstab;
import java.awt.FontMetrics;
import java.util.ResourceBundle;

import oracle.bali.ewt.elaf.basic.PivotGrippyPainter;
import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.text.WordWrapper;
import oracle.bali.ewt.text.WrappedText;
import oracle.bali.ewt.util.ImmInsets;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewUtils;
import oracle.dss.dataView.GridViewAttribute;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.gridView.CustomAnnotationCallback;
import oracle.dss.gridView.GridView;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataDirectorException;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.Range;
import oracle.dss.util.SliceOutOfRangeException;

/**
 * Main class for the Crosstab view.
 */
public class Crosstab extends GridView
   implements GridViewAttribute, UICrosstab,
   CrosstabAttributes, CrosstabCommon
{
   protected CrosstabModel crosstabModel;
   protected transient CrosstabPivotTable pivotTable;

   /** Attributes for pivot table
    */
   protected int highlighterSize = CrosstabDefaultValues.getHighlighterSize ();
   protected int highlighterWidth = CrosstabDefaultValues.getHighlighterSize ();
   protected boolean m_highlighterSizeSet;
   private ResourceBundle localStrings;
   protected boolean m_bAutoFitting;
   protected boolean m_bSwapMembers = CrosstabDefaultValues.isSwapMembersAllowed ();
   protected int reorderType = CrosstabDefaultValues.getReorderType ();
   protected boolean m_bManualColumnHeaderRowSizingEnabled = CrosstabDefaultValues.isManualColumnHeaderRowSizingEnabled ();
   protected boolean m_bManualRowHeaderColumnSizingEnabled = CrosstabDefaultValues.isManualRowHeaderColumnSizingEnabled ();
   protected Total m_rowTotal, m_tmpRowTotal, m_columnTotal, m_tmpColumnTotal;
   private boolean m_bPivotLabelVisible = CrosstabDefaultValues.isPivotLabelVisible ();

   protected void updateColPivotHandleSize ()
   {
      // Skipped when there is no pivot table, in XML mode, or once the highlighter size has been
      // set explicitly; the column selector width is then left untouched.
      if ((pivotTable != null) && (!xmlMode) && (!m_highlighterSizeSet))
      {
         // store away the current zoom factor, and set it to 100 for calculating preferred size
         int tempZoom = this.zoomFactor;
         this.zoomFactor = 100;

         Header header = pivotTable.getCrosstabColumnHeader().getRowHeader();

         int layerCount = 0;
         try 
         {
            // Layer count of edge 0, whose pivot handles are read from the column header below. On
            // an edge error it stays 0, the loop never runs and the default highlighter size is
            // used.
            layerCount = crosstabModel.getDataAccess().getLayerCount(0);
         } catch (EdgeOutOfRangeException ex)
         {
            getErrorHandler().error (ex, getClass().getName(), "updateColPivotHandleSize");
         }
         // Starting from the default highlighter size means the result is never narrower than that
         // default.
         int preferredSize = CrosstabDefaultValues.getHighlighterSize (),tempSize=0;
         String strPivotHandle = null; // will hold data of pivot handle
         boolean pivotHandleDrillIconVisible = isPivotHandleDrillIconVisible(0);
         // Handles are only measured when a label or drill icon is shown and the column pivot
         // header is visible; otherwise the default size is kept.
         if (((isPivotLabelVisible() == true) || (pivotHandleDrillIconVisible == true)) && (pivotTable.isColumnPivotHeaderVisible() == true))
         {
            for (int i = 0;i < layerCount; i++)
            {
               ViewStyle vs = pivotTable.getCrosstabColumnHeader().getPivotHandleViewStyle(i);
               tempSize = 0;
               PaintContext pc = header.getItemPaintContext(i);
               ImmInsets border = (ImmInsets)header.getHeaderItemBorderPainter().getInsets(pc);
               if (vs != null)
               {
                  // add insets, font size, and borders to the high lighter size
                  ImmInsets defaultInsets =  vs.getInsets();
                  FontMetrics metrics = pc.getFontMetrics(vs.getFont());

                  if (isPivotLabelVisible())
                     strPivotHandle = (String) ((PivotHandleCell) header.getModel().getData(i)).getData();

                  // add 1 for the left inset which is no longer there
                  tempSize += 2;
                  if (strPivotHandle != null)
                  {
                     tempSize += defaultInsets.right + metrics.stringWidth(strPivotHandle)
                     + defaultInsets.left + border.left + border.right ;
                     tempSize += 3;
                  }
               }
               // add size of the drill icon to the preferred size
               int imageSize = 0;
                   
               if (pivotHandleDrillIconVisible == true)
                  imageSize = getCrosstabColumnHeader().getBlankImage().getWidth(null);

               // Widest layer wins. Example: insets 2 and 2, borders 1 and 1, text 40 gives
               // 2+2+40+2+1+1+3 = 51; with a highlighter size of 10 and a 16 pixel icon that is
               // 77.
               preferredSize = Math.max((tempSize + (getHighlighterSize() + imageSize)),preferredSize);
            }
         }
         // Stored as measured at zoom 100, before any zoom scaling below.
         highlighterWidth = preferredSize;
         // restore previously stored off zoom factor
         this.zoomFactor = tempZoom;
         // update the pivot cells columnSelectorWidth
         if ((this.zoomFactor != Dataview.DEFAULT_ZOOM_FACTOR) && (isPivotLabelVisible() == false))
         {
            preferredSize = DataviewUtils.scaleByZoom (preferredSize, this.zoomFactor);
            ((CrosstabPivotTable) getPivotTable()).setColumnSelectorWidth(preferredSize);
         }
         else
            ((CrosstabPivotTable) getPivotTable()).setColumnSelectorWidth(preferredSize);
      }
   }

   /**
    * update the pivotCell and pivotTable size based on
    * the contents of rowHeader and columnHeader pivot cells
    */
   protected void updatePivotHandleSize ()
   {
      updateRowPivotHandleSize();
      updateColPivotHandleSize();
   }

   /**
    * Re-sizes the column header row's based on their calculated heights.
    */
   public void updateColumnHeaderRowHeights ()
   {
      Range range;   // holds the range of the columns to be auto-fitted
      int begin;   // the first column to be auto-fitted

      int end;   // the index after the last column to be auto-fitted

      int[] heights;   // holds the column height values

      int i;   // index for loop

      // Returns without resizing while no pivot table exists, in XML mode, during auto-fitting, or
      // when the column pivot header is hidden.
      if (( pivotTable == null) || ( xmlMode == true) || ( m_bAutoFitting == true) || ( pivotTable.isColumnPivotHeaderVisible() == false) )
         return;
      // Column header rows are auto-fitted only when the auto-fit scope has the bit with value 4
      // set.
      if (( getAutoFitScope() & 4 ) < 1 )
         return;
      // calculate the size of the column headers
      range = getAutoFitColumnRange ();
      begin = range.begin;
      end = range.end;
      // end is exclusive, so end == begin is an empty range that still goes on; only end < begin
      // is rejected.
      if (end < begin)
      {
         // invalid column range
         getErrorHandler().log ("invalid column range", getClass().getName(), "public void updateColumnHeaderRowHeights()");
         return;
      }
      heights = calcAutoFitColHeaderHeights (begin, end);
      // endAutoFit is called whether or not heights could be calculated, so it is never skipped
      // after a valid range.
      if (getAutoFitColumnRangeCallback() != null)
         getAutoFitColumnRangeCallback().endAutoFit();
      if (heights == null)
         return;
      // update each of the header row heights
      for (i = 0; i < heights.length; i++)
         getCrosstabSizingManager().setCalculatedColumnHeaderRowHeight(i, heights[i]);
      // Row heights are applied only after every calculated height has been recorded.
      sizeColumnHeaderRowHeights();
   }
      public void setColumnVisible ( final int col, final boolean state)
   {
      if (( col >= 0) && ( col <= pivotTable.getGridModel().getColumnCount()) )
      {
         boolean elementInList;
         int elememtIndex;
         int arraySize = invisibleColumn.size ();
         int i = 0;
         elementInList = false;
         // insertion point defaults to the end of the list
         elememtIndex=arraySize;
         boolean inList=true;
         // check for element in list
         for (; (i < arraySize) && !elementInList && inList; i++)
         {
            if (((Integer) invisibleColumn.elementAt(i)).intValue() == col)
            {
               elementInList = true;
               elememtIndex = i;
            }
            if( ((Integer) invisibleColumn.elementAt(i)).intValue() > col)
            {
               elememtIndex = i;
               inList = false;
            }
         }
         // Hiding a hidden column or showing a visible one leaves the list alone, but the state is
         // still pushed to the header and data body.
         if (elementInList == false)
         {
            //set column as invisible
            if (state == false)
            {
               invisibleColumn.insertElementAt(new Integer(col),elememtIndex);
            }
         }
         else
            if (state == true)
         {
            //set column as visible
            invisibleColumn.removeElementAt(elememtIndex);
         }
         getCrosstabColumnHeader().setColumnVisible(col, state);
         getCrosstabDatabody().setColumnVisible(col, state);
      }
      else
         getErrorHandler().log ("invalid column index", getClass().getName(), "setColumnVisible (int column, boolean visible)");
   }

   public void setRowVisible ( final int row, final boolean state)
   {
      if (( row >= 0) && ( row < pivotTable.getGridModel().getRowCount()) )
      {
         boolean elementInList;
         int elememtIndex;
         int arraySize = invisibleRow.size ();
         int i = 0;
         elementInList = false;
         // insertion point defaults to the end of the list
         elememtIndex=arraySize;
         boolean inList = true;
         // check for element in list
         for (; (i < arraySize) && !elementInList && inList; i++)
         {
            if (((Integer) invisibleRow.elementAt(i)).intValue() == row)
            {
               elementInList = true;
               elememtIndex = i;
            }
            if( ((Integer) invisibleRow.elementAt(i)).intValue() > row)
            {
               elememtIndex = i;
               inList = false;
            }
         }
         if (elementInList == false)
         {
            //set row as invisible
            if (state == false)
            {
               invisibleRow.insertElementAt(new Integer(row),elememtIndex);
            }
         }
         else
            if (state == true)
         {
            //set row as visible
            invisibleRow.removeElementAt(elememtIndex);
         }

         getCrosstabRowHeader().setRowVisible(row, state);
         getCrosstabDatabody().setRowVisible(row, state);
         
      }
      else
         getErrorHandler().log ("invalid row index", getClass().getName(), "setRowVisible (int row, boolean visible)");
   }

   public boolean isRowVisible (final int row)
   {
      // An out-of-range row is logged and reported as not visible, so callers cannot tell it apart
      // from a hidden row.
      if (( row >= 0) && ( row < pivotTable.getGridModel().getRowCount()) )
         return getCrosstabDatabody().isRowVisible(row);
      else
      {
         getErrorHandler().log ("invalid row index", getClass().getName(), "isRowVisible (int row)");
         return false;
      }
   }

   public boolean isColumnVisible (final int col)
   {
      if (( col >= 0) && ( col <= pivotTable.getGridModel().getColumnCount()) )
         return getCrosstabDatabody().isColumnVisible(col);
      else
      {
         getErrorHandler().log ("invalid column index", getClass().getName(), "isColumnVisible (int col)");
         return false;
      }
   }

   public void setPivotLabelVisible (final boolean flag)
   {
      boolean oldVal = isPivotLabelVisible();

      // The flag must be set before the size updates, because updateColPivotHandleSize reads
      // isPivotLabelVisible.
      m_bPivotLabelVisible = flag;
      checkAxisLabelVisibility ();
      updatePivotHandleSize ();
      updateRowHeaderWidths ();

      firePropertyChange (this, "PivotLabelVisible", new Boolean(oldVal), new Boolean(flag));
   }

   public boolean isPivotLabelVisible ()
   {
      return m_bPivotLabelVisible;
   }

   public void setReorderType (int type)
   {
      // Only 0 to 2 are accepted; any other value is logged, the type is unchanged and no event is
      // fired.
      if (( type >= 0) && ( type <= 2) )
      {
         int oldType = getReorderType ();
         reorderType = type;
         firePropertyChange (this,"ReorderType", new Integer(oldType), new Integer(reorderType));
      }
      else
         getErrorHandler().log("invalid reorder type", getClass().getName(), "setReorderType (int type)");
   }

   public int getReorderType ()
   {
      return reorderType;
   }

   public void setSwapMembersAllowed (boolean flag)
   {
      boolean oldVal = isSwapMembersAllowed();

      m_bSwapMembers = flag;

      firePropertyChange (this, "SwapMembersAllowed", new Boolean(oldVal), new Boolean(flag));
   }

   public boolean isSwapMembersAllowed ()
   {
      return m_bSwapMembers;
   }

   protected String getIntlCrosstabString(String key)
   {
      return getIntlString(key, localStrings);
   }

   public void setTotal (int edge, Total tmp)
   {
      // While loading from persistence the total is only stored in a temporary field and the data
      // director is not touched. Any edge other than 1 goes to the column slot here without
      // validation.
      if (isLoadingViewFromPersistence())
      {
         if (edge == 1)
            m_tmpRowTotal = tmp;
         else
            m_tmpColumnTotal = tmp;
         return ;
      }
      // The stored total changes only when the data director update succeeded.
      if (setTotal(getClass().getName(), getDataDirector(), getErrorHandler(), edge, tmp, m_rowTotal, m_columnTotal))
      {
         if (edge == 1)
            m_rowTotal = tmp;
         else
            m_columnTotal = tmp;
      }
   }

   public static boolean setTotal(String method, DataDirector dataDirector, ErrorHandler errorHandler, int edge, Total tmp,
                           Total rowTotal, Total columnTotal)
   {
      // Only edges 0 and 1 are accepted; 1 selects the row total.
      if ((edge != 1) && (edge != 0))
      {
         // invalid Edge
         errorHandler.log("invalid edge", method, "public void setTotal(int edge, Total total)");
         return false;
      }
      if (tmp == null)
      {
         // invalid Total
         errorHandler.log("invalid total", method, "public void setTotal(int edge, Total total)");
         return false;
      }
      int layer = tmp.getLayer();
      Total temp;
      if (edge == 1)
         temp = rowTotal;
      else
         temp = columnTotal;

      try
      {
         // Layer -2 only removes the calculation of the previous total, unless that one also had
         // layer -2. Layers -1 and 0 replace it with a new calculation. Any other layer changes
         // nothing and still reports success.
         switch (layer)
         {
            case -2:
               if (temp != null)
               {
                  if (temp.getLayer() != -2)
                  {
                     if (!dataDirector.deleteMemberCalc( edge, temp.getLayer(), -1))
                     {
                        // Invalid Operation!
                        errorHandler.log("invalid operation", method, "public void setTotal(int edge, Total total)");
                        return false;
                     }
                  }
               }
               break;
            case -1:
            case 0:
               // Deletion and insertion are batched in manual update mode and applied together by
               // update().
               dataDirector.setManualUpdate();
               if (temp != null)
               {
                  // The old calculation is deleted only if it sits on a different layer and that
                  // layer is not -2.
                  if (temp.getLayer() != layer)
                  {
                     if (temp.getLayer() != -2)
                     {
                        if (!dataDirector.deleteMemberCalc( edge, temp.getLayer(), -1))
                        {
                           // Invalid Operation!
                           errorHandler.log("invalid operation", method, "public void setTotal(int edge, Total total)");
                           return false;
                        }
                     }
                  }
               }
               if (!dataDirector.insertMemberCalc( edge, layer, -1, tmp.getType(), tmp.getLabel()))
               {
                  // Invalid Operation!
                  errorHandler.log("invalid operation", method, "public void setTotal(int edge, Total total)");
                  return false;
               }
               dataDirector.update();
               break;
            default:
               break;
         }
         return true;
      }
      catch (EdgeOutOfRangeException eoror)
      {errorHandler.error(eoror, method, "public void setTotal(int edge, Total total)");}
      catch (LayerOutOfRangeException lovar)
      {errorHandler.error (lovar, method, "public void setTotal(int edge, Total total)");}
      catch (SliceOutOfRangeException rovar)
      {errorHandler.error (rovar, method, "public void setTotal(int edge, Total total)");}
      catch (DataDirectorException ddex)
      {errorHandler.error (ddex, method, "public void setTotal(int edge, Total total)");}
      // Range and data director failures are reported through the error handler and yield false.
      return false;
   }

   public Total getTotal(int edge)
   {
      return getTotal(getClass().getName(), getErrorHandler(), edge, m_rowTotal, m_columnTotal);
   }

   /**
    * Always returns a newly built Total, so callers cannot alter the stored one; with nothing
    * stored a default Total is returned, and an invalid edge gives null.
    */
   public static Total getTotal(String method, ErrorHandler errorHandler, int edge, Total rowTotal, Total columnTotal)
   {
      Total result=null;
      if ((edge != 1) && (edge != 0))
      {
         // invalid Edge
         errorHandler.log("invalid edge", method, "public Total getTotal(int edge)");
         return null;
      }
      if (edge == 1)
      {
            if (rowTotal == null)
               result = new Total();
            else
               result = new Total(rowTotal.getLayer(), rowTotal.getType(), rowTotal.getLabel());
      }
      else
      {
            if (columnTotal == null)
               result = new Total();
            else
               result = new Total(columnTotal.getLayer(), columnTotal.getType(), columnTotal.getLabel());
      }
      return result;
   }

   public void setOutline (boolean val)
   {
      boolean oldVal = isOutline();

      // Nothing happens and no event fires when the value is unchanged.
      if (oldVal != val)
      {
         crosstabModel.setOutline (val);
         // Repaints stay frozen while the row header, data director and pivot handle styles
         // change, and are released before listeners are told.
         freezeRepaints();
         getCrosstabRowHeader().setOutline (val);
         try
         {
            getDataDirector().setOutline(val);
         }
         catch (DataDirectorException eve)
         {
            // A data director failure is only reported; the header and style updates still go
            // ahead.
            getErrorHandler().error (eve, getClass().getName(), "setOutline");
         }
         pivotTable.getCrosstabRowHeader().refreshPivotHandleStyle ();
         pivotTable.getCrosstabColumnHeader().refreshPivotHandleStyle ();
         unfreezeRepaints();
         firePropertyChange (this,"Outline", new Boolean(oldVal), new Boolean(val));
      }
   }

   public boolean isOutline ()
   {
      // Reports false before the row header exists.
      if (getCrosstabRowHeader() == null)
         return false;
      return getCrosstabRowHeader().isOutline();
   }

   public void setManualRowSizingEnabled(boolean flag)
   {
      boolean oldVal = m_bManualRowSizingEnabled;

      m_bManualRowSizingEnabled = flag;
      ((CrosstabDatabody)(getDatabody())).getRowHeader().setCanResizeItems(flag);

      firePropertyChange (this, "ManualRowSizingEnabled", new Boolean(oldVal), new Boolean(flag));
   }

   public void setManualColumnSizingEnabled(boolean flag)
   {
      boolean oldVal = m_bManualColumnSizingEnabled;

      m_bManualColumnSizingEnabled = flag;
      ((CrosstabDatabody)(getDatabody())).getColumnHeader().setCanResizeItems(flag);

      firePropertyChange (this, "ManualColumnSizingEnabled", new Boolean(oldVal), new Boolean(flag));
   }

   public void setManualRowHeaderColumnSizingEnabled( boolean flag )
   {
      boolean oldVal = m_bManualRowHeaderColumnSizingEnabled;
      m_bManualRowHeaderColumnSizingEnabled = flag;
      ((CrosstabPivotHeader)getRowHeader()).getColumnHeader().setCanResizeItems(flag);

      firePropertyChange(this,"ManualRowHeaderColumnSizingEnabled",new Boolean(oldVal),new Boolean(flag));
   }

   public boolean isManualRowHeaderColumnSizingEnabled ()
   {
      return m_bManualRowHeaderColumnSizingEnabled;
   }

   public void setManualColumnHeaderRowSizingEnabled( boolean flag )
   {
      boolean oldVal = m_bManualColumnHeaderRowSizingEnabled;
      m_bManualColumnHeaderRowSizingEnabled = flag;
      ((CrosstabPivotHeader)getColumnHeader()).getRowHeader().setCanResizeItems(flag);

      firePropertyChange(this,"ManualColumnHeaderRowSizingEnabled",new Boolean(oldVal),new Boolean(flag));
   }

   public boolean isManualColumnHeaderRowSizingEnabled ()
   {
      return m_bManualColumnHeaderRowSizingEnabled;
   }

	/**
    * Specifies the callback for retrieving the custom annotation for each cell.
    * Warning: This method may slow down the performance of the Crosstab.
    * @param callback
    **/
   public void setCustomAnnotationCallback( CustomAnnotationCallback callback )
   {
      // clear cached annotations
      getCrosstabDatabody().getCrosstabData().clearAnnotationCache();
      // The cache is cleared first so annotations from the previous callback are not shown with
      // the new one.
      super.setCustomAnnotationCallback(callback);
   }

   /**
    * Returns the pixel height that strTemp needs when word-wrapped to the width left in the row
    * header column at worldIndex. curZoom must not be 0.
    */
   private int getRowHeaderWrapHeight( ViewStyle vsTemp, PaintContext pcTemp, int curZoom, String strTemp, int worldIndex, FontMetrics fmTemp, int intCellInset)
   {
      int intReturnHeight = 0;
      WrappedText wrapText = null;
      int pivotIconWidth = 0;
      int spaceAdded = 0;
      int grippyWidth = 0;
      ImmInsets borderInsets = null;
      if( vsTemp.getBorderPainter() != null)
      {
         borderInsets = (ImmInsets)vsTemp.getBorderPainter().getInsets(pcTemp);
      }
      else
      {
         // Without a border painter, no border width is reserved.
         borderInsets = new ImmInsets( 0, 0, 0, 0 );
      }
      ImmInsets defaultInsets = vsTemp.getInsets();
      spaceAdded = borderInsets.left + borderInsets.right + defaultInsets.left +  defaultInsets.right;
      // Fixed padding of 2, 1 and 3 pixels on top of the insets, 6 in all.
      spaceAdded+= 2;
      // +1 for left inset was added
      spaceAdded+=1;
      spaceAdded+=3;
      // handle zoom
      spaceAdded = Math.round(spaceAdded *  (((float)Dataview.DEFAULT_ZOOM_FACTOR)/curZoom));

      // width taken by the pivot grippy, adjusted for zoom
      grippyWidth = Math.round(PivotGrippyPainter.getPainter(false).getMinimumSize(pcTemp).width*(((float)Dataview.DEFAULT_ZOOM_FACTOR)/curZoom));


      if(isPivotHandleDrillIconVisible(1))
      {
         pivotIconWidth= getCrosstabRowHeader().getBlankImage().getWidth(null);
      }
      // Wrap width is the column width minus padding, drill icon and grippy.
      wrapText = new WrappedText( strTemp, WordWrapper.getTextWrapper(),
         getCrosstabRowHeader().getColumnWidth(worldIndex)- (spaceAdded+pivotIconWidth+grippyWidth), fmTemp, pcTemp.getPaintLocale(), false);


      // Leading is subtracted once for the whole block. Example: 3 lines, font height 15, cell
      // inset 2, leading 1 gives 3 * 17 - 1 = 50.
      intReturnHeight = wrapText.getLineCount() * (fmTemp.getHeight() + intCellInset) - fmTemp.getLeading();

      return  intReturnHeight;
    }

}
