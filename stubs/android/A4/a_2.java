package A4;

/** Stands for the Kotlin string-concatenation helper under its shipped short name. */
public final class a_2 {
    private a_2() {
    }

    /** The two texts joined ("null" for a null one, as string concatenation writes it). */
    public static String n(String first, String second) {
        return first + second;
    }
}
