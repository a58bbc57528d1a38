// Stand-in for the UI toolkit's data transfer helpers (oracle.bali.share.datatransfer.TransferUtils).
package oracle.bali.share.datatransfer;

import java.awt.datatransfer.DataFlavor;

public class TransferUtils
{
  /** Whether data of the offered flavor can be taken as the wanted flavor (same MIME type). */
  public static boolean supportsDataFlavor(DataFlavor offered, DataFlavor wanted)
  {
    return offered != null && wanted != null
      && (offered.equals(wanted) || offered.isMimeTypeEqual(wanted)
          && offered.getRepresentationClass() == wanted.getRepresentationClass());
  }
}
