// Stand-in for the Windows look and feel's combo box UI
// (com.sun.java.swing.plaf.windows.WindowsComboBoxUI), which this platform's JDK lacks: the basic
// combo box UI under the Windows name.
package com.sun.java.swing.plaf.windows;

import javax.swing.plaf.basic.BasicComboBoxUI;

public class WindowsComboBoxUI extends BasicComboBoxUI
{
}
