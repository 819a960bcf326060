/*
 * Holds two double bounds fixed at construction; integer subclasses pass their limits through
 * these doubles.
 */
package dradelia.domain.numeric;

import dradelia.domain.Domain;

/**
 * Domain of numbers between a minimum and a maximum.
 */
public class NumericDomain extends Domain {

  public NumericDomain(double min, double max) {
    this.min = min;
    this.max = max;
  }

  public double getMin() {
    return min;
  }

  public double getMax() {
    return max;
  }

  /**
   * Final, so a domain's bounds never change once built.
   */
  private final double min;
  private final double max;
}
