package oracle.dss.util.xml;

/**
 * A node that groups contained nodes under a name.
 */
public class ContainerNode extends BaseObjectNode
{
  public ContainerNode(String name)
  {
    super(name);
  }
}
