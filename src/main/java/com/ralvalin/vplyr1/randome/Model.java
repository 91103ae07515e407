package com.ralvalin.vplyr1.randome;

public class Model {
    private final String title;
    private final String description;
    private final int imageRes;

    // The title must be integer text: vidAdapter parses it to pick the ad rows.
    public Model(String title, String description, int imageRes) {
        this.title = title;
        this.description = description;
        this.imageRes = imageRes;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getImageRes() {
        return imageRes;
    }
}
