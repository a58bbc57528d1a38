package oracle.dss.dataView.gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.Hashtable;

import javax.swing.JComponent;

import oracle.bali.ewt.button.DialogButtonBar;
import oracle.bali.ewt.graphics.FontUtils;

/**
 * <p>The layout manager used to layout the buttons of a dialog button bar
 * and add spacing between the buttons and groups of buttons. Special
 * buttons (help, yes, no, cancel, back, next, finish and apply) are placed
 * in groups at the left and right edges; the groups used depend on whether
 * a wizard button (back, next, finish or apply) is present. All other
 * buttons are centered in the space between the groups.
 * </p>
 *
 */
 public class DataviewDialogBarLayout
  implements LayoutManager2
{

  public DataviewDialogBarLayout(
    Container  container)
  {
    // The container is only stored here; the layout methods use the container they are passed.
    _container = container;
  }



  public float getLayoutAlignmentX(
    Container  container)
  {
    // Buttons are centred on both axes when the bar is placed in a larger parent.
    return 0.5f;
  }

  public float getLayoutAlignmentY(
    Container  container)
  {
    return 0.5f;
  }




  public void addLayoutComponent(
    String     name,
    Component  component)
  {
    addLayoutComponent(component, null);
  }

  public void removeLayoutComponent(
    Component  component)
  {
    // Each component must have been added through addLayoutComponent; otherwise the map lookup
    // yields null and unboxing it throws.
    if (component == null)
      throw new IllegalArgumentException();

    // remove the constraint from the constraint map
    int index = ((Integer)_compToConstraintMap.remove(component)).intValue();
    // The slot is cleared only if it still holds this component, so removing a demoted duplicate
    // leaves the original special button in place.
    if (_specialComponents[index]== component)
    {
      _specialComponents[index] = null;
    }
  }

  public void addLayoutComponent(
    Component  component,
    Object     constraint)
  {
    if (component == null)
      throw new IllegalArgumentException();
    // A null constraint marks a normal, centered button.
    if (constraint == null)
      constraint = DialogButtonBar.CONSTRAINT_NULL;

    // The constraint must be an Integer from 0 to 8, because it is used directly as an index into
    // _specialComponents.
    Integer specialButtonCode = (Integer)constraint;

    _compToConstraintMap.put(component, specialButtonCode);

    int specialButtonIndex = specialButtonCode.intValue();
    // Only codes 0 to 7 are special; 8 (_COMP_INDEX_NULL) marks a normal button.
    if (specialButtonIndex != _COMP_INDEX_NULL)
    {
      if (_specialComponents[specialButtonIndex]!= null)
      {
        // we already have a special button which goes by this code;
        // record the new one as a normal button.
        _compToConstraintMap.put(component, DialogButtonBar.CONSTRAINT_NULL);
        specialButtonIndex = _COMP_INDEX_NULL;
      } 
    }
    _specialComponents[specialButtonIndex]= component;
  }

  public Dimension preferredLayoutSize(
    Container  container)
  {
    Dimension d = _calculateSize(container);
    Insets insets = container.getInsets();
    d.width += insets.left + insets.right;
    d.height += insets.top + insets.bottom;
    return d;
  }



  public Dimension minimumLayoutSize(
    Container  container)
  {
    // The bar never shrinks below its preferred size.
    return preferredLayoutSize(container);
  }

  public Dimension maximumLayoutSize(
    Container  container)
  {
    // The bar can stretch as wide and tall as its parent allows.
    return new Dimension(Short.MAX_VALUE, Short.MAX_VALUE);
  }



  public void layoutContainer(
    Container  container)
  {
    Dimension size = container.getSize();
    Insets insets = container.getInsets();

    int centerLeft = insets.left;
    int centerRight = size.width - insets.right;
    int top = insets.top;
    int usableHeight = size.height - top - insets.bottom;

    // grab the size of a normal cell
    Dimension cellSize = _getCellSize(container);
    Dimension specialCellSize = _getSpecialCellSize(container);
    int cellWidth = cellSize.width;
    int cellHeight = cellSize.height;

    // if we need to shove some special buttons in the usable height,
    // we may have to shrink the cellHeight
    int yOffset = usableHeight - cellHeight;
    if (yOffset < 0)
    {
      cellHeight = usableHeight;
      yOffset = 0;
    }

    // take care of the group of buttons that goes all the way on the LEFT
    int[] specialLeft = _getSpecialLeft();
    // The left group is placed first and moves centerLeft right; the right group then moves
    // centerRight left, and normal buttons fill the gap between.
    centerLeft = _layoutSpecialComponents(specialLeft, true, centerLeft, centerRight, top, yOffset, cellWidth, cellHeight);

    // take care of the group of buttons that goes all the way on the RIGHT
    int[] specialRight = _getSpecialRight();
    centerRight = _layoutSpecialComponents(specialRight, false, centerLeft, centerRight, top, yOffset, cellWidth, cellHeight);

    // now, we're going to take care of all the normal cells. For this,
    // we will center the components horizontally and align them vertically.
    int specialWidth = specialCellSize.width;
    int numVisibleSpecial = _getNumVisibleSpecial(); 
    int numCommon = _getNumVisible(container) - numVisibleSpecial;
    // Normal buttons share the special cell width. For example, 3 buttons 80 wide with the 8-pixel
    // gap need 3*80 + 2*8 = 256.
    int normalWidth = numCommon * specialWidth;
    if (numCommon > 0)
    {
      normalWidth += (numCommon-1) * _GROUP_GAP;
    }

    int availableHorizontal = centerRight - centerLeft;
    // With 400 pixels available and 256 needed, diff is 72, so the row starts 72 pixels in and is
    // centred; if space is short it starts at the left edge.
    int diff = (availableHorizontal - normalWidth)/2;

      
    if (diff > 0)
    {
      centerLeft = centerLeft + diff;
      availableHorizontal = availableHorizontal - diff; 
    }

    // lay them out now
    int numComponents = container.getComponentCount();
    for (int i = 0; i < numComponents; i++)
    {
      Component component = container.getComponent(i);
      if (component.isVisible() && !_isSpecial(component))
      {
        // may use special width instead of normal width 
        int buttonWidth = specialWidth;
        // Buttons narrow to the space that remains, and at or past the edge they get zero or
        // negative width.
        if (buttonWidth > availableHorizontal)
          buttonWidth = availableHorizontal;

        int yTmpOffset = 0;
        if (yOffset > 0)
          yTmpOffset = (int)(yOffset * component.getAlignmentY());

        component.setBounds(centerLeft, top+yTmpOffset, buttonWidth, cellHeight);
        int xOffset = buttonWidth + _GROUP_GAP;
        centerLeft += xOffset;
        availableHorizontal -= xOffset;
      }
    }

  }

  /**
   * Places one group from its outer edge inward and returns the new inner edge: left for the left
   * group, right for the right group.
   */
  private int _layoutSpecialComponents(int[] specialButtons, boolean isLeft, int left, int right, int top, int yOffset, int cellWidth, int cellHeight)
  {
    for (int i = 0; i < specialButtons.length; i++)
    {

      int availableHorizontal = right - left;

      int index = specialButtons[i];
      Component component = _specialComponents[index];

      if (component != null)
      {
        if (component.isVisible())
        {
          // the finish button uses its preferred width
          if (index == _COMP_INDEX_FINISH)
          {
            // This width carries on to the buttons that follow in this group.
            cellWidth = component.getPreferredSize().width;
          } 
          if (cellWidth > availableHorizontal)
          {
            cellWidth = availableHorizontal;
          }

          int yTmpOffset = 0;
          if (yOffset > 0)
            yTmpOffset = (int)(yOffset * component.getAlignmentY());
          int xPos = left;
          if (!isLeft)
          {
            xPos = right - cellWidth;
          }
          component.setBounds(xPos, top+yTmpOffset, cellWidth, cellHeight);

          int xOffset = _GROUP_GAP;

          // Next followed by a visible Back gets a 1-pixel gap instead of 8, so the pair reads as
          // one control.
          if (index == _COMP_INDEX_NEXT && i + 1 < specialButtons.length)
          {
            int nextIndex = specialButtons[i + 1];
            if (nextIndex == _COMP_INDEX_BACK)
            {
              Component nextComponent = _specialComponents[nextIndex];
              if (nextComponent != null && nextComponent.isVisible())
              {
                // next and back need be closer than normal components
                xOffset = _BUTTON_GAP;
              }
            }
          }

          xOffset = cellWidth + xOffset;
          if (isLeft)
            left += xOffset;
          else
            right -= xOffset;
        }
      }
    }

    if (isLeft)
      return left;
    else
      return right;
  }

  public void invalidateLayout(
    Container  container)
  {
    // Only the normal cell size is recomputed after invalidation; the special cell size stays as
    // first calculated.
    _cellSize = null;
  }



  private Dimension _getCellSize(
    Container  container)
  {
    if (_cellSize == null)
    {
      _cellSize = _calculateCellSize(container);
    }
    return _cellSize;
  }
  private Dimension _getSpecialCellSize(
    Container  container)
  {
    if (_specialCellSize == null)
    {
      _specialCellSize = _calculateSpecialCellSize(container);
    }
    return _specialCellSize;
  }

  private Dimension _calculateSize(
    Container  container)
  {
    int numVisible = _getNumVisible(container);
    Dimension cellSize = _getCellSize(container);
    Dimension specialCellSize = _getSpecialCellSize(container);
    // One cell uses the special width, the rest the normal width. For example, 4 visible at 90
    // with a special width of 80 gives 3*90 + 80 + 3*8 = 374. With none visible the sum is
    // negative.
    int width = (cellSize.width*(numVisible-1)) + specialCellSize.width;
    if (numVisible > 0)
    {
      width += (numVisible-1) * _GROUP_GAP;
    }
    int height = cellSize.height;
    return new Dimension(width, height);
  }


  private Dimension _calculateSpecialCellSize(
    Container  container)
  {
    int width = 0;
    int height = 0;
    Font font = null;
    int count = container.getComponentCount();

    for (int i = 0; i < count; i++)
    {
      // Children are skipped by their position in the container, not by constraint, so only the
      // child at position 1 is measured.
      if (i ==_COMP_INDEX_HELP || i > _COMP_INDEX_YES)
      {
        continue;
      }
      Component child = container.getComponent(i);
      if (child.isVisible())
      {
        Dimension preferredSize = child.getPreferredSize();

        if (font == null)
        {
          font = child.getFont();
        }
        width = preferredSize.width;
        height = preferredSize.height;
      }
    }
    // add in the space between
    if (font != null)
      width += (3 * FontUtils.getAverageWidth(font));

    return new Dimension(width, height);
  }

  private Dimension _calculateCellSize(
    Container  container)
  {
    int width = 0;
    int height = 0;
    Font font = null;
    int count = container.getComponentCount();
    for (int i = 0; i < count; i++)
    {
      // The child at position 1 is left out; the widest and tallest of the rest set the cell.
      if (i ==_COMP_INDEX_YES)
      {
        continue;
      }
      Component child = container.getComponent(i);
      if (child.isVisible())
      {
        Dimension preferredSize = child.getPreferredSize();

        if (font == null)
        {
          font = child.getFont();
        }

        if (preferredSize.width > width)
        {
          width = preferredSize.width;
        }

        if (preferredSize.height > height)
        {
          height = preferredSize.height;
        }
      }
    }

    // add in the space between
    if (font != null)
      width += (3 * FontUtils.getAverageWidth(font));

    return new Dimension(width, height);
  }


  private int _getNumVisible(
    Container  container)
  {
    int numVisible = 0;
    int count = container.getComponentCount();
    for (int i = 0; i < count; i++)
    {
      Component child = container.getComponent(i);
      if (child.isVisible())
        numVisible++;
    }

    // In a wizard, the container's client property can reserve space for extra buttons that are
    // not added yet.
    if (_isWizardConfiguration() && (container instanceof JComponent))
    {
      Object wizardButtonCount = ((JComponent)container).getClientProperty(_RESERVED_WIZARD_BUTTONS);
      if (wizardButtonCount instanceof Integer)
      {
        int buttonBonus = ((Integer)wizardButtonCount).intValue();
        numVisible += buttonBonus;
      }
    }

    return numVisible;
  }

  private int _getGroupCount()
  {
    // if both a special starter and special-end component exist,
    // then there are 2 groups. Otherwise, there is one.
    int numGroups = 1;
    if (_containsAnElement(_getSpecialStart()) &&
        _containsAnElement(_getSpecialEnd()))
    {
      numGroups = 2;
    }
    return numGroups;
  }

  private boolean _containsAnElement(int[] indices)
  {
    for (int i = 0; i < indices.length; i++)
    {
      if (_specialComponents[indices[i]] != null)
        return true;
    }
    return false;
  }

  private boolean _isSpecial(
    Component  component)
  {
    Integer specialButtonCode = (Integer)_compToConstraintMap.get(component);
    return (specialButtonCode.intValue() != _COMP_INDEX_NULL);
  }

  private int _getNumVisibleSpecial()
  {
    int visible = 0;
    // Stops before index 8, the shared slot for normal buttons, so only true special buttons are
    // counted.
    for (int i = 0; i < _NUM_COMPS-1; i++)
    {
      Component component = _specialComponents[i];
      if (component != null)
        {
          if(component.isVisible())
            visible++;
        }
    }
    return visible;
  }

  /**
   * Assuming we are configuring a left-to-right, return
   * the elements that will occupy the left-most of the dialog
   */
  private int[] _getSpecialLeft()
  {
    if (_isLeftToRight())
      return _getSpecialStart();
    else
      return _getSpecialEnd();
  }

  /**
   * Assuming we are configuring a left-to-right, return
   * the elements that will occupy the right-most of the dialog
   */
  private int[] _getSpecialRight()
  {
    if (_isLeftToRight())
      return _getSpecialEnd();
    else
      return _getSpecialStart();
  }

  /**
   * Assuming we are configuring a left-to-right, return
   * the indices of the special buttons at the start of the dialog.
   * Special buttons are ones that go all the way to one side
   * of the dialog
   */
  private int[] _getSpecialStart()
  {
    if (_isWizardConfiguration())
      return _WIZARD_SPECIAL_START;
    else
      return _NORMAL_SPECIAL_START;
  }

  /**
   * Assuming we are configuring a left-to-right, return
   * the indices of the special buttons at the end of the dialog.
   * Special buttons are ones that go all the way to one side
   * of the dialog
   */
  private int[] _getSpecialEnd()
  {
    if (_isWizardConfiguration())
      return _WIZARD_SPECIAL_END;
    else
      return _NORMAL_SPECIAL_END;
  }

  private boolean _isWizardConfiguration()
  {
    // Any of Back, Next, Apply or Finish switches both side groups to the wizard arrangement.
    return (_specialComponents[_COMP_INDEX_BACK] != null) ||
           (_specialComponents[_COMP_INDEX_NEXT] != null) ||
           (_specialComponents[_COMP_INDEX_APPLY] != null) ||
           (_specialComponents[_COMP_INDEX_FINISH] != null);
  }

  /**
   * Whether the button bar is laid out left to right.
   * @return always true.
   */
  private boolean _isLeftToRight()
  {
    // Right-to-left mirroring is never used, so the start group is always on the left.
    return true;
  }

  private static final int _COMP_INDEX_HELP = 0;
  private static final int _COMP_INDEX_YES = 1;
  private static final int _COMP_INDEX_NO = 2;
  private static final int _COMP_INDEX_CANCEL = 3;
  private static final int _COMP_INDEX_BACK = 4;
  private static final int _COMP_INDEX_NEXT = 5;
  private static final int _COMP_INDEX_FINISH = 6;
  private static final int _COMP_INDEX_APPLY= 7;
  private static final int _COMP_INDEX_NULL= 8;
  /**
   * One slot per code 0 to 8; addLayoutComponent also writes normal buttons into slot 8.
   */
  private static final int _NUM_COMPS = 9;

  private static final int[] _NORMAL_SPECIAL_START =
    {_COMP_INDEX_HELP};

  /**
   * End groups are listed from the outer edge inward, so Cancel sits at the far right and Back is
   * innermost.
   */
  private static final int[] _NORMAL_SPECIAL_END =
    {_COMP_INDEX_CANCEL, _COMP_INDEX_NO, _COMP_INDEX_YES, _COMP_INDEX_APPLY, _COMP_INDEX_FINISH, _COMP_INDEX_NEXT, _COMP_INDEX_BACK};

  private static final int[] _WIZARD_SPECIAL_START =
    {_COMP_INDEX_CANCEL, _COMP_INDEX_HELP, _COMP_INDEX_APPLY};

  private static final int[] _WIZARD_SPECIAL_END =
    {_COMP_INDEX_NO, _COMP_INDEX_YES, _COMP_INDEX_FINISH, _COMP_INDEX_NEXT, _COMP_INDEX_BACK};

  /**
   * The 1-pixel gap is used only between Next and Back; every other neighbour gets the 8-pixel
   * gap.
   */
  private static final int _BUTTON_GAP = 1;
  private static final int _GROUP_GAP = 8;


  //
  // Members
  //
  private Hashtable _compToConstraintMap= new Hashtable(13);
  private Component _specialComponents[] = new Component[_NUM_COMPS];

  private Container  _container;
  private Component  prevButton;
  private transient Dimension _cellSize;
  private transient Dimension _specialCellSize;

  /**
   * Client property on the container: an Integer count of button slots reserved in wizard layouts.
   */
  private static final String _RESERVED_WIZARD_BUTTONS = "WizardReservedButtonSpaces";

}
