/*
 * Declares the hook through which the widget configuration activity gets its dependencies
 * injected.
 */
package widget.config.ui;

import com.bradelin.antledger.widget.configuration.WidgetConfigActivity;

/** Injects {@link WidgetConfigActivity}. */
public interface WidgetEntryPoint {
  void injectWidgetConfigActivity(WidgetConfigActivity activity);
}
