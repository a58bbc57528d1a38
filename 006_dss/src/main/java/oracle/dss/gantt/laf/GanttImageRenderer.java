/*
 * Renders a Gantt schedule area as PNG images in two passes. calc measures the calendar axis and
 * the plot-area line height with a 1x1 scratch Graphics2D, clamps the image width to a pixel
 * budget, and stores its results as rendering-context properties in the gantt namespace. render
 * reads and clears those properties, collects drawing tasks from the axis and plot area, then
 * paints them. In hgrid mode (a Boolean context property), render does not call calc, so the
 * caller must run it first; render then writes the axis, per-line and background-strip images to
 * File objects supplied as context properties. Otherwise render paints one image of the axis plus
 * all lines, saves it as a temporary file in an image cache folder and emits an img element
 * pointing at it.
 */
package oracle.dss.gantt.laf;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import oracle.cabo.share.config.Configuration;
import oracle.cabo.ui.Renderer;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.BaseWebBean;
import oracle.cabo.ui.data.DataObjectList;
import oracle.dss.gantt.GanttConstants;
import oracle.dss.gantt.calendar.GanttCalendar;
import oracle.dss.gantt.draw.DrawingTask;
import oracle.dss.graph.pfj.png.PNGEncoder;
import oracle.dss.graph.pfj.png.PNGException;

public class GanttImageRenderer implements Renderer, GanttConstants{

  /**
   * Appended to the cache path and URI, and used as the prefix of the temporary image file name.
   */
  final static String GANTT_FOLDER       = "gantt";
  /**
   * Keys for ArrayLists of Files read in hgrid mode, indexed by line number.
   */
  final static String TASK_IMAGE_FILES   = "taskimgs";
  final static String TASK_BGIMAGE_FILES = "taskbgs";


  /**
   * Keys for the Files that receive the axis image and its one-pixel background strip.
   */
  final static String AXIS_IMAGE_FILE    = "axisimg";
  final static String AXIS_BGIMAGE_FILE  = "axisbg";
  final static String IMAGE_EXTENSION    = ".png";

  /**
   * Keys under which calc publishes, in hgrid mode only, the clamped axis and single-line image
   * sizes.
   */
  final static String AXIS_SIZE          = "axissize";

  final static String TASK_SIZE          = "tasksize";

  final static String HGRID_MODE         = "hgridmode";

  /**
   * Line count used to estimate the image height for the width clamp when the node has no lines
   * attribute.
   */
  private static final int ASSUMED_ROW_COUNT = 15;
  /**
   * Key for an optional File that receives a copy of the last line's background strip.
   */
  final static String TOP_NAVROW_BGIMAGE_FILE = "topNavBg";


  /**
   * Scratch keys written by calc and read then nulled by render; they are the only channel between
   * the two methods.
   */
  private static final String  TMP_GANTT_CONTEXT   = "tmpGC";
  private static final String  TMP_CAL_AXIS     = "tmpCA";
  private static final String  TMP_DIM_AXIS     = "tmpDA";
  private static final String  TMP_LINE_HEIGHT  = "tmpLH";
  private static final String  TMP_CALC_G       = "tmpCG";
  private static final String  TMP_AXIS_WIDTH   = "tmpAW";


  /**
   * Measures everything render needs without drawing any output and leaves the results in the
   * context, so it must run before render consumes them.
   */
  static void calc(RenderingContext context,
                   UINode        node)
  {
    // The 1x1 image exists only to supply a Graphics2D for measuring; render disposes this
    // graphics object.
    BufferedImage img = new BufferedImage(1,1, BufferedImage.TYPE_INT_ARGB);
    Graphics2D g = img.createGraphics();

    context.setProperty("http://xmlns.oracle.com/gantt", TMP_CALC_G, g);

    // Defaults to true when the attribute is absent or not resolvable.
    boolean calendarGregorian =
      BaseWebBean.resolveBoolean(node.getAttributeValue(context, THAI_CALENDAR_GREGORIAN), true);

    GanttCalendar calendar  = new GanttCalendar(context.getLocaleContext(), true);


    Object firstMonth = node.getAttributeValue(context, FIRST_MONTH_ATTR);
    if (firstMonth != null)
      calendar.setFirstMonthOfYear(GanttCalendar.convertMonth((String)firstMonth));


    Object firstDayOfWeek = node.getAttributeValue(context, FIRST_DAY_OF_WEEK_ATTR);
    if (firstDayOfWeek != null)
      calendar.setFirstDayOfWeek(GanttCalendar.convertDay((String)firstDayOfWeek));

    GanttContext  beanContext = new GanttContext(calendar, context, node, g);
    context.setProperty("http://xmlns.oracle.com/gantt",TMP_GANTT_CONTEXT, beanContext);

    CalendarAxis axis = new CalendarAxis();
    context.setProperty("http://xmlns.oracle.com/gantt",TMP_CAL_AXIS, axis);
    Dimension axisSize = axis.calc(beanContext, calendarGregorian);
    context.setProperty("http://xmlns.oracle.com/gantt",TMP_DIM_AXIS, axisSize);

    int lineHeight = PlotArea.calc(beanContext);
    context.setProperty("http://xmlns.oracle.com/gantt",TMP_LINE_HEIGHT,
                        new Integer(lineHeight));

    boolean hgridMode = isHGridMode(context);

    Object maxImageSizeObj = node.getAttributeValue(context, MAX_IMAGE_SIZE_ATTR);
    // default pixel budget for the schedule area image
    int schedAreaImageMaxSize = 2500000;
    if (maxImageSizeObj!=null && (maxImageSizeObj instanceof Integer))
      schedAreaImageMaxSize = ((Integer)maxImageSizeObj).intValue();

    int schedAreaImgWidth = axisSize.width;


    // A negative budget turns the clamp off. Example: budget 2500000, axis height 40, 20 lines of
    // 25 px gives height 540 and maxWidth 2500000/540 = 4629, so an axis width of 6000 is clipped
    // to 4629 and logged.
    if ( schedAreaImageMaxSize > -1 )
    {
      int maxImageHeight=0;
      // In hgrid mode each output image holds either the axis or a single line, so the budget is
      // checked against the taller of the two rather than the whole chart.
      if (hgridMode)
      {
        maxImageHeight = lineHeight>axisSize.height? lineHeight: axisSize.height;
      } else
      {
        DataObjectList lines = (DataObjectList)node.getAttributeValue(context, LINES_ATTR);
        int linesHeight = 0;
        if (lines != null)
        {
          linesHeight = lines.getLength()*lineHeight;
        }
        else
        {
          linesHeight = (ASSUMED_ROW_COUNT)*lineHeight;
        }
        maxImageHeight=axisSize.height+linesHeight;
      }

      int maxWidth = schedAreaImageMaxSize/maxImageHeight;
      if (schedAreaImgWidth > maxWidth)
      {
        schedAreaImgWidth = maxWidth;
        context.getErrorLog().logMessage("Image too large: clipping width to "+
                                         maxWidth);

      }
    }

    context.setProperty("http://xmlns.oracle.com/gantt", TMP_AXIS_WIDTH,
                        new Integer(schedAreaImgWidth));

    // Sizes use the clamped width; TASK_SIZE is published only when a line has positive height.
    if (hgridMode)
    {
      context.setProperty("http://xmlns.oracle.com/gantt",AXIS_SIZE,
                          new Dimension(schedAreaImgWidth, axisSize.height));

      if (lineHeight>0)
          context.setProperty("http://xmlns.oracle.com/gantt",TASK_SIZE,
                            new Dimension(schedAreaImgWidth, lineHeight));
    }
  }


  /**
   * Collects drawing tasks at full axis size, then paints them either into separate per-row files
   * (hgrid mode) or into a single cached image referenced from the page.
   */
  public void  render(RenderingContext context, UINode node) throws IOException
  {
    boolean hgridMode = isHGridMode(context);
    if (hgridMode == false)
      calc(context, node);

    GanttContext beanContext =  (GanttContext)context.getProperty("http://xmlns.oracle.com/gantt",TMP_GANTT_CONTEXT);
    // Each scratch property is cleared right after reading so nothing from this render stays in
    // the context; an absent value from a skipped calc fails at the cast or the unboxing.
    context.setProperty("http://xmlns.oracle.com/gantt",TMP_GANTT_CONTEXT, null);


    CalendarAxis axis = (CalendarAxis)context.getProperty("http://xmlns.oracle.com/gantt",TMP_CAL_AXIS);
    context.setProperty("http://xmlns.oracle.com/gantt",TMP_CAL_AXIS, null);
    Dimension axisSize = (Dimension)context.getProperty("http://xmlns.oracle.com/gantt",TMP_DIM_AXIS);
    context.setProperty("http://xmlns.oracle.com/gantt",TMP_DIM_AXIS, null);

    int lineHeight = ((Integer)context.getProperty("http://xmlns.oracle.com/gantt", TMP_LINE_HEIGHT)).intValue();
    context.setProperty("http://xmlns.oracle.com/gantt", TMP_LINE_HEIGHT, null);


    Graphics2D g = (Graphics2D)context.getProperty("http://xmlns.oracle.com/gantt", TMP_CALC_G);
    context.setProperty("http://xmlns.oracle.com/gantt", TMP_CALC_G, null);

    int axisWidth =
      ((Integer)context.getProperty("http://xmlns.oracle.com/gantt", TMP_AXIS_WIDTH)).intValue();
    context.setProperty("http://xmlns.oracle.com/gantt", TMP_AXIS_WIDTH, null);


    int linesHeight = 0;
    int linesCount = 0;
    // Without a lines attribute the count and height stay 0, so no plot area is drawn and no
    // per-line images are written.
    DataObjectList lines = (DataObjectList)node.getAttributeValue(context, LINES_ATTR);
    if (lines != null)
    {
      linesCount = lines.getLength();
      linesHeight = linesCount*lineHeight;
    }

    ArrayList il_axis =  new ArrayList(100);
    // Tasks are laid out at the full axis width; painting them onto an image only axisWidth wide
    // crops anything past the clamp.
    axis.draw(beanContext, il_axis, new Rectangle(0, 0, axisSize.width, axisSize.height));

    // index 0: background, 1: per-line tasks, 2: foreground
    ArrayList[] il_bg = new ArrayList[3];
    il_bg[0] = new ArrayList(100);
    // Holds one ArrayList of tasks per line; both paint paths index it by line number.
    il_bg[1] = new ArrayList(linesCount);
    il_bg[2] = new ArrayList(100);
    if (linesHeight > 0)
    {
      // The plot area starts directly below the axis, at y = axisSize.height.
      PlotArea.draw(beanContext, il_bg, new Rectangle(0, axisSize.height,
                                                      axisSize.width, linesHeight));
    }


    // Releases the scratch graphics from calc; a real image and graphics are created below.
    g.dispose();
    if (hgridMode)
    {
      // One image tall enough for either the axis or a single line is reused for every file
      // written.
      int maxHeight = axisSize.height;
      if (lineHeight > maxHeight) maxHeight = lineHeight;

      BufferedImage img =
        new BufferedImage(axisWidth, maxHeight, BufferedImage.TYPE_INT_ARGB);
      g = img.createGraphics();


      File axisFile =
        (File)context.getProperty("http://xmlns.oracle.com/gantt",AXIS_IMAGE_FILE);
      File axisBgFile =
        (File)context.getProperty("http://xmlns.oracle.com/gantt",AXIS_BGIMAGE_FILE);
      ArrayList alTaskFile =
        (ArrayList)context.getProperty("http://xmlns.oracle.com/gantt", TASK_IMAGE_FILES);
      File[] taskImageFiles = null;
      if (alTaskFile!=null)
      {
        taskImageFiles = new File[alTaskFile.size()];
        taskImageFiles = (File[])alTaskFile.toArray(taskImageFiles);
      }
      ArrayList alTaskBgFile =
        (ArrayList)context.getProperty("http://xmlns.oracle.com/gantt",TASK_BGIMAGE_FILES);
      File[] taskBgImageFiles = null;
      if (alTaskBgFile!=null)
      {
        taskBgImageFiles = new File[alTaskBgFile.size()];
        taskBgImageFiles = (File[])alTaskBgFile.toArray(taskBgImageFiles);
      }

      try
      {
        if (axisFile != null)
        {

          for(int i=0;i<il_axis.size();i++)
          {
            DrawingTask task = (DrawingTask)il_axis.get(i);
            task.paint(g);
          }

          BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(axisFile));
          BufferedImage pngImage = img;
          // When a line is taller than the axis, only the top axisSize.height rows are encoded.
          if (axisSize.height < img.getHeight())
            pngImage = img.getSubimage(0,0,axisWidth, axisSize.height);

          PNGEncoder encoder = new PNGEncoder(pngImage, out);
          encoder.encode((byte) 2);
          out.close();
        }


        if (axisBgFile != null)
        {
          BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(axisBgFile));
          // The axis background is the bottom pixel row of the axis image, one pixel high.
          BufferedImage pngImage = img.getSubimage(0,axisSize.height-1,axisWidth, 1);
          PNGEncoder encoder = new PNGEncoder(pngImage, out);
          encoder.encode((byte) 2);
          out.close();

        }



        // taskImageFiles needs at least linesCount entries, as does taskBgImageFiles when present.
        if ((linesHeight > 0) && (taskImageFiles != null))
        {
          // Clips painting to one line-sized band at the image origin.
          g.setClip(-1,-1,axisWidth+1, lineHeight+1);

          int tmpY=0;


          for (int i=0; i<linesCount; i++)
          {
            // shift the origin so the current line is painted at the top of the image
            if (i==0) {g.translate(0, -axisSize.height);tmpY+=axisSize.height;}
            else {g.translate(0, -lineHeight);tmpY+=lineHeight;}

            Rectangle lineBounds = new Rectangle(0, tmpY, axisWidth, lineHeight);

            // Background tasks are painted for every line; the clip keeps only the part inside the
            // current band.
            for(int y=0;y<il_bg[0].size();y++)
            {
              DrawingTask task = (DrawingTask)il_bg[0].get(y);
              task.paint(g);
            }


            ArrayList tmpBg_Fg_List = (ArrayList)il_bg[1].get(i);
            for(int y=0;y<tmpBg_Fg_List.size();y++)
            {
              DrawingTask task = (DrawingTask)tmpBg_Fg_List.get(y);
              task.paint(g);
            }


            // Foreground tasks are painted only when their bounds meet the current line, skipping
            // those that would be clipped away anyway.
            for(int y=0;y<il_bg[2].size();y++)
            {
              DrawingTask task = (DrawingTask)il_bg[2].get(y);
              if (lineBounds.intersects(task.getBounds(g)))
              {
                task.paint(g);
              }
            }



            BufferedOutputStream out =
              new BufferedOutputStream(new FileOutputStream(taskImageFiles[i]));
            BufferedImage pngImage = img;
            // When the axis is taller than a line, only the top lineHeight rows are encoded.
            if (lineHeight < img.getHeight())
              pngImage = img.getSubimage(0,0,axisWidth, lineHeight);

            PNGEncoder encoder = new PNGEncoder(pngImage, out);
            encoder.encode((byte) 2);
            out.close();


            if (taskBgImageFiles!=null)
            {
              out =
                new BufferedOutputStream(new FileOutputStream(taskBgImageFiles[i]));


              // The background strip is the last two pixel rows of the line image, which needs
              // lineHeight of at least 2.
              BufferedImage bgImage = img.getSubimage(0,lineHeight-2,axisWidth,2);

              encoder = new PNGEncoder(bgImage, out);
              encoder.encode((byte) 2);
              out.close();

              // The last line's strip is also written to the top navigation row file when one is
              // supplied.
              if (i==(linesCount-1))
              {
                File topRowBgFile =
                     (File)context.getProperty("http://xmlns.oracle.com/gantt",GanttImageRenderer.TOP_NAVROW_BGIMAGE_FILE);
                 if (topRowBgFile != null)
                 {
                   out =
                     new BufferedOutputStream(new FileOutputStream(topRowBgFile));

                   encoder = new PNGEncoder(bgImage, out);
                   encoder.encode((byte) 2);
                   out.close();
                 }
              }
            }

          }
        }
      } catch (PNGException exc)
      {
        // PNG failures surface as IOException carrying the message text; the finally block
        // disposes the graphics either way.
        throw new IOException(exc.toString());
      } finally
      {
        g.dispose();
      }

    }
    else
    {

      // Single image: the axis on top, all lines stacked below it.
      BufferedImage img =
        new BufferedImage(axisWidth,(axisSize.height+linesHeight),
                          BufferedImage.TYPE_INT_ARGB);
      g = img.createGraphics();

      for(int i=0; i<il_axis.size(); i++)
      {
        DrawingTask task = (DrawingTask)il_axis.get(i);
        task.paint(g);
      }

      // Layers are painted background, per-line, then foreground, so later layers draw over
      // earlier ones.
      for(int i=0; i<il_bg[0].size(); i++)
      {
        DrawingTask task = (DrawingTask)il_bg[0].get(i);
        task.paint(g);
      }
      for(int i=0; i<il_bg[1].size(); i++)
      {
        ArrayList tmpBg_Fg_List = (ArrayList)il_bg[1].get(i);
        for(int y=0; y<tmpBg_Fg_List.size(); y++)
        {
          DrawingTask task = (DrawingTask)tmpBg_Fg_List.get(y);
          task.paint(g);
        }
      }
      for(int i=0; i<il_bg[2].size();i++)
      {
        DrawingTask task = (DrawingTask)il_bg[2].get(i);
        task.paint(g);
      }
      g.dispose();

      Configuration config = context.getConfiguration();

      // Without the path attribute, the images cache directory plus "gantt" is used; the URI below
      // gets "gantt/" appended in both cases.
      String imagesPath = (String)node.getAttributeValue(context, GANTT_IMAGE_PATH_ATTR);
      if (imagesPath == null)
      {
        String contextPath =
          (String)context.getProperty("http://xmlns.oracle.com/uix/ui",
                                      RenderingContext.CONTEXT_PATH_PROPERTY);
        imagesPath =
          config.getPath(Configuration.IMAGES_CACHE_DIRECTORY,contextPath);
        imagesPath += GANTT_FOLDER;
      }

      String imagesURI = (String)node.getAttributeValue(context, GANTT_IMAGE_URI_ATTR);
      if (imagesURI == null)
      {
        String contextURI =
          (String)context.getProperty("http://xmlns.oracle.com/uix/ui",
                                      RenderingContext.CONTEXT_URI_PROPERTY);
        imagesURI =
          config.getURI(Configuration.IMAGES_CACHE_DIRECTORY,contextURI);
      }


      // The cache is usable if the folder exists as a directory or can be created; if the path
      // exists as a file, only an error is logged and no img is emitted.
      boolean useCache = false;
      File ganttFolder = new File(imagesPath);
      if (ganttFolder.isDirectory())
      {
        useCache =  true;
      } else
      {
        if (!ganttFolder.exists())
        {
          useCache =  ganttFolder.mkdirs();
        }
      }

      if (useCache)
      {

        // createTempFile yields a unique "gantt...png" name, so concurrent renders write distinct
        // files.
        File ganttFile = File.createTempFile(GANTT_FOLDER, IMAGE_EXTENSION, ganttFolder);
        BufferedOutputStream out =
          new BufferedOutputStream(new FileOutputStream(ganttFile));

        try
        {
          PNGEncoder encoder = new PNGEncoder(img, out);
          encoder.encode((byte) 2);
        } catch (PNGException exc)
        {
          throw new IOException(exc.toString());
        }
        out.close();

        // The src is imagesURI + "gantt/" + the temp file name.
        context.getOutputMethod().startElement("img");

        StringBuffer buf = new StringBuffer(100);

        buf.append(imagesURI);
        buf.append(GANTT_FOLDER);
        buf.append('/');
        buf.append(ganttFile.getName());

        context.getOutputMethod().writeAttribute ("src", buf.toString());

        context.getOutputMethod().endElement("img");

      } else
      {
        context.getErrorLog().logMessage("failed to create gantt image cache directory");
      }
    }
  }


  /**
   * Returns false when the hgrid mode property is absent.
   */
  static boolean isHGridMode(RenderingContext context)
  {
    boolean hgridMode = false;

    Boolean tmp = (Boolean)context.getProperty("http://xmlns.oracle.com/gantt",HGRID_MODE);
    if (tmp!=null)
      hgridMode = tmp.booleanValue();
    return hgridMode;
  }

}
