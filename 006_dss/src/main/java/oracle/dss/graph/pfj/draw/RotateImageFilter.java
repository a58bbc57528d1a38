/*
 * Buffers every source pixel as a default-RGB int while setPixels calls arrive, then in
 * imageComplete writes the whole turned image to the consumer in a single setPixels call. Rotation
 * codes other than 1 and 2 forward every call unchanged to ImageFilter. The consumer is told the
 * swapped dimensions, the default RGB model and top-down, single-pass hints up front, matching
 * that final delivery. setDimensions must arrive before any pixels, because it allocates the
 * buffer.
 */
package oracle.dss.graph.pfj.draw;

import java.awt.image.ColorModel;
import java.awt.image.ImageFilter;

/**
 * Turns an image by a quarter turn, using the text rotation codes of TextStyleObj:
 * 2 turns 90 degrees clockwise, 1 turns 270 degrees (90 counter-clockwise); other codes pass
 * the image unchanged. A quarter turn swaps the image's width and height.
 */
public class RotateImageFilter extends ImageFilter
{
  private int m_nAngle;
  private int m_nWidth;
  private int m_nHeight;
  private int m_pixels[];

  public RotateImageFilter(int angle)
  {
    m_nAngle = angle;
  }

  private boolean isRotating()
  {
    return m_nAngle == 1 || m_nAngle == 2;
  }

  public void setDimensions(int width, int height)
  {
    if (!isRotating())
    {
      super.setDimensions(width, height);
      return;
    }
    m_nWidth = width;
    m_nHeight = height;
    // The buffer holds the source unturned, in row-major order: pixel (x, y) is stored at y *
    // m_nWidth + x.
    m_pixels = new int[width * height];
    consumer.setDimensions(height, width);
  }

  public void setColorModel(ColorModel model)
  {
    if (isRotating())
      consumer.setColorModel(ColorModel.getRGBdefault());
    else
      super.setColorModel(model);
  }

  public void setHints(int hints)
  {
    if (isRotating())
      consumer.setHints(TOPDOWNLEFTRIGHT | COMPLETESCANLINES | SINGLEPASS | (hints & SINGLEFRAME));
    else
      super.setHints(hints);
  }

  public void setPixels(int x, int y, int w, int h, ColorModel model, byte pixels[], int off, int scansize)
  {
    if (!isRotating())
    {
      super.setPixels(x, y, w, h, model, pixels, off, scansize);
      return;
    }
    // Byte pixels are colour-model indexes. Masking with 0xFF turns a negative byte into 0..255
    // before getRGB looks it up.
    for (int j = 0; j < h; j++)
      for (int i = 0; i < w; i++)
        m_pixels[(y + j) * m_nWidth + x + i] = model.getRGB(pixels[off + j * scansize + i] & 0xFF);
  }

  public void setPixels(int x, int y, int w, int h, ColorModel model, int pixels[], int off, int scansize)
  {
    if (!isRotating())
    {
      super.setPixels(x, y, w, h, model, pixels, off, scansize);
      return;
    }
    for (int j = 0; j < h; j++)
      for (int i = 0; i < w; i++)
        m_pixels[(y + j) * m_nWidth + x + i] = model.getRGB(pixels[off + j * scansize + i]);
  }

  public void imageComplete(int status)
  {
    if (isRotating() && m_pixels != null && status != IMAGEERROR && status != IMAGEABORTED)
    {
      // The turned image is m_nHeight wide and m_nWidth high.
      int out[] = new int[m_pixels.length];
      for (int y = 0; y < m_nHeight; y++)
      {
        for (int x = 0; x < m_nWidth; x++)
        {
          // Worked example with angle 2, source 3 wide and 2 high: pixel (0,0) goes to nx = 1, ny
          // = 0, the top-right of the 2-wide, 3-high output. With angle 1 it goes to (0, 2), the
          // bottom-left.
          int nx = (m_nAngle == 2) ? m_nHeight - 1 - y : y;
          int ny = (m_nAngle == 2) ? x : m_nWidth - 1 - x;
          out[ny * m_nHeight + nx] = m_pixels[y * m_nWidth + x];
        }
      }
      // The scansize is m_nHeight because that is the row length of the turned image.
      consumer.setPixels(0, 0, m_nHeight, m_nWidth, ColorModel.getRGBdefault(), out, 0, m_nHeight);
    }
    super.imageComplete(status);
  }
}
