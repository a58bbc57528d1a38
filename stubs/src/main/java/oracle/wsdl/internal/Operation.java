/*
 * Stand-in for the WSDL toolkit's port type operation (oracle.wsdl.internal.Operation).
 */
package oracle.wsdl.internal;

import java.util.List;

public class Operation extends Component
{
  private final javax.wsdl.Operation m_op;

  Operation(Definitions owner, javax.wsdl.Operation op)
  {
    super(owner, new QName(owner.getTargetNamespaceURI(), op.getName()), op);
    m_op = op;
  }

  public Input getInput()
  {
    return m_op.getInput() == null || m_op.getInput().getMessage() == null ? null
      : new Input(QName.of(m_op.getInput().getMessage().getQName()));
  }

  public Output getOutput()
  {
    return m_op.getOutput() == null || m_op.getOutput().getMessage() == null ? null
      : new Output(QName.of(m_op.getOutput().getMessage().getQName()));
  }

  /** The part names of the parameterOrder attribute, or null. */
  public List getParameterOrder()
  {
    return m_op.getParameterOrdering();
  }
}
