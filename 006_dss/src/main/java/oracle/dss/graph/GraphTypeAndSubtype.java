package oracle.dss.graph;

/**
 * A type id (Type.id) and a subtype id (Subtype.id, a Graph graph-type constant) together.
 */
public class GraphTypeAndSubtype
{
  /**
   * Public and unchecked: any pair of ints is accepted.
   */
  public int type;
  public int subtype;

  public GraphTypeAndSubtype(int type, int subtype)
  {
    this.type = type;
    this.subtype = subtype;
  }
}
