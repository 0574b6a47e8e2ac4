/*
 * Holds fixed values shared by the activities: ad unit identifiers and the array of ten ItemData
 * records behind the main list. MainActivity passes Data_List straight to ItemDataAdapter, so
 * array order is list order, and the entry at index n opens as item number n + 1.
 */
package com.synenor.videocallingapp.freeadvice;

/**
 * Only static final fields; the array is built once, when the class is first initialized.
 */
public class AppConstant {

	public static final String DATA_BANNER_ID = "ca-app-pub-0000000000000000/0000000000";
	/**
	 * Interstitial unit passed to setAdUnitId in MainActivity and both splash activities, so one
	 * change here affects all three.
	 */
	public static final String DATA_INADS_ID = "ca-app-pub-0000000000000000/1111111111";
	public static final String DATA_POLL_ID = "00000000-0000-0000-0000-000000000000";

	/**
	 * final fixes the reference, not the contents, so elements could still be replaced at runtime.
	 * Entries seven to ten reuse the first string of entries one to four. The Unicode escapes in
	 * the text stand for a right single quotation mark and are resolved at compile time. The
	 * trailing comma after the last element is legal Java.
	 */
	public static final ItemData[] Data_List = new ItemData[] {
		new ItemData("#4dd2315d", true, "ftf1.png", "WhatsApp Messenger","Tomen","http://joyofandroid.com/best-chat-apps-for-android/", 
				"WhatsApp is the number one choice for mobile chatting for a lot of people. I installed it just out of curiosity but soon was engulfed by its simplicity and ease of use. The app has a very straightforward interface which makes chats a breeze.", "ftfld1.jpg"),
		new ItemData("#4df7d808", true, "ftf2.png", "Viber","Tomen","http://joyofandroid.com/best-chat-apps-for-android/",
				"If you are looking for a reliable voice chat app for Android, then look no further. Viber is the best of the best when it comes to low data consumption and good voice quality. Although I don\u2019t regularly use the service, it was great the few times I utilized it.", "ftfld2.jpg"),
		new ItemData("#4dd98813", true, "ftf3.png", "IMO","Tomen","http://joyofandroid.com/best-chat-apps-for-android/", 
				"IMO is a straightforward and beautifully rendered chat app for Android. The app looks good on a smartphone but feels even great when booted on a tablet", "ftfld3.jpg"),
		new ItemData("#4d22b5bf", true, "ftf4.png", "LINE","Tomen","http://joyofandroid.com/best-chat-apps-for-android/", 
				"This app is the best WhatsApp replacement in the chat apps for Android list. When you first load the LINE chat app, you will know it took liberal inspirations from WhatsApp", "ftfld4.jpg"),
		new ItemData("#4d8767a6", true, "ftf5.png", "WeChat","Tomen","http://joyofandroid.com/best-chat-apps-for-android/", 
				"Here is another good chat app for Android. This free app comes with all the features you have come to expect from a nice chat app. The app allows you to send free text messages; voice and video calls are also available", "ftfld5.jpg"),
		new ItemData("#4d88c134", true, "ftf6.png", "Rounds","Tomen","http://joyofandroid.com/best-chat-apps-for-android/",
				"Looking to have some fun time with your friends and family on a digital platform? Rounds can make that happen. The app has a good quality video call capacity and thankfully it doesn\u2019t lag that much.", "ftfld7.jpg"),
		new ItemData("#4dd2315d", true, "ftf7.png", "Skout","Tomen","http://joyofandroid.com/best-chat-apps-for-android/",
				"I know sometimes you need new people in your life; this is when you can send Skout to scout for you. The app lets you send messages to people who are nearby. Send text messages, voice messages and even Emojies to people around you.", "ftfld7.jpg"),
		new ItemData("#4df7d808", true, "ftf8.png", "Skype","Tomen","http://joyofandroid.com/best-chat-apps-for-android/", 
				"Skype is the ever reliable chat service which is very popular among the PC using masses. There is something familiar and comforting about this app which makes it all the more alluring. Skype retains major functionality of its PC counterpart and brings the best features to Android with full force.", "ftfld8.jpg"),
		new ItemData("#4dd98813", true, "ftf9.png", "Snapchat", "Tomen","http://joyofandroid.com/best-chat-apps-for-android/",
				"Snapchat means exactly what the name implies. Take a snap, type a small message and send it. This is the basic function of this great app and wildly popular app. ", "ftfld9.jpg"),
		new ItemData("#4d22b5bf", true, "ftf10.png", "Messenger", "Tomen","http://joyofandroid.com/best-chat-apps-for-android/",
				"The notorious Facebook Messenger gets a lot of flak because it was forced on us. Sure it was an inconvenience because why have two apps for one social media site when one works perfectly fine. ", "ftfld10.jpg"),
	};		
}
