/*
 * Keeps an ordered list of ScreenCondition objects and keeps each one's m_index equal to its
 * position. addItem sets the index, and every removal renumbers the entries that follow. Package
 * code reads the IDs back split into internal and external vocabulary sets, chosen by each
 * condition's getIDType().isExternal.
 */
package fensarix.dif;

import fensarix.database.FDBDataManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

/**
 * <p>Title: ScreenConditions</p> *
 */
public final class ScreenConditions
{
  private ArrayList m_listItems;

  public ScreenConditions()
  {
    m_listItems = new ArrayList();
  }

  public ScreenConditions(FDBDataManager objCon)
  {
    m_listItems = new ArrayList();
  }

  public ScreenConditions(ScreenConditions aObj)
  {
    // Shares the ScreenCondition objects with aObj; their m_index values are copied as they are,
    // not renumbered.
    m_listItems = new ArrayList(aObj.getItems());
  }

  public int count()
  {
    return  m_listItems.size();
  }

  public ScreenCondition item(int index)
  {
    return  (ScreenCondition) (m_listItems.get(index));
  }

  /**
   * @param conditionID String
   * @return ScreenCondition
   */
  public ScreenCondition item(String conditionID)
  {
    // Entries with a null ID are skipped rather than compared, so a null conditionID never
    // matches.
    for (Iterator i = m_listItems.iterator(); i.hasNext();)
    {
      ScreenCondition sc = (ScreenCondition)i.next();
      if (sc.getID() != null)
      {
        if (sc.getID().equals(conditionID))
        {
          return sc;
        }
      }
    }

    // A miss returns a fresh empty ScreenCondition instead of null, so callers cannot test the
    // result against null.
    return new ScreenCondition();
  }

  public void clear()
  {
    m_listItems.clear();
  }

  /**
   * @param aCond ScreenCondition
   */
  public void addItem(ScreenCondition aCond)
  {
    m_listItems.add(aCond);
    // The index is the position just filled: adding to a list of 2 gives the new condition m_index
    // 2.
    aCond.m_index = m_listItems.size() -1;
  }

  public void removeItem(int index)
  {
    m_listItems.remove(index);
    // Only the entries after the removed one move, so only they are renumbered: removing index 0
    // from [A,B,C] sets B to 0 and C to 1.
    for (int i = index;i<m_listItems.size();i++)
    {
      ScreenCondition sc = (ScreenCondition) m_listItems.get(i);
      sc.m_index = i;
    }
  }

  public void removeItem(String ID)
  {
    // Unlike ScreenAllergies, this removes every condition with a matching ID. Survivors are
    // renumbered 0, 1, 2… in order as the walk passes them.
    int ii = 0;
    for (Iterator i = m_listItems.iterator(); i.hasNext();)
    {
      ScreenCondition sc = (ScreenCondition)i.next();
      if (sc.getID() != null)
      {
        if (sc.getID().equals(ID))
        {
          i.remove();
          continue;
        }
      }

      sc.m_index = ii++;
    }
  }

  public void removeProspective()
  {
    int ii = 0;
    for (Iterator i = m_listItems.iterator(); i.hasNext();)
    {
      ScreenCondition sc = (ScreenCondition)i.next();
      if (sc.getProspective())
      {
        i.remove();
        continue;
      }

      // The counter rises only for kept entries, so the indexes stay dense after prospective ones
      // are dropped.
      sc.m_index = ii++;
    }
  }

  protected ArrayList getItems()
  {
    return  m_listItems;
  }

  //===================================
  // PACKAGE : INTERNAL ACCESS METHODS
  //===================================

  protected Set getIntVocabConditionList()
  {
    Set retval = new TreeSet();
    for (Iterator i = m_listItems.iterator();i.hasNext();)
    {
      ScreenCondition c = (ScreenCondition)i.next();
      if (!(c.getIDType().isExternal))
      {
        // Sorted set of the clinical condition IDs whose ID type is not external; duplicates
        // collapse into one.
        retval.add(c.getClinicalConditionID());
      }
    }

    return retval;
  }

  protected Set getExtVocabConditionList()
  {
    Set retval = new TreeSet();
    for (Iterator i = m_listItems.iterator();i.hasNext();)
    {
      ScreenCondition c = (ScreenCondition)i.next();
      // Mirror of the method above: takes only conditions whose ID type is external.
      if ( c.getIDType().isExternal)
      {
        retval.add(c.getClinicalConditionID());
      }
    }

    return retval;
  }
}
