// Stand-in for the integration adapter framework's adapter metadata: the adapter's managed
// connection factory, connection spec and connectionless interaction classes, how its metadata
// interactions are called, and the settable properties (public String setters) of its classes.
package oracle.tip.adapter.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.TreeMap;

import oracle.tip.adapter.api.metadata.ParameterInfo;
import oracle.tip.adapter.fw.metadata.ParameterInfoFactoryImpl;

public class OracleAdapterMetaData
{
  private Class m_mcfClass;
  private Class m_specClass;
  private Class m_interactionClass;
  private boolean m_needsConnection;
  private boolean m_inputRecordOnly;

  /**
   * @param interactionClass the interaction created without a connection (null when the adapter
   *        needs a connection for its metadata)
   * @param inputRecordOnly whether execute(spec, input) returns the output record
   */
  public OracleAdapterMetaData(Class mcfClass, Class specClass, Class interactionClass,
                               boolean needsConnection, boolean inputRecordOnly)
  {
    m_mcfClass = mcfClass;
    m_specClass = specClass;
    m_interactionClass = interactionClass;
    m_needsConnection = needsConnection;
    m_inputRecordOnly = inputRecordOnly;
  }

  public Class getManagedConnectionFactoryClass() { return m_mcfClass; }

  public Class getConnectionSpecClass() { return m_specClass; }

  public Class getConnectionlessMetaDataInteractionClass() { return m_interactionClass; }

  public boolean needsConnectionForInteractionMetaData() { return m_needsConnection; }

  public boolean supportsExecuteWithInputRecordOnly() { return m_inputRecordOnly; }

  /** One parameter per public setter taking a String that the class declares, by name. */
  public ParameterInfo[] getParameterInfo(Class c, ParameterInfoFactoryImpl factory)
  {
    TreeMap params = new TreeMap();
    Method[] methods = c.getDeclaredMethods();
    for (int i = 0; i < methods.length; i++)
    {
      Method m = methods[i];
      Class[] types = m.getParameterTypes();
      if (m.getName().startsWith("set") && m.getName().length() > 3 && Modifier.isPublic(m.getModifiers())
          && types.length == 1 && types[0] == String.class)
      {
        String name = m.getName().substring(3);
        params.put(name, factory.createParameterInfo(name));
      }
    }
    return (ParameterInfo[])params.values().toArray(new ParameterInfo[params.size()]);
  }
}
