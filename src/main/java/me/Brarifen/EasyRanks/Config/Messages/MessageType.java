/*
 * Groups messages under a shared key prefix in messages.yml; DEFAULT is the only group.
 */
package me.Brarifen.EasyRanks.Config.Messages;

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
