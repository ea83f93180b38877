// Stand-in for firebase-encoders' EncodingException (shipped short name i7.b_2).
package i7;

public final class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }

    public b_2(String message, Throwable cause) {
        super(message, cause);
    }
}
