package oracle.webdb.providerui.builder;

import java.util.ArrayList;
import java.util.List;

import oracle.webdb.utils.SimpleStringBuffer;

/**
 * Class which contains the basic set of properties for a field within a section
 * of a wizard.
 */

public abstract class BaseField implements Field {

    private String mName = null;
    /**
     * "-1" stands for no length set; getters return -1 for it and for any non-numeric text.
     */
    private String mLength = "-1";
    private String mMaxLength = "-1";
    /**
     * Required by default; setRequired with anything but "true" (case ignored) makes it false.
     */
    private boolean mRequired = true;
    private String mValue=null;
    private List mValues = new ArrayList();
    private String mDefaultValue=null;
    private boolean mEditable = true;

    /** Set field name. 
     *  @param name name attribute from xml metadata
     */
     
    public void setName(String name) {
        this.mName = name;
    }
    /**
     * Return field name.
     */
    public String getName() {
        return mName;
    }
    /**
     * Set field length. 
     * The length attribute corresponds to the ‘size’, ‘cols’, and ‘rows’ HTML attribute.
     */
    public void setLength(String length) {
        this.mLength = length;
    }
    /**
     * Return field length, or -1 if it is not a number.
     */
    public int getLength() {
        // Unparsable or null text yields -1 rather than an exception; a null length raises
        // NumberFormatException and also gives -1.
        int igetLength = -1;
        try {
           igetLength = Integer.parseInt(this.mLength);
        }catch (NumberFormatException e) {
           igetLength = -1;
        }   
        return igetLength;
    }
    /**
     * Set maximum field length.
     */
    public void setMaximumLength(String maxlength) {
        this.mMaxLength = maxlength;
    }
    /**
     * Return maximum field length, or -1 if it is not a number.
     */
    public int getMaximumLength() {
        int igetLength = -1;
        try {
           igetLength = Integer.parseInt(this.mMaxLength);
        }catch (NumberFormatException e) {
           igetLength = -1;
        }   
        return igetLength;        
    }
    /**
     * If the editable attribute is true, then the value within the editable field is shown and can be edited. 
     * If the editable attribute is false, then the value within the editable field is shown and cannot be edited.
     * @param editable corresponds to the XML attribute editable.
     */
    public void setEditable (String editable){
        // Case-sensitive prefix test: "true", " trueish" count as editable, while "TRUE" and null
        // do not. Compare setRequired.
        if (editable != null && editable.trim().startsWith("true")) {
            this.mEditable = true;
        } else {
            this.mEditable = false;
        }   
    }
    /**
     * Return field editable.
     */
    public boolean isEditable(){
        return this.mEditable;
    }    
     
    public void setDefaultValue(String defaultValue) {
        this.mDefaultValue = defaultValue;
    }

    public String getDefaultValue() {
        return mDefaultValue;
    }

    /**
     * Add (optional) field values
     */
    public void addOption(Option value) {
        // Null options are ignored, so getOptions never holds nulls.
        if (value!= null) mValues.add(value);
    }
    /**
     * Returns field values.
     */
    public Option[] getOptions() {
        
        Option[] o = new Option[mValues.size()];
        mValues.toArray(o);
        return o;
    }

    /**
     * Set field required. 
     * @param isrequired corresponds to the ‘required’ attribute of the XML tag.
     */
    public void setRequired(String isrequired) {
        if (isrequired != null && isrequired.trim().equalsIgnoreCase("true")) {
            this.mRequired = true;
        } else {
            this.mRequired = false;
        }
    }
    /**
     * Return field required.
     */
    public boolean isRequired() {
        return mRequired;
    }

    public String toString() {
        SimpleStringBuffer ssb = new SimpleStringBuffer(100);
        ssb.append("FieldName=").append(getName());
        ssb.append(", Editable=").append(isEditable());
        return ssb.toString();
    }
}
