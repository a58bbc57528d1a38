package oracle.portal.wcs.util;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

/**
 * <p>
 * An ordered version of the Hashtable. Unlike a Hashtable, the values are ordered based on the original insertion order.
 * All Hashtable methods are expected to behave consistent with the Hashtable implementation.
 * </p>
 *
 * @see java.util.Map
 * @see java.util.Hashtable
 */

public class OrderedHashtable extends Hashtable
{
	/**
	 * vector of objects being added to the Hashtable.
	 */
	protected Vector m_vctOrder = new Vector();

	public OrderedHashtable( )
	{
		super( );
	}

	public OrderedHashtable( Map m )
	{
		// Hashtable's constructor can call put before the m_vctOrder field initializer has run,
		// which is why put creates the vector when it is still null.
		this( m.size() );
		// copy after the order vector is initialized so the insertion order is kept
		putAll( m );
	}

	public OrderedHashtable( int iSize )
	{
		super( iSize );
	}

	/**
	 * Creates a new OrderedHashtable. This is a copy constructor for any normal Hashtable.
	 *
	 * NOTE: the ordering of the values will be inconsistent since the input Hashtable is presumably
	 * not an ordered Hashtable. The correct ordering (based on insertion order) cannot be determined.
	 *
	 * @param ht Hashtable to copy to this object
	 */
	public OrderedHashtable( Hashtable ht )
	{
		// super constructor
		this( ht.size() );

		// copy elements from Hashtable to this this object
		for ( Enumeration enumeration = ht.keys(); enumeration.hasMoreElements(); )
		{
			// The keys are copied in the source Hashtable's enumeration order, so the resulting
			// order depends on the source's hashing and not on when the entries were inserted.
			Object key = enumeration.nextElement();
			// put the key/value pair through this.put so the 'order' vector gets updated
			this.put( key, ht.get( key ) );
		}
	}

	/**
	 * Returns an enumeration of the keys. By default, Hashtable returns values in a random order (based on the hashCode() method of the key),
	 * but this method ensures that this Hashtable's keys are returned according to their original insertion order.
	 *
	 * @return Enumeration of the keys.
	 * @see java.util.Hashtable#keys()
	 */
	public synchronized Enumeration keys( )
	{
		// Enumerates the live order vector, so keys come back in the order they were first put;
		// putting an existing key again keeps its original position.
		return m_vctOrder.elements();
	}

	/**
	 * Returns an enumeration of the values. By default, Hashtable returns values in a random order (based on the hashcode of
	 * the key of each element), this method ensures that this Hashtable's values are enumerated according to the order of the
	 * keys when those keys were inserted into the table.
	 *
	 * @return Enumeration of the values.
	 * @see java.util.Hashtable#elements()
	 */
	public synchronized Enumeration elements( )
	{
		Vector vctElements = new Vector();
		for ( Enumeration keys = keys(); keys.hasMoreElements(); )
		{
			// Builds a snapshot, so later changes to the table do not show in an enumeration that
			// has already been returned.
			vctElements.add( get( keys.nextElement() ) );
		}
		return vctElements.elements();
	}

	/**
	 * Puts the specified key/value pair in the hashtable. Updates the order vector to include the specified key.
	 *
	 * @param key key whose value is sought.
	 * @param value value to be associated with the key.
	 * @see java.util.Hashtable#put(Object, Object)
	 */
	public synchronized Object put( Object key, Object value )
	{
		Object obj = super.put( key, value );
		// order vector may not be initialized yet
		if ( null == m_vctOrder ) m_vctOrder = new Vector();

		// Only add the key to the order vector if it isn't already there
		if ( !m_vctOrder.contains( key ) )
		{
			// Keep track of order
			m_vctOrder.add( key );
		}
		return obj;
	}

	/**
	 * Removes the key/value pair from this hashtable. Updates the order vector to no longer include the specified key.
	 *
	 * @param key removes the key and the associated value from this Hashtable.
	 * @see java.util.Hashtable#remove(Object)
	 */
	public synchronized Object remove( Object key )
	{
		Object obj = super.remove( key );
		// Keep track of order
		m_vctOrder.remove( key );
		return obj;
	}

	/**
	 * Clears this hashtable. Empties the order vector as well.
	 *
	 * @see java.util.Hashtable#clear()
	 */
	public synchronized void clear( )
	{
		super.clear( );
		// Keep track of order
		m_vctOrder.clear( );
	}
}
