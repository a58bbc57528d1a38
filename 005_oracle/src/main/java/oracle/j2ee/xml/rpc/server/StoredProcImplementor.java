/*
 * Builds an endpoint target that runs stored procedures through a SQLJ connection context.
 * createTarget looks up a DataSource named by the database JNDI attribute under java:comp/env/ and
 * opens a connection into m_connection. It then lets the superclass build the target and gives it
 * a DefaultContext wrapping that connection through a reflective setter. This implementor owns the
 * connection: each caught failure closes it before rethrowing as JAXRPCException, and destroy
 * closes it before the superclass cleanup.
 */
package oracle.j2ee.xml.rpc.server;

import jaxrpc.adapter.RuntimeEndpointInfo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.Remote;
import java.sql.Connection;
import java.sql.SQLException;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;
import javax.xml.rpc.JAXRPCException;

import oracle.jdbc.OracleConnection;

import sqlj.runtime.ref.DefaultContext;

public class StoredProcImplementor extends JavaImplementor {

    /**
     * Opened by createTarget and shared with the target through the DefaultContext; it stays open
     * until destroy or a failed createTarget closes it.
     */
    private Connection m_connection; 

    public StoredProcImplementor(Object context, RuntimeEndpointInfo rei) {
        super(context,rei);
    }

    protected Remote createTarget() throws JAXRPCException {
        Remote target = null;
        String javaClassName = null;
        try {
            String dsName = 
                m_rei.getExtensibleAttribute(ServerConstants.QNAME_STORED_PROCEDURE_DB_JNDI_NAME);
            // No slash handling is done, so a value such as "/jdbc/Db" produces
            // "java:comp/env//jdbc/Db".
            String jndiName = "java:comp/env/"+dsName;  
            DataSource ds = null;
            Context ic = new InitialContext();
            ds = (DataSource)ic.lookup(jndiName);
            m_connection =  (OracleConnection)ds.getConnection();
            target = super.createTarget();
            javaClassName = target.getClass().getName();
            Method method = null;
            // The underscored setter is tried first; any failure to find it falls through to
            // setConnectionContext, and that lookup's NoSuchMethodException reaches the outer
            // handler.
            try {
                method = 
                target.getClass().getMethod("_setConnectionContext", new Class[] {Class.forName("sqlj.runtime.ref.DefaultContext")
                });
            } catch (Exception e) {
                // Fall back to the setter without the leading underscore
                method = 
                    target.getClass().getMethod("setConnectionContext", new Class[] { Class.forName("sqlj.runtime.ref.DefaultContext")
                    });
            }
            DefaultContext defaultContext = new DefaultContext(m_connection);
            method.invoke(target,new Object[] {defaultContext});
            return target;
        }
        catch (ClassNotFoundException cnfe) {
            closeConnection();
            throw new JAXRPCException("Error instantiating target class constructor",cnfe);
        }
        catch (NoSuchMethodException nsme) {
            closeConnection();
            throw new JAXRPCException("Error instantiating target class constructor",nsme);
        }
        catch (NamingException e) {
            closeConnection();
            throw new JAXRPCException("Error doing JNDI lookup on target",e);
        }
        catch (SQLException f) {
            closeConnection();
            throw new JAXRPCException("Error creating DBMS connection",f);
        }
        catch (InvocationTargetException invte) {
            closeConnection();
            throw new JAXRPCException("Error setting connection  target: ", invte);
        }
        catch (IllegalArgumentException ilae) {
            closeConnection();
            throw new JAXRPCException("Error setting connection  target: "+javaClassName, ilae);
        }
        catch (IllegalAccessException ilae) {
            closeConnection();
            throw new JAXRPCException("Error setting connection on target: "+javaClassName, ilae);
        }
        catch (JAXRPCException e) {
          closeConnection();
          throw new JAXRPCException("Error creating target: "+javaClassName, e);
        }
    }
    
    public void destroy() {
        closeConnection();
        super.destroy();
    }

    private void closeConnection() {
        try {
           if (m_connection != null) 
              m_connection.close();
        }
        catch (SQLException e) {
            // No Action to be taken here.
        }    
    }
}
