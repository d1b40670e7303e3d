/*
 * Keeps the ordered list of ScreenDrug objects together with a data-manager connection, and
 * normally keeps each drug's m_lngMyIndex equal to its list position. Adding, removing and
 * clearing update those indexes unless lockIndexes has been called. In that case drugs keep the
 * positions they already had, which proxiesOnly relies on to build a filtered view. Package code
 * pulls drug ID sets per screening type, walks drugs through ScreenIter, and passes each drug its
 * position when collecting clinical messages.
 */
package fensarix.dif;

import fensarix.database.FDBDataManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * <p>Title: ScreenDrugs</p> *
 */
public final class ScreenDrugs implements Cloneable
{
  // ////////////////////
  // MEMBER VARIABLES
  // ////////////////////

  private final ArrayList             m_listItems;
    private final FDBDataManager   m_connection;

    // when set, addItem and resetIndexes leave m_lngMyIndex untouched
    private boolean lockIndexes = false;

    public ScreenDrugs()
    {
      m_listItems = new ArrayList();
      m_connection = FDBDataManager.getInstanceUsingProfile(Info.DEFAULT_PROFILE);
    }

    public Object clone() throws CloneNotSupportedException
    {
      // The copy shares the connection but holds clones of every drug. The copy starts unlocked,
      // so addItem gives each clone its position in the copy.
      ScreenDrugs retval = new ScreenDrugs(this.m_connection);
      for (Iterator i = this.m_listItems.iterator();i.hasNext();)
      {
        ScreenDrug d = (ScreenDrug)i.next();
        retval.addItem((ScreenDrug)d.clone());
      }
      return retval;
    }

    Set getDrugIDSet(boolean prospectiveOnly, FDBScreeningType screenType)
    {
      return getDrugIDSet(prospectiveOnly,screenType,false);
    }

    /**
     * Union of each drug's IDs stored in m_astrIDsAll under screenType. A drug is skipped if
     * prospectiveOnly is set and it is not prospective, if PMIDOnly is set and its concept ID type
     * is not a PMID drug, or if its effective ID type is fdbDTReferenceOnly.
     */
    Set getDrugIDSet(boolean prospectiveOnly, FDBScreeningType screenType, boolean PMIDOnly)
    {
      Set retval = new HashSet();
      for (Iterator i = this.m_listItems.iterator();i.hasNext();)
      {
        ScreenDrug d = (ScreenDrug)i.next();
        if ((prospectiveOnly) && (!d.getProspective()))
        {
          continue;
        }
        if ((PMIDOnly) && (!d.getConceptIDType().isPMIDDrug()))
        {
          continue;
        }
        if (d.getEffectiveIDType().equals(FDBDrugType.fdbDTReferenceOnly))
        {
          continue;
        }
        retval.addAll((Set)d.m_astrIDsAll.get(screenType));
      }
      return retval;
    }

  public ScreenDrugs(FDBDataManager objCon)
  {
    m_listItems = new ArrayList();
    // A null connection falls back to the default profile, as in the no-argument constructor.
    m_connection = (objCon == null)?FDBDataManager.getInstanceUsingProfile(Info.DEFAULT_PROFILE):objCon;
  }

  public ScreenDrugs(ScreenDrugs aObj)
  {
    if (aObj == null)
    {
      throw new IllegalArgumentException("aObj==null");
    }
    // Copies the list but not the drugs: both collections hold the same ScreenDrug objects, and no
    // indexes are reset.
    m_listItems = new ArrayList(aObj.m_listItems);
    this.m_connection = aObj.m_connection;
  }

  // ////////////////////////
  // PUBLIC PROPERTY GETTERS
  // ////////////////////////

  public int count()
  {
    return  m_listItems.size();
  }
    public int size()
    {
      return  m_listItems.size();
    }

    public ScreenDrug item(int index)
    {
      return  (ScreenDrug) (m_listItems.get(index));
    }
    public ScreenDrug get(int index)
    {
      return item(index);
    }

    public Iterator iterator()
    {
      return m_listItems.iterator();
    }

    /**
     * @param drugID The drugID of the ScreenDrug object to return
     * @return ScreenDrug - null if the specified object is not found.
     */
    public ScreenDrug item(String drugID)
    {
      // An empty ID returns null at once; otherwise the first drug whose getID matches is
      // returned.
      if (StringUtil.isEmpty(drugID)) return null;
      
      for (Iterator i = this.iterator();i.hasNext();)
      {
        ScreenDrug d = (ScreenDrug)i.next();
        if (d.getID().equals(drugID))
        {
          return d;
        }
      }

      return  null;
    }

    public ScreenDrug get(String drugID)
    {
      return item(drugID);
    }
  // //////////////////////////////
  // PUBLIC METHODS
  // //////////////////////////////

  public void clear()
  {
      for (Iterator i = this.iterator();i.hasNext();)
      {
        ScreenDrug d = (ScreenDrug)i.next();
        // Marks each drug as no longer in this list before the list is emptied.
        d.m_lngMyIndex = -1;
      }
    m_listItems.clear();
  }

    public void addItem(ScreenDrug aDrug)
    {
      if (aDrug == null) throw new IllegalArgumentException("addItem(null)");
      
      m_listItems.add(aDrug);
      // When indexes are locked the drug keeps whatever m_lngMyIndex it already carries, such as
      // its position in another ScreenDrugs.
      if (this.lockIndexes)
      {
        return;
      }
      aDrug.m_lngMyIndex = m_listItems.size() -1;
    }
    // inserts at the front without updating any indexes
    void prependItem(ScreenDrug d)
    {
      if (d == null) throw new IllegalArgumentException("prependItem(null)");
      // Every drug already in the list moves back one place, so their m_lngMyIndex values lag by
      // one until resetIndexes runs.
      m_listItems.add(0,d);
    }
    
    public void removeItem(int index)
    {
      m_listItems.remove(index);
      resetIndexes();
    }

    public void removeItem(ScreenDrug o)
    {
      // List.remove(Object) drops only the first element equal to o, then all positions are
      // renumbered.
      m_listItems.remove(o);
      resetIndexes();
    }

    public void removeItem(String drugID)
    {
      // Repeats lookup and removal until get finds nothing, so every drug with this ID is removed,
      // with a full renumbering after each one.
      while (true)
      {
        ScreenDrug d = get(drugID);
        if (d == null)  return;
        removeItem(d);
      }
    }

    public void removeProspective()
    {
	   for (Iterator i = m_listItems.iterator(); i.hasNext();)
	   {
		   ScreenDrug current = (ScreenDrug) i.next();
		   if (current.getProspective())
		   {
			   i.remove();
		   }
	   }
	   // Renumbering happens once, after all prospective drugs are gone, unless indexes are
	   // locked.
	   resetIndexes();
	}

	boolean containsProxy(FDBScreeningType type, String ID)
	{
		// True as soon as ScreenIter yields a prospective drug for this type and ID; false if it
		// yields none.
		Iterator i = this.screenIterator(type, ID);
		while (i.hasNext())
		{
			ScreenDrug d = (ScreenDrug)i.next();
			if (d.getProspective())
			{
				return true;
			}
		}

		return false;
	}

	ScreenDrugs proxiesOnly()
	{
		ScreenDrugs retval = new ScreenDrugs(this.m_connection);
		// Locked before filling, so the selected drugs keep their indexes from this list rather
		// than being renumbered from 0.
		retval.lockIndexes();
		for (Iterator i = m_listItems.iterator();i.hasNext();)
		{
			ScreenDrug d = (ScreenDrug)i.next();
			// Keeps only drugs with an empty treated-condition ID; they are the same objects, not
			// copies.
			if (StringUtil.isEmpty(d.getTreatedConditionID()))
			{
				retval.addItem(d);
			}
		}

		return retval;
	}

    void addClinicalMessages(Messages messages,FDBMessageSource source)
    {
	   addClinicalMessages(messages,source,false);
    }
    void addClinicalMessages(Messages messages,FDBMessageSource source, boolean doInactive)
    {
	   // Each drug receives its list position (0, 1, 2…) as the counter, counted here rather than
	   // read from m_lngMyIndex.
	   int counter = 0;
	   for (Iterator i = this.m_listItems.iterator(); i.hasNext(); )
	   {
		   ScreenDrug sd = (ScreenDrug)i.next();
		   sd.addClinicalMessages(messages,source,counter,doInactive);
		   counter++;
	   }
    }

    Iterator screenIterator(FDBScreeningType type, String ID)
    {
	   return new ScreenIter(this, type, ID);
    }

    void lockIndexes()
    {
        lockIndexes = true;
    }

    void unlockIndexes()
    {
        lockIndexes = false;
    }

    void resetIndexes()
    {
        // A no-op while locked; call unlockIndexes first if positions must be rebuilt.
        if (this.lockIndexes)
        {
            return;
        }
        for (int i = 0; i < count(); i++)
        {
            item(i).m_lngMyIndex = i;
        }
    }
}
