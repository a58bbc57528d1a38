/*
 * Parses a decimal string as a BigInteger and rejects negatives: for "-5", abs() gives 5, which
 * differs from -5, so NumberFormatException is thrown.
 */
package oracle.j2ee.xml.rpc.types;

import java.math.BigInteger;

public class NonNegativeInteger extends BigInteger 
{
    public NonNegativeInteger( String value ) 
        throws NumberFormatException 
    {
        super( value );
        if ( !abs().equals( this ) ) {
            throw new NumberFormatException( "invalid value for type" );
        }
    }   
}
