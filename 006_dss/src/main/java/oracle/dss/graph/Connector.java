package oracle.dss.graph;

/**
 * The connector lines of pie and bar charts; its identity object comes from m_pfj rather than
 * being built by this class.
 */
public class Connector extends BaseGraphComponent
{

  public Connector(Graph graph)
  {
    super(graph);
    m_identObj = m_pfj.getPieBarConnectLines();
  }

  /**
   * selects the connector lines; returns true if they are now selected
   */
  public boolean  selectObject(int x, int y)
  {
    // The result is true only if the selection was accepted by m_pfj.
    m_pfj.setSelection( m_identObj );
    if( m_identObj.equals( m_pfj.getSelectionID() ) )
    {
      return true;
    }
    return false;
  }

}
