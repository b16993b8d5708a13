/*
 * Immutable Jackson model of the password-change response: a numeric status, a description, an
 * error id and an array of constraint violations. Jackson builds it through the annotated
 * constructors, and unknown JSON properties are ignored, so extra fields from the server do not
 * fail parsing.
 */
package com.jalsaza.enduser.profile.changepassword.dto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties( ignoreUnknown = true)
public final class DTOChangePassword {
    /**
     * With Jackson's default settings, a status absent from the JSON arrives as 0 and absent
     * objects arrive as null, so a null constraintViolations array must be allowed for.
     */
    public final long status;
    public final String description;
    public final String errorId;
    public final ConstraintViolation[] constraintViolations;

    @JsonCreator
    public DTOChangePassword(@JsonProperty("status") final long status ,
                             @JsonProperty("description") final String description,
                             @JsonProperty("errorId") final String errorId,
                             @JsonProperty("constraintViolations") final ConstraintViolation[] constraintViolations) {
        this.status = status;
        this.description = description;
        this.errorId=errorId;
        this.constraintViolations = constraintViolations;
    }

    /**
     * Each entry carries four string values read as-is from the JSON keys that match the field
     * names.
     */
    public static final class ConstraintViolation {

        public final String  constraintType;
        public final String path;
        public final String message;
        public final String value;

        @JsonCreator
        public ConstraintViolation(@JsonProperty("constraintType") final String  constraintType,
                                   @JsonProperty("path") final String path,
                                   @JsonProperty("message") final String message,
                                   @JsonProperty("value") final String value) {
            this.constraintType = constraintType;
            this.path = path;
            this.message = message;
            this.value = value;
        }
    }
}
