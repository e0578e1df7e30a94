package cn.sh.gov.court.android.json.common;

import java.io.Serializable;

/**
 * Base of every request: the server's method name and its version, sent as the form fields
 * method and version and inside jsons as well.
 */
public class JsonPojo implements Serializable {
    private static final long serialVersionUID = 1L;
    private String method;
    private String version;

    public JsonPojo(String method, String version) {
        this.method = method;
        this.version = version;
    }

    public String getMethod() {
        return method;
    }

    public String getVersion() {
        return version;
    }
}
