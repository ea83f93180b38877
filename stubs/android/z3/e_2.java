package z3;

/**
 * A library's deferred action under its shipped short name (z3.e): one step, run with a(), that its
 * owner posts to a handler.
 */
public interface e_2 {
    void a();
}
