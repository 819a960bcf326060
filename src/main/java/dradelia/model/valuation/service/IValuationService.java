/*
 * Factory contract: each call returns a new valuation bound to the given domain.
 */
package dradelia.model.valuation.service;

import dradelia.domain.Domain;
import dradelia.entity.valuation.Valuation;

/**
 * Creates new valuations over a domain.
 */
public interface IValuationService {

  Valuation create(Domain domain);
}
