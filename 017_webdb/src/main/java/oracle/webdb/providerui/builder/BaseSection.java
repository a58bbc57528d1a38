package oracle.webdb.providerui.builder;

import java.util.ArrayList;
import java.util.List;

import oracle.webdb.utils.SimpleStringBuffer;

/**
 * Class which contains the a set of fields within a section of a
 * wizard.
 */
 
public abstract class BaseSection implements Section {

    private List mFieldList = new ArrayList();


    /**
     * Add a field to the section.
     */
    public void addField(Field field) {
       // Null is not rejected here, but a null field breaks getField and toString.
       mFieldList.add(field);
    }
    /**
     * Returns all fields in the section.
     */
    public Field[] getAllFields() {

        Field[] f = new Field[mFieldList.size()];
        mFieldList.toArray(f);
        return f;
    }

    // Returns the first Field that has the field name that is specified, or null if none has
    public Field getField( String fieldName){
        Field field = null;
        for( int i=0;i< mFieldList.size();i++) {
            field = (Field) mFieldList.get(i);
            // Calls getName on each field, so a field with a null name throws
            // NullPointerException; duplicate names return the first match.
            if( field.getName().equals(fieldName))
                return field;
        }
        return null;
    }
    
     /**
     * Returns field for given index.
     */
    public Field getFieldAt(int i) {
        Field field=null;
        // Indexes out of range return null rather than throwing.
        if( (i >=0) && ( i < mFieldList.size())){
            field = (Field)mFieldList.get(i);
        }
        return field;
    }

    public String toString() {
        int size = mFieldList.size();
        SimpleStringBuffer ssb = new SimpleStringBuffer(200);

        ssb.append("Fields:").append(size).append("[");
        for ( int i=0; i<size; i++){
            ssb.append(getFieldAt(i).toString()).append(" ");
        }
        ssb.append("]");
        
        return ssb.toString();
    }

}
