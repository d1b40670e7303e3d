package fensarix.dif;

import java.io.PrintStream;
import java.util.ArrayList;

/**
 * <p>Title: NeoDRCLookupResult</p> *
 * The dose record the neonatal dose lookup found.
 */
public final class NeoDRCLookupResult implements XMLOutputter
{
  // Package code fills these from the lookup.
  double m_dblLowDose;
  double m_dblHighDose;
  String m_strDoseUOM;

  public void toXML(PrintStream ps, String indent)
  {
    String tagName = "NeoDRCLookupResult";

    ArrayList attrs = new ArrayList();
    attrs.add(new XMLUtils.Attribute("LowDose", NeoDoseScreenResult.nf.format(m_dblLowDose)));
    attrs.add(new XMLUtils.Attribute("HighDose", NeoDoseScreenResult.nf.format(m_dblHighDose)));
    attrs.add(new XMLUtils.Attribute("DoseUOM", StringUtil.safe(m_strDoseUOM)));

    ps.println(XMLUtils.getOpenTag(tagName, attrs, indent));
    ps.println(XMLUtils.getCloseTag(tagName, indent));
  }
}
