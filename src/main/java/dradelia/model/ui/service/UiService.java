/*
 * Static SWT layout helpers: one gives a control a GridData that fills horizontally and centres
 * vertically with the given indents, the other gives a composite a GridLayout whose columns need
 * not be equal width.
 */
package dradelia.model.ui.service;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Layout helpers shared by the panels.
 */
public final class UiService {

  public static GridData setGridData(Control control, int horizontalIndent, int verticalIndent,
      boolean grabHorizontal, boolean grabVertical) {
    GridData gridData = new GridData(SWT.FILL, SWT.CENTER, grabHorizontal, grabVertical);
    gridData.horizontalIndent = horizontalIndent;
    gridData.verticalIndent = verticalIndent;
    // The data is both set on the control and returned, so callers can adjust it further.
    control.setLayoutData(gridData);
    return gridData;
  }

  public static void setGridLayout(Composite composite, int columns) {
    composite.setLayout(new GridLayout(columns, false));
  }
}
