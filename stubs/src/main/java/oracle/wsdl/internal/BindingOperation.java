/*
 * Stand-in for the WSDL toolkit's binding operation (oracle.wsdl.internal.BindingOperation).
 */
package oracle.wsdl.internal;

public class BindingOperation extends Component
{
  private final javax.wsdl.BindingOperation m_bo;

  BindingOperation(Definitions owner, javax.wsdl.BindingOperation bo)
  {
    super(owner, new QName(owner.getTargetNamespaceURI(), bo.getName()), bo);
    m_bo = bo;
  }

  public BindingInput getBindingInput()
  {
    return m_bo.getBindingInput() == null ? null : new BindingInput(m_owner, m_bo.getBindingInput());
  }
}
