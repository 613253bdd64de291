/*
 * Models a category together with its direct subcategories, with Jackson binding each JSON key to
 * the field of the same name. Only two levels are typed: the root holds a list of ChildrenListDTO,
 * while each child keeps its own childrenList as an untyped Object.
 */
package cn.seltero.mall.http.dto.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;
import lombok.ToString;

import java.util.List;

@Data
@ToString
public class ListCategoryTreeResponseDto {

    /**
     * id : 1
     * categoryName : 鞋子
     * parentId : 1
     * level : 1
     * imageUrl : string
     * createTime : 1574499958000
     * childrenList : [{"id":1,"categoryName":"鞋子","parentId":1,"level":1,"imageUrl":"string","createTime":1574499958000,"childrenList":{}},{"id":11,"categoryName":"衣服","parentId":1,"level":1,"imageUrl":"string","createTime":1620660662000,"childrenList":{}}]
     */

    @JsonProperty("id")
    public Integer id;
    @JsonProperty("categoryName")
    public String categoryName;
    @JsonProperty("parentId")
    public Integer parentId;
    @JsonProperty("level")
    public Integer level;
    @JsonProperty("imageUrl")
    public String imageUrl;
    /**
     * Held as a Long because values like the sample's 1574499958000 exceed the int maximum of
     * 2147483647.
     */
    @JsonProperty("createTime")
    public Long createTime;
    @JsonProperty("childrenList")
    public List<ChildrenListDTO> childrenList;

    @Data
    @ToString
    public static class ChildrenListDTO {
        /**
         * id : 1
         * categoryName : 鞋子
         * parentId : 1
         * level : 1
         * imageUrl : string
         * createTime : 1574499958000
         * childrenList : {}
         */

        @JsonProperty("id")
        public Integer id;
        @JsonProperty("categoryName")
        public String categoryName;
        @JsonProperty("parentId")
        public Integer parentId;
        @JsonProperty("level")
        public Integer level;
        @JsonProperty("imageUrl")
        public String imageUrl;
        @JsonProperty("createTime")
        public Long createTime;
        /**
         * Left as Object, so an empty JSON object like the sample's {} binds to a Map, and any
         * deeper levels are not mapped to typed nodes.
         */
        @JsonProperty("childrenList")
        public Object childrenList;


    }
}
