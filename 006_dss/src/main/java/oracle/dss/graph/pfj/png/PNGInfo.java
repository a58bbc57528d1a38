package oracle.dss.graph.pfj.png;

import java.awt.Image;
import java.util.Date;

/**
 * Contains information which is required to be passed to various PNGChunks wrapping both high
 * and low-level information regarding the image to be processed and written out into a valid PNG image. This object gets
 * passed to all <code>PNGChunk</code>s.
 */
public class PNGInfo
{
    /**
     * Package-private constructor; instances are created by the encoder.
     */
    PNGInfo(Image image, int imageWidth, int imageHeight, String imageText, Date creationDate, byte bitsPerPixel, byte colorType,
            byte compressionType, byte filterType, byte interlaceType)
    {
        // No values are checked here; the chunks check them at write time.
        this.m_image = image;

        this.imageWidth = imageWidth;

        this.imageHeight = imageHeight;

        this.imageText = imageText;

        this.creationDate = creationDate;

        this.bitsPerPixel = bitsPerPixel;

        this.colorType = colorType;

        this.compressionType = compressionType;

        this.filterType = filterType;

        this.interlaceType = interlaceType;
    }// PNGInfo(Image, int, int, String, Date, byte, byte, byte, byte, byte)


    /**
     * This private constructor is made private in order to raise compilation errors in the case of users simply
     * constructing this with no parameters.
     */
    private PNGInfo()
    {
    }// PNGInfo()


    /**
     * Returns a copy of the existing PNGInfo instance; the Image and Date objects are shared
     */
    public Object clone()
    {
        // A shallow copy: the Image and Date objects are shared, while the primitive and String
        // fields are duplicated.
        return new PNGInfo(m_image, imageWidth, imageHeight, imageText, creationDate, bitsPerPixel, colorType, compressionType, filterType, interlaceType);
    }// clone()


    /**
     * Package-private accessor methods
     */
    Image getImage()
    {
        return m_image;
    }// getImage()


    int getImageWidth()
    {
        return imageWidth;
    }// getImageWidth()


    int getImageHeight()
    {
        return imageHeight;
    }// getImageHeight()


    String getImageText()
    {
        return imageText;
    }// getImageText()


    Date getCreationDate()
    {
        return creationDate;
    }// getCreationDate()


    /**
     * Despite the name, this is written as the IHDR bit-depth byte, which counts bits per channel.
     */
    byte getBitsPerPixel()
    {
        return bitsPerPixel;
    }// getBitsPerPixel()


    byte getColorType()
    {
        return colorType;
    }// getColorType()


    byte getCompressionType()
    {
        return compressionType;
    }// getCompressionType()


    byte getFilterType()
    {
        return filterType;
    }// getFilterType()


    byte getInterlaceType()
    {
        return interlaceType;
    }// getInterlaceType()


    /**
     * The source Image object to convert into a .png file
     */
    private Image m_image;


    /**
     * The width of the image
     */
    private int imageWidth;


    /**
     * The height of the image
     */
    private int imageHeight;


    /**
     * Text that makes up the "Comments" section of the .png image
     */
    private String imageText;


    /**
     * The creation date of the .png image; automatically set at encoding time
     */
    private Date creationDate;


    /**
     * Bits of precision in the data compressed in the IDAT chunk; the encoder always
     * sets this to 8-bits per pixel
     */
    private byte bitsPerPixel;


    /**
     * Number of data channels & type of color (Image is alpha-only, RGB-only, etc.)
     */
    private byte colorType;


    /**
     * Method of compressing the data inside IDAT sections of the .PNG file. It is currently set to 0,
     * which is the only value defined in the spec: ZLIB deflate compression.
     */
    private byte compressionType;


    /**
     * This determines if any filtering was done on the pixel data prior to compression; this
     * implementation supports only 0 (no filtering).
     */
    private byte filterType;


    /**
     * Type of interlacing to employ on the data compressed inside IDAT sections of the .PNG file; always
     * 0 (no interlacing) for our implementation
     */
    private byte interlaceType;


    /**
     * Indicates the number of bits per pixel, which is 8 bits for this encoder
     */
    public static final byte EIGHT_BITS_PER_PIXEL = 8;


    /**
     * RGB with alpha channel pixel format in the image data
     */
    public static final byte RGBA_COLOR_TYPE = 6;


    /**
     * RGB (but not RGBA) pixel format
     */
    public static final byte RGB_COLOR_TYPE = 2;


    /**
     * Specifies the only value for ZLIB ("deflate" compression) in
     * the PNG specification
     */
    public static final byte DEFAULT_PNG_COMPRESSION = 0;


    /**
     * Specifies no pre-compression filtering of pixel data
     */
    public static final byte DEFAULT_PNG_FILTERING = 0;


    /**
     * Interlacing values determine whether and how a PNG data stream can be
     * decoded in parts that progressively increase in quality.
     */
    public static final byte NO_INTERLACING = 0;
}// class PNGInfo
