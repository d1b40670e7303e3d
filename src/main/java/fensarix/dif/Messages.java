package fensarix.dif;

import java.util.ArrayList;

/**
 * <p>Title: Messages</p> *
 * What a screen gathers: each message with its source and the index of the drug it is about.
 */
public final class Messages
{
  private final ArrayList m_listItems = new ArrayList();

  public int count()
  {
    return  m_listItems.size();
  }

  public Message item(int index)
  {
    return  (Message) (m_listItems.get(index));
  }

  void addItem(FDBMessageSource source, int drugIndex, String text)
  {
    m_listItems.add(new Message(source, drugIndex, text));
  }

  public static final class Message
  {
    private final FDBMessageSource m_enuSource;
    private final int m_lngDrugIndex;
    private final String m_strText;

    Message(FDBMessageSource source, int drugIndex, String text)
    {
      m_enuSource = source;
      m_lngDrugIndex = drugIndex;
      m_strText = text;
    }

    public FDBMessageSource getSource()
    {
      return  m_enuSource;
    }

    public int getDrugIndex()
    {
      return  m_lngDrugIndex;
    }

    public String getText()
    {
      return  m_strText;
    }
  }
}
