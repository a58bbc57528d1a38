/*
 * Holds the settings of one "dataField" node, every setting a string, and links them to saving,
 * per-user personalization and portal events. init sets defaults from the DEF_ constants, setters
 * overwrite them, and most plain getters check their field with Reformlet.checkTrue before
 * returning it. Each getter that takes a personalization object looks up the key built by
 * getCustomizeName (node name, underscore, attribute name) and falls back to the stored field when
 * that lookup yields null. Both saveAttributes overloads run the superclass save first and then
 * pass every attribute with its default to saveAttr. addEvents turns the event flag and the
 * comma-separated event columns into a portal event definition.
 */
package oracle.webdb.reformlet.definition;

import java.io.OutputStream;
import java.util.Vector;

import oracle.portal.provider.v2.DefaultParameterDefinition;
import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.ReformletException;

/**
 * Extends TextDefinition, so name, description, display name and any attribute not handled here
 * come from the superclass through getName, super.saveAttributes, super.getCustomizeName and
 * super.getCustomizeValue.
 */
public class DataFieldDefinition extends TextDefinition {
  // constants
  private static final String NODE_NAME = "dataField";


  /**
   * Attribute names, used both as keys passed to saveAttr and as suffixes in getCustomizeName.
   */
  public static final String ATTR_EVENT = "event";
  public static final String ATTR_FONT = "font";
  public static final String ATTR_COLOR = "color";
  public static final String ATTR_TYPE = "type";
  public static final String ATTR_STYLE_TYPE = "styleType";
  public static final String ATTR_STYLE = "style";

  /**
   * setDisplayAs accepts this as a tenth display mode alongside the nine VAL_DISPLAY_AS_ values,
   * though it is not one of those constants.
   */
  public static final String STYLED_TEXT = "styledText";


  /**
   * addEvents compares the event setting to this value with equals, so only the exact lowercase
   * string "true" creates an event; "TRUE" or " true" do not.
   */
  public static final String VAL_EVENT_TRUE = "true";
  public static final String VAL_EVENT_FALSE = "false";
  public static final String DEF_EVENT = VAL_EVENT_FALSE;

  public static final String ATTR_EVENT_COLUMNS = "eventColumns";
  /**
   * Empty by default, and addEvents rejects an empty list once the event flag is "true", so a
   * column list must be set before events are built.
   */
  public static final String DEF_EVENT_COLUMNS = "";

  public static final String ATTR_HYPERLINK = "hyperlink";
  public static final String DEF_HYPERLINK = "";

  public static final String ATTR_OPEN_IN_NEW_WINDOW = "openInNewWindow";
  /**
   * Reuses the event "false" string, so both flags share the same default text.
   */
  public static final String DEF_OPEN_IN_NEW_WINDOW = VAL_EVENT_FALSE;

  public static final String ATTR_FORMAT_MASK = "formatMask";
  public static final String DEF_FORMAT_MASK = "";

  public static final String ATTR_IMAGE = "image";
  public static final String VAL_IMAGE_TRUE = "true";
  public static final String VAL_IMAGE_FALSE = "false";
  public static final String DEF_IMAGE = VAL_IMAGE_FALSE;

  public static final String ATTR_BREAK = "break";
  public static final String DEF_BREAK = "";

  public static final String ATTR_DISPLAY_AS = "displayAs";
  public static final String VAL_DISPLAY_AS_TEXT = "text";
  public static final String VAL_DISPLAY_AS_HTML = "html";
  public static final String VAL_DISPLAY_AS_IMAGE = "image";
  public static final String VAL_DISPLAY_AS_BUTTON = "button";
  public static final String VAL_DISPLAY_AS_FIELD = "field";
  public static final String VAL_DISPLAY_AS_HIDDEN = "hidden";
  public static final String VAL_DISPLAY_AS_TEXT_BOX = "textBox";
  public static final String VAL_DISPLAY_AS_LOV = "lov";
  public static final String VAL_DISPLAY_AS_PASSWORD = "password";

  /**
   * init assigns this directly to mDisplayAs, without the check that setDisplayAs applies.
   */
  public static final String DEF_DISPLAY_AS = VAL_DISPLAY_AS_TEXT;

  public static final String ATTR_DEFAULT_VALUE = "defaultValue";
  public static final String DEF_DEFAULT_VALUE = "";

  public static final String ATTR_INPUT_SIZE = "inputSize";
  public static final String DEF_INPUT_SIZE = "20";
  
  public static final String DEF_TEXTBOX_SIZE = "20,1";
  
  public static final String DEF_TEXTBOX_HEIGHT = "1";

  public static final String ATTR_LINK = "link";
  public static final String VAL_LINK_NONE = "none";
  public static final String VAL_LINK_HYPERLINK = "hyperlink";
  public static final String DEF_LINK = VAL_LINK_NONE;

  public static final String ATTR_LISTOFVALUES = "listOfValues";
  public static final String DEF_LISTOFVALUES_VALUE = "";

  /**
   * Every field holds a string, including flags and sizes such as "true" or "20"; this class does
   * no parsing of them.
   */
  private String mEvent;
  private String mEventColumns;
  private String mHyperlink;
  private String mOpenInNewWindow;
  private String mFormatMask;
  private String mImage;
  private String mBreak;
  private String mDisplayAs;

  /**
   * Unlike the fields above, init gives these five no default, so they stay null until their
   * setters run; their plain getters check for null and need those setters to have been called
   * with non-null values first.
   */
  private String mType;
  private String mFont;
  private String mColor;
  private String mStyleType;
  private String mStyle;

  private String mDefaultValue;
  private String mInputSize;
  private String mListOfValues;
  private String mLink;

  /**
   * The superclass constructor runs before init, so init's setName call comes after whatever that
   * constructor did.
   */
  public DataFieldDefinition() throws ReformletException {
    init();
  }

  public String getNodeName() {
    return NODE_NAME;
  }

  /**
   * Writes the definition's own stored values: superclass attributes first, then the twelve
   * data-field attributes with their DEF_ defaults, then type, color, font, style type and style.
   */
  public void saveAttributes(OutputStream output, boolean saveAsDefaults)
      throws ReformletException {
    super.saveAttributes(output, saveAsDefaults);

    saveAttr(output, saveAsDefaults, ATTR_EVENT, getEvent(), DEF_EVENT);
    saveAttr(output, saveAsDefaults, ATTR_EVENT_COLUMNS, getEventColumns(),
        DEF_EVENT_COLUMNS);
    saveAttr(output, saveAsDefaults, ATTR_HYPERLINK, getHyperlink(), DEF_HYPERLINK);
    saveAttr(output, saveAsDefaults, ATTR_OPEN_IN_NEW_WINDOW, getOpenInNewWindow(),
        DEF_OPEN_IN_NEW_WINDOW);
    saveAttr(output, saveAsDefaults, ATTR_FORMAT_MASK, getFormatMask(), DEF_FORMAT_MASK);
    saveAttr(output, saveAsDefaults, ATTR_IMAGE, getImage(), DEF_IMAGE);
    saveAttr(output, saveAsDefaults, ATTR_BREAK, getBreak(), DEF_BREAK);
    saveAttr(output, saveAsDefaults, ATTR_DISPLAY_AS, getDisplayAs(), DEF_DISPLAY_AS);
    
    saveAttr(output, saveAsDefaults, ATTR_DEFAULT_VALUE, getDefaultValue(),
        DEF_DEFAULT_VALUE);
    saveAttr(output, saveAsDefaults, ATTR_INPUT_SIZE, getInputSize(), DEF_INPUT_SIZE);
    saveAttr(output, saveAsDefaults, ATTR_LINK, getLink(), DEF_LINK);
    saveAttr(output, saveAsDefaults, ATTR_LISTOFVALUES, getListOfValues(),
        DEF_LISTOFVALUES_VALUE);

    // These last five have no DEF_ constant, so an empty string is passed as their default.
    saveAttr(output, saveAsDefaults, ATTR_TYPE, getType(), "");
    saveAttr(output, saveAsDefaults, ATTR_COLOR, getColor(), "");
    saveAttr(output, saveAsDefaults, ATTR_FONT, getFont(), "");
    saveAttr(output, saveAsDefaults, ATTR_STYLE_TYPE, getStyleType(), "");
    saveAttr(output, saveAsDefaults, ATTR_STYLE, getStyle(), "");
  }

  /**
   * Same order and defaults as the overload above, but each value comes from the personalized
   * getter, so a user's stored override is written in place of the definition's own value whenever
   * one exists.
   */
  public void saveAttributes(OutputStream output,
      ReformletPersonalizationObject personalizationObject,
      boolean saveAsDefaults)
      throws ReformletException {
    super.saveAttributes(output, personalizationObject, saveAsDefaults);
    saveAttr(output, saveAsDefaults, ATTR_EVENT, getEvent(personalizationObject),
        DEF_EVENT);
    saveAttr(output, saveAsDefaults, ATTR_EVENT_COLUMNS, getEventColumns(
        personalizationObject), DEF_EVENT_COLUMNS);
    saveAttr(output, saveAsDefaults, ATTR_HYPERLINK, getHyperlink(personalizationObject),
        DEF_HYPERLINK);
    saveAttr(output, saveAsDefaults, ATTR_OPEN_IN_NEW_WINDOW, getOpenInNewWindow(
        personalizationObject), DEF_OPEN_IN_NEW_WINDOW);
    saveAttr(output, saveAsDefaults, ATTR_FORMAT_MASK, getFormatMask(personalizationObject),
        DEF_FORMAT_MASK);
    saveAttr(output, saveAsDefaults, ATTR_IMAGE, getImage(personalizationObject), DEF_IMAGE);
    saveAttr(output, saveAsDefaults, ATTR_BREAK, getBreak(personalizationObject), DEF_BREAK);
    saveAttr(output, saveAsDefaults, ATTR_DISPLAY_AS, getDisplayAs(personalizationObject),
        DEF_DISPLAY_AS);
    saveAttr(output, saveAsDefaults, ATTR_DEFAULT_VALUE, getDefaultValue(
        personalizationObject), DEF_DEFAULT_VALUE);
    saveAttr(output, saveAsDefaults, ATTR_INPUT_SIZE, getInputSize(personalizationObject),
        DEF_INPUT_SIZE);
    saveAttr(output, saveAsDefaults, ATTR_LINK, getLink(personalizationObject),
        DEF_LINK);
    saveAttr(output, saveAsDefaults, ATTR_LISTOFVALUES, getListOfValues(
        personalizationObject), DEF_LISTOFVALUES_VALUE);
    saveAttr(output, saveAsDefaults, ATTR_TYPE, getType(personalizationObject), "");
    saveAttr(output, saveAsDefaults, ATTR_COLOR, getColor(personalizationObject), "");
    saveAttr(output, saveAsDefaults, ATTR_FONT, getFont(personalizationObject), "");
    saveAttr(output, saveAsDefaults, ATTR_STYLE_TYPE, getStyleType(
        personalizationObject), "");
    saveAttr(output, saveAsDefaults, ATTR_STYLE, getStyle(personalizationObject), "");

  }

  /**
   * Appends at most one event definition to eventsVector, and only when the event setting is
   * exactly "true"; otherwise the vector is left as it was. Returns true whenever no exception is
   * raised.
   */
  public boolean addEvents(Vector eventsVector) throws ReformletException {
    // This check sits outside the try, so a null vector fails here without the UnexpectedError
    // wrapping below.
    Reformlet.checkTrue(eventsVector != null);
    try {
      if (getEvent() != null && getEvent().equals(DataFieldDefinition.VAL_EVENT_TRUE)) {
        // add the event definition
        oracle.portal.provider.v2.EventDefinition eventDefinition =
            new oracle.portal.provider.v2.EventDefinition();
        eventDefinition.setName(getName());
        eventDefinition.setDescription(getDescription());
        eventDefinition.setDisplayName(getDisplayName());

        // Works on a local reference, so consuming the list below leaves mEventColumns unchanged.
        String eventColumnsString = getEventColumns();

        // An enabled event must list at least one column; a null or empty list fails with the
        // ExpectedDataFieldColumnForEvent key, which, like any exception in this block, the catch
        // below wraps again.
        Reformlet.checkTrue(eventColumnsString != null && !eventColumnsString.equals(""),
            "ExpectedDataFieldColumnForEvent");
        // Splits the list on commas one column at a time. For "EMPNO,ENAME" the first pass takes
        // EMPNO and leaves "ENAME"; the second finds no comma, takes ENAME and sets the remainder
        // to null, ending the loop with two parameters. A trailing comma, as in "EMPNO,", leaves
        // an empty remainder, which also ends the loop.
        while (eventColumnsString != null && !eventColumnsString.equals("")) {
          // add parameters for each column selected
          String column = null;
          int commaIndex = eventColumnsString.indexOf(",");
          if (commaIndex == -1) {
            column = eventColumnsString;
            // Null stops the loop as well as an empty string does, because the loop condition
            // tests for both.
            eventColumnsString = null;
          } else {
            column = eventColumnsString.substring(0, commaIndex);
            eventColumnsString = eventColumnsString.substring(commaIndex+1);
          }

          DefaultParameterDefinition parameterDefinition = null;
          Reformlet.checkTrue(column != null);
          parameterDefinition = new DefaultParameterDefinition();
          // The column text is used unchanged, without trimming, as the parameter's name, display
          // name and description, so "A, B" gives a second parameter named " B".
          parameterDefinition.setName(column);
          parameterDefinition.setDisplayName(column);
          parameterDefinition.setDescription(column);
          eventDefinition.addParameter(parameterDefinition);
        }

        // now that the definition is filled in, add it to the parameters vector
        eventsVector.add(eventDefinition);
      }
      return true;
    } catch (Exception exception) {
      // Every Exception from the block, including ReformletExceptions from the checks, is rethrown
      // under the UnexpectedError key with the original exception passed along.
      throw new ReformletException(exception, "UnexpectedError");
    }
  }
    
  /**
   * Builds the personalization key for a data-field attribute as node name, underscore, attribute
   * name: with name "salary" and key "font" the result is "salary_font". Keys this class does not
   * know go to the superclass, and a null key fails the first check.
   */
  public String getCustomizeName(String key)
      throws ReformletException {
    Reformlet.checkTrue(key != null);

    if (key.equals(ATTR_EVENT)) {
      return getName() + "_" + ATTR_EVENT;
    } else if (key.equals(ATTR_EVENT_COLUMNS)) {
      return getName() + "_" + ATTR_EVENT_COLUMNS;
    } else if (key.equals(ATTR_HYPERLINK)) {
      return getName() + "_" + ATTR_HYPERLINK;
    } else if (key.equals(ATTR_OPEN_IN_NEW_WINDOW)) {
      return getName() + "_" + ATTR_OPEN_IN_NEW_WINDOW;
    } else if (key.equals(ATTR_FORMAT_MASK)) {
      return getName() + "_" + ATTR_FORMAT_MASK;
    } else if (key.equals(ATTR_BREAK)) {
      return getName() + "_" + ATTR_BREAK;
    } else if (key.equals(ATTR_IMAGE)) {
      return getName() + "_" + ATTR_IMAGE;
    } else if (key.equals(ATTR_DEFAULT_VALUE)) {
      return getName() + "_" + ATTR_DEFAULT_VALUE;
    } else if (key.equals(ATTR_INPUT_SIZE)) {
      return getName() + "_" + ATTR_INPUT_SIZE;
    } else if (key.equals(ATTR_LINK)) {
      return getName() + "_" + ATTR_LINK;
    } else if (key.equals(ATTR_LISTOFVALUES)) {
      return getName() + "_" + ATTR_LISTOFVALUES;
    } else if (key.equals(ATTR_DISPLAY_AS)) {
      return getName() + "_" + ATTR_DISPLAY_AS;
    } else if (key.equals(ATTR_FONT)) {
      return getName() + "_" + ATTR_FONT;
    } else if (key.equals(ATTR_COLOR)) {
      return getName() + "_" + ATTR_COLOR;
    } else if (key.equals(ATTR_TYPE)) {
      return getName() + "_" + ATTR_TYPE;
    } else if (key.equals(ATTR_STYLE_TYPE)) {
      return getName() + "_" + ATTR_STYLE_TYPE;
    } else if (key.equals(ATTR_STYLE)) {
      return getName() + "_" + ATTR_STYLE;
    } else {
      return super.getCustomizeName(key);
    }
  }
  
  /**
   * Returns the user's personalized value when the personalization object holds one under the
   * customize name, otherwise the definition's stored value for that attribute. Link has no branch
   * in the fallback chain, so when its personalized value is absent the request goes to the
   * superclass.
   */
  public String getCustomizeValue(String key, ReformletPersonalizationObject personalizationObject)
      throws ReformletException {
    Reformlet.checkTrue(key != null);
    Reformlet.checkTrue(personalizationObject != null);
    // getCustomizeName runs before any fallback, so an unknown key has already gone through the
    // superclass's getCustomizeName at this point.
    String value = personalizationObject.getString(getCustomizeName(key));
    if (value == null) {
      if (key.equals(ATTR_EVENT)) {
        return getEvent();
      } else if (key.equals(ATTR_EVENT_COLUMNS)) {
        return getEventColumns();
      } else if (key.equals(ATTR_HYPERLINK)) {
        return getHyperlink();
      } else if (key.equals(ATTR_OPEN_IN_NEW_WINDOW)) {
        return getOpenInNewWindow();
      } else if (key.equals(ATTR_FORMAT_MASK)) {
        return getFormatMask();
      } else if (key.equals(ATTR_BREAK)) {
        return getBreak();
      } else if (key.equals(ATTR_IMAGE)) {
        return getImage();
      } else if (key.equals(ATTR_DEFAULT_VALUE)) {
        return getDefaultValue();
      } else if (key.equals(ATTR_INPUT_SIZE)) {
        return getInputSize();
      } else if (key.equals(ATTR_LISTOFVALUES)) {
        return getListOfValues();
      } else if (key.equals(ATTR_DISPLAY_AS)) {
        return getDisplayAs();
      } else if (key.equals(ATTR_FONT)) {
        return getFont();
      } else if (key.equals(ATTR_COLOR)) {
        return getColor();
      } else if (key.equals(ATTR_TYPE)) {
        return getType();
      } else if (key.equals(ATTR_STYLE_TYPE)) {
        return getStyleType();
      } else if (key.equals(ATTR_STYLE)) {
        return getStyle();
      } else {
        return super.getCustomizeValue(key, personalizationObject);
      }
    } else {
      return value;
    }
  }

  /**
   * Seeds the twelve attributes that have DEF_ constants and sets the name to the node name; type,
   * font, color, style type and style stay null.
   */
  private void init() throws ReformletException {
    mEvent = DEF_EVENT;
    mEventColumns = DEF_EVENT_COLUMNS;
    mHyperlink = DEF_HYPERLINK;
    mOpenInNewWindow = DEF_OPEN_IN_NEW_WINDOW;
    mFormatMask = DEF_FORMAT_MASK;
    mImage = DEF_IMAGE;
    mBreak = DEF_BREAK;
    mDisplayAs = DEF_DISPLAY_AS;
    mDefaultValue = DEF_DEFAULT_VALUE;
    mInputSize = DEF_INPUT_SIZE;
    mLink = DEF_LINK;
    mListOfValues = DEF_LISTOFVALUES_VALUE;
    setName(NODE_NAME);
  }

  public String getEvent() throws ReformletException {
    Reformlet.checkTrue(mEvent != null);
    return mEvent;
  }

  /**
   * Like the other personalized getters, this looks up the key from getCustomizeName and uses the
   * stored value only when the lookup returns null; an empty string stored for the user is
   * returned as is, with no fallback. It calls getString on personalizationObject without a check,
   * so the caller must pass a non-null object.
   */
  public String getEvent(
      ReformletPersonalizationObject personalizationObject)
      throws ReformletException {
    String retValue = personalizationObject.getString(getCustomizeName(ATTR_EVENT));
    if (retValue == null) {
      retValue = getEvent();
    }
    return retValue;
  }

  /**
   * Accepts any string, null included; a null here makes the check in getEvent fail later, and
   * addEvents reads the flag through getEvent.
   */
  public void setEvent(String event)
      throws ReformletException {
    mEvent = event;
    return;
  }

  public String getEventColumns() throws ReformletException {
    Reformlet.checkTrue(mEventColumns != null);
    return mEventColumns;
  }

  public String getEventColumns(ReformletPersonalizationObject
       personalizationObject)
      throws ReformletException {
    String retValue = personalizationObject.getString(getCustomizeName(ATTR_EVENT_COLUMNS));
    if (retValue == null) {
      retValue = getEventColumns();
    }
    return retValue;
  }

  /**
   * Stored as the raw comma-separated list that addEvents splits later; no format check happens
   * when it is set.
   */
  public void setEventColumns(String event_columns)
      throws ReformletException {
    mEventColumns = event_columns;
    return;
  }

  public String getHyperlink() throws ReformletException {
    Reformlet.checkTrue(mHyperlink != null);
    return mHyperlink;
  }

  public String getHyperlink(
      ReformletPersonalizationObject personalizationObject)
      throws ReformletException {
    String retValue = personalizationObject.getString(getCustomizeName(ATTR_HYPERLINK));
    if (retValue == null) {
      retValue = getHyperlink();
    }
    return retValue;
  }

  public void setHyperlink(String hyperlink)
      throws ReformletException {
    mHyperlink = hyperlink;
    return;
  }

  public String getOpenInNewWindow() throws ReformletException {
    Reformlet.checkTrue(mOpenInNewWindow != null);
    return mOpenInNewWindow;
  }

  public String getOpenInNewWindow(ReformletPersonalizationObject
      personalizationObject)
      throws ReformletException {
    String retValue = personalizationObject.getString(getCustomizeName(
      ATTR_OPEN_IN_NEW_WINDOW));
    if (retValue == null) {
      retValue = getOpenInNewWindow();
    }
    return retValue;
  }

  public void setOpenInNewWindow(String openInNewWindow)
      throws ReformletException {
    mOpenInNewWindow = openInNewWindow;
    return;
  }

  public String getFormatMask() throws ReformletException {
    Reformlet.checkTrue(mFormatMask != null);
    return mFormatMask;
  }

  public String getFormatMask(ReformletPersonalizationObject personalizationObject)
      throws ReformletException {
    String retValue = personalizationObject.getString(getCustomizeName(
        ATTR_FORMAT_MASK));
    if (retValue == null) {
      retValue = getFormatMask();
    }
    return retValue;
  }

  public void setFormatMask(String formatMask)
      throws ReformletException {
    mFormatMask = formatMask;
    return;
  }

  public String getImage() throws ReformletException {
    Reformlet.checkTrue(mImage != null);
    return mImage;
  }

  public String getImage(ReformletPersonalizationObject personalizationObject)
      throws ReformletException {
    String retValue = personalizationObject.getString(getCustomizeName(ATTR_IMAGE));
    if (retValue == null) {
      retValue = getImage();
    }
    return retValue;
  }

  public void setImage(String image)
      throws ReformletException {
    mImage = image;
    return;
  }

  public String getBreak() throws ReformletException {
    Reformlet.checkTrue(mBreak != null);
    return mBreak;
  }

  public String getBreak(ReformletPersonalizationObject personalizationObject)
      throws ReformletException {
    String retValue = personalizationObject.getString(getCustomizeName(ATTR_BREAK));
    if (retValue == null) {
      retValue = getBreak();
    }
    return retValue;
  }

  public void setBreak(String breakString) throws ReformletException {
    mBreak = breakString;
    return;
  }

  public String getDisplayAs() throws ReformletException {
    Reformlet.checkTrue(mDisplayAs != null);
    return mDisplayAs;
  }

  public String getType() throws ReformletException {
    Reformlet.checkTrue(mType != null);
    return mType;
  }

  public String getType(ReformletPersonalizationObject personalizationObject)
      throws ReformletException {
    String retValue = personalizationObject.getString(getCustomizeName(ATTR_TYPE));
    if (retValue == null) {
      retValue = getType();
    }
    return retValue;
  }

  public void setType(String theType)
      throws ReformletException {
    mType = theType;
    return;
  }

  public String getFont() throws ReformletException {
    Reformlet.checkTrue(mFont != null);
    return mFont;
  }

  public String getFont(ReformletPersonalizationObject personalizationObject)
      throws ReformletException {
    String retValue = personalizationObject.getString(getCustomizeName(ATTR_FONT));
    if (retValue == null) {
      retValue = getFont();
    }
    return retValue;
  }

  public void setFont(String theFont)
      throws ReformletException {
    mFont = theFont;
    return;
  }

  public String getColor() throws ReformletException {
    Reformlet.checkTrue(mColor != null);
    return mColor;
  }

  public String getColor(ReformletPersonalizationObject personalizationObject)
      throws ReformletException {
    String retValue = personalizationObject.getString(getCustomizeName(ATTR_COLOR));
    if (retValue == null) {
      retValue = getColor();
    }
    return retValue;
  }

  public void setColor(String theColor)
      throws ReformletException {
    mColor = theColor;
    return;
  }

  public String getStyleType() throws ReformletException {
    Reformlet.checkTrue(mStyleType != null);
    return mStyleType;
  }

  public String getStyleType(ReformletPersonalizationObject personalizationObject)
      throws ReformletException {
    String retValue = personalizationObject.getString(getCustomizeName(ATTR_STYLE_TYPE));
    if (retValue == null) {
      retValue = getStyleType();
    }
    return retValue;
  }

  public void setStyleType(String theStyleType)
      throws ReformletException {
    mStyleType = theStyleType;
    return;
  }

  public String getStyle() throws ReformletException {
    Reformlet.checkTrue(mStyle != null);
    return mStyle;
  }

  public String getStyle(ReformletPersonalizationObject personalizationObject)
      throws ReformletException {
    String retValue = personalizationObject.getString(getCustomizeName(ATTR_STYLE));
    if (retValue == null) {
      retValue = getStyle();
    }
    return retValue;
  }

  public void setStyle(String theStyle)
      throws ReformletException {
    mStyle = theStyle;
    return;
  }

  /**
   * Works like the other personalized getters; a personalized value is returned without the check
   * in setDisplayAs, so it may hold any string.
   */
  public String getDisplayAs(ReformletPersonalizationObject personalizationObject)
      throws ReformletException {
    String retValue = personalizationObject.getString(getCustomizeName(ATTR_DISPLAY_AS));
    if (retValue == null) {
      retValue = getDisplayAs();
    }
    return retValue;
  }

  /**
   * Only the nine VAL_DISPLAY_AS_ values and STYLED_TEXT are accepted, compared case-sensitively.
   * Null or any other value leaves mDisplayAs unchanged and throws with the InvalidDisplayAs key.
   */
  public void setDisplayAs(String displayAs)
      throws ReformletException {
    // Logging happens before validation, so rejected values are logged too.
    Reformlet.log("setDisplayAs"+displayAs);
    if ((displayAs != null) &&
        (displayAs.equals(VAL_DISPLAY_AS_TEXT) || displayAs.equals(VAL_DISPLAY_AS_HTML) ||
        displayAs.equals(VAL_DISPLAY_AS_IMAGE) || displayAs.equals(VAL_DISPLAY_AS_BUTTON) ||
        displayAs.equals(VAL_DISPLAY_AS_FIELD) || displayAs.equals(VAL_DISPLAY_AS_HIDDEN) ||
        displayAs.equals(VAL_DISPLAY_AS_TEXT_BOX) || displayAs.equals(VAL_DISPLAY_AS_LOV) ||
        displayAs.equals(VAL_DISPLAY_AS_PASSWORD) || displayAs.equals(STYLED_TEXT))
    ) {
      mDisplayAs = displayAs;
    } else {
      throw new ReformletException(null, "InvalidDisplayAs");
    }
    return;
  }

  public String getDefaultValue() throws ReformletException {
    Reformlet.checkTrue(mDefaultValue != null);
    return mDefaultValue;
  }

  public String getDefaultValue(ReformletPersonalizationObject personalizationObject)
      throws ReformletException {
    String retValue = personalizationObject.getString(getCustomizeName(
      ATTR_DEFAULT_VALUE));
    if (retValue == null) {
      retValue = getDefaultValue();
    }
    return retValue;
  }

  public void setDefaultValue(String defaultValue)
      throws ReformletException {
    mDefaultValue = defaultValue;
    return;
  }

  /**
   * Kept as a string with default "20"; setInputSize does no numeric check.
   */
  public String getInputSize() throws ReformletException {
    Reformlet.checkTrue(mInputSize != null);
    return mInputSize;
  }

  public String getInputSize(ReformletPersonalizationObject personalizationObject)
      throws ReformletException {
    String retValue = personalizationObject.getString(getCustomizeName(
      ATTR_INPUT_SIZE));
    if (retValue == null) {
      retValue = getInputSize();
    }
    return retValue;
  }

  public void setInputSize(String inputSize) throws ReformletException {
    mInputSize = inputSize;
    return;
  }

  /**
   * Unlike most getters this has no null check, and none is needed: init sets an empty string, and
   * setListOfValues is the one setter that rejects null.
   */
  public String getListOfValues() {
    return mListOfValues;
  }

  public String getListOfValues(ReformletPersonalizationObject personalizationObject)
      throws ReformletException {
    String retValue = personalizationObject.getString(getCustomizeName(
        ATTR_LISTOFVALUES));
    if (retValue == null) {
      retValue = getListOfValues();
    }
    return retValue;
  }

  public void setListOfValues(String listOfValues) throws ReformletException {
    Reformlet.checkTrue(listOfValues != null);
    mListOfValues = listOfValues;
    return;
  }

  /**
   * No null check here, and setLink accepts null, so this can return null, which the personalized
   * getLink then passes through.
   */
  public String getLink() throws ReformletException {
    return mLink;
  }

  public String getLink(ReformletPersonalizationObject personalizationObject)
      throws ReformletException {
    String retValue = personalizationObject.getString(getCustomizeName(
        ATTR_LINK));
    if (retValue == null) {
      retValue = getLink();
    }
    return retValue;
  }

  public void setLink(String link) throws ReformletException {
    mLink = link;
    return;
  }
}
