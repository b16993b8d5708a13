/*
 * Immutable request body for account creation. The caller supplies the personal, contact and bank
 * account fields plus message preferences, and the constructor fills seven fixed identity and
 * payment values itself. Jackson serializes the public fields under their own names. The
 * class-level NON_NULL rule drops any null string or a null preferences array from the JSON, while
 * the three long fields are always written.
 */
package com.jalsaza.enduser.signup;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalsaza.enduser.profile.DTOMessagePreferences;

import java.util.Arrays;

@JsonInclude(JsonInclude.Include.NON_NULL)
public final class DTOMakeAccount {

    public final String loginName;

    public final String password;
    public final String ssn;
    @JsonProperty("identityType")
    public final String identityType;
    public final String firstName;
    public final String lastName;
    public final String email;
    public final String city;
    public final String address1;
    public final String zip;
    public final String phone;
    public final String dateOfBirth;
    public final String accountNumber;
    @JsonProperty("bankType")
    public final String bankType;
    @JsonProperty("serviceProviderId")
    public final String serviceProviderId;
    @JsonProperty("direction")
    public final long direction;
    @JsonProperty("paymentMethodType")
    public final long paymentMethodType;
    @JsonProperty("paymentMethodId")
    public final String paymentMethodId;
    @JsonProperty("paymentMethodStatus")
    public final long paymentMethodStatus;
    public final DTOMessagePreferences[] userPreferences;

    /**
     * The seven fixed fields are not parameters, so a caller of this constructor cannot choose
     * them, and every instance built here starts with the same values for them.
     */
    @JsonCreator
    public DTOMakeAccount(
            @JsonProperty("loginName") String loginName,
            @JsonProperty("password") String password,
            @JsonProperty("ssn") String ssn,
            @JsonProperty("firstName") String firstName,
            @JsonProperty("lastName") String lastName,
            @JsonProperty("email") String email,
            @JsonProperty("city") String city,
            @JsonProperty("address1") String address1,
            @JsonProperty("zip") String zip,
            @JsonProperty("phone") String phone,
            @JsonProperty("dateOfBirth") String dateOfBirth,
            @JsonProperty("accountNumber") String accountNumber,
            @JsonProperty("userPreferences") DTOMessagePreferences[] userPreferences) {

        this.loginName = loginName;
        this.password = password;
        this.ssn = ssn;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.city = city;
        this.address1 = address1;
        this.zip = zip;
        this.phone = phone;
        this.dateOfBirth = dateOfBirth;
        this.accountNumber = accountNumber;
        // The preferences array is stored as passed, not copied, so later changes to that array
        // show in this object.
        this.userPreferences = userPreferences;

        // These constants are sent with every account built through this constructor, so changing
        // one changes the request for all sign-ups.
        identityType = "DNI";
        bankType = "IBAN";
        serviceProviderId = "SEPA";
        direction = 1;
        paymentMethodType = 2;
        paymentMethodId = "DEFAULT_OUT";
        paymentMethodStatus = 2;
    }

    @Override
    public String toString() {
        // Numeric fields print without quotes. The preferences array goes through Arrays.toString,
        // which prints null for a null array and otherwise each element's own toString.
        return "DTOMakeAccount{" +
                "loginName='" + loginName + '\'' +
                ", password='" + password + '\'' +
                ", ssn='" + ssn + '\'' +
                ", identityType='" + identityType + '\'' +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", email='" + email + '\'' +
                ", city='" + city + '\'' +
                ", address1='" + address1 + '\'' +
                ", zip='" + zip + '\'' +
                ", phone='" + phone + '\'' +
                ", dateOfBirth='" + dateOfBirth + '\'' +
                ", accountNumber='" + accountNumber + '\'' +
                ", bankType='" + bankType + '\'' +
                ", serviceProviderId='" + serviceProviderId + '\'' +
                ", direction=" + direction +
                ", paymentMethodType=" + paymentMethodType +
                ", paymentMethodId='" + paymentMethodId + '\'' +
                ", paymentMethodStatus=" + paymentMethodStatus +
                ", userPreferences=" + Arrays.toString(userPreferences) +
                '}';
    }
}
