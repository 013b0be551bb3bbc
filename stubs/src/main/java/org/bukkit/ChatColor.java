// Stand-in for the server API: colour codes in chat text.
package org.bukkit;

import java.util.regex.Pattern;

public final class ChatColor {

	private ChatColor() {
	}

	/** Turns altColorChar before a colour or format code into '§' and that code in lower case. */
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		return Pattern.compile(Pattern.quote(String.valueOf(altColorChar)) + "([0-9a-fk-or])", Pattern.CASE_INSENSITIVE)
				.matcher(textToTranslate).replaceAll(code -> "\u00a7" + code.group(1).toLowerCase());
	}

}
