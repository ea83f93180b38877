package survey;

/** The activity component's injector for the SurveyForm screen; it injects no fields. */
public interface SurveyFormActivityInjector {
}
