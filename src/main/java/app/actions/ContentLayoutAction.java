/*
 * Packs the arguments of one of two composable calls into an object that runs the call later, when
 * it is invoked with a composer and an Integer. The constructor used sets variant: 0 renders
 * CommentScreens.CommentCard and 1 renders SegmentedPlayerKt.SegmentedPlayer. The fields item,
 * theme and content are shared by both variants and hold different types in each, so invoke casts
 * them back according to variant.
 */
package app.actions;

import E0.x_2;

import bc.Unit;

import app.discussion.DiscussionItem;

import app.course2.SegmentedPlayerKt;

import app.video.BlockList2;

import download.db.DownloadRecord;

import n0.P_2;
import n0.W_2;

public final class ContentLayoutAction implements pc.Function2 {
    /**
     * Set only by the constructors, 0 for the comment-card form and 1 for the player form; the
     * casts in invoke rely on it matching the stored types.
     */
    public final int variant;
    public final x_2 context;
    public final float size;
    public final Object item;
    public final Object theme;
    public final bc.Function content;
    public final int flags;

    public ContentLayoutAction(x_2 modifier, float f10, DiscussionItem discussionItem, pc.Function3 function3, pc.Function1 function1, int changed, int defaults) {
        this.variant = 0;
        this.context = modifier;
        this.size = f10;
        this.item = discussionItem;
        this.theme = function3;
        this.content = function1;
        this.flags = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                DiscussionItem discussionItem = (DiscussionItem) this.item;
                pc.Function3 function3 = (pc.Function3) this.theme;
                pc.Function1 function1 = (pc.Function1) this.content;
                ((Integer) obj2).getClass();
                int changed = P_2.D(7);
                CommentScreens.CommentCard(this.context, this.size, discussionItem, function3, function1, (W_2) obj, changed, this.flags);
                return Unit.INSTANCE;
            default:
                BlockList2 blockList2 = (BlockList2) this.item;
                DownloadRecord record = (DownloadRecord) this.theme;
                pc.Function0 function0 = (pc.Function0) this.content;
                ((Integer) obj2).getClass();
                // The flags are sent with the low bit set, so flags 4 gives P_2.D(5).
                int changed2 = P_2.D(this.flags | 1);
                SegmentedPlayerKt.SegmentedPlayer(this.context, blockList2, this.size, record, function0, (W_2) obj, changed2);
                return Unit.INSTANCE;
        }
    }

    public ContentLayoutAction(x_2 modifier, BlockList2 blockList2, float f10, DownloadRecord record, pc.Function0 function0, int flags) {
        this.variant = 1;
        this.context = modifier;
        this.item = blockList2;
        this.size = f10;
        this.theme = record;
        this.content = function0;
        this.flags = flags;
    }
}
