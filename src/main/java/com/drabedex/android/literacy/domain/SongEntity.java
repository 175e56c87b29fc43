package com.drabedex.android.literacy.domain;

import com.drabedex.android.literacy.client.SurfingObject;

/**
 * A song that a cell of the page grid shows by its name.
 */
public class SongEntity extends SurfingObject {
	private static final long serialVersionUID = 1L;
	private String name;
	public SongEntity(String name) {
		this.name=name;
	}
	public String getName() {
		return name;
	}
}
