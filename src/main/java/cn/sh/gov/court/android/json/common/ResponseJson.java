package cn.sh.gov.court.android.json.common;

/**
 * Base of every reply: status "0" is success, any other value comes with a message.
 */
public class ResponseJson {
    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
