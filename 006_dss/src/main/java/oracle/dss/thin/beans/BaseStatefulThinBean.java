package oracle.dss.thin.beans;

import java.text.MessageFormat;

import oracle.dss.util.Utility;
import oracle.dss.util.xml.BIIOException;
import oracle.dss.util.xml.BIParseException;
import oracle.dss.util.xml.BISAXException;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;
import oracle.dss.util.xml.XMLObjectReader;
import oracle.dss.util.xml.XMLObjectWriter;

/**
 * A thin bean that keeps a base state and a checkpoint. Its state is an object node holding what
 * differs from the base state (or the checkpoint); as a string it is that node's XML, escaped so
 * that it can travel in a URL or a hidden field. Subclasses say what their state is.
 */
public abstract class BaseStatefulThinBean implements ThinBeanState, CheckpointState
{
  public abstract String getThinBeanName();

  public abstract String getResourceString(String key);

  /**
   * Records the current state as the base state.
   */
  public abstract void establishBaseState() throws ThinException;

  /**
   * Records the current state as the checkpoint.
   */
  public abstract void establishCheckpointState() throws ThinException;

  /**
   * The node (named name) of what differs from the checkpoint (or base state), or null if nothing
   * does.
   */
  public abstract ObjectNode getStateAsObjectNode(String name, boolean checkpoint) throws ThinException;

  /**
   * Sets the state to the checkpoint (or base state) changed by the node; null sets it back to the
   * checkpoint (or base state).
   */
  public abstract void setStateAsObjectNode(ObjectNode node, boolean checkpoint) throws ThinException;

  /**
   * The property of the node with the name, or null if the node is null or has none.
   */
  public static PropertyNode getPropertyNode(ObjectNode node, String name)
  {
    // Lets callers read optional parts of a state node without checking the node for null first.
    return (node == null) ? null : node.getProperty(name);
  }

  public void setBaseState()
  {
    try
    {
      establishBaseState();
    }
    catch (ThinException e)
    {
      // The string keys name resource texts (see message); here a checked ThinException becomes
      // unchecked, so the bean property methods declare no exceptions.
      throw runtime("19553", e);
    }
  }

  public void checkpointState()
  {
    try
    {
      establishCheckpointState();
    }
    catch (ThinException e)
    {
      throw runtime("19556", e);
    }
  }

  public String getState()
  {
    try
    {
      return getStateString();
    }
    catch (ThinException e)
    {
      throw runtime("19552", e);
    }
  }

  public String getStateString() throws ThinException
  {
    return getState(false);
  }

  public void setState(String state)
  {
    try
    {
      setStateString(state);
    }
    catch (ThinException e)
    {
      throw runtime("19551", e);
    }
  }

  public void setStateString(String state) throws ThinException
  {
    setState(state, false);
  }

  public String getCheckpointState()
  {
    try
    {
      return getCheckpointStateString();
    }
    catch (ThinException e)
    {
      throw runtime("19555", e);
    }
  }

  public String getCheckpointStateString() throws ThinException
  {
    return getState(true);
  }

  public void setCheckpointState(String state) throws ThinException
  {
    setCheckpointStateString(state);
  }

  public void setCheckpointStateString(String state) throws ThinException
  {
    setState(state, true);
  }

  /**
   * The state as an escaped XML string; "" when nothing differs.
   */
  protected String getState(boolean checkpoint) throws ThinException
  {
    ObjectNode node = getStateAsObjectNode(getThinBeanName(), checkpoint);
    // Nothing differs, so the state is "", which setState reads back as the checkpoint or base
    // state itself.
    if (node == null)
      return "";
    XMLObjectWriter writer = new XMLObjectWriter();
    try
    {
      writer.writeObjectNode(node);
    }
    catch (BIIOException e)
    {
      // Writing the node is not expected to fail, so a failure is thrown unchecked rather than as
      // a ThinException.
      throw new ThinRuntimeException(e.getMessage(), e);
    }
    // getState and setState must use the same escape character and arrays; changing them leaves
    // state strings written before unreadable.
    return Utility.escapeStateString(writer.toString(), ESCAPE_CHARS, REPLACE_CHARS, ESCAPE_CHAR);
  }

  /**
   * Sets the state from a string of getState; null or blank sets the checkpoint (or base state).
   */
  protected void setState(String state, boolean checkpoint) throws ThinException
  {
    ObjectNode node = null;
    // A whitespace-only string counts as empty and leaves node null.
    if (state != null && state.trim().length() > 0)
    {
      // Unescaped before parsing, undoing what getState escaped.
      String xml = Utility.unescapeStateString(state, ESCAPE_CHARS, REPLACE_CHARS, ESCAPE_CHAR);
      try
      {
        // Any failure to read the XML is reported under the same key as a failed setState.
        node = new XMLObjectReader(xml).readObjectNode();
      }
      catch (BIIOException e)
      {
        throw new ThinException("19551", message("19551"), e);
      }
      catch (BIParseException e)
      {
        throw new ThinException("19551", message("19551"), e);
      }
      catch (BISAXException e)
      {
        throw new ThinException("19551", message("19551"), e);
      }
    }
    // A null node sets the state back to the checkpoint or base state.
    setStateAsObjectNode(node, checkpoint);
  }

  private String message(String key)
  {
    // The bean name fills both {0} and {1} of the resource text.
    return MessageFormat.format(getResourceString(key), new Object[] {getThinBeanName(), getThinBeanName()});
  }

  private ThinRuntimeException runtime(String key, ThinException cause)
  {
    return new ThinRuntimeException(key, message(key), cause);
  }

  private static final char ESCAPE_CHAR = '-';
  private static final char[] ESCAPE_CHARS = { 'x', 'y', 'z', 'w', 'j', 'k' };
  private static final char[] REPLACE_CHARS = { '<', '>', '=', '"', '/', '?' };
}
