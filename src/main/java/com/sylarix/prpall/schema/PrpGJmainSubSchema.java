package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Date;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>Title: PrpGJmainSubSchema.java Project: proj_prpall Description:
 * 按揭险分户表</p>
 *
 */

public class PrpGJmainSubSchema implements Serializable {
    /**
     * String fields default to "", while the two Date fields below default to null. Callers must
     * handle null for the dates only.
     */
    private String PolicyNo = ""; // 保单号
    private String MainPolicyNo = ""; // 主保单号
    private String EndorseNo = ""; // 批单号
    private String Flag = ""; // 标志位
    private String Remark = ""; // 备注
    private Date StartDate = null; // 保险起期
    private Date EndDate = null; // 保险止期

    /**
     * 设置:保单号
     *
     * @param PolicyNo 保单号
     */
    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    /**
     * 取得:保单号
     *
     * @return String 保单号
     */
    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    /**
     * 设置:主保单号
     *
     * @param MainPolicyNo 主保单号
     */
    public void setMainPolicyNo(String MainPolicyNo) {
        this.MainPolicyNo = Str.rightTrim(MainPolicyNo);
    }

    /**
     * 取得:主保单号
     *
     * @return String 主保单号
     */
    public String getMainPolicyNo() {
        return Str.rightTrim(MainPolicyNo);
    }

    /**
     * 设置:批单号
     *
     * @param EndorseNo 批单号
     */
    public void setEndorseNo(String EndorseNo) {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    /**
     * 取得:批单号
     *
     * @return String 批单号
     */
    public String getEndorseNo() {
        return Str.rightTrim(EndorseNo);
    }

    /**
     * 设置:标志位
     *
     * @param Flag 标志位
     */
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    /**
     * 取得:标志位
     *
     * @return String 标志位
     */
    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * 设置:备注
     *
     * @param Remark 备注
     */
    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    /**
     * 取得:备注
     *
     * @return String 备注
     */
    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    /**
     * This returns the stored reference unchanged, with no trimming and no null replacement.
     */
    public Date getEndDate() {
        return EndDate;
    }

    public void setEndDate(Date endDate) {
        // The reference is stored as passed, so a null argument clears the end date.
        EndDate = endDate;
    }

    public Date getStartDate() {
        return StartDate;
    }

    public void setStartDate(Date startDate) {
        // The start date is held by reference. Later changes made through the caller's object also
        // show up here.
        StartDate = startDate;
    }

    /**
     * 给对象中属性赋值
     *
     * @param iSchema 包括对象数据的原对象
     */
    public void setSchema(PrpGJmainSubSchema iSchema) {
        // String fields come through the getters and so arrive trimmed. A null iSchema throws
        // NullPointerException here.
        this.PolicyNo = iSchema.getPolicyNo();
        this.MainPolicyNo = iSchema.getMainPolicyNo();
        this.EndorseNo = iSchema.getEndorseNo();
        this.Flag = iSchema.getFlag();
        this.Remark = iSchema.getRemark();
        // The Date fields are shared references, not copies. Both schemas then point at the same
        // start and end date objects.
        this.StartDate = iSchema.getStartDate();
        this.EndDate = iSchema.getEndDate();
    }
}
