package cn.db.model;

/**
 * The cookie record UserCache stores as JSON. Nothing reads fields from it, so it declares none.
 */
public class UserCookie {
}
