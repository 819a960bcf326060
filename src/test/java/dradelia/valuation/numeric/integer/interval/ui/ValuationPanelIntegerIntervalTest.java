/*
 * Tests the integer interval panel as built through the example host's context injection, finding
 * labels and spinners by walking the shell's widget tree in child order. Each open call makes a
 * new shell and panel, and the changes list collects every selection pair the panel reports.
 * Spinner order is lower then upper, so edit index 0 sets the lower limit and index 1 the upper.
 */
package dradelia.valuation.numeric.integer.interval.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import dradelia.domain.numeric.integer.NumericIntegerDomain;
import dradelia.host.ExampleHost;
import dradelia.valuation.numeric.integer.interval.IntegerIntervalValuation;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Spinner;
import org.junit.Test;

/**
 * Works the panel opened as the example host opens it.
 */
public class ValuationPanelIntegerIntervalTest {

  @Test
  public void opensWithTextsAndStartingLimits() {
    open(new NumericIntegerDomain(-20, -5), ExampleHost.stored(-15, -10));
    List<String> texts = new ArrayList<>();
    controls(shell, Label.class).forEach(label -> texts.add(label.getText()));
    assertEquals(List.of("Interval evaluation", "Lower limit", "Upper limit"), texts);
    // Each triple is minimum, maximum and selection: the lower spinner spans -20..-10 starting at
    // -15, and the upper spans -15..-5 starting at -10, each capped by the other's stored value.
    assertSpinners(-20, -10, -15, -15, -5, -10);
    open(new NumericIntegerDomain(-20, -5), null);
    // Without a stored valuation, the selections start at the domain limits.
    assertSpinners(-20, -5, -20, -20, -5, -5);
    open(new NumericIntegerDomain(), null);
    // The unbounded domain spans the full int range, and both spinners start at 0.
    assertSpinners(Integer.MIN_VALUE, Integer.MAX_VALUE, 0, Integer.MIN_VALUE, Integer.MAX_VALUE, 0);
  }

  @Test
  public void editsBoundEachOtherAndReachTheHost() {
    open(new NumericIntegerDomain(0, 10), null);
    edit(1, 4);
    edit(0, 3);
    // Setting the upper limit to 4 capped the lower spinner's maximum at 4, and setting the lower
    // to 3 lifted the upper spinner's minimum to 3.
    assertSpinners(0, 4, 3, 3, 10, 4);
    // The lower spinner's maximum is now 4, so 8 is clamped and the reported pair is [4, 4].
    edit(0, 8);
    assertEquals(List.of(List.of(0, 4), List.of(3, 4), List.of(4, 4)), changes);
  }

  @Test
  public void createsNewValuationOrEditedClone() {
    NumericIntegerDomain domain = new NumericIntegerDomain(0, 10);
    open(domain, null);
    edit(0, 2);
    IntegerIntervalValuation created = (IntegerIntervalValuation) panel.createNewValuation();
    assertSame(domain, created.getDomain());
    // With nothing stored, the result reuses the same domain object, is marked evaluated, and
    // keeps the untouched upper limit at the domain maximum 10.
    assertEquals(List.of(2.0, 10.0, true), state(created));
    IntegerIntervalValuation stored = ExampleHost.stored(3, 7);
    open(domain, stored);
    edit(1, 9);
    IntegerIntervalValuation cloned = (IntegerIntervalValuation) panel.createNewValuation();
    assertEquals(List.of(3.0, 9.0, true), state(cloned));
    // The edited result is a separate object: the stored valuation still holds 3..7 and is not
    // evaluated.
    assertEquals(List.of(3.0, 7.0, false), state(stored));
  }

  @Test
  public void reportsSelectionAsLowerThenUpper() {
    open(new NumericIntegerDomain(0, 10), ExampleHost.stored(3, 7));
    // The selection is a pair of Integers, lower limit first.
    assertEquals(List.of(3, 7), panel.getSelection());
  }

  private void open(NumericIntegerDomain domain, IntegerIntervalValuation valuation) {
    shell = new Shell();
    panel = ExampleHost.open(shell, domain, valuation, changes::add);
  }

  private void edit(int index, int value) {
    // Sets the spinner directly; the expected change lists show that this reaches the panel's
    // selection listener.
    controls(shell, Spinner.class).get(index).setSelection(value);
  }

  private void assertSpinners(Integer... expected) {
    List<Integer> actual = new ArrayList<>();
    for (Spinner spinner : controls(shell, Spinner.class)) {
      actual.addAll(List.of(spinner.getMinimum(), spinner.getMaximum(), spinner.getSelection()));
    }
    assertEquals(List.of(expected), actual);
  }

  private static List<Object> state(IntegerIntervalValuation valuation) {
    // Limits come back as Doubles, hence 2.0 rather than 2 in the expected lists.
    return List.of(valuation.getMin(), valuation.getMax(), valuation.isEvaluated());
  }

  /**
   * Recurses depth-first in child order and does not search inside a matching control, so results
   * follow layout order.
   */
  private static <T> List<T> controls(Composite parent, Class<T> type) {
    List<T> found = new ArrayList<>();
    for (Control child : parent.getChildren()) {
      if (type.isInstance(child)) {
        found.add(type.cast(child));
      } else if (child instanceof Composite composite) {
        found.addAll(controls(composite, type));
      }
    }
    return found;
  }

  /**
   * Never cleared between opens, so it records changes from every panel a test opened.
   */
  private final List<Object> changes = new ArrayList<>();
  private Shell shell;
  private ValuationPanelIntegerInterval panel;
}
