/*
 * Gives ProfileState five shared instances created once in the static block. None holds data, so
 * each state is known only by which instance it is.
 */
package profile.ui;

public final class ProfileState2 extends ProfileState {

    public static final ProfileState2 Default;
    public static final ProfileState2 Pending;
    public static final ProfileState2 NoPermission;
    public static final ProfileState2 Error;
    public static final ProfileState2 Success;

    static {
        Default = new ProfileState2();
        Pending = new ProfileState2();
        NoPermission = new ProfileState2();
        Error = new ProfileState2();
        Success = new ProfileState2();
    }
}
