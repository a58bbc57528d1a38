package oracle.ias.cache;

import java.io.Serializable;

/**
 * Names a record of the shared disk cache: the object, its region, and where the record lies.
 */
class DiskMessage implements Serializable
{
  /**
   * The runtime value must be serializable, or writing the message fails.
   */
  Object name;
  String qualifier;
  int instNum;
  int mdId;
  String fileName;
}
