package oracle.dss.thin.beans.wrapper;

import java.util.ArrayList;
import java.util.Locale;

import oracle.cabo.ui.beans.form.OptionBean;
import oracle.cabo.ui.beans.form.OptionContainerBean;
import oracle.dss.thin.beans.ChildThinBeanUI;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.util.Utility;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * This class is the base for components that contain options that the
 * client can plug into a toolbar.
 *
 */
public class ThinOptionContainer extends ThinFormElement
{
  /**
   *  This constructor takes a name and an OptionContainerBean as well as
   *  a ChildThinBeanUI.  The resource is used to find localized strings.  The
   *  ChildThinBeanUI may be null.  The name is used in query results and
   *  passed to the superclass' BaseThinBeanUI.
   *
   *  The last argument allows you to indicate whether it is okay for nothing
   *  to be selected.
   */
  public ThinOptionContainer(String name, OptionContainerBean container,
                             ChildThinBeanUI resource,
                             boolean allowNoneSelected)
  {
    super(name, container, resource);
    // When false, a selection of -1 is coerced to the first option.
    _selectionOptional = allowNoneSelected;
  }

  /**
   *  This constructor takes a name and an OptionContainerBean as well as
   *  a ChildThinBeanUI.  The resource is used to find localized strings.  The
   *  ChildThinBeanUI may be null.  The name is used in query results and
   *  passed to the superclass' BaseThinBeanUI.
   */
  public ThinOptionContainer(String name, OptionContainerBean container,
                             ChildThinBeanUI resource)
  {
    this(name, container, resource, false);
  }

  /**
   *  This constructor takes a name and an OptionContainerBean.  The name is
   *  used in query results and passed to the BaseThinBeanUI constructor.
   *
   *  The last argument allows you to indicate whether it is okay for nothing
   *  to be selected.
   */
  public ThinOptionContainer(String name, OptionContainerBean container,
                             boolean allowNoneSelected)
  {
    this(name, container, null, allowNoneSelected);
  }

  /**
   *  This constructor takes a name and an OptionContainerBean.  The name is
   *  used in query results and passed to the BaseThinBeanUI constructor.
   */
  public ThinOptionContainer(String name, OptionContainerBean container)
  {
    this(name, container, null);
  }

  public OptionContainerBean getOptionContainerBean()
  {
    return (OptionContainerBean) getFormElement();
  }

  /**
   *  Add an option whose values are Strings as opposed to a resource.
   */
  public void addOption(String title, String value)
  {
    _addOption(new StringOption(title, value));
    // Once any option has an explicit value, selection matches by value string instead of treating
    // the value as an index.
    _stringValue = true;
  }

  /**
   *  Add an option with the given text.
   */
  public void addOption(String title)
  {
      // The value is the option's position, so with 2 existing options a new one gets value "2",
      // matching index-based selection.
      _addOption(new StringOption(title, String.valueOf(getOptionCount())));
  }

  /**
   *  Add an option whose values are Strings as opposed to a resource.
   *  The raw String will not be looked up in a resource bundle ever.
   */
  public void addRawOption(String title, String value)
  {
    _addOption(new RawOption(title, value));
    _stringValue = true;
  }

  /**
   *  Add an option with the given raw text.
   *  The raw String will not be looked up in a resource bundle ever.
   */
  public void addRawOption(String title)
  {
      _addOption(new RawOption(title, String.valueOf(getOptionCount())));
  }

  public OptionBean getOption(int index)
  {
    return getOptionContainerBean().getOption(index);
  }

  public void removeOption(int index)
  {
    // Removing any option except the last shifts positions, so values no longer equal indexes and
    // matching must go by value string.
    if (index != (m_options.size()-1))
    {
      _stringValue = true;
    }
    getOptionContainerBean().removeOption(index);
    m_options.remove(index);
  }

  public int getOptionCount()
  {
    return m_options.size();
  }

  /**
   *  Get the currently selected String value.
   */
  public String getSelectedValue()
  {
    return _value;
  }

  /**
   *  Given the String value of something, set it to be selected if it exists.
   */
  public void setSelectedValue(String value)
  {
    // A null value, an unknown value or a value that does not parse stays -1 and is then handled
    // by setSelectedIndex.
    int index = -1; // index of none selected
    if (value != null)
    {
      if (_stringValue)
      {
        for (int i = 0; i < m_options.size(); ++i)
        {
          if (value.equals(((Option) m_options.get(i)).getValue()))
          {
            index = i;
            break;
          }
        }
      }
      else
      {
        try
        {
          // In index mode the value is the option's position, so "2" selects the third option.
          index = Integer.parseInt(value);
        }
        catch (NumberFormatException nfe) {}
      }
    }
    setSelectedIndex(index);
  }

  /**
   *  Get the currently selected value by index.
   */
  public int getSelectedIndex()
  {
    return _index;
  }

  /**
   *  Set the currently selected value by index (-1 specifies no selection).
   */
  public void setSelectedIndex(int index)
  {
    // Out-of-range indexes, and -1 when a selection is required, fall back to the first option.
    if (index < -1
        || (!_selectionOptional && index == -1)
        || index >= m_options.size())
    {
      index = 0;
    }

    Option option = null;

    if (index >= 0)
    {
      // With no options and a selection required, index 0 is out of range and this get throws.
      option = (Option)m_options.get(index);
    }

    int oldIndex = _index;
    String oldValue = _value;
    _index = index;

    if (index == -1)
    {
      _value = null;
    }
    else
    {
      _value = option.getValue();
    }

    // No event and no modified flag when the index is unchanged, even if the value changed.
    if (index != oldIndex)
    {
      getOptionContainerBean().setSelectedIndex(index);
      setModified(true);
      // The event carries values in value mode and Integer indexes in index mode.
      if (_stringValue)
      {
        firePropertyChange(oldValue, _value);
      }
      else
      {
        firePropertyChange(new Integer(oldIndex),
                           new Integer(_index));
      }
    }
  }

  public void setLocale(Locale locale)
  {
    super.setLocale(locale);
    // Relabels every option in the new locale; StringOption texts are looked up again, RawOption
    // texts stay as they are.
    for (int i = 0; i < getOptionCount(); i++)
    {
      Option theOption = (Option)m_options.get(i);
      OptionBean optBean = getOptionContainerBean().getOption(i);
      optBean.setText(theOption.getText(this));
    }
  }

  protected void processComponentInput(QueryParameterProvider theRequest)
    throws ThinException
  {
    String value = theRequest.getQueryParameter(getEventOrigin());

    // A missing parameter becomes null, which means no selection or the first option, depending on
    // _selectionOptional.
    setSelectedValue(value);
  }

  public void init()
  {
    super.init();
    if (_selectionOptional)
    {
      setSelectedIndex(-1);
    }
    else
    {
      // Set on the bean explicitly, because setSelectedIndex skips the bean when the index is
      // already 0.
      getOptionContainerBean().setSelectedIndex(0);
      setSelectedIndex(0);
    }
    // The selection made above is the initial state, not a user change.
    setModified(false);
    setBaseState();
    checkpointState();
  }


  /**
   *  Establish the base state from the current state.
   */
  public void establishBaseState() throws ThinException
  {
    _baseValue = getSelectedValue();
  }

  /**
   *  Establish a new checkpoint state from the current state.
   */
  public void establishCheckpointState() throws ThinException
  {
    _checkpointValue = getSelectedValue();
  }

  /**
   *  Set ourself from a state node.  This accepts a node that contains
   *  all information about our state.  It is used to set ourself to the
   *  state indicated by that node.
   */
  public void setStateAsObjectNode(ObjectNode state, boolean checkpointNode)
    throws ThinException
  {
    super.setStateAsObjectNode(state, checkpointNode);
    String value = (checkpointNode ? _checkpointValue : _baseValue);

    PropertyNode valueNode = ((state == null)
                              ? null
                              : state.getProperty(VALUE_ID));

    // With no saved value the selection goes back to the base or checkpoint value; a null one is
    // "nothing selected" where that is allowed, else the current selection stays unchanged.
    if (valueNode == null)
    {
      if (value != null || _selectionOptional)
        setSelectedValue(value);
    }
    else
    {
      setSelectedValue(valueNode.getValueAsString());
    }
  }

  /**
   *  Return the current state of this as an ObjectNode.
   */
  public ObjectNode getStateAsObjectNode(String name, boolean checkpointNode)
    throws ThinException
  {
    ObjectNode obj = super.getStateAsObjectNode(name, checkpointNode);

    // only save the state if it differs from the base
    String value = getSelectedValue();
    if (!Utility.compareObj(value,
                            checkpointNode
                            ? _checkpointValue
                            : _baseValue))
    {
      if (obj == null)
        obj = new ObjectNode(name);

      obj.addProperty(VALUE_ID, value);
    }

    return obj;
  }

  /**
   *  This appends the option to the list and to the option container bean.
   */
  private void _addOption(Option theOption)
  {
    m_options.add(theOption);
    // The first option is selected automatically when a selection is required.
    if (!_selectionOptional && m_options.size() == 1)
    {
      setSelectedValue(theOption.getValue());
    }
    // Option text is computed before the bean receives the option; a StringOption uses this
    // element as the resource source.
    getOptionContainerBean().addOption(theOption.getText(this),
                                       theOption.getValue());
  }

  private abstract class Option
  {
    Option(String value)
    {
      _value = value;
    }

    public abstract String getText(ChildThinBeanUI resource);

    public String getValue()
    {
      return _value;
    }

    private String _value;
  }

  private class StringOption extends Option
  {
    StringOption(String text, String value)
    {
      super(value);
      _text = text;
    }

    public String getText(ChildThinBeanUI resource)
    {
      return resource.getResourceString(_text);
    }

    private String _text;
  }

  private class RawOption extends Option
  {
    RawOption(String text, String value)
    {
      super(value);
      _text = text;
    }

    public String getText(ChildThinBeanUI resource)
    {
      return _text;
    }

    private String _text;
  }

  /**
   * Starts empty rather than null, so the first selection differs from the initial value.
   */
  private String _value = "";
  private int _index;
  private boolean _stringValue;
  private boolean _selectionOptional;
  private String _baseValue;
  private String _checkpointValue;

  private ArrayList m_options = new ArrayList();

  protected static final String VALUE_ID = "v";
}
