package oracle.webdb.reformlet.api.data.xml;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

/** 
 *This interface defines the contract for data filter classes.
 */
public interface Filter {
    
    /**
     * Reads data from the input stream, transforms it and writes the result to the output stream.
     */
    void filter(InputStream in, OutputStream out, Map options) throws Exception;

}
