/*
 * A CCI MappedRecord backed by a HashMap. Entries go through the inherited map methods, and the
 * constructors mirror HashMap's. Record name and short description are plain fields that default
 * to empty strings. HashMap's equals is not overridden, so it compares entries only and ignores
 * both fields.
 */
package oracle.webdb.reformlet.data.jca;

import java.util.HashMap;
import java.util.Map;

import javax.resource.cci.MappedRecord;

public class SimpleMappedRecord extends    HashMap
                                implements MappedRecord {
  public SimpleMappedRecord() {
    super();
  }
  public SimpleMappedRecord(int initialSize) {
    super(initialSize);
  }
  public SimpleMappedRecord(int initialSize,
                            float loadFactor) {
    super(initialSize, loadFactor);
  }
  public SimpleMappedRecord(Map source) {
    super(source);
  }

  public String getRecordName() {
    return mName;
  }
  public void setRecordName(String name) {
    mName = name;
  }
  public String getRecordShortDescription() {
    return mShortDescription;
  }
  public void setRecordShortDescription(String shortDescription) {
    mShortDescription = shortDescription;
  }

  private String mName = "";
  private String mShortDescription = "";
 
}
