/*
 * Immutable value holding the account that the sign-up endpoint returns. Every field is kept
 * exactly as a string from the JSON, except the single boolean userPreferencesSaved. Jackson
 * builds the object through the @JsonCreator constructor, matching each parameter to the property
 * of the same name. No field is parsed or checked after that, and toString is the only behaviour
 * beyond storage.
 */
package com.jalsaza.enduser.signup;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class DTOCreatedAccount {

    /**
     * All fields are public and final and hold only strings and one boolean, so an instance cannot
     * change after it is constructed.
     */
    public final String password;
    public final String interests;
    public final String id;
    public final String loginName;
    public final String ssn;
    public final String identityType;
    public final String firstName;
    public final String middleName;
    public final String lastName;
    public final String email;
    public final String country;
    public final String state;
    public final String city;
    public final String address1;
    public final String address2;
    public final String zip;
    public final String phone;
    public final String mobilePhone;
    public final String timeZone;
    public final String language;
    public final String currency;
    public final String sex;
    public final String nationality;
    public final String taxRegion;
    public final String taxCountry;
    /**
     * Date values such as dateOfBirth, passwordUpdated and created stay unparsed strings, in
     * whatever format the response carries.
     */
    public final String dateOfBirth;
    public final String passwordUpdated;
    public final String created;
    /**
     * With Jackson's default settings, a response without this property gives false, and a missing
     * string property gives null.
     */
    public final boolean userPreferencesSaved;

    @JsonCreator
    public DTOCreatedAccount(
            @JsonProperty("password") String password,
            @JsonProperty("interests") String interests,
            @JsonProperty("id") String id,
            @JsonProperty("loginName") String loginName,
            @JsonProperty("ssn") String ssn,
            @JsonProperty("identityType") String identityType,
            @JsonProperty("firstName") String firstName,
            @JsonProperty("middleName") String middleName,
            @JsonProperty("lastName") String lastName,
            @JsonProperty("email") String email,
            @JsonProperty("country") String country,
            @JsonProperty("state") String state,
            @JsonProperty("city") String city,
            @JsonProperty("address1") String address1,
            @JsonProperty("address2") String address2,
            @JsonProperty("zip") String zip,
            @JsonProperty("phone") String phone,
            @JsonProperty("mobilePhone") String mobilePhone,
            @JsonProperty("timeZone") String timeZone,
            @JsonProperty("language") String language,
            @JsonProperty("currency") String currency,
            @JsonProperty("sex") String sex,
            @JsonProperty("nationality") String nationality,
            @JsonProperty("taxRegion") String taxRegion,
            @JsonProperty("taxCountry") String taxCountry,
            @JsonProperty("dateOfBirth") String dateOfBirth,
            @JsonProperty("passwordUpdated") String passwordUpdated,
            @JsonProperty("created") String created,
            @JsonProperty("userPreferencesSaved") boolean userPreferencesSaved
    ) {
        this.password = password;
        this.interests = interests;
        this.id = id;
        this.loginName = loginName;
        this.ssn = ssn;
        this.identityType = identityType;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.email = email;
        this.country = country;
        this.state = state;
        this.city = city;
        this.address1 = address1;
        this.address2 = address2;
        this.zip = zip;
        this.phone = phone;
        this.mobilePhone = mobilePhone;
        this.timeZone = timeZone;
        this.language = language;
        this.currency = currency;
        this.sex = sex;
        this.nationality = nationality;
        this.taxRegion = taxRegion;
        this.taxCountry = taxCountry;
        this.dateOfBirth = dateOfBirth;
        this.passwordUpdated = passwordUpdated;
        this.created = created;
        this.userPreferencesSaved = userPreferencesSaved;
    }

    @Override
    public String toString() {
        // Lists all twenty-nine fields in declaration order with single quotes around each value,
        // the boolean included, so a null string shows as 'null'.
        return "DTOCreatedAccount{" +
                "password='" + password + '\'' +
                ", interests='" + interests + '\'' +
                ", id='" + id + '\'' +
                ", loginName='" + loginName + '\'' +
                ", ssn='" + ssn + '\'' +
                ", identityType='" + identityType + '\'' +
                ", firstName='" + firstName + '\'' +
                ", middleName='" + middleName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", email='" + email + '\'' +
                ", country='" + country + '\'' +
                ", state='" + state + '\'' +
                ", city='" + city + '\'' +
                ", address1='" + address1 + '\'' +
                ", address2='" + address2 + '\'' +
                ", zip='" + zip + '\'' +
                ", phone='" + phone + '\'' +
                ", mobilePhone='" + mobilePhone + '\'' +
                ", timeZone='" + timeZone + '\'' +
                ", language='" + language + '\'' +
                ", currency='" + currency + '\'' +
                ", sex='" + sex + '\'' +
                ", nationality='" + nationality + '\'' +
                ", taxRegion='" + taxRegion + '\'' +
                ", taxCountry='" + taxCountry + '\'' +
                ", dateOfBirth='" + dateOfBirth + '\'' +
                ", passwordUpdated='" + passwordUpdated + '\'' +
                ", created='" + created + '\'' +
                ", userPreferencesSaved='" + userPreferencesSaved + '\'' +
                '}';
    }
}
