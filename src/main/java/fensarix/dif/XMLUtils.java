/*
 * Builds one-line XML open and close tags as strings, each prefixed by the caller's indent.
 * Callers print the open tag, then any children, then the close tag. Attribute values are escaped;
 * names are written as given.
 */
package fensarix.dif;

import java.util.Iterator;
import java.util.List;

/**
 * <p>Title: XMLUtils</p> *
 */
final class XMLUtils
{
  private XMLUtils()
  {
  }

  static final class Attribute
  {
    private final String m_strName;
    private final String m_strValue;

    Attribute(String name, String value)
    {
      m_strName = name;
      m_strValue = value;
    }
  }

  static String getOpenTag(String tagName, List attrs, String indent)
  {
    StringBuffer sb = new StringBuffer(indent).append('<').append(tagName);
    for (Iterator i = attrs.iterator(); i.hasNext();)
    {
      Attribute a = (Attribute) i.next();
      // Attributes appear in list order, which the exact-match XML test depends on; escape calls
      // replace on the value, so values must be non-null, hence StringUtil.safe at the callers.
      sb.append(' ').append(a.m_strName).append("=\"").append(escape(a.m_strValue)).append('"');
    }
    return  sb.append('>').toString();
  }

  static String getCloseTag(String tagName, String indent)
  {
    return  indent + "</" + tagName + ">";
  }

  private static String escape(String value)
  {
    // & goes first so the entities added after it are not escaped again.
    return  value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
  }
}
