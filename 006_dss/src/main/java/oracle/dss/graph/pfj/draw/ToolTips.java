/*
 * Builds, sizes and paints the yellow tooltip box that a chart perspective shows for the object
 * under the mouse. The text is either default text built from the chart's data or custom text
 * whose bracketed macros are replaced by labels and values. A caller records the cursor and
 * detected object with setToolTip or setDetObject and then calls paint, which runs prepareToolTip
 * to fill m_TipStrings and size m_RectTipShape before placing the box and calling drawToolTip on
 * an offscreen image. prepareToolTip classifies the object, lets processCustomToolTips pick a
 * callback, user or developer string, and otherwise dispatches on the graph's DataFormat to the
 * Developer or User formatters, which write fixed rows and widen the box. The line buffer, box
 * rectangle, line count and the series, data, reference-line and custom flags are shared by all of
 * these steps, so drawToolTip relies on the layout the latest prepareToolTip left behind.
 */
package oracle.dss.graph.pfj.draw;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.util.ResourceBundle;

import oracle.dss.graph.pfj.AssertionException;
import oracle.dss.graph.pfj.DataFormat;
import oracle.dss.graph.pfj.JChart_2D_BLA;
import oracle.dss.graph.pfj.JChart_2D_Circular;
import oracle.dss.graph.pfj.JChart_2D_Hilo;
import oracle.dss.graph.pfj.JChart_2D_Hist;
import oracle.dss.graph.pfj.JChart_2D_Pareto;
import oracle.dss.graph.pfj.JChart_2D_Pie;
import oracle.dss.graph.pfj.JChart_2D_PieBar;
import oracle.dss.graph.pfj.JChart_2D_Polar;
import oracle.dss.graph.pfj.JChart_2D_Radar;
import oracle.dss.graph.pfj.JChart_2D_Scat;
import oracle.dss.graph.pfj.JChart_2D_Spec;
import oracle.dss.graph.pfj.JChart_2D_Standard;
import oracle.dss.graph.pfj.JChart_3D;
import oracle.dss.graph.pfj.JChart_3D_Surf;
import oracle.dss.graph.pfj.JChart_Base;
import oracle.dss.graph.pfj.Perspective;
import oracle.dss.graph.pfj.TDGMouseState;
import oracle.dss.graph.pfj.TDGNumberFormat;
import oracle.dss.graph.pfj.utilities.TDGTimer;

/**
 * ToolTips - Class used to display tooltips. Tooltips are displayed when the
 * cursor is moved over graph objects. Default tooltips contain the object name
 * as well as the data values of the object. Custom tooltips can also be set;
 * they may contain macros such as '[YV]' that are replaced by the data values
 * of the object under the cursor, and '[R]' to start a new line.<br>
 * &nbsp;&nbsp;Three types of Tooltips exist: "User", "Developer", or "Dynamic". User tooltips represent
 * the string<br>
 * <code>"Series1,
 * Group1,<br>
 * 3000.0"</code><br>
 * Developer tooltips represent the string<br>
 * <code>"Bar,
 * Series: 0,
 * Group: 0,
 * Value: 3000.0"</code><br>
 * Dynamic tooltips are supplied by a tooltip callback of the application.<br>
 */
public class ToolTips
{
      static final int DATA_VALUE_ABS = 3;
      static final int DATA_VALUE_FORMATTED = 4;

      static final int DATA_VALUE_OPEN = 5;
      static final int DATA_VALUE_HI = 6;
      static final int DATA_VALUE_LOW = 7;
      static final int DATA_VALUE_CLOSE = 8;
      static final int DATA_VALUE_VOLUME = 9;

      static final int DATA_VALUE_X = 10;
      static final int DATA_VALUE_Y = 11;
      static final int DATA_VALUE_Z = 12;

      /**
       * CustomToolTipIntoLines cuts custom text into separate m_TipStrings rows at each occurrence
       * of this marker, so the marker itself never reaches the screen; for example "Sales[R][YV]"
       * becomes row 0 "Sales" and row 1 "[YV]", and the value macro is then filled per row.
       */
      static final String RETURN_MACRO = "[R]";
      /**
       * CustomLabelMacros replaces these four in every non-empty row: the name and description
       * come from the stripped identity's object ID, [OID] prints m_detObj.getObjectID() in
       * decimal, and [OIN] prints the misc ID of getIdentID().
       */
      static final String OBJECT_NAME_MACRO = "[ON]";
      static final String OBJECT_DESCRIPTION_MACRO = "[OD]";
      static final String OBJECT_ID_MACRO = "[OID]";
      static final String OBJECT_INSTANCE_MACRO = "[OIN]";
      /**
       * The series and group labels replace these only when the detected object's series or group
       * ID is zero or more; for a negative ID the literal macro text stays in the tooltip.
       */
      static final String SERIES_LABEL_MACRO = "[SL]";
      static final String GROUP_LABEL_MACRO = "[GL]";
      /**
       * Replaced only for JChart_2D_BLA charts and objects other than ID 358, and formatted with a
       * null macro type; the percentage is the chart's cumulative fraction times 100, so 0.25
       * prints as 25 in the data text format.
       */
      static final String CUMULATIVE_STACKED_VALUE_MACRO = "[CUMSTKV]";
      static final String CUMULATIVE_PERCENTAGE_VALUE_MACRO = "[CUMPCTV]";
      /**
       * Filled for JChart_2D_PieBar and JChart_2D_Pie charts as a share of a total multiplied by
       * 100, as traced in CustomValueMacros.
       */
      static final String PIE_PERCENTAGE_VALUE_MACRO = "[PIEPCTV]";
      /**
       * Filled only for JChart_2D_Hilo charts whose matching has...Value check accepts the current
       * DataFormat; high, low, open and close are left as literal text for object ID 310, while
       * volume is read from series 0 for every object.
       */
      static final String HILO_HIGH_VALUE_MACRO = "[HV]";
      static final String HILO_LOW_VALUE_MACRO = "[LV]";
      static final String HILO_OPEN_VALUE_MACRO = "[OV]";
      static final String HILO_CLOSE_VALUE_MACRO = "[CV]";
      static final String HILO_VOLUME_VALUE_MACRO = "[VV]";
      /**
       * Scatter and polar charts fill these from separate X, Y and Z lookups, and the other chart
       * classes listed in CustomValueMacros fill X and Y from one data point; a lookup that throws
       * AssertionException prints a formatted 0.
       */
      static final String X_VALUE_MACRO = "[XV]";
      static final String Y_VALUE_MACRO = "[YV]";
      static final String Z_VALUE_MACRO = "[ZV]";

	  /**
	   * Pareto values in custom text reach the tooltip through Y_VALUE_MACRO in CustomValueMacros
	   * rather than through this marker.
	   */
	  static final String PARETO_VALUE_MACRO = "[PV]";

      /**
       * prepareToolTip raises any smaller computed box to these pixel sizes after all formatting,
       * so even a tooltip whose rows came out empty paints at least 40 by 12 before paint adds
       * WIDTH_FUDGE_FACTOR to the width.
       */
      static final int MIN_TOOLTIPWIDTH = 40;
      static final int MIN_TOOLTIPHEIGHT = 12;
      /**
      * <p>Specifies the default size of the drop shadow behind the tooltip.
      */
      static final int DROPSHADOW_SIZE = 4;

      /**
      * <p>Extra width added to the measured string widths of the tooltip text.
      */
      static final int WIDTH_FUDGE_FACTOR = 6;
      /**
      * <p>Specifies the maximum number of possible lines in a tooltip.
      */
      static final int MAXIMUM_TIP_LINES = 100;
      /**
       * Shared line buffer. Default user tooltips keep the series label in row 0, the group label
       * in row 1 and values from row 2; developer tooltips keep the object name in row 0, the
       * description in row 1, series and group in rows 2 and 3 and values from row 4.
       * m_nNumToolTipLines counts rows from row 0 in the user layout but from row 2 in the
       * developer layout.
       */
      protected String m_TipStrings[] = new String[MAXIMUM_TIP_LINES];
      /**
      * True if the parent object of the detobj object is a "Series" object, false otherwise.
      */
      protected boolean m_bSeriesRelatedObject;
      /**
      * True if the detobj object is a "Data" type object, false otherwise.
      */
      protected boolean m_bDataRelatedObject;
      /**
      * True to draw custom tooltip.
      */
      protected boolean m_bDrawCustomToolTip;
      /**
      * True if the detobj object is a "Reference Line" type object, false otherwise.
      */
      protected boolean m_bReferenceLineRelatedObject;
      /**
      * The perspective through which the detobj was selected.
      */
      protected Perspective m_Perspective;
      /**
      * The detected object that this ToolTips object is operating on.
      */
      protected DetObj m_detObj;
      /**
      * The MouseEvent that is associated with this class.
      */
      protected MouseEvent m_mouseEvt;
      /**
      * Information about the mouse clicks
      */
      protected TDGMouseState m_mouseState;
      /**
      * The Font that the tooltip is drawn with.
      */
      protected Font m_ToolTipFont;
      /**
      * The x position of the tooltip.
      */
      protected int m_nToolTipX;
      /**
      * The y position of the tooltip.
      */
      protected int m_nToolTipY;
      /**
      * The number of lines inside the tooltip.
      */
      protected int m_nNumToolTipLines;
      /**
      * The JChart that the TDG.Object is contained within.
      */
      protected JChart_Base m_Chart;
      /**
      * The User string that is to be displayed in the tooltip.
      */
      protected java.lang.String m_strCustomToolTipUser = "";
      /**
      * The Developer string that is to be displayed in the tooltip.
      */
      protected java.lang.String m_strCustomToolTipDeveloper = "";
      /**
      * dynamic tooltip to display.
      */
      protected java.lang.String m_strDynamicToolTip;
      /**
      * The ToolTipTimeOut timer
      */
      TDGTimer timeOutTimer;

      /**
      * The bounds that the drawing occurs in.
      */
      protected Rectangle m_RectTipShape = new Rectangle();

      /**
      * Contructs the tooltips with the given perspective.
      * @param PerspectiveParent the tooltips parent.
      */
      public ToolTips(Perspective PerspectiveParent)
      {
            // Every later step reads this perspective for bounds, modes, labels, data and
            // callbacks, so the object cannot prepare or paint without it; the font created below
            // is set on the Graphics in paint and its metrics size every row.
            m_Perspective = PerspectiveParent;
            // Create the font to represent the object's text
            m_ToolTipFont = new Font( "SansSerif", Font.PLAIN , 10 );

      }

      /**
      * Force cleanup of all linked references.
      */
      public void releaseReferences()
      {
			
		    // The timer is stopped and dropped before the perspective reference is cleared because
		    // timeOutTimer_TimerEvent reads m_Perspective when the timer fires.
		    if (timeOutTimer != null)
			{
				timeOutTimer.stop();
				timeOutTimer.finalize();
				timeOutTimer = null;
			}
			
            // After this call paint and prepareToolTip must not run again, since both dereference
            // m_Perspective; the detected object, mouse state and line buffer are left as they
            // are.
            m_Perspective = null;
            m_Chart = null;
      }

      /**
      * Sets the default user tooltip.
      */
      public void setUserToolTipDefault()
      {
            // An empty string means "no custom user text": processCustomToolTips only switches to
            // custom drawing when length() is above zero, so this restores the default series,
            // group and value layout in user mode.
            m_strCustomToolTipUser = "";
      }

      /**
      * Sets the user tooltip.
      * @param strCustomToolTipUser User tooltip string.
      */
      public void setUserToolTip(java.lang.String strCustomToolTipUser)
      {
            // The value must not be null, because processCustomToolTips calls length() on it
            // whenever the perspective has no tooltip callback and the mode is user; pass "" to go
            // back to the default text.
            m_strCustomToolTipUser = strCustomToolTipUser;
      }

      /**
      * Sets the default Developer tooltip.
      */
      public void setDeveloperToolTipDefault()
      {
            m_strCustomToolTipDeveloper = "";
      }

      /**
      * Sets the Developer tooltip.
      * @param strCustomToolTipDeveloper Developer tooltip string.
      */
      public void setDeveloperToolTip(java.lang.String strCustomToolTipDeveloper)
      {
            // Same rule as the user string but read only in developer mode: a non-empty value
            // replaces the Series, Group and Value rows with the custom text after macro
            // replacement, and null must not be passed.
            m_strCustomToolTipDeveloper = strCustomToolTipDeveloper;
      }

      /**
      * Sets the dynamic tooltip.
      * @param strDynamicToolTip dynamic tooltip string.
      */
      public void setDynamicToolTip(java.lang.String strDynamicToolTip)
      {
            // The string is consumed once: when the perspective has a tooltip callback,
            // processCustomToolTips uses it instead of asking the perspective for dynamic text and
            // then sets it back to null, so it affects only the next prepared tooltip.
            m_strDynamicToolTip = strDynamicToolTip;
      }

      /**
      * Sets the detected object that this class is operating on.
      */
      public void setDetObject(DetObj inObj)
      {
            // Only the object changes; the cursor position and mouse state stay whatever the last
            // setToolTip stored, so the box is drawn at that older position.
            m_detObj  = inObj;
      }

      /*
      * Sets up data for tooltip operation.
      */
      public void setToolTip(TDGMouseState MouseState, DetObj inObj)
      {
            // The cursor is copied once here. paint treats it as the lower-left corner of the box
            // and draws the box above it, and the stored mouse state is what processCustomToolTips
            // hands to the perspective when it asks for dynamic text.
            m_mouseState = MouseState;
            m_nToolTipX = m_mouseState.getMouseX();
            m_nToolTipY = m_mouseState.getMouseY();
            m_mouseEvt = MouseState.getMouseEvent();
            m_detObj = inObj;
      }

      /**
      * Updates and redraws the tooltips.
      */
      public void update(Graphics g)
      {
            // Nothing is cleared first; a repaint simply rebuilds the rows and draws the box over
            // whatever g already holds.
            paint(g);
      }


      /**
       * Called at the start of prepareToolTip and getUserTooltipStrings, so each build starts with
       * all 100 rows set to the empty string, which the length() checks throughout the drawing and
       * sizing code depend on, and with no timeout timer running.
       */
      void clearToolTip()
      {
            int x;
            // Clear the description string
            for(x=0; x<MAXIMUM_TIP_LINES; x++)
            {
                  m_TipStrings[x] = "";
            }
			
	        // Stopping here means a timer left from the previous tooltip cannot fire against the
	        // new one; drawToolTip creates a fresh timer when timeouts are enabled.
	        if (timeOutTimer != null)
			{
				timeOutTimer.stop();
				timeOutTimer.finalize();
				timeOutTimer = null;
			}

      }



      /**
      * <p>Displays a line of text according to the justification specified:
      * 0 for left justified, 1 for centered and 2 for right justified.
      */
      public void drawAlignedString( Graphics g, FontMetrics fm, String TempString, int xStart, int yStart, int Alignment)
      {
            // Alignment is measured against the whole box width in m_RectTipShape, not against
            // xStart alone, so prepareToolTip must have set the width first. With width 100, a
            // 60-pixel string and xStart 2, centered text starts at 2 + 20 = 22, right-aligned at
            // 2 + 40 - 1 = 41 and left-aligned at 3.
            int xPos = xStart;
            int yPos = yStart;
            int sWidth = 0;

            // Alignment Correct ?
            if (Alignment != 0)
            {
                  // Calculate the text width
                  sWidth = fm.stringWidth(TempString);

                  // Any alignment value other than 1 or 2 measures the string but leaves xPos
                  // unchanged; only 0 gets the left inset below.
                  if (Alignment == 1)
                  {
                        // Calculate the correct x position for centered text
                        xPos += (m_RectTipShape.width - sWidth) / 2;
                  }
                  else if (Alignment == 2)
                  {
                        // Calculate correct x position for right justified text
                        xPos += m_RectTipShape.width - sWidth;
                  }
            }

            // Left text moves one pixel right and right text one pixel left so neither touches the
            // border; the width measured above is that of the raw string, before the smart-text
            // display conversion applied when drawing.
            if(Alignment == 0)
                  xPos+=1;
            else if (Alignment == 2)
                  xPos-=1;

            // Draw the string with the correct justification
            g.drawString(m_Perspective.getSmartText().getDisplayString(m_Perspective,TempString),xPos,yPos);
      }



      /**
      * Draws a string, wrapping the string's text lines at the tooltip width.
      * Returns the y position following the last line drawn.
      */
      public int drawDescription( Graphics g, FontMetrics fm, String TempString, int xStart, int yStart){
            // Wraps one logical line into as many drawn lines as fit. rLen is the lowest position
            // a line's bottom may reach: custom and user layouts may use the full box height below
            // yStart, while developer mode holds one font height back because the object-name line
            // above already used part of that height.
            int TempInt = 0;
            int xWidth = 0;
            int rLen = 0;
            int yPos;

            // Lines break at the box's inner width as set by prepareToolTip, not at the visible
            // width after paint adds WIDTH_FUDGE_FACTOR.
            xWidth = m_RectTipShape.width;
            if (m_bDrawCustomToolTip)
                  rLen = yStart + m_RectTipShape.height;
            else if (m_Perspective.getToolTipMode())
                  rLen = yStart + m_RectTipShape.height - fm.getHeight(); // actual bottom
            else
                  rLen = yStart + m_RectTipShape.height; // actual bottom

            // Each pass draws one line and advances by one font height. The loop stops when the
            // next line would cross rLen, which silently drops the rest of the text, or when
            // TempInt is -1, meaning the last word has been drawn.
            for (yPos = yStart; yPos + fm.getHeight() <= rLen && TempInt != -1; yPos += fm.getHeight())
            {
                  // skip leading blanks
                  while(TempInt<TempString.length() && TempString.charAt(TempInt) == ' ')
                  {
                        TempInt++;
                        if(TempInt >= TempString.length())
                              break;
                  }
                  // Index of the blank that ends the best candidate so far, or -1 when that
                  // candidate runs to the end of the string; copying it into TempInt below ends
                  // the outer loop in the -1 case.
                  int nLineEnd = -1;
                  // longest run of whole words found so far that fits the width
                  String BlankString = null;

                  // Grows the candidate one word at a time: indexOf finds the next blank at or
                  // after i, the candidate runs from TempInt to that blank, and i++ steps past it
                  // for the next try. With 6-pixel characters and width 40, "aa bb cc" tries "aa"
                  // (12), "aa bb" (30) and "aa bb cc" (48, too wide), so "aa bb" is drawn and the
                  // next line starts at the blank before "cc". The loop always ends through one of
                  // its breaks.
                  for(int i=TempInt; i>=TempInt; i++)
                  {
                        i = TempString.indexOf(' ', i);
                        String PrintString;
                        if(i == -1)
                              PrintString = TempString.substring(TempInt);
                        else
                              PrintString = TempString.substring(TempInt,i);

                        // A run as wide as the tooltip or wider does not fit. When no whole word
                        // fits, the code breaks at a character here, so one word longer than the width
                        // is split across lines instead of overflowing the box.
                        if(fm.stringWidth(PrintString) >= xWidth)
                        {
                              // the words found so far fit: end the line after them
                              if(BlankString != null)
                                    break;
                              // too wide: break the line at the last character that fits
                              int nLineWidth = 0;
                              int nChar;
                              // Adds character widths until the next character would make the line
                              // reach the width; with width 40 and 6-pixel characters six
                              // characters (36) fit and the seventh would make 42, so six are
                              // drawn and TempInt moves to the seventh.
                              for(nChar=TempInt; nChar<TempString.length(); nChar++)
                              {
                                    int nCharWidth = fm.charWidth(TempString.charAt(nChar));
                                    if(nLineWidth + nCharWidth >= xWidth)
                                          break;
                                    nLineWidth += nCharWidth;
                              }
                              drawAlignedString(g,fm,TempString.substring(TempInt,nChar),xStart,yPos,0);
                              // TempInt now points at the first undrawn character, and clearing
                              // BlankString stops the whole-word drawing below from drawing this
                              // line a second time.
                              TempInt = nChar;
                              BlankString = null;
                              break;
                        }
                        // Remember the widest candidate that fits and where it ended, so the next,
                        // wider try can fall back to it.
                        BlankString = PrintString;
                        nLineEnd = i;
                        if(i == -1)
                              break;
                  }
                  // Draw the fitting words; TempInt then points at the blank after them (skipped
                  // at the top of the next pass) or becomes -1 at the end of the string.
                  if(BlankString != null)
                  {
                        drawAlignedString(g,fm,BlankString,xStart,yPos,0);
                        TempInt = nLineEnd;
                  }
            }
            // The returned value is the position for the next line, one font height below the last
            // line drawn, which drawToolTip chains so that successive wrapped lines stack without
            // overlap.
            return yPos;
      }

      /**
      * Draws the tooltip to the given graphics context.
      */
      public void drawToolTip( Graphics g, FontMetrics fm, int xStart, int yStart )
      {
            // paint calls this with the offscreen graphics and a 0,0 origin, so all positions are
            // relative to the box; every layout below draws its first baseline at one font height
            // minus 2 pixels and starts text 2 pixels in from the left edge.
            int xPos = xStart;
            int yPos = yStart;
            int y;

            // Set the background color of the tool tip
            g.setColor(Color.black);

            // Each draw with timeouts enabled creates and starts a new TDGTimer with a SymAction
            // listener; paint always runs prepareToolTip, and so clearToolTip, first, which stops
            // the previous timer before it is replaced here.
            if (m_Perspective.getToolTipTimeOutEnabled())
            {
                  timeOutTimer = new TDGTimer(5000, true);
                  timeOutTimer.start();

                  SymAction lSymAction = new SymAction();
                  timeOutTimer.addActionListener(lSymAction);
            }
            else
            {
                  // With timeouts off an existing timer is only stopped, so the tooltip stays
                  // until something else repaints or hides it.
                  if (timeOutTimer != null)
                        timeOutTimer.stop();
            }
            // create custom tooltip description
            if (m_bDrawCustomToolTip)
            {
                  // Custom text: each non-empty row is drawn left-aligned with wrapping, and the y
                  // returned by drawDescription becomes the start of the next row; empty rows are
                  // skipped, so "[R][R]" produces no blank line.
                  y = yPos + fm.getHeight() - 2;
                  for(int x=0; x<m_nNumToolTipLines; x++)
                  {
                        if(m_TipStrings[x].length() > 0)
                        {
                              y = drawDescription(g, fm, m_TipStrings[x], xPos + 2, y);
                        }
                  }
                  return;
            }
            // Series and data related objects get the multi-line layouts; every other object,
            // including those the custom branch skipped, falls through to the two-part layout at
            // the bottom.
            if (m_bSeriesRelatedObject)
            {
                  if (m_bDataRelatedObject)
                  {
                        // create developer tooltip description
                        if (m_Perspective.getToolTipMode())
                        {
                              // Developer layout: row 0, the object name, goes on the first
                              // baseline, and row 1, the description, is wrapped starting one line
                              // lower; y receives the position after the description.
                              y = 0;
                              drawAlignedString(g, fm, m_TipStrings[y++], xPos + 2, yPos + fm.getHeight() - 2, 0);
                              y = drawDescription(g, fm, m_TipStrings[y], xPos + 2, yPos + fm.getHeight() * 2 - 2);
                              int nLineCount = 0;
                              // Rows 2 up to m_nNumToolTipLines + 1 are drawn centered, one font
                              // height apart, starting at y; with DeveloperFmtGENERAL's count of 3
                              // that draws the Series, Group and Value rows. Empty rows use no
                              // vertical space.
                              for( int x = 0; x < m_nNumToolTipLines; x++ )
                              {
                                    if(m_TipStrings[x+2].length() > 0)
                                    {
                                          drawAlignedString( g, fm, m_TipStrings[x+2], xPos + 2, y + fm.getHeight() * nLineCount - 2, 1 );
                                          nLineCount += 1;
                                    }
                              }
                              return;
                        }

                        // create user tooltip description
                        else
                        {
                              // User layout: rows 0 to m_nNumToolTipLines - 1 are each drawn
                              // centered on their own line, with empty rows skipped; this matches
                              // UserSetToolTipHeight, which counts only non-empty rows.
                              int nLineCount = 0;
                              for( int x = 0; x < m_nNumToolTipLines; x++ )
                              {
                                    if(m_TipStrings[x].length() > 0)
                                    {
                                          drawAlignedString( g, fm, m_TipStrings[x], xPos + 2, yPos + fm.getHeight() * (nLineCount +1) - 2, 1 );
                                          nLineCount += 1;
                                    }
                              }
                              return;
                        }
                  }
            }
            // create user description
            int xPosition = xPos + 2;
            // Non-series or non-data objects: row 0 holds the object name in developer mode or the
            // description in user mode, drawn left-aligned on the first line.
            int yPosition = yPos + fm.getHeight() - 2; // Top Part of Tooltip
            drawAlignedString( g, fm, m_TipStrings[0], xPosition, yPosition, 0 );
            // Row 1 is non-empty here only in developer mode, where prepareToolTip put the object
            // description; it is wrapped starting one line below row 0.
            if(m_TipStrings[1].length() > 0)
                  drawDescription(g, fm, m_TipStrings[1], xPosition, yStart + fm.getHeight() * 2 - 2);   // Bottom Part of Tooltip
      }

      /**
      * Paints the tooltip to the given java.awt.Graphics instance.
      */
      public void paint(Graphics g)
      {
            // The font is set on the target graphics only so its metrics can be read; the same
            // FontMetrics object sizes the rows in prepareToolTip and lays them out in the
            // offscreen drawing.
            g.setFont( m_ToolTipFont );
            FontMetrics fm = g.getFontMetrics( m_ToolTipFont );
            // Nothing is painted when no object is detected or when prepareToolTip returns false,
            // for example in user mode over an object with no series, group or reference-line ID.
            if( m_detObj != null )
            {
                  if( prepareToolTip( fm ) )
                  {
                        // The image is created at the clamped size from prepareToolTip plus
                        // WIDTH_FUDGE_FACTOR, because the rectangle is widened by the same amount
                        // before it is filled.
                        Image OffImage =
                              m_Perspective.createOffscreenImage( m_RectTipShape.width + WIDTH_FUDGE_FACTOR, m_RectTipShape.height );
                        Graphics OffGraphics = OffImage.getGraphics();
                        OffGraphics.setFont( m_ToolTipFont );

                        // Set up the bounds of the associated tooltip
                        m_RectTipShape.x = m_nToolTipX;
                        // The box is placed above the cursor: its top is the mouse y minus the box
                        // height. With mouse y 50 and height 60 the top would be -10, so the
                        // adjustment below moves it down to 0.
                        m_RectTipShape.y = m_nToolTipY - m_RectTipShape.height;

                        // Adjust the bounds if the mouse happens to be near the edge
                        // of the panel.
                        Rectangle bounds = m_Perspective.getBounds();
                        // Only the right and top edges are checked. With panel width 400, x 380
                        // and box width 60, the overflow is 40 and x becomes 340.
                        int nRightAdjust =
                              (m_RectTipShape.x + m_RectTipShape.width) - bounds.width;
                        if( nRightAdjust > 0 )
                        {
                              m_RectTipShape.x -= nRightAdjust;
                        }
                        int nTopAdjust = m_RectTipShape.y;
                        if( nTopAdjust < 0 )
                        {
                              m_RectTipShape.y -= nTopAdjust;
                        }

                        // The widening happens after the edge checks, so the measured text width
                        // plus WIDTH_FUDGE_FACTOR is what gets filled, outlined and copied to the
                        // screen.
                        m_RectTipShape.width += WIDTH_FUDGE_FACTOR;
                        OffGraphics.setColor( Color.black );
                        OffGraphics.fillRect( 0, 0, m_RectTipShape.width,
                              m_RectTipShape.height );

                        // Recompute the x and y based on our nominal per-pixel
                        // offset for the drop shadow.
                        m_RectTipShape.x -= DROPSHADOW_SIZE;
                        // After the edge checks the whole box is moved DROPSHADOW_SIZE pixels up
                        // and to the left of the adjusted position.
                        m_RectTipShape.y -= DROPSHADOW_SIZE;

                        // The yellow fill covers the whole image and the black outline is drawn at
                        // width-1 and height-1 so its right and bottom edges stay inside the
                        // image.
                        OffGraphics.setColor( Color.yellow );
                        OffGraphics.fillRect( 0, 0, m_RectTipShape.width,
                              m_RectTipShape.height );
                        OffGraphics.setColor( Color.black );
                        OffGraphics.drawRect( 0, 0, m_RectTipShape.width-1,
                              m_RectTipShape.height-1 );

                        // Text is drawn into the offscreen image at its origin, so drawToolTip
                        // works in box coordinates and the finished image is copied to the screen
                        // in one drawImage call.
                        drawToolTip( OffGraphics, fm, 0, 0 );

                        // Draw the offscreen image
                        g.drawImage( OffImage, m_RectTipShape.x, m_RectTipShape.y, m_Perspective );
                        // The local reference is dropped so the image can be collected; a new
                        // image is created on every paint.
                        OffImage = null;
                  }
            }
      }

      /**
      * Fills in the tooltip text and size for the detected object.
      * Returns false if no tooltip is to be displayed.
      */
      public boolean prepareToolTip( FontMetrics fm )
      {
            // Size and the reference-line flag are reset because the formatters only grow the
            // width toward the widest row and isDataRelatedObj only ever sets the flag to true.
            boolean result = true;
            m_RectTipShape.width = 0;
            m_RectTipShape.height = 0;
            m_bReferenceLineRelatedObject = false;

            // Clearing first guarantees every unused row is "" so the width, height and drawing
            // loops can call length() on any row.
            clearToolTip();

            // isDataRelatedObj also writes m_bDataRelatedObject directly for some IDs. The value
            // returned here, which is true when the object has a series or a group or is one of
            // those IDs, overwrites that write.
            m_bDataRelatedObject = isDataRelatedObj();

            // A tooltip is built in developer mode for any object, but in user mode only for data
            // related objects; otherwise result is false and paint draws nothing.
            if (m_Perspective.getToolTipMode() || m_bDataRelatedObject)
            {

                  int nStartWidth2;
                  String szTemp = null;
                  int nHeight;

                  // The chart object is fetched again on each preparation because the Custom and
                  // Fmt methods cast m_Chart to the concrete chart class currently shown.
                  m_Chart = m_Perspective.getGraphObject();
                  // Grab the description and instances of the object
                  DataFormat myDataFormat = m_Perspective.getJGraphType().getDataFormat();

                  // The name and description are looked up by the object ID of the stripped
                  // identity reference, whereas the series test and the ID checks elsewhere use
                  // m_detObj.getObjectID() directly.
                  int nObjectID = m_detObj.getIdentIDRef( ).stripExceptional( ).getObjectID( );
                  String szDescription = ObjectString.objectName( nObjectID );
                  String szDescription2 = ObjectString.objectDescriptionIntl( m_Perspective, nObjectID );

                  /******************** General Setup Code Begins **************************/

                  if (m_Perspective.getToolTipMode())
                  {
                        // Developer mode starts with the object name in row 0 and its localized
                        // description in row 1; the formatters below add rows 2 onward.
                        m_TipStrings[0] = szDescription;
                        m_TipStrings[1] = szDescription2;

                        szTemp = szDescription;

                        // The starting width is the name's width plus WIDTH_FUDGE_FACTOR whenever
                        // the name is wider than the current 0; a 50-pixel name gives 56.
                        nStartWidth2 = fm.stringWidth( szTemp ); // the width of the top part of the tooltip
                        m_RectTipShape.width = nStartWidth2 > m_RectTipShape.width ? nStartWidth2 + WIDTH_FUDGE_FACTOR : m_RectTipShape.width;
                        // one line for the name plus the wrapped description lines, in pixels
                        nHeight = fm.getHeight() + (fm.stringWidth(szDescription2) / m_RectTipShape.width + 1) * fm.getHeight();

                        // With a 13-pixel font, a 150-pixel description and width 56, integer
                        // division gives 150 / 56 = 2, so the height is 13 + 3 * 13 = 52.
                        m_RectTipShape.height = nHeight;
                  }
                  else
                  {
                        // User mode puts the localized description in row 0 and leaves row 1
                        // empty; the series branch below overwrites both rows with labels for
                        // series objects.
                        m_TipStrings[0] = szDescription2;
                        szTemp = szDescription2;

                        nStartWidth2 = fm.stringWidth( szTemp );
                        m_RectTipShape.width = nStartWidth2 > m_RectTipShape.width ? nStartWidth2 + WIDTH_FUDGE_FACTOR : m_RectTipShape.width;
                        nHeight = fm.getHeight() + (fm.stringWidth(szDescription2) / m_RectTipShape.width + 1) * fm.getHeight();

                        m_RectTipShape.height = nHeight;
                  }

                  // The count is reset here; the custom path or one of the per-format methods sets
                  // the final number of rows that drawToolTip draws.
                  m_nNumToolTipLines = 0;

                  // Computed after the general setup because both the default formatting below and
                  // drawToolTip read this flag to choose a layout.
                  m_bSeriesRelatedObject = isSeriesRelatedObj();
                  /******************** General Setup Code Ends **************************/

                  /******************** Custom Tooltip Processing Begins **************************/
                  result = processCustomToolTips( myDataFormat, fm );
                  /********************Custom Tooltip Processing Ends **************************/

                  /******************** Default Tooltip Processing Begins **************************/

                  if (!m_bDrawCustomToolTip)
                  {
                        /******************** Reference Line Related Objects **************************/
                        if (m_bDataRelatedObject && m_bReferenceLineRelatedObject)
                        {
                              // Developer reference-line tooltips add nothing beyond the name and
                              // description rows, because processDeveloperReferenceObjToolTip has
                              // an empty body.
                              if (m_Perspective.getToolTipMode())
                                    processDeveloperReferenceObjToolTip(myDataFormat, fm);
                              else
                                    processUserReferenceObjToolTip(myDataFormat, fm);
                        }

                        /******************** Data Related Objects **************************/
                        if (m_bSeriesRelatedObject)
                        {
                              // Series data objects get their rows rebuilt for the graph's
                              // DataFormat; a reference-line object that is also series related is
                              // processed by both branches, and the series branch runs last.
                              if (m_bDataRelatedObject)
                              {
                                    if (m_Perspective.getToolTipMode())
                                          processDeveloperSeriesObjToolTip(myDataFormat, fm);
                                    else
                                          processUserSeriesObjToolTip(myDataFormat, fm);
                              }
                        }
                  }
                  /******************** Default Tooltip Processing Ends **************************/

                  m_RectTipShape.width = m_RectTipShape.width > MIN_TOOLTIPWIDTH ? m_RectTipShape.width : MIN_TOOLTIPWIDTH;
                  // The minimum size also applies to custom tooltips, so custom text that measured
                  // 0 pixels still produces a 40 by 12 box.
                  m_RectTipShape.height = m_RectTipShape.height > MIN_TOOLTIPHEIGHT ? m_RectTipShape.height : MIN_TOOLTIPHEIGHT;
            }
            else
                  result = false;

            // false comes only from the mode test above or from processCustomToolTips finding
            // empty custom text, and either makes paint skip drawing.
            return result;
      }

      /**
      * Returns if detected object is a series related object.
      */
      private boolean isSeriesRelatedObj()
      {
            // True when the stripped identity reports itself series related or when the raw object
            // ID is one of the three listed below.
            boolean boolVal = false;

            // is series related
            if (m_detObj.getIdentIDRef().stripExceptional().isSeriesRelated())
                  boolVal = true;
            // object types that always count as series related
            int nObjectID = m_detObj.getObjectID();
            // The switch can only turn the result on; an object the identity already marked series
            // related stays so whatever its ID.
            switch(nObjectID)
            {
                  case 14:
                  case 270:
                  case 310:
                        boolVal = true;
                        break;
                  default:
                        break;
            }
            return boolVal;
      }

      /**
      * Returns if detected object is a data related object.
      */
      private boolean isDataRelatedObj()
      {
            // True unless both IDs are negative: series 2 with group -1 counts as data related,
            // while series -1 with group -1 does not unless the object ID is listed below.
            boolean boolVal = false;

            // has a series or a group
            if (!(m_detObj.getSeriesID() < 0 && m_detObj.getGroupID() < 0))
                  boolVal = true;

            // reference line objects
            int nObjectID = m_detObj.getObjectID();
            switch(nObjectID)
            {
                  case 248:
                  case 249:
                  case 358:
                        // Besides returning true, these IDs set both flags directly, and the
                        // reference-line flag is set only here; prepareToolTip cleared it first,
                        // so it reflects the current object alone.
                        m_bDataRelatedObject = true;
                        boolVal = true;
                        m_bReferenceLineRelatedObject = true;
                        break;
                  default:
                        break;
            }
            return boolVal;
      }

      /**
      * Pads the labels with blanks so that the values line up with the
      * tooltip width.
      */
      void justifyLabelsAndValues(FontMetrics fm)
      {
            // line up tooltip labels and values
            int nCount = 2;


            // Works on rows 2 to m_nNumToolTipLines - 1, the value rows of the user layout, and
            // leaves the series and group rows centered as they are.
            while (nCount < m_nNumToolTipLines)
            {
                  if (m_TipStrings[nCount].length() > 0)
                  {
                        // Each value row is split at its first blank: "High: 12.5" gives label
                        // "High:" and value " 12.5", where the value keeps its leading blank. Rows
                        // built by FmtSingleValue and the label row always contain that blank
                        // after the colon.
                        int nColon = m_TipStrings[nCount].indexOf(" ");
                        String strLabel = m_TipStrings[nCount].substring(0, nColon);
                        String strValue = m_TipStrings[nCount].substring(nColon,m_TipStrings[nCount].length());
                        int n = 1;
                        String strCal = strLabel + " " + strValue;

                        // Rebuilds the row with one more blank between label and value on each
                        // pass until it reaches the width minus 6, so labels stay left and values
                        // right under centered drawing; a row already at least that wide keeps two
                        // blanks.
                        while (fm.stringWidth(strCal) < (m_RectTipShape.width-6))
                        {
                              String strTemp = strLabel;
                              for (int nCount1 = 0; nCount1 < n; nCount1++)
                              {
                                    strTemp += " ";
                              }
                              strCal = strTemp + strValue;
                              n++;
                        }
                        // The padded row replaces the original, so the widths measured during
                        // formatting no longer describe these rows.
                        m_TipStrings[nCount] = strCal;
                  }
                  nCount++;
            }
      }


      /******************** Reference Line Related Objects **************************/

      void processDeveloperReferenceObjToolTip(DataFormat myDataFormat, FontMetrics fm)
      {
      }

      /**
       * Only object IDs 249 and 358 get user text here; for ID 248 row 0 keeps the description set
       * in prepareToolTip.
       */
      void processUserReferenceObjToolTip(DataFormat myDataFormat, FontMetrics fm)
      {
            // Both handlers reset the box to 0 by 0 and set only a width, so the height comes from
            // the MIN_TOOLTIPHEIGHT clamp in prepareToolTip unless the series branch also runs.
            if (m_detObj.getObjectID() == 249)
                  FmtUserReferenceLineID(fm);

            if (m_detObj.getObjectID() == 358)
                  UserFmtReferenceLineGENERAL(fm);
      }


      /******************** Data Related Objects **************************/

      /* user series object tooltip*/
      void processUserSeriesObjToolTip(DataFormat myDataFormat, FontMetrics fm)
      {

            // The size from the general setup is discarded because the series and group labels
            // replace the description rows and determine the width instead.
            m_RectTipShape.width = 0;
            m_RectTipShape.height = 0;

            // Rows 0 and 1 become the series and group labels; the value formatters below start at
            // row 2.
            FmtUserSeriesAndGroupID(fm);

            // Each branch fills value rows from row 2 and sets the row count. DF_XYZ_LBL leaves
            // the count at 0, so the user layout draws nothing and the height falls to the
            // minimum; DF_GANTT replaces row 0 with an alert label and draws only that row.
            if (myDataFormat == DataFormat.DF_GENERAL)
                  UserFmtGENERAL(fm);
            else if (myDataFormat == DataFormat.DF_XY)
                  UserFmtXY(fm);
            else if (myDataFormat == DataFormat.DF_XY_LBL)
                  UserFmtXY_LBL(fm);
            else if (myDataFormat == DataFormat.DF_XYZ)
                  UserFmtXYZ(fm);
            else if (myDataFormat == DataFormat.DF_XYZ_LBL)
                  ;// no values shown for this format
            else if (myDataFormat == DataFormat.DF_GANTT)
                  UserFmtGANTT(fm);
            else if (myDataFormat == DataFormat.DF_HL)
                  UserFmtHL(fm);
            else if (myDataFormat == DataFormat.DF_HLC)
                  UserFmtHLC(fm);
            else if (myDataFormat == DataFormat.DF_OHLC)
                  UserFmtOHLC(fm);
            else if (myDataFormat == DataFormat.DF_HL_VOL)
                  UserFmtHL_VOL(fm);
            else if (myDataFormat == DataFormat.DF_HLC_VOL)
                  UserFmtHLC_VOL(fm);
            else if (myDataFormat == DataFormat.DF_OHLC_VOL)
                  UserFmtOHLC_VOL(fm);

            // The height is computed after all rows exist, counting only non-empty ones.
            UserSetToolTipHeight(fm);
            // Justification must come last because it pads rows to the final width, which the
            // formatters above may still have been growing.
            justifyLabelsAndValues(fm);
      }

      /* developer series object tool tip*/
      void processDeveloperSeriesObjToolTip(DataFormat myDataFormat, FontMetrics fm)
      {
            // Pareto graphs over object IDs 473 to 476 show the perspective's displayed Pareto
            // series number in the Series row instead of the object's own series ID.
            if (m_Perspective.getJGraphType().isParetoType() && ParetoRelated())
                  FmtDevelopersPareto(fm);
            else
                  FmtDeveloperSeriesAndGroupID(fm);

            // Value rows start at row 4 in this layout; DF_XYZ_LBL and DF_GANTT add none and leave
            // the count at 0, so only the name and description are drawn.
            if (myDataFormat == DataFormat.DF_GENERAL)
                  DeveloperFmtGENERAL(fm);
            else if (myDataFormat == DataFormat.DF_XY)
                  DeveloperFmtXY(fm);
            else if (myDataFormat == DataFormat.DF_XY_LBL)
                  DeveloperFmtXY_LBL(fm);
            else if (myDataFormat == DataFormat.DF_XYZ)
                  DeveloperFmtXYZ(fm);
            else if (myDataFormat == DataFormat.DF_XYZ_LBL)
                  ; // no values shown for this format
            else if (myDataFormat == DataFormat.DF_GANTT)
                  ; // no values shown for this format
            else if (myDataFormat == DataFormat.DF_HL)
                  DeveloperFmtHL(fm);
            else if (myDataFormat == DataFormat.DF_HLC)
                  DeveloperFmtHLC(fm);
            else if (myDataFormat == DataFormat.DF_OHLC)
                  DeveloperFmtOHLC(fm);
            else if (myDataFormat == DataFormat.DF_HL_VOL)
                  DeveloperFmtHL_VOL(fm);
            else if (myDataFormat == DataFormat.DF_HLC_VOL)
                  DeveloperFmtHLC_VOL(fm);
            else if (myDataFormat == DataFormat.DF_OHLC_VOL)
                  DeveloperFmtOHLC_VOL(fm);

            // The height uses row 1, the description, against the final width, plus one font
            // height per counted row from row 2 on.
            DeveloperSetToolTipHeight( fm, m_TipStrings[1], m_RectTipShape.width,
                  m_nNumToolTipLines );
      }


      /******************** Custom Tooltip Processing Begins **************************/
      boolean processCustomToolTips(DataFormat myDataFormat, FontMetrics fm)
      {
            // Decides whether custom text replaces the default layout: a perspective tooltip
            // callback takes precedence over both stored strings, and otherwise the user or
            // developer string is chosen by the current mode.
            boolean result = true;
            String strCustomToolTip = "";

            // With a callback the custom flag is set even before any text is known, so empty text
            // from the callback suppresses the tooltip entirely rather than falling back to the
            // default layout.
            if (m_Perspective.isToolTipCallBack())
            {
                  m_bDrawCustomToolTip = true;
                  // A string pushed through setDynamicToolTip wins once and is then cleared, so
                  // the following preparation asks the perspective again.
                  if (m_strDynamicToolTip != null)
                  {
                        strCustomToolTip = m_strDynamicToolTip;
                        m_strDynamicToolTip = null;
                  }
                  else
                  {
                        // The perspective receives the mouse state stored by setToolTip and
                        // returns the text to show.
                        strCustomToolTip = m_Perspective.getDynamicToolTip(m_mouseState);
                  }
            }
            else
            {
                  // Without a callback, only the string for the current mode is consulted; a
                  // developer string is ignored in user mode and the reverse.
                  if (!m_Perspective.getToolTipMode())
                  {
                        if( m_strCustomToolTipUser.length() > 0 )
                        {
                              m_bDrawCustomToolTip = true;
                              strCustomToolTip = m_strCustomToolTipUser;
                        }
                        else
                        {
                              m_bDrawCustomToolTip = false;
                        }
                  }
                  else
                  {
                        if( m_strCustomToolTipDeveloper.length() > 0 )
                        {
                              m_bDrawCustomToolTip = true;
                              strCustomToolTip = m_strCustomToolTipDeveloper;
                        }
                        else
                        {
                              m_bDrawCustomToolTip = false;
                        }
                  }
            }

            // When custom drawing is on but the text is null or empty, result becomes false and
            // paint draws nothing.
            if( m_bDrawCustomToolTip )
            {
                  if( strCustomToolTip != null && strCustomToolTip.length() >= 1 )
                  {

                        // Row 1 may still hold the developer description from prepareToolTip;
                        // clearing it keeps that text out of the width and height scans, which
                        // read all 100 rows, when the custom text has only one line.
                        m_TipStrings[1] = "";


                        // Splitting comes before macro replacement, so each macro is replaced
                        // inside its own row and a value containing "[R]" cannot create new rows.
                        m_nNumToolTipLines = CustomToolTipIntoLines( strCustomToolTip );

                        // Macros are replaced in place before measuring, so the width and height
                        // reflect the text actually drawn.
                        CustomToolTipMacros( myDataFormat );

                        // set the width of the tooltip
                        m_RectTipShape.width = CustomSetToolTipWidth( fm );

                        // set the height of the tooltip
                        m_RectTipShape.height = CustomSetToolTipHeight( fm, m_RectTipShape.width );
                  }
                  else
                  {
                        // dont draw the tooltip
                        result = false;
                  }
            }

		return(result);
      }

      /**
      * <p>Splits the custom tooltip text into lines at each RETURN_MACRO and
      * returns the number of lines.
      */
      int CustomToolTipIntoLines(String toolTipData)
      {
            // determine if tooltip shall be displayed as a series of multiple labels or not
            int nNumElements = 0;
            // Splits at every RETURN_MACRO: "A[R]B[R]C" gives rows A, B and C and returns 3,
            // "A[R]" gives "A" and "" and returns 2, and text without the marker becomes row 0 and
            // returns 1.
            String strLeft = "";
            String strTemp = "";
            int nFoundReturn = 0;
            int nElement = 0;
            String strOrig = "";
            strTemp = toolTipData;
            strOrig = toolTipData;

            // The first search only decides between the splitting loop and the single-row case.
            nFoundReturn = strTemp.indexOf(RETURN_MACRO);
            if (nFoundReturn != -1)
            {
                  // loop to get each string element delimited by a RETURN_MACRO
                  while (nElement < MAXIMUM_TIP_LINES)
                  {
                        // Each pass searches the remaining tail, so the rows come out in text
                        // order.
                        nFoundReturn = strTemp.indexOf(RETURN_MACRO);
                        if (nFoundReturn == -1)
                        {
                              // last part of custom description
                              m_TipStrings[nElement] = strTemp;

                              nNumElements = nElement + 1; // this is the number of some string elements to be displayed
                              break;
                        }
                        // The piece before the marker becomes the current row, and the tail after
                        // the three marker characters is searched next.
                        strLeft = strTemp.substring(0,nFoundReturn);
                        strTemp = strTemp.substring(nFoundReturn+RETURN_MACRO.length(),strTemp.length());
                        m_TipStrings[nElement] = strLeft;

                        nElement++;
                  }
                  // all lines are used
                  if (nElement >= MAXIMUM_TIP_LINES)
                        nNumElements = nElement;
            }
            else
            {
                  // first part of custom description
                  m_TipStrings[nElement] = strOrig;
                  // Without a marker the whole text is a single row, even if it is empty.
                  nNumElements = nElement + 1;
            }

            // When the text holds 100 or more markers, only the first 100 pieces are stored, the
            // rest of the text is dropped and 100 is returned.
            return nNumElements;
      }

      /**
      * <p>Method to determine and create custom tooltip description using special characters for comprising tooltip contents.
      */
      void CustomToolTipMacros(DataFormat myDataFormat)
      {
          // With no detected object every macro is left as literal text.
          if( m_detObj != null )
          {
                  int nElement = 0;
                  int nSeriesNum = 0;
                  int nGroupNum = 0;

                  nElement = 0;
                  // Scans all 100 rows rather than m_nNumToolTipLines; rows past the custom text
                  // are "" after clearToolTip and are skipped.
                  while (nElement < MAXIMUM_TIP_LINES)
                  {
                        if (m_TipStrings[nElement].length() > 0)
                        {
                              // search for custom description labels
                              CustomLabelMacros(nElement);

                              // search for custom description data
                              nSeriesNum = m_detObj.getSeriesID();
                              nGroupNum = m_detObj.getGroupID();
                              // Value macros are filled only for an object with both a series and
                              // a group, a pie bar object with a series (a group of -1 then means
                              // the series total), or a Pareto object with a group; otherwise
                              // value macros stay as literal text.
                              boolean bNormalSeries = false;

                              // object with both series and group
                              if( (nSeriesNum > -1) && (nGroupNum > -1 ) )
                              {
                                    bNormalSeries = true;
                              }
                              // 2D pie bar chart object
                              if( m_Chart instanceof JChart_2D_PieBar )
                              {
                                    if ( nSeriesNum > -1 )
                                    {
                                          bNormalSeries = true;
                                    }
                              }
                              // 2D pareto chart object uses the displayed pareto series
                              if( m_Chart instanceof JChart_2D_Pareto )
                              {
                                    if ( nGroupNum > -1 )
                                    {
                                          // For Pareto charts the series number is replaced by the
                                          // perspective's displayed Pareto series, whatever series
                                          // the object itself carries.
                                          nSeriesNum = m_Perspective.getDisplayParetoSeries();
                                          bNormalSeries = true;
                                    }
                              }
                              if( bNormalSeries )
                              {
                                    // search for custom description data
                                    CustomValueMacros(myDataFormat, nElement, nSeriesNum, nGroupNum);
                              }
                        }
                        nElement++;
                  }
            }
      }

      /**
      * Method to determine and create custom tooltip description using special ELEMENT CHARACTERISTIC MACROS.
      */
      void CustomLabelMacros(int nElement)
      {
            // search for custom description labels
            m_TipStrings[nElement] = CustomReplaceMacro( m_TipStrings[nElement], OBJECT_NAME_MACRO, ObjectString.objectName(
                  m_detObj.getIdentIDRef().stripExceptional().getObjectID()));
            // The description here is looked up without the perspective, unlike the default
            // tooltips, which use the localized description.
            m_TipStrings[nElement] = CustomReplaceMacro( m_TipStrings[nElement], OBJECT_DESCRIPTION_MACRO, ObjectString.objectDescription(
                  m_detObj.getIdentIDRef().stripExceptional().getObjectID()));
            m_TipStrings[nElement] = CustomReplaceMacro( m_TipStrings[nElement], OBJECT_ID_MACRO, new Integer(m_detObj.getObjectID()).toString());
            // Both IDs are printed in decimal; for example an instance ID of 3 turns "[OIN]" into
            // "3".
            m_TipStrings[nElement] = CustomReplaceMacro( m_TipStrings[nElement], OBJECT_INSTANCE_MACRO, new Integer(m_detObj.getIdentID().getMiscID()).toString());
            // A negative ID leaves the label macro in the row, which the series and group label
            // lookups never receive.
            if( m_detObj.getSeriesID() > -1 )
            {
                  m_TipStrings[nElement] = CustomReplaceMacro( m_TipStrings[nElement], SERIES_LABEL_MACRO, m_Perspective.getSeriesLabel(m_detObj.getSeriesID()) );
            }
            if( m_detObj.getGroupID() > -1 )
            {
                  m_TipStrings[nElement] = CustomReplaceMacro( m_TipStrings[nElement], GROUP_LABEL_MACRO, m_Perspective.getGroupLabel(m_detObj.getGroupID()) );
            }
      }

      /**
      * Method to determine and create custom tooltip description using special DATA ELEMENT MACROS.
      */
      void CustomValueMacros(DataFormat myDataFormat, int nElement, int nSeriesNum, int nGroupNum)
      {
            // 2D Scatter chart object
            if( m_Chart instanceof JChart_2D_Scat )
            {
                  // Each of X, Y and Z is fetched separately and a lookup that throws
                  // AssertionException shows 0; values are fetched even when the row holds no
                  // matching macro, in which case the replacement leaves the row unchanged.
                  double xValue;
                  try
                  {
                        xValue = ((JChart_2D_Scat)m_Chart).getXValue( nSeriesNum, nGroupNum );
                  }
                  catch(AssertionException daExp)
                  {
                        xValue = 0.00;
                  }
                  m_TipStrings[nElement] = CustomReplaceValueMacro( xValue, m_TipStrings[nElement], X_VALUE_MACRO, "XVALUE" );
                  double yValue;
                  try
                  {
                        yValue = ((JChart_2D_Scat)m_Chart).getYValue( nSeriesNum, nGroupNum );
                  }
                  catch(AssertionException daExp)
                  {
                        yValue = 0.00;
                  }
                  m_TipStrings[nElement] = CustomReplaceValueMacro( yValue, m_TipStrings[nElement], Y_VALUE_MACRO, "YVALUE" );
                  double zValue;
                  try
                  {
                        zValue = ((JChart_2D_Scat)m_Chart).getXYZ_ZValue( nSeriesNum, nGroupNum );
                  }
                  catch(AssertionException daExp)
                  {
                        zValue = 0.00;
                  }
                  m_TipStrings[nElement] = CustomReplaceValueMacro( zValue, m_TipStrings[nElement], Z_VALUE_MACRO, "ZVALUE" );
            }
            // 2D Polar chart object
            if( m_Chart instanceof JChart_2D_Polar )
            {
                  // Polar charts take the same path as scatter charts, including the Z lookup
                  // through getXYZ_ZValue.
                  double xValue;
                  try
                  {
                        xValue = ((JChart_2D_Polar)m_Chart).getXValue( nSeriesNum, nGroupNum );
                  }
                  catch(AssertionException daExp)
                  {
                        xValue = 0.00;
                  }
                  m_TipStrings[nElement] = CustomReplaceValueMacro( xValue, m_TipStrings[nElement], X_VALUE_MACRO, "XVALUE" );
                  double yValue;
                  try
                  {
                        yValue = ((JChart_2D_Polar)m_Chart).getYValue( nSeriesNum, nGroupNum );
                  }
                  catch(AssertionException daExp)
                  {
                        yValue = 0.00;
                  }
                  m_TipStrings[nElement] = CustomReplaceValueMacro( yValue, m_TipStrings[nElement], Y_VALUE_MACRO, "YVALUE" );
                  double zValue;
                  try
                  {
                        zValue = ((JChart_2D_Polar)m_Chart).getXYZ_ZValue( nSeriesNum, nGroupNum );
                  }
                  catch(AssertionException daExp)
                  {
                        zValue = 0.00;
                  }
                  m_TipStrings[nElement] = CustomReplaceValueMacro( zValue, m_TipStrings[nElement], Z_VALUE_MACRO, "ZVALUE" );
            }
            // 2D Pareto chart object
            if (m_Chart instanceof JChart_2D_Pareto)
            {
              // For Pareto objects with IDs 473 to 476 the Pareto value fills [YV] first; since
              // the macro is then gone, the generic data-point lookup below cannot overwrite it.
              // Other Pareto objects get [YV] from that generic lookup.
              if (m_detObj.getObjectID() != 358)
              {
                try
                {
                  // An AssertionException from the Pareto lookup is swallowed and leaves [YV] in
                  // place for the generic branch.
                  if (ParetoRelated())
                  {
                            double yValue = ((JChart_2D_Standard)m_Chart).getParetoValue(nSeriesNum, nGroupNum);
                          m_TipStrings[nElement] = CustomReplaceValueMacro( yValue, m_TipStrings[nElement], Y_VALUE_MACRO, "YVALUE" );
                  }
                }
                catch(AssertionException daExp)
                {
                }
              }
            }
            // Pie bar charts are handled before the generic list and the else keeps them out of
            // it: a group below 0 shows the series total and any other group shows the bar's group
            // value.
            if( m_Chart instanceof JChart_2D_PieBar )
            {
                  // 2D Pie bar chart object Y Value
                  if(nGroupNum < 0)
                  {
                        // Get the sum of all the group values in this series
                        double groupsTotal = ((JChart_2D_Pie)m_Chart).getSeriesTotal( nSeriesNum );
                        m_TipStrings[nElement] = CustomReplaceValueMacro( groupsTotal, m_TipStrings[nElement], Y_VALUE_MACRO, "YVALUE" );
                  }
                  else
                  {
                        // Get the group value in this series
                        double yVal = ((JChart_2D_PieBar)m_Chart).getGroupValueForBar ( nGroupNum );
                        m_TipStrings[nElement] = CustomReplaceValueMacro( yVal, m_TipStrings[nElement], Y_VALUE_MACRO, "YVALUE" );
                  }
            }
            else if( (m_Chart instanceof JChart_2D_BLA) ||
                        (m_Chart instanceof JChart_2D_Circular) ||
                        (m_Chart instanceof JChart_2D_Hist) ||
                        (m_Chart instanceof JChart_2D_Pie) ||
                        (m_Chart instanceof JChart_2D_Radar) ||
                        (m_Chart instanceof JChart_2D_Spec) ||
                        (m_Chart instanceof JChart_3D) ||
                        (m_Chart instanceof JChart_3D_Surf) ||
              (m_Chart instanceof JChart_2D_Pareto) )
			{
				  // Object ID 358 is excluded here, as in the Pareto and cumulative branches, so
				  // its value macros remain unreplaced for these chart classes.
				  if (m_detObj.getObjectID() != 358)
				  {
						// get value
						Point2D point;
						try
						{
							// A failed lookup falls back to a point at (0, 0), so both X and Y
							// print as a formatted 0.
							point = m_Chart.getDataValuesXY(nSeriesNum,nGroupNum);
						}
						catch(AssertionException daExp)
						{
							point = new Point2D.Double();
						}

						// X Value
						m_TipStrings[nElement] = CustomReplaceValueMacro( point.getX(), m_TipStrings[nElement], X_VALUE_MACRO, "XVALUE" );

						// Y Value
						m_TipStrings[nElement] = CustomReplaceValueMacro( point.getY(), m_TipStrings[nElement], Y_VALUE_MACRO, "YVALUE" );
					}
            }

			// 2D BUMP, LINE, AND AREA GRAPHS
            if( m_Chart instanceof JChart_2D_BLA )
            {
				// These lookups have no AssertionException handling, unlike the neighboring value
				// lookups.
				if (m_detObj.getObjectID() != 358)
				{
					// CUMULATIVE VALUE
					double percentCumulative, cumulativeStacked;
					cumulativeStacked = ((JChart_2D_Standard)m_Chart).getStackedCumulativeValue(nSeriesNum,nGroupNum);
					m_TipStrings[nElement] = CustomReplaceValueMacro( cumulativeStacked, m_TipStrings[nElement], CUMULATIVE_STACKED_VALUE_MACRO, null );

					// PERCENT CUMULATIVE VALUE
					percentCumulative = ((JChart_2D_Standard)m_Chart).getPercentCumulativeValue(nSeriesNum,nGroupNum);
					// The fraction is scaled to a percentage before formatting: 0.4 prints as 40.
					m_TipStrings[nElement] = CustomReplaceValueMacro( (percentCumulative * 100), m_TipStrings[nElement], CUMULATIVE_PERCENTAGE_VALUE_MACRO, null );
				}
			}

            // 2D PIE BAR CHART OBJECT
            if( m_Chart instanceof JChart_2D_PieBar )
            {
                  // The pie percentage is a total divided by the chart's sum times 100: a group
                  // total of 30 with a sum of 120 gives 25.
                  if(nGroupNum >= 0)
                  {
                        double pieVal = ((JChart_2D_Pie)m_Chart).getGroupTotal(nGroupNum);		// numerator
                        pieVal = pieVal / ((JChart_2D_Pie)m_Chart).getSumTotal();         		// denominator
                        pieVal *= 100.0;
                        m_TipStrings[nElement] = CustomReplaceValueMacro( pieVal, m_TipStrings[nElement], PIE_PERCENTAGE_VALUE_MACRO, null );
                  }
                  else
                  {
                        // Get the sum of all the group values in this series
                        double pieVal = ((JChart_2D_Pie)m_Chart).getSeriesTotal(nSeriesNum);	// numerator
                        // A series without a group uses the series total as numerator, so series
                        // total 60 over sum 120 prints 50.
                        pieVal = pieVal / ((JChart_2D_PieBar)m_Chart).getSumTotal();   			// denominator
                        pieVal *= 100.0;
                        m_TipStrings[nElement] = CustomReplaceValueMacro( pieVal, m_TipStrings[nElement], PIE_PERCENTAGE_VALUE_MACRO, null );
                  }
            }
            else if( m_Chart instanceof JChart_2D_Pie )
            {
                  // 2D Pie chart
                  Point2D point;
                  try
                  {
                        point = m_Chart.getDataValuesXY(nSeriesNum,nGroupNum);
                  }
                  catch(AssertionException daExp)
                  {
                        point = new Point2D.Double();
                  }
                  double pieVal = ((JChart_2D_Pie)m_Chart).getGroupTotal( nGroupNum );
                  // For plain pie charts the point's Y value is divided by its group total: a
                  // slice of 20 in a group totaling 80 gives 25 after the scaling below.
                  pieVal = point.getY() / pieVal;           // denominator
                  pieVal *= 100.0;
                  m_TipStrings[nElement] = CustomReplaceValueMacro( pieVal, m_TipStrings[nElement], PIE_PERCENTAGE_VALUE_MACRO, null );
            }

            // Each Hilo value is filled only when the chart's has...Value check accepts the
            // DataFormat; this chain is separate from the branches above, so a chart matching
            // several checks has its macros filled by whichever branch reaches them first.
            if( m_Chart instanceof JChart_2D_Hilo )
            {
                  // High value
                  if( ((JChart_2D_Hilo)m_Chart).hasHighValue(myDataFormat) && m_detObj.getObjectID() != 310 )
                  {
                        double hiVal;
                        try
                        {
                              hiVal = ((JChart_2D_Hilo)m_Chart).getHighValue( nSeriesNum, nGroupNum );
                        }
                        catch(AssertionException daExp)
                        {
                              hiVal = 0.00;
                        }
                        m_TipStrings[nElement] = CustomReplaceValueMacro( hiVal, m_TipStrings[nElement], HILO_HIGH_VALUE_MACRO, "HIGH" );
                  }
                  // Low value
                  if( ((JChart_2D_Hilo)m_Chart).hasLowValue(myDataFormat) && m_detObj.getObjectID() != 310 )
                  {
                        double lowVal;
                        try
                        {
                              lowVal = ((JChart_2D_Hilo)m_Chart).getLowValue( nSeriesNum, nGroupNum );
                        }
                        catch(AssertionException daExp)
                        {
                              lowVal = 0.00;
                        }
                        m_TipStrings[nElement] = CustomReplaceValueMacro( lowVal, m_TipStrings[nElement], HILO_LOW_VALUE_MACRO, "LOW" );
                  }
                  // Open value
                  if( ((JChart_2D_Hilo)m_Chart).hasOpenValue(myDataFormat) && m_detObj.getObjectID() != 310 )
                  {
                        // Unlike high and low, a failed open lookup does not always print 0: stock
                        // candle graphs show 0, and all other types replace the macro with an
                        // empty string through the String overload.
                        try
                        {
                              double openVal = ((JChart_2D_Hilo)m_Chart).getOpenValue( nSeriesNum, nGroupNum );
                              m_TipStrings[nElement] = CustomReplaceValueMacro( openVal, m_TipStrings[nElement], HILO_OPEN_VALUE_MACRO, "OPEN" );
                        }
                        catch(AssertionException daExp)
                        {
                              boolean boolStockCandle;
                              boolStockCandle = m_Perspective.getJGraphType().isStockCandleType();
                              if (!boolStockCandle)
                              {
                                    m_TipStrings[nElement] = CustomReplaceValueMacro("", m_TipStrings[nElement], HILO_OPEN_VALUE_MACRO, "OPEN");
                              }
                              else
                              {
                                    double openVal = 0;
                                    m_TipStrings[nElement] = CustomReplaceValueMacro(openVal, m_TipStrings[nElement], HILO_OPEN_VALUE_MACRO, "OPEN");
                              }
                        }
                  }
                  // Close value
                  if( ((JChart_2D_Hilo)m_Chart).hasCloseValue(myDataFormat) && m_detObj.getObjectID() != 310 )
                  {
                        // Close follows the same rule as open: empty text on failure except for
                        // stock candle graphs, which show 0.
                        try
                        {
                              double closeVal = ((JChart_2D_Hilo)m_Chart).getCloseValue( nSeriesNum, nGroupNum );
                              m_TipStrings[nElement] = CustomReplaceValueMacro( closeVal, m_TipStrings[nElement], HILO_CLOSE_VALUE_MACRO, "CLOSE" );
                        }
                        catch(AssertionException daExp)
                        {
                              boolean boolStockCandle;
                              boolStockCandle = m_Perspective.getJGraphType().isStockCandleType();
                              if (!boolStockCandle)
                              {
                              m_TipStrings[nElement] = CustomReplaceValueMacro("", m_TipStrings[nElement], HILO_CLOSE_VALUE_MACRO, "CLOSE");
                              }
                              else
                              {
                                    double closeVal = 0;
                                    m_TipStrings[nElement] = CustomReplaceValueMacro(closeVal, m_TipStrings[nElement], HILO_CLOSE_VALUE_MACRO, "CLOSE");
                              }

                        }
                  }
                  // Volume value
                  if( ((JChart_2D_Hilo)m_Chart).hasVolumeValue(myDataFormat) )
                  {
                        double volVal;
                        try
                        {
                              // Volume is always read from series 0 for the object's group, so
                              // every series of a group shows the same volume, and object ID 310
                              // is not excluded here.
                              volVal = ((JChart_2D_Hilo)m_Chart).getVolumeValue( 0, nGroupNum );
                        }
                        catch(AssertionException daExp)
                        {
                              volVal = 0.00;
                        }
                        m_TipStrings[nElement] = CustomReplaceValueMacro( volVal, m_TipStrings[nElement], HILO_VOLUME_VALUE_MACRO, "VOLUME" );
                  }
            }
      }

      /**
      * Replaces every occurrence of strToCut in strTip with strReplace.
      */
      String CustomReplaceMacro(String strTip, String strToCut, String strReplace)
      {
            // Replaces occurrences left to right, searching again from the start of the rebuilt
            // string on each pass: "[SL]/[SL]" with "East" becomes "East/East". No formatting is
            // applied to the replacement.
            int nLocation = 0;

            String strTemp = strTip;

            // Each pass splices the replacement into the text in place of the first remaining
            // occurrence.
            while( (nLocation = strTemp.indexOf(strToCut)) != -1)
            {
                  String strLeft = strTemp.substring(0, nLocation);
                  String nReplace = strLeft + strReplace;
                  strTemp = strTemp.substring(nLocation + strToCut.length(), strTemp.length());
                  strTemp = nReplace + strTemp;
            }
            return (strTemp);
      }

      /**
      * Replaces every occurrence of strToCut in strTip with the formatted value.
      */
      String CustomReplaceValueMacro(double value, String strTip, String strToCut, String macroType)
      {
            // Same splicing as CustomReplaceMacro, but the number is formatted through FmtValue,
            // which reads the number-format settings or callback with the given macro type.
            int nLocation = 0;
            String strTemp = strTip;
            String strNumber = "";

            while( (nLocation = strTemp.indexOf(strToCut)) != -1)
            {
                  // FmtValue runs again for each occurrence and gets the same value every time, so
                  // repeated macros print identical text.
                  strNumber = FmtValue(value, macroType) ;
                  String strLeft = strTemp.substring(0, nLocation);
                  String nReplace = strLeft + strNumber;
                  strTemp = strTemp.substring(nLocation + strToCut.length(), strTemp.length());
                  strTemp = nReplace + strTemp;
            }
            return (strTemp);
      }

      /**
      * Replaces every occurrence of strToCut in strTip with the given value text.
      */
      String CustomReplaceValueMacro(String value, String strTip, String strToCut, String macroType)
      {
            int nLocation = 0;
            String strTemp = strTip;
            String strNumber = "";

            // The given text is inserted unformatted; the macro type is ignored here.
            while( (nLocation = strTemp.indexOf(strToCut)) != -1)
            {
                  strNumber = value;
                  String strLeft = strTemp.substring(0, nLocation);
                  String nReplace = strLeft + strNumber;
                  strTemp = strTemp.substring(nLocation + strToCut.length(), strTemp.length());
                  strTemp = nReplace + strTemp;
            }
            return (strTemp);
      }


      /**
      * Method to determine custom tooltip description width.
      */
      int CustomSetToolTipWidth(FontMetrics fm)
      {
            // Returns the pixel width of the widest of all 100 rows with no extra margin;
            // all-empty rows give 0, which prepareToolTip later raises to MIN_TOOLTIPWIDTH.
            int nMaxWidth = 0;
            for(int x=0; x<MAXIMUM_TIP_LINES; x++)
            {
                  if((fm.stringWidth(m_TipStrings[x])) > nMaxWidth)
                        nMaxWidth = fm.stringWidth( m_TipStrings[x] );
            }
            return(nMaxWidth);
      }

      /**
      * Method to determine custom tooltip description height.
      */
      int CustomSetToolTipHeight(FontMetrics fm, int nTipWidth)
      {
            // Sums one font height per non-empty row plus extra lines for rows wider than
            // nTipWidth, then adds 2 pixels. Because processCustomToolTips passes the widest row's
            // width, each row counts exactly one line there: three rows at 13 pixels give 41.
            int nLineHeight = 0;
            int nTipHeight = 0;
            for(int x=0; x<MAXIMUM_TIP_LINES; x++)
            {
                  if( m_TipStrings[x].length() > 0 )
                  {
                        if(fm.stringWidth(m_TipStrings[x]) < nTipWidth)
                        {
                              nTipHeight += fm.getHeight();
                        }
                        else
                        {
                              // A row wider than the tip counts as floor(ratio) lines plus one
                              // more only if the fraction exceeds 0.1: 215 pixels over 100 gives
                              // 2.15 and 3 lines, while 205 over 100 gives 2.05 and 2 lines.
                              double nFloor1 = ( (double) fm.stringWidth(m_TipStrings[x]) ) / ( (double) nTipWidth );
                              double nFloor2 = Math.floor(nFloor1);
                              if( (nFloor1-nFloor2) > 0.1 )
                              {
                                    ++nFloor2;
                              }
                              nLineHeight = (int) ((double)fm.getHeight() * nFloor2);
                              nTipHeight += nLineHeight;
                        }
                  }
            }
            nTipHeight += 2;
            return(nTipHeight);
      }

      /**
      * Global utility method to format a value according to the TipType
      */
      String FmtValue( double dValue, String TipType )
      {
            // Formats one number either through the perspective's number-format callback or
            // through TDGNumberFormat with the perspective's data text format and pattern.
            String ouput = "";

            if( m_Perspective.isNumberFormatCallBack() )
            {
                  // The callback is first given fixed codes plus the detected object's series and
                  // group IDs and the tip type, so it can format per value kind before toString is
                  // called.
                  m_Perspective.getNumberFormatCallBack().setState( 4,
                                                                    m_detObj.getSeriesID(),
                                                                    m_detObj.getGroupID(),
                                                                    TipType, -1,
                                                                    -3 );
                  ouput = m_Perspective.getNumberFormatCallBack().toString( dValue );
            }
            else
            {
                  ouput = TDGNumberFormat.toString( m_Perspective,
                                                    m_Perspective.getDataTextFormat(),
                                                    dValue,
                                                    m_Perspective.getDataTextFormatPattern() );
            }

            return ouput;
      }

      /**
      * Global utility method to format a value according to the TipType
      */
      void FmtSingleValue( FontMetrics fm, int yLocation, String TipType, double value )
      {

            // The resource bundle is loaded once for the perspective's locale and stored on the
            // perspective, where every Fmt method here reuses it.
            if( m_Perspective.PFJRes == null )
                  m_Perspective.PFJRes = ResourceBundle.getBundle( "oracle.dss.graph.pfj.TDGResources",
                                                m_Perspective.getLocale() );

            // TipType serves both as the resource key for the row label and as the macro type
            // passed to FmtValue, so a key such as "HIGH" yields a row like "High: 12.5".
            m_TipStrings[yLocation] = new StringBuffer().append(m_Perspective.PFJRes.getString(TipType)).
                                                            append(m_Perspective.PFJRes.getString("COLON")).
                                                            append(" ").toString();
            String strTemp = FmtValue( value, TipType );
            m_TipStrings[yLocation] += strTemp;
            int nStringWidth = fm.stringWidth(m_TipStrings[yLocation]);
            // The box keeps at least WIDTH_FUDGE_FACTOR pixels over the widest row: with width 56,
            // a 52-pixel row exceeds 50 and gives 58, while a 48-pixel row leaves 56. The same
            // rule appears in each formatter below.
            m_RectTipShape.width  = nStringWidth > m_RectTipShape.width  - WIDTH_FUDGE_FACTOR ? (nStringWidth + WIDTH_FUDGE_FACTOR) : m_RectTipShape.width;
      }

      /**
      * This method will format the series and group data for developer tool tip
      */
      void FmtDeveloperSeriesAndGroupID( FontMetrics fm )
      {

            // Developer rows 2 and 3 show the raw numeric IDs, for example "Series: 0" and "Group:
            // 0", rather than the labels used in user mode.
            if( m_Perspective.PFJRes == null )
                  m_Perspective.PFJRes = ResourceBundle.getBundle( "oracle.dss.graph.pfj.TDGResources",
                                                m_Perspective.getLocale() );
            int nRowNum = 2;

            m_TipStrings[nRowNum] = m_Perspective.PFJRes.getString("SERIES");
            m_TipStrings[nRowNum] += m_Perspective.PFJRes.getString("COLON");
            m_TipStrings[nRowNum] += " ";
            m_TipStrings[nRowNum] += Integer.toString(m_detObj.getSeriesID());

            int nStringWidth = fm.stringWidth(m_TipStrings[nRowNum]);
            m_RectTipShape.width  = nStringWidth > m_RectTipShape.width  - WIDTH_FUDGE_FACTOR ? (nStringWidth + WIDTH_FUDGE_FACTOR) : m_RectTipShape.width;

            nRowNum = 3;
            m_TipStrings[nRowNum] = m_Perspective.PFJRes.getString("GROUP");
            m_TipStrings[nRowNum] += m_Perspective.PFJRes.getString("COLON");
            m_TipStrings[nRowNum] += " ";
            m_TipStrings[nRowNum] += Integer.toString(m_detObj.getGroupID());

            nStringWidth = fm.stringWidth(m_TipStrings[nRowNum]);
            m_RectTipShape.width  = nStringWidth > m_RectTipShape.width  - WIDTH_FUDGE_FACTOR ? (nStringWidth + WIDTH_FUDGE_FACTOR) : m_RectTipShape.width;
      }

      /**
      * This method will format the series and group data for user tool tip
      */
      void FmtUserSeriesAndGroupID( FontMetrics fm )
      {
            // Draw the Series label
            int nRowNum = 0;
            // User rows 0 and 1 are the perspective's series and group labels and replace the
            // description placed in row 0 by prepareToolTip.
            m_TipStrings[nRowNum] = m_Perspective.getSeriesLabel(m_detObj.getSeriesID());
            int nStringWidth = fm.stringWidth(m_TipStrings[nRowNum]);
            m_RectTipShape.width  = nStringWidth > m_RectTipShape.width  - WIDTH_FUDGE_FACTOR ? (nStringWidth + WIDTH_FUDGE_FACTOR) : m_RectTipShape.width;

            // Draw the Group label
            nRowNum = 1;
            m_TipStrings[nRowNum] = m_Perspective.getGroupLabel(m_detObj.getGroupID());
            nStringWidth = fm.stringWidth(m_TipStrings[nRowNum]);
            m_RectTipShape.width  = nStringWidth > m_RectTipShape.width  - WIDTH_FUDGE_FACTOR ? (nStringWidth + WIDTH_FUDGE_FACTOR) : m_RectTipShape.width;

      }

      /* Format the reference line label */
      void FmtUserReferenceLineID(FontMetrics fm)
      {

            // The reference-line tooltip starts from a 0 by 0 box; only this row's width counts,
            // and the height comes from the minimum clamp in prepareToolTip.
            m_RectTipShape.width = 0;
            m_RectTipShape.height = 0;

            int nRowNum = 0;

            // Draw the reference line label
            m_TipStrings[nRowNum] = m_detObj.getReferenceLabel();
            // A null label leaves the width at 0, so the later clamp gives the minimum width.
            if( m_TipStrings[nRowNum] != null )
            {
                  int nStringWidth = fm.stringWidth(m_TipStrings[nRowNum]);
                  m_RectTipShape.width  = nStringWidth > m_RectTipShape.width  - WIDTH_FUDGE_FACTOR ? (nStringWidth + WIDTH_FUDGE_FACTOR) : m_RectTipShape.width;
            }
      }

      /**
      * This method will format the pareto series and group data for developer tool tip
      */
      void FmtDevelopersPareto( FontMetrics fm )
      {

            if( m_Perspective.PFJRes == null )
                  m_Perspective.PFJRes = ResourceBundle.getBundle( "oracle.dss.graph.pfj.TDGResources", m_Perspective.getLocale() );
            int nRowNum = 2;

            m_TipStrings[nRowNum] = m_Perspective.PFJRes.getString("SERIES");
            m_TipStrings[nRowNum] += m_Perspective.PFJRes.getString("COLON");
            m_TipStrings[nRowNum] += " ";
            // The displayed Pareto series number is appended through string concatenation in place
            // of the object's series ID.
            m_TipStrings[nRowNum] += m_Perspective.getDisplayParetoSeries();

            int nStringWidth = fm.stringWidth(m_TipStrings[nRowNum]);
            m_RectTipShape.width  = nStringWidth > m_RectTipShape.width  - WIDTH_FUDGE_FACTOR ? (nStringWidth + WIDTH_FUDGE_FACTOR) : m_RectTipShape.width;

            nRowNum = 3;
            m_TipStrings[nRowNum] = m_Perspective.PFJRes.getString("GROUP");
            m_TipStrings[nRowNum] += m_Perspective.PFJRes.getString("COLON");
            m_TipStrings[nRowNum] += " ";
            m_TipStrings[nRowNum] += Integer.toString(m_detObj.getGroupID());

            nStringWidth = fm.stringWidth(m_TipStrings[nRowNum]);
            m_RectTipShape.width  = nStringWidth > m_RectTipShape.width  - WIDTH_FUDGE_FACTOR ? (nStringWidth + WIDTH_FUDGE_FACTOR) : m_RectTipShape.width;
      }

      /**
      * Method sets the height of the developer tool tip.
      * @param tipstr Tooltip String.
      * @param nWidth Tooltip String width.
      * @param nMaxLines Number of tool tip lines.
      */
      void DeveloperSetToolTipHeight( FontMetrics fm, String tipstr, int nWidth, int nMaxLines )
      {
            // Height is one line for the name, the wrapped description lines, one line per counted
            // row and 2 pixels. With 13-pixel lines, a 90-pixel description at width 60 (ratio
            // 1.5, rounded up to 2) and 3 rows: 13 + 26 + 39 + 2 = 80.
            int nTipHeight = 0;

            nTipHeight += fm.getHeight();
            // A description narrower than the width still counts one line, so an empty description
            // also reserves a line.
            if(fm.stringWidth(tipstr) < nWidth)
            {
                  nTipHeight += fm.getHeight();
            }
            else
            {
                  double nFloor1 = ( (double) fm.stringWidth(tipstr) ) / ( (double) nWidth );
                  double nFloor2 = Math.floor(nFloor1);
                  if( (nFloor1-nFloor2) > 0.1 )
                  {
                        ++nFloor2;
                  }
                  nTipHeight += (int) ((double)fm.getHeight() * nFloor2);
            }

            // nMaxLines is the developer row count, which starts at row 2, so the Series and Group
            // rows are included.
            nTipHeight += ( fm.getHeight() * nMaxLines );
            nTipHeight += 2;

            m_RectTipShape.height = nTipHeight;
      }

      /* developer series object tooltip*/
      void DeveloperFmtGENERAL( FontMetrics fm )
      {
            // value stays 0 in every case below that sets nothing, so the Value row shows "0.0"
            // then.
            double value = 0;
            int nRowNum = 4;
            // Pareto charts read from the displayed Pareto series: objects with IDs 473 to 476
            // show the Pareto value and others the plain data value; a negative group leaves 0.
            if (m_Chart instanceof JChart_2D_Pareto)
            {
              try
              {
                int nCurGroupNum = m_detObj.getGroupID();
                int nSeriesNum = m_Perspective.getDisplayParetoSeries();
                if( nCurGroupNum >= 0 )
                {
                  if (ParetoRelated())
                    value = ((JChart_2D_Standard)m_Chart).getParetoValue(nSeriesNum, nCurGroupNum);
                  else
                    value = m_Perspective.getDataAsDouble(nSeriesNum, m_detObj.getGroupID());
                }
              }
              catch(AssertionException daExp)
              {
                value = 0;
              }
            }          
            else if( m_Chart instanceof JChart_2D_PieBar )
            {

                int nCurGroupNum = m_detObj.getGroupID();
                // Pie bar objects with a group ID of 0 or below show their series total; any other
                // group keeps the initial 0.
                if( nCurGroupNum <= 0 )
                {
                  // Sum Series Value
                  int nCurSeriesNum = m_detObj.getSeriesID();
                  value = ((JChart_2D_Pie)m_Chart).getSeriesTotal(nCurSeriesNum);
                }
             }
             // Regular Value
             else
              {
                  // Other charts show the perspective's data value for the object's series and
                  // group, or 0 when the lookup throws AssertionException.
                  try
                  {
                        value =  m_Perspective.getDataAsDouble(m_detObj.getSeriesID(), m_detObj.getGroupID());
                  }
                  catch(AssertionException daExp)
                  {
                        value = 0;
                  }
            }


            if( m_Perspective.PFJRes == null )
                  m_Perspective.PFJRes = ResourceBundle.getBundle( "oracle.dss.graph.pfj.TDGResources",
                                                m_Perspective.getLocale() );

            m_TipStrings[nRowNum] = m_Perspective.PFJRes.getString("VALUE");
            m_TipStrings[nRowNum] += m_Perspective.PFJRes.getString("COLON");
            m_TipStrings[nRowNum] += " ";
            // Uses Double.toString rather than FmtValue, so 3000 appears as "3000.0", matching the
            // developer example in the class description.
            m_TipStrings[nRowNum] += Double.toString(value);

            int nStringWidth = fm.stringWidth(m_TipStrings[nRowNum]);
            m_RectTipShape.width  = nStringWidth > m_RectTipShape.width  - WIDTH_FUDGE_FACTOR ? (nStringWidth + WIDTH_FUDGE_FACTOR) : m_RectTipShape.width;

            // Three developer rows from row 2: Series, Group and Value.
            m_nNumToolTipLines = 3;
      }

      /**
       * Developer X/Y rows 4 and 5; m_Chart is cast to JChart_2D_Scat, so DF_XY here requires a
       * scatter chart, and the count of 4 covers rows 2 to 5.
       */
      void DeveloperFmtXY( FontMetrics fm )
      {
            // Draw the X Value
            int nRowNum = 4;
            double xVal;
            try
            {
              xVal = ((JChart_2D_Scat)m_Chart).getXValue(m_detObj.getSeriesID(), m_detObj.getGroupID());
            }
            catch(AssertionException daExp)
            {
              xVal = 0.00;
            }
            FmtSingleValue( fm, nRowNum, "XVALUE",  xVal);

            // Draw the Y Value
            nRowNum = 5;
            double yVal;
            try
            {
              yVal = ((JChart_2D_Scat)m_Chart).getYValue(m_detObj.getSeriesID(), m_detObj.getGroupID());
            }
            catch(AssertionException daExp)
            {
              yVal = 0.00;
            }
            FmtSingleValue( fm, nRowNum, "YVALUE", yVal);

            // Fix number of m_nTipLines
            m_nNumToolTipLines = 4;
      }

      /**
       * Adds rows 4 to 6 for X, Y and the point label, all read from the scatter chart's label
       * lookups; the count of 5 covers rows 2 to 6.
       */
      void DeveloperFmtXY_LBL( FontMetrics fm )
      {
            // Draw the X Value
            int nRowNum = 4;
            double xVal;
            try
            {
              xVal = ((JChart_2D_Scat)m_Chart).getLabelXValue(m_detObj.getSeriesID(), m_detObj.getGroupID());
            }
            catch(AssertionException daExp)
            {
              xVal = 0.00;
            }
            FmtSingleValue( fm, nRowNum, "XVALUE", xVal);

            // Draw the Y Value
            nRowNum = 5;
            double yVal;
            try
            {
              yVal = ((JChart_2D_Scat)m_Chart).getLabelYValue(m_detObj.getSeriesID(), m_detObj.getGroupID());
            }
            catch(AssertionException daExp)
            {
              yVal = 0.00;
            }
            FmtSingleValue( fm, nRowNum, "YVALUE", yVal);

            // Draw the Label
            nRowNum = 6;
            // A label lookup that throws AssertionException shows an empty label after "Label: ",
            // so the row stays non-empty.
            String szLabel;
            try
            {
              szLabel = ((JChart_2D_Scat)m_Chart).getLabelValue(m_detObj.getSeriesID(), m_detObj.getGroupID());
            }
            catch(AssertionException daExp)
            {
              szLabel = "";
            }

            if( m_Perspective.PFJRes == null )
                  m_Perspective.PFJRes = ResourceBundle.getBundle( "oracle.dss.graph.pfj.TDGResources",
                                                m_Perspective.getLocale() );

            m_TipStrings[nRowNum] = m_Perspective.PFJRes.getString("LABEL");
            m_TipStrings[nRowNum] += m_Perspective.PFJRes.getString("COLON");
            m_TipStrings[nRowNum] += " ";
            m_TipStrings[nRowNum] += szLabel;

            int nStringWidth = fm.stringWidth(m_TipStrings[nRowNum]);
            m_RectTipShape.width  = nStringWidth > m_RectTipShape.width  - WIDTH_FUDGE_FACTOR ? (nStringWidth + WIDTH_FUDGE_FACTOR) : m_RectTipShape.width;

            // Fix number of m_nTipLines
            m_nNumToolTipLines = 5;
      }

      /**
       * XYZ rows 4 to 6 come from the scatter chart's XYZ lookups, each falling back to 0; the
       * count of 5 covers rows 2 to 6.
       */
      void DeveloperFmtXYZ( FontMetrics fm )
      {
            // Draw the X Value
            int nRowNum = 4;
            double xVal;
            try
            {
                xVal = ((JChart_2D_Scat)m_Chart).getXYZ_XValue(m_detObj.getSeriesID(), m_detObj.getGroupID());
            }
            catch(AssertionException daExp)
            {
                xVal = 0.00;
            }
            FmtSingleValue( fm, nRowNum, "XVALUE", xVal );

            // Draw the Y Value
            nRowNum = 5;
            double yVal;
            try
            {
                yVal = ((JChart_2D_Scat)m_Chart).getXYZ_YValue(m_detObj.getSeriesID(), m_detObj.getGroupID());
            }
            catch(AssertionException daExp)
            {
                yVal = 0.00;
            }
            FmtSingleValue( fm, nRowNum, "YVALUE", yVal );

            // Draw the Z Value
            nRowNum = 6;
            double zVal;
            try
            {
              zVal = ((JChart_2D_Scat)m_Chart).getXYZ_ZValue(m_detObj.getSeriesID(), m_detObj.getGroupID());
            }
            catch(AssertionException daExp)
            {
              zVal = 0.00;
            }
            FmtSingleValue( fm, nRowNum, "ZVALUE", zVal );

            // Fix number of m_nTipLines
            m_nNumToolTipLines = 5;
      }

      /**
       * High and low in rows 4 and 5, each 0 on failure; the count of 4 covers rows 2 to 5.
       */
      void DeveloperFmtHL( FontMetrics fm )
      {
            // Draw the High Value
            int nRowNum = 4;
            double hiVal;
            try
            {
                hiVal = ((JChart_2D_Hilo)m_Chart).getHighValue( m_detObj.getSeriesID(), m_detObj.getGroupID());
            }
            catch(AssertionException daExp)
            {
                hiVal = 0.00;
            }
            FmtSingleValue( fm, nRowNum, "HIGH", hiVal );

            // Draw the Low Value
            nRowNum = 5;
            double lowVal;
            try
            {
               lowVal = ((JChart_2D_Hilo)m_Chart).getLowValue( m_detObj.getSeriesID(), m_detObj.getGroupID());
            }
            catch(AssertionException daExp)
            {
               lowVal = 0.00;
            }
            FmtSingleValue( fm, nRowNum, "LOW", lowVal );

            m_nNumToolTipLines = 4;
      }

      /**
       * High, low and close in rows 4 to 6; the count of 5 covers rows 2 to 6.
       */
      void DeveloperFmtHLC( FontMetrics fm )
      {
            // Draw the High Value
            int nRowNum = 4;
            double hiVal;
            try
            {
                  hiVal = ((JChart_2D_Hilo)m_Chart).getHighValue( m_detObj.getSeriesID(), m_detObj.getGroupID());
            }
            catch(AssertionException daExp)
            {
                  hiVal = 0.00;
            }
            FmtSingleValue( fm, nRowNum, "HIGH", hiVal);


            // Draw the Low Value
            nRowNum = 5;
            double lowVal;
            try
            {
                  lowVal = ((JChart_2D_Hilo)m_Chart).getLowValue( m_detObj.getSeriesID(), m_detObj.getGroupID());
            }
            catch(AssertionException daExp)
            {
                  lowVal = 0.00;
            }
            FmtSingleValue( fm, nRowNum, "LOW", lowVal );

            // Draw the Close Value
            nRowNum = 6;
            double closeVal;
            try
            {
                  closeVal = ((JChart_2D_Hilo)m_Chart).getCloseValue( m_detObj.getSeriesID(), m_detObj.getGroupID());
            }
            catch(AssertionException daExp)
            {
                  closeVal = 0.00;
            }
            FmtSingleValue( fm, nRowNum, "CLOSE", closeVal );

            m_nNumToolTipLines = 5;

      }

      /**
       * Open, high, low and close in rows 4 to 7; the count of 6 covers rows 2 to 7.
       */
      void DeveloperFmtOHLC( FontMetrics fm )
      {
            // Draw the Open Value
            int nRowNum = 4;
            double openVal;
            try
            {
                  openVal = ((JChart_2D_Hilo)m_Chart).getOpenValue( m_detObj.getSeriesID(), m_detObj.getGroupID());
            }
            catch(AssertionException daExp)
            {
                  openVal = 0.00;

            }
            FmtSingleValue( fm, nRowNum, "OPEN", openVal );

            // Draw the High Value
            nRowNum = 5;
            double hiVal;
            try
            {
                  hiVal = ((JChart_2D_Hilo)m_Chart).getHighValue( m_detObj.getSeriesID(), m_detObj.getGroupID());
            }
            catch(AssertionException daExp)
            {
                  hiVal = 0.00;
            }
            FmtSingleValue( fm, nRowNum, "HIGH", hiVal );


            // Draw the Low Value
            nRowNum = 6;
            double lowVal;
            try
            {
                  lowVal = ((JChart_2D_Hilo)m_Chart).getLowValue( m_detObj.getSeriesID(), m_detObj.getGroupID());
            }
            catch(AssertionException daExp)
            {
                  lowVal = 0.00;
            }
            FmtSingleValue( fm, nRowNum, "LOW", lowVal );

            // Draw the Close Value
            nRowNum = 7;
            double closeVal;
            try
            {
                  closeVal = ((JChart_2D_Hilo)m_Chart).getCloseValue( m_detObj.getSeriesID(), m_detObj.getGroupID());
            }
            catch(AssertionException daExp)
            {
                  closeVal = 0.00;
            }
            FmtSingleValue( fm, nRowNum, "CLOSE", closeVal );

            m_nNumToolTipLines = 6;

      }

      /**
       * Rows 4 to 6 hold high, low and volume; for object ID 310 high and low print 0 without a
       * lookup, and volume always comes from series 0 for the group.
       */
      void DeveloperFmtHL_VOL( FontMetrics fm )
      {
            // Draw the High Value
            int nRowNum = 4;
            double hiVal;
            try
            {
                  // The ID test sits inside the try so a 310 object never calls the chart for high
                  // or low.
                  if( m_detObj.getObjectID() != 310 )
                        hiVal = ((JChart_2D_Hilo)m_Chart).getHighValue( m_detObj.getSeriesID(), m_detObj.getGroupID() );
                  else
                        hiVal = 0.00;
            }
            catch(AssertionException daExp)
            {
                  hiVal = 0.00;
            }
            FmtSingleValue( fm, nRowNum, "HIGH", hiVal );


            // Draw the Low Value
            nRowNum = 5;
            double lowVal;
            try
            {
                  if( m_detObj.getObjectID() != 310 )
                        lowVal = ((JChart_2D_Hilo)m_Chart).getLowValue( m_detObj.getSeriesID(), m_detObj.getGroupID() );
                  else
                        lowVal = 0.00;
            }
            catch(AssertionException daExp)
            {
                  lowVal = 0.00;
            }
            FmtSingleValue( fm, nRowNum, "LOW", lowVal );

            // Draw the Volume Value
            nRowNum = 6;
            double volVal;
            try
            {
                  volVal = ((JChart_2D_Hilo)m_Chart).getVolumeValue( 0, m_detObj.getGroupID() );
            }
            catch(AssertionException daExp)
            {
                  volVal = 0.00;
            }
            FmtSingleValue( fm, nRowNum, "VOLUME", volVal );

            m_nNumToolTipLines = 5;
      }

      /**
       * Rows 4 to 7 hold high, low, close and volume; ID 310 zeroes the first three, and the count
       * of 6 covers rows 2 to 7.
       */
      void DeveloperFmtHLC_VOL( FontMetrics fm )
      {
            // Draw the High Value
            int nRowNum = 4;
            double hiVal;
            try
            {
                  if( m_detObj.getObjectID() != 310 )
                        hiVal = ((JChart_2D_Hilo)m_Chart).getHighValue( m_detObj.getSeriesID(), m_detObj.getGroupID());
                  else
                        hiVal = 0.00;
            }
            catch(AssertionException daExp)
            {
                  hiVal = 0.00;
            }
            FmtSingleValue( fm, nRowNum, "HIGH", hiVal );

            // Draw the Low Value
            nRowNum = 5;
            double lowVal;
            try
            {
                  if( m_detObj.getObjectID() != 310 )
                        lowVal = ((JChart_2D_Hilo)m_Chart).getLowValue( m_detObj.getSeriesID(), m_detObj.getGroupID() );
                  else
                        lowVal = 0.00;
            }
            catch(AssertionException daExp)
            {
                  lowVal = 0.00;
            }
            FmtSingleValue( fm, nRowNum, "LOW", lowVal );

            // Draw the Close Value
            nRowNum = 6;
            double closeVal;
            try
            {
               if( m_detObj.getObjectID() != 310 )
                  closeVal = ((JChart_2D_Hilo)m_Chart).getCloseValue( m_detObj.getSeriesID(), m_detObj.getGroupID() );
               else
                  closeVal = 0.00;
            }
            catch(AssertionException daExp)
            {
                  closeVal = 0.00;
            }
            FmtSingleValue( fm, nRowNum, "CLOSE", closeVal );

            // Draw the Volume Value
            nRowNum = 7;
            double volVal;
            try
            {
                  volVal = ((JChart_2D_Hilo)m_Chart).getVolumeValue( 0, m_detObj.getGroupID() );
            }
            catch(AssertionException daExp)
            {
               volVal = 0.00;
            }
            FmtSingleValue( fm, nRowNum, "VOLUME", volVal );

            m_nNumToolTipLines = 6;

      }

      /**
       * Rows 4 to 8 hold open, high, low, close and volume; ID 310 zeroes the first four, and the
       * count of 7 covers rows 2 to 8.
       */
      void DeveloperFmtOHLC_VOL( FontMetrics fm )
      {

            // Draw the Open Value
            int nRowNum = 4;
            double openVal;
            try
            {
               if( m_detObj.getObjectID() != 310 )
                  openVal = ((JChart_2D_Hilo)m_Chart).getOpenValue( m_detObj.getSeriesID(), m_detObj.getGroupID() );
               else
                  openVal = 0.00;
            }
            catch(AssertionException daExp)
            {
               openVal = 0.00;

            }
            FmtSingleValue( fm, nRowNum, "OPEN", openVal );

            // Draw the High Value
            nRowNum = 5;
            double hiVal;
            try
            {
               if( m_detObj.getObjectID() != 310 )
                  hiVal = ((JChart_2D_Hilo)m_Chart).getHighValue( m_detObj.getSeriesID(), m_detObj.getGroupID() );
               else
                  hiVal = 0.00;
            }
            catch(AssertionException daExp)
            {
               hiVal = 0.00;
            }
            FmtSingleValue( fm, nRowNum, "HIGH", hiVal );

            // Draw the Low Value
            nRowNum = 6;
            double lowVal;
            try
            {
               if( m_detObj.getObjectID() != 310 )
                  lowVal = ((JChart_2D_Hilo)m_Chart).getLowValue( m_detObj.getSeriesID(), m_detObj.getGroupID() );
               else
                  lowVal = 0.00;
            }
            catch(AssertionException daExp)
            {
               lowVal = 0.00;
            }
            FmtSingleValue( fm, nRowNum, "LOW", lowVal );

            // Draw the Close Value
            nRowNum = 7;
            double closeVal;
            try
            {
               if( m_detObj.getObjectID() != 310 )
                  closeVal = ((JChart_2D_Hilo)m_Chart).getCloseValue( m_detObj.getSeriesID(), m_detObj.getGroupID() );
               else
                  closeVal = 0.00;
            }
            catch(AssertionException daExp)
            {
                  closeVal = 0.00;
            }
            FmtSingleValue( fm, nRowNum, "CLOSE", closeVal );

            // Draw the Volume Value
            nRowNum = 8;
            double volVal;
            try
            {
                  volVal = ((JChart_2D_Hilo)m_Chart).getVolumeValue( 0, m_detObj.getGroupID() );
            }
            catch(AssertionException daExp)
            {
                  volVal = 0.00;
            }
            FmtSingleValue( fm, nRowNum, "VOLUME", volVal );

            m_nNumToolTipLines = 7;

      }

      /**
       * The height is one font height per non-empty row among the first m_nNumToolTipLines, so an
       * empty group label shrinks the box: with rows 0 and 2 filled and 13-pixel lines it is 26.
       */
      void UserSetToolTipHeight(FontMetrics fm)
      {
            // Reset the tooltip height
            m_RectTipShape.height = 0;
            for( int x = 0; x < m_nNumToolTipLines; x++ )
            {
                  if(m_TipStrings[x].length() > 0)
                        m_RectTipShape.height += fm.getHeight();
            }
      }

      /* user reference line */
      void UserFmtReferenceLineGENERAL(FontMetrics fm)
      {
            // The reference-line value tooltip is one row, "Value: " plus the formatted reference
            // data, in a box sized only by that row.
            m_RectTipShape.width = 0;
            m_RectTipShape.height = 0;

            // Draw the data value label of the reference line
            FmtSingleValue(fm, 0, "VALUE", m_detObj.getReferenceData());

            m_nNumToolTipLines = 1;

      }

      /* user general object tooltip*/
      void UserFmtGENERAL( FontMetrics fm )
      {
            // The value goes into row 2 under the series and group labels; the count of 3 covers
            // rows 0 to 2.
            int nSeriesNum = m_detObj.getSeriesID();
            int nGroupNum = m_detObj.getGroupID();

            int nRowNum = 2;
            double dataValue = 0;

             // Draw the general value
            if( m_Chart instanceof JChart_2D_PieBar )
            {
                  // Pie bar objects with a group ID of 0 or below show the series total; for other
                  // groups row 2 stays empty and is neither drawn nor counted.
                  if( nGroupNum <= 0 )
                  {
                        // Sum Series Value
                        try
                        {
                              dataValue = ((JChart_2D_Pie)m_Chart).getSeriesTotal(nSeriesNum);
                              FmtSingleValue( fm, nRowNum, "VALUE", dataValue );
                        }
                        catch(AssertionException daExp)
                        {
                              dataValue = 0.00;
                        }
                  }

             }
             else if (m_Chart instanceof JChart_2D_Pareto)
            {
              // Pareto charts read from the displayed Pareto series. Here the row is written
              // outside the try, so a failed lookup still shows a formatted 0, whereas for the
              // regular branch below a failure leaves row 2 empty.
              int nCurSeriesNum = m_Perspective.getDisplayParetoSeries();
              try
              {
                if (ParetoRelated())
                  dataValue = ((JChart_2D_Standard)m_Chart).getParetoValue(nCurSeriesNum, nGroupNum);
                else
                  dataValue = m_Perspective.getDataAsDouble(nCurSeriesNum, nGroupNum);
              }
              catch(AssertionException daExp)
              {
                dataValue = 0.00;
              }
                FmtSingleValue( fm, nRowNum, "VALUE", dataValue );
             }
             else
             {
                  // Regular Value
                 try
                 {
                        dataValue = m_Perspective.getDataAsDouble( nSeriesNum, nGroupNum );
                        FmtSingleValue( fm, nRowNum, "VALUE", dataValue );
                 }
                 catch(AssertionException daExp)
                 {
                        dataValue = 0.00;
                 }
             }

            m_nNumToolTipLines = 3;

      }

     /* user xy object tooltip*/
      void UserFmtXY( FontMetrics fm )
      {
            // Draw the X Value
            int nRowNum = 2;

            // Values start at row 2 in the user layout. Both scatter and polar charts are read;
            // any other chart class shows 0 for X and Y.
            double xVal;
            try
            {
                  if( m_Chart instanceof JChart_2D_Scat )
                        xVal = ((JChart_2D_Scat)m_Chart).getXValue(m_detObj.getSeriesID(), m_detObj.getGroupID());
                  else if( m_Chart instanceof JChart_2D_Polar )
                        xVal = ((JChart_2D_Polar)m_Chart).getXValue(m_detObj.getSeriesID(), m_detObj.getGroupID());
                  else
                        xVal = 0.00;
            }
            catch(AssertionException daExp)
            {
                  xVal = 0.00;
            }
            FmtSingleValue( fm, nRowNum, "XVALUE", xVal );

            // Draw the Y Value
            nRowNum = 3;
            double yVal;
            try
            {
                  if( m_Chart instanceof JChart_2D_Scat )
                        yVal = ((JChart_2D_Scat)m_Chart).getYValue(m_detObj.getSeriesID(), m_detObj.getGroupID());
                  else if( m_Chart instanceof JChart_2D_Polar )
                        yVal = ((JChart_2D_Polar)m_Chart).getYValue(m_detObj.getSeriesID(), m_detObj.getGroupID());
                  else
                        yVal = 0.00;
            }
            catch(AssertionException daExp)
            {
                  yVal = 0.00;
            }
            FmtSingleValue( fm, nRowNum, "YVALUE", yVal );

            // Fix number of m_nTipLines
            m_nNumToolTipLines = 4;

      }

     /* user xy label object tooltip*/
      void UserFmtXY_LBL( FontMetrics fm )
      {
            // Draw the X Value
            int nRowNum = 2;
            // Rows 2 to 4 hold X, Y and the point label from the scatter chart's label lookups;
            // the count of 5 covers rows 0 to 4.
            double xVal;
            try
            {
                  xVal = ((JChart_2D_Scat)m_Chart).getLabelXValue(m_detObj.getSeriesID(), m_detObj.getGroupID());
            }
            catch(AssertionException daExp)
            {
                  xVal = 0.00;
            }
            FmtSingleValue( fm, nRowNum, "XVALUE", xVal );

            // Draw the Y Value
            nRowNum = 3;
            double yVal;
            try
            {
                  yVal = ((JChart_2D_Scat)m_Chart).getLabelYValue(m_detObj.getSeriesID(), m_detObj.getGroupID());
            }
            catch(AssertionException daExp)
            {
                  yVal = 0.00;
            }
            FmtSingleValue( fm, nRowNum, "YVALUE", yVal );

            // Draw the Label
            nRowNum = 4;
            String szLabel;
            try
            {
                  szLabel = ((JChart_2D_Scat)m_Chart).getLabelValue(m_detObj.getSeriesID(), m_detObj.getGroupID());
            }
            catch(AssertionException daExp)
            {
                  szLabel = "";
            }

            if( m_Perspective.PFJRes == null )
                  m_Perspective.PFJRes = ResourceBundle.getBundle( "oracle.dss.graph.pfj.TDGResources",
                                                m_Perspective.getLocale() );

            m_TipStrings[nRowNum] = m_Perspective.PFJRes.getString("LABEL");
            m_TipStrings[nRowNum] += m_Perspective.PFJRes.getString("COLON");
            m_TipStrings[nRowNum] += " ";
            m_TipStrings[nRowNum] += szLabel;

            int nStringWidth = fm.stringWidth(m_TipStrings[nRowNum]);
            m_RectTipShape.width  = nStringWidth > m_RectTipShape.width  - WIDTH_FUDGE_FACTOR ? (nStringWidth + WIDTH_FUDGE_FACTOR) : m_RectTipShape.width;

            // Fix number of m_nTipLines
            m_nNumToolTipLines = 5;

      }

      /* user xyz object tooltip*/
      void UserFmtXYZ( FontMetrics fm )
      {
            // Draw the X Value
            int nRowNum = 2;
            // Rows 2 to 4 hold the XYZ values of a scatter chart, each 0 on failure; the count of
            // 5 covers rows 0 to 4.
            double xVal;
            try
            {
                  xVal = ((JChart_2D_Scat)m_Chart).getXYZ_XValue(m_detObj.getSeriesID(), m_detObj.getGroupID());
            }
            catch(AssertionException daExp)
            {
                  xVal = 0.00;
            }
            FmtSingleValue( fm, nRowNum, "XVALUE", xVal );

            // Draw the Y Value
            nRowNum = 3;
            double yVal;
            try
            {
                  yVal = ((JChart_2D_Scat)m_Chart).getXYZ_YValue(m_detObj.getSeriesID(), m_detObj.getGroupID());
            }
            catch(AssertionException daExp)
            {
                  yVal = 0.00;
            }
            FmtSingleValue( fm, nRowNum, "YVALUE", yVal );

            // Draw the Z Value
            nRowNum = 4;
            double zVal;
            try
            {
              zVal = ((JChart_2D_Scat)m_Chart).getXYZ_ZValue(m_detObj.getSeriesID(), m_detObj.getGroupID());
            }
            catch(AssertionException daExp)
            {
              zVal = 0.00;
            }
            FmtSingleValue( fm, nRowNum, "ZVALUE", zVal );

            // Fix number of m_nTipLines
            m_nNumToolTipLines = 5;
      }

      /* user hi lo graph */
      void UserFmtHL( FontMetrics fm )
      {
            // Draw the High Value
            int nRowNum = 2;
            // High and low in rows 2 and 3; the count of 4 covers the two labels and both values.
            double hiVal;
            try
            {
                  hiVal = ((JChart_2D_Hilo)m_Chart).getHighValue( m_detObj.getSeriesID(), m_detObj.getGroupID());
            }
            catch(AssertionException daExp)
            {
                  hiVal = 0.00;
            }
            FmtSingleValue( fm, nRowNum, "HIGH", hiVal );

            // Draw the Low Value
            nRowNum = 3;
            double lowVal;
            try
            {
                  lowVal = ((JChart_2D_Hilo)m_Chart).getLowValue( m_detObj.getSeriesID(), m_detObj.getGroupID());
            }
            catch(AssertionException daExp)
            {
                  lowVal = 0.00;
            }
            FmtSingleValue( fm, nRowNum, "LOW", lowVal );

            m_nNumToolTipLines = 4;
      }

      /**
       * High, low and close in rows 2 to 4; the count of 5 covers rows 0 to 4.
       */
      void UserFmtHLC( FontMetrics fm )
      {
            // Draw the High Value
            int nRowNum = 2;
            double hiVal;
            try
            {
               hiVal = ((JChart_2D_Hilo)m_Chart).getHighValue( m_detObj.getSeriesID(), m_detObj.getGroupID() );
            }
            catch(AssertionException daExp)
            {
               hiVal = 0.00;
            }
            FmtSingleValue( fm, nRowNum, "HIGH", hiVal );


            // Draw the Low Value
            nRowNum = 3;
            double lowVal;
            try
            {
               lowVal = ((JChart_2D_Hilo)m_Chart).getLowValue( m_detObj.getSeriesID(), m_detObj.getGroupID() );
            }
            catch(AssertionException daExp)
            {
               lowVal = 0.00;
            }
            FmtSingleValue( fm, nRowNum, "LOW", lowVal );

            // Draw the Close Value
            nRowNum = 4;
            double closeVal;
            try
            {
               closeVal = ((JChart_2D_Hilo)m_Chart).getCloseValue( m_detObj.getSeriesID(), m_detObj.getGroupID() );
            }
            catch(AssertionException daExp)
            {
               closeVal = 0.00;
            }
            FmtSingleValue( fm, nRowNum, "CLOSE", closeVal );

            m_nNumToolTipLines = 5;
      }

      /**
       * Open, high, low and close in rows 2 to 5; the count of 6 covers rows 0 to 5.
       */
      void UserFmtOHLC( FontMetrics fm )
      {
            // Draw the Open Value
            int nRowNum = 2;
            double openVal;
            try
            {
               openVal = ((JChart_2D_Hilo)m_Chart).getOpenValue( m_detObj.getSeriesID(), m_detObj.getGroupID() );
            }
            catch(AssertionException daExp)
            {
               openVal = 0.00;

            }
            FmtSingleValue( fm, nRowNum, "OPEN", openVal );

            // Draw the High Value
            nRowNum = 3;
            double hiVal;
            try
            {
               hiVal = ((JChart_2D_Hilo)m_Chart).getHighValue( m_detObj.getSeriesID(), m_detObj.getGroupID() );
            }
            catch(AssertionException daExp)
            {
               hiVal = 0.00;
            }
            FmtSingleValue( fm, nRowNum, "HIGH", hiVal );


            // Draw the Low Value
            nRowNum = 4;
            double lowVal;
            try
            {
               lowVal = ((JChart_2D_Hilo)m_Chart).getLowValue( m_detObj.getSeriesID(), m_detObj.getGroupID() );
            }
            catch(AssertionException daExp)
            {
               lowVal = 0.00;
            }
            FmtSingleValue( fm, nRowNum, "LOW", lowVal );

            // Draw the Close Value
            nRowNum = 5;
            double closeVal;
            try
            {
               closeVal = ((JChart_2D_Hilo)m_Chart).getCloseValue( m_detObj.getSeriesID(), m_detObj.getGroupID() );
            }
            catch(AssertionException daExp)
            {
               closeVal = 0.00;
            }
            FmtSingleValue( fm, nRowNum, "CLOSE", closeVal );

            m_nNumToolTipLines = 6;
      }

      /**
       * Rows 2 to 4 hold high, low and volume; object ID 310 shows 0 for high and low, and volume
       * is read from series 0 for the group.
       */
      void UserFmtHL_VOL( FontMetrics fm )
      {
            // Draw the High Value
            int nRowNum = 2;
            double hiVal;
            try
            {
                  if( m_detObj.getObjectID() != 310 )
                        hiVal = ((JChart_2D_Hilo)m_Chart).getHighValue( m_detObj.getSeriesID(), m_detObj.getGroupID() );
                  else
                        hiVal = 0.00;
            }
            catch(AssertionException daExp)
            {
                  hiVal = 0.00;
            }
            FmtSingleValue( fm, nRowNum, "HIGH", hiVal );


            // Draw the Low Value
            nRowNum = 3;
            double lowVal;
            try
            {
                  if( m_detObj.getObjectID() != 310 )
                        lowVal = ((JChart_2D_Hilo)m_Chart).getLowValue( m_detObj.getSeriesID(), m_detObj.getGroupID() );
                  else
                        lowVal = 0.00;
            }
            catch(AssertionException daExp)
            {
                  lowVal = 0.00;
            }
            FmtSingleValue( fm, nRowNum, "LOW", lowVal );

            // Draw the Volume Value
            nRowNum = 4;
            double volVal;
            try
            {
                  volVal = ((JChart_2D_Hilo)m_Chart).getVolumeValue( 0, m_detObj.getGroupID() );
            }
            catch(AssertionException daExp)
            {
                  volVal = 0.00;
            }
            FmtSingleValue( fm, nRowNum, "VOLUME", volVal );

            m_nNumToolTipLines = 5;
      }

      /**
       * Rows 2 to 5 hold high, low, close and volume with the same ID 310 rule; the count of 6
       * covers rows 0 to 5.
       */
      void UserFmtHLC_VOL( FontMetrics fm )
      {
            // Draw the High Value
            int nRowNum = 2;
            double hiVal;
            try
            {
               if( m_detObj.getObjectID() != 310 )
                  hiVal = ((JChart_2D_Hilo)m_Chart).getHighValue( m_detObj.getSeriesID(), m_detObj.getGroupID() );
               else
                  hiVal = 0.00;
            }
            catch(AssertionException daExp)
            {
               hiVal = 0.00;
            }
            FmtSingleValue( fm, nRowNum, "HIGH", hiVal );


            // Draw the Low Value
            nRowNum = 3;
            double lowVal;
            try
            {
               if( m_detObj.getObjectID() != 310 )
                  lowVal = ((JChart_2D_Hilo)m_Chart).getLowValue( m_detObj.getSeriesID(), m_detObj.getGroupID() );
               else
                  lowVal = 0.00;
            }
            catch(AssertionException daExp)
            {
               lowVal = 0.00;
            }
            FmtSingleValue( fm, nRowNum, "LOW", lowVal );

            // Draw the Close Value
            nRowNum = 4;
            double closeVal;
            try
            {
               if( m_detObj.getObjectID() != 310 )
                  closeVal = ((JChart_2D_Hilo)m_Chart).getCloseValue( m_detObj.getSeriesID(), m_detObj.getGroupID() );
               else
                  closeVal = 0.00;
            }
            catch(AssertionException daExp)
            {
                  closeVal = 0.00;
            }
            FmtSingleValue( fm, nRowNum, "CLOSE", closeVal );

            // Draw the Volume Value
            nRowNum = 5;
            double volVal;
            try
            {
                  volVal = ((JChart_2D_Hilo)m_Chart).getVolumeValue( 0, m_detObj.getGroupID() );
            }
            catch(AssertionException daExp)
            {
               volVal = 0.00;
            }
            FmtSingleValue( fm, nRowNum, "VOLUME", volVal );

            m_nNumToolTipLines = 6;
      }

      /**
       * Rows 2 to 6 hold open, high, low, close and volume with the same ID 310 rule; the count of
       * 7 covers rows 0 to 6.
       */
      void UserFmtOHLC_VOL( FontMetrics fm )
      {

            // Draw the Open Value
            int nRowNum = 2;
            double openVal;
            try
            {
               if( m_detObj.getObjectID() != 310 )
                  openVal = ((JChart_2D_Hilo)m_Chart).getOpenValue( m_detObj.getSeriesID(), m_detObj.getGroupID() );
               else
                  openVal = 0.00;
            }
            catch(AssertionException daExp)
            {
               openVal = 0.00;

            }
            FmtSingleValue( fm, nRowNum, "OPEN", openVal );

            // Draw the High Value
            nRowNum = 3;
            double hiVal;
            try
            {
               if( m_detObj.getObjectID() != 310 )
                  hiVal = ((JChart_2D_Hilo)m_Chart).getHighValue( m_detObj.getSeriesID(), m_detObj.getGroupID() );
               else
               hiVal = 0.00;
            }
            catch(AssertionException daExp)
            {
               hiVal = 0.00;
            }
            FmtSingleValue( fm, nRowNum, "HIGH", hiVal );

            // Draw the Low Value
            nRowNum = 4;
            double lowVal;
            try
            {
               if( m_detObj.getObjectID() != 310 )
                  lowVal = ((JChart_2D_Hilo)m_Chart).getLowValue( m_detObj.getSeriesID(), m_detObj.getGroupID() );
               else
                  lowVal = 0.00;
            }
            catch(AssertionException daExp)
            {
               lowVal = 0.00;
            }
            FmtSingleValue( fm, nRowNum, "LOW", lowVal );

            // Draw the Close Value
            nRowNum = 5;
            double closeVal;
            try
            {
               if( m_detObj.getObjectID() != 310 )
                  closeVal = ((JChart_2D_Hilo)m_Chart).getCloseValue( m_detObj.getSeriesID(), m_detObj.getGroupID() );
               else
                  closeVal = 0.00;
            }
            catch(AssertionException daExp)
            {
                  closeVal = 0.00;
            }
            FmtSingleValue( fm, nRowNum, "CLOSE", closeVal );

            // Draw the Volume Value
            nRowNum = 6;
            double volVal;
            try
            {
                  volVal = ((JChart_2D_Hilo)m_Chart).getVolumeValue( 0, m_detObj.getGroupID() );
            }
            catch(AssertionException daExp)
            {
               volVal = 0.00;
            }
            FmtSingleValue( fm, nRowNum, "VOLUME", volVal );

            m_nNumToolTipLines = 7;

      }

    /* user gantt object tooltip*/
      void UserFmtGANTT( FontMetrics fm )
      {
            // Gantt tooltips replace the series label in row 0 with the perspective's alert label
            // for the series; the count of 1 means the group label in row 1 is neither drawn nor
            // counted in the height.
            int nRowNum = 0;

            m_TipStrings[nRowNum] = m_Perspective.getAlertLabel(m_detObj.getSeriesID());
            int nStringWidth = fm.stringWidth(m_TipStrings[nRowNum]);
            m_RectTipShape.width  = nStringWidth > m_RectTipShape.width  - WIDTH_FUDGE_FACTOR ? (nStringWidth + WIDTH_FUDGE_FACTOR) : m_RectTipShape.width;

            m_nNumToolTipLines = 1;

      }

      /****************************************************
      * @name
      * getUserTooltipStrings
      *
      * @function
      * Returns a String array containing tooltip labels
      *
      * @syntax
      * <src>public String[] getUserTooltipStrings( DetObj inObj );</src>
      *
      * @return
      * A String [ ] containing the tooltip labels.  Returns null if no tooltip
      * callback is set or the callback supplies no text.
      *
      * @param inObj Detected object instance.
      */
      public java.lang.String[] getUserTooltipStrings( DetObj inObj )
      {

             // Returns the callback's text split into rows with macros replaced, without painting;
             // the object is used only for this call and m_detObj is set back to null at the end.
             String[] ResultStrings = null;

             // Without a tooltip callback the result is null and no state is touched.
             if (  m_Perspective.isToolTipCallBack() )
             {
                  DataFormat myDataFormat = m_Perspective.getJGraphType().getDataFormat();

                  m_Chart = m_Perspective.getGraphObject();

                  // Set the detected object instance
                  m_detObj = inObj;
                  // The callback receives a mouse state built from a synthetic event with all-zero
                  // fields on the perspective, so it cannot rely on a real cursor position here.
                  MouseEvent evt = new MouseEvent(  m_Perspective, 0, 0, 0, 0, 0, 0, false);
                  TDGMouseState mousestate = new TDGMouseState(evt,m_detObj);

                  // The callback is called directly with the current mode; a string stored through
                  // setDynamicToolTip is not consulted on this path.
                  String strDynamic = m_Perspective.getToolTipCallBack().getDynamicToolTip(mousestate,  m_Perspective.getToolTipMode());

                  // Empty or null text leaves ResultStrings null; clearing the rows also stops any
                  // running timeout timer.
                  if(strDynamic != null && strDynamic.length() > 0)
                  {

                        // Clear out the last tooltip labels
                        clearToolTip();

                        m_nNumToolTipLines = CustomToolTipIntoLines(strDynamic);

                        CustomToolTipMacros( myDataFormat );

                        // size the return string
                        ResultStrings = new String[m_nNumToolTipLines];
                        // Only the first m_nNumToolTipLines rows are copied, so "[SL][R][YV]"
                        // returns two strings.
                        for( int x = 0; x < m_nNumToolTipLines; x++ )
                        {
                              ResultStrings[x] = m_TipStrings[x];
                        }
                  }

                  // Release the reference to the detected object
                  m_detObj = null;
            }

            // The rows stay in m_TipStrings after the call, and m_Chart and the row count keep the
            // values set here.
            return ResultStrings;
      }

      /**
       * Listener attached by drawToolTip to each new timer.
       */
      class SymAction implements java.awt.event.ActionListener
      {
            public void actionPerformed(java.awt.event.ActionEvent event)
            {
                  Object object = event.getSource();
                  // Only the current timer is acted on; an event from a timer that has since been
                  // replaced fails this identity test and is ignored.
                  if (object == timeOutTimer)
                        timeOutTimer_TimerEvent(event);
            }
      }

      /**
       * Runs when the timeout fires: the timer is stopped so it acts once, and a repaint is
       * requested only if the perspective still shows a tooltip.
       */
      void timeOutTimer_TimerEvent(java.awt.event.ActionEvent event)
      {
            timeOutTimer.stop();
            if (m_Perspective.getToolTipDisplay())
                  m_Perspective.toolTipRepaint(false);
      }

      public boolean ParetoRelated()
      {
        // True for object IDs 473 to 476; the Pareto branches use it to choose the Pareto value
        // over the plain data value and, in developer mode, to show the displayed Pareto series
        // number.
        return ((m_detObj.getObjectID() == 473)
                  || (m_detObj.getObjectID() == 474)
                  || (m_detObj.getObjectID() == 475)
                  || (m_detObj.getObjectID() == 476));
      }
}
