package org.eclipse.wb.swt;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.widgets.Display;

/**
 * Stand-in for WindowBuilder's font helper, which no registry serves: one font per arguments.
 */
public final class SWTResourceManager {

  public static Font getFont(String name, int size, int style) {
    return FONTS.computeIfAbsent(name + '|' + size + '|' + style,
        key -> new Font(Display.getCurrent(), name, size, style));
  }

  private static final Map<String, Font> FONTS = new HashMap<>();
}
