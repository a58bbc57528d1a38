/*
 * Builds the radar (spider) chart's drawing. calc runs the parent calculation, then draws either
 * markers with optional connecting lines or risers, depending on the base type. It then adds
 * transparent markers when that option is set, and finally the data text labels. drawLines walks
 * each series of type 2 and joins each valid group point to the next valid one with a DetLine.
 * When fill-in applies, it hands a segment to drawMissingLineData instead. Called with true, it
 * also closes the polygon from the last group back to group 0. Label collection, autofit and
 * placement follow the same two-pass scheme as the polar chart, but take horizontal justification
 * from the settings.
 */
package oracle.dss.graph.pfj;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Vector;

import oracle.dss.graph.pfj.draw.BlackBoxIF;
import oracle.dss.graph.pfj.draw.BlackBoxObj;
import oracle.dss.graph.pfj.draw.DetLabel;
import oracle.dss.graph.pfj.draw.DetLine;
import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.graph.pfj.draw.TextStyleObj;

public class JChart_2D_Radar extends JChart_2D_Circular
{

   /**
    * The first pass collects valid labels for one shared autofit. The second pass creates one
    * DetLabel per valid, non-null label.
    */
   protected void drawLabels()
   {
      //  Collect all the labels in a vector, autofit the text once for
      //  all of them, then create a detectiv label for each data point.
         SeriesEnumerator seriesEnumWriteText = new SeriesEnumerator(m_Perspective, m_Access, true);
         // Both enumerators are built with the flag true. The group enumerator is reset inside
         // each series loop.
         GroupsEnumerator groupEnumWriteText = new GroupsEnumerator(m_Perspective, m_Access, true);

         // This one identity supplies every font setting and the object id given to each label.
         IdentObj objectID = m_Perspective.getDataText();
         TextStyleObj aTextStyleObj = null;
         int nMaxLabelHeight;
         boolean bIsAbsolute;
         Vector seriesLabelVector;
         BlackBoxObj labelBlackBoxObj;
         boolean bAutofitTextSize;

         m_Access.getDataFormat().getNumDataItems();
         Rectangle maxFrameRect = m_Perspective.getFrameRect(true);

         // When data text display is off, the method creates nothing.
         if (m_bDataTextDisplay)
         {
            // Capacity is series count times group count. Only points with a set data flag are
            // added, whether or not their label is null.
            seriesLabelVector = new Vector(m_nSeries * m_nGroups);
            while (seriesEnumWriteText.hasMoreElements())
            {
               int series = seriesEnumWriteText.nextSeries();
               PfjAssert.pfjAssert(series >= 0 && series < m_nTotalSeries);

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
            // labelSizeVirtCoords is passed into formatAndAutofit and then to every
            // calcDataValuePosition call, so all label boxes share one size.
            bIsAbsolute = m_Perspective.getFontSizeAbsolute(objectID);
            // Unlike the polar chart, horizontal justification is read from the data text settings
            // rather than fixed at 0.
            aTextStyleObj = new TextStyleObj(m_Perspective.m_fontCache,
                                             m_Perspective.getFontName(objectID),
                                             m_Perspective.getFontStyle(objectID),
                                             bIsAbsolute,
                                             m_Perspective.getFontSize(objectID),
                                             m_Perspective.getFontSizeVC(objectID),
                                             m_Perspective.getTextRotation(objectID),
                                             m_Perspective.getTextJustHoriz(objectID), // Horiz just
                                             m_Perspective.getTextJustVert(objectID),
                                             false,
                                             false,
                                             m_Perspective.getTextWrap(objectID));

            // Now setup autofit variables for the detlabel routines.
            if (bIsAbsolute)
               nMaxLabelHeight = m_Perspective.m_VC.destToVirtHeight(m_Perspective.getFontSize(objectID));
            else
               nMaxLabelHeight = m_Perspective.getFontSizeVC(objectID);
            // The autofit flag is read for a fixed identity that is separate from objectID.
            bAutofitTextSize = m_Perspective.getAutofit(new IdentObj(260, -3, -3));

            // One autofit call across all collected labels gives every data label the same font
            // size.
            aTextStyleObj.formatAndAutofit(m_Perspective.getGraphicsContext(),
                                           m_Perspective,
                                           bAutofitTextSize,
                                           m_Perspective.getTextAutofitMin(),
                                           m_Perspective.getTextAutofitMax(),
                                           nMaxLabelHeight,
                                           seriesLabelVector,
                                           labelSizeVirtCoords,
                                           m_Perspective.m_VC);

            // The collection pass exhausted the series enumerator, so it must be reset before the
            // placement pass.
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

                  // Labels are created only for points whose data flag is set and whose label text
                  // is non-null.
                  if (m_dataOK[i][j] && m_DataLabel[i][j] != null)
                  {
                     // build the label's box from the data text object
                     labelBlackBoxObj = new BlackBoxObj(m_Perspective, objectID);

                     // calculate the position of the label
                     Rectangle fullBB = calcDataValuePosition(i, j, labelSizeVirtCoords);

                     // This class's calcDataValuePosition never returns null; the check guards
                     // against an override that does.
                     if (fullBB != null)
                     {
                        // The label is not kept. It receives m_Detectiv and an id made from the
                        // data text object id, series i and group j.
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

   /**
    * The value array is ignored, so any [X] or [Y] macro stays in the text as written.
    */
   protected String processDataTextTemplate( String [] verySpecialString, String s )
   {
      // Radar charts use the template unchanged; this overrides the
      // implementation in the parent class.
      return s;
   }



   /**
    * Anchors a box of the label size at the point's stored virtual coordinates. A point at (1200,
    * 800) with a 5000 × 1600 size gives Rectangle(1200, 800, 5000, 1600).
    */
   protected Rectangle calcDataValuePosition( int series, int group, Dimension labelSizeVirtCoords )
   {
      Rectangle ret_rect = null;

      int virtLabelWidth  = labelSizeVirtCoords.width;
      int virtLabelHeight = labelSizeVirtCoords.height;

      int virtXc = m_numXCoords[series][group];
      int virtYc = m_numYCoords[series][group];

      ret_rect = new Rectangle(virtXc, virtYc, virtLabelWidth, virtLabelHeight);

      return ret_rect;
   }

   /**
    * The parent calculation runs first. Lines are drawn before markers, so markers follow their
    * connecting lines.
    */
   public void calc()   // radar(spider)
   {
      // draw the lines and markers or the risers for each series,
      // then draw the labels

      super.calc();

      // Base type 2 draws markers, plus connecting lines when that option is on. Any other base
      // type draws risers instead.
      if (m_nBaseType == 2)
      {
         // Passing true makes drawLines close each series polygon back to group 0.
         if (m_Perspective.getConnectLineMarkers())
            drawLines(true);
         drawMarkers();
      }
      else
      {
         drawRisers();
      }
      // Transparent markers are added after the lines, markers or risers, whichever branch ran.
      if (m_Perspective.getTransparentMarkers())
         drawTransparentMarkers(2);
      drawLabels(); // draw text for data points
   }

   public boolean wantLegend()
   {
      return (true);
   }


   /**
    * bRadar only controls whether the closing segment from the last group back to group 0 is
    * drawn.
    */
   protected void drawLines(boolean bRadar)
   {
      // Both enumerators come back already reset. The group enumerator is reset again for each
      // series.
      SeriesEnumerator serEnum = getResetSeriesEnumerator();
      GroupsEnumerator groupEnum = getResetGroupsEnumerator();

      // Becomes true once any series of type 2 has a group, and is not cleared for later series.
      boolean bSpiderGroups = false; // only radar (spider) lines close the polygon
      // Declared outside the loops so that after the group loop it holds the last group visited,
      // which the closing segment uses.
      int j = 0;

      BlackBoxIF fill;
      Point point;
      Point point2;
      int lineWidth; // in virt cords
      int lineStyle;

      while (serEnum.hasMoreElements())
      {
         int series = serEnum.nextSeries();

         PfjAssert.pfjAssert(series >= 0 && series < m_nTotalSeries);
         // Only series whose type is 2 get lines; every other series is skipped.
         if (m_seriesTypes[series] != 2)
            continue;
         // This identity is used only to look up line width and style for the series.
         IdentObj seriesFill =  new IdentObj(-3, series);

         groupEnum.reset();
         if (groupEnum.hasMoreElements())
            bSpiderGroups = true;

         while (groupEnum.hasMoreElements())
         {
            j = groupEnum.nextGroup();
            PfjAssert.pfjAssert(j >= 0 && j < m_nTotalGroups);
            // A forward segment needs a following group, so the last group draws no forward
            // segment here.
            if (groupEnum.hasMoreElements())
            {
               // Peeking reads the next group without advancing the enumerator.
               int nextGroup = groupEnum.peekAtNextGroup();
               // On a time axis with date frequency 3, groups with missing data are consumed so
               // the line bridges the gap. For example, with data missing at groups 2 and 3 and j
               // = 1, both are skipped and the segment runs from group 1 to group 4. Otherwise a
               // missing neighbour simply leaves no segment.
               if ((m_Perspective.isTimeAxis()) && (m_Perspective.getDateFrequency() == 3) &&
                   (!m_dataOK[series][nextGroup]))
               {
                  // skip the following groups that have no data
                  while ((groupEnum.hasMoreElements()) &&
                         (!m_dataOK[series][nextGroup]))
                  {
                     groupEnum.nextGroup();
                     nextGroup = groupEnum.peekAtNextGroup();
                  }
               }

               PfjAssert.pfjAssert(nextGroup >= 0 && nextGroup < m_nTotalGroups);

               // Both endpoints must have a set data flag, or no segment is drawn.
               if (m_dataOK[series][j] && m_dataOK[series][nextGroup])
               {
                  // The border is made non-transparent and, when a fill colour exists, set to it,
                  // so the line takes the series fill colour.
                  fill = assignSeriesColor(series, j);
                  fill.setTransparentBorderColor(false);
                  if (fill.getFillColor() != null)
                     fill.setBorderColor(fill.getFillColor());

                  point = getCoords(series, j);
                  point2 = getCoords(series, nextGroup);

                  // Width and style come from the series identity, so all segments of a series
                  // match.
                  lineWidth = m_Perspective.getLineWidth(seriesFill);
                  lineStyle = m_Perspective.getLineStyle(seriesFill);
                  // A segment drawn by drawMissingLineData replaces the normal line, and
                  // shouldDrawLineSegments stops a duplicate from being drawn.
                  boolean shouldDrawLineSegments = true;
                  // In fill-missing-data mode, a point whose value was filled in gets its segment
                  // from drawMissingLineData, provided the segment count is non-zero.
                  if (m_nFillMissingData != 0) {
                     boolean isMissingDataFilledIn = m_Access.m_DataStorage.isMissingDataFilledIn(series, j);
                     int segs = m_Perspective.getNumMissingDataSegments();
                     if (isMissingDataFilledIn && segs != 0) {
                        drawMissingLineData(segs, point, point2, series, j, fill, lineWidth, lineStyle);
                        shouldDrawLineSegments = false;
                     }
                  }
                  // A transparent fill colour suppresses the segment entirely.
                  if (shouldDrawLineSegments && !fill.getTransparentFillColor())
                  {
                     // Each segment's id carries the series and its starting group j.
                     new DetLine( m_Detectiv, new IdentObj(258, series, j),
                                  point.x, point.y, point2.x, point2.y, fill, null,
                                  lineWidth, lineStyle );
                  }
               }
            }
         }
         // Only radar calls close the polygon.
         if (bRadar)
         {
            // If series is a spider, then we need to close the polygon.
            if (bSpiderGroups && m_dataOK[series][0] && m_dataOK[series][j])
            {
               // The segment runs from the last group back to the first; with five groups, j is 4
               // and the line joins group 4 to group 0.
               point = getCoords(series, j);
               point2 = getCoords(series, 0);
               fill = assignSeriesColor(series, j);
               if (fill.getFillColor() != null)
                  fill.setBorderColor(fill.getFillColor());

               lineWidth = m_Perspective.getLineWidth(seriesFill);
               lineStyle = m_Perspective.getLineStyle(seriesFill);

               // As with the forward segments, a transparent fill colour suppresses the closing
               // line.
               if (!fill.getTransparentFillColor())
               {
                  // The closing segment's id uses the last group j, the same group as that group's
                  // forward-segment id.
                  new DetLine( m_Detectiv, new IdentObj(258, series, j),
                               point.x, point.y,
                               point2.x, point2.y, fill,
                               null, lineWidth, lineStyle );
                 
               }
            }
         }
      }
   }
}
