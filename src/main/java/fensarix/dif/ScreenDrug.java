package fensarix.dif;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * <p>Title: ScreenDrug</p> *
 */
public final class ScreenDrug implements Cloneable
{
  // ////////////////////
  // MEMBER VARIABLES
  // ////////////////////

  private final String m_strID;
  private final FDBDrugType m_enuConceptIDType;
  private final FDBDrugType m_enuEffectiveIDType;
  private final boolean m_blnProspective;
  private final String m_strTreatedConditionID;

  // Position in the ScreenDrugs that holds the drug; -1 until a list places it.
  int m_lngMyIndex = -1;

  // Every FDBScreeningType mapped to the Set of IDs the drug is screened under.
  Map m_astrIDsAll = new HashMap();

  // Clinical messages about this drug; package code writes them directly.
  ArrayList m_listClinicalMessages = new ArrayList();

  public ScreenDrug(String id, FDBDrugType idType, boolean prospective, String treatedConditionID)
  {
    m_strID = id;
    m_enuConceptIDType = idType;
    m_enuEffectiveIDType = idType;
    m_blnProspective = prospective;
    m_strTreatedConditionID = treatedConditionID;

    // Each screen starts with the drug's own ID.
    FDBScreeningType[] types = FDBScreeningType.values();
    for (int i = 0; i < types.length; i++)
    {
      Set ids = new HashSet();
      ids.add(id);
      m_astrIDsAll.put(types[i], ids);
    }
  }

  public Object clone()
  {
    ScreenDrug retval;
    try
    {
      retval = (ScreenDrug) super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      throw new InternalError(e);
    }
    // The clone gets its own collections, so changing one drug leaves the other alone.
    retval.m_astrIDsAll = new HashMap();
    for (Iterator i = m_astrIDsAll.entrySet().iterator(); i.hasNext();)
    {
      Map.Entry e = (Map.Entry) i.next();
      retval.m_astrIDsAll.put(e.getKey(), new HashSet((Set) e.getValue()));
    }
    retval.m_listClinicalMessages = new ArrayList(m_listClinicalMessages);
    return  retval;
  }

  // ////////////////////////
  // PUBLIC PROPERTY GETTERS
  // ////////////////////////

  public String getID()
  {
    return  m_strID;
  }

  public FDBDrugType getConceptIDType()
  {
    return  m_enuConceptIDType;
  }

  public FDBDrugType getEffectiveIDType()
  {
    return  m_enuEffectiveIDType;
  }

  public boolean getProspective()
  {
    return  m_blnProspective;
  }

  public String getTreatedConditionID()
  {
    return  m_strTreatedConditionID;
  }

  // ///////////////
  // PACKAGE METHODS
  // ///////////////

  void addClinicalMessages(Messages messages, FDBMessageSource source, int index, boolean doInactive)
  {
    // Reference-only drugs are not screened, so their messages count only when asked for.
    if ((!doInactive) && (m_enuEffectiveIDType.equals(FDBDrugType.fdbDTReferenceOnly)))
    {
      return;
    }
    for (Iterator i = m_listClinicalMessages.iterator(); i.hasNext();)
    {
      messages.addItem(source, index, (String) i.next());
    }
  }
}
