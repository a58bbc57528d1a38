/*
 * Adapts WSRP interaction data to the portlet ActionRequest interface. Upload data from the first
 * upload context becomes the request body, readable either as a byte stream or as a character
 * reader, whichever is asked for first; asking for the other afterwards throws. The character
 * encoding starts as the charset taken from the upload MIME type and may be replaced until the
 * reader exists; the reader falls back to "8859_1" when none is known. Interaction state and form
 * parameters are added to the portlet parameters, and upload MIME attributes are added to the
 * properties.
 */
package oracle.webdb.wsrp.server;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

import javax.portlet.ActionRequest;

import oracle.webdb.utils.HTTPUtils2;
import oracle.webdb.wsrp.InteractionParams;
import oracle.webdb.wsrp.MarkupParams;
import oracle.webdb.wsrp.NamedString;
import oracle.webdb.wsrp.RuntimeContext;
import oracle.webdb.wsrp.UnsupportedMode;
import oracle.webdb.wsrp.UnsupportedWindowState;
import oracle.webdb.wsrp.UploadContext;

public final class ActionRequestImpl extends PortletRequestImpl implements ActionRequest
{
  private static final String WSRP_TYPE_PREFIX = "oracle.webdb.wsrp.";
  
  /**
   * Null when the request was built without interaction params, which makes getPortletInputStream
   * and getReader throw.
   */
  private InteractionParams mInteractionParams;
  /**
   * First entry of the interaction's upload contexts, or null; null means an empty body and a
   * content length of 0.
   */
  private UploadContext mUploadContext;
  private String mUploadContentType;
  /**
   * Null when there is no upload MIME type or the helper finds no charset in it;
   * setCharacterEncoding may overwrite it.
   */
  private String mUploadCharEncoding;
  /**
   * At most one of the stream and the reader is ever set; each is created once and then returned
   * on later calls.
   */
  private InputStream mInputStream;
  private BufferedReader mReader;
  
  public ActionRequestImpl(EntityReference entityRef, 
                           MarkupParams markupParams, 
                           RuntimeContext runtimeContext,
                           InteractionParams interactionParams) 
    throws UnsupportedMode, UnsupportedWindowState
  {
    super(entityRef, markupParams, runtimeContext);

    if (interactionParams != null)
    {
      mInteractionParams = interactionParams;
  
      // Only the first upload context is used
      UploadContext[] uploadContexts = interactionParams.getUploadContexts();
      // A null or empty array leaves all the upload fields null.
      if (uploadContexts != null && uploadContexts.length > 0)
      {
        mUploadContext = uploadContexts[0];
        mUploadContentType = mUploadContext.getMimeType();
        // With no MIME type, the charset stays null and getReader falls back to its default.
        if (mUploadContentType != null)
          mUploadCharEncoding = 
            HTTPUtils2.getCharsetFromContentTypeNoDefault(mUploadContentType);
      }
    }
  }

  //==========================================================================
  // Portlet API methods for ActionRequest
  //==========================================================================
  
  public InputStream getPortletInputStream() throws IOException
  {
    // Not available without interaction params, nor after getReader() has
    // been called
    
    if (mInteractionParams == null)
      throw new ContainerIllegalStateException("e7", 
            new Object[] { "getPortletInputStream()" });

    // Can't call getPortletInputStream after getReader
    if (mReader != null)
      throw new ContainerIllegalStateException("e31", 
          new Object[] { "getPortletInputStream()", "getReader()" });
    
    // Cached so that repeated calls return the same stream with its read position kept; null
    // upload data gives an empty stream that reads -1 at once.
    if (mInputStream == null)
    {
      // Empty stream if there is no upload data
      byte[] bytes = 
        (mUploadContext == null || 
         (bytes = mUploadContext.getUploadData()) == null) ? EMPTY_BYTES : 
          bytes;
      mInputStream = new ByteArrayInputStream(bytes);
    }
    return mInputStream;
  }

  public String getCharacterEncoding()
  {
    return mUploadCharEncoding;
  }

  public void setCharacterEncoding(String enc) 
    throws UnsupportedEncodingException
  {
    // Can't change the encoding after getReader
    if (mReader != null)
      throw new ContainerIllegalStateException("e31", 
        new Object[] { "setCharacterEncoding()", "getReader()" });

    // Test if encoding is valid
    
    "abc".getBytes(enc);
    
    // Reached only when the getBytes probe did not throw, so an unknown name leaves the previous
    // encoding in place; only the reader blocks a change, not the stream.
    mUploadCharEncoding = enc;
  }

  public String getContentType()
  {
    return mUploadContentType;
  }
  
  public int getContentLength()
  {
    byte[] bytes;
    // For example, a 10-byte upload gives 10, while a missing context or null upload data gives 0.
    return 
      (mUploadContext == null || 
       (bytes = mUploadContext.getUploadData()) == null) ? 0 : 
        bytes.length;
  }
  
  public BufferedReader getReader() 
    throws UnsupportedEncodingException, IOException
  {
    // Not available without interaction params, nor after 
    // getPortletInputStream() has been called. Returns an empty reader if 
    // there is no upload data
    
    if (mInteractionParams == null)
      throw new ContainerIllegalStateException("e7", 
          new Object[] { "getReader()" });

    // Can't call getReader after getPortletInputStream
    if (mInputStream != null)
      throw new ContainerIllegalStateException("e31", 
        new Object[] { "getReader()", "getPortletInputStream()" });
    
    // Built only on the first call; later calls return the same reader.
    if (mReader == null)
    {
      byte[] bytes = 
        (mUploadContext == null || 
         (bytes = mUploadContext.getUploadData()) == null) ? EMPTY_BYTES : 
          bytes;
      
      // Decodes with the current encoding, whether from the MIME type or from
      // setCharacterEncoding, and otherwise with "8859_1", using a 1024-character buffer.
      mReader = 
        new BufferedReader(new InputStreamReader(
                 new ByteArrayInputStream(bytes),
                 mUploadCharEncoding == null ? "8859_1" : mUploadCharEncoding),
                 READ_BUFFER_SIZE);
    }
    
    return mReader;
  }

  //==========================================================================
  // Overrides specific to this class and inherited from PortletRequestImpl
  //==========================================================================


  /*
   * Override to add interaction state and form parameters
   */
  protected void initPortletParameters(PortletParameters portletParams)
  {
    // The parent's parameters go in first, then the interaction state parsed as a query string,
    // then the form parameters.
    super.initPortletParameters(portletParams);
    if (mInteractionParams != null)
      portletParams.addQueryStringParameters(
        mInteractionParams.getInteractionState());
    
    NamedString[] formParameters;
    
    // Skipped when there are no interaction params or the form parameter array is null or empty.
    if (mInteractionParams != null && 
        (formParameters = mInteractionParams.getFormParameters()) != null && 
        formParameters.length > 0)
    {
      NamedString nameval;
      for (int i=0; i < formParameters.length; i++)
      {
        nameval = formParameters[i];
        portletParams.addParameter(nameval.getName(), nameval.getValue(), 
                                   false);
      }
    }
  }

  /*
   * Override to add the mime attributes of the uploaded data
   */
  protected boolean initPropertyMap()
  {
    // If the parent initialisation reports false, no MIME attributes are added and false is passed
    // on.
    if (!super.initPropertyMap())
      return false;

    NamedString[] mimeAttributes;
    
    if (mUploadContext != null && 
        (mimeAttributes = mUploadContext.getMimeAttributes()) != null && 
        mimeAttributes.length > 0)
    {
      // Each MIME attribute of the upload becomes a request property under its own name.
      for (int i=0; i < mimeAttributes.length; i++)
        addProperty(mimeAttributes[i].getName(), mimeAttributes[i].getValue());
    }
    
    return true;
  }
    
  
  //==========================================================================
  // Private constants
  //==========================================================================

  private static final int READ_BUFFER_SIZE = 1024;
  /**
   * Shared zero-length array that stands in for absent upload data, so the stream and reader never
   * wrap null.
   */
  private static final byte[] EMPTY_BYTES = new byte[0];
}
