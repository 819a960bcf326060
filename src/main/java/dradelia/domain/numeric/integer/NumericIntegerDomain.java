/*
 * Narrows the numeric domain to integers, bounded by the full int range unless limits are given.
 */
package dradelia.domain.numeric.integer;

import dradelia.domain.numeric.NumericDomain;

/**
 * Domain of integers, bounded by min..max when it is in range.
 */
public class NumericIntegerDomain extends NumericDomain {

  public NumericIntegerDomain() {
    super(Integer.MIN_VALUE, Integer.MAX_VALUE);
  }

  public NumericIntegerDomain(int min, int max) {
    super(min, max);
    inRange = true;
  }

  public boolean getInRange() {
    return inRange;
  }

  /**
   * Stays false for the no-argument domain, since only the two-argument constructor sets it.
   */
  private boolean inRange;
}
