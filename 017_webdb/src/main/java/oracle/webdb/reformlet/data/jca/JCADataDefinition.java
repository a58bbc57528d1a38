/*
 * Holds one JCA data source definition: connection, interaction and input record handlers plus a
 * schema URI, filled in through setters during XML initialization. Once postInitialize has run,
 * the handler and name setters throw. toXML writes the definition back as a dataSource element
 * that nests each non-null handler's own XML. getMetaData reads result set metadata from the
 * schema URI after parameter substitution, falling back to empty metadata. createContext rewrites
 * the connection spec's data location, opens one CCI Connection that all contexts share, and gives
 * each JCADataContext a fresh interaction; dispose closes that connection.
 */
package oracle.webdb.reformlet.data.jca;

import java.io.Writer;
import java.lang.reflect.Method;
import java.sql.ResultSetMetaData;
import java.util.Map;

import javax.resource.ResourceException;
import javax.resource.cci.Connection;
import javax.resource.cci.ConnectionSpec;

import oracle.portal.provider.v2.DefaultPortletInstance;
import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.portal.utils.xml.v2.InitializableXMLObject;
import oracle.portal.utils.xml.v2.NodeHandlerException;
import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.SmartURL;
import oracle.webdb.reformlet.Utility;
import oracle.webdb.reformlet.api.data.DataSourceContext;
import oracle.webdb.reformlet.api.data.DataSourceDefinition;
import oracle.webdb.reformlet.api.data.DefaultResultSetMetaData;
import oracle.webdb.reformlet.data.BaseDataDefinition;
import oracle.webdb.reformlet.data.xml.SchemaHandler;
import oracle.webdb.reformlet.definition.ReformletPersonalizationObject;
import oracle.webdb.utils.SimpleStringBuffer;

public class JCADataDefinition extends BaseDataDefinition
                               implements InitializableXMLObject,
                                          DataSourceDefinition
{
  
  public String getVersion() {
    return VERSION_NUMBER;
  }
  
  /**
   * Only VERSION_NUMBER passes the check; any other string, null included, fails
   * Reformlet.checkTrue.
   */
  public void setVersion(String version)
    throws ReformletException {
    Reformlet.checkTrue(VERSION_NUMBER.equals(version));
  }
    
  public String getName() { return mName; }

  /**
   * Like the handler setters, this is refused by checkLocked once postInitialize has run.
   */
  public void setName(String name)
    throws ReformletException {
    checkLocked("setName");
    mName = name;
  }
 
  public ConnectionHandler getConnectionHandler()
    throws ReformletException {
    return mConnectionHandler;
  }

  /**
   * The argument arrives as Object and its type is checked at run time; anything else, null
   * included, is logged and rejected with a JcaInit ReformletException.
   */
  public void setConnectionHandler(Object connectionHandler)
    throws ReformletException {
    checkLocked("setConnectionHandler");
    if ( connectionHandler instanceof ConnectionHandler )
      mConnectionHandler = (ConnectionHandler)connectionHandler;
    else {
      Reformlet.log("Incorrect class type for tag \"" + ATTR_CONNECTION_HANDLER +"\".");
      throw new ReformletException(null, "JcaInit");
    }
  }

  public InteractionHandler getInteractionHandler() {
    return mInteractionHandler;
  }

  public void setInteractionHandler(Object interactionHandler)
    throws ReformletException {
    checkLocked("setInteractionHandler");
    if ( interactionHandler instanceof InteractionHandler )
    mInteractionHandler = (InteractionHandler)interactionHandler;
    else {
      Reformlet.log("Incorrect class type for tag \"" + ATTR_INTERACTION_HANDLER +"\".");
      throw new ReformletException(null, "JcaInit");
    }
  }

  public InputRecordHandler getInputRecordHandler() {
    return mInputRecordHandler;
  }

  public void setInputRecordHandler(Object inputRecordHandler)
    throws ReformletException {
    checkLocked("setInputRecordHandler");
    if ( inputRecordHandler instanceof InputRecordHandler )
      mInputRecordHandler = (InputRecordHandler)inputRecordHandler;
    else {
      Reformlet.log("Incorrect class type for tag \"" + ATTR_INPUT_RECORD_HANDLER +"\".");
      throw new ReformletException(null, "JcaInit");
    }
   
  }

  public void setSchemaURI(String uri) {
    mSchemaURI = uri;
  }

  protected String getSchemaURI() { return mSchemaURI; }

  /**
   * Does nothing before initialization; the fields start unset and unlocked.
   */
  public void preInitialize(Object context) 
    throws NodeHandlerException {
  }

  /**
   * After this call, every setter that calls checkLocked throws.
   */
  public void postInitialize() 
    throws NodeHandlerException {
    mIsLocked = true;
  }

  /**
   * Writes version, then name, then each handler only when it is non-null, in the order
   * connection, interaction, input record. A null name makes Writer.write throw a
   * NullPointerException, which ends up wrapped as UnexpectedError.
   */
  public void toXML(Writer out)
    throws Exception {
    try {
      out.write("<dataSource class=\"");
      out.write(this.getClass().getName());
      out.write("\">");
    
      out.write("<" + ATTR_VERSION + ">");
      out.write(getVersion());
      out.write("</" + ATTR_VERSION + ">");

      out.write("<name>");
      out.write(getName());
      out.write("</name>");

      if ( null != getConnectionHandler() ) {
        out.write("<" + ATTR_CONNECTION_HANDLER +">");
        getConnectionHandler().toXML((out));
        out.write("</" + ATTR_CONNECTION_HANDLER + ">");
      }
      if ( null != getInteractionHandler() ) {
        out.write("<" + ATTR_INTERACTION_HANDLER + ">");
        getInteractionHandler().toXML(out);
        out.write("</" + ATTR_INTERACTION_HANDLER + ">");
      }

      if ( null != getInputRecordHandler() ) {
        out.write("<" + ATTR_INPUT_RECORD_HANDLER + ">");
        getInputRecordHandler().toXML(out);
        out.write("</" + ATTR_INPUT_RECORD_HANDLER + ">");
      }

      out.write("</dataSource>");
    } catch (ReformletException ex) {
      throw ex;
    } catch (Exception ex) {
      Reformlet.log(ex);
      throw new ReformletException(ex, "UnexpectedError");
    }
  }

  /**
   * The personalization object is ignored; the output matches toXML(out).
   */
  public void toXML(Writer out,
		    ReformletPersonalizationObject ppo )
    throws Exception {
    toXML(out);
  }

  /**
   * This definition declares no parameters, so the result is always an empty array.
   */
  public String[] getParameters(ReformletPersonalizationObject ppo)
    throws ReformletException {
    return new String[0];
  }

  public ResultSetMetaData getMetaData(ReformletPersonalizationObject ppo,
				       Map parameters)
    throws ReformletException {
    try {
      ResultSetMetaData result = null; 
      // The schema URI goes through Utility.substituteParamValue with the request parameters
      // before use.
      String schemaURL= Utility.substituteParamValue(getSchemaURI(),parameters);
      
      // A null or empty URL skips the schema read, so the blank fallback below is used.
      if ( null != schemaURL && schemaURL.length()>0) {
	Reformlet.devLog(new SimpleStringBuffer(50).append("JCADataDefinition.getMetaData: try describe xsd - ").
	                   append(schemaURL).toString());
	result = SchemaHandler.getMetaDataFromRSRSchema(new SmartURL(schemaURL).setInfoFromMap(parameters).openStream(),null);

      } 

      // The result is never null: an absent schema, or a schema the handler turns into null,
      // yields an empty DefaultResultSetMetaData.
      if ( null == result ) {
	Reformlet.devLog("JCADataDefinition.getMetaData: returning a blank ResultSetMetaData");
	result = new DefaultResultSetMetaData(); 
      }
      return result;
      
    } catch ( ReformletException ex ) {
      Reformlet.log(ex.toString());
      throw ex;
    } catch (Exception e) {
      Reformlet.log(e.toString());
      throw new ReformletException(e, "JcaMetaData");
    }
    
  }

  public DataSourceContext createContext(ReformletPersonalizationObject ppo,
					 Map parameters,
					 PortletRenderRequest ppr) 
    throws ReformletException {
    try {
      prepareRunTime(ppo,parameters,ppr);
      ConnectionSpec cspec=mConnectionHandler.getConnectionSpec();
      if (null != cspec){
        // Reflection is used because javax.resource.cci.ConnectionSpec declares no methods. A spec
        // class without getDataLocation() and setDataLocation(String) throws
        // NoSuchMethodException, which is only logged, and the spec is used unchanged.
        try {
          Class c=cspec.getClass();
          Method getDataLocation=c.getMethod("getDataLocation",null);
          // The String class object is looked up once and cached in stringClass for later calls.
          Method setDataLocation=c.getMethod("setDataLocation",new Class[] {
          stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass
          });

          String dataLocation=(String)getDataLocation.invoke(cspec,null);
          Reformlet.devLog(
                new StringBuffer().append("JCADataDefinition.createContext() converting:")
                .append(dataLocation).toString());
          // The location is replaced by the URL that SmartURL builds after the request parameters
          // are applied. The spec object itself is changed in place.
          dataLocation=new SmartURL(dataLocation).setInfoFromMap(parameters).createURL().toString();
          Reformlet.devLog(
                new StringBuffer().append("JCADataDefinition.createContext() converted to:")
                .append(dataLocation).toString());
          setDataLocation.invoke(cspec,new Object[] {dataLocation});
        } catch (NoSuchMethodException nsme){
          Reformlet.log(nsme.toString());
        }
      }

      // One connection is shared by this definition; each data context
      // gets its own interaction.
      synchronized (mLock) {
        // Only a caller that finds mConnection null asks the handler for a connection. Later calls
        // reuse it until dispose sets it back to null.
        if ( null == mConnection )
          mConnection = mConnectionHandler.getConnection();
      }

      Reformlet.checkTrue( mConnection != null );

      // Each context gets its own interaction on the shared connection.
      return new JCADataContext(mConnection.createInteraction(), this, parameters);
    } catch ( ReformletException ex ) {
      throw ex;
    } catch ( ResourceException ex ) {
      Reformlet.log("JCADataDefinition: Failed to create context, ResourceException found ==>");
      Reformlet.log(ex.getLocalizedMessage());
      throw new ReformletException(ex, "JcaExecuteErr");
    } catch ( Exception ex ) {
      Reformlet.log("JCADataDefinition: Failed to create context ==>");
      throw new ReformletException(ex, "UnexpectedError");
    }
  }

  public boolean isCustomDataSource() { return false; }

  public void deregister(DefaultPortletInstance dpi,
			 ReformletPersonalizationObject rpo)
    throws Exception {
  }

  /**
   * Clearing mConnection lets the next createContext open a new connection. If close throws, the
   * failure is logged and swallowed, and mConnection keeps the old reference.
   */
  public void dispose() {
    try {
      if ( null != mConnection ) {
        mConnection.close();
        mConnection = null;
      }
    } catch ( Exception ex ) {
      Reformlet.log("Exception occured while closing the adapter connection.");
    }
  }

  /**
   * Throws only after postInitialize has set mIsLocked. The function name is included in the
   * message.
   */
  protected void checkLocked(String function) 
    throws ReformletException   {
    if ( mIsLocked )
      throw new ReformletException(new SimpleStringBuffer(100).
		 	           append("InteractionHandler: Illegal call to ").
				   append(function).
				   append(" after initialization").toString());
  }

  /**
   * Element names shared by toXML and the setters' error messages.
   */
  private static final String ATTR_VERSION = "version";
  private static final String VERSION_NUMBER = "1.0";
  private static final String ATTR_CONNECTION_HANDLER =  "connectionHandler";
  private static final String ATTR_INTERACTION_HANDLER =  "interactionHandler";
  private static final String ATTR_INPUT_RECORD_HANDLER = "inputRecordHandler";

  private String mName = null;
  private ConnectionHandler mConnectionHandler = null;
  private InputRecordHandler mInputRecordHandler = null;
  private InteractionHandler mInteractionHandler = null;
  private String mSchemaURI = null;
  private boolean mIsLocked = false;
  private Connection mConnection = null;
  private Object mLock = new Object();

  /**
   * Filled on first use in createContext.
   */
  static Class stringClass;
  /**
   * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError.
   */
  static Class classForName(String ln) {
      try{
          return Class.forName(ln);
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
  }
}
