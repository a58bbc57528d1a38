/*
 * Declares typed access to a user-data-constraint element: its id attribute, its description list
 * and its transport-guarantee text.
 */
package oracle.webdb.wsrp.server.meta;

import java.util.List;

public interface UserDataConstraintType {
  // xsd:id - SimpleType
  public   void setId(String value);
  public String getId();

  // Element description
  public   List getDescription();


  // Element transport-guarantee
  public   void setTransportGuarantee(String value);
  public String getTransportGuarantee();

  }
