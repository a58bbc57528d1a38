/*
 * Places each series/group data point of a circular chart on screen and draws one closed outline
 * per series. calcDataAbsolute runs through every data item of each series/group pair. It turns
 * values on axis 0 or 1 into a radius and all other values into an angle, then converts the pair
 * to cartesian coordinates. The results go into m_numXCoords and m_numYCoords, with validity in
 * m_dataOK and optional text in m_DataLabel. drawRisers and getCoords only read those arrays, so
 * calcDataAbsolute must run first. The axis factories build CircularAxisObj instances with limits
 * from findLimits.
 */
package oracle.dss.graph.pfj;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;

import oracle.dss.graph.pfj.draw.BlackBoxIF;
import oracle.dss.graph.pfj.draw.DetPolygon;
import oracle.dss.graph.pfj.draw.IdentObj;

public abstract class JChart_2D_Circular extends JChart_2D_Standard
{
/**
 * radius and angle are declared outside both loops, so a pair with no item for one of them keeps
 * the value left by the previous pair.
 */
protected void    
calcDataAbsolute ()
	{
	SeriesEnumerator						sesr=new SeriesEnumerator (m_Perspective,m_Access, true);
	GroupsEnumerator						grle=new GroupsEnumerator (m_Perspective,m_Access, true);
	DatumObj								temp;

	AxisDescriptor							axdr=m_gt.getAxisDescriptor ();
	double									y=0;
	axdr.hasX1 ();

	DataFormat			fmt=m_Access.getDataFormat ();
	DataItem			itm;
	RelativeAxisObj		raox;
	int					nTotalDataItems=fmt.getNumDataItems ();
	String				m_DataLabels[];
	Point				pt=new Point (0,0);
	double				radius = 0.;
	double				angle = 0.;
	int					labelIndex = 0;
	// One slot per data item, shared by all pairs. In level-pie mode a slot keeps the text from an
	// earlier pair until it is overwritten, and the whole array is passed to
	// processDataTextTemplate.
	m_DataLabels = new String[nTotalDataItems];
	String				strTemplate = "";

	boolean bIsLevelPie = m_gt.isPolar();

	
	m_bDataTextDisplay = m_Perspective.getDataTextDisplay ();

	//Initialize the coordinate arrays and flags.
	m_numYCoords = new int [m_nTotalSeries][m_nTotalGroups];
	m_numXCoords = new int [m_nTotalSeries][m_nTotalGroups];
	if (m_bDataTextDisplay)
		{
		m_DataLabel=new String [m_nTotalSeries][m_nTotalGroups];
		}
	m_dataOK = new boolean [m_nTotalSeries][m_nTotalGroups];
	
	
	if( m_bDataTextDisplay )
	{
		if( bIsLevelPie )
		{
		strTemplate = m_Perspective.getDataTextTemplateScatter();
		}
	}


	while(sesr.hasMoreElements()) //series
		{
		int nSeries=sesr.nextSeries ();
		PfjAssert.pfjAssert (nSeries>=0 && nSeries<m_nTotalSeries);
		grle.reset ();
		while(grle.hasMoreElements()) //groups/members
			{
			int nGroup=grle.nextGroup ();
			PfjAssert.pfjAssert (nGroup>=0 && nGroup<m_nTotalGroups);

			// The flag starts true and the checks below can only clear it: a datum that is not OK,
			// a log-scale bad value, an ignored off-scale value, or an exception on a required
			// item.
			m_dataOK [nSeries][nGroup]=true;
			
			for (int nItem=0;nItem<nTotalDataItems;nItem++)
				{
				itm=fmt.getDataItem (nItem);
				raox = whichAxisForSeries (nSeries, itm);
				
				if (raox != null)
					{
					try
						{
						temp=getDataValue (nSeries, nGroup, itm);
						y=temp.m_fValue;
						
						if( m_bDataTextDisplay )
							{
							if( bIsLevelPie )
								{
									m_DataLabels[nItem] = TDGNumberFormat.toString(m_Perspective,
									m_Perspective.getDataTextFormat(),
									y,
									m_Perspective.getDataTextFormatPattern());
								m_DataLabel[nSeries][nGroup] = processDataTextTemplate(m_DataLabels, strTemplate);
								}
							else
								{
								m_DataLabel[nSeries][nGroup] = TDGNumberFormat.toString(m_Perspective,
									m_Perspective.getDataTextFormat(),
									y,
									m_Perspective.getDataTextFormatPattern());
								}
								
							}
						
						if (!temp.m_bOK)
							{
							m_dataOK [nSeries][nGroup]=temp.m_bOK;
							}
						if (isBadValueInLogscale (raox, y))
							{
							m_dataOK [nSeries][nGroup]=false;
							}
						if (isIgnoredOffScale (raox, y))
							{
							m_dataOK [nSeries][nGroup]=false;
							}
						}
					catch (AssertionException e)
						{
						if (itm.isRequired ())
							{
							m_dataOK [nSeries][nGroup]=false;
							}
						}
					
					// Label items supply neither radius nor angle.
					if( !itm.isLabel()) 
					{
						int nAssocAxis = itm.getAssocAxis();
						//Items on axis 0 or 1 give the radius, all others the angle.
						if( (nAssocAxis == 0) || (nAssocAxis == 1) )
							radius = raox.getValueCoord(y); // Radial
						else
							angle = raox.getValueCoord(y);  // Theta
					}

					}
				}//Done with series's data
			//With a single data item the angle comes from the group position.
			if (nTotalDataItems == 1)
				angle = m_O1Axis.getCenterCoord (nGroup);
			// The center is the midpoint of the frame; a frame at (10,20) sized 200x100 gives
			// center (110,70).
			Rectangle rCircleSpace = m_Perspective.getFrameRect(true);
			Dimension dim = new Dimension(rCircleSpace.width, rCircleSpace.height);
			Point center = new Point(
						rCircleSpace.x + rCircleSpace.width / 2,
						rCircleSpace.y + rCircleSpace.height / 2);
			// An invalid point gets a zero radius when the graph type equals this value.
			if ((!m_dataOK [nSeries][nGroup]) && m_gt.equals(68))
				radius = 0.0;
			// pt is reused for every pair, so its result is copied into the coordinate arrays
			// right away.
			CircularAxisObj.polarToCartesian (pt,
											  angle,
											  radius,
											  dim,
											  center,
											  m_Perspective.m_VC);
			m_numXCoords [nSeries][nGroup]=pt.x;
			m_numYCoords [nSeries][nGroup]=pt.y;
			}//Done with group data
		}//Done with all data
	}

/**
* Creates the actual subclass of BaseFrameObj that fits the graph type.
*
*/
public void
createFrame()
	{
		m_Frame = new CircularFrameObj(m_Perspective);
	}

protected void    
createOrdinalAxis (int nAxis, boolean bReversed, boolean bAlignAxisLabel)
	{
	// nAxis and bReversed are not used; the ordinal axis is always O1 with the fixed 0 and 100
	// arguments.
	m_O1Axis=new CircularAxisObj (m_Perspective, m_Access, AxisTemplate.O1_AXIS, bAlignAxisLabel, 0, 100, false);
	}

protected void    
createX1Axis (boolean bReversed, boolean bAlignAxisLabel)
	{
	boolean mustIncludeZero = m_Perspective.getX1MustIncludeZero();
	// Limits honor the X1 must-include-zero setting; the Y1 and Y2 factories do the same with
	// their own setting and findLimits selector.
	MinMaxObj mmo = findLimits(7, m_scaling, mustIncludeZero, null);
	m_X1Axis = new CircularAxisObj(m_Perspective, 
						   m_Access,
						   AxisTemplate.X1_AXIS,
						   mmo, 
						   bAlignAxisLabel,
						   false,
						   0,
						   100,
						   false);
	}

protected void    
createY1Axis (boolean bReversed,
			  boolean bAlignAxisLabelHorz, 
			  int nLine, 
			  int nIntersect)
	{
	boolean mustIncludeZero = m_Perspective.getY1MustIncludeZero();
	MinMaxObj mmo = findLimits(0, m_scaling, mustIncludeZero, null);
	m_Y1Axis = new CircularAxisObj(m_Perspective, 
						   m_Access,
						   AxisTemplate.Y1_AXIS,
						   mmo, 
						   bAlignAxisLabelHorz,
						   false,
						   nLine,
						   nIntersect,
						   true);
	}




protected void    
createY2Axis (boolean bReversed,
			  boolean bAlignAxisLabelHorz, 
			  int nLine, 
			  int nIntersect)
	{
	boolean mustIncludeZero = m_Perspective.getY2MustIncludeZero();
	MinMaxObj mmo = findLimits(1, m_scaling, mustIncludeZero, null);
	// Differs from the Y1 factory only in its own limits and the sixth argument, true.
	m_Y2Axis = new CircularAxisObj(m_Perspective, 
						   m_Access,
						   AxisTemplate.Y2_AXIS,
						   mmo, 
						   bAlignAxisLabelHorz,
						   true,
						   nLine,
						   nIntersect,
						   true);	
	}

/**
 * Builds one polygon per series from the stored coordinates in group order and repeats the first
 * vertex to close it; a series with no groups draws nothing.
 */
protected void 
drawRisers ()
	{
	SeriesEnumerator						sesr=new SeriesEnumerator (m_Perspective,m_Access, false);
	GroupsEnumerator						grle=new GroupsEnumerator (m_Perspective,m_Access, true);

	BlackBoxIF			bbif;
	Polygon				psx;
	int					nStartX=0, nStartY=0;
	int					nStytemp, nStxtemp;

	int					yIntersect = (int)m_Y1Axis.getBaseCoord();

	while(sesr.hasMoreElements()) //series
		{
		int nSeries=sesr.nextSeries ();
		PfjAssert.pfjAssert (nSeries>=0 && nSeries<m_nTotalSeries);

		psx=new Polygon ();
	
		//Enumerate the groups and add their points.
		boolean bFirst=true;
		grle.reset ();
		if (!grle.hasMoreElements())
			continue;
		
		while(grle.hasMoreElements()) //groups/members
			{
			int nGroup=grle.nextGroup ();
			PfjAssert.pfjAssert (nGroup>=0 && nGroup<m_nTotalGroups);
			
			//Accumulate the point.
			nStxtemp=m_numXCoords [nSeries][nGroup];
			nStytemp=m_numYCoords [nSeries][nGroup];
			psx.addPoint (nStxtemp, nStytemp);
			if (bFirst)
				{
				nStartX=nStxtemp;
				nStartY=nStytemp;
				bFirst=false;
				}
			}

		//Close the polygon.
		
		psx.addPoint (nStartX, nStartY);
		// The color depends only on the series, so each outline has a single color.
		bbif = assignSeriesColor (nSeries, 0);
		//Send the polygon out.
		new DetPolygon (m_Detectiv, new IdentObj (256, nSeries), psx, bbif, m_rClip);
	    }
		
	}

protected Point    
getCoords (int nSeries, int nGroup)
	{
	return new Point (m_numXCoords [nSeries][nGroup], m_numYCoords [nSeries][nGroup]);
	}

	
	
}
