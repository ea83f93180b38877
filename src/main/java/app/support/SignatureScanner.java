package app.support;

public abstract class SignatureScanner
{
	public static int findTokenEnd(int i, CharSequence charSequence)
	{
		if (i >= charSequence.length()) {
			return -1;
		}
		if (charSequence.charAt(i) == '<') {
			// Bracketed form: scan up to the closing '>' on the same line
			while (true) {
				i++;
				if (i >= charSequence.length()) {
					return -1;
				}
				char currentChar = charSequence.charAt(i);
				if (currentChar == '\n' || currentChar == '<') {
					return -1;
				}
				if (currentChar == '>') {
					return i + 1;
				}
				if (currentChar == '\\' && Escaping.isEscapable(i + 1, charSequence)) {
					i++;
				}
			}
		} else {
			// Bare form: ends at a space, a control character or an unbalanced ')'
			int char_stack = 0;
			for (int i2 = i; i2 < charSequence.length(); i2++) {
				char currentChar = charSequence.charAt(i2);
				if (currentChar == '\u0000' || currentChar == ' ') {
					if (i2 != i) {
						return i2;
					}
					return -1;
				}
				if (currentChar == '\\') {
					if (Escaping.isEscapable(i2 + 1, charSequence)) {
						i2++;
					}
				} else {
					if (currentChar == '(') {
						char_stack++;
						if (char_stack > 32) {
							return -1;
						}
					} else if (currentChar == ')') {
						if (char_stack != 0) {
							char_stack--;
						} else {
							return i2;
						}
					} else {
						if (Character.isISOControl(currentChar)) {
							if (i2 != i) {
								return i2;
							}
							return -1;
						}
					}
				}
			}
			return charSequence.length();
		}
	}

	public static int findBracketEnd(int i, CharSequence charSequence)
	{
		while (i < charSequence.length()) {
			switch (charSequence.charAt(i)) {
				case '[':
					return -1;
				case '\\':
					if (Escaping.isEscapable(i + 1, charSequence)) {
						i++;
					}
					break;
				case ']':
					return i;
			}
			i++;
		}
		return charSequence.length();
	}

	public static int indexOfUnescaped(CharSequence charSequence, int i, char c)
	{
		while (i < charSequence.length()) {
			char currentChar = charSequence.charAt(i);
			if (currentChar == '\\' && Escaping.isEscapable(i + 1, charSequence)) {
				i++;
			} else if (currentChar == c) {
				return i;
			} else if (c == ')' && currentChar == '(') {
				return -1;
			}
			i++;
		}
		return charSequence.length();
	}
}
