package oracle.webdb.reformlet.data.jca;

import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.resource.NotSupportedException;
import javax.resource.cci.IndexedRecord;
import javax.resource.cci.MappedRecord;
import javax.resource.cci.Record;
import javax.resource.cci.RecordFactory;

import oracle.portal.utils.xml.v2.NodeHandlerException;
import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.utils.SimpleStringBuffer;

/**
* InputRecordHanlder is a xml custom handler responsible for
* retrieving the recordNames and the record elements from
* the XML configuration of the reformlet definition.
* This list of record element objects accessible through the
* parent node's (Reformlet Node) custom objects.
* The node tag expected in the XML definition file is inputRecordHandler.
* A child node called recordElement is a must for one or more iterations.
* Each of the record element is in turn a custom Object and will have
* name and value associated with it.
* The final code created would look like
***********************************************************************
<personalizer language="java">
<reformlet>
<customObjects>
<inputRecordHandler class="oracle.webdb.reformlet.data.jca.InputRecordHandler"
recordName="emp">
<recordElement class="oracle.webdb.reformlet.data.jca.RecordElement" name="name1" value="manager"/>
<recordElement class="oracle.webdb.reformlet.data.jca.RecordElement" name="name2" value="director"/>
</inputRecordHandler>
</customObjects>
</reformlet>
</personalizer>
***********************************************************************
*      Thread safety of this class is questionable. Sync it at all levels.
*/
public class InputRecordHandler {
  /**
  * <CODE>NODE_NAME</CODE> XML nodename which describes the attribute list
  * of the custom object description. If equal to given node name, the
  * custom object will be constructed out of the following attribute list.
  */
  private static final String NODE_NAME      = "inputRecordHandler";

  /**
  * <CODE>ATTR_RECORD_NAME</CODE> name which specifies the name of the
  * input record.
  */
  private static final String ATTR_RECORD_NAME    = "recordName";

  /**
  * <CODE>ATTR_RECORD_ELEMENT</CODE> a list of record elements for the
  * input record.
  */
  private static final String ATTR_RECORD_ELEMENT = "recordElement";

  /**
  * <CODE>mRecName</CODE> var which will store the given recordName.
  */
  private String mRecName = null;

  /**
  * <CODE>mRecordElements</CODE> list of record element objects for the
  * given input record.
  */
  private List mRecordElements = new ArrayList();

  /**
  * <CODE>mIsLocked</CODE> boolean flag which is an indicator of the Initializable
  * state of the object instance.
  */
  private boolean mIsLocked = false;

  /**
  * This method is not being used in this class.
  * @param context The context in which this handler is executed; most
  * of the time this is either "image" or "toXML" but it can be user-
  * defined strings.
  * @throws NodeHandlerException (optional) An exception in any case
  */
  public void preInitialize(Object context) throws NodeHandlerException {

  }



  /**
  * This method is called right after all depending reformlet-definition
  * elements have been initialized.
  * @throws NodeHandlerException (optional) An exception in any case
  */
  public void postInitialize() throws NodeHandlerException {
    // Record name and elements become read-only from here on.
    mIsLocked = true;
  }


  /**
  * Retrieves the record name.
  * @return Name of the input record.
  */
  public String getRecordName() {

    return mRecName;
  }


  /**
  * Sets the record name.
  * @param recName Name of the input record
  */
  public void setRecordName(String recName) throws ReformletException {
    checkLocked("setRecordName");
    mRecName = recName;
  }


  /**
  * Returns an iterator over the objects associated with this handler.
  * The iterator is accessed by using next( ) method. Each call to
  * <CODE>next()</CODE> returns an object of RecordElement class on which
  * getName() and getValue() can be called.
  * @return An iterator for record elements.
  */
  public Iterator getRecordElementIterator() throws ReformletException {

    return mRecordElements.iterator();
  }


  /**
  * Adds a RecordElement object to the record elements list.
  * @param recElement RecordElement object.
  */
  public void setRecordElement(Object recElement) throws ReformletException {
    checkLocked("setRecordElement");
    // Each element must be a RecordElement, because createInputRecord and toXML cast every entry
    // to it.
    if( !( recElement instanceof RecordElement ) ) {
      Reformlet.log(
                    "Tag recordElement must have this attribute, class=\"oracle.webdb.reformlet.data.jca.RecordElement\"");
      throw new ReformletException(null,"JcaInRecInit");
    }
    // Elements keep their insertion order, which fixes the positions in an indexed record.
    mRecordElements.add(recElement);
  }


  /**
  * Exports to XML (original or generated XML fragment, depending on the
  * implementation)
  * @param bw A Writer where the XML is to be written
  */
  public void toXML(Writer bw) throws ReformletException {
    try
    {

      bw.write("<" + NODE_NAME + " class=\"" + this.getClass().getName() +
               "\">");
      // The record name is written only when one is set.
      if (getRecordName() != null)
        bw.write("<" + ATTR_RECORD_NAME + ">" + getRecordName() + "</" + ATTR_RECORD_NAME + ">");

      //    Iterates through all the record elements and
      //    writes to the output document.
      for (Iterator iter = getRecordElementIterator(); iter.hasNext(); )
        ( (RecordElement) iter.next()).toXML(bw);

      bw.write("</" + NODE_NAME + ">");
    }
    catch(Exception exp)
    {
      Reformlet.log(exp);
      throw new ReformletException(exp,"UnexpectedError");
    }
  }


  /**
  * This method has the core functionality of the class.
  * It takes the recordName and the list of record elements and
  * creates either a simple mapped record or a record
  * based on the input record factory provided.
  * @param f RecordFactory object which creates the input record.
  * @return Returns Record object ready to be given in the execute call.
  * @throws ReformletException if the record cannot be created.
  */
  public Record createInputRecord(RecordFactory f)
      throws ReformletException {
    try {
      //    Without a factory or a record name a simple mapped record
      //    is built from the record elements.
      if (null == f || null == getRecordName()) {
        MappedRecord mapRecord = new SimpleMappedRecord();
        for (Iterator iter = getRecordElementIterator(); iter.hasNext(); ) {
          RecordElement recElement = (RecordElement) iter.next();
          // Duplicate element names overwrite earlier ones in a mapped record.
          mapRecord.put(recElement.getName(), recElement.getValue());
        }
        return (Record) mapRecord;
      }
      else {
        //create a mapped record if supported. Otherwise create indexed record
        //(non-typed collection of classes implementing Serializable interface)
        MappedRecord mapRecord = null;
        // A mapped record is preferred; an indexed record is tried only when the factory throws
        // NotSupportedException.
        try {
          mapRecord = f.createMappedRecord(getRecordName());
          //iterates through the complete list of record elements.
          for (Iterator iter = getRecordElementIterator(); iter.hasNext(); ) {
            RecordElement recElement = (RecordElement) iter.next();
            mapRecord.put(recElement.getName(), recElement.getValue());
          }
          return (Record) mapRecord;
        }
        catch (NotSupportedException ne) {
          //create an indexed record
          IndexedRecord indexedRecord = null;
          try {
            indexedRecord = f.createIndexedRecord(getRecordName());
            //iterates through the complete list of record elements.
            for (Iterator iter = getRecordElementIterator(); iter.hasNext(); ) {
              RecordElement recElement = (RecordElement) iter.next();
              // Only the values are added, in list order; element names are dropped.
              indexedRecord.add(recElement.getValue());
            }
          }
          catch (NotSupportedException ex) {
            Reformlet.log(
                "InputRecordHandler: No Record created from the record factory.");
            // Rethrown so that the general Exception branch below wraps it as JcaInRecRecord.
            throw ex;
          }
          return (Record) indexedRecord;
        }
      }
    }
    //To preserve the error message set in the exception prior to the catch
    catch (ReformletException e) {
      Reformlet.log("InputRecordHandler: Failed to create input Record.");
      throw e;
    }
    catch (Exception e) {
      Reformlet.log("InputRecordHandler: Failed to create input Record.");
      throw new ReformletException(e,"JcaInRecRecord");
    }
  }


  /**
  * Checks whether the object is locked or not
  * @throws ReformletException Thrown if the class is no
  * longer modifiable and the developer tried to set an attribute.
  */
  protected void checkLocked(String attrName) throws ReformletException
  {
    if(mIsLocked)
    {
      // The message prefix names InteractionHandler, not this class.
      throw new ReformletException(new SimpleStringBuffer(100).
        append("InteractionHandler: Illegal call to ").
        append(attrName).
        append(" after initialization").toString());
    }
  }
}
