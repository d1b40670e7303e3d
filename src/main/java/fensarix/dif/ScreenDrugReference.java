package fensarix.dif;

import java.util.ArrayList;

/**
 * <p>Title: ScreenDrugReference</p> *
 * The base of a result about one screened drug.
 */
public abstract class ScreenDrugReference
{
  // Package code writes these directly when it fills a result.
  String m_strDrugID;
  int m_lngDrugIndex = -1;

  public String getDrugID()
  {
    return  StringUtil.safe(m_strDrugID);
  }

  public int getDrugIndex()
  {
    return  m_lngDrugIndex;
  }

  void XMLAttributes(ArrayList attrs)
  {
    attrs.add(new XMLUtils.Attribute("DrugID", getDrugID()));
    attrs.add(new XMLUtils.Attribute("DrugIndex", "" + getDrugIndex()));
  }
}
