/*
 * Holds one adviser's profile as a flat set of values, each written through its setter and
 * otherwise left at null or 0. Every field is a String, int or double, so Java serialization can
 * write the whole object without any further Serializable type. A reader of the Intent extra gets
 * the values back as they stood when the object was put in.
 */
package com.velvavan.sj.entity;

import java.io.Serializable;

/**
 * The adviser record of the profile tab; Serializable, as it travels in an Intent to UserSetting.
 */
public class ConsultsEntity implements Serializable {
    /**
     * A fixed version number lets the receiving side read the object without the runtime deriving
     * an id from the class's shape.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The logo is kept as the string given; nothing here loads or checks it.
     */
    private String logo;
    private String id;
    private String true_name;
    /**
     * The score is a whole number, while the four rates below are doubles and keep fractions; a
     * rate never set reads 0.0.
     */
    private int score;
    private String city;
    private String country;
    private String org;
    private String category;
    /**
     * period and the counts are ints, so a value never set reads 0 rather than null, and a real 0
     * cannot be told apart from an unset field.
     */
    private int period;
    private int consultation_count;
    private int articles_count;
    private int comments_count;
    private String share_url;
    /**
     * The two service-time values are free strings; nothing here parses them or checks that a
     * start comes before an end.
     */
    private String monday_to_friday_service_time;
    private String saturday_to_sunday_service_time;
    private double service_rate;
    private double professional_rate;
    private double explanation_rate;
    private double feedback_time_rate;
    private int visitors_count;
    private int views_count;
    /**
     * gender, phone, email and birthday are stored as given, none is validated here, and birthday
     * is text rather than a date type.
     */
    private String gender;
    private String phone;
    private String email;
    private String birthday;

    /**
     * Getters return the stored field itself, so a String never set comes back as null.
     */
    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTrue_name() {
        return true_name;
    }

    public void setTrue_name(String true_name) {
        this.true_name = true_name;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getOrg() {
        return org;
    }

    public void setOrg(String org) {
        this.org = org;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public int getConsultation_count() {
        return consultation_count;
    }

    public void setConsultation_count(int consultation_count) {
        this.consultation_count = consultation_count;
    }

    public void setArticles_count(int articles_count) {
        this.articles_count = articles_count;
    }

    public int getComments_count() {
        return comments_count;
    }

    public void setComments_count(int comments_count) {
        this.comments_count = comments_count;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setMonday_to_friday_service_time(String monday_to_friday_service_time) {
        this.monday_to_friday_service_time = monday_to_friday_service_time;
    }

    public void setSaturday_to_sunday_service_time(String saturday_to_sunday_service_time) {
        this.saturday_to_sunday_service_time = saturday_to_sunday_service_time;
    }

    public double getService_rate() {
        return service_rate;
    }

    public void setService_rate(double service_rate) {
        this.service_rate = service_rate;
    }

    public double getProfessional_rate() {
        return professional_rate;
    }

    public void setProfessional_rate(double professional_rate) {
        this.professional_rate = professional_rate;
    }

    public double getExplanation_rate() {
        return explanation_rate;
    }

    public void setExplanation_rate(double explanation_rate) {
        this.explanation_rate = explanation_rate;
    }

    public double getFeedback_time_rate() {
        return feedback_time_rate;
    }

    public void setFeedback_time_rate(double feedback_time_rate) {
        this.feedback_time_rate = feedback_time_rate;
    }

    public int getVisitors_count() {
        return visitors_count;
    }

    public void setVisitors_count(int visitors_count) {
        this.visitors_count = visitors_count;
    }

    public int getViews_count() {
        return views_count;
    }

    public void setViews_count(int views_count) {
        this.views_count = views_count;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }
}
