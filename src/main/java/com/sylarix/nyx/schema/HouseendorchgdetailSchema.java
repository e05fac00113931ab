/*
 * Holds one detail record as a serializable bean of string codes, BigDecimal amounts and ratios,
 * two date strings and an operator timestamp. Every String field starts as "" and is stored
 * through StringUtils.rightTrim, while the BigDecimal fields and optime are stored exactly as
 * passed and stay null until set. The start and end dates go through ChgDate.toFormat and keep
 * only their first ten characters. setSchema copies every field from another instance by reading
 * its getters, so the copy holds values already normalised by the source's setters.
 */
package com.sylarix.nyx.schema;

import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.utility.string.ChgDate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>ClassName: HouseendorchgdetailSchema </p>
 * <p>Description: Schema类文件 </p>
 */
public class HouseendorchgdetailSchema implements Serializable {
    /**
     * Fixed at 1L so that serialized instances still deserialize after compatible edits; changing
     * it makes Java reject previously serialized data with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    // @Field
    /** 承保清单流水号 */
    private String inusrelistcode = "";

    /** 批单号 */
    private String endorseno = "";

    /** 款别代码 */
    private String kindcode = "";

    /** 条款项号 */
    private String indexcode = "";

    /** 被保险人名称 */
    private String name = "";

    /** 身份证号码 */
    private String idcard = "";

    /** 保险房屋地址 */
    private String address = "";

    /** 地区代码 */
    private String areacode = "";

    /** 费率 */
    private BigDecimal rate;

    /** 险种代码 */
    private String riskcode = "";

    /** 险类代码 */
    private String classcode = "";

    /** 短期费率标记 */
    private String shortrateflag = "";

    /** 短期费率 */
    private BigDecimal shortrate;

    /** 总保额 */
    private BigDecimal sumamount;

    /** 总保费 */
    private BigDecimal sumpremium;

    /** 变化保额 */
    private BigDecimal chgsumamount;

    /** 变化后保费 */
    private BigDecimal chgsumpremium;

    /** 供款方自付比例 */
    private BigDecimal fpremium;

    /** 中央财政保费比例 */
    private BigDecimal centralpremium;

    /** 省级财政保费比例 */
    private BigDecimal provincepremium;

    /** 县级财政保费比例 */
    private BigDecimal citypremium;

    /** 镇级财政保费比例 */
    private BigDecimal townpremium;

    /** 其他财政保费比例 */
    private BigDecimal otherpremium;

    /** 保险起期/时刻 */
    private String startdate = "";

    /** 保险止期/时刻 */
    private String enddate = "";

    /** 登录操作员代码 */
    private String opcode = "";

    /** 登录时间 */
    private Date optime;

    /** 保费保额计算状态 */
    private String calculateflag = "";

    /** 有效性标志 */
    private String validity = "";

    /** 备注 */
    private String remark = "";

    /** 标志： 用于区别批改引起的增减户**/
    private String flag = "";
    
    /** 户口簿号码 */
    private String hukoubu = "";

    /** 楼层 */
    private String floor = "";

    /** 栋号数 */
    private String buildingnumber = "";

    /** 转号数 */
    private String zhuannumber = "";

    /** 弯号数 */
    private String wanumber = "";

    /** 厨房号数 */
    private String kitchennumber = "";

    /** 其他号数 */
    private String othernumber = "";

    /** 电话号码 */
    private String phone = "";

    /** 鳏寡孤独户 */
    private String wubaohu = "";

    /** 低保户 */
    private String dibaohu = "";

    /** 贫困户 */
    private String pinkunhu = "";

    /** 一般户 */
    private String yibanhu = "";

    /** 是否单户家庭模式 */
    private String isdanhousegroup = "";

    /** 是否单户家庭模式 */
    private String notdanhousegroup = "";

    /** 是否重点权益对象模式 */
    private String iskeyentitledgroup = "";

    /** 是否重点权益对象模式 */
    private String notkeyentitledgroup = "";

    /**
     * A new instance has "" in every String field and null in every BigDecimal field and in
     * optime, so callers reading amounts or ratios must handle null until the matching setter has
     * run.
     */
    public HouseendorchgdetailSchema() {
    }

    /**
     * Like every String setter here, this stores the rightTrim result and not the raw argument, so
     * lookups and comparisons on the getter see the normalised text.
     */
    public void setInusrelistcode(String inusrelistcode) {
        this.inusrelistcode = StringUtils.rightTrim(inusrelistcode);
    }

    /**
     * Returns the field as the setter left it, with no extra trimming, unlike the household and
     * group getters further down, which trim again on read.
     */
    public String getInusrelistcode() {
        return inusrelistcode;
    }

    public void setEndorseno(String endorseno) {
        this.endorseno = StringUtils.rightTrim(endorseno);
    }

    public String getEndorseno() {
        return endorseno;
    }

    public void setKindcode(String kindcode) {
        this.kindcode = StringUtils.rightTrim(kindcode);
    }

    public String getKindcode() {
        return kindcode;
    }

    public void setIndexcode(String indexcode) {
        this.indexcode = StringUtils.rightTrim(indexcode);
    }

    public String getIndexcode() {
        return indexcode;
    }

    public void setName(String name) {
        this.name = StringUtils.rightTrim(name);
    }

    public String getName() {
        return name;
    }

    public void setIdcard(String idcard) {
        this.idcard = StringUtils.rightTrim(idcard);
    }

    public String getIdcard() {
        return idcard;
    }

    public void setAddress(String address) {
        this.address = StringUtils.rightTrim(address);
    }

    public String getAddress() {
        return address;
    }

    public void setAreacode(String areacode) {
        this.areacode = StringUtils.rightTrim(areacode);
    }

    public String getAreacode() {
        return areacode;
    }

    /**
     * BigDecimal setters keep the passed reference, including null; because BigDecimal is
     * immutable, the caller cannot alter the stored value afterwards.
     */
    public void setRate(BigDecimal rate) {
        this.rate = rate;
    }

    public BigDecimal getRate() {
        return rate;
    }

    public void setRiskcode(String riskcode) {
        this.riskcode = StringUtils.rightTrim(riskcode);
    }

    public String getRiskcode() {
        return riskcode;
    }

    public void setClasscode(String classcode) {
        this.classcode = StringUtils.rightTrim(classcode);
    }

    public String getClasscode() {
        return classcode;
    }

    public void setShortrateflag(String shortrateflag) {
        this.shortrateflag = StringUtils.rightTrim(shortrateflag);
    }

    public String getShortrateflag() {
        return shortrateflag;
    }

    public void setShortrate(BigDecimal shortrate) {
        this.shortrate = shortrate;
    }

    public BigDecimal getShortrate() {
        return shortrate;
    }

    public void setSumamount(BigDecimal sumamount) {
        this.sumamount = sumamount;
    }

    public BigDecimal getSumamount() {
        return sumamount;
    }

    public void setSumpremium(BigDecimal sumpremium) {
        this.sumpremium = sumpremium;
    }

    public BigDecimal getSumpremium() {
        return sumpremium;
    }

    public void setChgsumamount(BigDecimal chgsumamount) {
        this.chgsumamount = chgsumamount;
    }

    public BigDecimal getChgsumamount() {
        return chgsumamount;
    }

    public void setChgsumpremium(BigDecimal chgsumpremium) {
        this.chgsumpremium = chgsumpremium;
    }

    public BigDecimal getChgsumpremium() {
        return chgsumpremium;
    }

    /**
     * The contribution ratios set here and in the following setters are stored as given; no range
     * check is made, and nothing checks how the ratios relate to each other.
     */
    public void setFpremium(BigDecimal fpremium) {
        this.fpremium = fpremium;
    }

    public BigDecimal getFpremium() {
        return fpremium;
    }

    public void setCentralpremium(BigDecimal centralpremium) {
        this.centralpremium = centralpremium;
    }

    public BigDecimal getCentralpremium() {
        return centralpremium;
    }

    public void setProvincepremium(BigDecimal provincepremium) {
        this.provincepremium = provincepremium;
    }

    public BigDecimal getProvincepremium() {
        return provincepremium;
    }

    public void setCitypremium(BigDecimal citypremium) {
        this.citypremium = citypremium;
    }

    public BigDecimal getCitypremium() {
        return citypremium;
    }

    public void setTownpremium(BigDecimal townpremium) {
        this.townpremium = townpremium;
    }

    public BigDecimal getTownpremium() {
        return townpremium;
    }

    public void setOtherpremium(BigDecimal otherpremium) {
        this.otherpremium = otherpremium;
    }

    public BigDecimal getOtherpremium() {
        return otherpremium;
    }

    /**
     * Converts the input through ChgDate.toFormat, then stores either "" or the first ten
     * characters of the trimmed result.
     */
    public void setStartdate(String startdate) {
        // A fresh ChgDate is created on every call, so no formatter state is carried between calls
        // or shared between instances.
        ChgDate chgDate = new ChgDate();
        // The parameter is overwritten with the formatted text, so the checks below test what
        // toFormat returned and not what the caller passed.
        startdate = chgDate.toFormat(startdate);
        // A null or empty result from toFormat is stored as "", which keeps the field's non-null
        // default.
        if (startdate == null || startdate.length() == 0) {
            this.startdate = "";
        } else {
            // Trimming happens before the cut, so leading spaces do not use up the ten characters;
            // a 19-character value keeps characters 0 to 9, while a trimmed value shorter than ten
            // characters makes substring throw StringIndexOutOfBoundsException.
            this.startdate = startdate.trim().substring(0, 10);
        }
    }

    public String getStartdate() {
        return startdate;
    }

    /**
     * Applies the same ChgDate.toFormat, empty-check and ten-character cut as setStartdate, so
     * both dates are held in one shape.
     */
    public void setEnddate(String enddate) {
        ChgDate chgDate = new ChgDate();
        enddate = chgDate.toFormat(enddate);
        if (enddate == null || enddate.length() == 0) {
            this.enddate = "";
        } else {
            this.enddate = enddate.trim().substring(0, 10);
        }
    }

    public String getEnddate() {
        return enddate;
    }

    public void setOpcode(String opcode) {
        this.opcode = StringUtils.rightTrim(opcode);
    }

    public String getOpcode() {
        return opcode;
    }

    /**
     * Date is mutable and only the reference is kept, so later changes to the passed object show
     * through getOptime, which returns that same object.
     */
    public void setOptime(Date optime) {
        this.optime = optime;
    }

    public Date getOptime() {
        return optime;
    }

    public void setCalculateflag(String calculateflag) {
        this.calculateflag = StringUtils.rightTrim(calculateflag);
    }

    public String getCalculateflag() {
        return calculateflag;
    }

    public void setValidity(String validity) {
        this.validity = StringUtils.rightTrim(validity);
    }

    public String getValidity() {
        return validity;
    }

    public void setRemark(String remark) {
        this.remark = StringUtils.rightTrim(remark);
    }

    public String getRemark() {
        return remark;
    }
    
    /** Flag的get,set方法 */
    public String getFlag()
    {
      return flag;
    }
    /**
     * Stores the rightTrim result like the other String setters; the parameter name differs only
     * in case from the field.
     */
    public void setFlag(String Flag)
    {
      this.flag = StringUtils.rightTrim(Flag);
    }

    public void setHukoubu(String hukoubu) {
        this.hukoubu = StringUtils.rightTrim(hukoubu);
    }

    public String getHukoubu() {
        return hukoubu;
    }

    public void setFloor(String floor) {
        this.floor = StringUtils.rightTrim(floor);
    }

    public String getFloor() {
        return floor;
    }

    public void setBuildingnumber(String buildingnumber) {
        this.buildingnumber = StringUtils.rightTrim(buildingnumber);
    }

    public String getBuildingnumber() {
        return buildingnumber;
    }

    public void setZhuannumber(String zhuannumber) {
        this.zhuannumber = StringUtils.rightTrim(zhuannumber);
    }

    public String getZhuannumber() {
        return zhuannumber;
    }

    public void setWanumber(String wanumber) {
        this.wanumber = StringUtils.rightTrim(wanumber);
    }

    public String getWanumber() {
        return wanumber;
    }

    public void setKitchennumber(String kitchennumber) {
        this.kitchennumber = StringUtils.rightTrim(kitchennumber);
    }

    public String getKitchennumber() {
        return kitchennumber;
    }

    public void setOthernumber(String othernumber) {
        this.othernumber = StringUtils.rightTrim(othernumber);
    }

    public String getOthernumber() {
        return othernumber;
    }

    public void setPhone(String phone) {
        this.phone = StringUtils.rightTrim(phone);
    }

    public String getPhone() {
        return phone;
    }

    public void setWubaohu(String wubaohu) {
        this.wubaohu = StringUtils.rightTrim(wubaohu);
    }

    /**
     * This getter and the household and group getters below apply rightTrim again on read, so they
     * return the trimmed form even for a value that reached the field without a setter, as
     * setSchema assigns fields directly.
     */
    public String getWubaohu() {
        return StringUtils.rightTrim(wubaohu);
    }

    public void setDibaohu(String dibaohu) {
        this.dibaohu = StringUtils.rightTrim(dibaohu);
    }

    public String getDibaohu() {
        return StringUtils.rightTrim(dibaohu);
    }

    public void setYibanhu(String yibanhu) {
        this.yibanhu = StringUtils.rightTrim(yibanhu);
    }

    public String getYibanhu() {
        return StringUtils.rightTrim(yibanhu);
    }

    public void setPinkunhu(String pinkunhu) {
        this.pinkunhu = StringUtils.rightTrim(pinkunhu);
    }

    public String getPinkunhu() {
        return StringUtils.rightTrim(pinkunhu);
    }

    /**
     * The is and not fields of each group pair are stored independently; setting one never changes
     * the other, so callers keep them consistent themselves.
     */
    public void setIsdanhousegroup(String isdanhousegroup) {
        this.isdanhousegroup = StringUtils.rightTrim(isdanhousegroup);
    }

    public String getIsdanhousegroup() {
        return StringUtils.rightTrim(isdanhousegroup);
    }

    public void setNotdanhousegroup(String notdanhousegroup) {
        this.notdanhousegroup = StringUtils.rightTrim(notdanhousegroup);
    }

    public String getNotdanhousegroup() {
        return StringUtils.rightTrim(notdanhousegroup);
    }

    public void setIskeyentitledgroup(String iskeyentitledgroup) {
        this.iskeyentitledgroup = StringUtils.rightTrim(iskeyentitledgroup);
    }

    public String getIskeyentitledgroup() {
        return StringUtils.rightTrim(iskeyentitledgroup);
    }

    public void setNotkeyentitledgroup(String notkeyentitledgroup) {
        this.notkeyentitledgroup = StringUtils.rightTrim(notkeyentitledgroup);
    }

    public String getNotkeyentitledgroup() {
        return StringUtils.rightTrim(notkeyentitledgroup);
    }

    /**
     * Assigns each field straight from iSchema's getters and skips this class's setters, so the
     * date fields are not passed through ChgDate again; a null iSchema throws NullPointerException
     * before any field changes.
     */
    public void setSchema(HouseendorchgdetailSchema iSchema) {
        // Fields are copied one by one, so an exception thrown by a getter partway through leaves
        // this instance partly overwritten.
        this.inusrelistcode = iSchema.getInusrelistcode();
        this.endorseno = iSchema.getEndorseno();
        this.kindcode = iSchema.getKindcode();
        this.indexcode = iSchema.getIndexcode();
        this.name = iSchema.getName();
        this.idcard = iSchema.getIdcard();
        this.address = iSchema.getAddress();
        this.areacode = iSchema.getAreacode();
        this.rate = iSchema.getRate();
        this.riskcode = iSchema.getRiskcode();
        this.classcode = iSchema.getClasscode();
        this.shortrateflag = iSchema.getShortrateflag();
        this.shortrate = iSchema.getShortrate();
        this.sumamount = iSchema.getSumamount();
        this.sumpremium = iSchema.getSumpremium();
        this.chgsumamount = iSchema.getChgsumamount();
        this.chgsumpremium = iSchema.getChgsumpremium();
        this.fpremium = iSchema.getFpremium();
        this.centralpremium = iSchema.getCentralpremium();
        this.provincepremium = iSchema.getProvincepremium();
        this.citypremium = iSchema.getCitypremium();
        this.townpremium = iSchema.getTownpremium();
        this.otherpremium = iSchema.getOtherpremium();
        // Both dates arrive as the ten-character or empty strings the source's setters produced,
        // so they are copied without being formatted again.
        this.startdate = iSchema.getStartdate();
        this.enddate = iSchema.getEnddate();
        this.opcode = iSchema.getOpcode();
        // The BigDecimal fields above and this Date are shared with iSchema, not cloned; changing
        // the source's Date object afterwards changes this one too.
        this.optime = iSchema.getOptime();
        this.calculateflag = iSchema.getCalculateflag();
        this.validity = iSchema.getValidity();
        this.remark = iSchema.getRemark();
        this.flag = iSchema.getFlag();
        this.hukoubu = iSchema.getHukoubu();
        this.floor = iSchema.getFloor();
        this.buildingnumber = iSchema.getBuildingnumber();
        this.zhuannumber = iSchema.getZhuannumber();
        this.wanumber = iSchema.getWanumber();
        this.kitchennumber = iSchema.getKitchennumber();
        this.othernumber = iSchema.getOthernumber();
        this.phone = iSchema.getPhone();
        // These getters trim on read, so this copy receives values trimmed once more even though
        // the source's setters already trimmed them.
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
