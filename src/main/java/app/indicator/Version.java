package app.indicator;

/**
 * A camera extensions library version (major.minor.patch plus a description), as the extender
 * version check compares them.
 */
public final class Version {
    public final int major;
    public final int minor;
    public final int patch;
    public final String description;

    public Version(int major, int minor, int patch, String description) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.description = description;
    }

    /** Reads "1.2.3" or "1.2.3-description"; null when the text is not such a version. */
    public static Version parse(String text) {
        if (text == null) {
            return null;
        }
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d+)\\.(\\d+)\\.(\\d+)(-.*)?").matcher(text.trim());
        if (!m.matches()) {
            return null;
        }
        String description = m.group(4) != null ? m.group(4).substring(1) : "";
        return new Version(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)), description);
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + patch + (description.isEmpty() ? "" : "-" + description);
    }
}
