/*
 * Holds the qualified names, all in one runtime namespace, that endpoint code passes to
 * getExtensibleAttribute to read deployment settings for a service target. The EJB implementor
 * reads the EJB JNDI name from here, and the stored-procedure implementor reads the data source
 * JNDI name. The other groups name CORBA lookup settings and JMS options: resource references,
 * reply destinations, subscription, operation, timeout and delivery settings. Every key is built
 * on the same namespace constant, so a key matches only when both namespace and local part match,
 * and changing the namespace changes every key at once.
 */
package oracle.j2ee.xml.rpc.server;

import javax.xml.namespace.QName;

public class ServerConstants {

	/**
	 * Namespace URI shared by every QName below, so an attribute with the same local name in
	 * another namespace does not match these keys.
	 */
	public static final String ORACLE_WS_RUNTIME = 
		"http://www.oracle.com/xml/ns/jax-rpc/ri/runtime";
		
    public static final QName QNAME_FACTORY_TYPE = new QName(ORACLE_WS_RUNTIME,"factoryType");
    
    /**
     * StoredProcImplementor reads this attribute and prefixes its value with java:comp/env/ before
     * the JNDI lookup.
     */
    public static final QName QNAME_STORED_PROCEDURE_DB_JNDI_NAME = new QName(ORACLE_WS_RUNTIME,"databaseJndiName");
    public static final QName QNAME_EJB_JNDI_NAME = new QName(ORACLE_WS_RUNTIME,"ejbJndiName");

    // CORBA Server Properties
    public static final QName QNAME_CORBA_ORB_INITIAL_HOST = new QName(ORACLE_WS_RUNTIME,"ORBInitialHost");
    public static final QName QNAME_CORBA_ORB_INITIAL_PORT = new QName(ORACLE_WS_RUNTIME,"ORBInitialPort");
    public static final QName QNAME_CORBA_ORB_DEFAULT_INIT_REF = new QName(ORACLE_WS_RUNTIME,"ORBDefaultInitRef");
    public static final QName QNAME_CORBA_ORB_INIT_REF = new QName(ORACLE_WS_RUNTIME,"ORBInitRef");
    public static final QName QNAME_CORBA_NAME_URL = new QName(ORACLE_WS_RUNTIME,"corbanameURL");
    public static final QName QNAME_CORBA_OBJECT_PATH = new QName(ORACLE_WS_RUNTIME,"corbaObjectPath");

    // JMS specific qnames
    public static final QName FACTORY_NAME_PROP = new QName(ORACLE_WS_RUNTIME, "connection-factory-resource-ref");
    public static final QName QUEUE_RESOURCE_REF_PROP = new QName(ORACLE_WS_RUNTIME, "queue-resource-ref");
   public static final QName TOPIC_RESOURCE_REF_PROP = new QName(ORACLE_WS_RUNTIME, "topic-resource-ref");
    public static final QName RETURN_FACTORY_NAME_PROP = new QName(ORACLE_WS_RUNTIME, "reply-to-connection-factory-resource-ref");
    public static final QName RETURN_QUEUE_RESOURCE_REF_PROP = new QName(ORACLE_WS_RUNTIME, "reply-to-queue-resource-ref");
    public static final QName RETURN_TOPIC_RESOURCE_REF_PROP = new QName(ORACLE_WS_RUNTIME, "reply-to-topic-resource-ref");
    public static final QName TOPIC_SUBSCRIPTION_NAME  = new QName(ORACLE_WS_RUNTIME, "topic-subscription-name");
    public static final QName OPERATION = new QName(ORACLE_WS_RUNTIME, "operation");
    public static final QName RECEIVE_TIMEOUT = new QName(ORACLE_WS_RUNTIME, "receive-timeout");
    public static final QName DELIVERY_MODE = new QName(ORACLE_WS_RUNTIME, "jms-delivery-mode");
    public static final QName PRIORITY = new QName(ORACLE_WS_RUNTIME, "jms-priority");
    public static final QName EXPIRATION = new QName(ORACLE_WS_RUNTIME, "jms-expiration");
    public static final QName MESSAGE_TYPE = new QName(ORACLE_WS_RUNTIME, "jms-message-type");
}
