package formatting

/**
 * The phone number as the verification screens show it: the first [keepStart] characters (the
 * "+" of the country code) and the last four digits stay, everything between becomes '*'.
 * "+971501234567" with keepStart 1 gives "+********4567". Numbers too short to hide anything, and
 * the text "null" of a missing extra, are returned unchanged.
 */
fun maskPhone(keepStart: Int, phone: String): String {
    val keepEnd = 4
    if (phone == "null" || phone.length <= keepStart + keepEnd) return phone
    return phone.take(keepStart) + "*".repeat(phone.length - keepStart - keepEnd) + phone.takeLast(keepEnd)
}
