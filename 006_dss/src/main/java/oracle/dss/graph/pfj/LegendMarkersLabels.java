package oracle.dss.graph.pfj;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.Serializable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.dss.graph.pfj.draw.BlackBoxIF;
import oracle.dss.graph.pfj.draw.BlackBoxObj;
import oracle.dss.graph.pfj.draw.DetLabel;
import oracle.dss.graph.pfj.draw.DetRect;
import oracle.dss.graph.pfj.draw.Detectiv;
import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.graph.pfj.draw.TextStyleObj;

/**
 * This class manages a list of series/axis labels/markers for the legend.
 **/
 
public class LegendMarkersLabels implements  Serializable  {
	
	// Anchor types for  various markers
	public static final int LEFT_OF_TEXT = 0;
	public static final int RIGHT_OF_TEXT = 1;
	public static final int ABOVE_TEXT = 2;
	public static final int BELOW_TEXT =3;
	public static final int UNDER_TEXT=4;
	
	public static final boolean LEFT_TO_RIGHT=false;
	public static final boolean RIGHT_TO_LEFT=true;
	
	public static final int VERT_LABEL_SPACING = 7;
	public static final int MIN_CHARS_FOR_TRUNCATION = 2;
	
	// Margin for the marker in virtual coordinates.
	public int MKR_MARGIN;

	public int MIN_V_GAP;
	public int MIN_H_GAP;
	public int DOUBLE_MKR_MARGIN;
	 
	// Minimum height for labels
	protected static final int MIN_LABEL_HEIGHT = 1*1000;
	
	protected static final int ACCEPTABLE_TEXT_HEIGHT = 2 * 1000;
	// Minimum height and width for text to be displayed
	protected static final int MIN_WIDTH_FOR_TEXT = 400;
	protected static final int MIN_HEIGHT_FOR_TEXT = 200;

	protected Perspective m_Perspective;
	protected Detectiv m_Detectiv;
	protected JChart_Base m_Chart;
	protected LegendObj m_Legend;
	protected Access m_Access;
	protected boolean m_nBiDirectionalText;

	// Dimensions for markers and labels.
	protected Dimension m_dimMarkerCell; // VC
	protected Dimension m_dimLabelCell; // VC
	
	protected Vector m_vectStrLabels;
	protected Vector m_vectLabelID;
	protected Vector m_vectMarkerID;
	protected Vector m_vectMarkerTemplate;
	protected Vector m_vectMarkerBlackBox;

	// Generally, referenced as Y1
	RelativeAxisObj m_axis;	// axis used for spectral plotting label generation

	protected boolean m_bTextAutofit;

	protected String m_szFontName;
	protected int m_nFontStyle;
	protected int m_nFontSize; // physical size
	protected int m_nFontSizeVC; 
	protected int m_nMarkerPos;
	protected boolean m_bLabelsExist;
	
	protected TextStyleObj m_textStyle;
	protected int m_nMarkerSizePercentX;
	protected int m_nMarkerSizePercentY;
	
    protected boolean m_labelsTruncated;
	protected boolean m_drawLabels = true;
    
 	// Margin for the marker in pixels. 
	protected static final int markerMargin = 3;

	// Minimum gap around the marker (pixels).
	protected static final int minMarkerGap = 1;
	

	public LegendMarkersLabels( Perspective p, Access a, JChart_Base ch, LegendObj obj ) 
	{
		m_Perspective = p;
		m_Access = a;
		m_Chart = ch;
		m_Detectiv = m_Perspective.getDetectiv();
		m_Legend = obj ;

		MKR_MARGIN = m_Perspective.getVC().destToVirtWidth( markerMargin );
		MIN_V_GAP = m_Perspective.getVC().destToVirtHeight( minMarkerGap );

		MIN_H_GAP = m_Perspective.getVC().destToVirtWidth(minMarkerGap );
		DOUBLE_MKR_MARGIN = 2 * MKR_MARGIN;
	}
	
	public void init() 
	{
		// Initialize member Vectors of labels/markers  to allow for reference lines
		initVectors(0);
		
		m_nMarkerPos = m_Perspective.getLegendMarkerPosition();
		m_nBiDirectionalText = m_Perspective.getBiDirectional();
		
		if (m_nBiDirectionalText) {	// bi-directional text swaps left/right marker positions
			if (m_nMarkerPos == LEFT_OF_TEXT)
				m_nMarkerPos = RIGHT_OF_TEXT;
			else if (m_nMarkerPos == RIGHT_OF_TEXT)
				m_nMarkerPos = LEFT_OF_TEXT;			
		}

		m_bTextAutofit = m_Perspective.getLegendTextAutofit();

		IdentObj legendIdent = new IdentObj( 14, 0 );

		boolean bFontSizeAbsolute=m_Perspective.getFontSizeAbsolute(m_Perspective.getLegendText());
		if (bFontSizeAbsolute)
		{
			m_nFontSize = m_Perspective.getFontSize(legendIdent);	
			m_nFontSizeVC = m_Perspective.m_VC.destToVirtHeight(m_nFontSize);

		}
		else // bFontSizeAbsolute == false 
		{
			m_nFontSizeVC = m_Perspective.getFontSizeVC(legendIdent);
			m_nFontSize = m_Perspective.m_VC.virtToDestHeight(m_nFontSizeVC);	
		}
	
		m_nFontStyle = m_Perspective.getFontStyle(legendIdent);
		m_szFontName = m_Perspective.getFontName(legendIdent);

		m_textStyle = new TextStyleObj(m_Perspective.m_fontCache, m_szFontName, m_nFontStyle, bFontSizeAbsolute,
				m_nFontSize, m_nFontSizeVC, m_Perspective.getTextRotation(legendIdent), 
				m_Perspective.getTextJustHoriz(legendIdent), m_Perspective.getTextJustVert(legendIdent), 
				false, false, m_Perspective.getTextWrap(legendIdent));

		if (m_Perspective.getTextWrap(legendIdent))
			m_textStyle.setTextTruncate(true, -1, 2);

	}


	/***********************************************/
	// create detection structures for labels
	public void calcLabels()
	{
		// With no non-empty label or drawing turned off, no label detectors are made and the
		// legend reports its labels as truncated.
		if (!m_bLabelsExist || !m_drawLabels) {
			m_labelsTruncated = true;
			return;
                }		
                
		IdentObj typeIdent = new IdentObj( 14 );
		BlackBoxObj boxObj = new BlackBoxObj( m_Perspective, typeIdent );
		int nStart = m_Legend.getSeriesStart();
		int nEnd = m_Legend.getSeriesRange();
		int cellNumber = 0; // counts cells across DEST

		//labels cannot use drill styles/fillColors except to determine if enabled
		VC vc = m_Perspective.getVC();
			
		int nFontSizeTemp;
		IdentObj legendText = m_Perspective.getLegendText();
		
		if (!m_Perspective.getFontSizeAbsolute(legendText))
		{
			nFontSizeTemp = vc.virtToDestHeight(m_Perspective.getFontSizeVC(legendText)) ;
		}
		else
		{ 
			nFontSizeTemp = m_Perspective.getFontSize(legendText);
		}
				
		
		int nFontStyleTemp = 
			TextStyleObj.getJavaFontStyle(m_Perspective.getFontStyle(legendText));

		String szFontNameTemp= m_Perspective.getFontName(legendText);
		FontMetrics fm = m_Perspective.getGraphicsContext().getFontMetrics(
			new Font (szFontNameTemp, nFontStyleTemp, nFontSizeTemp) );  // dest

 		int numberDisplayLines = getDisplayLines(
			vc.destToVirtHeight(TextStyleObj.getFontHeight(fm)), vc);
			
		// A legend too short for even one line still gets one display line, so wrapped labels are
		// never cut to zero lines.
		if (numberDisplayLines == 0)
			numberDisplayLines = 1;

		boolean bWrapText = m_Perspective.getTextWrap(legendText);

		// if FontSize is not absolute and if Autofit is on, do not do truncation
		boolean bTruncate = ( m_Perspective.getFontSizeAbsolute(legendText) || !m_Perspective.getLegendTextAutofit() ) ? true : false;
		m_labelsTruncated = false;
		
		// Each label at index nStart..nEnd-1 is paired with legend cell 0, 1, 2..., so cellNumber
		// and index advance together and the label vectors must hold at least nEnd elements.
		for( int index = nStart ; index < nEnd ; index++ )
		{	
			String str = (String)m_vectStrLabels.elementAt( index );
			IdentObj id = (IdentObj)m_vectLabelID.elementAt( index );
           
			Rectangle rect = m_Legend.getCellRect(cellNumber);
			rect = calcLabelRect(rect);
			cellNumber++;
			
		    //Don't do truncation if the font size is not fixed and Autofit is on 
			if ( bTruncate && !bWrapText && fm != null && str != null && rect.width < vc.destToVirtWidth(fm.stringWidth(str)) )
            {
				// Truncate the text to fit the label width.
				m_labelsTruncated = true;
				// A negative label width leaves nothing to draw, so the label becomes empty rather
				// than being passed to truncateText with a negative width.
				if( rect.width < 0 ) {
					str = "";
				} else {
					str = TextStyleObj.truncateText( str,
						fm, MIN_CHARS_FOR_TRUNCATION, vc.virtToDestWidth(rect.width) );
				}
			}
			if ( bTruncate && bWrapText )
			{
				Vector wrappedText = new Vector();
				//find out height of this text			
				int nLinesNecessary = m_textStyle.extractLinesWordWrap(str, wrappedText, 
					vc.virtToDestWidth(rect.width), fm);

				//mark all legend labels as truncated and use that information
				// when report truncation information
				if (m_textStyle.isTextTruncated())
					m_labelsTruncated = true;

				// Once any label needs more lines than the legend can show, the shared text style
				// is set to truncate at numberDisplayLines, which then applies to every later
				// label as well.
				if (numberDisplayLines < nLinesNecessary)
				{
					//truncate all the labels to fit within rect
					m_textStyle.setTextTruncate(true, numberDisplayLines, 2);
					m_labelsTruncated = true;
				} 
			}
			// When drilling is enabled and the drill label is displayed, the first label in range
			// is drawn with style bit 4 set for this one label, then the style is restored and the
			// normal path is skipped.
			if( index == nStart )
			{
				  // assign "other" label drill id if drill callback's enabled.
				  IdentObj drillOtherLabelIdent = new IdentObj( 235 );
				  if(m_Perspective.getDrillCallback().isDrillingEnabled() &&
				      m_Perspective.getTextString(drillOtherLabelIdent) != null &&
				  		m_Perspective.getDisplay(drillOtherLabelIdent)==true)
				  {
					  int fontStyleTemp = 0;
					  fontStyleTemp = m_textStyle.getFontStyle();
					  int tempFontStyle = fontStyleTemp;
					  m_textStyle.setFontStyle( fontStyleTemp | 4 );
					  new DetLabel( m_Detectiv, id, str, rect, m_textStyle, boxObj, false);
					  m_textStyle.setFontStyle(tempFontStyle);
					  
					  continue;
				  }
			}

			// Code to manage toggling between drill and non-drill
			// styles or fillColors.
		   // if drill off, use non drill label style otherwise use drill label style
		   if( m_Perspective.getDrillCallback().isDrillingEnabled() ){
				//set the drillFont bit from the non-drill label style
				int fontStyleTemp = 0;
				// Only bit 4 is copied from the label's own style; the other bits of the shared
				// text style are kept.
				fontStyleTemp = m_Perspective.getFontStyle(id) & 4; 
			    m_textStyle.setFontStyle(m_textStyle.getFontStyle() & ~4 | fontStyleTemp);
		   }

		   
			new DetLabel( m_Detectiv, id, str,
										rect, m_textStyle, boxObj, false);
        }
		// Detection objects register themselves with m_Detectiv in their constructors, so the
		// results are not kept here.
		return;
	}

		
	// create detection markers
	public void calcMarkers()
	{
		// Markers use the same index-to-cell pairing as calcLabels, so marker and label for one
		// entry share a legend cell.
		int nStart = m_Legend.getSeriesStart();
		int nEnd = m_Legend.getSeriesRange();
		int cellNumber =0;

		for( int index = nStart ; index < nEnd ; index++ )
		{	
			IdentObj id = (IdentObj)m_vectMarkerID.elementAt( index );
			MarkerTemplate template =
							(MarkerTemplate)m_vectMarkerTemplate.elementAt( index );
			BlackBoxIF bbif = (BlackBoxIF)m_vectMarkerBlackBox.elementAt( index );
			
			calcOneMarker( cellNumber , id , template , bbif , index );
			
			cellNumber++;
		}
	}

	// Create the detection object for one legend marker.
	protected void calcOneMarker( int cellNumber, IdentObj id,
			MarkerTemplate m, BlackBoxIF bbif, int seriesIndex)
	{

		// Figure out the marker Detectiv Rect.
		Rectangle r = m_Legend.getCellRect( cellNumber );
		r = calcMarkerRect( r );

		// Create the appropriate detectiv from the information.
		if( m_nMarkerPos == UNDER_TEXT )
		{
			new DetRect( m_Detectiv, id, r.x, r.y, r.width, r.height, bbif);
		}
		else
		{
			
			// line markers (types 4 and 10)
			if ( m.getMarkerType() == 4 || 
					m.getMarkerType() == 10) {
					IdentObj typeIdent = m_Perspective.getSeries(seriesIndex);

					//	transparent series use a transparent border
					if (m_Perspective.getTransparentFillColor(typeIdent)) {
						bbif.setTransparentBorderColor(true);
					}
					else { // not transparent
						// Get the marker outline color from the template
						bbif.setBorderColor(m.getLineColor());
					}

			}

			// Center the marker in the cell.
			int nCenterX = r.x + (r.width / 2);
			int nCenterY = r.y + (r.height / 2);
			Point centerPt = new Point( nCenterX, nCenterY );
			

			// common marker created for legend
			MarkerObj mo = null;
			// Type 8 is the drill marker, which has a fixed size of 8 that grows to 16 once the
			// legend font reaches 18 or more.
			if (m.getMarkerType() == 8) {
				IdentObj legendText = m_Perspective.getLegendText();
				int nFontSizeTemp;

				if (!m_Perspective.getFontSizeAbsolute(legendText))
				{
					int nFontSizeVC =  m_Perspective.getFontSizeVC(legendText);	
					nFontSizeTemp =  m_Perspective.m_VC.virtToDestHeight(nFontSizeVC);
				}
				else
				{ 
					nFontSizeTemp = m_Perspective.getFontSize(legendText);
				}
				new Rectangle(MarkerTemplate.MARKER_SQUARE);

				int dimension = 8;
				if (nFontSizeTemp >= 18 ) {
					dimension =16;
				}
				IdentObj pointIdent = new IdentObj( 234 );
				mo = new MarkerObj( m_Detectiv, pointIdent, m, centerPt,
					dimension, dimension, bbif, null, false);
			}
			else {
				mo = new MarkerObj( m_Detectiv, id, m, centerPt,
					m_nMarkerSizePercentX, m_nMarkerSizePercentY, bbif, null, false);
			}

			// set reference lines label for drill detectiv
			if (m.getMarkerType() == 4) {
				mo.setReferenceLabel((String)m_vectStrLabels.elementAt( seriesIndex ));
			}
				
		} 
	}

	// This method calculates the maximum size that the marker should be.
	protected void calcMarkerSize()
	{
		// Calculate the (VC) size of the marker based upon the legend size.
		int resourceSize = m_Perspective.getLegendMarkerSize();
		VC vc = m_Perspective.m_VC;
		int w = vc.destToVirtWidth( resourceSize);
		int h = vc.destToVirtHeight( resourceSize);

		Rectangle r = new Rectangle(MarkerTemplate.MARKER_SQUARE);
		r.width = w;
		r.height = h;
		// Give the marker cell a default size.
		m_dimMarkerCell = new Dimension(r.width, r.height);
		
		// Do some justification so that the marker fits within the legend cell rect.

		// Get the total available space.
		Dimension avail = m_Legend.getDimCell();
		int withSeparatorHeight = avail.height;
		// With the text above or below, the marker gets only half the cell height.
		if (m_nMarkerPos == ABOVE_TEXT || m_nMarkerPos == BELOW_TEXT) {
			withSeparatorHeight = (avail.height / 2);
		}
		// If the marker is too tall, its height is cut to the available height less a gap, and its
		// width is reset to the same destination size so the marker stays square; for example, an
		// available height of 1000 VC gives 1000 - MIN_V_GAP.
		if (r.height + MIN_V_GAP > withSeparatorHeight) {
			r.height = withSeparatorHeight;
			// The gap is only taken off when the height is more than twice the gap, so a tiny cell
			// never ends up with zero or negative height.
			if (r.height > 2*MIN_V_GAP )
			    r.height = withSeparatorHeight - MIN_V_GAP;
			int tempHeight = vc.virtToDestHeight(r.height);
			r.width = vc.destToVirtWidth(tempHeight);
		}
		// The same clamp is applied to the width, and it runs after the height clamp so it may
		// shrink the marker again.
		if (r.width + MIN_H_GAP > avail.width) {
			r.width = avail.width;
			if (r.width > 2*MIN_H_GAP)
				r.width = avail.width - MIN_H_GAP;
			int tempWidth = vc.virtToDestWidth(r.width);
			r.height = vc.destToVirtHeight(tempWidth);
		}
		
		// Redimension m_dimMarkerCell.
		switch(m_nMarkerPos) {
			// right and left of text markers use the marker size
			case LEFT_OF_TEXT:
			case RIGHT_OF_TEXT:
				m_dimMarkerCell = new Dimension(r.width, r.height);
				break;

			case ABOVE_TEXT:
			case BELOW_TEXT:
				m_dimMarkerCell = new Dimension( avail.width, avail.height / 2);
				break;
			default:
			case UNDER_TEXT:
					m_dimMarkerCell = new Dimension( avail );
					break;

		}
		
		// Must run after r is final, since the percent values scale the MARKER_SQUARE base size;
		// for example, a width twice the base width gives 200.
		calcMarkerSizePercent(r);
		
			
	}
	
	//	make m_nMarkerSizePercent proportial to the AVAILABLE m_dimMarkerCell
	public void calcMarkerSizePercent(Rectangle markerRect) 
	{	
		
		Rectangle baseRect = new Rectangle(MarkerTemplate.MARKER_SQUARE);
		
		m_nMarkerSizePercentX = (int) ((double)markerRect.width/baseRect.width * 100);
		m_nMarkerSizePercentY = (int) ((double)markerRect.height/baseRect.height * 100);

		if ( m_nMarkerSizePercentX < 1)
			m_nMarkerSizePercentX = 1;

		if ( m_nMarkerSizePercentY < 1)
			m_nMarkerSizePercentY = 1;
		
		// For square markers, the larger axis is scaled down by the ratio of destination sizes so
		// the marker looks square on screen; UNDER_TEXT fills the whole cell and is left alone.
		if ( m_Perspective.getSquareMarkers() && m_nMarkerPos != UNDER_TEXT) {

			double fractionW = m_Perspective.m_VC.virtToDestWidth( (double) m_nMarkerSizePercentX);
			double fractionH = m_Perspective.m_VC.virtToDestHeight( (double) m_nMarkerSizePercentY);

			if (fractionW > fractionH) {
				m_nMarkerSizePercentX = (int)((m_nMarkerSizePercentX * fractionH)/ fractionW);
			}
			else {
				m_nMarkerSizePercentY = (int)((m_nMarkerSizePercentY * fractionW)/ fractionH);
			}
			if ( m_nMarkerSizePercentX < 1)
				m_nMarkerSizePercentX = 1;

			if ( m_nMarkerSizePercentY < 1)
				m_nMarkerSizePercentY = 1;		
		}
	}
	
	// Computes the marker rectangle within the given legend cell.
	public Rectangle calcMarkerRect( Rectangle cellRect )
	{
		m_Legend.getDimCell();

		// Calculate marker and label offsets and widths.
		Point ptOffMarker = calcMarkerOffsets();

		// rectangle marker relative origin 
		int markerXOffset = cellRect.x + ptOffMarker.x;
		int markerYOffset = cellRect.y + ptOffMarker.y;

		Rectangle rectMarker = new Rectangle (m_dimMarkerCell);
		rectMarker.translate(markerXOffset,markerYOffset);

		return rectMarker;
	}

	// This method figures out how to place the markers in a manner that's 
	// consistent with how it got the label offsets. Both will be based so that
	// 0 is the top for vertically oriented legends and the left for horizontally
	// oriented legends.
	public Point calcMarkerOffsets()
	{
		Dimension sizeCell = m_Legend.getDimCell();
		// When the marker is taller than the cell, the offset is kept at zero instead of going
		// negative.
		int nYOff = Math.max(0, (sizeCell.height - m_dimMarkerCell.height) / 2);
		int nXOff = 0;

		// If there are labels left of the marker, scoot over
		if( m_bLabelsExist == true )
		{
			// top margin currently =0 
			switch( m_nMarkerPos ) {

				// If the text is above/below the marker, then both elements
				// are centered horizontally. The label takes up the upper/lower
				// half of the length. The marker takes up the lower/upper half.
				case BELOW_TEXT:
					// BELOW_TEXT puts the marker in the top half, centered vertically there; for
					// example, a cell 2000 high with a 600 marker gives (1000-600)/2 = 200.
					nYOff = ( (sizeCell.height / 2) - m_dimMarkerCell.height) / 2;
					break;
				case ABOVE_TEXT:
					// ABOVE_TEXT puts the marker below the label, and the marker cell is half the
					// cell height, so the offset is that half.
					nYOff = m_dimMarkerCell.height;
					break;
				case UNDER_TEXT:
					break;

				// If the text is to the left of the marker, the xoffset is equal to
				// the labelcell width, and the yoffset is equal to 0 (still labels exist)
				case RIGHT_OF_TEXT:
					// The marker follows the label cell plus one margin, which mirrors the
					// LEFT_OF_TEXT case in calcLabelOffsets.
					nXOff = m_dimLabelCell.width + MKR_MARGIN;
					break;


				// The default case is the left of the text. Here teh marker x offset
				// is 0 and the y value is half of the difference between the label and
				// marker heights (centered).
				case LEFT_OF_TEXT:
				default:
					break;
			}
			PfjAssert.pfjAssert( nXOff >= 0);
			PfjAssert.pfjAssert( nYOff >= 0);
		}

		// Create the point.
		Point ptOff = new Point( nXOff, nYOff);

		return ptOff;
	}

	public void setDrawLabels(boolean drawLabels) {
		m_drawLabels = drawLabels;
	}

	public boolean isLabelsTruncated() {
		return m_labelsTruncated;
	}

	
	// Initialize the size of the label cell.
    protected void calcLabelSize()
    {

		Dimension avail = m_Legend.getDimCell();

		if ((avail.width < DOUBLE_MKR_MARGIN) || (avail.height < MIN_HEIGHT_FOR_TEXT)) {
			m_bLabelsExist = false;
		} else {
			// Initialize the label cell.
			// Different codes are observed for the label cell based on
			// the pos of the marker.
			switch( m_nMarkerPos ) {
				case UNDER_TEXT:
					m_dimLabelCell = new Dimension( avail.width - DOUBLE_MKR_MARGIN,
												avail.height);
					break;
				case BELOW_TEXT:
				case ABOVE_TEXT:
					m_dimLabelCell = new Dimension( avail.width - DOUBLE_MKR_MARGIN,
						avail.height / 2);
					break;
				default:
				case RIGHT_OF_TEXT:
				case LEFT_OF_TEXT:
					int labelWidth = avail.width - m_dimMarkerCell.width;
					labelWidth -= DOUBLE_MKR_MARGIN;
					// For left or right markers, the label width is what remains after the marker
					// and two margins; if nothing remains, labels are turned off.
					if (labelWidth <= 0) {
						labelWidth = 0;
						m_bLabelsExist = false;
					}			
					m_dimLabelCell = new Dimension( labelWidth , avail.height);
								
					// bi-directional text swaps left (0) and right (2) alignment
					if (m_nBiDirectionalText)
					{
						// Horizontal alignment 0 and 2 are swapped to match the left/right swap
						// made in init; this happens on every call, so repeated calls toggle it
						// back and forth.
						switch(m_textStyle.getHorizAlign()) {
							case 0:
								m_textStyle.setHorizAlign(2);
								break;
							case 2:
								m_textStyle.setHorizAlign(0);
								break;
						}
					}

					break;
			}

			Vector labelVect = new Vector(1);
			String longLabel = "THIS IS A VERY VERY LONG DUMMY LABEL SO "
										+ "THE TEXT BOXSIZE FOR THE LEGEND "
										+ "IS MAXIMIZED";

			labelVect.addElement(longLabel);

			// the labels used for formatting the label boxes
			Vector labelsUserTxt = null;
			// Both branches format with the real labels; the long dummy label above is not passed
			// on.
			if( m_bTextAutofit ) {
				labelsUserTxt = m_vectStrLabels;

			} else {
				labelsUserTxt = m_vectStrLabels;
			}

			// Format the labels and autofit the text to the label cell.
			Graphics offG =  m_Perspective.getGraphicsContext();
			m_textStyle.formatAndAutofit( offG, m_Perspective, m_bTextAutofit,
					  m_Perspective.getTextAutofitMin(),
					  m_Perspective.getTextAutofitMax(),
					  m_nFontSizeVC,
					  labelsUserTxt,
					  m_dimLabelCell,
					  m_Perspective.m_VC );
		}

    }


	// The LabelRect refers to the place in the cell rect
	// that the label goes.
	private Point calcLabelOffsets()
	{
		Point locPt;

		// Calculate margin spaces.

		Dimension sizeCell = m_Legend.getDimCell();

		// By default the label is centered in the cell; the marker position then overrides one
		// axis.
		int xmargin = (sizeCell.width - m_dimLabelCell.width) / 2;
		int ymargin = (sizeCell.height / 2) - (m_dimLabelCell.height / 2);

		switch( m_nMarkerPos )
		{
			// text left of the marker starts at the cell origin
			case RIGHT_OF_TEXT:
				xmargin = 0;
				break;
			case ABOVE_TEXT:
				// For ABOVE_TEXT the label is centered in the top half, opposite to where
				// calcMarkerOffsets puts the marker.
				ymargin = (sizeCell.height / 2 -  m_dimLabelCell.height) / 2;
				break;
			case BELOW_TEXT:
				ymargin = m_dimMarkerCell.height;
				break;
			case UNDER_TEXT:
				break;
			// text right of the marker is offset by the marker width and margin
			default:
			case LEFT_OF_TEXT:
				xmargin = m_dimMarkerCell.width + MKR_MARGIN;
				break;
			}

			// The margins are at least 0.
			if( xmargin < 0) xmargin = 0;
			if( ymargin < 0) ymargin = 0;

			locPt = new Point( xmargin, ymargin);

		return (locPt);
    }

	// Assumes that the calcLabel method has been called to allocate space.
	public Rectangle calcLabelRect( Rectangle cellrect )
	{
		Point ptOffLabel = calcLabelOffsets();

		// Add the offsets to the rectangle in question.
		int labelXOffset = cellrect.x + ptOffLabel.x;
		int labelYOffset = cellrect.y + ptOffLabel.y ;

		Rectangle rectLabel = new Rectangle( m_dimLabelCell);
		rectLabel.translate(labelXOffset, labelYOffset);
		return rectLabel;
	}


	public void initVectors(int nextraMarkers)
	{
		// This call only allocates the space in the sub-elements for labels and markers.
		
		m_bLabelsExist = false;
		m_vectStrLabels = new Vector(nextraMarkers); // also used in calcLabels/m_vectMarkers
		m_vectLabelID = new Vector(nextraMarkers);
		m_vectMarkerID = new Vector(nextraMarkers);
		m_vectMarkerTemplate = new Vector(nextraMarkers);
		m_vectMarkerBlackBox = new Vector(nextraMarkers);

	}
	
	public void loadReferenceLineVectors() {
		
		JGraphType type = m_Perspective.getJGraphType();

		// Only these graph families can show reference lines in the legend; the others return with
		// no entries added.
		if (!type.isBLAType() && !type.isPolar() && !type.isRadarType() 
				&& !type.isScatter() && !type.isBubble() 
				 && !type.isParetoType()) {
			 return;
		}
		
		Vector refLineVect = m_Perspective.getReferenceLineVector();
		
		if (refLineVect == null || refLineVect.isEmpty()) { return; }
	
		for (int index = 0; index < refLineVect.size(); index++) { 
			ReferenceLineObj refLineObj = (ReferenceLineObj) refLineVect.elementAt(index);
			IdentObj domainRefIdent = refLineObj.getIdentObj();
			int refLineIndex = refLineObj.getIndex();	
			int axisLineObjID = refLineObj.getAxisLineObjID();

			//reference line is not displayed
			if (m_Perspective.getDisplay( m_Perspective.getReferenceLine(domainRefIdent, refLineIndex)) == false)
				continue;
		
			//Disregard Reference Lines with corrupt origins or corrupted End values
			if (refLineObj.IsValidAxis() == false) continue;
				
			//reference line legend field is turned off
			if (m_Perspective.getDisplay(m_Perspective.getReferenceLineLegendText(
				domainRefIdent, refLineIndex)) == false)
				continue;
						
				// The misc ID holds the position in the reference line vector so the label and
				// marker can be mapped back to their line.
				IdentObj id = new IdentObj(248, refLineIndex, axisLineObjID);
				
				//useful for later mapping of marker to label
				id.setMiscID(index);
				m_vectLabelID.addElement(id);
				
				String label = m_Perspective.getTextString(m_Perspective.getReferenceLine(
					domainRefIdent,  refLineIndex));
				m_vectStrLabels.addElement(label);

				 // Create a template for each marker.
				IdentObj markerID = new IdentObj( 249, refLineIndex, axisLineObjID );

				// an easy way to remember reference line and its location
				markerID.setMiscID(index);
				m_vectMarkerID.addElement(markerID);
				BlackBoxIF boxObj = new BlackBoxObj( m_Perspective, markerID);
		
				Color fillColor = m_Perspective.getFillColor(m_Perspective.getReferenceLine(domainRefIdent, refLineIndex));
				
				boxObj.setFillColor(fillColor);
					
				m_vectMarkerBlackBox.addElement(boxObj);

				MarkerTemplate template = new MarkerTemplate(MarkerTemplate.MARKER_LINE,
						4, m_Perspective.getLineWidth(m_Perspective.getReferenceLine(domainRefIdent, refLineIndex)), fillColor);
				//need to scale in VC virtual coordinates
				int temp = template.getLineWidth();
				// The line width is given in destination units and is converted to virtual units
				// before drawing.
				template.setLineWidthVC(m_Perspective.m_VC.destToVirtWidth(temp));
				template.setLineStyle((m_Perspective.getLineStyle(
					m_Perspective.getReferenceLine(domainRefIdent, refLineIndex) )));

				m_vectMarkerTemplate.addElement(template);
		}
	}
	
	//Add Element to Legend's Various Marker and Text Vectors
	public void loadDrillMarker() 
	{	
		IdentObj drillLabel = new IdentObj(235);
		if (m_Perspective.getDrillCallback().isDrillingEnabled() &&
			m_Perspective.getTextString(drillLabel) != null &&
			m_Perspective.getDisplay(drillLabel)==true)
		{	
			m_vectLabelID.addElement(drillLabel);
			
			String label = m_Perspective.getTextString(drillLabel);
			m_vectStrLabels.addElement(label);

			IdentObj drillID = new IdentObj(234);
			m_vectMarkerID.addElement(drillID);
				
			BlackBoxIF bbif = new BlackBoxObj(m_Perspective, drillID);

			m_vectMarkerBlackBox.addElement(bbif);

			MarkerTemplate template = new MarkerTemplate(MarkerTemplate.MARKER_SQUARE, 8);
			m_vectMarkerTemplate.addElement(template);
			
		}

	}


	// Fill the Vector with the appropriate labels.
	public void loadSeriesVectors() {

		// determine if we want an 'other' label
		boolean bOtherLabel = false;
		JChart_2D_Pie pieobj = null;

		JGraphType jgType = m_Perspective.getJGraphType();

		if( jgType.isPieType() ) {
			pieobj = (JChart_2D_Pie) m_Chart;
			bOtherLabel = pieobj.getOtherPercentageFlag();
		}
		
		IdentObj seriesIdent;
		int nSeriesIndex;
		
		// is graph single series only (e.g., polar)
		boolean isSingleSeries = m_Chart.isSingleSeriesOnly();

		boolean bReverseSort = m_Perspective.getReverseSeries();

		//is Legend reverse?
		boolean bReverseScan = (m_Legend.getLegendReverse() == bReverseSort);

		// number of series / markers
		int nMaxMarkerShapes = m_Perspective.getSeriesLooping();
						
		SeriesEnumerator sEnum = m_Chart.getResetSeriesEnumerator( bReverseScan );

		while ( sEnum.hasMoreElements() ) {
			IdentObj id;
			BlackBoxIF boxObj;
			int nSeries = sEnum.nextSeries();
			
			// isNotPartOfOther is true for series that are shown on their own;
			// non-pie graphs always keep every series.
			boolean isNotPartOfOther = (pieobj!=null) ? !pieobj.isSeriesPartOfOther( nSeries ) : true;

			// skip extra series of single series graphs and pie series grouped into "other"
			if ((isSingleSeries && nSeries != 0) || (isNotPartOfOther == false)) {
				continue;
			}

			nSeriesIndex=nSeries;

			String str = m_Perspective.getSeriesLabel(nSeries);
			m_vectStrLabels.addElement(str);

			if(str !=null && !str.equals("") ) {
				m_bLabelsExist = true;
			}

			// Create a template for each label.
			id = new IdentObj( 14, nSeriesIndex );
			m_vectLabelID.addElement(id);

			// Now add the markers.
			id = new IdentObj( 13, nSeriesIndex );
			m_vectMarkerID.addElement(id);

			// Create a template for each marker.
			seriesIdent = new IdentObj( -3,
											nSeriesIndex % nMaxMarkerShapes );
			MarkerTemplate template  = getSeriesMarkerTemplate(seriesIdent);
			seriesIdent.setSeriesID( nSeries );
			
			if (jgType.isBubble() && !m_Perspective.getUseDefaultBubbleMarker()) {
				template = MarkerTemplateArray.PRESET_CIRCLE;
			}

			m_vectMarkerTemplate.addElement(template);

			// Now the black box
			boxObj = m_Chart.assignSeriesColor( nSeries );
			m_vectMarkerBlackBox.addElement(boxObj);
			
		}	// end while

		// add 'other' series marker and label for vectors
		if (bOtherLabel == true) {
			// The pie "other" entry goes last, after every series.
			loadPieOtherVectors();
		}
	}


	private void loadPieOtherVectors() {

		if (m_Perspective.PFJRes == null)
			m_Perspective.PFJRes = ResourceBundle.getBundle("oracle.dss.graph.pfj.TDGResources",
				m_Perspective.getLocale());
		
		String str = m_Perspective.PFJRes.getString("OTHER");
		m_vectStrLabels.addElement(str);
		
		IdentObj id = new IdentObj( 14, -1 );
		m_vectLabelID.addElement(id);
		
		MarkerTemplate template = null;		
		//add a series ident that reflects if we should use the series shapes
		IdentObj templateIdent = new IdentObj(-3, -1);
		templateIdent.setSeriesID(-1);
		template  = getSeriesMarkerTemplate(templateIdent);

		if (m_Perspective.getJGraphType().isBubble() && !m_Perspective.getUseDefaultBubbleMarker() ) {
			template = MarkerTemplateArray.PRESET_CIRCLE;
		}

		m_vectMarkerTemplate.addElement(template);


		IdentObj otherId = new IdentObj( -3, -1 );
		m_vectMarkerID.addElement(otherId);
			
		BlackBoxObj boxObj = new BlackBoxObj( m_Perspective, otherId );
		m_vectMarkerBlackBox.addElement(boxObj);

		m_bLabelsExist = true;
	}

	// Build the legend marker template for a series.
	MarkerTemplate getSeriesMarkerTemplate(IdentObj templateIdent) {
	
		MarkerTemplate template = null;
		
		boolean bSeriesShapes = m_Perspective.getUseSeriesShapes();
		
		// series type / base riser type 2 is a line series; graph types 61 to 66 are excluded
		if ((m_Perspective.getSeriesType(templateIdent) == 2 
			|| (m_Perspective.getBaseRiserType() == 2)) &&
			 (! ((m_Perspective.getGraphType() >= 61) && 
			m_Perspective.getGraphType() <= (66)))) 
		{	//graph has a line series/base riser and is not in the excluded graph types
			if (m_Perspective.getConnectLineMarkers())
			{   //connected
				template = new MarkerTemplate(MarkerTemplate.MARKER_LINE, 
							10, 
							m_Perspective.getLineWidth(templateIdent), 
							m_Perspective.getFillColor(templateIdent));
				//need to scale in VC virtual coordinates
				template.setLineWidthVC(m_Perspective.m_VC.destToVirtWidth(template.getLineWidth()));
				template.setLineStyle(m_Perspective.getLineStyle(templateIdent));
			}
			else
			{  //unconnected
				if (bSeriesShapes) 
				{	
					if (m_Perspective.getMarkerShape(templateIdent) == 0)
						template = new MarkerTemplate(MarkerTemplate.MARKER_SQUARE);
					else
					{
						if ( (m_Perspective.getSeriesType(templateIdent) == 2)
							|| (m_Perspective.getBaseRiserType() == 2  && 
								 m_Perspective.getSeriesType(templateIdent) != 1 
								&& m_Perspective.getSeriesType(templateIdent) != 3))  // is line series or line base riser
							template = m_Perspective.getMarkerTemplate( 
								templateIdent );
						else
							template = new MarkerTemplate(MarkerTemplate.MARKER_SQUARE);
					}
				}
				else
					template = new MarkerTemplate(MarkerTemplate.MARKER_SQUARE);
			}
		}
		else	 //not a line series or a line base
		{
			if (bSeriesShapes) 								
			{	
				if (m_Perspective.getMarkerShape(templateIdent) == 0)
					template = new MarkerTemplate(MarkerTemplate.MARKER_SQUARE);
				else
				{	
					if ((m_Perspective.getSeriesType(templateIdent) == 2)
						|| (m_Perspective.getBaseRiserType() == 2  && 
							m_Perspective.getSeriesType(templateIdent) != 1 
						&& m_Perspective.getSeriesType(templateIdent) != 3))
					{  // is line series or line base riser
						template = m_Perspective.getMarkerTemplate( templateIdent );
					}
					else
						template = new MarkerTemplate(MarkerTemplate.MARKER_SQUARE);
				}
			}
			else			
				template = new MarkerTemplate(MarkerTemplate.MARKER_SQUARE);				
		}		

		return template;

	}

	
	public void loadSpectralVectors()
	{	

		if(m_Perspective.getExactColorByHeight() ) {
			// This replaces the label vector instead of appending to it, so any labels loaded
			// earlier are dropped.
			m_vectStrLabels = m_axis.getNumericLabels();
			
			// compute label identifiers
			int nsize = m_vectStrLabels.size();
			IdentObj id = null;
			for (int i=0;i < nsize;++i)	{
				id = new IdentObj( 14, i );
				m_vectLabelID.addElement(id);
			}
		} else  {  // ! ExactColorBy Height, approximate range label
			Vector vectTemp = m_axis.getNumericLabelsAsDouble();
			double valNext, valPrev, val;
			int size = vectTemp.size();
			// Range labels need at least two axis values.
			PfjAssert.pfjAssert(size > 1);

			int i=0;
			for (; i< (size - 1); i++) {			
				val = ((Double)vectTemp.elementAt(i)).doubleValue();
				valNext = ((Double)vectTemp.elementAt(i+1)).doubleValue();
				// Each range bound is the midpoint between neighbouring axis values; for values 0,
				// 10 and 20 the labels are "< 5.0", "5.0 - 15.0" and "> 15.0".
				val = (val + valNext)/2; // create range label for current label

				String valLabel;
				if (i==0) {
					valLabel = "< " + val;
				}
				else { 
					valPrev = ((Double)vectTemp.elementAt(i-1)).doubleValue();
					valPrev = ( valPrev + ((Double)vectTemp.elementAt(i)).doubleValue() )/2;
					valLabel = valPrev + " - " + val;
				}
				m_vectStrLabels.addElement(valLabel);	// add this label
				IdentObj id = new IdentObj( 14, i );
				m_vectLabelID.addElement(id);
			}
			//append last label
			valNext = ((Double)vectTemp.elementAt(size - 2)).doubleValue();
			val = ((Double)vectTemp.elementAt(size - 1)).doubleValue();
			val = (valNext + val)/2; // create range label for current label
			
			String valLabel = "> " + val;
			m_vectStrLabels.addElement(valLabel);	// add this label
			// i equals size-1 here, so the last label ID follows in order after the loop's IDs.
			IdentObj id = new IdentObj( 14, i );
			m_vectLabelID.addElement(id);
		}
		loadSpectralMarkerVectors();


		if( m_vectStrLabels.size() > 0 ) {
			m_bLabelsExist = true;
		}
	}

	// Gets series information from the chart object for the 
	// markers and blackboxes.
	public void loadSpectralMarkerVectors() {
		IdentObj ident;
		JChart_Base chart = m_Perspective.getGraphObject();
		// get a vector of doubles which correspond to the color section
		// colorSections vector
		Vector vectColorSections = m_axis.getNumericLabelsAsDouble();

		int i, stringsSize;
		// Go through each of the labels. Fill in corresponding fill color.
		for(  i = 0, stringsSize = m_vectStrLabels.size();
				i < stringsSize; i++ )
		{
			ident = new IdentObj( 18 );
			// set the 'index' of the static IdentObject to the particular index
			// for this Y1 label
			ident.setMiscID( i );

			m_vectMarkerID.addElement( ident );
			// use the ident to retrieve the corresponding fill color
			double value = ((Double)vectColorSections.elementAt(i)).doubleValue();
			//translate the value to a single double value in coordinates
			BlackBoxIF bbInf =
				chart.getBlackBox( ident, m_axis.getValueRelCoord(value) );
			m_vectMarkerBlackBox.addElement(bbInf);

			MarkerTemplate template = new MarkerTemplate(MarkerTemplate.MARKER_SQUARE);
			m_vectMarkerTemplate.addElement(template);
		}

	}

	// Return the minimum width of the entire legend for a vertical layout (0).
	public int getMinWidth() {

		int nMinWidth = 0;


		// Layouts other than 0 report a minimum width of 0.
		if (m_Legend.getLayoutOrient() == 0) {
			// Get the legend font.
			FontMetrics fm = getLegendFontMetrics();
			Dimension dim = new Dimension(0, 0);

			// Get the labels. Figure out the dimension of the largest label cell
			String str;

			int i;
			int j;

			for( i = 0, j = m_vectStrLabels.size();
					i < j;
						i++ )
			{
				str = (String) m_vectStrLabels.elementAt(i);

				if( str != null && str.length() > 0 )
				{
					int physStrDimX = fm.stringWidth(str);
					int physStrDimY = +fm.getMaxAscent() + fm.getMaxDescent() + fm.getLeading();
					// Leading is added and then taken away, so the height is ascent plus descent.
					physStrDimY -= fm.getLeading();

					dim.width = Math.max( dim.width, physStrDimX );
					dim.height = Math.max( dim.height, physStrDimY );
				}
			}

			VC vc = m_Perspective.m_VC;

			// Now the label size needs to be passed to the legend.
			int nLabelWidth = vc.destToVirtWidth(dim.width);
			// The widest label is scaled by 1.5 and then the box margins plus 200 VC are added;
			// for example, a label 1000 VC wide gives 1500 + margins + 200.
			int nDesiredWidth = nLabelWidth * 3 / 2 + m_Legend.DOUBLE_BOX_MARGIN_W;
			nDesiredWidth = nDesiredWidth + 200;

			nMinWidth = nDesiredWidth;

		}

		return nMinWidth;

	}
	
	private FontMetrics getLegendFontMetrics(){
		
		
		FontMetrics fm;

		Graphics g = m_Perspective.getGraphicsContext();

		// With no graphics context, a 1x1 offscreen image supplies font metrics.
		if (g == null) {
			g = m_Perspective.createOffscreenImage(1,1).getGraphics();
		}
			
		// Create a font for the graphics object.
		// Style bit 1 maps to 2 and style bit 2 maps to 1.
		int nStyle;

		nStyle = 0;

		if (( m_nFontStyle & 1 ) != 0  )  {
			nStyle |= 2;
		}
		if (( m_nFontStyle & 2 ) != 0  ){
			nStyle |= 1;
		}


		int nSize = m_nFontSize;

		String szFont = m_szFontName;

		Font f = m_Perspective.m_fontCache.getFont(szFont, nStyle, nSize);
		// Now create that font's metrics.
		fm = g.getFontMetrics(f);		
		return fm;
	}
	
	// Compute display capacity of legend
	private int getDisplayLines(int nHeight,VC vc) {

		int charHeight;
		int nDisplayLines = 0;

		charHeight= vc.destToVirtHeight(VERT_LABEL_SPACING);
			
		// available room for horizontal text = height of cell - margin - total space between lines
		int nRealEstate = m_Perspective.getLegendRect().height - m_Legend.DOUBLE_BOX_MARGIN_HT -
			(m_Legend.getNumOfRows() - 1) * charHeight;
		
		// divide available real estate by available lines per legend
		nDisplayLines = nRealEstate / (nHeight * m_Legend.getNumOfRows());

		return(nDisplayLines);
	}
	
	
	// Number of legend labels.
	public int getNumLabels(){
		int numlabels = 0;
		
		if(m_vectStrLabels != null ) {
			numlabels=m_vectStrLabels.size();
			
		}
		return numlabels;
	}

	public Vector getLabels(){
		return m_vectStrLabels;
	}
	
	/*
	 * locate a pin number in between 0 and 1
	 * based on the markerObj
	 */
	 public double getPinPosFromMarker(IdentObj id){
	 	//single series doesn't have a series id... but then
		//has nothing to seperate the pins by
		double pin;

	 	int seriesID = id.getSeriesID();

		// Series ID -3 is treated as series 0, so single-series graphs pin at 0.
		if (seriesID == -3)
			seriesID = 0;

	 	double size = 0 ;
	
	 	// Pins are spread evenly from 0 to 1 over the labels; for example, 5 labels give steps of
	 	// 0.25.
	 	if(getNumLabels() ==1)
	 		size = 1;
	 	else
	 		size = 1.0/ (getNumLabels()-1);
	 		
	 	pin = size*seriesID;

			PfjAssert.pfjAssert(pin >= 0.0 && pin <= 1.0);

	 	return pin;
	}

	public void setY1Axis( RelativeAxisObj axis ) {
	    m_axis = axis;
	}

	 public void releaseReferences() {
		m_Perspective = null;
	 }
	/**
	 * return the dimension of the label cell of the legend
	 */
	 public Dimension getDimLabelCell() {
	 	return m_dimLabelCell;
	 }
	 public TextStyleObj getTextStyleObj(){
		return m_textStyle;
	 }
	 
}
