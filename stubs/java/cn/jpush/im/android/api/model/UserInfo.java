// Stands in for JMessage's cn.jpush.im.android.api.model.UserInfo (not served here).
package cn.jpush.im.android.api.model;

public class UserInfo {
    private String nickname;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
