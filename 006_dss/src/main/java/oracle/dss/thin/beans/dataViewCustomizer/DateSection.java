/*
 * Edits the Oracle date format string held by a view format through a category list, three pickers
 * (date, time, date-time) and a free-text custom field. init reads the current format and selects
 * the category of the first picker that matches it exactly, falling back to custom. apply writes
 * back only through the control chosen by the category, and only when that control or the category
 * was changed. The pickers use the container's sample date to build their option labels.
 * Validation and error messages come only from the custom field.
 */
package oracle.dss.thin.beans.dataViewCustomizer;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.MissingResourceException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.dss.gridView.UIFormat;
import oracle.dss.thin.beans.BIMessage;
import oracle.dss.thin.beans.BIMessageData;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.wrapper.ThinList;
import oracle.dss.thin.beans.wrapper.ThinTextInput;
import oracle.dss.util.format.BaseViewFormat;
import oracle.dss.util.format.dateFormat.BadOracleDateFormatException;
import oracle.dss.util.format.dateFormat.OracleDateFormat;

public class DateSection extends FormatContainer 
{
    public DateSection()
    {
        this(null);
    }

    public DateSection(UIFormat uiTextFormat)
    {
        setThinBeanName("dt");
        setLocale(null);
        // The Calendar month argument is zero-based. The sample date must be set before the
        // pickers below are built, because their constructors format it into their option labels.
        Calendar calendar = new GregorianCalendar(2003, 1, 15, 17, 15);
        setSampleDate(calendar.getTime());
        // Each sub-control registers itself with addChild in its constructor, so children are
        // added in this order.
        m_categoryObj = new Category(this);
        m_dateObj = new DateFormatPicker(this);
        m_timeObj = new TimeFormatPicker(this);
        m_dateTimeObj = new DateTimeFormatPicker(this);
        m_customObj = new Custom(this);
        // Must come after every sub-control exists, because setUIFormat runs init, which
        // dereferences all five.
        setUIFormat(uiTextFormat);
    }

    public UIFormat getUIFormat()
    {
        return m_uiFormat;
    }

    /**
     * The view format is always taken from the UI format. A null UI format clears both, and init
     * then resets every control to the not-specified category.
     */
    public void setUIFormat(UIFormat uiFormat)
    {
        m_uiFormat = uiFormat;
        if (m_uiFormat != null)
        {
            m_viewFormat = uiFormat.getViewFormat();
        }
        else
        {
            m_viewFormat = null;
        }
        init();
    }

    public BaseViewFormat getViewFormat()
    {
        return m_viewFormat;
    }

    /**
     * Clears the UI format. A later apply() then leaves category bits untouched, because
     * Category.apply skips a null UI format, and keeps this view format instead of replacing it.
     */
    public void setViewFormat(BaseViewFormat viewFormat)
    {
        m_viewFormat = viewFormat;
        m_uiFormat = null;
        init();
    }

    /**
     * Resets every control first, so each picker again takes its default from the locale. It then
     * classifies the stored format. If the used flag is off, the result is DS_NOT_SPECIFIED even
     * when a string is present. An empty or null string gives DS_NONE. Otherwise the date, time
     * and date-time pickers are tried in that order, and the first exact match wins: "hh:mi" is
     * not in the date list but is time row 0, so it gives DS_TIME. An unmatched string such as
     * "YYYY" gives DS_CUSTOM and is loaded into the text field.
     */
    public void init()
    {
        m_categoryObj.init();
        m_dateObj.init();
        m_timeObj.init();
        m_dateTimeObj.init();
        m_customObj.init();
        int type = DS_NOT_SPECIFIED;
        if (m_viewFormat != null)
        {
            String format = m_viewFormat.getOracleDateFormat();
            if (m_viewFormat.isOracleDateFormatUsed())
            {
                if ((format == null) || (format.length() == 0))
                {
                    type = DS_NONE;
                }
                else if (m_dateObj.initFormat(format))
                {
                    type = DS_DATE;
                }
                else if (m_timeObj.initFormat(format))
                {
                    type = DS_TIME;
                }
                else if (m_dateTimeObj.initFormat(format))
                {
                    type = DS_DATETIME;
                }
                else
                {
                    type = DS_CUSTOM;
                    m_customObj.initFormat(format);
                }
            }
        }
        // Set last; Category.init clears the modified flag, so apply right after loading writes
        // nothing through the pickers or custom field until something is changed.
        m_categoryObj.init(type);
    }

    //
    // One of the display items is valid if all of them are
    // valid. However, as a small optimization, the only components
    // that can be invalid is the custom one.
    //

    public boolean isValid()
    {
        // Besides answering, this makes the custom field record its validity, which
        // populateComponentMessageData reads; call it before populating messages or no error is
        // added.
        return m_customObj.isValid();
    }

    public void populateComponentMessageData(
        RenderingContext rc,
        BIMessageData msgData)
    {
        super.populateComponentMessageData(rc, msgData);
        // The custom field appends its date format error after the messages gathered by the
        // parent.
        m_customObj.populateComponentMessageData(rc, msgData);
    }

    public void apply(UIFormat uiFormat)
    {
        // Only the UI format is replaced here; apply() refreshes the view format from it.
        m_uiFormat = uiFormat;
        apply();
    }

    public void apply()
    {
        // Category bits are written into the UI format first. The view format is then refreshed
        // from the UI format when one is set. Otherwise the one given to setViewFormat stays in
        // use.
        m_categoryObj.apply(m_uiFormat);
        if (m_uiFormat != null)
        {
            m_viewFormat = m_uiFormat.getViewFormat();
        }
        // The selected index equals a DS_* constant because categoryList is ordered to match those
        // constants.
        int index = m_categoryObj.getSelectedIndex();
        switch (index)
        {
        case DS_NOT_SPECIFIED:
            // With no UI format and no view format set, m_viewFormat is null here and nothing is
            // written.
            if (m_viewFormat != null)
            {
                m_viewFormat.setOracleDateFormat("");
                m_viewFormat.setOracleDateFormatUsed(false);
            }
            break;
        // Only the string is emptied and the used flag is left as it was; init reads an empty
        // string with the flag set as DS_NONE.
        case DS_NONE:
            if (m_viewFormat != null)
                m_viewFormat.setOracleDateFormat("");
            break;
        // Each picker and the custom field write only when they or the category were modified, and
        // do nothing on a null view format.
        case DS_DATE:
            m_dateObj.apply(m_viewFormat);
            break;
        case DS_TIME:
            m_timeObj.apply(m_viewFormat);
            break;
        case DS_DATETIME:
            m_dateTimeObj.apply(m_viewFormat);
            break;
        case DS_CUSTOM:
            m_customObj.apply(m_viewFormat);
            break;
        }
    }

    /**
     * Only bi_Redraw is routed to handleRedrawEvent; any other event returns 1 without action.
     */
    public int handleComponentEvent(QueryParameterProvider paramProvider)
        throws ThinException
    {
        String event = paramProvider.getQueryParameter("event");

        if (event.equals("bi_Redraw") == true)
            return handleRedrawEvent(paramProvider);
        else
            return 1;
    }

    /**
     * The default handling does nothing and returns 0.
     */
    protected int handleRedrawEvent(QueryParameterProvider paramProvider)
        throws ThinException
    {
        return 0;
    }

    /**
     * Looks in the section's own bundle first; a missing key, or no bundle at all, falls back to
     * the parent's lookup.
     */
    public String getResourceString(String key)
    {
        if (m_localStrings != null)
        {
            try
            {
                return m_localStrings.getString(key);
            }
            catch (MissingResourceException ex)
            {
            }
        }
        return super.getResourceString(key);
    }

    /**
     * Built once on first request and reused on later renders; the rendering context is not used.
     */
    public UINode getContentUINode(RenderingContext rc)
    {
        if (m_UINode == null)
            m_UINode = new DateSectionBean(this);
        return m_UINode;
    }

    /**
     * Affects labels built afterwards only: the pickers format this date in their constructors and
     * again in setLocale.
     */
    public void setSampleDate(Date d)
    {
        m_sampleDate = d;
    }

    public Date getSampleDate()
    {
        return m_sampleDate;
    }
  
    public ThinList getCategoryObj()
    {
        return m_categoryObj;
    }

    /**
     * type is one of the DS_* constants and is used directly as the list index.
     */
    public void setCategory(int type)
    {
        m_categoryObj.setSelectedIndex(type);
    }

    public int getCategory()
    {
        return m_categoryObj.getSelectedIndex();
    }

  /**
   * Category list whose option order matches the DS_* constants, so the selected index is the
   * category type.
   */
  private static class Category extends ThinList
  {
    Category(DateSection container)
    {
      super("ct", container);
      for (int i = 0; i < categoryList.length; i++)
      {
        addOption(categoryList[i]);
      }

      container.addChild(this);
    }

    //
    // Use this method to initialize this list. The list will update
    // the selection without sending messages.
    //
    void init(int type)
    {
      // The order matters: selecting first and then clearing the modified flag means a selection
      // made while loading is not treated as a user change by the pickers' apply.
      super.init();
      setSelectedIndex(type);
      setModified(false);
    }

    /**
     * Replaces the low four bits of the UI format's category with the code for the selected entry.
     * Example: category 0x26 with Custom selected (code 5) becomes 0x26>>4 = 0x2, then <<4 = 0x20,
     * then |5 = 0x25. Higher bits are kept.
     */
    void apply(UIFormat uiTextFormat)
    {
      int index = getSelectedIndex();
      // dateTypeList is indexed like categoryList: NotSpecified gives 6, None gives 0, and Date to
      // Custom give 2 to 5.
      int bits = dateTypeList[index];
      if (uiTextFormat != null)
      {
        int category = uiTextFormat.getNumberOrDateCategory();
        // Remove the category bits
        category = category >> 4;
        category = category << 4;
        // Add the new category
        category |= bits;
        uiTextFormat.setNumberOrDateCategory(category);
      }
    }

    /**
     * Order must stay aligned with DS_NOT_SPECIFIED..DS_CUSTOM and with dateTypeList, since
     * indices into all three are used interchangeably.
     */
    private final static String categoryList[] =
    {
      "NotSpecified",
      "None",
      "Date",
      "Time",
      "DateTime",
      "Custom"
    };

    /**
     * Parallel to categoryList: entry i is the code written for category i.
     */
    private final static int dateTypeList[] =
    {
      6,
      0,
      2,
      3,
      4,
      5
    };
  }

    public ThinList getDateFormatPickerObj()
    {
       return m_dateObj;
    }

  /**
   * Picker over dateList; its locale default comes from the short date style.
   */
  private static class DateFormatPicker extends FormatPicker
  {
    DateFormatPicker(DateSection container)
    {
      super("da", dateList, container);
    }

    /**
     * updateDefault compares this pattern with the Java column; for example, a locale whose short
     * date pattern is "M/d/yy" makes row 2 the default.
     */
    protected DateFormat getDateFormat()
    {
      if (getLocale() != null)
      {
        return DateFormat.getDateInstance(DateFormat.SHORT, getLocale());
      }
      else
      {
        return DateFormat.getDateInstance(DateFormat.SHORT);
      }
    }

    /**
     * Row i is option i. Column 0 is the Java pattern used for the label and the locale default
     * match. Column 1 is the Oracle format matched by initFormat and written by apply, so
     * reordering rows changes which format an option stands for.
     */
    private static final String[][] dateList =
    { 
      //
      // IMPORTANT. The entries in this list points to the string
      // array pointed by m_formatList added to this picker. This
      // needs to be maintained.
      //
      // Java format | Oracle format      
      { "M/d",       "fmfxmm/dd"         },
      { "M/d/yyyy",  "fmfxmm/dd/YYYY"    },
      { "M/d/yy",    "fmfxmm/dd/fmYY"    },
      { "MM/dd/yyyy","mm/dd/YYYY"        },
      { "M-d",       "fmfxmm-dd"         },
      { "M-d-yy",    "fmfxmm-dd-fmYY"    },
      { "M-d-yyyy",  "fmfxmm-dd-YYYY"    },
      { "MM-dd-yyyy","mm-dd-YYYY"        },
      { "MMM-dd",    "Mon-dd"            },
      { "MMM-dd-yy", "Mon-dd-YY"         },
      { "MMM-dd-yyyy","Mon-dd-YYYY"      },
      { "MMMM d, yyyy","fmMonthfm dd, YYYY" },
      { "d/M/yy",    "dd/fmfxmm/fmYY"    },
      { "d-M-yy",    "dd-fmfxmm-fmyy"    },
      { "d-MMM-yy",  "dd-Mon-YY"         },
      { "d-MMM-yyyy","dd-Mon-YYYY"       },
      { "d MMM yy",  "dd Mon YY"         },
      { "d MMMM yyyy","dd fmMonthfm YYYY"},
      { "yyyy/M/d",  "YYYY/fmfxmm/dd"    },
      { "yy/M/d",    "YY/fmfxmm/dd"      },
      { "yyyy-M-d",  "YYYY-fmfxmm-dd"    },
      { "yy-M-d",    "YY-fmfxmm-dd"      },
    };
  }

    public ThinList getTimeFormatPickerObj()
    {
       return m_timeObj;
    }

  /**
   * Picker over timeList; its locale default comes from the short time style.
   */
  private static class TimeFormatPicker extends FormatPicker
  {
    TimeFormatPicker(DateSection container)
    {
      super("tm", timeList, container);
    }

    /**
     * For example, a locale whose short time pattern is "H:mm" makes row 2 the default; an
     * unmatched pattern gives row 0.
     */
    protected DateFormat getDateFormat()
    {
      if (getLocale() != null)
      {
        return DateFormat.getTimeInstance(DateFormat.SHORT, getLocale());
      }
      else
      {
        return DateFormat.getTimeInstance(DateFormat.SHORT);
      }
    }

    private static final String[][] timeList =
    {
      //
      // IMPORTANT. The entries in this list points to the string
      // array pointed by m_formatList added to this picker. This
      // needs to be maintained.
      //
      // Java format | Oracle format      
      { "h:mm",      "hh:mi"             },
      { "h:mm a",    "hh:mi AM"          },
      { "H:mm",      "hh24:mi"           },
    };
  }

    /**
     * Exposes the date-time picker to the rendering bean.
     */
    public ThinList getDateTimeFormatPickerObj()
    {
       return m_dateTimeObj;
    }

  /**
   * Picker over dateTimeList; its locale default is matched against the short date plus short time
   * pattern.
   */
  private static class DateTimeFormatPicker extends FormatPicker
  {
    DateTimeFormatPicker(DateSection container)
    {
      super("dt", dateTimeList, container);
    }

    /**
     * The combined pattern must equal a Java column exactly to be chosen. Otherwise updateDefault
     * falls back to row 0.
     */
    protected DateFormat getDateFormat()
    {
      if (getLocale() != null)
      {
        return DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, getLocale());
      }
      else
      {
        return DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
      }
    }

    private static final String[][] dateTimeList =
    {
      //
      // IMPORTANT. The entries in this list points to the string
      // array pointed by m_formatList added to this picker. This
      // needs to be maintained.
      //
      // Java format           | Oracle format      
      { "M/d/yyyy h:mm a",  "fmfxmm/dd/YYYY fmfxhh:mi AM" },
      { "MMM-d-yyyy h:mm a","Mon-dd-YYYY hh:mi AM"        },
      { "MMMM d, yyyy h:mm a", "fmMonthfm dd, YYYY hh:mi AM"  },
      { "d-MMM-yyyy h:mm a","dd-Mon-YYYY hh:mi AM"        },
      { "d-MMM-yyyy H:mm",  "dd-Mon-YYYY hh24:mi"         },
      { "yyyy/M/d H:mm",     "YYYY/fmfxmm/dd fmfxhh24:mi" },
      { "yyyy-M-d H:mm",     "YYYY-fmfxmm-dd fmfxhh24:mi" },
    };
  }

  //
  // Base class for the list that displays the formats. These lists
  // keeps a copy of the Java formats used for both localization of
  // their option and synchronization of the default option (The
  // option where the default is). It also keeps a reference to the
  // date components that these lists belong to. This helps them
  // synchronize both the default and if the list is being modified.
  //
  private abstract static class FormatPicker extends ThinList
  {
    /**
     * Builds one option per row by formatting the container's sample date with the row's Java
     * pattern, so labels show concrete examples. The container's sample date must be set before
     * this runs. A null locale falls back to the JVM default.
     */
    FormatPicker(
      String name,
      String formatList[][],
      DateSection container)
    {
      super(name, container);
      m_formatList = formatList;
      m_container = container;

      Locale locale = getLocale();
      if (locale == null)
        locale = Locale.getDefault();
      Date date = container.getSampleDate();
      // One formatter is reused, with applyPattern switching patterns per row, so all labels share
      // the same locale.
      SimpleDateFormat dateFormat = new SimpleDateFormat("", locale);
      for (int i = 0; i < formatList.length; i++)
      {
        dateFormat.applyPattern(formatList[i][0]);
        addRawOption(dateFormat.format(date));
      }

      container.addChild(this);
    }

    /**
     * Relabels the existing options in place rather than adding new ones, so option i must still
     * correspond to row i. It then re-picks the locale default unless a stored format was matched.
     */
    public void setLocale(Locale l)
    {
      super.setLocale(l);

      Locale locale = l;
      if (locale == null)
        locale = Locale.getDefault();
      Date date = m_container.getSampleDate();
      SimpleDateFormat dateFormat = new SimpleDateFormat("", locale);
      for (int i = 0; i < m_formatList.length; i++)
      {
        dateFormat.applyPattern(m_formatList[i][0]);
        getOption(i).setText(dateFormat.format(date));
      }

      updateDefault();
    }

    /**
     * Marks the default as coming from the locale again, so the selection follows the locale's
     * short pattern until initFormat finds a stored format.
     */
    public void init()
    {
      super.init();
      m_defaultFromLocale = true;
      updateDefault();
    }

    //
    // Use this method to initialize this list. The list will update
    // the selection without sending messages. Return true if 
    // found a selection.
    //
    boolean initFormat(String format)
    {
      for (int i = 0; i < m_formatList.length; i++)
      {
        if (format.equals(m_formatList[i][1]) == true)
        {
          setSelectedIndex(i);
          setModified(false);
          m_defaultFromLocale = false;
          return true;
        }
      }
      // Not found
      return false;
    }

    //
    // Updates the view format if this list or the category
    // was modified.
    //
    void apply(BaseViewFormat viewFormat)
    {
      if (viewFormat == null)
        return;
      if (isModified() == true ||
         m_container.getCategoryObj().isModified() == true)
      {
        String oracleFormat = m_formatList[getSelectedIndex()][1];
        viewFormat.setOracleDateFormat(oracleFormat);
      }
    }

    protected abstract DateFormat getDateFormat();

    /**
     * Does nothing once a stored format was matched. Otherwise it selects the row whose Java
     * pattern equals the locale pattern. A formatter that is not a SimpleDateFormat, or a pattern
     * with no match, selects row 0.
     */
    private void updateDefault()
    {
      if (m_defaultFromLocale == false)
        return;
      DateFormat dateFormat = getDateFormat();
      if (dateFormat instanceof SimpleDateFormat)
      {
        String localeFormat = ((SimpleDateFormat) dateFormat).toPattern();
        for (int i = 0; i < m_formatList.length; i++)
        {
          if (m_formatList[i][0].equals(localeFormat) == true)
          {
            setSelectedIndex(i);
            return;
          }
        }
      }
      // Take the first one
      setSelectedIndex(0);
    }

    private String m_formatList[][];
    private DateSection m_container;
    /**
     * Set false by initFormat on a match and reset to true by init.
     */
    private boolean m_defaultFromLocale = true;
  }

    public ThinTextInput getCustomObj()
    {
       return m_customObj;
    }

  /**
   * Text field holding a raw Oracle date format that matched none of the pickers.
   */
  private static class Custom extends ThinTextInput
  {
    Custom(DateSection container)
    {
      super("cu");
      m_container = container;

      container.addChild(this);
    }

    void initFormat(String format)
    {
      // Loading a format clears the modified flag, so apply writes nothing unless the text or the
      // category changes.
      setText(format);
      setModified(false);
    }

    //
    // This returns true if the content is a date format the
    // is supported by our formatter.
    //
    public boolean isValid()
    {
      // The flag is recomputed on every call and kept for populateComponentMessageData. Only
      // BadOracleDateFormatException marks the text invalid; any other exception propagates.
      // Without a locale, the locale-free constructor is used.
      m_isValid = true;
      try
      {
         Locale locale = getLocale();
         //
         // Constructing the formatter checks the format.
         //
         OracleDateFormat formatter = null;
         if (locale == null)
            formatter = new OracleDateFormat(getText());
         else
            formatter = new OracleDateFormat(getText(), locale);
      }
      catch (BadOracleDateFormatException ex)
      {
         m_isValid = false;
      }
      return m_isValid;
    }

    //
    // Override this method to let the message know what the error
    // is
    //
    public void populateComponentMessageData(
        RenderingContext rc,
        BIMessageData msgData)
    {
      if (m_isValid == false)
      {
        // Resetting means the error is reported once per failed check; a later populate without a
        // new isValid call adds nothing.
        m_isValid = true; // Set back to valid
        BIMessage msg = new BIMessage();
        msg.setError(
          getEventOrigin(),
          getResourceString("DateFormatError"),
          null,
          getResourceString("DateFormatErrorLinkText"),
          null);
        msgData.addMessage(msg);
      }
      super.populateComponentMessageData(rc, msgData);
    }

    //
    // Updates the view format if this field or the category
    // was modified.
    //
    void apply(BaseViewFormat viewFormat)
    {
      // Same rule as FormatPicker.apply. The text is written as typed, because validity is checked
      // separately by isValid.
      if (viewFormat == null)
        return;
      if (isModified() == true ||
         m_container.getCategoryObj().isModified() == true)
      {
        String oracleFormat = getText();
        viewFormat.setOracleDateFormat(oracleFormat);
      }
    }

    private DateSection m_container;
    private boolean m_isValid = true;
  }

  /**
   * Cached content node created by getContentUINode.
   */
  protected UINode m_UINode;
  /**
   * View format being edited; taken from m_uiFormat when one is set.
   */
  protected BaseViewFormat m_viewFormat;
  protected UIFormat m_uiFormat;
  private Category m_categoryObj;
  private DateFormatPicker m_dateObj;
  private TimeFormatPicker m_timeObj;
  private DateTimeFormatPicker m_dateTimeObj;
  private Custom m_customObj;
  private Date m_sampleDate;

  /**
   * Values are also the Category list indices and must stay in step with categoryList.
   */
  public final static int DS_NOT_SPECIFIED = 0;
  public final static int DS_NONE          = 1;
  public final static int DS_DATE          = 2;
  public final static int DS_TIME          = 3;
  public final static int DS_DATETIME      = 4;
  public final static int DS_CUSTOM        = 5;
}
