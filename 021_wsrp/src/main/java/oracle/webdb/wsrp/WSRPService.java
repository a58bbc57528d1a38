/*
 * Declares a JAX-RPC Service that exposes WSRP v1 ports for service description, markup,
 * registration and portlet management.
 */
package oracle.webdb.wsrp;

import javax.xml.rpc.Service;

public interface WSRPService extends Service {
	public WSRP_v1_ServiceDescription_PortType
			getWSRPServiceDescriptionService();

	public WSRP_v1_Markup_PortType getWSRPBaseService();

	public WSRP_v1_Registration_PortType getWSRPRegistrationService();

	public WSRP_v1_PortletManagement_PortType
			getWSRPPortletManagementService();
}
