/*
 * Builds an SWT editor for an integer interval valuation, with a bold title above a two-column
 * grid of lower and upper limit spinners. createControls lays out valuationPart, and
 * setSpinnersValue then gives both spinners their ranges and selections from the stored valuation,
 * from the domain range, or from zero. Modify listeners copy each spinner's selection into
 * valueMin and valueMax. createNewValuation writes those two fields into a new or cloned
 * IntegerIntervalValuation, and getSelection returns them as a list.
 */
package dradelia.valuation.numeric.integer.interval.ui;

import dradelia.domain.numeric.NumericDomain;
import dradelia.domain.numeric.integer.NumericIntegerDomain;
import dradelia.entity.valuation.Valuation;
import dradelia.model.ui.service.UiService;
import dradelia.model.valuation.service.IValuationService;
import dradelia.valuation.numeric.integer.interval.IntegerIntervalValuation;
import dradelia.valuation.numeric.integer.interval.ui.messages.Messages;
import dradelia.valuation.ui.ValuationPanel;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import org.eclipse.e4.core.services.nls.Translation;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.wb.swt.SWTResourceManager;

public class ValuationPanelIntegerInterval extends ValuationPanel {

  @Override
  protected void createControls() {
    // A single column stacks the children in creation order, so the title must be drawn before the
    // spinner block.
    GridLayout layout = new GridLayout(1, false);
    layout.verticalSpacing = 15;
    valuationPart.setLayout(layout);
    drawBlock1Title();
    drawBlock2Spinners();
  }

  private void drawBlock1Title() {
    Label titleLabel = new Label(valuationPart, SWT.NONE);
    titleLabel.setFont(SWTResourceManager.getFont("Cantarell", 11, SWT.BOLD));
    GridData gd = UiService.setGridData(titleLabel, 0, 0, false, false);
    gd.verticalIndent = 15;
    titleLabel.setText(messages.Interval_evaluation);
    titleLabel.setBackground(new Color(Display.getCurrent(), 255, 255, 255));

  }

  private void drawBlock2Spinners() {
    Composite spinnerComposite = new Composite(valuationPart, SWT.NONE);
    UiService.setGridLayout(spinnerComposite, 1);
    UiService.setGridData(spinnerComposite,
        9, 9, true, false);
    spinnerComposite.setBackground(new Color(Display.getCurrent(), 255, 255, 255));

    Composite intervalSpinnerComposite = new Composite(spinnerComposite, SWT.NONE);
    UiService.setGridLayout(intervalSpinnerComposite, 2);
    UiService.setGridData(intervalSpinnerComposite,
        0, 9, true, false);
    intervalSpinnerComposite.setBackground(new Color(Display.getCurrent(), 255, 255, 255));

    intervalLowerLabel = new Label(intervalSpinnerComposite, SWT.NONE);
    UiService.setGridData(intervalLowerLabel, 0, 0, false, false);
    intervalLowerLabel.setText(messages.Lower_limit);
    intervalLowerLabel.setBackground(new Color(Display.getCurrent(), 255, 255, 255));

    valueSpinnerMin = new Spinner(intervalSpinnerComposite, SWT.BORDER);
    GridData gd = UiService.setGridData(valueSpinnerMin, 0, 0, false, true);
    gd.widthHint = 80;
    valueSpinnerMin.setBackground(new Color(Display.getCurrent(), 255, 255, 255));

    intervalUpperLabel = new Label(intervalSpinnerComposite, SWT.NONE);
    UiService.setGridData(intervalUpperLabel, 0, 0,
        true, true);
    intervalUpperLabel.setText(messages.Upper_limit);
    intervalUpperLabel.setBackground(new Color(Display.getCurrent(), 255, 255, 255));

    valueSpinnerMax = new Spinner(intervalSpinnerComposite, SWT.BORDER);
    gd = UiService.setGridData(valueSpinnerMax, 0, 0, false, true);
    gd.widthHint = 80;
    gd.verticalIndent = 10;
    valueSpinnerMax.setBackground(new Color(Display.getCurrent(), 255, 255, 255));
    // valueMin and valueMax get their first values here, before the listeners that read them are
    // attached.
    setSpinnersValue();

    // Each spinner bounds the other so that min never exceeds max
    valueSpinnerMin.addModifyListener(e -> {
      // Raising the lower limit lifts the floor of the upper spinner. For example, with [3, 7],
      // setting min to 5 leaves the max spinner ranging 5 up to its maximum, so the max can no
      // longer go below the min.
      valueMin = valueSpinnerMin.getSelection();
      valueSpinnerMin.setMaximum(valueMax);
      valueSpinnerMax.setMinimum(valueMin);
      selectionChange();
    });
    valueSpinnerMax.addModifyListener(e -> {
      // This mirrors the min listener. Lowering max to 4 caps the min spinner at 4.
      valueMax = valueSpinnerMax.getSelection();
      valueSpinnerMax.setMinimum(valueMin);
      valueSpinnerMin.setMaximum(valueMax);
      selectionChange();
    });

  }

  private void setSpinnersValue() {
    // Example: domain 0..10 and stored [3, 7] give a min spinner of 0..7 and a max spinner of
    // 3..10.
    // A new spinner ranges 0..100 and ignores a maximum below its minimum.
    valueSpinnerMin.setMinimum(Integer.MIN_VALUE);
    valueSpinnerMax.setMinimum(Integer.MIN_VALUE);
    // A stored valuation takes priority. Otherwise a domain flagged as in range bounds both
    // spinners, and anything else leaves them unbounded.
    if (valuation != null) {
      // The stored bounds and the domain limits are narrowed to int by casts.
      valueMin = (int) ((IntegerIntervalValuation) valuation).getMin();
      valueMax = (int) ((IntegerIntervalValuation) valuation).getMax();
      valueSpinnerMin.setMaximum(valueMax);
      valueSpinnerMin.setMinimum((int) ((NumericDomain) domain).getMin());
      valueSpinnerMax.setMaximum((int) (((NumericDomain) domain).getMax()));
      valueSpinnerMax.setMinimum(valueMin);
      valueSpinnerMax.setSelection(valueMax);
      valueSpinnerMin.setSelection(valueMin);
    } else if (((NumericIntegerDomain) domain).getInRange()) {
      valueMin = (int) ((NumericDomain) domain).getMin();
      valueMax = (int) (((NumericDomain) domain).getMax());
      valueSpinnerMin.setMaximum(valueMax);
      valueSpinnerMin.setMinimum(valueMin);
      valueSpinnerMax.setMaximum(valueMax);
      valueSpinnerMax.setMinimum(valueMin);
      // The initial selection spans the whole domain. For example, a domain of 0..10 starts as [0,
      // 10].
      valueSpinnerMax.setSelection(valueSpinnerMax.getMaximum());
      valueSpinnerMin.setSelection(valueSpinnerMin.getMinimum());
    } else {
      // With no usable range, both spinners accept any int and the interval starts as [0, 0].
      valueMin = 0;
      valueMax = 0;
      valueSpinnerMin.setMaximum(Integer.MAX_VALUE);
      valueSpinnerMin.setMinimum(Integer.MIN_VALUE);
      valueSpinnerMax.setMaximum(Integer.MAX_VALUE);
      valueSpinnerMax.setMinimum(Integer.MIN_VALUE);
      valueSpinnerMax.setSelection(valueMax);
      valueSpinnerMin.setSelection(valueMin);
    }
  }

  @Override
  public Valuation createNewValuation() {
    IntegerIntervalValuation result = null;
    // Without a stored valuation, the service creates one for the domain. Otherwise the result
    // starts from a clone of the stored valuation.
    if (valuation == null) {
      result = (IntegerIntervalValuation) valuationService.create(domain);
      result.setDomain(domain);
    } else {
      result = (IntegerIntervalValuation) valuation.clone();
    }
    // Both paths take the current spinner bounds and are marked as evaluated.
    result.setMin(valueMin);
    result.setMax(valueMax);
    result.setEvaluated(true);

    return result;
  }

  @Override
  public Object getSelection() {
    // The list holds the lower bound first and then the upper, for example [3, 7].
    List<Integer> minMax = new LinkedList<>();
    minMax.add(valueMin);
    minMax.add(valueMax);
    return minMax;
  }

  @Inject
  IValuationService valuationService;
  private Spinner valueSpinnerMin;
  private Spinner valueSpinnerMax;
  private Label intervalLowerLabel;
  private Label intervalUpperLabel;
  /**
   * These hold the last selections read from the spinners, or the values set by setSpinnersValue
   * until the user edits.
   */
  private int valueMax;
  private int valueMin;


  @Inject
  @Translation
  private Messages messages;

}
