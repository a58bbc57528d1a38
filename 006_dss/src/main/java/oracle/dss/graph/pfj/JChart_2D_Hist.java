/*
 * Draws a histogram: the X1 axis splits the value range into intervals, and the Y1 axis shows how
 * many values fall in each one. createY1Axis calls calcBuckets, which needs m_X1Axis, so X1 must
 * be created first. It then scales Y1 from 0 to the largest count. calc lets the base class lay
 * out the chart and then emits one rectangle per interval. No legend is shown, and the data-text
 * template is returned unchanged.
 */
package oracle.dss.graph.pfj;

import java.awt.Point;
import java.awt.Rectangle;

import oracle.dss.graph.pfj.draw.BlackBoxObj;
import oracle.dss.graph.pfj.draw.DetRect;
import oracle.dss.graph.pfj.draw.IdentObj;

public class JChart_2D_Hist extends JChart_2D_Standard
{
/**
 * Indexed the same way as the X1 intervals.
 */
private int						m_buckets[];		//count of values per X1 interval


public JChart_2D_Hist()
{
super();
}

public void    
calc()
	{
	super.calc ();
	// Runs after super.calc so the axes and m_buckets exist.
	drawRisers ();
	}


/**
 * Values whose datum is not OK are skipped, and values outside every interval are not counted.
 * Both interval ends are inclusive, so with [0,10] and [10,20] a value of 10 goes to bucket 0.
 */
private void 
calcBuckets()
	{
	SeriesEnumerator						sesr=new SeriesEnumerator (m_Perspective,m_Access, true);
	GroupsEnumerator						grle=new GroupsEnumerator (m_Perspective,m_Access, true);

	m_Access.getDataFormat ();
	double				y=0;

	m_buckets = new int[m_X1Axis.getNumIntervals()];

	while(sesr.hasMoreElements()) //series
		{
		int nSeries=sesr.nextSeries ();
		PfjAssert.pfjAssert (nSeries>=0 && nSeries<m_nTotalSeries);
		grle.reset ();
		while(grle.hasMoreElements()) //groups/members
			{
			int nGroup=grle.nextGroup ();
			PfjAssert.pfjAssert (nGroup>=0 && nGroup<m_nTotalGroups);
			
			boolean bAllFilteredLoop = true;
			
			DatumObj dobj = getDataValue (nSeries, nGroup);
			y = dobj.m_fValue;
			if (!dobj.m_bOK)
				{
				continue;
				}
			//Count the value in the first interval that contains it.
			for(int i = 0; i < m_X1Axis.getNumIntervals(); i++)
				if((y >= m_X1Axis.getIntervalStart(i)) &&
					(y <= m_X1Axis.getIntervalStop(i)))
					{
					m_buckets[i]++;
					break;
					}
			}//Done with group data
		}//Done with all data
	}




protected Point    
getCoords (int nSeries, int nGroup)
	{
	Point p;
	// Horizontal charts swap the stored coordinates.
	if (m_bHorz)
		p = new Point(m_numYCoords[nSeries][nGroup], m_numXCoords[nSeries][nGroup]);
	else
		p = new Point(m_numXCoords[nSeries][nGroup], m_numYCoords[nSeries][nGroup]);

	return p;
	}


protected void    
createX1Axis (boolean bReversed, boolean bAlignAxisLabel)
	{
	

	// false: the X1 range is not forced to include zero.
	MinMaxObj mmo = findLimits(7, m_scaling, false, null);
	
	m_X1Axis = new AxisHistObj(m_Perspective, 
						   m_Access,
						   AxisTemplate.X1_AXIS, 
						   mmo, 
						   bReversed, 
						   bAlignAxisLabel,
						   0,
						   100);    
	}

protected void    
createY1Axis (boolean bReversed, boolean bAlignAxisLabel, int nLine, int nIntersect)
	{	
	//need number of items per range.
	calcBuckets ();
	// With counts 2, 5 and 0 the Y1 range is 0 to 5.
	MinMaxObj mmo = findHistLimits();
	m_Y1Axis = new AxisHistObj(m_Perspective, m_Access, AxisTemplate.Y1_AXIS, mmo, bReversed, bAlignAxisLabel, nLine, nIntersect);
	}






/**
 * Each bar spans its interval on the category direction and Y1 coordinates of 0 and the count on
 * the value direction. Descending axes swap start and end, and Math.abs keeps width and height
 * non-negative.
 */
private void 
drawRisers ()
	{
	
	int	nStartX, nStartY, nEndX;
    int	nEndY;
    int	nLow, nHigh;

    int	numIntervals = m_X1Axis.getNumIntervals();
	IdentObj identObj = new IdentObj(311);
	BlackBoxObj bbObj = new BlackBoxObj(m_Perspective, identObj);
	
	boolean	bDescX = m_X1Axis.isDescending();
	boolean	bDescY = m_Y1Axis.isDescending();

	for(int i = 0; i < numIntervals; i++)
		{
		nLow = ((AxisHistObj) m_X1Axis).getLowIntervalCoord(i);
		nHigh = ((AxisHistObj) m_X1Axis).getHighIntervalCoord(i);
		if (m_gt.isOrientHorz())
		    {
			nStartX = (int) m_Y1Axis.getValueCoord(bDescY ? m_buckets[i] : 0);
			nEndX = (int) m_Y1Axis.getValueCoord(bDescY ? 0 : m_buckets[i]);
			nStartY = bDescX ? nHigh : nLow;
			nEndY = bDescX ? nLow : nHigh;
			}
		else
			{
			nStartX = bDescX ? nHigh : nLow;
			nEndX   = bDescX ? nLow : nHigh;
			nStartY = (int) m_Y1Axis.getValueCoord(bDescY ? m_buckets[i] : 0);
			nEndY   = (int) m_Y1Axis.getValueCoord(bDescY ? 0 : m_buckets[i]);
			}
	
		Rectangle r = new Rectangle(nStartX,
									nStartY,
									Math.abs(nEndX - nStartX),
									Math.abs(nEndY - nStartY));
		          

		// Each bar is identified by its interval index i.
		new DetRect (m_Detectiv, 
            new IdentObj (311, -3, -3, -3, i),
            r,  
            bbObj,  
            m_rClip);	

		}
	}

/**
 * Returns 0 to the largest count; with no intervals or all-empty buckets the range is 0 to 0.
 */
private MinMaxObj 
findHistLimits ()
	{
	int max = 0;
	for(int i = 0; i < m_X1Axis.getNumIntervals(); i++)
		max = (m_buckets[i] > max) ? m_buckets[i] : max;
	return new MinMaxObj(0.0, max);
	}

public boolean 
wantLegend ()
	{
	return false;
	}

protected String
processDataTextTemplate(String[] strLabels, String strTemplate)
{
	return strTemplate;
}

}
