/*
 * Portlet definition for web clipping portlets that holds a clipping definition and registers its
 * customizable parameters as portal input parameters. setMinTimeout stores the wcs.clip.timeout
 * application property that WcContainerRenderer.checkTimeout reads as the lower bound of the
 * timeout field.
 */
package oracle.portal.wcs.provider;

import java.util.Enumeration;

import oracle.portal.provider.v2.DefaultPortletDefinition;
import oracle.portal.provider.v2.PortletException;
import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.common.ApplicationContext;
import oracle.portal.wcs.repository.ClippingDef;
import oracle.portal.wcs.repository.WcrUrlParameter;
import oracle.portal.wcs.util.log.Logger;

/**
 * Extend DefaultPortletDefinition for web clipping portlets backed by a
 * clipping definition.
 */
public class WcPortletDefinition extends DefaultPortletDefinition {
  private ClippingDef m_cdef;

  /**
   * The value goes into the process-wide ApplicationContext, not into this definition, so it
   * applies to every timeout check that reads the property.
   */
  public void setMinTimeout(String szTimeout) {
    setProperty("wcs.clip.timeout", szTimeout);
  }
  
  private void setProperty(String szName, String szValue) {
    // A null name or value leaves the existing property untouched instead of clearing it.
    if (szName != null && szValue != null) {
      ApplicationContext.getInstance().setProperty(szName, szValue);
    }
  }

  public void setId(String szId) throws PortletException {
    Logger.instance.log(new StringBuffer().append("WcPortletDefinition.setid = ").append(szId).toString()); 
    super.setId(szId);
  }

          
  public ClippingKey translateClippingKey(ClippingKey ck) {
    return ck;
  }
  
  public void setShowEditDefault(boolean bool)  {
  		Logger.instance.log(new StringBuffer().append("Setting showEditDefault = ").append(bool).toString());
  		super.setShowEditDefault(bool);
  }
  
  /**
   * Reads m_cdef's customizable parameters and registers one input parameter for each.
   */
  private void updatePortletDefinition() throws PortletException {
    //*** Return the customizable parameters of the Clipping Def
    Enumeration enumCusts = m_cdef.getCustomizableParameters();
    boolean bHasEdit = (enumCusts != null && enumCusts.hasMoreElements());
    
    // Set up the customizable parameters
    setupCustomizableParameters(enumCusts); 
  }
  
  
  public ClippingDef getClippingDef() {
     return m_cdef;
  }
  
  /**
   * A null or empty enumeration adds nothing. Each element is cast to WcrUrlParameter, so any
   * other element type throws ClassCastException.
   */
  private void setupCustomizableParameters(Enumeration enumCusts) throws PortletException {
    //*** Create a ParameterDefinition for each param in the Def
    for ( ; 
      enumCusts != null && enumCusts.hasMoreElements(); ) {
      
      WcrUrlParameter param = (WcrUrlParameter)enumCusts.nextElement();

      addInputParameter(new WcParameterDefinition(param));
    }
  }

  
}
