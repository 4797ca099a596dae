/*
 * Groups Photos under a key and a name, with a cover path and a date. The sources find an existing
 * folder with contains and indexOf, which rely on the key-and-name equality below.
 */
package com.jalvator.photopicker;

import java.util.ArrayList;
import java.util.List;

public class PhotoFolder {
	private String key;
	private String name;
	private String coverPath;
	private List<Photo> photos = new ArrayList<>();
	private long date;

	public String getCoverPath() {
		return coverPath;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setCoverPath(String coverPath) {
		this.coverPath = coverPath;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<Photo> getPhotos() {
		return photos;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof PhotoFolder)) {
			return false;
		}
		PhotoFolder other = (PhotoFolder) obj;
		// key and name must be non-null, or equals and hashCode throw NullPointerException.
		if (!key.equals(other.key)) {
			return false;
		}
		return name.equals(other.name);
	}

	@Override
	public int hashCode() {
		int r = key.hashCode();
		r = r * 31 + name.hashCode();
		return r;
	}

	public String getName() {
		return name;
	}


	/**
	 * Returns a fresh list of paths in add order, so index 0 is the first photo added.
	 */
	public List<String> getPaths() {
		List<String> r = new ArrayList<>(photos.size());
		for (Photo p : photos) {
			r.add(p.path);
		}
		return r;
	}


	public void setDate(long date) {
		this.date = date;
	}

	public void addPhoto(Photo ph) {
		photos.add(ph);
	}
}
