/*
 * Literal fragment type whose instances always report themselves nillable.
 */
package oracle.j2ee.xml.rpc.encoding.literal;

import com.sun.xml.rpc.processor.model.literal.LiteralFragmentType;

public class LiteralAnyElementType extends LiteralFragmentType {

  public boolean isNillable() {
    return true;
  }
}
