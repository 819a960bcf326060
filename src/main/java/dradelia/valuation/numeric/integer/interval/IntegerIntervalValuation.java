/*
 * Lower and upper interval limits, stored as doubles even though the panel edits them as integers.
 */
package dradelia.valuation.numeric.integer.interval;

import dradelia.entity.valuation.Valuation;

/**
 * Valuation by an interval [min, max] of integers.
 */
public class IntegerIntervalValuation extends Valuation {

  public double getMin() {
    return min;
  }

  public void setMin(double min) {
    this.min = min;
  }

  public double getMax() {
    return max;
  }

  public void setMax(double max) {
    this.max = max;
  }

  /**
   * Both default to 0.0 until set.
   */
  private double min;
  private double max;
}
