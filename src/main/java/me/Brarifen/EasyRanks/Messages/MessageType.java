/*
 * Groups messages by the path prefix their keys use in messages.yml.
 */
package me.Brarifen.EasyRanks.Messages;

public enum MessageType {
	
	DEFAULT("messages.");
	
	private String subPath;
	
	private MessageType(String subPath) {
		this.subPath = subPath;
	}
	
	public String getSubPath() {
		return this.subPath;
	}

}
