/*
 * Holds one serializable double value paired with a boolean flag, and prints both for debugging.
 */
package oracle.dss.graph.pfj;

import java.io.Serializable;

public class DatumObj implements Serializable
{
	public double m_fValue;
	public boolean m_bOK;
	
	public DatumObj(double fValue, boolean bOK)
	{
		m_fValue = fValue;
		m_bOK = bOK;		
	}
	
	public String toString()
	{
		return "[fValue: " + m_fValue + ", bOK: " + m_bOK + ')';
	}
}
