package oracle.dss.graph.pfj.png;

import java.awt.Image;
import java.awt.image.ColorModel;
import java.awt.image.ImageConsumer;
import java.awt.image.ImageProducer;
import java.io.IOException;
import java.util.Hashtable;
import java.util.zip.DeflaterOutputStream;

/**
 * Encodes an Image of arbitrary size and pixel format as PNG data
 */
public class PNGDataWriter implements ImageConsumer
{
    /**
     * Transform the image contained in the Producer <code>img</code> into PNG format
     * and encode the data to the <code>DeflaterOutputStream</code> <code>target</code>.
     * @param img An Image object containing the image to output in PNG format.
     * @param target The DeflaterOutputStream to which to output the PNG data to.
     * @param colorType a flag to specify whether or not the alpha channel should be output; values are
     * PNGInfo.RGB_COLOR_TYPE and PNGInfo.RGBA_COLOR_TYPE presently. These correspond to 3-channel (red, green,
     * and blue) and 4-channel (red, green, blue, and alpha) types.
     */
    public PNGDataWriter(Image img, DeflaterOutputStream target, byte colorType)
    {
        // Pixels come from the image's producer asynchronously, through the ImageConsumer
        // callbacks below.
        m_producer = img.getSource();

        m_stream = target;

        m_bytesPerPixel = 4;

        // Any value other than RGB_COLOR_TYPE is encoded with 4 bytes per pixel, alpha included.
        if (colorType == PNGInfo.RGB_COLOR_TYPE)
            m_bytesPerPixel = 3;
    }// PNGDataWriter(Image, DeflaterOutputStream, byte)


    /**
     * Blocks the caller until imageComplete() calls stop(). Being synchronized, the wait()
     * releases the monitor so that stop() can enter.
     */
    public synchronized void encode() throws IOException
    {
        m_bEncoding = true;

        m_iox = null;

        m_producer.startProduction(this);

        while (m_bEncoding)
        {
            try
            {
                // Interruptions are swallowed; the loop waits again until m_bEncoding is cleared.
                wait(); // wait() until imageComplete calls notifyAll()
            }
            catch (InterruptedException e)
            {
            }
        }// while

        // An IO failure from a producer callback is rethrown here, on the caller's thread.
        if (m_iox != null)
            throw m_iox;
    }// encode()


    /**
     * Do the actual output work.
     * Lines that arrive whole and in top-down order are written immediately; otherwise all remaining
     * lines are accumulated and written when the image is complete.
     */
    private void encodePixelsWrapper(int x, int y, int w, int h, int[] pixels, int off, int scansize) throws IOException
    {
        if (!m_bStarted)
        {
            m_bStarted = true;

            // One scanline holds width*bytesPerPixel bytes plus the leading filter byte. That byte
            // stays 0 (no filter) because the array starts zeroed and index 0 is never written.
            m_xPNGValues = new byte[m_nWidth * m_bytesPerPixel + 1];
        }// if

        // Writing straight through needs the producer to promise complete top-down lines, or else
        // a block starting at column 0 of the next expected line with a scansize equal to the
        // width. Once accumulation starts it stays on.
        if (!m_bAccumulate && !(((m_nHintflags & TOPDOWNLEFTRIGHT) != 0) && ((m_nHintflags & COMPLETESCANLINES) != 0)) && !(x == 0 && y == m_nNextLine && scansize == m_nWidth))
        {
            // cannot do in pieces
            m_bAccumulate = true;

            // Only rows from m_nNextLine down are buffered, because earlier rows have already been
            // written.
            m_intAccumulator = new int[m_nWidth * (m_nHeight - m_nNextLine)];
        }// if

        if (m_bAccumulate)
        {
            for (int i = 0; i < h; i++)
                System.arraycopy(pixels, i * scansize + off, m_intAccumulator, (y + i - m_nNextLine) * m_nWidth + x, w);
        }
        else
        {
            writePixels(w, h, pixels, off);

            // Advances by the rows written so that the next block's y can be checked.
            m_nNextLine += h;
        }// else
    }// encodePixelsWrapper(int, int, int, int, int[], int, int)


    /**
     * Write out any accumulated lines once the image has ended.
     */
    private void encodeFinish() throws IOException
    {
        if (m_bAccumulate)
            writePixels(m_nWidth, m_nHeight - m_nNextLine, m_intAccumulator, 0);
    }// encodeFinish


    /**
     * Do the actual image data encoding work
     */
    private void writePixels(int w, int h, int[] pixels, int off) throws IOException
    {
        int pos;

        for (int y = 0; y < h; y++)
        {
            // Assumes the rows of w pixels are contiguous (scansize == w), which holds for every
            // caller here.
            pos = y * w + off;

            for (int x = 0; x < w; x++)
            {
                int rgb = pixels[pos + x];

                int index = x * m_bytesPerPixel;

                // ignore the 0th byte; it is the filter indicator byte
                m_xPNGValues[index + 1] = (byte)(rgb >> (2 * 8));
                m_xPNGValues[index + 2] = (byte)(rgb >> 8);
                m_xPNGValues[index + 3] = (byte)rgb;

                if (m_bytesPerPixel > 3)
                    m_xPNGValues[index + 4] = (byte)(rgb >> (3 * 8));
            }// for x

            // Each scanline goes to the deflater as soon as it is complete, and the buffer is
            // reused for the next row.
            m_stream.write(m_xPNGValues);
        }// for y
    }// writePixels(int, int, int[], int)


    /**
     * Stop encoding the image.
     */
    private synchronized void stop()
    {
        m_bEncoding = false;

        notifyAll();
    }// stop


    public void setDimensions(int width, int height)
    {
        m_nWidth = width;

        m_nHeight = height;
    }// setDimensions(int, int)


    public void setProperties(Hashtable props)
    {
    }// setProperties(Hashtable)


    public void setColorModel(ColorModel model)
    {
    }// setColorModel(ColorModel)


    public void setHints(int hints)
    {
        m_nHintflags = hints;
    }// setHints(int)


    /**
     * Encode an indexed pixel buffer.
     */
    public void setPixels(int x, int y, int w, int h, ColorModel model, byte[] pixels, int off, int scansize)
    {
        // Byte pixels are converted to default-RGB ints one row at a time, through the row buffer.
        if (m_nRGBPixels == null)
            m_nRGBPixels = new int[m_nWidth];

        int i, j;

        for (i = 0; i < h; i++)
        {
            j = off + i * scansize;

            for (int k = 0; k < w; k++)
                m_nRGBPixels[k] = model.getRGB(pixels[j + k] & 0xFF);

            try
            {
                encodePixelsWrapper(x, y + i, w, 1, m_nRGBPixels, 0, w);
            }
            catch (IOException e)
            {
                m_iox = e;
                stop();
                return;
            }// try
        }// for
    }// setPixels(int, int, int, int, ColorModel, byte[], int, int)

    /**
     * Encode a default RGB pixel buffer.
     */
    public void setPixels(int x, int y, int w, int h, ColorModel model, int[] pixels, int off, int scansize)
    {
        // Pixels already in the default RGB model skip conversion; any other model is converted
        // row by row.
        if (model != m_rgbModel)
        {
            if (m_nRGBPixels == null)
                m_nRGBPixels = new int[m_nWidth];

            int i, j;

            for (i = 0; i < h; i++)
            {
                j = off + i * scansize;

                for (int k = 0; k < w; k++)
                    m_nRGBPixels[k] = model.getRGB(pixels[j + k]);

                try
                {
                    encodePixelsWrapper(x, y + i, w, 1, m_nRGBPixels, 0, w);
                }
                catch (IOException e)
                {
                    m_iox = e;
                    stop();
                    return;
                }// try
            }// for
        }// if
        else
        {
            try
            {
                encodePixelsWrapper(x, y, w, h, pixels, off, scansize);
            }
            catch (IOException e)
            {
                m_iox = e;
                stop();
                return;
            }// try
        }// else
    }// setPixels(int, int, int, int, ColorModel, int[], int, int)

    /**
     * Finish off writing and encoding the image, as we've now gotten all pixels, per ImageConsumer.imageComplete
     */
    public void imageComplete(int status)
    {
        // Detaches from the producer first so that no further callbacks arrive.
        m_producer.removeConsumer(this);

        if (status == IMAGEABORTED || status == IMAGEERROR)
            m_iox = new IOException(status == IMAGEERROR ? "image error" : "image aborted");
        else
        {
            try
            {
                encodeFinish();
            }
            catch (IOException e)
            {
                m_iox = e;
            }// try
        }// else

        // Always wakes encode(), whether the image finished, was aborted or failed.
        stop();
    }// imageComplete(int)


    /**
     * the image related things...
     */
    private ImageProducer m_producer;
    private DeflaterOutputStream m_stream;
    private int m_bytesPerPixel;
    private int m_nWidth = -1, m_nHeight = -1;
    private int m_nHintflags;
    private boolean m_bStarted, m_bEncoding;
    private IOException m_iox;

    /**
     * one output scanline, including the leading filter type byte
     */
    private byte[] m_xPNGValues;

    /**
     * buffer used when pixels cannot be written as they arrive
     */
    private boolean m_bAccumulate;
    private int[] m_intAccumulator;

    private int m_nNextLine;

    /**
     * Compared by identity with the model passed in to decide whether conversion can be skipped.
     */
    private static final ColorModel m_rgbModel = ColorModel.getRGBdefault();

    /**
     * temp buffer to hold one line of incoming pixels and
     * convert, if necessary
     */
    int[] m_nRGBPixels;
}// class PNGDataWriter
