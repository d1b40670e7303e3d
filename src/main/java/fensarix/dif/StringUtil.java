/*
 * String helpers that tolerate null: safe maps null to empty, and isEmpty treats null and empty
 * alike.
 */
package fensarix.dif;

/**
 * <p>Title: StringUtil</p> *
 */
final class StringUtil
{
  private StringUtil()
  {
  }

  static boolean isEmpty(String str)
  {
    return  (str == null) || (str.length() == 0);
  }

  static String safe(String str)
  {
    return  (str == null) ? "" : str;
  }
}
