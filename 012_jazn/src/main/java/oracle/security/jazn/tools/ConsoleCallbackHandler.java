package oracle.security.jazn.tools;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.PushbackInputStream;
import java.util.Arrays;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.TextOutputCallback;
import javax.security.auth.callback.UnsupportedCallbackException;

import oracle.security.jazn.JAZNConfig;
import oracle.security.jazn.callback.JAZNConfigCallback;
import oracle.security.jazn.callback.JAZNContextCallback;

/**
 * <p>ConsoleCallbackHandler is an implementation of the javax.security.auth.callback.CallbackHandler
 * interface that obtains authentication data from a console.
 */

public class ConsoleCallbackHandler
  implements CallbackHandler
{
  /**
   * Null means the name is prompted for on the console each time a NameCallback arrives.
   */
  private String _name;
  /**
   * Null means the password is read from the console; otherwise this same array is passed to every
   * PasswordCallback.
   */
  private char[] _password;
  /**
   * Null means each config or context callback receives JAZNConfig.getJAZNConfig() as looked up
   * when handle runs.
   */
  private JAZNConfig _jaznConfig;

  /**
   * Constructs a ConsoleCallbackHandler.
   */
  public ConsoleCallbackHandler ()
  {
  }

  /**
   * Constructs a ConsoleCallbackHandler.
   *
   * <P>A convenience constructor.
   *
   * @param   name
   *          Username to authenticate with.
   * @param   password
   *          Password to authenticate with.
   */
  public ConsoleCallbackHandler (String name, char[] password)
  {
    // The default configuration is looked up here, at construction, rather than later in handle.
    this(JAZNConfig.getJAZNConfig(), name, password);
  }

  /**
   * Constructs a ConsoleCallbackHandler.
   *
   * <P>A convenience constructor.
   *
   * @param   jaznConfig
   *          JAZNConfig to load the users/roles from
   * @param   name
   *          Username to authenticate with.
   * @param   password
   *          Password to authenticate with.
   */
  public ConsoleCallbackHandler (JAZNConfig jaznConfig, String name, char[] password)
  {
    _jaznConfig = jaznConfig;
    _name = name;
    _password = password;
  }

  /**
   * handle the authentication information for the user.
   *
   * @param callbacks
   *          All Callbacks needed for authentication.
   */
  public void handle (Callback[] callbacks)
	throws IOException, UnsupportedCallbackException
  {
    int index;

    // Callbacks are served in array order, so a TextOutputCallback placed before a NameCallback
    // prints before the name is read. An unrecognized entry throws only after earlier entries have
    // already been filled in.
    for (index = 0; index < callbacks.length; index++)
    {
      if (callbacks[index] instanceof TextOutputCallback)
      {
        TextOutputCallback textCallback;

        textCallback = (TextOutputCallback)callbacks[index];
        switch (textCallback.getMessageType())
        {
        // INFORMATION messages print as given; WARNING and ERROR get a prefix, e.g. an ERROR
        // message "bad password" prints as "ERROR: bad password".
        case TextOutputCallback.INFORMATION:
          System.out.println(textCallback.getMessage());
          break;
        case TextOutputCallback.WARNING:
          System.out.println("WARNING: " + textCallback.getMessage());
          break;
        case TextOutputCallback.ERROR:
          System.out.println("ERROR: " + textCallback.getMessage());
          break;
        default:
          // Any other message type ends the whole handle call with an IOException.
          throw new IOException("Unsupported message type: " +
            textCallback.getMessageType());
        }
      }
      else if (callbacks[index] instanceof NameCallback)
      {
        NameCallback nameCallback;

        nameCallback = (NameCallback)callbacks[index];
        if (_name == null)
        {
          // The prompt is flushed because print adds no newline and the prompt must appear before
          // readLine blocks.
          System.err.print(nameCallback.getPrompt());
          System.err.flush();
          // At end of input readLine returns null, and that null is what the callback receives as
          // the name.
          nameCallback.setName((new BufferedReader
            (new InputStreamReader(System.in))).readLine());
        }
        else nameCallback.setName(_name);
      }
      else if (callbacks[index] instanceof PasswordCallback)
      {
        PasswordCallback passwordCallback;

        passwordCallback = (PasswordCallback)callbacks[index];
        if (_password == null)
        {
          System.err.print(passwordCallback.getPrompt());
          System.err.flush();
          // The prompt has already been flushed, so it shows before the masking thread begins
          // writing asterisks.
          passwordCallback.setPassword(readPassword());
        }
        else passwordCallback.setPassword(_password);
      }
      else if (callbacks[index] instanceof JAZNConfigCallback)
      {
        ((JAZNConfigCallback)callbacks[index]).setJAZNConfig
          (_jaznConfig == null ? JAZNConfig.getJAZNConfig() : _jaznConfig);
      }
      else if (callbacks[index] instanceof JAZNContextCallback)
      {
        ((JAZNContextCallback)callbacks[index]).setJAZNConfig
          (_jaznConfig == null ? JAZNConfig.getJAZNConfig() : _jaznConfig);
      }
      else
      {
        throw new UnsupportedCallbackException
          (callbacks[index], "Unrecognized Callback");
      }
    }
  }

  /**
   * Starts the masking thread, reads one line from standard input, then stops the thread. An
   * IOException during the read leaves the password as the empty string.
   */
  private char[] readPassword() {
	    ConsoleObfuscator thread = new ConsoleObfuscator(this, System.out);
	    thread.start();
	    String newPass = "";
	    BufferedReader in = new BufferedReader(new InputStreamReader(
		                                   System.in));
	    try {
		newPass = in.readLine();
	    } catch (IOException e) { }
	    thread.interrupt();
	    try {
		// The pause gives the thread time to leave its loop before the password is returned.
		Thread.sleep(100);
	    } catch (InterruptedException e) { }
	    // end of input yields an empty password
	    if (newPass == null) {
		newPass = "";
	    }
	    // End of input yields a zero-length array rather than null.
	    return newPass.toCharArray();
  }

  private char[] readPassword(InputStream in)
        throws IOException
  {
    char[] lineBuffer;
    char[] buf;
    int room;

    buf = lineBuffer = new char[128];

    room = lineBuffer.length;
    int offset = 0;
    int c;		

loop:	while (true) {
	    switch (c = in.read()) {
	      case 13:
		int c2 = in.read();
	  	  if ((c2 != '\n') && (c2 != -1)) {
		if (!(in instanceof PushbackInputStream)) {
		    in = new PushbackInputStream(in);
		}
		((PushbackInputStream)in).unread(c2);
		break;
	    } else
		break loop;
	      case -1:				// EOF
	      case '\n':
		break loop;
	      default:
	        break;
	    }		

	    if (--room < 0) { 			// allocate more space
		lineBuffer = new char[offset + 128];
		room = lineBuffer.length - offset - 1;
		System.arraycopy(buf, 0, lineBuffer, 0, offset);
	    	Arrays.fill(buf, ' ');
	    	buf = lineBuffer;
	    }
	    buf[offset++] = (char) c;
	}

      if (offset == 0) {
	return null;
      }

      char[] ret = new char[offset];
      System.arraycopy(lineBuffer, 0, ret, 0, offset);
      Arrays.fill(lineBuffer, ' ');
      return ret;
  }

  /**
   * Repeatedly overwrites the last console character with '*' while a
   * password is typed, until interrupted.
   */
  static private class ConsoleObfuscator extends Thread {

	private final ConsoleCallbackHandler handler;

	public ConsoleObfuscator(ConsoleCallbackHandler handler, PrintStream out) {
	      this.handler = handler;
	      finish = false;
	      this.out = out;
	    }

	    /**
	     * Every 5 ms the thread moves back one column and writes '*', so a character just typed is
	     * overwritten almost at once. While no key is pressed it keeps rewriting the same column.
	     */
	    public void run() {
		while (!finish) {
		    out.print("\b*");
		    try { sleep(5); } catch(InterruptedException e) { finish = true; }
		}
	    }

	    PrintStream out;
	    /**
	     * Set only by this thread when an interrupt reaches its sleep; the loop checks it before
	     * each print.
	     */
	    boolean finish;
	}
}
