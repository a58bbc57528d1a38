/*
 * Creates CCI indexed and mapped records as WcIndexedRecord and WcMappedRecord, and copies an
 * AbstractIndexedRecord tree into WcIndexedRecord form.
 */
package oracle.webclipping.jca;

import javax.resource.ResourceException;
import javax.resource.cci.IndexedRecord;
import javax.resource.cci.MappedRecord;
import javax.resource.cci.RecordFactory;

import oracle.webclipping.data.AbstractIndexedRecord;

public class WcRecordFactory implements RecordFactory {

   /**
    * Keeps the input's record name and copies each element, so an input holding one nested record
    * gives a copy two WcIndexedRecord levels deep.
    */
   IndexedRecord createIndexedRecord(AbstractIndexedRecord inputRec ) throws ResourceException {
        IndexedRecord record = createIndexedRecord( inputRec.getRecordName() );
        int len = inputRec.size();
        for ( int i=0; i<len; i++ ) {
            Object o = inputRec.get(i);
            // Nested records are converted recursively
            if ( o instanceof AbstractIndexedRecord )
                o = createIndexedRecord((AbstractIndexedRecord)o);
            // Adding at index i keeps each element at the same position as in the input.
            record.add(i,o);
        }
        return record;
    }

    public IndexedRecord createIndexedRecord(String str) throws ResourceException {
        return new WcIndexedRecord(str);
    }

    public MappedRecord createMappedRecord(String str) throws ResourceException {
        return new WcMappedRecord(str);
    }
}
