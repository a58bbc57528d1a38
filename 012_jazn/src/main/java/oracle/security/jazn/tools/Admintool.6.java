package oracle.security.jazn.tools;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.StreamTokenizer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.Stack;
import java.util.StringTokenizer;
import java.util.Vector;
import oracle.security.jazn.realm.Realm;
import oracle.security.jazn.realm.RealmRole;
import oracle.security.jazn.realm.RealmUser;
import oracle.security.jazn.util.Misc;

public class Admintool
{
  //
  // Class Settings.
  //

  private static ResourceBundle _errMsg = Misc.getResourceBundle();

  //
  // Other data fields.
  //

  private static boolean    _debug;
  private static Vector[] _shellPWD;
  private static int _shellDirType;
  private static ArrayList _shellState;
  private static Stack _commandHistory;

  //
  // Interactive shell: runs the given commands, or reads them from standard input.
  //
  private static void shell(Iterator aCommandList)
  {
    _shellDirType = 0;
    // Three slots in a fixed order: realm, user, role. All start unset.
    _shellState = new ArrayList(3);
    _shellState.add((Realm)null);
    _shellState.add((RealmUser)null);
    _shellState.add((RealmRole)null);

    //
    // Each entry of _shellPWD holds a type number and a name.
    //
    _shellPWD = new Vector[21];

    for (int i=0; i<_shellPWD.length; i++)
      _shellPWD[i] = new Vector(2);

    _shellPWD[0].add(new Integer(0));
    _shellPWD[0].add("/");
    _shellPWD[1].add(new Integer(11));
    _shellPWD[1].add("");
    _shellPWD[2].add(new Integer(1));
    _shellPWD[2].add("");
    _shellPWD[3].add(new Integer(1));
    _shellPWD[3].add("");
    _shellPWD[4].add(new Integer(2));
    _shellPWD[4].add("");
    _shellPWD[5].add(new Integer(3));
    _shellPWD[5].add("");
    _shellPWD[6].add(new Integer(4));
    _shellPWD[6].add("/");
    _shellPWD[7].add(new Integer(4));
    _shellPWD[7].add("");
    _shellPWD[8].add(new Integer(5));
    _shellPWD[8].add("");
    _shellPWD[9].add(new Integer(5));
    _shellPWD[9].add("");
    _shellPWD[10].add(new Integer(5));
    _shellPWD[10].add("");
    _shellPWD[11].add(new Integer(0));
    _shellPWD[11].add("");
    _shellPWD[12].add(new Integer(0));
    _shellPWD[12].add("");
    _shellPWD[13].add(new Integer(12));
    _shellPWD[13].add("");
    _shellPWD[14].add(new Integer(12));
    _shellPWD[14].add("");
    _shellPWD[15].add(new Integer(13));
    _shellPWD[15].add("");
    _shellPWD[16].add(new Integer(14));
    _shellPWD[16].add("");
    _shellPWD[17].add(new Integer(0));
    _shellPWD[17].add("");
    _shellPWD[18].add(new Integer(17));
    _shellPWD[18].add("");
    _shellPWD[19].add(new Integer(18));
    _shellPWD[19].add("");
    _shellPWD[20].add(new Integer(19));
    _shellPWD[20].add("");

    _commandHistory = new Stack();

    String[]       shellargs = null;
    boolean        shellexit = false;
    StringTokenizer     cmdArgs = null;

    refresh();
    System.out.print("JAZN:> ");


    while (!shellexit)
    {
      try
      {
        //
        // Initialize the tokenizer for tokenizing the user input.
        //
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        StreamTokenizer eIn = new StreamTokenizer(input);
        // End of line must come back as a token, because the read loop below ends at TT_EOL and so
        // reads exactly one line per command.
        eIn.eolIsSignificant(true);
        // Clearing the default meanings first matters: StreamTokenizer treats '/' as a comment
        // start and parses digits as numbers. After these two calls every printable non-space
        // ASCII character is a word character, so a path like /a/b or a number stays one word and
        // input splits only on whitespace.
        eIn.ordinaryChars(0x21,0x7f);
        eIn.wordChars(0x21,0x7f);

        String currCommand = null;
        if (aCommandList != null)
        {
          if (aCommandList.hasNext())
          {
            currCommand = (String)aCommandList.next();
            StringTokenizer t = new StringTokenizer(currCommand);
            // An empty command string gives zero arguments and is ignored by the length check
            // below.
            int n = t.countTokens();
            shellargs = new String[n];
            for (int i=0; i<n; i++)
              shellargs[i] = t.nextToken();

            if (_debug)
              display(currCommand);
          }
          else
          {
            // Force an exit when all commands in the list are parsed.
            shellargs = new String[1];
            // A synthetic "exit" ends the loop once the supplied list is used up, so a scripted
            // run never falls through to reading standard input.
            shellargs[0] = "exit";
            currCommand = null;
          }
        }
        else
        {
          // Runtime shell input.
          Vector vArgs = new Vector();

          while (eIn.nextToken() != StreamTokenizer.TT_EOL)
          {
            vArgs.add(eIn.sval);
          }

          Object[] oArray = vArgs.toArray();
          shellargs = new String[vArgs.size()];
          System.arraycopy(oArray, 0, shellargs, 0, vArgs.size());

        }

        //
        // Enter the command-shell
        //
        shellargs = processShellArguments(shellargs);

        // An empty line does nothing except reprint the prompt.
        if (shellargs.length < 1) ;
        else if (shellargs[0].equals("exit"))
        {
          shellexit = true;
        }
        else if (shellargs[0].equals("ls"))
        {
          if (shellargs.length < 2)
            lsCommand(shellargs);
          else
          {
            //
            // Process and use "ls" with "cd"
            //
            String savedPWD = pwdCommand();
            String[] cmdLine = new String[2];

            // Need to change to the tree path indicated by shellargs[1]
            cmdArgs = new StringTokenizer(shellargs[1], "/");
            int tSize = cmdArgs.countTokens();
            cmdLine[0] = "cd";

            if (shellargs[1].charAt(0) == '/')
            {
              // Switch to root
              cmdLine[1] = "/";
              cdCommand(cmdLine);
            }

            // Walks every component but the last. For "ls /a/b/c" this runs cd / then cd a, cd b,
            // and the last token c is tried separately below.
            for (int i=0; i<tSize-1; i++)
            {
              // Need to use last token after exit "for" loop
              cmdLine[1] = (String)cmdArgs.nextElement();
              cdCommand(cmdLine);
            }
            cmdLine[1] = (String)cmdArgs.nextElement();
            try
            {
              cdCommand(cmdLine);
              cmdLine = new String[1];
              cmdLine[0] = "ls";
            }
            catch (Exception anyErr)
            {
              // If c cannot be entered, cmdLine still holds the last token, so this runs "ls c" in
              // its parent. On success it is a bare "ls" of the directory just entered.
              cmdLine[0] = "ls";
            }
            lsCommand(cmdLine);

            // Switch back to saved position
            cmdArgs = new StringTokenizer(savedPWD, "/");
            tSize = cmdArgs.countTokens();
            cmdLine = new String[2];
            cmdLine[0] = "cd";

            if (savedPWD.charAt(0)=='/')
            {
              // Switch to root
              cmdLine[1] = "/";
              cdCommand(cmdLine);
            }

            for (int i=0; i<tSize; i++)
            {
              cmdLine[1] = (String)cmdArgs.nextElement();
              cdCommand(cmdLine);
            }
          }
        }
        else if (shellargs[0].equals("cd"))
        {
          if (shellargs.length >= 2)
          {
            //
            // Rejoin the remaining arguments, so that names containing
            // spaces stay whole.
            //
            String savedPWD = pwdCommand();
            String[] cmdLine = new String[2];
            // Arguments are rejoined with single spaces so a name containing spaces is one path.
            // Runs of spaces collapse to one, because the tokenizer split on whitespace.
            String aCommand = shellargs[1];
            int j = 2;
            for (; j < shellargs.length; j++)
            {
              aCommand = aCommand + " " + shellargs[j];
            }

            cmdArgs = new StringTokenizer(aCommand, "/");
            cmdLine[0] = "cd";

            try
            {
              if (aCommand.charAt(0) == '/')
              {
                // Switch to root
                cmdLine[1] = "/";
                cdCommand(cmdLine);
              }

              while (cmdArgs.hasMoreElements())
              {
                cmdLine[1] = (String)cmdArgs.nextElement();

                cdCommand(cmdLine);
              }
            }
            catch (Exception anyErr)
            {
              // Switch back to saved position
              cmdArgs = new StringTokenizer(savedPWD, "/");
              int tSize = cmdArgs.countTokens();
              String[] cmdLine2 = new String[2];
              cmdLine2[0] = "cd";

              if (savedPWD.charAt(0) == '/')
              {
                // Switch to root
                cmdLine2[1] = "/";
                cdCommand(cmdLine2);
              }

              for (int i=0; i<tSize; i++)
              {
                cmdLine2[1] = (String)cmdArgs.nextElement();
                cdCommand(cmdLine2);
              }

              if (_debug)
                anyErr.printStackTrace();

              // The failure is rethrown as a plain Exception only after the old position is
              // restored, so a failing cd leaves the shell where it was. Because of the rewrap,
              // the outer UnsupportedOperationException handler never sees a cd error; its message
              // is shown by the generic handler instead.
              throw new Exception (anyErr.getMessage());
            }
          }
        }
        else if (shellargs[0].equals("rm"))
        {
          if (shellargs.length >= 2)
          {
            //
            // Process and use "rm" with "cd"
            //
            int pathExists = 0;
            // The path form is used only if the argument holds a '/'. For "rm a/b" the shell
            // enters a, then runs rm with shellargs[1] replaced by b; any further arguments pass
            // through unchanged.
            for (int k=0; k<shellargs[1].length(); k++)
            {
              if (shellargs[1].charAt(k)=='/')
              {
                pathExists = 1;
                break;
              }
            }

            if (pathExists == 1)
            {
              String savedPWD = pwdCommand();
              String[] cmdLine = new String[2];

              //
              // Need to change to the tree path indicated by shellargs[1]
              //
              cmdArgs = new StringTokenizer(shellargs[1], "/");
              int tSize = cmdArgs.countTokens();
              cmdLine[0] = "cd";

              if (shellargs[1].charAt(0) == '/')
              {
                // Switch to root
                cmdLine[1] = "/";
                cdCommand(cmdLine);
              }

              for (int i=0; i<tSize-1; i++)
              {
                // Need to use last token after exit "for" loop
                cmdLine[1] = (String)cmdArgs.nextElement();
                cdCommand(cmdLine);
              }
              // The last path component replaces the argument in place, so rmCommand sees a name
              // relative to the directory just entered.
              shellargs[1] = (String)cmdArgs.nextElement();
              rmCommand(shellargs);

              // Switch back to saved position
              cmdArgs = new StringTokenizer(savedPWD, "/");
              tSize = cmdArgs.countTokens();
              cmdLine = new String[2];
              cmdLine[0] = "cd";

              if (savedPWD.charAt(0)=='/')
              {
                // Switch to root
                cmdLine[1] = "/";
                cdCommand(cmdLine);
              }
              for (int i=0; i<tSize; i++)
              {
                cmdLine[1] = (String)cmdArgs.nextElement();
                cdCommand(cmdLine);
              }
            }
            else
            {
              //
              // Execute rm command
              //
              rmCommand(shellargs);
            }
          }
        }
        else if (shellargs[0].equals("mkdir")
                 || shellargs[0].equals("mk")  || shellargs[0].equals("add"))
        {
          if (shellargs.length >= 2)
          {
            //
            // Check for "/" in path
            //
            int pathExists = 0;
            for (int k=0; k<shellargs[1].length(); k++)
            {
              if (shellargs[1].charAt(k)=='/')
              {
                pathExists = 1;
                break;
              }
            }

            if (pathExists == 1)
            {
              String savedPWD = pwdCommand();
              String[] cmdLine = new String[2];

              //
              // Need to change to the tree path indicated by shellargs[1]
              //
              cmdArgs = new StringTokenizer(shellargs[1], "/");
              int tSize = cmdArgs.countTokens();
              cmdLine[0] = "cd";

              if (shellargs[1].charAt(0) == '/')
              {
                // Switch to root
                cmdLine[1] = "/";
                cdCommand(cmdLine);
              }

              for (int i=0; i<tSize-1; i++)
              {
                // Need to use last token after exit "for" loop
                cmdLine[1] = (String)cmdArgs.nextElement();
                cdCommand(cmdLine);
              }
              // As with rm, "mkdir a/b" becomes cd a followed by mkdir b, then a return to the
              // saved position.
              shellargs[1] = (String)cmdArgs.nextElement();
              mkdirCommand(shellargs);

              // Switch back to saved position
              cmdArgs = new StringTokenizer(savedPWD, "/");
              tSize = cmdArgs.countTokens();
              cmdLine = new String[2];
              cmdLine[0] = "cd";

              if (savedPWD.charAt(0)=='/')
              {
                // Switch to root
                cmdLine[1] = "/";
                cdCommand(cmdLine);
              }
              for (int i=0; i<tSize; i++)
              {
                cmdLine[1] = (String)cmdArgs.nextElement();
                cdCommand(cmdLine);
              }
            }
            else
            {
              //
              // Execute mkdir command
              //
              mkdirCommand(shellargs);
            }
          }
        }
        else if (shellargs[0].equals("set"))
        {
          if (shellargs.length >= 2)
          {
            setCommand(shellargs);
          }
        }
        else if (shellargs[0].equals("checkpasswd"))
        {
          // Entry 1's name is the one shown in the prompt. With it set, two arguments check the
          // given password against it. Four arguments call verifyPwd with arguments 1 and 3 plus
          // that name; argument 2 is not used.
          if (!((String)_shellPWD[1].elementAt(1)).equals("") && shellargs.length == 2)
          {
             checkPwd((String)_shellPWD[1].elementAt(1), shellargs[1]);

          }
          else if (!((String)_shellPWD[1].elementAt(1)).equals("") && shellargs.length == 4)
          {
            boolean tMatch = verifyPwd(shellargs[1],
                                       (String)_shellPWD[1].elementAt(1),
                                       shellargs[3]);
            if (tMatch)
              display(_errMsg.getString("Successful verification of user/password pair."));
            else
              display(_errMsg.getString("Unsuccessful verification of user/password pair."));
          }
          else
          {
            //
            // Otherwise hand the command to the command-line handler
            //
            shellargs[0] = "-" + shellargs[0];
            processArgs(shellargs);
          }
        }
        else if (shellargs[0].equals("setpasswd"))
        {
          // Only the four-argument form with entry 1's name set is handled here. Anything else
          // goes to processArgs.
          if (!((String)_shellPWD[1].elementAt(1)).equals("") && shellargs.length == 4)
          {
            setPasswd(shellargs[1],
                      (String)_shellPWD[1].elementAt(1),
                      shellargs[2], shellargs[3]);
          }
          else
          {
            //
            // Otherwise hand the command to the command-line handler
            //
            shellargs[0] = "-" + shellargs[0];
            processArgs(shellargs);
          }
        }
        else if (shellargs[0].equals("refresh"))
        {
          refresh();
        }
        else if (shellargs[0].equals("pwd"))
        {
          display(pwdCommand());
        }
        else if (shellargs[0].equals("clear"))
        {
          // Clears the screen by scrolling it with 80 blank lines.
          for (int i=0; i<80; i++)
            display("");
        }
        else if (shellargs[0].equals("man"))
        {
          if (shellargs.length > 1)
            usage(shellargs[1]);
          else
            display(_errMsg.getString("Invalid input arguments."));
        }
        else if (shellargs[0].equals("help"))
        {
          shellusage();
        }
        else
        {
          //
          // Process command arguments
          //
          if (shellargs[0].charAt(0) != '-')
            shellargs[0] = "-" + shellargs[0];

          processArgs(shellargs);
        }
        // The prompt shows entry 1's name. It is reprinted on every path, including after errors,
        // so the shell always waits with a fresh prompt.
        System.out.print("JAZN:" + _shellPWD[1].elementAt(1) + "> ");
      }
      catch (UnsupportedOperationException anyErr)
      {
        display(_errMsg.getString("The operation is unsupported."));
        System.out.print("JAZN:" + _shellPWD[1].elementAt(1) + "> ");
      }
      catch (Exception anyErr)
      {
        display(anyErr.getMessage());
        if (_debug)
          anyErr.printStackTrace();
        System.out.print("JAZN:" + _shellPWD[1].elementAt(1) + "> ");
      }
    }
    display("\n");
  }
}
