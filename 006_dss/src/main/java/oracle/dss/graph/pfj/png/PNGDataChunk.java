package oracle.dss.graph.pfj.png;

import java.awt.Image;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

/**
 * This class contains no compression functionality, but uses the java.util.zip package to
 * do compression for it.  Standard PNG filter type 0 (no filter) is used in this implementation.
 */
class PNGDataChunk extends PNGChunk
{
    /**
     * Return the length of the data portion for this <code>PNGChunk</code>. This method will compress
     * the data stored in the object as a side effect.
     */
    int getDataLength() throws PNGException
    {
        // Compresses again on every call, replacing any earlier result; write() relies on this
        // running before getData() so that both see the same array.
        compressData();

        return compressedData.length;
    }// getDataLength()


    /**
     * This returns "IDAT" by default
     */
    String getChunkType()
    {
        return "IDAT";
    }// getChunkType()


    /**
     * Return the data portion for this <code>PNGChunk</code> in a byte array
     */
    byte[] getData() throws PNGException
    {
        // Compresses only when getDataLength() has not already filled the buffer.
        if (compressedData == null)
            compressData();

        return compressedData;
    }// getData()


    /**
     * Returns true, as this is one of the critical chunks in a PNG file that contain the actual image data
     */
    boolean isCriticalChunk()
    {
        return true;
    }// isCriticalChunk()


    /**
     * ZLIB-compresses the image data in the PNGInfo object associated with this chunk into
     * the internal byte array buffer which will be returned when getData() is called
     */
    private void compressData() throws PNGException
    {
        PNGInfo pngInfo = getPNGInfo();

        // Only the settings this writer can produce are accepted: no filter, deflate compression,
        // RGB or RGBA, and no interlacing.
        if (pngInfo.getFilterType() != PNGInfo.DEFAULT_PNG_FILTERING)
            throw new PNGException(this, 6, "compressData()", "unknown PNG filter type specified");

        if (pngInfo.getCompressionType() != PNGInfo.DEFAULT_PNG_COMPRESSION)
            throw new PNGException(this, 6, "compressData()", "unknown PNG compression type specified");

        if ((pngInfo.getColorType() != PNGInfo.RGBA_COLOR_TYPE) && (pngInfo.getColorType() != PNGInfo.RGB_COLOR_TYPE))
            throw new PNGException(this, 6, "compressData()", "color type specified is not standard java color type: 8 bps RGB with alpha channel");

        if (pngInfo.getInterlaceType() != PNGInfo.NO_INTERLACING)
            throw new PNGException(this, 6, "compressData()", "interlacing value other than NO_INTERLACING specified; this encoder does not interlace image data");

        // Example: a 100x100 image gives 10000/20 = 500, which rounds up to 512; the result is
        // capped at MAX_BUFFER_SIZE. This is only a starting size, since the stream grows as
        // needed.
        int initialBufferSize = (int)Math.ceil(((double)(pngInfo.getImageWidth() * pngInfo.getImageHeight()) / COMPRESSION_FACTOR) / MIN_BUFFER_SIZE) * MIN_BUFFER_SIZE;

        if (initialBufferSize > MAX_BUFFER_SIZE)
            initialBufferSize = MAX_BUFFER_SIZE;

        ByteArrayOutputStream streamOut = new ByteArrayOutputStream(initialBufferSize);

        // create a streaming ZLIB compressor that writes into the byte buffer
        Image image = pngInfo.getImage();
        // The Deflater produces a zlib-wrapped stream, which is the format IDAT data must use.
        DeflaterOutputStream deflateStream = new DeflaterOutputStream(streamOut, new Deflater(), 1024);

        try
        {
            new PNGDataWriter(image, deflateStream, pngInfo.getColorType()).encode();
            // finish() writes the deflate trailer; without it the zlib stream would be truncated.
            deflateStream.finish();
        }
        catch (IOException iox)
        {
            // An IO failure is printed and reported to the caller, so no partly buffered bytes
            // are used as the chunk data.
            System.err.println("IO exception occured in PNGDataChunk.java");
            throw new PNGException(this, 2, "compressData()", "IO error while compressing image data", iox);
        }

        compressedData = streamOut.toByteArray();
    }// compressData()


    /**
     * The granularity of the initial size of the internal buffer in which the compressed data is stored.
     * Since we cannot know how much space is necessary to hold the compressed image data, the estimate
     * (WIDTH * HEIGHT / <code>COMPRESSION_FACTOR</code>) is rounded up to a multiple of this value.
     */
    private static final int MIN_BUFFER_SIZE = 256;

    /**
     * The maximum initial size of the buffer
     */
    private static final int MAX_BUFFER_SIZE = 20480;

    /**
     * The divisor applied to WIDTH * HEIGHT when estimating the initial size of the internal buffer
     */
    private static final int COMPRESSION_FACTOR = 20;

    /**
     * The compressed image data for this chunk in byte array form
     */
    private byte[] compressedData;
}
