/*
 * Builds the interval panel through an e4 context that holds the valuation service and locale
 * messages, then sets its listener and draws it; main runs this in a shell and prints the
 * valuation made when the shell closes.
 */
package dradelia.host;

import dradelia.domain.numeric.integer.NumericIntegerDomain;
import dradelia.model.valuation.service.IValuationService;
import dradelia.valuation.numeric.integer.interval.IntegerIntervalValuation;
import dradelia.valuation.numeric.integer.interval.IntegerIntervalValuationService;
import dradelia.valuation.numeric.integer.interval.ui.ValuationPanelIntegerInterval;
import dradelia.valuation.numeric.integer.interval.ui.messages.Messages;

import java.util.Locale;
import java.util.function.Consumer;

import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.e4.core.internal.services.MessageFactoryServiceImpl;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * Stands in for the application that loads this plug-in.
 */
public class ExampleHost {

  public static void main(String[] args) {
    Shell shell = new Shell();
    shell.setLayout(new FillLayout());
    NumericIntegerDomain domain = args.length < 2 ? new NumericIntegerDomain()
        : new NumericIntegerDomain(Integer.parseInt(args[0]), Integer.parseInt(args[1]));
    IntegerIntervalValuation valuation = args.length < 4 ? null
        : stored(Integer.parseInt(args[2]), Integer.parseInt(args[3]));
    ValuationPanelIntegerInterval panel = open(shell, domain, valuation, System.out::println);
    shell.pack();
    shell.open();
    while (!shell.isDisposed()) {
      if (!shell.getDisplay().readAndDispatch()) {
        shell.getDisplay().sleep();
      }
    }
    IntegerIntervalValuation result = (IntegerIntervalValuation) panel.createNewValuation();
    System.out.println("valuation [" + result.getMin() + ", " + result.getMax() + "], evaluated "
        + result.isEvaluated());
  }

  public static IntegerIntervalValuation stored(int lower, int upper) {
    IntegerIntervalValuation valuation = new IntegerIntervalValuation();
    valuation.setMin(lower);
    valuation.setMax(upper);
    return valuation;
  }

  /** Makes the panel through an e4 context, as the application does. */
  public static ValuationPanelIntegerInterval open(Composite parent, NumericIntegerDomain domain,
      IntegerIntervalValuation valuation, Consumer<Object> selectionListener) {
    IEclipseContext context = EclipseContextFactory.create();
    context.set(IValuationService.class, new IntegerIntervalValuationService());
    context.set(Messages.class, new MessageFactoryServiceImpl()
        .getMessageInstance(Locale.getDefault(), Messages.class, null));
    ValuationPanelIntegerInterval panel =
        ContextInjectionFactory.make(ValuationPanelIntegerInterval.class, context);
    panel.setSelectionListener(selectionListener);
    panel.createPanel(parent, domain, valuation);
    return panel;
  }
}
