/*
 * Holds the localized title and limit label strings, which the e4 translation service fills for
 * the interval panel.
 */
package dradelia.valuation.numeric.integer.interval.ui.messages;

import org.eclipse.e4.core.services.nls.Message;

@Message
public class Messages {
  public String Interval_evaluation;
  public String Upper_limit;
  public String Lower_limit;
}
