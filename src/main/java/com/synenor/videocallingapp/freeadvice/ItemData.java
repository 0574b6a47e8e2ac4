/*
 * Holds one list entry's colour, texts and asset file names, set once by the constructor and read
 * through getters.
 */
package com.synenor.videocallingapp.freeadvice;

/**
 * One entry of AppConstant.Data_List.
 */
public class ItemData {

	/**
	 * Passed to Color.parseColor for the row background, so it must be a colour string such as
	 * #RRGGBB.
	 */
	private String color;
	private boolean flag;
	/**
	 * A file name under assets/landingPage/img, where the list row loads it; image names a file in
	 * the same folder.
	 */
	private String icon;
	private String title;
	private String auth;
	private String link;
	private String desc;
	private String image;

	public ItemData(String color, boolean flag, String icon, String title, String auth, String link, String desc, String image) {
		this.color = color;
		this.flag = flag;
		this.icon = icon;
		this.title = title;
		this.auth = auth;
		this.link = link;
		this.desc = desc;
		this.image = image;
	}

	public String getColor() {
		return color;
	}

	public String getIcon() {
		return icon;
	}

	public String getTitle() {
		return title;
	}

	public String getAuth() {
		return auth;
	}

	public String getLink() {
		return link;
	}

	public String getDesc() {
		return desc;
	}

	public String getImage() {
		return image;
	}
}
