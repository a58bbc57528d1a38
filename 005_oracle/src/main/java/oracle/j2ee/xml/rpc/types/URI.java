/*
 * Splits a string at its first colon into an optional scheme and a scheme-specific part, and
 * checks the characters of the scheme. toString rebuilds the string from the two parts, and
 * comparison, equality and hashing all go through that rebuilt string, so they agree with each
 * other.
 */
package oracle.j2ee.xml.rpc.types;

public class URI implements Comparable 
{
    private String m_scheme = null;
    private String m_schemeSpecificPart = "";

    public URI (String value) throws URISyntaxException 
    {
        if ( value == null ) {
            throw new URISyntaxException( "invalid value for type" );
        }
        // Only the first colon splits: "mailto:a@b:c" gives scheme "mailto" and part "a@b:c". A
        // leading colon would leave an empty scheme, so it is rejected.
        int x = value.indexOf( ':' );
        if ( x == 0 ) {
            throw new URISyntaxException( "invalid scheme" );
        } else if ( x > 0 ) {
            //some scheme names contain non-alphabetic char.
            m_scheme = value.substring( 0, x );
            validateScheme( m_scheme );
        }
        // With no colon, the whole value becomes the part and the scheme stays null. An empty
        // value keeps the part at "", and "x:" gives scheme "x" with an empty part.
        if ( x >= 0 && x < value.length() ) {
            m_schemeSpecificPart = value.substring( x + 1, value.length() );
        } else if ( x == -1 && value.length() > 0 ) {
            m_schemeSpecificPart = value;
        }
    }

    public String toString() 
    {
        StringBuffer b = new StringBuffer();
        if ( m_scheme != null ) {
            b.append( m_scheme );
            b.append( ':' );
        }
        b.append( m_schemeSpecificPart );
        return b.toString();
    }

    public int compareTo( Object anotherUri ) 
    {
        URI u = ( URI ) anotherUri;
        return toString().compareTo( u.toString() );
    }

    public boolean equals( Object anObject ) 
    {
        return ( compareTo( anObject ) == 0 );
    }

    public int hashCode()
    {
        return ( toString().hashCode() );
    }


    public String getScheme() 
    {
        return ( m_scheme );
    }

    public String getRawSchemeSpecificPart() 
    {
        return ( m_schemeSpecificPart );
    }


    /**
     * Letters, digits, '+', '-' and '.' are accepted at any position: "svn+ssh" passes, and
     * "my_scheme" fails on '_'.
     */
    private boolean isValidSchemeCharacter( int index, char c ) {
        boolean result = false;
        if ( ( ( index == 0 ) && Character.isLetter( c ) ) || 
             Character.isLetter( c ) || Character.isDigit( c ) ||
             c == '+' || c == '-' || c == '.' ) {
            result = true;
        }
        return result;
    }

    private void validateScheme( String scheme ) throws URISyntaxException {
        for ( int i = 0; i < scheme.length(); i++ ) {
            if ( !isValidSchemeCharacter( i, scheme.charAt( i ) ) ) {
                throw new URISyntaxException( "invalid scheme" );
            }
        }
    }

}
