package p2;

/**
 * What a screen is told after an action that may need the user: one of the shared values
 * SilentResult, CompletedResult, UnitValue (sign in first) or EmptyResult.
 */
public abstract class AuthState {
}
