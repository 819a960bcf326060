/*
 * Supplies this plug-in's valuations by making a fresh integer interval valuation on every call.
 */
package dradelia.valuation.numeric.integer.interval;

import dradelia.domain.Domain;
import dradelia.entity.valuation.Valuation;
import dradelia.model.valuation.service.IValuationService;

/**
 * Valuation service of this plug-in: creates integer interval valuations.
 */
public class IntegerIntervalValuationService implements IValuationService {

  @Override
  public Valuation create(Domain domain) {
    IntegerIntervalValuation valuation = new IntegerIntervalValuation();
    // Only the domain is set; the limits stay 0.0 and evaluated stays false until a panel fills
    // them.
    valuation.setDomain(domain);
    return valuation;
  }
}
