/*
 * Holds an ordered list of ScreenAllergy objects. Entries can be found by position or ID, added
 * and removed, and the list can be reduced to the sorted set of clinical allergen IDs they cover.
 * getItems hands the live list to package code and to the copy constructor.
 */
package fensarix.dif;

import fensarix.database.FDBDataManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

/**
 * <p>Title: ScreenAllergies</p> *
 */
public final class ScreenAllergies
{
  // ////////////////////
  // MEMBER VARIABLES
  // ////////////////////

  private ArrayList m_listItems;

  // ///////////////
  // CONSTRUCTORS
  // ///////////////

  public ScreenAllergies()
  {
    m_listItems = new ArrayList();
  }

  public ScreenAllergies(FDBDataManager objCon)
  {
    m_listItems = new ArrayList();
  }

  public ScreenAllergies(ScreenAllergies aObj)
  {
    // The new list holds the same ScreenAllergy objects as aObj, so adding or removing here leaves
    // aObj's list unchanged, but editing an allergy shows in both.
    m_listItems = new ArrayList(aObj.getItems());
  }

  // ////////////////////////
  // PUBLIC PROPERTY GETTERS
  // ////////////////////////

  public int count()
  {
    return  m_listItems.size();
  }

  public ScreenAllergy item(int index)
  {
    return  (ScreenAllergy) (m_listItems.get(index));
  }

  /**
   * @param allergenID The allergenID of the ScreenAllergy object to return
   * @return ScreenAllergy - null if the specified object is not found.
   */
  public ScreenAllergy item(String allergenID)
  {
    // Linear scan that returns the first entry whose getID equals allergenID; duplicates after it
    // are never reached.
    final int numAllergies = m_listItems.size();
    for (int i = 0; i < numAllergies; i++)
    {
      final ScreenAllergy current = (ScreenAllergy) (m_listItems.get(i));
      if (current.getID().equals(allergenID))
      {
        return  current;
      }
    }

    return  null;
  }

  // //////////////////////////////
  // PUBLIC METHODS
  // //////////////////////////////

  public void clear()
  {
    m_listItems.clear();
  }

  public void addItem(ScreenAllergy aAllergy)
  {
    m_listItems.add(aAllergy);
  }

  public void removeItem(int index)
  {
    m_listItems.remove(index);
  }

  public void removeItem(String ID)
  {
    // Removes only the first entry with this ID. The break also stops the loop before the shifted
    // list could be indexed past its new end.
    final int numItems = m_listItems.size();
    for (int i = 0; i < numItems; i++)
    {
      final ScreenAllergy current = (ScreenAllergy) (m_listItems.get(i));
      if (current.getID().equals(ID))
      {
        m_listItems.remove(i);
        break;
      }
    }
  }

  public void removeProspective()
  {
    // Removing through the iterator is what allows deletion during the walk without a
    // ConcurrentModificationException.
    for (Iterator i = m_listItems.iterator(); i.hasNext();)
    {
      ScreenAllergy current = (ScreenAllergy) i.next();
      if (current.getProspective())
      {
        i.remove();
      }
    }
  }

  // ////////////////////////////////////
  // PACKAGE: INTERNAL ACCESS METHODS
  // /////////////////////////////////////

  protected Set getAllergenIDList()
  {
    // The TreeSet merges each allergy's clinical allergen IDs, dropping duplicates and sorting
    // them: allergies with IDs {b,a} and {a,c} give [a,b,c].
    Set s = new TreeSet();
    for (Iterator i = m_listItems.iterator(); i.hasNext();)
    {
      ScreenAllergy a = (ScreenAllergy) i.next();
      s.addAll(a.getClinicalAllergenID());
    }

    return  s;
  }

  protected ArrayList getItems()
  {
    // Returns the internal list itself, so changes made through it change this collection.
    return  m_listItems;
  }
}
