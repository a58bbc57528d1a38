package oracle.dss.graph.pfj;

/**
 * An internal class that is used to enumerate the groups in
 * a graph group.
 */
public class GroupsEnumerator
{
/**
 * Forward enumeration.
 */
	static final boolean	FORWARD = true;

/**
 * Reverse enumeration.
 */
	static final boolean	REVERSE = false;

/**
 * The list of groups.
 */
	int[]					m_groupArray;

/**
 * The current index.
 */
	int						m_index;

/**
 * Creates a new instance of the groups enumerator.
 *
 * @param p the pane to enumerate groups for.
 * @param a the access to enumerate groups for.
 * @param dir the enumeration direction.
 */
	GroupsEnumerator( Perspective p, Access a, boolean dir )
	{
		// Extract the group range.
		DataRange	drange;
		
		drange = a.getViewableDataRangeSG( p );
		
		int	nGroupStart = drange.getColStart();
		int	nGroupStop = drange.getColStop();
		// The stop index is inclusive: start 2 and stop 5 give 4 groups. If stop is one less than
		// start, nGroups is 0 and an empty array is made through the normal path.
		int	nGroups = (nGroupStop-nGroupStart)+1; // Inclusive of end point.
		int	nAdded = 0;

		m_index = 0;

		// Bail if no groups left
		if ( nGroups < 0 )
		{
			m_groupArray = new int[0];
			return;
		}

		m_groupArray = new int[nGroups];

		if ( dir )
		{
			// Forward direction.
			int iIndex = 0;
			for (int i = nGroupStart; i <= nGroupStop; i++)
			{
				m_groupArray[iIndex++] = i;
				nAdded++;
			}
		}
		else
		{
			// Reverse direction.
			int iIndex = nGroups - 1;
			for (int i = nGroupStart; i <= nGroupStop; i++)
			{
				m_groupArray[iIndex--] = i;
				nAdded++;
			}
		}
	}

/**
 * Returns the absolute group at the specified index.
 *
 * @param iIndex the index.
 * @return the absolute group at the specified index.
 */
	public int getAbsoluteGroup( int iIndex )
	{
		return groupAt( iIndex );
	}

/**
 * Returns the first group.
 *
 * @return the first group.
 */
	public int getFirstGroup()
	{
		return groupAt( 0 );
	}

/**
 * Returns the last group.
 *
 * @return the last group.
 */
	public int getLastGroup()
	{
		return groupAt( m_groupArray.length-1 );
	}

/**
 * Returns the number of groups in the enumeration.
 *
 * @return the number of groups in the enumeration.
 */
	public int getNumGroups()
	{
		return m_groupArray.length;
	}

/**
 * Returns the index of the specified group.
 *
 * @param iGroup the group.
 *
 * @return the index of the specified group.
 */
	public int getRelativeGroup( int iGroup )
	{
		for (int i=0; i<m_groupArray.length; ++i)
		{
			if ( m_groupArray[i] == iGroup )
			{
				return i;
			}
		}

		return -1;
	}

/**
 * Returns <b>true</b> if there are more elements in the enumeration.
 *
 * @return <b>true</b> if there are more elements in the enumeration, else <b>false</b>.
 */
	public boolean hasMoreElements()
	{
		return (m_index < (m_groupArray.length));
	}

/**
 * Returns the next group.
 *
 * @return the next group.
 */
	public int nextGroup()
	{ 
		// There is no bounds check; call hasMoreElements first, or an
		// ArrayIndexOutOfBoundsException is thrown.
		return m_groupArray[m_index++];
	}

/**
 * Returns the group at the specified index.
 *
 * @param iIndex the index.
 *
 * @return the group at the specified index.
 */
	public int groupAt( int iIndex )
	{ 
		// Any index outside the array returns -1 instead of throwing, so first, last and peek on
		// an empty enumeration all give -1.
		try
		{
			return m_groupArray[iIndex];
		}
		catch ( ArrayIndexOutOfBoundsException e )
		{
		}

		return -1;
	}

/**
 * Returns the next group in the enumeration.
 *
 * @return the next group.
 */
	public int peekAtNextGroup()
	{
		return groupAt( m_index );
	}

/**
 * Returns the group after a given group.
 *
 * @param iAbsGroup the group to get the next group after.
 *
 * @return the next group after the given group or -1.
 */
	public int peekAtGroupAfter( int iAbsGroup )
	{
		int	iRelGroup = getRelativeGroup( iAbsGroup );
		int	iReturn = -1;

		if ( iRelGroup >= 0 )
		{
			iReturn = groupAt( iRelGroup + 1 );
		}

		return iReturn;
	}

/**
 * Returns the group before a given group.
 *
 * @param iAbsGroup the group to get the next group before.
 *
 * @return the next group before the given group or -1.
 */
	public int peekAtGroupBefore( int iAbsGroup )
	{
		int	iRelGroup = getRelativeGroup( iAbsGroup );
		int	iReturn = -1;

		// The relative index must be at least 1; the first group, and a group that is not found
		// (-1), both have no predecessor.
		if ( iRelGroup >= 1 )
		{
			iReturn = groupAt( iRelGroup - 1 );
		}

		return iReturn;
	}

/**
 * Resets the enumeration.
 */
	public void reset()
	{
		m_index = 0;
	}
}
