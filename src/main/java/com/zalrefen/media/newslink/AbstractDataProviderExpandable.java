package com.zalrefen.media.newslink;

/**
 * The data behind the expandable news and video lists: groups (one per item) each holding
 * children. ExpandableDataProvider and ExpandableDataProviderFragment fill it from FeedItems.
 */
public abstract class AbstractDataProviderExpandable {

    /**
     * What a group and a child both carry.
     */
    public static abstract class BaseData {

        public abstract String getTitle();

        public abstract String getDesc();

        public abstract String getLink();

        public abstract String getImage();

        public abstract String getVideo();

        public abstract String getElapsed();

        public abstract String getPubDate();

        public abstract String getThumbnailUrl();

        public abstract boolean isPinned();

        public abstract void setPinned(boolean pinned);
    }

    public static abstract class GroupData extends BaseData {

        public abstract long getGroupId();
    }

    public static abstract class ChildData extends BaseData {

        public abstract long getChildId();
    }

    public abstract int getGroupCount();

    public abstract int getChildCount(int groupPosition);

    public abstract GroupData getGroupItem(int groupPosition);

    public abstract ChildData getChildItem(int groupPosition, int childPosition);

    public abstract void removeGroupItem(int groupPosition);
}
