/*
 * Named indexed record whose behaviour all comes from AbstractIndexedRecord; its package-private
 * constructor limits creation to this package.
 */
package oracle.webclipping.jca;

import javax.resource.cci.IndexedRecord;

import oracle.webclipping.data.AbstractIndexedRecord;

public class WcIndexedRecord extends AbstractIndexedRecord implements IndexedRecord {
    WcIndexedRecord(String szName)
    {
      super(szName);
    }
}
