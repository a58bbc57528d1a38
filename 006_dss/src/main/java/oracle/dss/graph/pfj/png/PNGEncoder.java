package oracle.dss.graph.pfj.png;

import java.awt.Image;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Date;

/**
 * Given an Image object, and either a File object or an OutputStream, it will render out a valid PNG file
 * into a java.io.File object or an OutputStream.<br><br>
 *
 * Some of the PNG chunk types supported in this implementation are the IHDR (header), IDAT (data),
 * IEND (end-of-file), tIME (time stamp), and tEXt (text) chunks.<br><br>
 *
 * To use, construct an instance of this Class with a source Image object, and the either a File or
 * OutputStream output destination, then call the no-parameter encode() method:<br><br>
 *
 * <pre>{@code
 *
 * Image myImage = ...;
 * File myFile = ...;
 *
 * try
 * {
 *     new PNGEncoder(myImage, myFile).encode();
 * }
 * catch (PNGException e)
 * {
 *     // do something...
 * }
 *
 * }</pre>
 *
 * A note regarding chunk ordering:  the default chunk ordering is as follows:<br><br>
 *
 * header, time-stamp, text, IDAT, end-of-file
 */
public class PNGEncoder
{
    /**
     * Canonical .png file signature in 8-unsigned-bytes
     */
    private static final byte[] pngFileSignature = new byte[]{(byte)0x89, 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A};


    /**
     * The list of Chunks to output when writing out the .png file.  See main
     * doc for data & order constraints.
     */
    private static Class[] pngChunkTypes;


    /**
     * Static initializer block; fills "pngChunkTypes" with the Class types of the default PNG
     * chunks, in output order
     */
    static
    {
        try
        {
            // The default order matches the class comment: IHDR first and IEND last, with IDAT
            // before IEND.
            pngChunkTypes = new Class[]
            {
                    Class.forName("oracle.dss.graph.pfj.png.PNGHeaderChunk"),
                    Class.forName("oracle.dss.graph.pfj.png.PNGTimeChunk"),
                    Class.forName("oracle.dss.graph.pfj.png.PNGTextChunk"),
                    Class.forName("oracle.dss.graph.pfj.png.PNGDataChunk"),
                    Class.forName("oracle.dss.graph.pfj.png.PNGEndChunk")
            };
        }// try
        catch (Throwable thrown)
        {
            // Rethrows unchecked so that a missing class fails class loading with its original
            // exception.
            throw rethrow(thrown);
        }// catch

    }// static init block


    /**
     * The Image object from which this will construct the PNG .file data
     */
    private Image pngImage;


    /**
     * Constructor that assigns the Image object from which it will build the PNG .file data for writing
     * to&nbsp;<tt>pngFile</tt>.
     * @param img An Image object containing the image to convert.
     * @param pngFile The file out to which to write the PNG-formatted image data.
     */
    public PNGEncoder(Image img, File pngFile) throws PNGInvalidParameterException
    {
        this(img, pngFile, null);
    }// PNGEncoder(Image, File)


    /**
     * Constructor that assigns the Image object from which it will build the PNG .file data for writing
     * to&nbsp;<tt>pngOut</tt>.
     * @param img An Image object containing the image to convert.
     * @param pngOut The OutputStream to which to write the PNG-formatted image data.
     */
    public PNGEncoder(Image img, OutputStream pngOut) throws PNGInvalidParameterException
    {
        this(img, pngOut, null);
    }// PNGEncoder(Image, OutputStream)


    /**
     * Constructor that assigns the Image object from which it will build the PNG .file data for writing
     * to&nbsp;<tt>pngFile</tt>.
     * @param img An Image object containing the image to convert.
     * @param pngFile The file out to which to write the PNG-formatted image data.
     * @param stdOut The output stream for writing out warnings or collecting log info of the encoding process.  If
     * <tt>stdOut</tt> is set to <tt>null</tt>, then no such warning or log info is written out, although no exceptions
     * will be thrown.
     */
    public PNGEncoder(Image img, File pngFile, PrintStream stdOut) throws PNGInvalidParameterException
    {
        if (img == null)
            throw new PNGInvalidParameterException(this, 0, "PNGEncoder(Image, File, PrintStream)", "null Image parameter");

        if (pngFile == null)
            throw new PNGInvalidParameterException(this, 0, "PNGEncoder(Image, File, PrintStream)", "null File parameter");

        warningStream = stdOut;

        pngImage = img;

        // make certain the user has passed in a valid, writable file
        try
        {
            // Opening the file here means an unwritable file is reported by the constructor rather
            // than by encode().
            this.pngStream = new FileOutputStream(pngFile);
        }// try
        catch (IOException iox)
        {
            throw new PNGInvalidParameterException(this, 2, "PNGEncoder(Image, File, PrintStream)", "Invalid File parameter", iox);
        }// catch

        // Only a stream this class opened itself is closed by encode(); a caller's stream is left
        // open.
        isFile = true;
    }// PNGEncoder(Image, File, PrintStream)


    /**
     * Constructor that assigns the Image object from which it will build the PNG .file data for writing
     * to&nbsp;<tt>pngOut</tt>.
     * @param img An Image object containing the image to convert.
     * @param pngOut The OutputStream to which to write the PNG-formatted image data.
     * @param stdOut The output stream for writing out warnings or collecting log info of the encoding process.  If
     * <tt>stdOut</tt> is set to <tt>null</tt>, then no such warning or log info is written out, although no exceptions
     * will be thrown.
     */
    public PNGEncoder(Image img, OutputStream pngOut, PrintStream stdOut) throws PNGInvalidParameterException
    {
        if (img == null)
            throw new PNGInvalidParameterException(this, 0, "PNGEncoder(Image, OutputStream, PrintStream)", "null Image parameter");

        if (pngOut == null)
            throw new PNGInvalidParameterException(this, 0, "PNGEncoder(Image, OutputStream, PrintStream)", "null OutputStream parameter");

        pngImage = img;

        pngStream = pngOut;

        warningStream = stdOut;
    }// PNGEncoder(Image, OutputStream, PrintStream)


    /**
     * This constructor is made private in order to raise compilation errors in the case of users simply
     * constructing this with no parameters.
     */
    private PNGEncoder()
    {
    }// PNGEncoder()


    /**
     * Sets the String containing the user-specified text data to be written out in tEXt PNG chunks.
     * This is optional; however, be forewarned that certain Strings of text might violate PNG
     * specifications to write out as tEXt chunks verbatim.
     */
    public void setImageText(String imageText)
    {
        this.imageText = imageText;
    }// setImageText(String)


    /**
     * Sets the Class types of the PNGChunks the user wishes to write out in the .png file.
     * @param chunkTypes An array of Classes containing PNGChunkTypes that one wishes to be written out into
     * the PNG-formatted file.
     * @throws oracle.dss.graph.pfj.png.PNGInvalidParameterException if null is passed in to the method, <tt>chunkTypes</tt>'s
     * length is zero, any of the array contents are null, or not a class descendent of the PNGChunk class.
     */
    public void setPNGChunkTypes(Class[] chunkTypes) throws PNGInvalidParameterException
    {
        try
        {
            if (chunkTypes == null)
                throw new PNGInvalidParameterException(this, 0, "setPNGChunkTypes(Class[])", "null parameter");

            int length = chunkTypes.length;

            if (length == 0)
                throw new PNGInvalidParameterException(this, 1, "setPNGChunkTypes(Class[])", "array length == 0");

            for (int i = 0; i < length; i++)
            {
                if (chunkTypes[i] == null)
                {
                    throw new PNGInvalidParameterException(this, 1, "setPNGChunkTypes(Class[])",
                            "index " + i + " in array is null");
                }// if

                // Only PNGChunk subclasses can be instantiated and written by encode().
                if (!Class.forName("oracle.dss.graph.pfj.png.PNGChunk").isAssignableFrom(chunkTypes[i]))
                {
                    throw new PNGInvalidParameterException(this, 1, "setPNGChunkTypes(Class[])",
                            "index " + i + " in array is " + " of type " + chunkTypes[i].getName() + "; must derive from PNGChunk");
                }// if
            }// for

            // The field is static, so this changes the chunk list for every PNGEncoder instance,
            // not just this one.
            PNGEncoder.pngChunkTypes = chunkTypes;
        }// try
        catch (ClassNotFoundException cnfx)
        {
            throw rethrow(cnfx);
        }// catch
    }// setPNGChunkTypes(Class[])


    /**
     * Encode the writer-specified Image object using the RGBA color type, and write out the
     * PNGChunks to the internal OutputStream/File object
     * @throws PNGException if a particular PNG format capability is not yet supported
     */
    public final void encode() throws PNGException
    {
        encode(PNGInfo.RGBA_COLOR_TYPE);
    }// encode()


    /**
     * Encode the writer-specified Image object using the writer-specified color type, and write out the
     * PNGChunks to the internal OutputStream/File object
     * @param colorType specifies the color type in the PNG image data; PNGInfo.RGBA_COLOR_TYPE and
     * PNGInfo.RGB_COLOR_TYPE are supported
     * @throws PNGException if a particular PNG format capability is not yet supported
     */
    public final void encode(byte colorType) throws PNGException
    {
        int imageWidth = pngImage.getWidth(null);

        int imageHeight = pngImage.getHeight(null);

        // Only zero is rejected; getWidth(null) returns -1 while the size is still unknown, and
        // that value passes this check.
        if ((imageWidth == 0.0) || (imageHeight == 0.0))
            throw new PNGException(this, 3, "encode()", "image width == 0 || image height == 0");

        this.pngInfo = new PNGInfo(pngImage, imageWidth, imageHeight, imageText, new Date(),
                PNGInfo.EIGHT_BITS_PER_PIXEL, colorType, PNGInfo.DEFAULT_PNG_COMPRESSION,
                PNGInfo.DEFAULT_PNG_FILTERING, PNGInfo.NO_INTERLACING);

        try
        {
            // begin actually writing out the PNG signature stored in the pngFileSignature constant
            pngStream.write(pngFileSignature);
        }
        catch (IOException iox)
        {
            throw new PNGException(this, 5, "encode()", "unable to write PNG file signature", iox);
        }// catch

        PNGChunk currentChunk;

        int i, length = pngChunkTypes.length;

        DataOutputStream dataOut = new DataOutputStream(pngStream);

        // write each configured chunk type in order
        for (i = 0; i < length; i++)
        {
            currentChunk = null;

            //make new instance of PNG chunk type here
            try
            {
                // newInstance() needs an accessible no-argument constructor; the chunk classes
                // rely on the default one.
                currentChunk = (PNGChunk)pngChunkTypes[i].newInstance();
            }
            catch (InstantiationException x)
            {
                throw new PNGException(this, 4, "encode()", "error instantiating PNGChunk", x);
            }// catch
            catch (IllegalAccessException x)
            {
                throw new PNGException(this, 4, "encode()", "error instantiating PNGChunk", x);
            }// catch

            try
            {
                currentChunk.setPNGInfo(pngInfo);
            }
            catch (PNGInvalidParameterException pipx)
            {
                // pngInfo is never null here, so this is never thrown
            }// catch

            try
            {
                currentChunk.write(dataOut);
            }
            catch (PNGException x)
            {
                // A failed ancillary chunk is skipped, unless the failure came from IO. That chunk
                // may already have written some bytes.
                if (currentChunk.isCriticalChunk())
                    throw x; // critical chunks require a valid, error-free stream to write to
                else if (x.getNestedException() instanceof IOException)
                    throw x; // an IOException in ANY case cannot be safely ignored
                else
                    log("Error writing ancillary chunk; skipping chunk: " + currentChunk.getClass().getName() + "; Exception detail: " + x.getMessage());
            }// catch
            catch (Exception x)
            {
                // better be a RuntimeException; at any rate, it can't be dealt with
                throw new PNGException(this, 7, "encode()", "unknown Exception thrown when writing chunk", x);
            }// catch
        }// for

        // flush all data to the output stream; a failure here is only logged
        try
        {
            // A flush failure is only logged, so encode() can return normally even if some data
            // may not have reached the target.
            dataOut.flush();
        }
        catch (IOException iox)
        {
            log("Unable to flush() the .png stream; Exception detail: " + iox.toString());
        }// catch

        // if the PNG output is a file, then close the stream
        if (isFile)
        {
            try
            {
                pngStream.close();
            }
            catch (IOException iox)
            {
                log("Unable to close() the .png file output stream; Exception detail: " + iox.toString());
            }// catch
        }// if
    }// encode(byte)


    /**
     * Write log or warning messages .
     */
    private void log(String message)
    {
        if (warningStream != null)
            warningStream.println(this.getClass().getName() + ": Warning: " + (message == null ? "null" : message));
    }// log(String)


    /**
     * Rethrows the given Throwable unchanged, without requiring it to be declared
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The unchecked cast lets a checked Throwable be thrown without declaring it, since
        // generics are erased at runtime.
        throw (T)thrown;
    }// rethrow(Throwable)


    /**
     * The PNGInfo object for the object instance
     */
    private PNGInfo pngInfo;

    /**
     * Stream to which to write out the PNG file to; should have been specified before encode() is called
     */
    private OutputStream pngStream;

    /**
     * Stream to which to write out log or warning messages
     */
    private PrintStream warningStream;

    /**
     * The optional User's comment
     */
    private String imageText;

    /**
     * indicates that the PNG stream is being written out to a file
     */
    private boolean isFile;
}// class PNGEncoder
