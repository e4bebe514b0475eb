package com.zalrefen.media.newslink;

/**
 * One comment (or nested reply) on a post, as stored under
 * people/<key>/myposts/<date>/comments/<date> and people/<key>/nested/<id>/<date>: the keys
 * written there are date, desc, image, username, key and comment_id. The fields are public and the
 * no-argument constructor leaves them null, so the database can fill them by name, as with Post.
 */
public class Comments {

    public String date;
    public String desc;
    public String image;
    public String username;
    public String key;
    public String comment_id;

    public Comments() {
    }

    public String getDate() {
        return date;
    }

    public String getDesc() {
        return desc;
    }

    public String getImage() {
        return image;
    }

    public String getUsername() {
        return username;
    }

    public String getKey() {
        return key;
    }

    /**
     * The id of the post the comment belongs to (stored as "comment_id").
     */
    public String getCommentId() {
        return comment_id;
    }
}
