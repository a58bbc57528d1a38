package oracle.dss.graph;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;

import oracle.dss.dataView.AlertEvent;
import oracle.dss.dataView.AlertListener;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewAttributes;
import oracle.dss.dataView.ExportableGraph;
import oracle.dss.dataView.LocalDataSource;
import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.util.SeriesOutOfRangeException;

/**
 * Graph is a Dataview that draws graphs through a PFJ object.
 */
public class Graph extends Dataview implements UIGraph, DataviewAttributes, ExportableGraph
{
    /** PFJ instance. */
    protected PFJ m_pfj;
    /** Supplies the graph's data to PFJ. */
    protected DataCallback m_dataCallback;
    /** Dataview's data and presentation model. */
    protected GraphModel m_graphModel;
    /** Dataview's model-view controller. */
    protected GraphController m_graphController;
    /** Number format callback. */
    protected GraphNumberFormatCallback m_numberFormatCallback;
    /** A callback which supplies the text to use in the tooltip. */
    protected ToolTipTextCallback m_tooltipCallback;
    /**
     * Set back to d_dataDirectorType on every reset.
     */
    protected int m_dataDirectorType;
    /**
    * Cleared while a reset is running; the outermost reset sets it again
    * and asks PFJ to recalculate.
    */
    protected boolean m_invokeCWD = true;
    /** Bad-dog callback handed to PFJ. */
    protected GraphBadDogCallback m_badDogCallback;
    /** Graph's legend UI object. */
    protected LegendArea m_LegendArea;
    /** Used to store X1 axis reference line values */
    protected X1ReferenceLine m_X1ReferenceLine;

    /** Used to store Y1 axis reference line values */
    protected Y1ReferenceLine m_Y1ReferenceLine;

    /** Used to store Y2 axis reference line values */
    protected Y2ReferenceLine m_Y2ReferenceLine;

    /** Resets the graph's XML state. */
    private GraphXML _graphXML;

    /**
     * These default tooltip label types are reapplied by every reset.
     */
    protected int seriesTooltipLabelType;
    protected int groupTooltipLabelType;
    protected int markerTooltipType;

    /**
     * This field and those below hold the values that resetToDefault reapplies on every reset.
     */
    protected int d_dataDirectorType;
    protected boolean fitToContainer;
    protected boolean frameSizeAutomatic;
    protected int d_imageHeight; /* Default image height (in pixels) */
    protected int d_imageWidth; /* Default image width (in pixels) */
    protected int d_autoLayout;
    protected int scatterDataModel;
    protected BILabelLayout m_biLabelLayout;

    
    /**
     * Sets the vertical justification of an axis title from the title's
     * rotation and the side its axis is on.
     * @param id the id of the title
     */
    void autoSetAxisTitleVerticalAlignment(int id) {
      // Ids come in pairs: 6 and 2004 pick the Y1 title, 7 and 2005 the Y2 title, and 10 and 2003
      // the X1 title. Any other id returns without changing anything.
      IdentObj title = null;
      IdentObj axis = null;
      switch (id) {
        case 6 :
        case 2004 :
          title = m_pfj.getY1Title();
          axis = m_pfj.getY1Axis();
          break;
        case 7 :
        case 2005 :
          title = m_pfj.getY2Title();
          axis = m_pfj.getY2Axis();
          break;
        case 10 :
        case 2003 :
         title = m_pfj.getX1Title();
         axis = m_pfj.getX1Axis();
         break;
        default :
          return;
      }

      // graph types 93 and 94 only depend on the rotation of the title
      if (m_pfj.getGraphType() >= 93 &&
          m_pfj.getGraphType() <= 94) {
        switch (m_pfj.getTextRotation(title)) {
          case 1:
            m_pfj.setTextJustVert(title, 2);
            break;
          case 2:
            m_pfj.setTextJustVert(title, 0);
            break;
          default :
            break;
        }
        return;
      }
      // Axis side 2 takes precedence over rotation: the title gets justification 1 whatever its
      // rotation.
      if (m_pfj.getAxisSide(axis) == 2) {
        m_pfj.setTextJustVert(title, 1);
        return;
      }
      /*
       * otherwise based on the rotation of the title and the side of the axis
       */
      switch (m_pfj.getTextRotation(title)) {
        // Rotations 0 and 1 get 0 on axis side 0 and 2 otherwise. Rotation 2 is the mirror case,
        // getting 0 only on side 1.
        case 0:
        case 1:
          if (m_pfj.getAxisSide(axis) == 0) {
            m_pfj.setTextJustVert(title, 0);
          } else {
            m_pfj.setTextJustVert(title, 2);
          }
          break;
        case 2:
          if (m_pfj.getAxisSide(axis) == 1) {
            m_pfj.setTextJustVert(title, 0);
          } else {
            m_pfj.setTextJustVert(title, 2);
          }
          break;
        // Any rotation other than 0, 1 or 2 gets justification 1 regardless of the axis side.
        default :
          m_pfj.setTextJustVert(title, 1);
          break;
      }
    }
    
    /**
     * Notifies the registered AlertListeners of an alert event of the given type.
     *
     * @param eventType
     *            The type used to construct the AlertEvent.
     */
    protected void processAlertEvent(int eventType) {
      // Any Throwable from the class lookup or from a listener's alert ends the loop, so the
      // remaining listeners are not called; it leaves through rethrow$.
      try {
        AlertEvent evt = new AlertEvent(this, eventType);
        // The listener array holds (listener class, listener) pairs. Stepping back by two from the
        // end visits every pair, most recently added listener first.
        Object[] lstListeners = listenerList.getListenerList();
        for (int i = lstListeners.length - 2; i >= 0; i -= 2) {
          // Classes are compared by identity, so only listeners registered under exactly
          // AlertListener are called. Class.forName runs once per pair.
          if (lstListeners[i] == Class.forName("oracle.dss.dataView.AlertListener")) {
            ((AlertListener)lstListeners[i + 1]).alert(evt);
          }
        }
      } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }
    
    /**
     * A utility method to determine whether a value is a pie graph.
     *
     * @return A boolean value of true or false.
     */
    protected boolean isPie(int v) {
      // Only types 55 to 60 count here. Types 93 and 94 also get a pie frame in getPieFrameRect
      // but are not reported as pies.
      if (v >= 55 && v <= 60) {
        return true;
      }
      return false;
    }
    
    /**
     * Returns true if the graph type is a dual y graph.
     *
     * @param graphType
     *            type of the graph
     * @return true if a dual y graph, otherwise false
     */
    protected boolean isDualY(int graphType) {
      switch (graphType) {
        case 19 :
        case 20 :
        case 21 :
        case 22 :
        case 26 :
        case 27 :
        case 28 :
        case 29 :
        case 33 :
        case 34 :
        case 38 :
        case 39 :
        case 43 :
        case 44 :
        case 45 :
        case 46 :
        case 50 :
        case 51 :
        case 52 :
        case 53 :
        case 62 :
        case 64 :
        case 66 :
        case 69 :
        case 71 :
        case 74 :
        case 75 :
        case 77 :
        case 78 :
        case 80 :
        case 81 :
        case 82 :
        case 83 :
        case 84 :
        case 88 :
        case 91 :
        case 92 :
        case 102 :
          return true;
        default :
          return false;
      }
    }
    
    /**
     * Create a PFJ object for Graph. 
     * 
     * @return an object of type PFJ
     */
    protected PFJ createPFJ() {
      PFJ pFJ = new PFJ();

      // Set the label rotation layout
	   m_biLabelLayout = new BILabelLayout(this);
	   // Each call replaces m_biLabelLayout, so the field refers to the layout handed to the most
	   // recently created PFJ.
	   pFJ.setAutoLabelLayout(m_biLabelLayout);

      //
      // Set the error handler on the PFJ object to
      // allow for possible internal logging in the PFJ code.
      //
      pFJ.setErrorHandler(getErrorHandler());

      return pFJ;
    }
    
    /**
     * Create a GraphPagingControl object for Graph. 
     */
    protected void createPagingControl() {
      pagingControl = new GraphPagingControl(this,getGraphModel());
    }

    /**
     * Fires property change events to listeners.
     * 
     * @param source the source for which this property change is occurring
     * @param property the name of the property which is being changed
     * @param oldValue the old value of the changing property
     * @param newValue the new value of the changing property
     */
    protected void firePropertyChange(Object source, String property, Object oldValue, Object newValue) {
    	boundSupport.firePropertyChange(property, oldValue, newValue);
    }

    /********** - pre-defined utility ********/
    protected void setFrameSize(int graphType) {
      // depending on the legend area location, use different frame sizes.
            int legendLocation = m_LegendArea.getPosition();
            
            // The pie frame is tried first, so a type with a pie frame never gets its plot frame
            // set. If both lookups return null (an unlisted type, or a legend location outside 0
            // to 3 for most types), no rect is set and the current frame stays.
            Rectangle rectPieFrame = getPieFrameRect(graphType,legendLocation);
            Rectangle rect;
            if (null != rectPieFrame)
            {
              // The tables give the y of the edge with the larger value, and the rect passed on
              // starts one height below it. For example, a pie with legend location 0 gives 9518 -
              // 22481 = -12963.
              rect = new Rectangle(rectPieFrame.x, rectPieFrame.y - rectPieFrame.height, rectPieFrame.width, rectPieFrame.height);
              m_pfj.setRect(m_pfj.getPieFrame(), rect);
              return;
            }
            
            // Try non-pie charts.
            Rectangle rectNonPieFrame = getFrameRect(graphType,legendLocation);
            if (null != rectNonPieFrame)
            {
              rect = new Rectangle(rectNonPieFrame.x, rectNonPieFrame.y - rectNonPieFrame.height, rectNonPieFrame.width, rectNonPieFrame.height);
              m_pfj.setRect(m_pfj.getFrame(), rect);
              return;
            }

    }

    /**
     * Returns the pie frame for the given graph type and legend location,
     * or null if the graph type has none.
     */
    protected Rectangle getPieFrameRect(int graphType, int legendLocation)
    {
    	Rectangle frame = null;

       // Sizes depend on the graph type and on legend location 0 to 3. Any other location leaves
       // the result null.
       switch (graphType)
       {
       	case 55:
              case 56:
              case 57:
              case 58:
              case 59:
              case 60:
              {
                switch(legendLocation)
                {
                  case 0:
                    frame = new Rectangle(-15405, 9518, 30540, 22481);
                    break;

                  case 1:
                  	frame = new Rectangle(-15405, 11795, 30540, 22481);
                  break;

                  case 2:
                  	frame = new Rectangle(-15405, 11795, 24864, 24992);
                  break;

                  case 3:
                  	frame = new Rectangle(-9459, 11795, 24864, 24992);
                  	break;

                  default:
                    break;
                }

              	break;
              }
              case 93:
              case 94:
              {
                switch(legendLocation)
                {
                  case 0:
                    frame = new Rectangle(-15405, 9460, 27459, 22131);
                    break;
                  case 1:
                  	frame = new Rectangle(-15405, 11735, 27459, 22131);
                  break;

                  case 2:
                  	frame = new Rectangle(-15405,11735, 21729, 24934);
                  break;

                  case 3:
                  	frame = new Rectangle(-9135, 11737, 21729, 24934);
                  	break;

                  default:
                    break;
                }
              	break;
              }
              default: 
            	  break;

       }

       return frame;
    }

    /**
     * Returns the plot frame for the given graph type and legend location,
     * or null if the graph type has none.
     */
    protected Rectangle getFrameRect(int graphType, int legendLocation) {
   Rectangle frame = null;

   switch (graphType)
   {
   	case 17:
   	case 18:
   	case 23:
   	case 61:
   	case 76:
 case 89:
   	{
       switch(legendLocation)
       {
         case 0:
         	frame = new Rectangle(-11360, 9460, 26540, 19912);
         break;

         case 1:
         	frame = new Rectangle(-11360, 11807, 26540, 19912);
         break;

         case 2:
         	frame = new Rectangle(-11360, 11807, 20811, 22814);
         break;

         case 3:
         	frame = new Rectangle(-5459, 11778, 20811, 22814);
         	break;

         default :
         	break;
       }
   		break;
   	}

 case 19:
 case 20:
   case 21:
   case 22:
   case 31:
   case 32:
   case 33:
 case 34:
 case 35:
 case 41:
 case 42:
 case 43:
 case 44:
 case 45:
 case 46:
 case 47:
 case 62:
 case 91:
   	{
       switch(legendLocation)
       {
         case 0:
         	frame = new Rectangle(-11360, 9460, 23567, 19912);
         break;

         case 1:
         	frame = new Rectangle(-11360, 11807, 23567, 19912);
         break;

         case 2:
         	frame = new Rectangle(-11360, 11807, 17190, 22814);
         break;

         case 3:
         	frame = new Rectangle(-5459, 11778, 17190, 22814);
         	break;

         default :
         	break;
       }
   		break;
   	}

 case 24:
 case 25:
 case 30:
   	{
       switch(legendLocation)
       {
         case 0:
         	frame = new Rectangle(-10604, 9460, 25729, 19854);
         break;

         case 1:
         	frame = new Rectangle(-10604, 11807, 25729, 19854);
         break;

         case 2:
         	frame = new Rectangle(-10604, 11807, 20054, 22814);
         break;

         case 3:
         	frame = new Rectangle(-4648, 11807, 20054, 22814);
         	break;

         default :
         	break;
       }
   		break;
   	}
 case 26:
 case 27:
 case 28:
 case 29:
   	{
       switch(legendLocation)
       {
         case 0:
         	frame = new Rectangle(-10604, 7708, 25729, 18277);
         break;

         case 1:
         	frame = new Rectangle(-10604, 10006, 25729, 18277);
         break;

         case 2:
         	frame = new Rectangle(-10604, 10006, 20054, 21013);
         break;

         case 3:
         	frame = new Rectangle(-4648, 10006, 20054, 21013);
         	break;

         default :
         	break;
       }
   		break;
   	}

  case 65:
  case 67:
   	{
       switch(legendLocation)
       {
         case 0:
         	frame = new Rectangle(-13677, 9577, 28108, 21781);
         break;

         case 1:
         	frame = new Rectangle(-13677, 11735, 28108, 21781);
         break;

         case 2:
         	frame = new Rectangle(-13677, 11735, 21837, 23824);
         break;

         case 3:
         	frame = new Rectangle(-7945, 11735, 21837, 23824);
         	break;

         default :
         	break;
       }
   		break;
   	}

  // Types 70 and 71 use one frame for every legend location, including values outside 0 to 3.
  case 70:
   	{
       frame = new Rectangle(-11792, 11807, 26972, 22814);
   		break;
   	}

  case 71:
   	{
       frame = new Rectangle(-11792, 11807, 23567, 22814);
   		break;
   	}

  case 88:
   	{
       switch(legendLocation)
       {
         case 0:
         	frame = new Rectangle(-11360, 9518, 22540, 20496);
         	break;

         case 1:
         	frame = new Rectangle(-11360, 11807, 22540, 20496);
         	break;

         case 3:
         	frame = new Rectangle(-5459, 11778, 17190, 23474);
         	break;

         default :
         	frame = new Rectangle(-11360, 11807, 17190, 23474);
         	break;
       }
   	}
   	// falls through: 88 ends up with the same frame as 102
  case 102:
   	{
       frame = new Rectangle(-11360, 11807, 23567, 22814);
   		break;
   	}

  default :
   	break;
   }

   return frame;
}

    /**
     * Lays out the title, subtitle and footnote, making room for a legend
     * along the given edge.
     *
     * @param position
     *            legend position
     * @param automatic
     *            whether to make room for the legend
     */
    void adjustTitlesForLegendAlongEdge(int position, boolean automatic) {
      // Every call starts from the default rects, so repeated calls never shift a rect twice.
      Rectangle o1_rect = new Rectangle(GraphDefaultValues.getTitleRectX(),
                                        GraphDefaultValues.getTitleRectY(),
                                        GraphDefaultValues.getTitleRectWidth(),
                                        GraphDefaultValues.getTitleRectHeight());
      Rectangle y1_rect = new Rectangle(GraphDefaultValues.getSubtitleRectX(),
                                        GraphDefaultValues.getSubtitleRectY(),
                                        GraphDefaultValues.getSubtitleRectWidth(),
                                        GraphDefaultValues.getSubtitleRectHeight());
      Rectangle footRect = new Rectangle(GraphDefaultValues.getFootnoteRectX(),
                                         GraphDefaultValues.getFootnoteRectY(),
                                         GraphDefaultValues.getFootnoteRectWidth(),
                                         GraphDefaultValues.getFootnoteRectHeight());

      // When not automatic, or when position is not 0 to 3, the default rects are applied
      // unchanged.
      if (automatic) {
        Rectangle legendRect = getLegendArea().getRect();

        if (position == 0) {
          // Title and subtitle are moved by the legend height in y; for position 1 only the
          // footnote moves.
          o1_rect.y = o1_rect.y - legendRect.height;
          y1_rect.y = y1_rect.y - legendRect.height;
        } else if (position == 1) {
          footRect.y = footRect.y + legendRect.height;
        } else if (position == 3) {
          o1_rect.width = o1_rect.width - legendRect.width;
          y1_rect.width = y1_rect.width - legendRect.width;
          footRect.width = footRect.width - legendRect.width;
          // x is computed from the already reduced width, so the order of these lines matters.
          // Each rect is centred in what remains of the -16000 to 16000 span after the legend. For
          // example, with width 30000 and legend width 4000, the width becomes 26000 and x =
          // -16000 + 4000 + (32000 - 4000 - 26000) / 2 = -11000.
          o1_rect.x = -16000 + legendRect.width + ((32000 - legendRect.width - o1_rect.width) / 2);
          y1_rect.x = -16000 + legendRect.width + ((32000 - legendRect.width - y1_rect.width) / 2);
          footRect.x = -16000 + legendRect.width + ((32000 - legendRect.width - footRect.width) / 2);
        } else if (position == 2) {
          o1_rect.width = o1_rect.width - legendRect.width;
          y1_rect.width = y1_rect.width - legendRect.width;
          footRect.width = footRect.width - legendRect.width;
          // This is the same centring without the legend offset; with the same numbers, x =
          // -15000.
          o1_rect.x = -16000 + ((32000 - legendRect.width - o1_rect.width) / 2);
          y1_rect.x = -16000 + ((32000 - legendRect.width - y1_rect.width) / 2);
          footRect.x = -16000 + ((32000 - legendRect.width - footRect.width) / 2);
        }
      }
      ((GraphTitle) getTitle()).setRect(o1_rect);

      ((GraphSubtitle) getSubtitle()).setRect(y1_rect);

      ((GraphFootnote) getFootnote()).setRect(footRect);
      ((GraphTitle) getTitle()).setRectDefault(true);
      ((GraphSubtitle) getSubtitle()).setRectDefault(true);
      ((GraphFootnote) getFootnote()).setRectDefault(true);
    }

    /**
     * reset the properties of this dataview back to the default. *
     */
    public void resetToDefault() {
        resetToDefault(2);
    }

    public void placeComponents() {
    }

    /**
     * Reset the dataview to its default property values.
     *
     * @param restOption what part of the Graph to reset
     */
    public void resetToDefault(int restOption) {
      // Only options 1 to 4 reset anything. 0 and out-of-range values are logged and ignored.
      if (restOption < 0 || restOption > 4) {
        getErrorHandler().log("invalid reset argument",this.getClass().getName(), "resetToDefault(int reset)");
        return;
      } else if (restOption == 0) {
        getErrorHandler().log("attempt to reset to default with argument of RESET_NONE",this.getClass().getName(), "resetToDefault(int reset)");
        return;
      }

      resetToDefault(restOption,"3.2.0.22");
    }

    /**
     * Reset the dataview to its default property values.
     * Calls the superclass.
     *
     * @param restOption what part of the Graph to reset
     * @param xmlVersion string in the following format: "3.2.0.22"
     */
    protected void resetToDefault(int restOption, String xmlVersion) {
      // Set the member variable so that the fire events dont get sent
      // when setting the values in reset.
      setUserOverrideMode(false);
      setStyleOverrideMode(false);
      
      boolean retainCWDFlag = false;
      if (false == m_invokeCWD) {
         retainCWDFlag = true;
      } else {
         m_invokeCWD = false;
      }
      
      // Reset Graph XML specific.
      _graphXML.resetGraphXML(restOption);

      // The graph XML state is reset before the superclass reset runs.
      super.resetToDefault(restOption,xmlVersion);

      // Options 1 and 3 keep the model and controller but drop the selection and the style and
      // format bundles. Options 2 and 4 build a new model and rebuild everything bound to it.
      if (restOption == 3 || restOption == 1) {
        getGraphController().setSelectedObject(null);
        // clear style manager.
        getGraphStyleManager().setUIBundle(this, null);
        getGraphStyleManager().setBundles(this, null);

        getGraphFormatManager().setUIBundle(this, null);
        getGraphFormatManager().setBundles(this, null);
        setDirty(true);
      } else if (restOption == 4 || restOption == 2) {
        setDataErrorTextCallback(null);
        m_graphModel = new GraphModelAdapter(this);
        // Remove old Error handler for the model,
        removeErrorHandler();
        // The old controller is cleaned up before it is replaced. The new controller takes the new
        // model, so the model must be built first.
        m_graphController.cleanUp();
        m_graphController = new GraphControllerAdapter(this, m_graphModel);

        setModel(m_graphModel);
        setController(m_graphController);

        // This callback wraps the new model and must exist before it is handed to PFJ further
        // down.
        m_dataCallback = new DataCallback(m_graphModel);
        setDataSource(new LocalDataSource());
      }

      destroyAllExceptionalRisers();

      setFitToContainer(fitToContainer);
      setFrameSizeAutomatic(frameSizeAutomatic);
      setAutoLayout(d_autoLayout);

      setScatterDataModel(scatterDataModel);

      // The callbacks below are handed to PFJ after restoreDefaults for every option. This
      // includes the m_dataCallback that options 1 and 3 keep.
      m_pfj.restoreDefaults();

      m_pfj.setNumberFormatCallBack(m_numberFormatCallback);
      m_LegendArea.resetToDefault();
      m_X1ReferenceLine.resetToDefault();
      m_Y1ReferenceLine.resetToDefault();
      m_Y2ReferenceLine.resetToDefault();

      // The data director type is restored from its default field.
      m_dataDirectorType = d_dataDirectorType;

      m_pfj.setDataFromCallBack(m_dataCallback);
      m_pfj.setToolTipDelay(100);
      m_pfj.setToolTipCallBack(m_tooltipCallback);
      // The graph type is read after restoreDefaults, so the tooltip callback gets the restored
      // type.
      m_tooltipCallback.setGraphType(m_pfj.getGraphType());
      m_tooltipCallback.setDataRowShownAsASeries(isDataRowShownAsASeries());
      this.setImageSize(new Dimension(d_imageWidth, d_imageHeight));
      this.setDefaultImageSize(new Dimension(d_imageWidth, d_imageHeight));

      m_pfj.setBadDogCallback(m_badDogCallback);

      m_dataCallback.setDataRowShownAsASeries(isDataRowShownAsASeries());
      setDataErrorFont(_createDefaultDataErrorFont());
      // The display limits are 50 groups and 50 series.
      setDisplayGroupsLimit(50);
      setDisplaySeriesLimit(50);
      this.getMarkerText().resetToDefault();
      this.getSliceLabel().resetToDefault();
      this.getX1Axis().resetToDefault();
      this.getY1Axis().resetToDefault();
      this.getY2Axis().resetToDefault();
      ((GraphTitle) getTitle()).resetToDefault();
      ((GraphSubtitle) getSubtitle()).resetToDefault();
      ((GraphFootnote) getFootnote()).resetToDefault();
      getO1Title().resetToDefault();
      getY1Title().resetToDefault();
      getY2Title().resetToDefault();
      getX1Title().resetToDefault();
      getZTitle().resetToDefault();

      //
      // Hide the paging area.
      //
      this.pagingControl.setVisible(false);

      // Reset the swap allowed flag
      this.setSwapAllowed(true);

      setSeriesTooltipLabelType(seriesTooltipLabelType);
      setGroupTooltipLabelType(groupTooltipLabelType);
      setMarkerTooltipType(markerTooltipType);

      // Set to default.
      ((GraphTitle) getTitle()).setRectDefault(true);
      ((GraphSubtitle) getSubtitle()).setRectDefault(true);
      ((GraphFootnote) getFootnote()).setRectDefault(true);

      // Override flags are cleared while both override modes are still off. The modes are back on
      // before any version step below runs.
      clearOverrideFlags();
      
      setUserOverrideMode(true);
      setStyleOverrideMode(true);
      
      // Map the version to the corresponding internal variable.
      String fileVersion = _determineXMLVersion(xmlVersion);
      
      // Older versions apply each step down from the current defaults in turn.
      if(fileVersion.equals("3.1.0.3")) {
        resetDefaultsFrom_3_2_0_22_To_3_1_0_3();
      }
      
      if(fileVersion.equals("2.6.0.23")) {
        resetDefaultsFrom_3_2_0_22_To_3_1_0_3();
        resetDefaultsFrom_3_1_0_3_To_2_6_0_23();
      }
      
      if(fileVersion.equals("2.5.0.5")) {
        resetDefaultsFrom_3_2_0_22_To_3_1_0_3();
        resetDefaultsFrom_3_1_0_3_To_2_6_0_23();
        resetDefaultsFrom_2_6_0_23_To_2_5_0_5();
      }
      
      if(fileVersion.equals("1.5.0.5")) {
        resetDefaultsFrom_3_2_0_22_To_3_1_0_3();
        resetDefaultsFrom_3_1_0_3_To_2_6_0_23();
        resetDefaultsFrom_2_6_0_23_To_2_5_0_5();
        resetDefaultsFrom_2_5_0_5_To_1_5_0_5();
      }
      
      // Only the outermost reset restores the flag and recalculates.
      if (!retainCWDFlag)
      {
         m_invokeCWD = true;
         m_pfj.needRecalc();
      }
    }

    /**
     * Reset the dataview to its default property values to version 3.1.0.3.
     */
    protected void resetDefaultsFrom_3_2_0_22_To_3_1_0_3() {
      // Reset series colors for version R 3.1.0.3
      int versionR_3_1_0_3_RGB[]= {-16737895,-6684673,-16724992,-103,
      -3381556,-16750951,-26215,-6684775,-16737844,-3355495,-6711040,-6736999,
      -26317,-3342337,-16724788,-13421671,-16738048,-154,-26113,
      -16751002,-16724737,-10066432,-10092442,-3381658,
      -13108,-10092544,-3381709,-16751104,-6710785,-16777114};
      
      // There are 30 colours, and series beyond that reuse them cyclically; series index 30 gets
      // the first colour again.
      Color versionR_3_1_0_3_COLOR[] =
        new Color[versionR_3_1_0_3_RGB.length];
        
      for (int i = 0; i < versionR_3_1_0_3_RGB.length; i++)
            versionR_3_1_0_3_COLOR[i] = new Color(versionR_3_1_0_3_RGB[i]);
	
      try {
          // A SeriesOutOfRangeException ends the loop quietly. Series already coloured keep their
          // new colour, and the rest of this step still runs.
          for (int i = 0; i < getSeriesObjectCount(); i++)
              getSeries().setColor(versionR_3_1_0_3_COLOR[(i) % versionR_3_1_0_3_RGB.length],i);
      }
      catch (SeriesOutOfRangeException e){}

			getLegendArea().setBorderColor(java.awt.Color.black);
      getLegendArea().setBorderTransparent(true);

      getO1MajorTick().setLineColor(java.awt.Color.black);
      getO1MajorTick().setVisible(true);
      getX1MajorTick().setLineColor(java.awt.Color.black);
      getY1MajorTick().setLineColor(java.awt.Color.black);
          getY2MajorTick().setLineColor(java.awt.Color.black);

      getPlotArea().setBorderColor(java.awt.Color.black);

      // Reset quadrant lines to blue.
      getQuadrantLine().setLineColor(new Color(0, 100, 255));

      ((GraphTitle) getTitle()).getGraphFont().setGraphFontSize(18);
      ((GraphTitle) getTitle()).getGraphFont().setGraphFontColor(java.awt.Color.black);
      ((GraphSubtitle) getSubtitle()).getGraphFont().setGraphFontColor(java.awt.Color.black);
      ((GraphSubtitle) getSubtitle()).getGraphFont().setGraphFontSize(15);
      getSeries().setDefaultMarkerShape(-1);
    }

    /**
     * Reset the dataview to its default property values to version 2.6.0.23.
     */
    protected void resetDefaultsFrom_3_1_0_3_To_2_6_0_23() {
      setScrollbarPresenceSeries(1);
      setScrollbarPresenceGroups(1);      
    }

    /**
     * Reset the dataview to its default property values to version 2.5.0.5.
     */
    protected void resetDefaultsFrom_2_6_0_23_To_2_5_0_5() {

       getLegendArea().setAutomaticPlacement(0);

        this.setPieDepth(30);
        this.setPieTilt(10);
        this.setMouseMovingEnabled(true);

        java.awt.Color elementFillColor = new java.awt.Color(204,204,204);
        // Floor and wall colours are set directly on PFJ, and each matching object's override
        // flags are then set to 0.
        m_pfj.setFillColor(m_pfj.getCubeFloor(), elementFillColor);
        this.get3DFloor().setPropertyOverrideFlags(0);
        m_pfj.setFillColor(m_pfj.getCubeLeftWall(), elementFillColor);
        this.get3DLeftWall().setPropertyOverrideFlags(0);
        m_pfj.setFillColor(m_pfj.getCubeRightWall(), elementFillColor);
        this.get3DRightWall().setPropertyOverrideFlags(0);

        getFootnote().setHorizontalAlignment(4);
        int w = 14709;
        int h = 1574;
        // The rect starts h below -14271, giving y = -15845, the same convention as the frame
        // tables.
        Rectangle default_footnote = new Rectangle(860, -14271 - h, w, h);
        m_pfj.setRect(m_pfj.getFootnote(), default_footnote);
        // set explicitly, so clear the default flag
        ((GraphFootnote) getFootnote()).setRectDefault(false);
   
        this.setAutoLayout(1);

        this.setMarkerDisplayed(true);

         // The pie frame fill becomes transparent, and its override flags are set to 1.
         m_pfj.setTransparentFillColor(m_pfj.getPieFrame(), true);
         getPieFrame().setPropertyOverrideFlags(1);
    }

}
