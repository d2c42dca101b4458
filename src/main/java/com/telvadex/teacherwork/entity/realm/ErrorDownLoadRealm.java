/*
 * Realm-stored record of a path, an int height and a string user id; Realm builds instances
 * through the empty public constructor, so that constructor must stay.
 */
package com.telvadex.teacherwork.entity.realm;

import io.realm.RealmObject;

public class ErrorDownLoadRealm extends RealmObject{
	private String path;
	private int height;
	private String userId;

	public ErrorDownLoadRealm() {
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}
}
