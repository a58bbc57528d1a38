/*
 * Holds one phone number as string parts (intcode, loccode, number, ext, comment) plus extension
 * elements. Any field may be null, and the no-argument constructor leaves all of them null, which
 * is the starting state TelephoneNum_LiteralSerializer fills through the setters. No value is
 * checked or copied.
 */
package oracle.webdb.wsrp;

import javax.xml.soap.SOAPElement;

public class TelephoneNum {


    public TelephoneNum() 

    {}
    /**
     * Assigns all six fields as given, without checks. Five of the parameters are Strings, so
     * swapping two of them still compiles.
     */
    public TelephoneNum(java.lang.String intcode, java.lang.String loccode,
                        java.lang.String number, java.lang.String ext,
                        java.lang.String comment,
                        javax.xml.soap.SOAPElement[] extensions) 

    {
        this.intcode = intcode;
        this.loccode = loccode;
        this.number = number;
        this.ext = ext;
        this.comment = comment;
        this.extensions = extensions;
    }
    public java.lang.String getComment() 

    {
        return comment;
    }
    public java.lang.String getExt() 

    {
        return ext;
    }

    /**
     * Returns the stored array itself, so changes the caller makes to it also change this object.
     */
    public javax.xml.soap.SOAPElement[] getExtensions() 

    {
        return extensions;
    }
    public java.lang.String getIntcode() 

    {
        return intcode;
    }
    public java.lang.String getLoccode() 

    {
        return loccode;
    }
    public java.lang.String getNumber() 

    {
        return number;
    }
    public void setComment(java.lang.String comment) 

    {
        this.comment = comment;
    }
    public void setExt(java.lang.String ext) 

    {
        this.ext = ext;
    }
    public void setExtensions(javax.xml.soap.SOAPElement[] extensions) 

    {
        this.extensions = extensions;
    }
    public void setIntcode(java.lang.String intcode) 

    {
        this.intcode = intcode;
    }
    public void setLoccode(java.lang.String loccode) 

    {
        this.loccode = loccode;
    }
    public void setNumber(java.lang.String number) 

    {
        this.number = number;
    }
    /**
     * Fields are protected rather than private, so subclasses can reach them without the
     * accessors.
     */
    protected java.lang.String intcode;
    protected java.lang.String loccode;
    protected java.lang.String number;
    protected java.lang.String ext;
    protected java.lang.String comment;
    protected javax.xml.soap.SOAPElement[] extensions;
}
