/*
 * Carries the outcome of one dose check for a drug and writes it out as XML. Package code fills it
 * through the setters and the package-visible fields. Each check pairs an FDBDOSEStatus with a
 * message, alongside zero-range figures, the HasGestAgeDosing flag, the source and an optional DRC
 * lookup record. Public callers read it only through the getters. toXML then writes every value as
 * an attribute of one NeoDoseScreenResult element and nests the lookup record inside it when one
 * is set.
 */
package fensarix.dif;

import java.io.PrintStream;
import java.text.NumberFormat;
import java.util.ArrayList;

/**
 * <p>Title: NeoDoseScreenResult</p> *
 */
public final class NeoDoseScreenResult extends ScreenDrugReference implements XMLOutputter
{

  // ///////////////////////
  // MEMBER VARIABLES
  // ///////////////////////

  private FDBSource m_enuSource;

  ////////PER DOSE STATUS

  private FDBDOSEStatus m_MaxDailyDoseStatus;
  /**
   * The single, daily, frequency and duration statuses start as fdbDSTPassed, but this max-daily
   * status and the range status below have no initializer and stay null until setMaxDailyDose and
   * setRangeDose run.
   */
  private String m_strMaxDailyDoseMessage;

  private FDBDOSEStatus m_RangeDoseStatus;
  private String m_strRangeDoseMessage;
  /**
   * Package-visible with no setter, so other package classes write it directly; if never set it
   * exports as "false".
   */
  boolean m_blnHasGestAgeDosing;

  ///////////PER STATIC STATUS

  private FDBDOSEStatus m_SingleDoseStatus = FDBDOSEStatus.fdbDSTPassed;
  private String m_strSingleDoseMessage = "";
  /**
   * Also written directly by package code; getCategory passes it through StringUtil.safe before
   * returning it.
   */
  String m_strCategory;

  ////////////% DIFFERENCE

  private FDBDOSEStatus m_DailyDoseStatus = FDBDOSEStatus.fdbDSTPassed;
  private String m_strDailyDoseMessage = "";
  private FDBDOSEStatus m_FrequencyStatus = FDBDOSEStatus.fdbDSTPassed;
  private String m_strFrequencyMessage = "";
  private FDBDOSEStatus m_DurationStatus = FDBDOSEStatus.fdbDSTPassed;
  private String m_strDurationMessage = "";

  //////////////ZERO RANGE

  boolean m_bZeroRange = false;
  /**
   * The zero-range group is set only by package code writing these fields; if none of them is
   * touched they export as false and 0.
   */
  double m_dblZeroRangeValue = 0;
  double m_dblZeroRangeDiffAmt = 0;
  double m_dblZeroRangeDiffPerc = 0;

  ////////////////DrC Drug Lookup

  NeoDRCLookupResult m_objDRCLookupResult;

  // ///////////////
  // CONSTRUCTORS
  // ///////////////

  NeoDoseScreenResult()
  {
    // can't instantiate outside of package
  }

  // ///////////////////////
  // PUBLIC PROPERTY GETTERS
  // ///////////////////////

  public boolean getHasGestAgeDosing()
  {
    return  m_blnHasGestAgeDosing;
  }

  public FDBSource getSource()
  {
    return m_enuSource;
  }

  public NeoDRCLookupResult getDoseRecord()
  {
    return m_objDRCLookupResult;
  }

  public boolean getZeroRange()
  {
    return  m_bZeroRange;
  }

  public double getZeroRangeValue()
  {
    return m_dblZeroRangeValue;
  }

  public double getZeroRangeDiffAmt()
  {
    return m_dblZeroRangeDiffAmt;
  }

  public double getZeroRangeDiffPerc()
  {
    return m_dblZeroRangeDiffPerc;
  }

  public String getCategory()
  {
    return StringUtil.safe(m_strCategory);
  }

  public FDBDOSEStatus getSingleDoseStatus()
  {
    return m_SingleDoseStatus;
  }

  public String getSingleDoseMessage()
  {
    return StringUtil.safe(m_strSingleDoseMessage);
  }

  public FDBDOSEStatus getMaxDailyDoseStatus()
  {
    return m_MaxDailyDoseStatus;
  }

  public String getMaxDailyDoseMessage()
  {
    return StringUtil.safe(m_strMaxDailyDoseMessage);
  }

  public FDBDOSEStatus getRangeDoseStatus()
  {
    return m_RangeDoseStatus;
  }

  public String getRangeDoseMessage()
  {
    return StringUtil.safe(m_strRangeDoseMessage);
  }

  /**
   * Must be called before toXML, because toXML calls toString on the source.
   */
  void setDoseSource(FDBSource source)
  {
    m_enuSource = source;
  }

  public FDBDOSEStatus getDailyDoseStatus()
  {
    return m_DailyDoseStatus;
  }

  public String getDailyDoseMessage()
  {
    return StringUtil.safe(m_strDailyDoseMessage);
  }

  public FDBDOSEStatus getFrequencyStatus()
  {
    return m_FrequencyStatus;
  }

  public String getFrequencyMessage()
  {
    return StringUtil.safe(m_strFrequencyMessage);
  }

  public FDBDOSEStatus getDurationStatus()
  {
    return m_DurationStatus;
  }

  public String getDurationMessage()
  {
    return StringUtil.safe(m_strDurationMessage);
  }

  // ///////////////
  // PACKAGE METHODS
  // ///////////////

  void setSingleDose(FDBDOSEStatus status, String message)
  {
    // Status and message are stored exactly as passed, replacing the fdbDSTPassed and empty
    // defaults.
    m_SingleDoseStatus = status;
    m_strSingleDoseMessage = message;
  }

  void setMaxDailyDose(FDBDOSEStatus status, String message)
  {
    // Once this setter and setRangeDose have run, toXML can call toString on both statuses; before
    // then those statuses are null.
    m_MaxDailyDoseStatus = status;
    m_strMaxDailyDoseMessage = message;
  }

  void setRangeDose(FDBDOSEStatus status, String message)
  {
    m_RangeDoseStatus = status;
    m_strRangeDoseMessage = message;
  }

  void setDailyDose(FDBDOSEStatus status, String message)
  {
    m_strDailyDoseMessage = message;
    m_DailyDoseStatus = status;
  }

  void setFrequency(FDBDOSEStatus status, String message)
  {
    m_strFrequencyMessage = message;
    m_FrequencyStatus = status;
  }

  void setDuration(FDBDOSEStatus status, String message)
  {
    m_strDurationMessage = message;
    m_DurationStatus = status;
  }

  // ///////////
  // XML Export
  // ///////////

  static NumberFormat nf;
  static
  {
    // One formatter shared by every instance for the numeric attributes. It uses the default
    // locale's number format, with no grouping and between 0 and 5 fraction digits. For example,
    // 12.5 gives "12.5", 1234.0 gives "1234" and 0.1234567 gives "0.12346".
    nf = NumberFormat.getNumberInstance();
    nf.setMinimumFractionDigits(0);
    nf.setMaximumFractionDigits(5);
    nf.setGroupingUsed(false);
  }

  /**
   * toXML
   *
   * @param ps PrintStream
   * @param indent String
   */
  public final void toXML(PrintStream ps, String indent)
  {
    String tagName = "NeoDoseScreenResult";

    // Attributes come out in the order they are added, so any that XMLAttributes appends come
    // before the result's own ones.
    ArrayList attrs = new ArrayList();

    XMLAttributes(attrs);

    attrs.add(new XMLUtils.Attribute("Category", getCategory()));
    attrs.add(new XMLUtils.Attribute("DailyDoseMessage", getDailyDoseMessage()));
    // Calls toString on each status, source and so on, so none of them may be null when this runs.
    attrs.add(new XMLUtils.Attribute("DailyDoseStatus", getDailyDoseStatus().toString()));

    attrs.add(new XMLUtils.Attribute("Source", getSource().toString()));

    attrs.add(new XMLUtils.Attribute("DurationMessage", getDurationMessage()));
    attrs.add(new XMLUtils.Attribute("DurationStatus", getDurationStatus().toString()));

    attrs.add(new XMLUtils.Attribute("FrequencyMessage", getFrequencyMessage()));
    attrs.add(new XMLUtils.Attribute("FrequencyStatus", getFrequencyStatus().toString()));

    attrs.add(new XMLUtils.Attribute("MaxDailyDoseMessage", getMaxDailyDoseMessage()));
    // Throws if setMaxDailyDose was never called, and the same holds for setRangeDose on the next
    // pair, since those statuses have no default.
    attrs.add(new XMLUtils.Attribute("MaxDailyDoseStatus", getMaxDailyDoseStatus().toString()));

    attrs.add(new XMLUtils.Attribute("RangeDoseMessage", getRangeDoseMessage()));
    attrs.add(new XMLUtils.Attribute("RangeDoseStatus", getRangeDoseStatus().toString()));

    attrs.add(new XMLUtils.Attribute("SingleDoseMessage", getSingleDoseMessage()));
    attrs.add(new XMLUtils.Attribute("SingleDoseStatus", getSingleDoseStatus().toString()));

    // Concatenating with "" turns the boolean into "true" or "false".
    attrs.add(new XMLUtils.Attribute("HasGestAgeDosing", "" + getHasGestAgeDosing()));

    // The doubles go through nf, so a 0.25 difference is written as "0.25", not "0.250000".
    attrs.add(new XMLUtils.Attribute("ZeroRangeDiffAmt", nf.format(getZeroRangeDiffAmt())));
    attrs.add(new XMLUtils.Attribute("ZeroRangeDiffPerc", nf.format(getZeroRangeDiffPerc())));
    attrs.add(new XMLUtils.Attribute("ZeroRangeValue", nf.format(getZeroRangeValue())));
    attrs.add(new XMLUtils.Attribute("ZeroRange", "" + getZeroRange()));

    // Open tag
    ps.println(XMLUtils.getOpenTag(tagName, attrs, indent));
    // Sub objects
    if (getDoseRecord() != null)
      getDoseRecord().toXML(ps, indent + " ");

    // Close tag
    ps.println(XMLUtils.getCloseTag(tagName, indent));
  }

}
