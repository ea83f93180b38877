package app.socket;

/**
 * The application component's injector for the Application itself (VeldevioApp injects no
 * fields, so it declares nothing).
 */
public interface BuyCryptoViewModel {
}
