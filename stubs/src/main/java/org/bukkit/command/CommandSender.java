// Stand-in for the server API: the console, which prints each message as it is.
package org.bukkit.command;

public class CommandSender {

	public void sendMessage(String message) {
		System.out.println(message);
	}

}
