/*
 * Models a paged response that carries coupon saving records. It holds top-level page, size, total
 * and status ints, a long server_time, a cac_id string and a DataBean whose total_saving list
 * holds TotalSavingBean entries. Each entry pairs a long coupon_num with a long time. Every field
 * starts as null or 0 and is only stored and returned, so no paging arithmetic or totals are
 * computed here.
 */
package com.selrira.shoppingguide.page.index.home.bean;

import java.util.List;

public class ResponseGetCouponTimes {

    /**
     * data and its total_saving list both start null, so reading an entry needs two null checks.
     */
    private DataBean data;
    private String cac_id;
    private int page;
    private int status;
    private int size;
    private long server_time;
    private int total;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getCac_id() {
        return cac_id;
    }

    public void setCac_id(String cac_id) {
        this.cac_id = cac_id;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public long getServer_time() {
        return server_time;
    }

    public void setServer_time(long server_time) {
        this.server_time = server_time;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * DataBean and TotalSavingBean are static nested classes, so they can be created without an
     * enclosing ResponseGetCouponTimes instance.
     */
    public static class DataBean {
        private List<TotalSavingBean> total_saving;

        public List<TotalSavingBean> getTotal_saving() {
            return total_saving;
        }

        public void setTotal_saving(List<TotalSavingBean> total_saving) {
            this.total_saving = total_saving;
        }

        public static class TotalSavingBean {

            private long coupon_num;
            private long time;

            public long getCoupon_num() {
                return coupon_num;
            }

            public void setCoupon_num(long coupon_num) {
                this.coupon_num = coupon_num;
            }

            public long getTime() {
                return time;
            }

            public void setTime(long time) {
                this.time = time;
            }
        }
    }
}
