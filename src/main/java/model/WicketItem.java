/*
 * Field-only holder; score and over are strings kept as read.
 */
package model;

/**
 * One fall-of-wicket row, as read from the WicketList1/WicketList2 lists.
 */
public final class WicketItem {
    public String name;
    public String score;
    public String over;
}
