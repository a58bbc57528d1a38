package oracle.dss.formattedTextArea.gui;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import oracle.bali.ewt.graphics.ImageUtils;

/**
 * This program contains common utility routines for the formatted text area panel.
 * It is not intended to be used by applications.
 *
 */
class FTAPanelUtil 
{ 
   /** 
    * File name of stop image to be displayed when an error message is displayed
    * to the user
    */	
   private final static String stopImageFileName = "images/stop.gif";  
    
   /** 
    * File name of warning image to be displayed when a warning message is displayed
    * to the user
    */	
   private final static String warnImageFileName = "images/warn.gif";  
    
   private FTAPanelUtil()
   {
   }

   /**
    * Shows an error message using the specified parent component and title bar text.
    *
    * @param sMessage The error message.
    * @param parentComponent The parent component.
    * @param sErrorMessageTitle The error message title bar text.
    */
   public static void displayErrorMessage(String sMessage, 
                                          Component parentComponent, 
                                          String sErrorMessageTitle) 
   {
      ImageIcon icon = null;
      try 
      {
         // The icon is looked up relative to the parent component's class; if that fails
         // (including a null parent), the exception is swallowed and icon stays null, so the pane
         // falls back to its default error icon.
         icon = new ImageIcon(ImageUtils.getImageResource(
                             parentComponent.getClass(), stopImageFileName));
      }
      catch (Exception ex)
      {}
	  
	  // The -1 option type is not one of the named JOptionPane option constants; the dialog is
	  // shown by show(), which blocks while the dialog is modal.
	  new JOptionPane(sMessage, JOptionPane.ERROR_MESSAGE, 
                                -1, icon).createDialog(parentComponent, 
                                           sErrorMessageTitle).show();
   }
   
   /**
    * Shows a warning message using the specified parent component and title bar text.
    *
    * @param sMessage The warning message.
    * @param parentComponent The parent component.
    * @param sErrorMessageTitle The warning message title bar text.
    */
   public static boolean displayWarningMessage(String sMessage, 
                                               Component parentComponent, 
                                               String sErrorMessageTitle) 
   {
      ImageIcon icon = null;
      try 
      {
         // As with the error dialog, any failure to load the icon leaves it null so the default
         // warning icon is used.
         icon = new ImageIcon(ImageUtils.getImageResource(
                             parentComponent.getClass(), warnImageFileName));
      }
      catch (Exception ex)
      {}
      int returnCondition = JOptionPane.showConfirmDialog(parentComponent, sMessage, sErrorMessageTitle, JOptionPane.YES_NO_OPTION,
		                              JOptionPane.WARNING_MESSAGE, icon);
	  // Only an explicit Yes counts as true; No, closing the window (CLOSED_OPTION) or any other
	  // result returns false.
	  if (returnCondition == JOptionPane.YES_OPTION)
	      return true;
	  else
	      return false;
   }
   
   /**
    * Method that sets up a window listener on the window of the input component so that
    * when that window is opened, the component takes the focus.
    *
    * @param component The component to set the initial focus on when the window is opened.
    * 
    */
   public static void setInitialFocusComponent(final JComponent component) 
   { 
      if (component != null) 
      { 
         // Deferred to the event thread so the component has a chance to be added to its hierarchy
         // before the check below runs.
         SwingUtilities.invokeLater( 
            new Runnable() 
            { 
               public void run() 
               { 
                  // Checks whether component is initialized.
                  if (component.isShowing()) 
                  { 
                     // Gets the parent window of the component.  
                     Component parent = component;
                
                     // Walks up the parent chain to the enclosing Window; once the component is
                     // showing it lies under a window, so the walk ends there.
                     while (!(parent instanceof Window)) 
                        parent = parent.getParent(); 
                     if (parent != null)
                     {
                        if (parent instanceof Window)
                        {
                           final Window window = (Window)parent; 
                           window.addWindowListener( 
                              new WindowAdapter() 
                              { 
                                 // The listener removes itself after the first open, so focus
                                 // is requested only once even if the window is reopened.
                                 public void windowOpened(WindowEvent e) 
                                 { 
                                    component.requestFocus(); 
                                    window.removeWindowListener(this); 
                                 } 
                              } 
                           ); 
                        }
                     }
                  } 
                  else
                  {
                     // Not showing yet: checks again on a later pass of the event thread.
                     SwingUtilities.invokeLater(this);
                  }
               } 
            } 
         ); 
      } 
   }
}
