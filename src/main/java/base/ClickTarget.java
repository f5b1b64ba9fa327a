package base;

/** A screen that app.ui.ClickDispatcher serves; each such screen is cast back from it by the action's case. */
public interface ClickTarget {
}
