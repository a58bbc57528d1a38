package oracle.dss.thin.beans.graph;

import oracle.dss.thin.beans.ThinException;
import oracle.dss.util.xml.BIIOException;
import oracle.dss.util.xml.BIParseException;
import oracle.dss.util.xml.BISAXException;

/**
 * The base state and checkpoint of a thin graph: its settings as the graph's XML (without the
 * data source). The state is that XML when it differs from the base state (or checkpoint), else
 * ""; setting a blank state sets the base state (or checkpoint) back.
 */
class GraphState
{
  GraphState(ThinGraph graph)
  {
    m_graph = graph;
  }

  void setBaseState()
  {
    // The false argument leaves the data source out, so only the graph's settings are kept and
    // compared.
    m_base = m_graph.getXML(false);
  }

  void checkpointState()
  {
    m_checkpoint = m_graph.getXML(false);
  }

  String getState()
  {
    return differs(m_base);
  }

  String getCheckpointState()
  {
    return differs(m_checkpoint);
  }

  void setState(String state) throws ThinException
  {
    apply(state, m_base);
  }

  void setCheckpointState(String state) throws ThinException
  {
    apply(state, m_checkpoint);
  }

  private String differs(String reference)
  {
    String xml = m_graph.getXML(false);
    // Equal XML gives "". Before the reference is taken it is null, which equals never matches, so
    // the whole XML comes back.
    return xml.equals(reference) ? "" : xml;
  }

  private void apply(String state, String reference) throws ThinException
  {
    // A null or blank state restores the reference; if that was never taken, the graph is left as
    // it is.
    String xml = (state == null || state.trim().length() == 0) ? reference : state;
    if (xml == null)
      return;
    try
    {
      m_graph.setXML(xml, 0);
    }
    catch (BIParseException e)
    {
      // All three parse failures become the same ThinException with code 19551.
      throw new ThinException("19551", m_graph.getResourceString("19551"), e);
    }
    catch (BISAXException e)
    {
      throw new ThinException("19551", m_graph.getResourceString("19551"), e);
    }
    catch (BIIOException e)
    {
      throw new ThinException("19551", m_graph.getResourceString("19551"), e);
    }
  }

  private ThinGraph m_graph;
  private String m_base;
  private String m_checkpoint;
}
