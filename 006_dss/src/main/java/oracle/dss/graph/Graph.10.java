package oracle.dss.graph;
import java.awt.Dimension;
import java.awt.Font;
import java.util.Enumeration;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.DataviewAttributes;
import oracle.dss.dataView.ExportableGraph;
import oracle.dss.dataView.Footnote;
import oracle.dss.dataView.Subtitle;
import oracle.dss.dataView.Title;
import oracle.dss.graph.managers.GraphRuleFormatter;
import oracle.dss.graph.managers.GraphRuleStyles;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * A dataview whose whole graph definition, from axes, labels and legend to local data, can be
 * rebuilt from an XML node.
 */
public class Graph extends Dataview implements UIGraph, DataviewAttributes, ExportableGraph {
    /**
     * True only while setXML is applying a node; set after the null check and cleared at the end.
     */
    boolean m_settingXML;
    
    /**
     * Cleared at the end of every setXML call that gets past the null check.
     */
    boolean m_bMarkerShapeInLegendExplicitlySet;
    
    /**
     * Receives the DataFilter node in setXML.
     */
    protected DataCallback m_dataCallback;
    
    /** X1 Axis */
    protected X1Axis m_X1Axis;
    
    /** X1 TickLabel */
    protected X1TickLabel m_X1TickLabel;
    
    /** Y1 Axis */
    protected Y1Axis m_Y1Axis;
    
    /** Y1 TickLabel */
    protected Y1TickLabel m_Y1TickLabel;

    /** Y2 Axis */
    protected Y2Axis m_Y2Axis; 

	/**
	 * Reads the graph definition from the given XML node.
	 * @param node the node representing the dataview
	 * @param resetLevel the reset level; when nonzero, the graph is first
	 * reset to its defaults at that level
	 */
    protected void setXML(ObjectNode node, int resetLevel) {
        // Returns before the flag is set and before any reset, so a null node leaves the graph
        // untouched even with a nonzero resetLevel.
        if (node == null)
            return;
        
        // Captured before anything is applied, because setGraphType below replaces it. The check
        // after reading the graphType property needs the type the graph had on entry.
        int graphType = getGraphType();
        m_settingXML = true;
        
        PropertyNode version_node = node.getProperty("version"); 
        // Used when the node has no version property. This string, or the one read, is what
        // resetToDefault and the child setXML calls receive.
        String version = "3.2.0.22";
        if(version_node != null)
            version = version_node.getValueAsString();

        // Resetting happens before any property is read, so the XML overrides the defaults. With
        // resetLevel 0 nothing is reset, and only properties present in the node change the graph.
        if (resetLevel != 0)
            resetToDefault(resetLevel, version);
       	if(version.equals("1.5.0.5")){
	        //--- name
	        String nullPropValue = "NULL";
	        PropertyNode n = node.getProperty("name");
	        if (n != null) {
	            String s = n.getValueAsString();
	            if (s.equals(nullPropValue))
	                setName("");
	            else
	                setName(s);
	        }
	        
	        //--- localName
	        n = node.getProperty("localName");
	        if (n != null) {
	            String s = n.getValueAsString();
	            if (s.equals(nullPropValue))
	                setLocalName("");
	            else
	                setLocalName(s);
	        }
	        
	        //--- description
	        n = node.getProperty("description");
	        if (n != null) {
	            String s = n.getValueAsString();
	            if (s.equals(nullPropValue))
	                setDescription("");
	            else
	                setDescription(s);
	        }

	        //--- pagingControlVisible
	        n = node.getProperty("pagingControlVisible");
	        if (n != null)
	            setPagingControlVisible(n.getValueAsBoolean());

       	}else{ 
	       	
	        
	        setStylePathXML(node);
	        
	        super.setXML(node);
       	}
        
        // Runs for both version branches and before the individual properties. Where a style and
        // an explicit property set the same thing, the explicit property read later wins.
        this.setGraphStyleAttributes(node, resetLevel);

        PropertyNode n;

        // For this and the other enumerated properties below, a string that matches none of the
        // names leaves the current setting unchanged.
        n = node.getProperty("automaticComponentPlacement");
        if (n != null) {
            String s =  n.getValueAsString();
            if (s.equals("ACP_NEVER")) {
                setAutomaticComponentPlacement(0);
            } else if (s.equals("ACP_ALWAYS")) {
                setAutomaticComponentPlacement(1);
            }
        }        
        
        n = node.getProperty("graphType");
        if (n != null) {
            int gt = convertGraphTypeToInt(n.getValueAsString());
            setGraphType(gt);
            // The graph is marked dirty only when the type really changes and the old and new
            // types have different group sizes. Switching between two types with the same group
            // size leaves the dirty flag as it was.
            if ((graphType != gt) && (getGroupSize(graphType) != getGroupSize(gt))) {
                setDirty(true);
            }
        }

        n = node.getProperty("enabled");
        if (n != null)
        	setEnabled(n.getValueAsBoolean());        
        
        // The two names map to 1 and 2; no name maps to 0.
        n = node.getProperty("colorMode");
        if (n != null) {
            String s =  n.getValueAsString();
            if (s.equals("COLOR_BY_SERIES")) {
                setColorMode(1);
            } else if (s.equals("COLOR_BY_GROUP")) {
                setColorMode(2);
            }
        }        
        
        // Cube maps to 0 and relational to 1.
        n = node.getProperty("dataDirectorType");
        if (n != null) {
            String s =  n.getValueAsString();
            if (s.equals("DDT_CUBE")) {
                setDataDirectorType(0);
            } else if (s.equals("DDT_RELATIONAL")) {
                setDataDirectorType(1);
            }
        }        
        
        n = node.getProperty("dataRowShownAsASeries");
        if (n != null)
        	setDataRowShownAsASeries(n.getValueAsBoolean());            	
        
        // Starts from the current data error font so each of the four properties below is
        // optional. For example, with a current font of Dialog, bold, 12 and only
        // dataErrorFontSize=14 in the node, the new font is Dialog, bold, 14. With none of them
        // present the existing font object is kept.
        Font f = getDataErrorFont();
        String typeface = f.getName();
        int size = f.getSize();
        boolean bold = f.isBold();
        boolean italic = f.isItalic();
        boolean changed = false;
    
        // handle typeface
        n = node.getProperty("dataErrorFontTypeface");
        if (n != null) {		// if it's set, use the specified value
        	typeface = n.getValueAsString();
        	changed = true;
        }
         
        // handle font size
        n = node.getProperty("dataErrorFontSize");
        if (n != null) {
        	size = n.getValueAsInteger();
        	changed = true;
        }
         
        // handle bold
        n = node.getProperty("dataErrorFontBold");
        if (n != null) {
        	bold = n.getValueAsBoolean();
        	changed = true;
        }
        
        // handle italic
        n = node.getProperty("dataErrorFontItalic");
        if (n != null) {
        	italic = n.getValueAsBoolean();
        	changed = true;
        }
        
        if (changed) {
        	// Bold and italic combine as bit flags. Both true gives Font.BOLD | Font.ITALIC, which
        	// is 3; neither gives Font.PLAIN, which is 0.
        	int style = 0;
        	if (bold)
        		style |= Font.BOLD;
        	if (italic)
        		style |= Font.ITALIC;
        	f = new Font(typeface, style, size);
        	setDataErrorFont(f);
        }
        
       
        
        n = node.getProperty("displayGroups");
        if (n != null) {
            setDisplayGroups(n.getValueAsInteger());
        }
        
        n = node.getProperty("displayGroupsLimit");
        if (n != null) {
            setDisplayGroupsLimit(n.getValueAsInteger());
        }
        
        n = node.getProperty("displaySeries");
        if (n != null) {
            setDisplaySeries(n.getValueAsInteger());
        }
        
        n = node.getProperty("displaySeriesLimit");
        if (n != null) {
            setDisplaySeriesLimit(n.getValueAsInteger());
        }    
        
        // The same coding, SP_NEVER 0, SP_AS_NEEDED 1 and SP_ALWAYS 2, is used for the group and
        // series scrollbar properties below.
        n = node.getProperty("legendScrollbarPresence");
        if (n != null) {
            String s =  n.getValueAsString();
            if (s.equals("SP_NEVER")) {
                setLegendScrollbarPresence(0);
            } else if (s.equals("SP_AS_NEEDED")) {
                setLegendScrollbarPresence(1);
            } else if (s.equals("SP_ALWAYS")) {
                setLegendScrollbarPresence(2);
            }
        }        
        
        n = node.getProperty("legendSeriesCount");
        if (n != null) {
            setLegendSeriesCount(n.getValueAsInteger());
        }
        
        n = node.getProperty("legendSeriesStart");
        if (n != null) {
            setLegendSeriesStart(n.getValueAsInteger());
        }
        
        n = node.getProperty("maxTickLabelAutoFontSize");
        if (n != null) {
            setMaxTickLabelAutoFontSize(n.getValueAsInteger());
        }
        
        n = node.getProperty("minTickLabelAutoFontSize");
        if (n != null) {
            setMinTickLabelAutoFontSize(n.getValueAsInteger());
        }    
        
        // The three names map to 0, 1 and 5; no name accepted here produces the values in between.
        n = node.getProperty("mouseActions");
        if (n != null) {
            String s =  n.getValueAsString();
            if (s.equals("MA_NONE")) {
                setMouseActions(0);
            } else if (s.equals("MA_SELECT")) {
                setMouseActions(1);
            } else if (s.equals("MA_SCROLL_ZOOM")) {
                setMouseActions(5);
            }
        }
        	
        n = node.getProperty("mouseMovingEnabled");
        if (n != null)
            setMouseMovingEnabled(n.getValueAsBoolean());        
        
        n = node.getProperty("pieBarSeries");
        if (n != null)
            setPieBarSeries(n.getValueAsInteger());

        n = node.getProperty("scrollbarPresenceGroups");
        if (n != null) {
            String s =  n.getValueAsString();
            if (s.equals("SP_NEVER")) {
                setScrollbarPresenceGroups(0);
            } else if (s.equals("SP_AS_NEEDED")) {
                setScrollbarPresenceGroups(1);
            } else if (s.equals("SP_ALWAYS")) {
                setScrollbarPresenceGroups(2);
            }
        }        
        
        n = node.getProperty("scrollbarPresenceSeries");
        if (n != null) {
            String s =  n.getValueAsString();
            if (s.equals("SP_NEVER")) {
                setScrollbarPresenceSeries(0);
            } else if (s.equals("SP_AS_NEEDED")) {
                setScrollbarPresenceSeries(1);
            } else if (s.equals("SP_ALWAYS")) {
                setScrollbarPresenceSeries(2);
            }
        }        
        
        n = node.getProperty("startGroup");
        if (n != null)
            setStartGroup(n.getValueAsInteger());
        
        n = node.getProperty("startColumn");
        if (n != null)
            setStartColumn(n.getValueAsInteger());
        
        n = node.getProperty("startSeries");
        if (n != null)
            setStartSeries(n.getValueAsInteger());
        
        n = node.getProperty("startRow");
        if (n != null)
            setStartRow(n.getValueAsInteger());
        
        n = node.getProperty("swapAllowed");
        if (n != null)
            setSwapAllowed(n.getValueAsBoolean());

        n = node.getProperty("toolTipDelay");
        if (n != null)
            setToolTipDelay(n.getValueAsInteger());

        n = node.getProperty("zoomDirection");
        if (n != null) {
            String s =  n.getValueAsString();
            if (s.equals("ZD_BOTH_AXES")) {
                setZoomDirection(0);
            } else if (s.equals("ZD_XAXIS_ONLY")) {
                setZoomDirection(1);
            } else if (s.equals("ZD_YAXIS_ONLY")) {
                setZoomDirection(2);
            }
        }        

        n = node.getProperty("fitToContainer");
        if (n != null)
            setFitToContainer(n.getValueAsBoolean());        
        
        n = node.getProperty("frameSizeAutomatic");
        if (n != null)
            setFrameSizeAutomatic(n.getValueAsBoolean());

        // Unlike the other enumerated properties, an unrecognised value here is not ignored. Any
        // string other than the two names selects model 2.
        n = node.getProperty("scatterDataModel");
        if (n != null) {
            String s =  n.getValueAsString();
            if (s.equals("SCATTER_DEFAULT_MODEL")) {
                setScatterDataModel(0);
            } else if (s.equals("SCATTER_EXCEL_MODEL")) {
                setScatterDataModel(1);
            } else {
                setScatterDataModel(2);
            }
        }        
        

        ObjectNode on = node.getPropertyValueAsObjectNode("Background", true);
        if (on != null) {
            this.getGraphBackground().setXML(on, true);
        }        

    	
        
        // A DataFilter node requires m_dataCallback to be non-null, since the field is used
        // directly.
        on = node.getPropertyValueAsObjectNode("DataFilter", true);
        if (on != null) {
        	m_dataCallback.setXML(on);
        }
        
        
        on = node.getPropertyValueAsObjectNode("DataMarker", true);
        if (on != null) {
            getDataMarker().setXML(on);
        }        

        // The dataview title, subtitle and footnote receive the version and reset level. The
        // graph's own Title, Subtitle and Footnote, read further down, are given only their node.
        on = node.getPropertyValueAsObjectNode("DataviewFootnote", true);
        if (on != null) {
            ((Footnote) (this.getDataviewFootnote())).setXML(on,version,resetLevel);
        }        

        on = node.getPropertyValueAsObjectNode("DataviewSubtitle", true);
        if (on != null) {
            ((Subtitle) (this.getDataviewSubtitle())).setXML(on,version,resetLevel);
        }        

        on = node.getPropertyValueAsObjectNode("DataviewTitle", true);
        if (on != null) {
            ((Title) (this.getDataviewTitle())).setXML(on,version,resetLevel);
        }        

        // a missing width or height falls back to the default image size
        on = node.getPropertyValueAsObjectNode("DefaultImageSize", true);
        // The result is applied through setImageSize. With a default of 640x480 and only width 800
        // in the node, the image size becomes 800x480. With neither dimension present nothing is
        // set.
        if (on != null) {
            PropertyNode width = on.getProperty("width");
            PropertyNode height = on.getProperty("height");
            
            boolean widthChanged = false;
            boolean heightChanged = false;

            int w = -1;
            int h = -1;
            if (width != null) {
                w = width.getValueAsInteger();
                widthChanged = true;
            } else
                w = getDefaultImageSize().width;

            if (height != null) {
                h = height.getValueAsInteger();
                heightChanged = true;
            } else
                h = getDefaultImageSize().height;

            if ((widthChanged || heightChanged) )  
                setImageSize(new Dimension(w,h));
        }        

        // Every entry must carry both a series and a group property. A riser is created for that
        // series and group and then reads the rest of its settings from the same entry.
        ContainerNode cn = node.getContainer("ExceptionalRisers");
        if (cn != null) {
            Enumeration enumObjects = cn.getContainedObject();
            while (enumObjects.hasMoreElements()) {
                ObjectNode riserNode = (ObjectNode) enumObjects.nextElement();
                PropertyNode tempNode = riserNode.getProperty("series");
                PropertyNode tempNode2 = riserNode.getProperty("group");
                createExceptionalRiser(tempNode.getValueAsInteger(), tempNode2.getValueAsInteger())
                        .setXML(riserNode, true);
            }
        }
        on = node.getPropertyValueAsObjectNode("Footnote", true);
        if (on != null) {
            ((GraphFootnote) (this.getFootnote())).setXML(on);
        }

  
        // The context is handed over before setXML so it is in place while the container is read.
        // With any other kind of format manager the FormatManager container is not read.
        if(this.getGraphFormatManager() != null && this.getGraphFormatManager() instanceof GraphRuleFormatter)
        {
        	cn = node.getContainer("FormatManager");
        	if(cn != null)
        	{
        		((GraphRuleFormatter) this.getGraphFormatManager()).setContext(m_context);
        		((GraphRuleFormatter) this.getGraphFormatManager()).setXML(cn, this,version,resetLevel);
        	}
        }
        
        
        
        // a missing width or height keeps the current image size
        on = node.getPropertyValueAsObjectNode("ImageSize", true);
        // Read after DefaultImageSize, so when both nodes give a size this one wins. With a
        // current size of 800x480 and only height 300, the size becomes 800x300.
        if (on != null) {
            PropertyNode width = on.getProperty("width");
            PropertyNode height = on.getProperty("height");
            int w, h;
            boolean widthChanged = false;
            boolean heightChanged = false;
            if (width != null) {
                w = width.getValueAsInteger();
                widthChanged = true;
            } else
                w = getImageSize().width;

            if (height != null) {
                h = height.getValueAsInteger();
                heightChanged = true;
            } else
                h = getImageSize().height;

            if ((widthChanged || heightChanged) )  
                setImageSize(new Dimension(w,h));
        }
        
        on = node.getPropertyValueAsObjectNode("LegendArea", true);
        if (on != null) {
            getLegendArea().setXML(on, true);
        }
        
        on = node.getPropertyValueAsObjectNode("LegendMarker", true);
        if (on != null) {
            getLegendMarker().setXML(on);
        }

 	    on = node.getPropertyValueAsObjectNode("LegendText", true);
        if (on != null) {
            getLegendText().setXML(on);
        }
 	

 	    on = node.getPropertyValueAsObjectNode("MarkerText", true);
        if (on != null) {
            getMarkerText().setXML(on, version, resetLevel);
        }

        on = node.getPropertyValueAsObjectNode("O1Axis", true);
        if (on != null) {
            getO1Axis().setXML(on);
        }
 	
        on = node.getPropertyValueAsObjectNode("O1MajorTick", true);
        if (on != null) {
            getO1MajorTick().setXML(on);
        }

        on = node.getPropertyValueAsObjectNode("O1TickLabel", true);
        if (on != null) {
            getO1TickLabel().setXML(on);
        }

        on = node.getPropertyValueAsObjectNode("O1Title", true);
        if (on != null) {
            getO1Title().setXML(on);
        }
 	
        on = node.getPropertyValueAsObjectNode("PageHeader", true);
        if (on != null) {
            getPagingControl().setXML(on, version, resetLevel);
        }
        
        on = node.getPropertyValueAsObjectNode("PlotArea", true);
        if (on != null) {
            getPlotArea().setXML(on);
        }

        on = node.getPropertyValueAsObjectNode("PieFrame", true);
        if (on != null) {
            getPieFrame().setXML(on);
        }
 	
        on = node.getPropertyValueAsObjectNode("PieLabel", true);
        if (on != null) {
            getPieLabel().setXML(on);
        }
 	
        // Quadrant lines, reference lines and series items are read from containers of entries,
        // not from a single object node.
        cn = node.getContainer("QuadrantLine");
        if (cn != null) {
            getQuadrantLine().setXML(cn);
        }
        
        on = node.getPropertyValueAsObjectNode("RingTotalLabel", true);
        if (on != null) {
            getRingTotalLabel().setXML(on);
        }
 
 	    cn = node.getContainer("SeriesItems");
        if (cn != null) {
            getSeries().setXML(cn, true);
        }

 	    on = node.getPropertyValueAsObjectNode("ParetoLine", true);
        if (on != null) {
            ((ParetoLine) (getParetoLine())).setXML(on);
        }
 	
        on = node.getPropertyValueAsObjectNode("ParetoMarker", true);
        if (on != null) {
            getParetoMarker().setXML(on);
        }

 	    on = node.getPropertyValueAsObjectNode("Slice", true);
        if (on != null) {
            getSlice().setXML(on);
        }
 	
        on = node.getPropertyValueAsObjectNode("SliceLabel", true);
        if (on != null) {
            getSliceLabel().setXML(on, version, resetLevel);
        }

        on = node.getPropertyValueAsObjectNode("StockMarker", true);
        if (on != null) {
            getStockMarker().setXML(on);
        }
        
        // As with the format manager, the context is set first, and the StyleManager container is
        // read only for a GraphRuleStyles manager.
        if(this.getGraphStyleManager() != null && this.getGraphStyleManager() instanceof GraphRuleStyles)
        {
        	cn = node.getContainer("StyleManager");
        	if(cn != null)
        	{
        		((GraphRuleStyles) this.getGraphStyleManager()).setContext(m_context);
        		((GraphRuleStyles) this.getGraphStyleManager()).setXML(cn, this,version,resetLevel);
        	}
        }
        
        on = node.getPropertyValueAsObjectNode("Subtitle", true);
        if (on != null) {
            ((GraphSubtitle) getSubtitle()).setXML(on);
        }
        
        on = node.getPropertyValueAsObjectNode("ThreeDFloor", true);
        if (on != null) {
            get3DFloor().setXML(on);
        }
        
        on = node.getPropertyValueAsObjectNode("ThreeDLeftWall", true);
        if (on != null) {
            get3DLeftWall().setXML(on);
        }
        
        on = node.getPropertyValueAsObjectNode("ThreeDRightWall", true);
        if (on != null) {
            get3DRightWall().setXML(on);
        }
        
        on = node.getPropertyValueAsObjectNode("ThreeDViewMatrix", true);
        if (on != null) {
            get3DViewMatrix().setXML(on);
        }

        on = node.getPropertyValueAsObjectNode("Title", true);
        if (on != null) {
            ((GraphTitle) getTitle()).setXML(on);
        }

        ObjectNode volumeMarker = node.getPropertyValueAsObjectNode("VolumeMarker", true);
        if (volumeMarker != null) {
           getVolumeMarker().setXML(volumeMarker);
        }

 	    // The X1, Y1 and Y2 axes and the X1 and Y1 tick labels are reached through their fields.
 	    // Those fields must be non-null whenever the matching node is present.
 	    on = node.getPropertyValueAsObjectNode("X1Axis", true);
        if (on != null) {
        	 m_X1Axis.setXML(on, version, resetLevel); 
        }
 	
        on = node.getPropertyValueAsObjectNode("X1MajorTick", true);
        if (on != null) {
            getX1MajorTick().setXML(on);
        }

        cn = node.getContainer("X1ReferenceLine");
        if (cn != null) {
            getX1ReferenceLine().setXML(cn);
        }
        
        on = node.getPropertyValueAsObjectNode("X1TickLabel", true);
        if (on != null) {
            m_X1TickLabel.setXML(on);
        }

        on = node.getPropertyValueAsObjectNode("X1Title", true);
        if (on != null) {
            getX1Title().setXML(on);
        }
 	
        on = node.getPropertyValueAsObjectNode("XPanelGrid", true);
        if (on != null) {
            getXPanelGrid().setXML(on);
        }

        on = node.getPropertyValueAsObjectNode("Y1Axis", true);
        if (on != null) {
        	m_Y1Axis.setXML(on,version, resetLevel);
        }
        
        on = node.getPropertyValueAsObjectNode("Y1BaseLine", true);
        if (on != null) {
            getY1BaseLine().setXML(on);
        }

        on = node.getPropertyValueAsObjectNode("Y1MajorTick", true);
        if (on != null) {
            getY1MajorTick().setXML(on);
        }
        cn = node.getContainer("Y1ReferenceLine");
        if (cn != null) {
            getY1ReferenceLine().setXML(cn);
        }
        
        on = node.getPropertyValueAsObjectNode("Y1TickLabel", true);
        if (on != null) {
            m_Y1TickLabel.setXML(on);
        }

        on = node.getPropertyValueAsObjectNode("Y1Title", true);
        if (on != null) {
            getY1Title().setXML(on);
        }
 	
        on = node.getPropertyValueAsObjectNode("Y1ZeroLine", true);
        if (on != null) {
            getY1ZeroLine().setXML(on);
        }

 	    on = node.getPropertyValueAsObjectNode("Y2Axis", true);
        if (on != null) {
        	m_Y2Axis.setXML(on,version,resetLevel);
        }
 	
        on = node.getPropertyValueAsObjectNode("Y2BaseLine", true);
        if (on != null) {
            getY2BaseLine().setXML(on);
        }
 	
 	    on = node.getPropertyValueAsObjectNode("Y2MajorTick", true);
        if (on != null) {
            getY2MajorTick().setXML(on);
        }

 	    cn = node.getContainer("Y2ReferenceLine");
        if (cn != null) {
            getY2ReferenceLine().setXML(cn);
        }

 	    on = node.getPropertyValueAsObjectNode("Y2TickLabel", true);
        if (on != null) {
            getY2TickLabel().setXML(on);
        }

 	    on = node.getPropertyValueAsObjectNode("Y2Title", true);
        if (on != null) {
            getY2Title().setXML(on);
        }

 	    on = node.getPropertyValueAsObjectNode("Y2ZeroLine", true);
        if (on != null) {
            getY2ZeroLine().setXML(on);
        }

 	    on = node.getPropertyValueAsObjectNode("Y3DMarkerGrid", true);
        if (on != null) {
            getY3DMarkerGrid().setXML(on);
        }

 	    on = node.getPropertyValueAsObjectNode("YPanelGrid", true);
        if (on != null) {
            getYPanelGrid().setXML(on);
        }

 	    on = node.getPropertyValueAsObjectNode("ZPanelGrid", true);
        if (on != null) {
            getZPanelGrid().setXML(on);
        }

 	    on = node.getPropertyValueAsObjectNode("ZTickLabel", true);
        if (on != null) {
            getZTickLabel().setXML(on);
        }

 	    on = node.getPropertyValueAsObjectNode("ZTitle", true);
        if (on != null) {
            getZTitle().setXML(on);
        }
 	    
 	    // local data is processed last
       on = node.getPropertyValueAsObjectNode("LocalGridData", true);
       // Grid data takes precedence: LocalRelationalData is read only when there is no
       // LocalGridData node. If no data source is built, the current data source is kept.
       if (on != null) {
            LocalXMLDataSource ds =createLocalGridDataSource(on);
            if (ds != null)
            	setDataSource(ds);
       } else {
      	   ContainerNode cn3 = node.getContainer("LocalRelationalData");
           if (cn3 != null) {
               LocalXMLDataSource ds =createLocalRelationalDataSource(cn3);
               if (ds != null)
               	setDataSource(ds);
           }
       }
       
        // Cleared only after every property, including the data source, has been applied.
        m_settingXML = false;
        	        	        
        // Reset after every load, whatever the node contained.
        m_bMarkerShapeInLegendExplicitlySet = false;
       
    }

}
