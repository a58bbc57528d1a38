package oracle.webdb.reformlet.data.jca;

import java.io.Writer;

import javax.resource.cci.Connection;
import javax.resource.cci.ConnectionFactory;
import javax.resource.cci.ConnectionSpec;

import oracle.portal.utils.xml.v2.InitializableXMLObject;
import oracle.portal.utils.xml.v2.NodeHandlerException;
import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.utils.SimpleStringBuffer;

/**
* ConnectionHandler class is a xml custom handler
* responsible for retrieving the connectionFactory and/or
* and connectionSpec objects from the XML configuration
* of the reformlet definition. An emphasis is set on a runtime
* loading of the objects.
* The connectionHandler node will expect a connectionFactory and a
* connectionSpec tags on which classes will be loaded.
* The class attributes of these tags will contain a java class name
* which adheres to the JCA interface ( respectively,
* javax.resource.cci.ConnectionFactory and javax.resource.cci.ConnectionSpec).
* This class is NOT thread-safe
*/
public class ConnectionHandler implements InitializableXMLObject {

  /** <CODE>NODE_NAME</CODE> node name */
  private static final String NODE_NAME = "connectionHandler";
  /** <CODE>ATTR_CONNECTION_FACTORY</CODE> connection factory node name */
  private static final String ATTR_CONNECTION_FACTORY = "connectionFactory";
  /** <CODE>ATTR_CONNECTION_SPEC</CODE> connection specs node name */
  private static final String ATTR_CONNECTION_SPEC = "connectionSpec";

  /** <CODE>mConnFactory</CODE> connection factory */
  private ConnectionFactory mConnFactory = null;
  /** <CODE>mConnFactoryName</CODE> JNDI name of the connection factory, looked up when none is set */
  private String mConnFactoryName = null;
  /** <CODE>mConnSpec</CODE> connection specs */
  private ConnectionSpec mConnSpec = null;
  /** <CODE>mIsLocked</CODE> locked flag. */
  private boolean mIsLocked = false;


  /**
  * This method is called gets called before initializing the objects.
  * Nothing will be done here.
  */
  public void preInitialize(Object context) throws NodeHandlerException {
  }


  /**
  * This method gets called after initializing the objects
  * Locks the objects.
  */
  public void postInitialize() throws NodeHandlerException {
    // After this, both setters throw, so the factory and spec are fixed once initialization
    // completes.
    mIsLocked = true;
  }


  /**
  * Returns the connection factory.
  * @return The connection Factory object.
  */
  public ConnectionFactory getConnectionFactory() throws ReformletException {
    if (null == mConnFactory && null != mConnFactoryName) {
      try {
        mConnFactory = (ConnectionFactory)new javax.naming.InitialContext().lookup(mConnFactoryName);
      } catch (Exception e) {
        throw new ReformletException(e, "JcaConnectionDefault");
      }
    }
    return mConnFactory;
  }


  /**
  * Sets the connection factory object.
  * @param connfactory - ConnectionFactory object.
  */
  public void setConnectionFactory(Object connfactory) throws ReformletException {
    checkLocked("setConnectionFactory");
    // Rejects an object that does not implement the JCA interface, before the cast can fail.
    Reformlet.checkTrue(connfactory instanceof ConnectionFactory);
    mConnFactory = (ConnectionFactory)connfactory;
  }


  /**
  * Sets the JNDI name of the connection factory (a deployed resource adapter's).
  * @param name - the name, e.g. java:comp/env/eis/webclipping
  */
  public void setConnectionFactoryName(String name) throws ReformletException {
    checkLocked("setConnectionFactoryName");
    mConnFactoryName = name;
  }


  /**
  * Returns the connection specs.
  * @return The connection spec object.
  */
  public ConnectionSpec getConnectionSpec() throws ReformletException {
    return mConnSpec;
  }


  /**
  * Sets the connection spec.
  * @param connspec - ConnectionSpec object.
  */
  public void setConnectionSpec(Object connspec) throws ReformletException {
    checkLocked("setConnectionSpec");
    // Rejects an object that does not implement the JCA interface, before the cast can fail.
    Reformlet.checkTrue(connspec instanceof ConnectionSpec);
    mConnSpec = (ConnectionSpec)connspec;
  }


  /**
  * Exports to XML.
  * @param bw A Writer where the XML is to be written
  */
  public void toXML(Writer bw)  throws ReformletException
  {
    try
    {
      // Only class names are written, so a re-read definition instantiates new default objects and
      // none of their state is kept.
      bw.write("<" + NODE_NAME + " class=\"" + this.getClass().getName() + "\">");

      // A missing factory causes a NullPointerException here, which is wrapped as UnexpectedError
      // below.
      bw.write("<" + ATTR_CONNECTION_FACTORY + " class=\"" + getConnectionFactory().getClass().getName() + "\"/>");

      // The spec is optional for getConnection, but this line requires it; a null spec fails the
      // export.
      bw.write("<" + ATTR_CONNECTION_SPEC + " class=\"" + getConnectionSpec().getClass().getName() + "\"/>");

      bw.write("</" + NODE_NAME + ">");
    }
    catch(ReformletException re)
    {
      Reformlet.log(re);
      // Rethrown unchanged so that its message key is kept.
      throw re;
    }
    catch(Exception exp)
    {
      Reformlet.log(exp);
      throw new ReformletException(exp,"UnexpectedError");
    }
  }


  /**
  * This method returns the connection objects using the
  * connection factory and on the connection specs if available.
  * @return Connection object to the resource adapter,
  * or throw ReformletException, if unavailable.
  */
  public Connection getConnection() throws ReformletException {
    try {
      Connection connection = null;
      // The factory is required; the spec is not.
      getConnectionFactory();
      Reformlet.checkTrue(null != mConnFactory);
      // With a spec, its connection properties are used; without one, the factory's defaults are
      // used.
      if (null != mConnSpec)
        connection = mConnFactory.getConnection(mConnSpec);
      else
        connection = mConnFactory.getConnection();
      return connection;
    } catch (Exception e) {
      Reformlet.log(e);
      // Every failure, including the check above, is reported under the JcaConnectionDefault key.
      throw new ReformletException(e, "JcaConnectionDefault");
    }
  }


  /**
  * Checks whether the object is locked or not
  * @throws ReformletException Thrown if the class is no
  * longer modifiable and the developer tried to set an attribute.
  */
  protected void checkLocked(String attrName) throws ReformletException
  {
    // Setters are allowed only before postInitialize.
    if(mIsLocked)
    {
      throw new ReformletException(new SimpleStringBuffer(100).
        append("ConnectionHandler: Illegal call to ").
        append(attrName).
        append(" after initialization").toString());
    }
  }
}
