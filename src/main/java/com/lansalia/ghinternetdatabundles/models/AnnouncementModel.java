/*
 * Holds one announcement as a plain bean: four private fields, each reached only through its
 * getter and setter.
 */
package com.lansalia.ghinternetdatabundles.models;

/**
 * A notice from the "announcements" collection: title, content, author and the time it was posted.
 */
public class AnnouncementModel {
    private String title;
    private String content;
    private String author;
    /**
     * Kept as y2.p_2 and passed through unchanged by getTimestamp and setTimestamp.
     */
    private y2.p_2 timestamp;

    /**
     * Leaves every field null; the setters fill them in afterwards.
     */
    public AnnouncementModel() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public y2.p_2 getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(y2.p_2 timestamp) {
        this.timestamp = timestamp;
    }
}
