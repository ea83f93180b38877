/*
 * Data-free AuthState singleton posted on MainViewModel.passcodeRequest to ask for login.
 */
package p2;

public final class UnitValue extends AuthState {
    public static final UnitValue INSTANCE = new UnitValue();
}
