package dradelia.domain;

/**
 * Common supertype of the domains over which a valuation is made.
 */
public abstract class Domain {
}
