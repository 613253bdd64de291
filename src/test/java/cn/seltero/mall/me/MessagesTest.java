/*
 * Sixteen other users follow the logged-in user through direct server calls. The test then walks
 * from the Me tab's message icon to the message categories, the community kinds and the detail
 * list of row 2. It checks the unread number of 16, paging of 15 rows and then 16 after a load
 * more, and that the server's unread count for that kind falls to 0. It also follows the newest
 * follower back and checks that tapping that row opens the follower's home page. notifyRow binds a
 * row view to the notification item layout so its label and badge can be read.
 */
package cn.seltero.mall.me;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.db.UserCache;
import cn.seltero.mall.activity.CommunicateActivity;
import cn.seltero.mall.activity.CommunicateDetailActivity;
import cn.seltero.mall.activity.MainActivity;
import cn.seltero.mall.activity.MessageActivity;
import cn.seltero.mall.activity.UserHomeActivity;
import cn.seltero.mall.databinding.ItemCommunicateDetailBinding;
import cn.seltero.mall.databinding.ItemNotifyBinding;

public class MessagesTest extends MeTestBase {

    private static ItemNotifyBinding notifyRow(RecyclerView list, int i) {
        return ItemNotifyBinding.bind(row(list, i));
    }

    @Test
    public void followersReachTheUserAsCommunityMessagesPagedReadAndFollowedBack() {
        logIn("13930000051");
        long me = UserCache.getUserId();
        // Sixteen is one more than the 15 rows the detail list first shows, so the last follower
        // appears only after a load more.
        int[] followers = new int[16];
        for (int i = 0; i < followers.length; i++) {
            // The phone numbers are "139300001" plus 10 to 25, for example 13930000110 for i = 0
            // and 13930000125 for i = 15. Each follower logs in, reads its own id, and then
            // follows the user's id.
            String token = serverLogin("139300001" + (10 + i));
            followers[i] = call("GET", "/api-user/user/getLoginUserInfo", null, token).getAsJsonObject("data").get("id").getAsInt();
            call("POST", "/api-user/userAttention/save/" + me, null, token);
        }

        meTab(Robolectric.buildActivity(MainActivity.class).setup().get()).mBinding.msgIv.performClick();
        MessageActivity messages = open(MessageActivity.class);
        RecyclerView categories = messages.mBinding.rvMessages;
        // The categories list must hold exactly one entry. Row 0 must carry the community label
        // and a count of 16, one for each follower.
        waitFor(() -> messages.getMAdapter().getData().size() == 1);
        assertEquals("社区消息", notifyRow(categories, 0).messageTypeTv.getText().toString());
        assertEquals("16", notifyRow(categories, 0).num.getText().toString());
        row(categories, 0).performClick();

        CommunicateActivity community = open(CommunicateActivity.class);
        RecyclerView kinds = community.mBinding.rvMessages;
        // The community screen lists three kinds of message. Row 2 must be the follow-reminder
        // kind, and its unread badge must be visible before it is opened.
        waitFor(() -> community.getMAdapter().getData().size() == 3);
        assertEquals("关注提醒", notifyRow(kinds, 2).messageTypeTv.getText().toString());
        assertEquals(View.VISIBLE, notifyRow(kinds, 2).num.getVisibility());
        row(kinds, 2).performClick();

        CommunicateDetailActivity detail = open(CommunicateDetailActivity.class);
        assertEquals("关注提醒", detail.mBinding.topBar.getText());
        waitFor(() -> detail.getMAdapter().getData().size() == 15);
        // After autoLoadMore, the main looper runs through 2 seconds of simulated time before the
        // wait for the sixteenth row.
        detail.mBinding.swipeLayout.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> detail.getMAdapter().getData().size() == 16);
        // Element 2 of listArticleNotify is read as the kind opened above, and its noReadNum must
        // be 0 once the detail list has been shown.
        assertEquals(0, api("GET", "/api-user/admin-api/notify/listArticleNotify").getAsJsonArray()
                .get(2).getAsJsonObject().get("noReadNum").getAsInt());

        RecyclerView rows = detail.mBinding.rvGoods;
        // Row 0 is the newest follower, followers[15]. Its button starts with the follow-back
        // label and must change to the followed label after the click. The server then counts
        // exactly one user followed.
        ItemCommunicateDetailBinding newest = ItemCommunicateDetailBinding.bind(row(rows, 0));
        assertEquals("回粉", newest.attentionTv.getText().toString());
        newest.attentionTv.performClick();
        waitFor(() -> "已关注".equals(ItemCommunicateDetailBinding.bind(row(rows, 0)).attentionTv.getText().toString()));
        assertEquals(1, api("GET", "/api-user/userAttention/getAttentionFansCount").getAsJsonObject()
                .get("attentionCount").getAsInt());

        row(rows, 0).performClick();
        assertEquals(followers[15], started(UserHomeActivity.class).getIntExtra("userId", 0));
    }
}
