package app.support

/**
 * Check whether [a] equals [b], or is [b] wrapped in one pair of enclosing parentheses
 * (the text inside them trimmed before comparing).
 */
fun matchesUnwrapped(a: String, b: String): Boolean {
    if (a == b) {
        return true
    }
    if (a.isEmpty()) {
        return false
    }
    // Tracks nesting depth; returning to 0 before the last character means a is not one enclosing
    // pair, e.g. "(x)(y)".
    var openParens = 0
    for ((idx, char) in a.withIndex()) {
        // A has to start with an opening parenthesis
        if (idx == 0 && char != '(') { return false }
        when {
            char == '(' -> openParens++
            char == ')' -> {
                openParens--
                // We should not be inside parentheses except for the end
                if (openParens == 0 && idx != a.length - 1) { return false }
            }
        }
    }
    // Balanced and closed only at the end. Only the inner text is trimmed, so "( x )" matches "x".
    if (openParens == 0) {
        // Trim parentheses around A to check against B:
        return a.substring(1, a.length - 1).trim() == b
    }
    // Invalid parenthesis count:
    return false
}
