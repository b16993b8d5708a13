/*
 * Immutable Jackson-mapped login request body: login name, password, channel and subchannel, each
 * under the JSON property of the same name. All fields are public and final and are set only
 * through the constructor.
 */
package com.jalsaza.enduser.login;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class LoginDTO {
    public final String loginName;

    public final String password;

    public final String channel;

    public final String subchannel;


    @JsonCreator
    public LoginDTO(
            @JsonProperty("loginName") String loginName,
            @JsonProperty("password") String password,
            @JsonProperty("channel") String channel,
            @JsonProperty("subchannel") String subchannel) {

        this.loginName = loginName;
        this.password = password;
        this.channel = channel;
        this.subchannel = subchannel;
    }
}
