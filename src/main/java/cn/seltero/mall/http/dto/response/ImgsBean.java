/*
 * Pairs an image URL with a Boolean check flag, both held as public fields.
 */
package cn.seltero.mall.http.dto.response;

public class ImgsBean {

        public String url;
        public Boolean isCheck;

}
