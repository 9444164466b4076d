/*
 * Holds one course entry. Name, logo, money, share link and share intro have getters only, while
 * sign_status can also be set.
 */
package com.example.tz.tuozhe.Bean;

public class Kecheng {
    private String name;
    private String logo;
    private String money;
    /**
     * The only non-string field; it reads 0 until it is set.
     */
    private int sign_status;
    private String share_links;
    private String share_links_intro;

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getMoney() {
        return money;
    }

    public int getSign_status() {
        return sign_status;
    }

    public void setSign_status(int sign_status) {
        this.sign_status = sign_status;
    }

    public String getShare_links() {
        return share_links;
    }

    public String getShare_links_intro() {
        return share_links_intro;
    }
}
