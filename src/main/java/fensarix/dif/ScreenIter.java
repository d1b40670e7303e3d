/*
 * Filters a ScreenDrugs iterator lazily. findNext scans ahead to the next drug whose ID set for
 * the chosen screening type contains the ID and parks it in m_objNext, so hasNext is only a null
 * check. The constructor primes the first match, and each next hands it out and looks ahead again.
 */
package fensarix.dif;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Yields, in list order, the drugs whose ID set for one screening type holds one ID.
 */
final class ScreenIter implements Iterator
{
  private final Iterator m_iterDrugs;
  private final FDBScreeningType m_enuType;
  private final String m_strID;
  private ScreenDrug m_objNext;

  ScreenIter(ScreenDrugs drugs, FDBScreeningType type, String ID)
  {
    m_iterDrugs = drugs.iterator();
    m_enuType = type;
    m_strID = ID;
    findNext();
  }

  public boolean hasNext()
  {
    return  m_objNext != null;
  }

  public Object next()
  {
    if (m_objNext == null)
    {
      throw new NoSuchElementException();
    }
    ScreenDrug retval = m_objNext;
    findNext();
    return  retval;
  }

  private void findNext()
  {
    // Cleared first, so running out of drugs leaves hasNext false.
    m_objNext = null;
    while (m_iterDrugs.hasNext())
    {
      ScreenDrug d = (ScreenDrug) m_iterDrugs.next();
      if (((Set) d.m_astrIDsAll.get(m_enuType)).contains(m_strID))
      {
        m_objNext = d;
        return;
      }
    }
  }
}
