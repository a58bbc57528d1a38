package oracle.security.jazn.oc4j;

import java.io.IOException;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.TextOutputCallback;
import javax.security.auth.callback.UnsupportedCallbackException;

/**
 *  A CallbackHandler that supplies a fixed user name and password and
 *  prints text output messages to standard output.
 */

public class JAZNBasicCallbackHandler implements CallbackHandler {
    
    private String _name;
    private char[] _passwd;
    
    
    /**
     * Throws NullPointerException on a null password. The char[] form accepts null.
     */
    public JAZNBasicCallbackHandler(String username, String passwd) {
        // convert to char[] from String
        this(username, passwd.toCharArray());
    }
    
    public JAZNBasicCallbackHandler(String username, char[] passwd){
        this._name = username;
        // Holds the caller's array without copying it, so later changes by the caller show
        // through.
        this._passwd = passwd;
    }
    
    private String getName() {
        return _name;
    }
    
    
    private char[] getPassword() {
        return _passwd;
    }
    
    /** 
     * A Java(TM) Authentication and Authorization Service (JAAS) LoginModule
     * calls this method to request information on behalf of a user/provide
     * information to the user.
     * 
     * @param callbacks an array of Callback objects provided by a security provider.
     *
     * @exception UnsupportedCallbackException if the specified callback is unknow
     * to a security provider
     */
    public void handle(Callback callbacks[]) throws IOException, UnsupportedCallbackException {
        // Callbacks are handled in array order. The first unknown one aborts the rest, after
        // earlier ones have already been filled in.
        for (int i = 0; i < callbacks.length; i++) {
            if (callbacks[i] instanceof TextOutputCallback) {
                // display the message according to the specified type
                TextOutputCallback toc = (TextOutputCallback)callbacks[i];
                switch (toc.getMessageType()) {
                case TextOutputCallback.INFORMATION: {
                    System.out.println(toc.getMessage());
                    break;
                }
                case TextOutputCallback.ERROR: {
                    System.out.println("ERROR: " + toc.getMessage());
                    break;
                }
                case TextOutputCallback.WARNING: {
                    System.out.println("WARNING: " + toc.getMessage());
                    break;
                }
                // Any message type besides information, error and warning fails the whole handle
                // call.
                default: {
                    throw new IOException("Unsupported message type: " + toc.getMessageType());
                }
                }
            } else if (callbacks[i] instanceof NameCallback) {
                // supply the stored user name to the callback
                NameCallback nc = (NameCallback)callbacks[i];
                
                nc.setName(getName());
            } else if (callbacks[i] instanceof PasswordCallback) {
                
                PasswordCallback pc = (PasswordCallback)callbacks[i];
                
                // Hands over the stored array. PasswordCallback copies it, as defined by the JAAS
                // API.
                pc.setPassword(getPassword());
            } else {
                throw new UnsupportedCallbackException(callbacks[i], "Unrecognized Callback");
            }
        }
    }
}
