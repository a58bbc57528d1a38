/*
 * Holds a decimal string parsed as an int within the unsigned 16-bit range; toString, hashing,
 * equality and ordering all use that int.
 */
package oracle.j2ee.xml.rpc.types;

public class UnsignedShort implements Comparable
{
    public static int MIN_VALUE = 0;
    /**
     * (1 << 16) - 1 = 65535, the largest value that fits in 16 unsigned bits.
     */
    public static int MAX_VALUE = ( 1 << 16 ) - 1;

    private int m_value = 0;

    public UnsignedShort( String value ) 
        throws NumberFormatException
    {
        // parseInt itself throws for non-numeric text or for values beyond int; "70000" parses but
        // then fails the range check below.
        m_value = ( Integer.parseInt( value ) );
        if ( m_value < MIN_VALUE || m_value > MAX_VALUE ) {
            throw new NumberFormatException( "invalid value for type" );
        }
    }

    public String toString()
    {
        return( Integer.toString( m_value ) );
    }

    public int hashCode()
    {
        return ( m_value );
    }

    public int compareTo( Object anotherObject )
    {
        UnsignedShort u = ( UnsignedShort ) anotherObject;
        return ( new Integer( m_value ).compareTo( new Integer( u.m_value ) ) );
    }

    public boolean equals( Object anObject )
    {
        boolean result = false;
        if ( anObject instanceof UnsignedShort ) {
            UnsignedShort v = ( UnsignedShort ) anObject;
            result = ( v.m_value == m_value );
        }
        return result;
    }

    public int intValue()
    {
        return ( m_value );
    }

}
