package oracle.webdb.providerui;

/**
 * Thrown if an attempt is made to write data back into the data source, but the operation is 
 * not supported.
 */

public class WriteNotSupportedException extends RuntimeException{
    /**
     * Constructor
     */
    public WriteNotSupportedException(){
      super();
    }

    /**
     * Constructor
     */
    public WriteNotSupportedException(String msg){
      super(msg);
    }
}
