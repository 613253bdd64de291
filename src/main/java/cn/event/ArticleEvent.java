package cn.event;

/**
 * An article's new counts and states after it changed on its detail page; position is its row in
 * the list the page was opened from.
 */
public class ArticleEvent {
    public String message;
    public int position;
    public Integer likeCount;
    public Integer commentCount;
    public Integer favoriteCount;
    public Boolean isLike;
    public Boolean isFavorite;

    public ArticleEvent(String message) {
        this.message = message;
    }
}
