package oracle.dss.graph;

/**
 * One subtype of a graph Type: its id is the Graph graph-type constant it sets (for example
 * Graph.BAR_VERT_STACK), with its shown name, description and icon.
 */
public class Subtype
{
  /**
   * The Graph graph-type constant this subtype sets; one value can appear under two types, as 17
   * under Bar and Combination.
   */
  public int id;
  public String name;
  public String description;
  /** Icon of the subtype drawn without the 3D effect. */
  public String non_3D_fileName;

  public Subtype(int id, String name, String description, String non_3D_fileName)
  {
    this.id = id;
    this.name = name;
    this.description = description;
    this.non_3D_fileName = non_3D_fileName;
  }
}
