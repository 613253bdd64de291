/*
 * Holds the signed-in user's session and preferences as plain fields, with Lombok's @Data
 * generating getters, setters, equals, hashCode and toString for each of them.
 */
package cn.db.model;

import java.util.Date;

import lombok.Data;

/**
 * The signed-in user's settings, stored as JSON by UserCache.
 */
@Data
public class UserModel {
    private String sid;
    private String uuid;
    private String supportAudioFileFormat;
    private String supportVideoFileFormat;
    private String ssoCookie;
    private String cookie;
    private String loginUserType;
    private String userEmail;
    private String phone;
    private String password;
    private String account;
    private String token;
    private Date expiresTime;
    /**
     * A boxed Long, so the id stays null rather than 0 until set.
     */
    private Long userId;
    private String closeAdvTime;
    /**
     * A UserCookie as JSON.
     */
    private String cookieModel;
    /**
     * Primitive flags start false on a new model.
     */
    private boolean showLocalTip;
    private boolean startUpload;
    private boolean push;
    private boolean enterprise;
    private boolean keepUploadChoose;
    private boolean firstLogin;
}
