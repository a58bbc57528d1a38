/*
 * Builds an endpoint target backed by a stateless session EJB. createTarget reads the EJB JNDI
 * name attribute, looks up the home under the component environment and calls its no-argument
 * create method by reflection. It then lets the superclass build the target and hands that target
 * the remote reference through a reflective setRemoteRef(Remote) call.
 */
package oracle.j2ee.xml.rpc.server;

import jaxrpc.adapter.RuntimeEndpointInfo;

import java.lang.reflect.Method;
import java.rmi.Remote;

import javax.ejb.EJBHome;
import javax.naming.InitialContext;
import javax.xml.rpc.JAXRPCException;

public class StatelessSessionEJBImplementor extends JavaImplementor {

    public StatelessSessionEJBImplementor(Object context, RuntimeEndpointInfo rei) {
        super(context, rei);
    }
    
    protected Remote createTarget() throws JAXRPCException {
        Remote target = null;
        try {
            String jndiName = m_rei.getExtensibleAttribute(ServerConstants.QNAME_EJB_JNDI_NAME);
            // Joins the name to java:comp/env with exactly one slash, so "ejb/Cart" and
            // "/ejb/Cart" both become "java:comp/env/ejb/Cart".
            String envName = jndiName.startsWith("/") ? "java:comp/env"+jndiName : "java:comp/env/"+jndiName;
            EJBHome home = (EJBHome) new InitialContext().lookup(envName); 
            Class homeClass = home.getClass();
            Method method = homeClass.getMethod("create", null);
            Remote remoteRef = (Remote) method.invoke(home, null);
            target = super.createTarget();
            method = target.getClass().getMethod("setRemoteRef", new Class[] { Class.forName("java.rmi.Remote")});
            method.invoke(target, new Object[] {remoteRef});
            return target;
        } catch (Throwable t) {
            t.printStackTrace();
            throw new JAXRPCException("Error instantiating EJB target", t);
        }
    }

}
