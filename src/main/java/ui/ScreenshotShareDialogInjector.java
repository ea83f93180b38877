package ui;

/** The fragment component's injector for the screenshot share dialog; it injects no fields. */
public interface ScreenshotShareDialogInjector {
}
