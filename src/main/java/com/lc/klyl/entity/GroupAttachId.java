/*
 * Wraps a response code and message around ids for a group activity attachment and a cut activity.
 */
package com.lc.klyl.entity;

public class GroupAttachId {

    public int code;
    public String message;
    public DataBean data;

    /**
     * Inner class, so creating one directly needs an enclosing GroupAttachId instance.
     */
    public class DataBean {

        public String group_activity_attach_id;
        public String cut_activity_id;
    }
}
