/*
 * Holds one order as a mutable bean. The no-argument constructor leaves every field at its default
 * for the setters to fill. The four-argument constructor takes the basket entries and contact
 * details and starts the status at PROCESSING. In both cases the id, user id and creation time are
 * left for later setters.
 */
package com.tallania.gorkystore.data.storage.delivery;

import android.support.annotation.StringRes;

import com.tallania.gorkystore.R;
import com.tallania.gorkystore.data.storage.order.OrderEntity;

import java.util.List;

/**
 * An order sent by a user: the basket entries with contact details, stored in the database under
 * orders/<user id>/<id>. The status holds the ordinal of a Status.
 */
public class Delivery {

    /**
     * Declaration order matters: statuses before DONE are active, DONE and later are finished.
     */
    public enum Status {
        PROCESSING(R.string.status_processing),
        ACCEPTED(R.string.status_accepted),
        SENT(R.string.status_sent),
        DONE(R.string.status_done),
        CANCELED(R.string.status_canceled);

        @StringRes
        private final int mNameRes;

        Status(@StringRes int nameRes) {
            mNameRes = nameRes;
        }

        /**
         * Looks a status up by its stored ordinal: for example, 2 gives SENT and 4 gives CANCELED,
         * and any id below 0 or above 4 throws ArrayIndexOutOfBoundsException. Because the lookup
         * is positional, reordering or inserting constants changes what already-stored numbers
         * mean.
         */
        public static Status getStatusById(int id) {
            return values()[id];
        }

        @StringRes
        public int getNameRes() {
            return mNameRes;
        }
    }

    private String mId;
    private String mUserId;
    private long mCreated;
    /**
     * Ordinal of a Status, 0 for PROCESSING through 4 for CANCELED; convert it back with
     * Status.getStatusById.
     */
    private int mStatus;
    private List<OrderEntity> mOrders;
    private String mName;
    private String mAddress;
    private String mPhone;

    public Delivery() {
    }

    public Delivery(List<OrderEntity> orders, String name, String address, String phone) {
        mOrders = orders;
        mName = name;
        mAddress = address;
        mPhone = phone;
        mStatus = Status.PROCESSING.ordinal();
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getUserId() {
        return mUserId;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    public long getCreated() {
        return mCreated;
    }

    public void setCreated(long created) {
        mCreated = created;
    }

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int status) {
        mStatus = status;
    }

    public List<OrderEntity> getOrders() {
        return mOrders;
    }

    public void setOrders(List<OrderEntity> orders) {
        mOrders = orders;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String address) {
        mAddress = address;
    }

    public String getPhone() {
        return mPhone;
    }

    public void setPhone(String phone) {
        mPhone = phone;
    }
}
