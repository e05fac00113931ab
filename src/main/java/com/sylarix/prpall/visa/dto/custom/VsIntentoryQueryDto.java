/*
 * Plain data holder for a visa inventory summary row. Each tracked state (in, storage, unused,
 * used, abolished, lost, cancelled) pairs a long quantity with a string of serial numbers, and the
 * out serial number has no quantity beside it. Every field starts at an empty string or zero, so
 * an instance read before any setter returns those values rather than null. Getters and setters
 * each read or write one field, with no validation and no cross-field checks, so callers must keep
 * the counts and serial-number strings consistent themselves. Implementing Serializable lets
 * instances be written with Java serialization.
 */
package com.sylarix.prpall.visa.dto.custom;

import java.io.Serializable;

/**
 * <p>Title:VsIntentoryQueryDto.java</p>
 * <p>Description: 画面信息封装的DTO </p>
 */

public class VsIntentoryQueryDto implements Serializable {

    /**
     * Fixed version id for Java serialization; changing it makes previously serialized instances
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * String fields default to empty rather than null, so they can be printed or concatenated
     * without null checks as long as no setter is given null.
     */
    private String visaName = "";//单证名称

    private String comName = "";//分公司名称

    private long inQuantity = 0;//入库数

    /**
     * inSerialNo holds only the latest inbound document number, while allInSerialNo holds all of
     * them; they are set independently, so nothing here keeps the latest one inside the full list.
     */
    private String inSerialNo = ""; // 最新入库单号

    private String allInSerialNo = ""; // 所有入库单号

    private String outSerialNo = "";//出库单号

    /**
     * Quantities are long and default to zero; setters accept any value, including negatives,
     * without checking.
     */
    private long storageQuantity = 0;//库存数

    private String storageSerialNo = "";//库存起至号码

    private long unusedQuantity = 0;//未领用数

    private String unusedSerialNo = "";//未领用起止号码

    private long usedQuantity = 0;//已使用数

    private String usedSerialNo = "";//已使用起止号码

    private long abolishedQuantity = 0;//废止数

    private String abolishedSerialNo = "";//废止起至号码

    private long losedQuantity = 0;//遗失数

    private String losedSerialNo = "";//遗失起止号码

    private long cancelQuantity = 0;//核销数

    private String cancelSerialNo = "";//核销起至号码


    /**
     * Each setter below stores its argument as given, so passing null replaces the empty-string
     * default with null.
     */
    public String getAllInSerialNo() {
        return allInSerialNo;
    }

    public void setAllInSerialNo(String allInSerialNo) {
        this.allInSerialNo = allInSerialNo;
    }

    public String getOutSerialNo() {
        return outSerialNo;
    }

    public void setOutSerialNo(String outSerialNo) {
        this.outSerialNo = outSerialNo;
    }

    public String getVisaName() {
        return visaName;
    }

    public void setVisaName(String visaName) {
        this.visaName = visaName;
    }

    public long getInQuantity() {
        return inQuantity;
    }

    public void setInQuantity(long inQuantity) {
        this.inQuantity = inQuantity;
    }

    public String getInSerialNo() {
        return inSerialNo;
    }

    public void setInSerialNo(String inSerialNo) {
        this.inSerialNo = inSerialNo;
    }

    public long getStorageQuantity() {
        return storageQuantity;
    }

    public void setStorageQuantity(long storageQuantity) {
        this.storageQuantity = storageQuantity;
    }

    public String getStorageSerialNo() {
        return storageSerialNo;
    }

    public void setStorageSerialNo(String storageSerialNo) {
        this.storageSerialNo = storageSerialNo;
    }

    public long getUnusedQuantity() {
        return unusedQuantity;
    }

    public void setUnusedQuantity(long unusedQuantity) {
        this.unusedQuantity = unusedQuantity;
    }

    public String getUnusedSerialNo() {
        return unusedSerialNo;
    }

    public void setUnusedSerialNo(String unusedSerialNo) {
        this.unusedSerialNo = unusedSerialNo;
    }

    public String getComName() {
        return comName;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public long getUsedQuantity() {
        return usedQuantity;
    }

    public void setUsedQuantity(long usedQuantity) {
        this.usedQuantity = usedQuantity;
    }

    public String getUsedSerialNo() {
        return usedSerialNo;
    }

    public void setUsedSerialNo(String usedSerialNo) {
        this.usedSerialNo = usedSerialNo;
    }

    public long getAbolishedQuantity() {
        return abolishedQuantity;
    }

    public void setAbolishedQuantity(long abolishedQuantity) {
        this.abolishedQuantity = abolishedQuantity;
    }

    public String getAbolishedSerialNo() {
        return abolishedSerialNo;
    }

    public void setAbolishedSerialNo(String abolishedSerialNo) {
        this.abolishedSerialNo = abolishedSerialNo;
    }

    public long getLosedQuantity() {
        return losedQuantity;
    }

    public void setLosedQuantity(long losedQuantity) {
        this.losedQuantity = losedQuantity;
    }

    public String getlosedSerialNo() {
        return losedSerialNo;
    }

    public void setLosedSerialNo(String losedSerialNo) {
        this.losedSerialNo = losedSerialNo;
    }

    public long getCancelQuantity() {
        return cancelQuantity;
    }

    public void setCancelQuantity(long cancelQuantity) {
        this.cancelQuantity = cancelQuantity;
    }

    public String getCancelSerialNo() {
        return cancelSerialNo;
    }

    public void setCancelSerialNo(String cancelSerialNo) {
        this.cancelSerialNo = cancelSerialNo;
    }

}
