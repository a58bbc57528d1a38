/*
 * Wraps a clipping URL parameter as a portal input parameter, named after the parameter's unique
 * hash.
 */
package oracle.portal.wcs.provider;

import oracle.portal.provider.v2.ParameterDefinition;
import oracle.portal.wcs.repository.WcrUrlParameter;

/**
 * Extends ParameterDefinition adding a reference of the Wcr parameter used.
 */
public class WcParameterDefinition extends ParameterDefinition {
  private WcrUrlParameter m_param;

  public WcParameterDefinition() {
  }
        
  public WcParameterDefinition( WcrUrlParameter param ) {
    m_param = param;

    // The name is a fixed prefix plus the hash, e.g. hash abc gives _orawcs_cust__abc.
    setName(new StringBuffer().append("_orawcs_cust__").append(param.getUniqueHash()).toString());

    this.setDisplayName(param.getUserFriendlyName());
    this.setDescription(param.getUserFriendlyName());
  }

  public WcrUrlParameter getWcrUrlParameter() {
    return m_param;
  }
}
