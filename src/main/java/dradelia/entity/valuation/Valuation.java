/*
 * Base state of every valuation: the domain it covers and whether it was evaluated, with a clone
 * for editing a copy.
 */
package dradelia.entity.valuation;

import dradelia.domain.Domain;

/**
 * A valuation over a domain, evaluated once the user has given it.
 */
public abstract class Valuation implements Cloneable {

  public Domain getDomain() {
    return domain;
  }

  public void setDomain(Domain domain) {
    this.domain = domain;
  }

  public boolean isEvaluated() {
    return evaluated;
  }

  public void setEvaluated(boolean evaluated) {
    this.evaluated = evaluated;
  }

  @Override
  public Valuation clone() {
    try {
      // Object.clone copies fields shallowly, so the copy shares the same Domain object.
      return (Valuation) super.clone();
    } catch (CloneNotSupportedException e) {
      throw new IllegalStateException(e);
    }
  }

  private Domain domain;
  private boolean evaluated;
}
