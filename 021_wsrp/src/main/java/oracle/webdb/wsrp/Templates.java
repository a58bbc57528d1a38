/*
 * Holds eight template strings, a plain and a secure variant for each of default, blocking action,
 * render and resource, plus extension elements. Any field may be null, and the no-argument
 * constructor leaves them all null for later filling through the setters. The accessors store and
 * return values as given, with no checks or copies.
 */
package oracle.webdb.wsrp;

import javax.xml.soap.SOAPElement;

public class Templates {


    public Templates() 

    {}
    /**
     * Arguments are taken by position: the four plain templates, then the four secure ones in the
     * same order, then extensions. All eight templates are Strings, so two swapped arguments still
     * compile and end up silently in the wrong fields; callers must keep this order.
     */
    public Templates(String defaultTemplate, String blockingActionTemplate,
                    String renderTemplate, String resourceTemplate,
                    String secureDefaultTemplate,
                     String secureBlockingActionTemplate,
                     String secureRenderTemplate, String secureResourceTemplate,
                    SOAPElement[] extensions)

    {
        this.defaultTemplate = defaultTemplate;
        this.blockingActionTemplate = blockingActionTemplate;
        this.renderTemplate = renderTemplate;
        this.resourceTemplate = resourceTemplate;
        this.secureDefaultTemplate = secureDefaultTemplate;
        this.secureBlockingActionTemplate = secureBlockingActionTemplate;
        this.secureRenderTemplate = secureRenderTemplate;
        this.secureResourceTemplate = secureResourceTemplate;
        this.extensions = extensions;
    }

    public String getBlockingActionTemplate()     {
        return blockingActionTemplate;
    }
    public String getDefaultTemplate() 

    {
        return defaultTemplate;
    }
    /**
     * Returns the stored array itself, not a copy, so a caller's changes to it show up in this
     * object.
     */
    public SOAPElement[] getExtensions() 

    {
        return extensions;
    }
    public String getRenderTemplate() 

    {
        return renderTemplate;
    }
    public String getResourceTemplate() 

    {
        return resourceTemplate;
    }
    public String getSecureBlockingActionTemplate() 

    {
        return secureBlockingActionTemplate;
    }
    public String getSecureDefaultTemplate() 

    {
        return secureDefaultTemplate;
    }
    public String getSecureRenderTemplate() 

    {
        return secureRenderTemplate;
    }
    public String getSecureResourceTemplate() 

    {
        return secureResourceTemplate;
    }
    public void setBlockingActionTemplate(String blockingActionTemplate) 

    {
        this.blockingActionTemplate = blockingActionTemplate;
    }
    public void setDefaultTemplate(String defaultTemplate) 

    {
        this.defaultTemplate = defaultTemplate;
    }
    public void setExtensions(SOAPElement[] extensions) 

    {
        this.extensions = extensions;
    }
    public void setRenderTemplate(String renderTemplate) 

    {
        this.renderTemplate = renderTemplate;
    }
    public void setResourceTemplate(String resourceTemplate) 

    {
        this.resourceTemplate = resourceTemplate;
    }
    public void setSecureBlockingActionTemplate(String secureBlockingActionTemplate) 

    {
        this.secureBlockingActionTemplate = secureBlockingActionTemplate;
    }
    public void setSecureDefaultTemplate(String secureDefaultTemplate) 

    {
        this.secureDefaultTemplate = secureDefaultTemplate;
    }
    public void setSecureRenderTemplate(String secureRenderTemplate) 

    {
        this.secureRenderTemplate = secureRenderTemplate;
    }
    public void setSecureResourceTemplate(String secureResourceTemplate) 

    {
        this.secureResourceTemplate = secureResourceTemplate;
    }
    
     /**
      * Fields are protected, so subclasses can read and write them without going through the
      * accessors.
      */
     protected String defaultTemplate;
       protected String blockingActionTemplate;
       protected String renderTemplate;
       protected String resourceTemplate;
       protected String secureDefaultTemplate;
       protected String secureBlockingActionTemplate;
       protected String secureRenderTemplate;
       protected String secureResourceTemplate;
       protected SOAPElement[] extensions;
}
