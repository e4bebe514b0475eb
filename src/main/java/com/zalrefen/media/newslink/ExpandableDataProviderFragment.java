/*
 * Turns a list of FeedItem into the groups of an expandable list behind the
 * AbstractDataProviderExpandable methods, one group per item, each with exactly one child. The
 * constructor copies each item's description, link, title, publication date, thumbnail, elapsed,
 * image and video into a ConcreteGroupData whose id is the item's index, and pairs it with a
 * ConcreteChildData titled with the same description. The list is filled only in the constructor;
 * no method adds to it and removeGroupItem changes nothing. getGroupItem, and getChildItem for the
 * child position, return the first entry when given a position out of range.
 */
package com.zalrefen.media.newslink;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public class ExpandableDataProviderFragment extends AbstractDataProviderExpandable {


    /**
     * Group and children pairs in feed order; a LinkedList, so each get by position walks the
     * list.
     */
    private final List<Pair<GroupData, List<ChildData>>> mData;


    /**
     * A null list leaves it empty; otherwise the group at position i gets id i.
     */
    public ExpandableDataProviderFragment(ArrayList<FeedItem> theItems) {

        mData = new LinkedList<>();
        if(theItems==null){
            return;
        }

        for(int i=0;i<theItems.size();i++) {
            // elapsed, image and video are read as FeedItem fields, the rest through getters, in
            // the constructor's argument order.
            final ConcreteGroupData group = new ConcreteGroupData(i, theItems.get(i).getDescription(),theItems.get(i).getLink(),theItems.get(i).getTitle(),theItems.get(i).getPubDate(),theItems.get(i).getThumbnailUrl(),theItems.get(i).elapsed,theItems.get(i).image,theItems.get(i).video);
            final List<ChildData> children = new ArrayList<>();
            // The counter starts at 0, so each single child has id 0.
            final long childId = group.generateNewChildId();
            // The empty third argument is not stored.
            children.add(new ConcreteChildData(childId, theItems.get(i).getDescription(),""));
            mData.add(new Pair<GroupData, List<ChildData>>(group, children));
        }
    }




    /**
     * getDesc returns the description, getLink the link and getTitle the title.
     */
    public static final class ConcreteGroupData extends GroupData {

        private final long mId;
        private final String mDesc;
        private final String mLink;
        private final String mTitle;
        private final String mElapsed;
        private final String mimage;
        private final String mvideo;
        private final String mPubDate;
        private final String mThumbnailUrl;
        private boolean mPinned;
        private long mNextChildId;

        ConcreteGroupData(long id,String desc,String link,String title,String pubDate, String thumbnailUrl, String elapsed, String image, String video) {
            mId = id;
            mDesc = desc;
            mLink = link;
            mTitle = title;
            mElapsed = elapsed;
            mimage = image;
            mvideo = video;
            mPubDate = pubDate;
            mThumbnailUrl = thumbnailUrl;
            mNextChildId = 0;
        }

        @Override
        public long getGroupId() {
            return mId;
        }

        @Override
        public String getTitle() {
            return mTitle;
        }
        @Override
        public String getDesc() {
            return mDesc;
        }

        @Override
        public String getLink() {
            return mLink;
        }

        @Override
        public String getImage() {
            return mimage;
        }

        @Override
        public String getVideo() {
            return mvideo;
        }


        @Override
        public String getElapsed() {
            return mElapsed;
        }

        @Override
        public String getPubDate() {
            return mPubDate;
        }

        @Override
        public String getThumbnailUrl() {
            return mThumbnailUrl;
        }

        @Override
        public boolean isPinned() {
            return mPinned;
        }

        @Override
        public void setPinned(boolean pinned) {
            mPinned = pinned;
        }

        /**
         * Returns the current id, then adds one: 0, then 1, 2 and so on.
         */
        long generateNewChildId() {
            return mNextChildId++;
        }
    }

    /**
     * Keeps an id, the text getTitle returns and a pinned flag; every other getter returns null.
     */
    public static final class ConcreteChildData extends ChildData {

        private final long mId;
        private final String mText;
        private boolean mPinned;

        ConcreteChildData(long id, String text, String telephone) {
            mId = id;
            mText = text;
        }

        @Override
        public long getChildId() {
            return mId;
        }

        @Override
        public String getTitle() {
            return mText;
        }

        @Override
        public boolean isPinned() {
            return mPinned;
        }

        @Override
        public void setPinned(boolean pinned) {
            mPinned = pinned;
        }

        @Override
        public String getDesc() {
            return null;
        }

        @Override
        public String getElapsed() {
            return null;
        }

        @Override
        public String getImage() {
            return null;
        }

        @Override
        public String getLink() {
            return null;
        }

        @Override
        public String getPubDate() {
            return null;
        }

        @Override
        public String getThumbnailUrl() {
            return null;
        }

        @Override
        public String getVideo() {
            return null;
        }

    }

    @Override
    public int getGroupCount() {
        return mData.size();
    }

    @Override
    public int getChildCount(int groupPosition) {
      // One child per group, so this returns 1; an out-of-range position throws.
      return  Objects.requireNonNull(mData.get(groupPosition).second).size();

    }

    @Override
    public GroupData getGroupItem(int groupPosition) {
        // Negative or too large positions give group 0, as position 4 of 2 does; with no groups,
        // get(0) throws.
        if (groupPosition < 0 || groupPosition >= getGroupCount()) {
            return mData.get(0).first;
        }

        return mData.get(groupPosition).first;
    }

    @Override
    public ChildData getChildItem(int groupPosition, int childPosition) {

        final List children = mData.get(groupPosition).second;


        if (groupPosition < 0 || groupPosition >= getGroupCount()) {
            return (ChildData) children.get(0);
        }

        // An out-of-range child position gives the group's first child, as child 3 of a one-child
        // group does.
        if (childPosition < 0 || childPosition >= Objects.requireNonNull(children).size()) {
            return (ChildData) children.get(0);

        }

        return (ChildData) children.get(childPosition);
    }

    /**
     * Empty body: the group stays and the count is unchanged.
     */
    @Override
    public void removeGroupItem(int groupPosition) {

    }
}
