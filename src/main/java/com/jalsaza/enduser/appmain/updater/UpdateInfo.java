/*
 * Immutable update metadata that Jackson reads from the info JSON: the package checksum, version
 * number, byte size, a debug flag, HTML text in three languages and a force-update flag. Unknown
 * JSON keys are ignored. The presenter uses version and debug to decide whether to offer the
 * update, and passes the remaining fields to the Updater.
 */
package com.jalsaza.enduser.appmain.updater;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class UpdateInfo {

    public final String checksum;
    public final int version;
    public final long byte_size;
    public final boolean debug;
    public final String html_ca;
    public final String html_es;
    public final String html_en;
    public final boolean forceUpdate;

    /**
     * Jackson matches each JSON key to the constructor argument with the same property name; note
     * that the key force_update fills the field forceUpdate.
     */
    @JsonCreator
    public UpdateInfo(
            @JsonProperty("checksum") String checksum,
            @JsonProperty("version") int version,
            @JsonProperty("byte_size") long byte_size,
            @JsonProperty("debug") boolean debug,
            @JsonProperty("html_ca") String html_ca,
            @JsonProperty("html_es") String html_es,
            @JsonProperty("html_en") String html_en,
            @JsonProperty("force_update") boolean forceUpdate
    ) {
        this.checksum = checksum;
        this.version = version;
        this.byte_size = byte_size;
        this.debug = debug;
        this.html_ca = html_ca;
        this.html_es = html_es;
        this.html_en = html_en;
        this.forceUpdate = forceUpdate;
    }

    @Override
    public String toString() {
        // Lists every field, including the full HTML strings; the presenter logs this text for
        // each fetched result.
        return "UpdateInfo{" +
                "checksum='" + checksum + '\'' +
                ", version=" + version +
                ", byte_size=" + byte_size +
                ", debug=" + debug +
                ", forceUpdate=" + forceUpdate +
                ", html_ca=" + html_ca +
                ", html_es=" + html_es +
                ", html_en=" + html_en +
                '}';
    }
}
