// Stand-in for the JPush SDK (push service, not rebuilt here): a custom message as the service
// hands it to the app.
package cn.jpush.android.api;

public class CustomMessage {

    public String messageId;
    public String title;
    public String message;
    public String contentType;
    public String extra;
}
