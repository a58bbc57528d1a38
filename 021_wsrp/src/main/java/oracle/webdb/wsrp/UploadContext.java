/*
 * Mutable holder for one upload: a MIME type, the raw bytes, NamedString MIME attributes and
 * extension SOAP elements. The constructor and setters keep the caller's arrays themselves, and
 * the getters return those same arrays, so a change made through either reference shows in the
 * object. Nothing is validated, and any field may be null.
 */
package oracle.webdb.wsrp;

public class UploadContext {
  protected String mimeType;
  /**
   * Held as given, with no size limit or copy.
   */
  protected byte[] uploadData;
  protected NamedString[] mimeAttributes;
  protected javax.xml.soap.SOAPElement[] extensions;

  public UploadContext() {
  }

  public UploadContext(String mimeType, byte[] uploadData, NamedString[] mimeAttributes, javax.xml.soap.SOAPElement[] extensions) {
    this.mimeType = mimeType;
    this.uploadData = uploadData;
    this.mimeAttributes = mimeAttributes;
    this.extensions = extensions;
  }

  public javax.xml.soap.SOAPElement[] getExtensions() {
    return extensions;
  }

  public NamedString[] getMimeAttributes() {
    return mimeAttributes;
  }

  public String getMimeType() {
    return mimeType;
  }

  public byte[] getUploadData() {
    return uploadData;
  }

  public void setExtensions(javax.xml.soap.SOAPElement[] extensions) {
    this.extensions = extensions;
  }

  public void setMimeAttributes(NamedString[] mimeAttributes) {
    this.mimeAttributes = mimeAttributes;
  }

  public void setMimeType(String mimeType) {
    this.mimeType = mimeType;
  }

  public void setUploadData(byte[] uploadData) {
    this.uploadData = uploadData;
  }
}
