/*
 * Copies every column of a result set's current row into a map keyed by column label, so lookups
 * ignore the label's case; getters convert the stored objects on read.
 */
package fensarix.database;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Map;
import java.util.TreeMap;

/**
 * <p>Title: FDBFields</p> *
 * One row's values by column name, whatever case the database reports the names in.
 */
public final class FDBFields
{
  /**
   * With a case-insensitive comparator, labels that differ only in case share one key, and the
   * later column's value replaces the earlier one.
   */
  private final Map m_mapValues = new TreeMap(String.CASE_INSENSITIVE_ORDER);

  FDBFields(ResultSet rs) throws SQLException
  {
    ResultSetMetaData md = rs.getMetaData();
    for (int i = 1; i <= md.getColumnCount(); i++)
    {
      m_mapValues.put(md.getColumnLabel(i), rs.getObject(i));
    }
  }

  public String getString(String name)
  {
    Object value = m_mapValues.get(name);
    return  (value == null) ? null : value.toString();
  }

  public double getDouble(String name)
  {
    Object value = m_mapValues.get(name);
    // A missing column and an SQL NULL both give 0; a value that is not a Number fails the cast
    // with ClassCastException.
    return  (value == null) ? 0 : ((Number) value).doubleValue();
  }
}
