/*
 * Named mapped record whose behaviour all comes from AbstractMappedRecord; only code in this
 * package can create it.
 */
package oracle.webclipping.jca;

import javax.resource.cci.MappedRecord;

import oracle.webclipping.data.AbstractMappedRecord;

public class WcMappedRecord extends AbstractMappedRecord implements MappedRecord  {
  
  WcMappedRecord(String szName)
  {
     super(szName);
  }

 }
