/*
 * Template for valuation editors: createPanel stores the domain and valuation, makes an empty
 * composite under the parent, then lets the subclass fill it. Subclasses report edits through
 * selectionChange, which passes getSelection to the registered listener.
 */
package dradelia.valuation.ui;

import dradelia.domain.Domain;
import dradelia.entity.valuation.Valuation;

import java.util.function.Consumer;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

/**
 * Base of the panels in which a user gives a valuation over a domain.
 */
public abstract class ValuationPanel {

  /** Draws the panel for the domain and the stored valuation (null for none). */
  public void createPanel(Composite parent, Domain domain, Valuation valuation) {
    this.domain = domain;
    this.valuation = valuation;
    valuationPart = new Composite(parent, SWT.NONE);
    // Runs last so createControls can already read domain, valuation and valuationPart.
    createControls();
  }

  public void setSelectionListener(Consumer<Object> selectionListener) {
    this.selectionListener = selectionListener;
  }

  protected abstract void createControls();

  public abstract Valuation createNewValuation();

  public abstract Object getSelection();

  protected void selectionChange() {
    // The listener must be set before any edit; a null listener here throws NullPointerException.
    selectionListener.accept(getSelection());
  }

  protected Composite valuationPart;
  protected Domain domain;
  protected Valuation valuation;
  private Consumer<Object> selectionListener;
}
