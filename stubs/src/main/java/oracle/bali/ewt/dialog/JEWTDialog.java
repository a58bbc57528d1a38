// Stand-in for the UI toolkit's dialog (oracle.bali.ewt.dialog.JEWTDialog), on javax.swing.JDialog:
// a modal dialog with a title, a content component (setContent) above a row of buttons chosen by
// a mask (1 OK, 2 Cancel, 4 Help) and any custom buttons; OK and Cancel close it through
// dismissDialog(cancelled), which subclasses override to check their content before closing;
// runDialog shows it and tells whether OK closed it.
package oracle.bali.ewt.dialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.UIManager;

public class JEWTDialog extends JDialog
{
  private Component m_content;
  private JPanel m_buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
  private boolean m_ok;

  public JEWTDialog(Frame owner, String title, int buttonMask)
  {
    super(owner, title, true);
    init(buttonMask);
  }

  public JEWTDialog(Dialog owner, String title, int buttonMask)
  {
    super(owner, title, true);
    init(buttonMask);
  }

  private void init(int buttonMask)
  {
    getContentPane().setLayout(new BorderLayout());
    getContentPane().add(m_buttons, BorderLayout.SOUTH);
    if ((buttonMask & 1) != 0)
      addButton(UIManager.getString("OptionPane.okButtonText"), true);
    if ((buttonMask & 2) != 0)
      addButton(UIManager.getString("OptionPane.cancelButtonText"), false);
    if ((buttonMask & 4) != 0)
      m_buttons.add(new JButton("Help"));
  }

  private void addButton(String text, final boolean ok)
  {
    JButton b = new JButton(text);
    b.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        dismissDialog(!ok);
      }
    });
    m_buttons.add(b);
    if (ok)
      getRootPane().setDefaultButton(b);
  }

  public Component getContent()
  {
    return m_content;
  }

  public void setContent(Component content)
  {
    if (m_content != null)
      getContentPane().remove(m_content);
    m_content = content;
    if (content != null)
      getContentPane().add(content, BorderLayout.CENTER);
  }

  /** Adds a button of the caller's after the dialog's own. */
  public void addCustomButton(JButton button)
  {
    m_buttons.add(button);
  }

  /** Closes the dialog; cancelled: by Cancel (runDialog then answers false), else by OK. */
  protected void dismissDialog(boolean cancelled)
  {
    m_ok = !cancelled;
    setVisible(false);
  }

  /** Shows the dialog (modal) and answers whether OK closed it. */
  public boolean runDialog()
  {
    m_ok = false;
    pack();
    setLocationRelativeTo(getOwner());
    setVisible(true);
    return m_ok;
  }

  /** The size the dialog is packed to. */
  public void setPreferredSize(int width, int height)
  {
    setPreferredSize(new java.awt.Dimension(width, height));
  }
}
