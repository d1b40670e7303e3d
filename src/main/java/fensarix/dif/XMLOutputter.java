/*
 * Implemented by results that write themselves as indented XML to a stream.
 */
package fensarix.dif;

import java.io.PrintStream;

public interface XMLOutputter
{
  void toXML(PrintStream ps, String indent);
}
