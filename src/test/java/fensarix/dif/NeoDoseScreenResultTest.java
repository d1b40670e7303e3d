/*
 * Checks the XML that NeoDoseScreenResult writes: exact attribute order and values, the nested
 * dose record when one is set, the two-line form without it, and escaping that a standard parser
 * undoes. The tests set fields directly, which needs package access.
 */
package fensarix.dif;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.xml.sax.InputSource;

public class NeoDoseScreenResultTest
{
  /**
   * A failed max-daily-dose check with a message, plus a passed range check whose message is null;
   * the expected XML shows that null written as an empty attribute.
   */
  private static NeoDoseScreenResult result()
  {
    NeoDoseScreenResult retval = new NeoDoseScreenResult();
    retval.m_strDrugID = "D1";
    retval.m_lngDrugIndex = 2;
    retval.setDoseSource(FDBSource.fdbSDatabase);
    retval.setMaxDailyDose(FDBDOSEStatus.fdbDSTFailed, "over max");
    retval.setRangeDose(FDBDOSEStatus.fdbDSTPassed, null);
    return retval;
  }

  private static String xml(NeoDoseScreenResult result)
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    result.toXML(new PrintStream(out, true), "  ");
    // Line separators are normalised so the expected strings can use \n on any platform.
    return out.toString().replace(System.lineSeparator(), "\n");
  }

  @Test
  public void writesResultWithDoseRecord()
  {
    NeoDoseScreenResult result = result();
    result.m_strCategory = "neonate";
    result.m_blnHasGestAgeDosing = true;
    result.m_objDRCLookupResult = new NeoDRCLookupResult();
    result.m_objDRCLookupResult.m_dblLowDose = 10;
    result.m_objDRCLookupResult.m_dblHighDose = 20;
    result.m_objDRCLookupResult.m_strDoseUOM = "mg/kg/day";
    // Every unset status is expected as fdbDSTPassed and every unset message as empty; doubles
    // print without a fraction, 10 as "10" and 0 as "0", and the child is indented one space
    // deeper than its parent.
    assertEquals("  <NeoDoseScreenResult DrugID=\"D1\" DrugIndex=\"2\" Category=\"neonate\""
        + " DailyDoseMessage=\"\" DailyDoseStatus=\"fdbDSTPassed\" Source=\"fdbSDatabase\""
        + " DurationMessage=\"\" DurationStatus=\"fdbDSTPassed\" FrequencyMessage=\"\""
        + " FrequencyStatus=\"fdbDSTPassed\" MaxDailyDoseMessage=\"over max\""
        + " MaxDailyDoseStatus=\"fdbDSTFailed\" RangeDoseMessage=\"\" RangeDoseStatus=\"fdbDSTPassed\""
        + " SingleDoseMessage=\"\" SingleDoseStatus=\"fdbDSTPassed\" HasGestAgeDosing=\"true\""
        + " ZeroRangeDiffAmt=\"0\" ZeroRangeDiffPerc=\"0\" ZeroRangeValue=\"0\" ZeroRange=\"false\">\n"
        + "   <NeoDRCLookupResult LowDose=\"10\" HighDose=\"20\" DoseUOM=\"mg/kg/day\">\n"
        + "   </NeoDRCLookupResult>\n"
        + "  </NeoDoseScreenResult>\n", xml(result));
  }

  @Test
  public void writesResultWithoutDoseRecord()
  {
    // Without a dose record only the open and close tags are written, and the unset category comes
    // out empty.
    String[] lines = xml(result()).split("\n");
    assertEquals(2, lines.length);
    assertTrue(lines[0].startsWith("  <NeoDoseScreenResult DrugID=\"D1\" DrugIndex=\"2\" Category=\"\" "));
    assertEquals("  </NeoDoseScreenResult>", lines[1]);
  }

  @Test
  public void messagesAreEscaped() throws Exception
  {
    NeoDoseScreenResult result = result();
    String message = "dose < 5 & \"low\" > 1";
    result.setMaxDailyDose(FDBDOSEStatus.fdbDSTFailed, message);
    String xml = xml(result);
    // The raw text must hold each entity, and a DOM parse of the whole output must give back the
    // original message.
    assertTrue(xml.contains("\"dose &lt; 5 &amp; &quot;low&quot; &gt; 1\""));
    assertEquals(message, DocumentBuilderFactory.newInstance().newDocumentBuilder()
        .parse(new InputSource(new StringReader(xml))).getDocumentElement().getAttribute("MaxDailyDoseMessage"));
  }
}
