/*
 * Holds one banner entry: image, content and type strings. Banner and content have getters and
 * setters; type can only be set.
 */
package com.example.tz.tuozhe.Bean;

public class BannerBean {
    private String banner;
    private String content;
    private String type;

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(String type) {
        this.type = type;
    }
}
