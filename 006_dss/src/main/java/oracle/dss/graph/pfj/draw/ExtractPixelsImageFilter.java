/*
 * Image filter that copies each pixel it receives into a caller-supplied int array as
 * default-model RGB values, using the image width as the row stride. setDimensions must run before
 * setPixels so the stride is known, and the array must hold at least width times height entries.
 */
package oracle.dss.graph.pfj.draw;

import java.awt.image.ColorModel;
import java.awt.image.ImageFilter;

public class ExtractPixelsImageFilter extends ImageFilter {
    private int m_nAngle = 0;
    private int[] m_mask;
    private int m_nWidth = 0;



    public ExtractPixelsImageFilter(int[] mask) {
        m_mask = mask;
    }



    public void setDimensions(int width, int height) {
        m_nWidth = width;
        // The consumer is given swapped dimensions only for angles 1 and 2.
        if (m_nAngle == 1 || m_nAngle == 2)
            consumer.setDimensions(height, width);
    }



    public void setHints(int hints) {
        // The next consumer is no longer promised complete-scanline delivery.
        consumer.setHints(hints & ~COMPLETESCANLINES);
    }



    public void setPixels(int x, int y, int w, int h, ColorModel model, int[] pixels, int off, int scansize) {
        for (int j = 0; j < h; j++) {
            // Row stride is the full image width given to setDimensions.
            int dstRow = (y + j) * m_nWidth;
            int srcRow = j * scansize + off;

            for (int k = 0; k < w; k++) {

                /* Bit packing for the mask is:  xxxxxxxx RRRRRRRR GGGGGGGG BBBBBBBB */
                int index = pixels[srcRow + k];

                // For x=2, y=3 and a width of 10, the first pixel of the first row lands at index
                // 3*10+2 = 32.
                m_mask[dstRow + x + k] = model.getRGB(index);
            }
        }
    }



    public void setPixels(int x, int y, int w, int h, ColorModel model, byte[] pixels, int off, int scansize) {
        for (int j = 0; j < h; j++) {
            int dstRow = (y + j) * m_nWidth;
            int srcRow = j * scansize + off;

            for (int k = 0; k < w; k++) {
                // Java bytes are signed, so the mask turns a byte of -1 into index 255.
                int index = pixels[srcRow + k] & 0xff;
                m_mask[dstRow + x + k] = model.getRGB(index);
            }
        }
    }

}
