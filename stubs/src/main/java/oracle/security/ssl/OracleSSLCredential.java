// Stand-in for the vendor's SSL credential (oracle.security.ssl.OracleSSLCredential): holds the
// key store ("wallet") an SSL connection presents, loaded from a PKCS#12 file with java.security.
package oracle.security.ssl;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

public class OracleSSLCredential
{
  private KeyStore m_ks;

  /** Loads the wallet at the location (a file, or a directory holding ewallet.p12); a wallet
   *  that can't be read or opened is reported as an IOException. */
  public void setWallet(String szLocation, String szPassword)
    throws IOException
  {
    java.io.File f = new java.io.File(szLocation);
    if (f.isDirectory())
      f = new java.io.File(f, "ewallet.p12");
    KeyStore ks;
    InputStream is = new FileInputStream(f);
    try
    {
      ks = KeyStore.getInstance("PKCS12");
      ks.load(is, (szPassword == null) ? null : szPassword.toCharArray());
    }
    catch (GeneralSecurityException e)
    {
      throw (IOException)new IOException(e.getMessage()).initCause(e);
    }
    finally
    {
      is.close();
    }
    m_ks = ks;
  }

  /** The wallet loaded, or null. */
  public KeyStore getWallet()
  {
    return m_ks;
  }
}
