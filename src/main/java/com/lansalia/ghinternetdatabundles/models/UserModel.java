package com.lansalia.ghinternetdatabundles.models;

/**
 * A user's profile, stored as the "users/{uid}" document (fields name, email, mobile) and kept in
 * the "UserCache" preferences.
 */
public class UserModel {
    private String name;
    private String email;
    private String mobile;

    // Needed to turn a stored document back into a model.
    public UserModel() {
    }

    /**
     * mobile may be null, since a profile made at Google sign-in passes none. The field names
     * match the document's name, email and mobile.
     */
    public UserModel(String name, String email, String mobile) {
        this.name = name;
        this.email = email;
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
