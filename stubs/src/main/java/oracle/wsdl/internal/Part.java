/*
 * Stand-in for the WSDL toolkit's wsdl:part (oracle.wsdl.internal.Part).
 */
package oracle.wsdl.internal;

public class Part extends Component
{
  private final QName m_type;
  private final QName m_element;

  Part(Definitions owner, javax.wsdl.Part p)
  {
    super(owner, new QName("", p.getName()), p);
    m_type = QName.of(p.getTypeName());
    m_element = QName.of(p.getElementName());
  }

  /** The part's type attribute, or null. */
  public QName getType()
  {
    return m_type;
  }

  /** The part's element attribute, or null. */
  public QName getElement()
  {
    return m_element;
  }
}
