package oracle.webdb.reformlet;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The data portlet's exception. Made from a plain message, or from a key of
 * ReformletExceptionBundle (with one optional argument for {0}) read in the given locale.
 */
public class ReformletException extends Exception
{
  private static final String BUNDLE = "oracle.webdb.reformlet.resource.ReformletExceptionBundle";

  private String m_key;
  private Object m_arg;
  private Locale m_locale;
  private boolean m_isUserError;

  public ReformletException()
  {
  }

  /** A message, or the key of one in the bundle (the code passes both). */
  public ReformletException(String message)
  {
    super(message);
    // The message is also the key. getMessage shows the bundle text when the bundle has this key,
    // and the message itself otherwise.
    m_key = message;
  }

  public ReformletException(Throwable cause)
  {
    super(cause);
  }

  public ReformletException(Throwable cause, String key)
  {
    this(cause, key, null, null);
  }

  public ReformletException(String key, Locale locale)
  {
    this(null, key, null, locale);
  }

  public ReformletException(Throwable cause, String key, Locale locale)
  {
    this(cause, key, null, locale);
  }

  public ReformletException(Throwable cause, String key, Object arg)
  {
    this(cause, key, arg, null);
  }

  public ReformletException(Throwable cause, String key, Object arg, Locale locale)
  {
    super(key, cause);
    m_key = key;
    m_arg = arg;
    m_locale = locale;
  }

  public String getKey()
  {
    return m_key;
  }

  public ReformletException setIsUserError(boolean isUserError)
  {
    m_isUserError = isUserError;
    return this;
  }

  public boolean isUserError()
  {
    return m_isUserError;
  }

  public String getMessage()
  {
    // Goes through the bundle lookup, so stack traces and logs show the localized text.
    return getLocalizedMessage();
  }

  /** The bundle text of the key (the key itself when the bundle lacks it), with the cause's message. */
  public String getLocalizedMessage()
  {
    // With no key (the no-argument and cause-only forms), this is the Throwable message: null, or
    // the cause's toString.
    if (m_key == null)
      return super.getMessage();
    String text = m_key;
    try
    {
      // A null locale means the default locale at each call, not at construction.
      ResourceBundle rb = ResourceBundle.getBundle(BUNDLE, m_locale == null ? Locale.getDefault() : m_locale);
      // Only {0} is filled, and a null argument prints as "null". MessageFormat needs a single
      // quote in the text to be doubled.
      text = MessageFormat.format(rb.getString(m_key), new Object[] { m_arg });
    }
    catch (MissingResourceException e)
    {
      // A missing bundle or key leaves the key as the text. With an argument, key Timeout and
      // argument 30 give "Timeout: 30".
      if (m_arg != null)
        text = m_key + ": " + m_arg;
    }
    Throwable cause = getCause();
    // The cause's message is added in parentheses, e.g. "Cannot read data (Connection refused)".
    if (cause != null && cause.getMessage() != null)
      text = text + " (" + cause.getMessage() + ")";
    return text;
  }
}
