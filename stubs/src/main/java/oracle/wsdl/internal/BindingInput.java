/*
 * Stand-in for the WSDL toolkit's binding operation input (oracle.wsdl.internal.BindingInput).
 */
package oracle.wsdl.internal;

public class BindingInput extends Component
{
  BindingInput(Definitions owner, javax.wsdl.BindingInput bi)
  {
    super(owner, bi.getName() == null ? null : new QName("", bi.getName()), bi);
  }
}
