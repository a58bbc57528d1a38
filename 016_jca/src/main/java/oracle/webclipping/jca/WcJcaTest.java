/*
 * Command-line driver that runs one clip without a container: the first argument is the server
 * URL, the second the clip id, and the result record is printed to standard error.
 */
package oracle.webclipping.jca;

import javax.resource.ResourceException;
import javax.resource.cci.Connection;
import javax.resource.cci.ConnectionFactory;
import javax.resource.cci.IndexedRecord;
import javax.resource.cci.Interaction;
import javax.resource.cci.InteractionSpec;
import javax.resource.cci.MappedRecord;
import javax.resource.cci.RecordFactory;

public class WcJcaTest {

   
    public static void main(String[] args) 
       throws ResourceException
     {

       ConnectionFactory cf = new WcConnectionFactory(args[0]);
       InteractionSpec is = new WcInteractionSpec(Integer.parseInt(args[1]));

       Connection conn = cf.getConnection();
	
       Interaction interaction = conn.createInteraction();

       RecordFactory recFact  = cf.getRecordFactory();

       MappedRecord map = recFact.createMappedRecord("Input");

       IndexedRecord res = recFact.createIndexedRecord("Output");

       // createRequest reads the id from this entry as a String, so the argument goes in unparsed.
       map.put("oracle.webclipping.clip.id",args[1]);


       interaction.execute(is,map,res);
       System.err.println("Out is "+res);
    }
}
