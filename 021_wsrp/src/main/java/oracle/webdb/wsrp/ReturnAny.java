/*
 * Plain holder for an array of extension SOAPElements; ReturnAny_LiteralSerializer fills it
 * through setExtensions and reads it back through getExtensions.
 */
package oracle.webdb.wsrp;

import javax.xml.soap.SOAPElement;

/**
 * Return extensions Data type
 */
public class ReturnAny
{
    // elements
    protected SOAPElement[] extensions;

    public ReturnAny()
    {
    }

    public ReturnAny(SOAPElement[] extensions)
    {
        // The array is stored as given, without copying.
        this.extensions = extensions;
    }

    /**
     * Extension elements
     */
    public SOAPElement[] getExtensions()
    {
        return extensions;
    }

    public void setExtensions(SOAPElement[] extensions)
    {
        this.extensions = extensions;
    }
}
