package cn.seltero.mall.http.dto.request;

/**
 * Has no Lombok accessors, so its fields are used directly. The int fields cannot be null: an
 * omitted download, type or category id reads as 0, the same as an explicit 0.
 */
public class ArticleSubmitRequestDto {
    /**
     * article subtitle
     */
    public String subtitle;
    /**
     * article title
     */
    public String title;
    /**
     *  article content
     */
    public String content;
    /**
     * pic urls
     */
    public String pictures;
    /**
     * video url
     */
    public String videoUrl;
    /**
     * cover image width
     */
    public Integer coverImgWidth;
    /**
     * cover image height
     */
    public Integer coverImgHeight;
    /**
     * the url of cover
     */
    public String videoCaptureUrl;
    /**
     * location
     */
    public String location;
    /**
     * 是否允许下载
     */
    public int download = 0;
    /**
     * 请求客户端类型
     */
    public int type = 0;
    /**
     * associated goods
     */
    public String associatedGoods;
    /**
     * 文章一级分类
     */
    public int oneCategoryId;
    /**
     * 文章二级分类
     */
    public int twoCategoryId;
}
