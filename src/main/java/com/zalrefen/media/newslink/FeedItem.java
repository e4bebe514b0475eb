/*
 * Holds one feed entry; the grid adapter reads its image link, date and key. Values go in and out
 * through getters and setters. Several fields are package-private and elapsed is public, so code
 * in the same package can also use them directly. Only the description is changed on the way in:
 * it is cut to 700 characters.
 */
package com.zalrefen.media.newslink;

public class FeedItem {
    public String elapsed;
	String address, video, image, user, username, thumbnailUrl;
	String title;
	String link, link2, key, encrypted;
	private String feed_title, date, description, pubDate, term, selection, mood, teletime;
	/**
	 * Stays false until setHeader is called.
	 */
	boolean header = false;
	
	public String getTitle() {
        return title;
    }
	
	public String getMood() {
        return mood;
    }
	
	public void setTitle(String s) {
		title = s;
	}
	
	
	public void setMood(String k) {
		mood = k;
	}
	
	public String getFeedTitle() {
        return feed_title;
    }
	
	public void setFeedTitle(String s) {
		feed_title = s;
	}
	
	
	public boolean getHeader() {
        return header;
    }
	
	public void setHeader(boolean k) {
		header = k;
	}
	
	
	public String getLink() {
        return link;
    }
	
	
	
	public String getLink2() {
        return link2;
    }
	
	
	public void setLink(String s) {
		link = s;
	}
	
	
	public void setLink2(String s) {
		link2 = s;
	}
	
	public String getDescription() {
        return description;
    }
	
	public String getEncrypted() {
        return encrypted;
    }
	
	public String getKey() {
        return key;
    }
	
	public void setKey(String s) {
		key = s;
	}
	
	public void setEncrypted(String kk) {
		encrypted = kk;
	}
	
	/**
	 * Keeps the first ii characters and appends "...". A 1000-character source becomes 703
	 * characters, and one of 700 or fewer comes back unchanged. A null source throws
	 * NullPointerException.
	 */
	public static String truncate(String source, int ii) {
		if (source.length() > ii) {
			return source.substring(0, ii) + "...";
	    } else {
			return source;
		}
    }
	
	public void setTerm(String s) {
		term = s;
	}
	
	
	public void setDescription(String s) {
		// Descriptions longer than 700 characters are stored cut to 700 plus "...", so
		// getDescription can return up to 703 characters; null input throws from truncate.
		description = truncate(s, 700);
	}

    public String getDate() {
        return date;
    }
	
	public String getTerm() {
        return term;
    }

    public String getPubDate() {
        return pubDate;
    }

    public String getElapsed() {
        return elapsed;
    }
	
	public String getAddress() {
        return address;
    }
	
	public String getSelection() {
        return selection;
    }

    public void setPubDate(String rss) {
		pubDate = rss;
    }

    public String getTeletime() {
        return teletime;
    }

    public void setTeleTime(String rss) {
		teletime = rss;
    }

	public void setDate(String s) {
        date = s;
    }
	
	public void setAddress(String mm) {
        address = mm;
    }
	
	public void setSelection(String sll) {
        selection = sll;
    }

    public void setElapsed(String hs) {
        elapsed = hs;
    }
	
	public void setVideo(String vd) {
        video = vd;
    }

    public String getVideo() {
        return video;
    }
	
	public void setImage(String im) {
        image = im;
    }
	
	public void setUser(String ku) {
        user = ku;
    }
	
	public void setUsername(String ka) {
        username = ka;
    }
	
	public String getImage() {
        return image;
    }
	
	public String getUser() {
        return user;
    }
	
	public String getUsername() {
        return username;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }
}
