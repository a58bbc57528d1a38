/*
 * Yields at most two tokens. The first readToken reads the header through the first ImageIO reader
 * that recognizes the stream and returns the height and width, failing with WCS-503 when no reader
 * does. The second call returns the end token, and later calls return null.
 */
package oracle.portal.wcs.util.parser.image;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.util.parser.Parser;
import oracle.portal.wcs.util.parser.Token;

/**
 * Reads an image and returns one ImageSizeToken with its height and width, then an ImageEofToken,
 * then null.
 */
public class ImageParser implements Parser
{
   private InputStream m_is;
   private int m_iRead = 0;

   public ImageParser(InputStream is)
   {
      m_is = is;
   }

   public Token readToken() throws WcException
   {
      // The counter advances before the body runs, so after a failure in case 0 the next call
      // returns the end token.
      switch (m_iRead++)
      {
         case 0:
            try
            {
               ImageInputStream iis = ImageIO.createImageInputStream(m_is);
               Iterator it = ImageIO.getImageReaders(iis);
               if (!it.hasNext())
                  throw new WcException("WCS-503", "image");
               ImageReader reader = (ImageReader)it.next();
               try
               {
                  reader.setInput(iis);
                  return new ImageSizeToken(reader.getHeight(0), reader.getWidth(0));
               }
               finally
               {
                  // The reader and the image stream are released whether or not the size was read.
                  reader.dispose();
                  iis.close();
               }
            }
            catch (IOException e)
            {
               throw new WcException("WCS-600", e);
            }
         case 1:
            return new ImageEofToken();
         default:
            return null;
      }
   }
}
