package fensarix.dif;

/**
 * <p>Title: ScreenCondition</p> *
 */
public final class ScreenCondition
{
  private final String m_strID;
  private final FDBConditionType m_enuIDType;
  private final boolean m_blnProspective;

  // Position in the ScreenConditions that holds it; -1 until a list places it.
  int m_index = -1;

  /**
   * The empty condition that ScreenConditions.item(String) gives for a miss.
   */
  public ScreenCondition()
  {
    this(null, FDBConditionType.fdbCTInternal, false);
  }

  public ScreenCondition(String id, FDBConditionType idType, boolean prospective)
  {
    m_strID = id;
    m_enuIDType = idType;
    m_blnProspective = prospective;
  }

  public String getID()
  {
    return  m_strID;
  }

  public FDBConditionType getIDType()
  {
    return  m_enuIDType;
  }

  public boolean getProspective()
  {
    return  m_blnProspective;
  }

  public String getClinicalConditionID()
  {
    return  m_strID;
  }
}
