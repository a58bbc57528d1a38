/*
 * Builds the polar chart's drawing: calc runs the parent calculation, then draws markers
 * (depth-aware when the depth radius is positive), then the data text labels. drawLabels makes two
 * passes over the same series and group enumerators. The first pass collects the labels of valid
 * points so one shared text style can be autofitted across all of them. The second pass creates a
 * DetLabel for each valid, non-null label at the box returned by calcDataValuePosition. The
 * getters read one data item through getDataValue and throw AssertionException when that datum is
 * not valid.
 */
package oracle.dss.graph.pfj;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.Vector;

import oracle.dss.graph.pfj.draw.BlackBoxObj;
import oracle.dss.graph.pfj.draw.DetLabel;
import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.graph.pfj.draw.TextStyleObj;

public class JChart_2D_Polar extends JChart_2D_Circular
{
   // calc()
   //
   // Top-level Draw function for Polar charts.
   //
   //*************************************************************************************************
   public void calc()
   {
      // The parent calculation runs before any marker or label is created for this chart.
      super.calc();

      // A positive depth radius selects the depth-aware marker routine, called with false. Zero or
      // a negative value uses the plain marker routine.
      if (m_nDepthRadius > 0)
         drawAllMarkersWithDepth(false);
      else
         drawMarkers(); 

      // Labels are created after the markers, whichever marker routine ran.
      drawLabels(); // draw text for data points
   }

   // wantLegend()
   //
   // Polar supports legend.
   //
   //*************************************************************************************************
   public boolean wantLegend()
   {
      // Always true, so a polar chart always asks for a legend.
      return (true);
   }

   /*****************************************************************************
    * Substitutes the [X] and [Y] macros in the data text template with
    * the given values.
    *
    *****************************************************************************/
   protected String processDataTextTemplate( String [] verySpecialString, String s )
   {
      // Index 0 fills [X] and index 1 fills [Y], so the array must hold at least two entries or an
      // ArrayIndexOutOfBoundsException is thrown.
      s = ReplaceMacro( s, "[X]", verySpecialString[0]);
      s = ReplaceMacro( s, "[Y]", verySpecialString[1]);

      return s;
   }

   /*****************************************************************************
    *
    * To support scatter charts with data text templates that should
    * display the x value
    *
    *****************************************************************************/
   public double getLabelXValue(int series, int group) throws AssertionException
   {
      // Reads the DI_XY_LBL_X item. An invalid datum throws AssertionException rather than
      // returning a default, so callers must catch it.
      DatumObj dObj = getDataValue(series, group, DataItem.DI_XY_LBL_X);
      if (dObj.m_bOK)
         return dObj.m_fValue;
      throw new AssertionException();
   }

   /*****************************************************************************
    *
    * To support scatter charts with data text templates that should
    * display the y value
    *
    *****************************************************************************/
   public double getLabelYValue(int series, int group) throws AssertionException
   {
      // Same pattern as getLabelXValue, but for the DI_XY_LBL_Y item.
      DatumObj dObj = getDataValue(series, group, DataItem.DI_XY_LBL_Y);
      if (dObj.m_bOK)
         return dObj.m_fValue;
      throw new AssertionException();
   }

   public double getXValue(int series, int group) throws AssertionException
   {
      // Each getter below differs only in the DataItem it reads; none returns a value for an
      // invalid datum.
      DatumObj dObj = getDataValue(series, group, DataItem.DI_XY_X);
      if (dObj.m_bOK)
         return dObj.m_fValue;
      throw new AssertionException();
   }

   public double getXYZ_XValue(int series, int group) throws AssertionException
   {
      DatumObj dObj = getDataValue(series, group, DataItem.DI_XYZ_X);
      if (dObj.m_bOK)
         return dObj.m_fValue;
      throw new AssertionException();
   }

   public double getXYZ_YValue(int series, int group) throws AssertionException
   {
      DatumObj dObj = getDataValue(series, group, DataItem.DI_XYZ_Y);
      if (dObj.m_bOK)
         return dObj.m_fValue;
      throw new AssertionException();
   }

   public double getXYZ_ZValue(int series, int group) throws AssertionException
   {
      DatumObj dObj = getDataValue(series, group, DataItem.DI_XYZ_Z);
      if (dObj.m_bOK)
         return dObj.m_fValue;
      throw new AssertionException();
   }
   public double getYValue(int series, int group) throws AssertionException
   {
      DatumObj dObj = getDataValue(series, group, DataItem.DI_XY_Y);
      if (dObj.m_bOK)
         return dObj.m_fValue;
      throw new AssertionException();
   }
   // drawLabels
   // produces the data text labels for the data points
   protected void drawLabels()
   {
      //  Collect all the labels in a vector, autofit the text once for
      //  all of them, then create a detectiv label for each data point.
         SeriesEnumerator seriesEnumWriteText = new SeriesEnumerator(m_Perspective, m_Access, true);
         // The series enumerator drives the outer loop. The group enumerator is reset for every
         // series, so each series walks the full group sequence.
         GroupsEnumerator groupEnumWriteText = new GroupsEnumerator(m_Perspective, m_Access, true);

         // This one data text identity supplies every font setting below and the object id of each
         // label created.
         IdentObj objectID = m_Perspective.getDataText();
         TextStyleObj aTextStyleObj = null;
         int nMaxLabelHeight;
         boolean bIsAbsolute;
         Vector seriesLabelVector;
         BlackBoxObj labelBlackBoxObj;
         boolean bAutofitTextSize;

         m_Access.getDataFormat().getNumDataItems();
         // The same frame rectangle is passed unchanged to every DetLabel built in this method.
         Rectangle maxFrameRect = m_Perspective.getFrameRect(true);

         // With data text display off, no labels are collected or created.
         if (m_bDataTextDisplay)
         {
            // Capacity is series count times group count, for example 3 × 4 = 12 slots. Only
            // points whose data flag is set are added, and a null label for such a point is still
            // added here.
            seriesLabelVector = new Vector(m_nSeries * m_nGroups);
            while (seriesEnumWriteText.hasMoreElements())
            {
               int series = seriesEnumWriteText.nextSeries();
               PfjAssert.pfjAssert(series >= 0 && series < m_nTotalSeries);

               // Without this reset the group enumerator would be exhausted after the first
               // series.
               groupEnumWriteText.reset();
               while (groupEnumWriteText.hasMoreElements())
               {
                  int nextGroup = groupEnumWriteText.nextGroup();
                  PfjAssert.pfjAssert(nextGroup >= 0 && nextGroup < m_nTotalGroups);
                  if (m_dataOK[series][nextGroup])
                     seriesLabelVector.addElement(m_DataLabel[series][nextGroup]);
               }
            }

            // formatAndAutofit here.
            Dimension labelSizeVirtCoords = new Dimension(5000, 1600);

            // now go through setting up the labels
            int i, j;
            // labelSizeVirtCoords starts at the fixed size set above and is handed to
            // formatAndAutofit. Every label box then uses that same Dimension.
            bIsAbsolute = m_Perspective.getFontSizeAbsolute(objectID);
            // Horizontal justification is passed as the constant 0 here, while vertical
            // justification and wrapping come from the data text settings.
            aTextStyleObj = new TextStyleObj(m_Perspective.m_fontCache,
                                             m_Perspective.getFontName(objectID),
                                             m_Perspective.getFontStyle(objectID),
                                             bIsAbsolute,
                                             m_Perspective.getFontSize(objectID),
                                             m_Perspective.getFontSizeVC(objectID),
                                             m_Perspective.getTextRotation(objectID),
                                             0, // Horiz just
                                             m_Perspective.getTextJustVert(objectID),
                                             false,
                                             false,
                                             m_Perspective.getTextWrap(objectID));

            // Now setup autofit variables for the detlabel routines.
            if (bIsAbsolute)
               nMaxLabelHeight = m_Perspective.m_VC.destToVirtHeight(m_Perspective.getFontSize(objectID));
            else
               nMaxLabelHeight = m_Perspective.getFontSizeVC(objectID);
            // The autofit flag comes from a separate fixed identity, not from objectID.
            bAutofitTextSize = m_Perspective.getAutofit(new IdentObj(260, -3, -3));

            // A single autofit call over every collected label gives all data labels one shared
            // font size. It receives the same Dimension that later sizes each label box.
            aTextStyleObj.formatAndAutofit(m_Perspective.getGraphicsContext(),
                                           m_Perspective,
                                           bAutofitTextSize,
                                           m_Perspective.getTextAutofitMin(),
                                           m_Perspective.getTextAutofitMax(),
                                           nMaxLabelHeight,
                                           seriesLabelVector,
                                           labelSizeVirtCoords,
                                           m_Perspective.m_VC);


            // The first pass left the series enumerator exhausted, so it must be reset before
            // labels are placed.
            seriesEnumWriteText.reset();
            while (seriesEnumWriteText.hasMoreElements())
            {
               i = seriesEnumWriteText.nextSeries();
               PfjAssert.pfjAssert(i >= 0 && i < m_nTotalSeries);

               groupEnumWriteText.reset();
               while (groupEnumWriteText.hasMoreElements())
               {
                  j = groupEnumWriteText.nextGroup();

                  PfjAssert.pfjAssert(j >= 0 && j < m_nTotalGroups);

                  // Points with an invalid data flag or a null label get no label, even though a
                  // null label may have entered the autofit list.
                  if (m_dataOK[i][j] && m_DataLabel[i][j] != null)
                  {
                     // build the label's box from the data text object
                     labelBlackBoxObj = new BlackBoxObj(m_Perspective, objectID);

                     // calculate the position of the label
                     Rectangle fullBB = calcDataValuePosition(i, j, labelSizeVirtCoords);

                     // calcDataValuePosition in this class always returns a rectangle; the check
                     // covers an override that returns null.
                     if (fullBB != null)
                     {
                        // The DetLabel is not stored. It is given m_Detectiv, and its id combines
                        // the data text object id with series i and group j.
                        new DetLabel(m_Detectiv,
                                     new IdentObj(objectID.getObjectID(), i, j),
                                     m_DataLabel[i][j], // String
                                     fullBB,
                                     aTextStyleObj,
                                     labelBlackBoxObj,
                                     false,
                                     maxFrameRect);
                     } // end if (fullBB != null)

                  }
               }
            }
         }

   }



   // calcDataValuePosition(int series, int group, Dimension labelSizeVirtCoords)
   //
   // This returns the bounding rect in virtual coordinates for where the data point is going
   // to be drawn for the object specified.
   //
   //*************************************************************************************************
   protected Rectangle calcDataValuePosition( int series, int group, Dimension labelSizeVirtCoords )
   {
      // The box's top-left corner sits at the point's stored virtual coordinates, and its size is
      // the label size. For a point at (2000, 3000) and a 5000 × 1600 size, the result is
      // Rectangle(2000, 3000, 5000, 1600), so the box is not centred on the point.
      Rectangle ret_rect = null;

      int virtLabelWidth  = labelSizeVirtCoords.width;
      int virtLabelHeight = labelSizeVirtCoords.height;

      // The coordinate arrays are indexed [series][group] and must already hold values for this
      // point.
      int virtXc = m_numXCoords[series][group];
      int virtYc = m_numYCoords[series][group];

      ret_rect = new Rectangle(virtXc, virtYc, virtLabelWidth, virtLabelHeight);

      return ret_rect;
   }
}
