// Stand-in for the UI toolkit's dialog (oracle.bali.ewt.dialog.JEWTDialog), on javax.swing.JDialog:
// a modal dialog with a content component above a row of buttons chosen by a mask (1 OK,
// 2 Cancel, 4 Help) and any custom buttons; runDialog shows it and tells whether OK closed it.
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

  public JEWTDialog(Frame owner, Component content, int buttonMask)
  {
    super(owner, true);
    init(content, buttonMask);
  }

  public JEWTDialog(Dialog owner, Component content, int buttonMask)
  {
    super(owner, true);
    init(content, buttonMask);
  }

  private void init(Component content, int buttonMask)
  {
    getContentPane().setLayout(new BorderLayout());
    getContentPane().add(m_buttons, BorderLayout.SOUTH);
    if ((buttonMask & 1) != 0)
      addButton(UIManager.getString("OptionPane.okButtonText"), true);
    if ((buttonMask & 2) != 0)
      addButton(UIManager.getString("OptionPane.cancelButtonText"), false);
    if ((buttonMask & 4) != 0)
      m_buttons.add(new JButton("Help"));
    setContent(content);
  }

  private void addButton(String text, final boolean ok)
  {
    JButton b = new JButton(text);
    b.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        m_ok = ok;
        setVisible(false);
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
