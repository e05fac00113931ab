/*
 * Holds one row of an upload record as a serializable bean: a BigDecimal number plus twenty string
 * columns for identity, address, building counts, phone, and several household and group markers.
 * Callers fill it through setters, which pass each string through a rightTrim helper before
 * storing it, and read it back through getters. setSchema copies another instance field by field
 * through that instance's getters, so the copy carries whatever those getters return rather than
 * the raw fields.
 */
package com.sylarix.nyx.schema;

import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.utility.string.Str;

import java.io.Serializable;
import java.math.BigDecimal;

public class UploadTemp0310Schema implements Serializable {
    /**
     * No is the only non-string column and has no initializer, so it stays null until setNo is
     * called. Every String column below starts as the empty string, so a column that is never set
     * reads back as "" rather than null.
     */
    private BigDecimal No;
    /**
     * Name, IDCard, Address and Remark go through Str.rightTrim on both set and get. The columns
     * from hukoubu onward go through StringUtils.rightTrim instead, so changing one helper does
     * not affect the other group.
     */
    private String Name = "";
    private String IDCard = "";
    private String Address = "";
    private String Remark = "";
    private String hukoubu = "";
    private String floor = "";
    private String buildingnumber = "";
    private String zhuannumber = "";
    private String wanumber = "";
    private String kitchennumber = "";
    private String othernumber = "";
    private String phone = "";
    private String wubaohu = "";
    private String dibaohu = "";
    private String pinkunhu = "";
    private String yibanhu = "";
    private String isdanhousegroup = "";
    private String notdanhousegroup = "";
    private String iskeyentitledgroup = "";
    private String notkeyentitledgroup = "";

    public UploadTemp0310Schema() {
    }

    public void setNo(BigDecimal No) {
        // The BigDecimal is stored by reference with no scaling or rounding. Because BigDecimal is
        // immutable, the caller cannot alter the stored value through that reference.
        this.No = No;
    }

    public BigDecimal getNo() {
        return this.No;
    }

    public void setName(String Name) {
        // The setter and the getter both apply Str.rightTrim, so a value placed directly in the
        // field, as setSchema does, is still passed through the helper when it is read.
        this.Name = Str.rightTrim(Name);
    }

    public String getName() {
        return Str.rightTrim(this.Name);
    }

    public void setIDCard(String IDCard) {
        this.IDCard = Str.rightTrim(IDCard);
    }

    public String getIDCard() {
        return Str.rightTrim(this.IDCard);
    }

    public void setAddress(String Address) {
        this.Address = Str.rightTrim(Address);
    }

    public String getAddress() {
        return Str.rightTrim(this.Address);
    }

    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark() {
        return Str.rightTrim(this.Remark);
    }

    public void setHukoubu(String hukoubu) {
        this.hukoubu = StringUtils.rightTrim(hukoubu);
    }

    public String getHukoubu() {
        // Returns the field without another rightTrim, unlike getWubaohu and the getters after it.
        // The same holds from hukoubu through phone, so whatever setSchema assigned to these
        // columns comes back exactly as stored.
        return this.hukoubu;
    }

    public void setFloor(String floor) {
        this.floor = StringUtils.rightTrim(floor);
    }

    public String getFloor() {
        return this.floor;
    }

    public void setBuildingnumber(String buildingnumber) {
        this.buildingnumber = StringUtils.rightTrim(buildingnumber);
    }

    public String getBuildingnumber() {
        return this.buildingnumber;
    }

    public void setZhuannumber(String zhuannumber) {
        this.zhuannumber = StringUtils.rightTrim(zhuannumber);
    }

    public String getZhuannumber() {
        return this.zhuannumber;
    }

    public void setWanumber(String wanumber) {
        this.wanumber = StringUtils.rightTrim(wanumber);
    }

    public String getWanumber() {
        return this.wanumber;
    }

    public void setKitchennumber(String kitchennumber) {
        this.kitchennumber = StringUtils.rightTrim(kitchennumber);
    }

    public String getKitchennumber() {
        return this.kitchennumber;
    }

    public void setOthernumber(String othernumber) {
        this.othernumber = StringUtils.rightTrim(othernumber);
    }

    public String getOthernumber() {
        return this.othernumber;
    }

    public void setPhone(String phone) {
        this.phone = StringUtils.rightTrim(phone);
    }

    public String getPhone() {
        return this.phone;
    }

    /**
     * From wubaohu onward both the setter and the getter apply StringUtils.rightTrim, which
     * matches the pattern of the Str-based columns at the top.
     */
    public void setWubaohu(String wubaohu) {
        this.wubaohu = StringUtils.rightTrim(wubaohu);
    }

    public String getWubaohu() {
        return StringUtils.rightTrim(this.wubaohu);
    }

    public void setDibaohu(String dibaohu) {
        this.dibaohu = StringUtils.rightTrim(dibaohu);
    }

    public String getDibaohu() {
        return StringUtils.rightTrim(this.dibaohu);
    }

    public void setYibanhu(String yibanhu) {
        this.yibanhu = StringUtils.rightTrim(yibanhu);
    }

    public String getYibanhu() {
        return StringUtils.rightTrim(this.yibanhu);
    }

    public void setPinkunhu(String pinkunhu) {
        this.pinkunhu = StringUtils.rightTrim(pinkunhu);
    }

    public String getPinkunhu() {
        return StringUtils.rightTrim(this.pinkunhu);
    }

    public void setIsdanhousegroup(String isdanhousegroup) {
        this.isdanhousegroup = StringUtils.rightTrim(isdanhousegroup);
    }

    public String getIsdanhousegroup() {
        return StringUtils.rightTrim(this.isdanhousegroup);
    }

    public void setNotdanhousegroup(String notdanhousegroup) {
        this.notdanhousegroup = StringUtils.rightTrim(notdanhousegroup);
    }

    public String getNotdanhousegroup() {
        return StringUtils.rightTrim(this.notdanhousegroup);
    }

    public void setIskeyentitledgroup(String iskeyentitledgroup) {
        this.iskeyentitledgroup = StringUtils.rightTrim(iskeyentitledgroup);
    }

    public String getIskeyentitledgroup() {
        return StringUtils.rightTrim(this.iskeyentitledgroup);
    }

    public void setNotkeyentitledgroup(String notkeyentitledgroup) {
        this.notkeyentitledgroup = StringUtils.rightTrim(notkeyentitledgroup);
    }

    public String getNotkeyentitledgroup() {
        return StringUtils.rightTrim(this.notkeyentitledgroup);
    }

    /**
     * Overwrites all 21 fields of this instance from iSchema. It reads through iSchema's getters
     * and assigns the fields directly, so this object's setters are skipped. A null iSchema throws
     * NullPointerException on the first assignment, and No ends up shared by reference.
     */
    public void setSchema(UploadTemp0310Schema iSchema) {
        this.No = iSchema.getNo();
        this.Name = iSchema.getName();
        this.IDCard = iSchema.getIDCard();
        this.Address = iSchema.getAddress();
        this.Remark = iSchema.getRemark();
        // The getters from hukoubu through phone do not re-trim, so these eight columns are copied
        // exactly as iSchema stored them.
        this.hukoubu = iSchema.getHukoubu();
        this.floor = iSchema.getFloor();
        this.buildingnumber = iSchema.getBuildingnumber();
        this.zhuannumber = iSchema.getZhuannumber();
        this.wanumber = iSchema.getWanumber();
        this.kitchennumber = iSchema.getKitchennumber();
        this.othernumber = iSchema.getOthernumber();
        this.phone = iSchema.getPhone();
        this.wubaohu = iSchema.getWubaohu();
        this.dibaohu = iSchema.getDibaohu();
        this.pinkunhu = iSchema.getPinkunhu();
        this.yibanhu = iSchema.getYibanhu();
        this.isdanhousegroup = iSchema.getIsdanhousegroup();
        this.notdanhousegroup = iSchema.getNotdanhousegroup();
        this.iskeyentitledgroup = iSchema.getIskeyentitledgroup();
        this.notkeyentitledgroup = iSchema.getNotkeyentitledgroup();
    }
}
