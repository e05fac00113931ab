package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>ClassName: PrpTmainSubSchema </p>
 * <p>Description: PrpTmainSubSchema类文件 </p>
 */

public class PrpTmainSubSchema implements Serializable {

    // @Fields
    private String ProposalNo;
    private String MainPolicyNo;
    private String Flag;
    private String Remark;

    /**
     * All four fields start empty, so an unfilled record reads as "" and never as null.
     */
    public PrpTmainSubSchema() {
        ProposalNo = "";
        MainPolicyNo = "";
        Flag = "";
        Remark = "";
    }

    /**
     * @Title: setProposalNo
     * @Description: 设置ProposalNo   投保单号码
     */
    public void setProposalNo(String ProposalNo) {
        // Trailing blanks are removed so the proposal number matches across padded and unpadded
        // sources.
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }

    /**
     * @Methods Name getProposalNo
     * @Title: getProposalNo
     * @Description: 获取 ProposalNo     投保单号码
     */
    public String getProposalNo() {
        return Str.rightTrim(ProposalNo);
    }

    /**
     * @Title: setMainPolicyNo
     * @Description: 设置MainPolicyNo   主险保单号码
     */
    public void setMainPolicyNo(String MainPolicyNo) {
        // The main policy number links this record to its parent policy and is right-trimmed like
        // every other key.
        this.MainPolicyNo = Str.rightTrim(MainPolicyNo);
    }

    /**
     * @Methods Name getMainPolicyNo
     * @Title: getMainPolicyNo
     * @Description: 获取 MainPolicyNo     主险保单号码
     */
    public String getMainPolicyNo() {
        return Str.rightTrim(MainPolicyNo);
    }

    /**
     * @Title: setFlag
     * @Description: 设置Flag   用于标识信息更改状态
     */
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    /**
     * @Methods Name getFlag
     * @Title: getFlag
     * @Description: 获取 Flag     用于标识信息更改状态
     */
    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    /**
     * @Title: setRemark
     * @Description: 设置Remark   备注
     */
    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    /**
     * @Methods Name getRemark
     * @Title: getRemark
     * @Description: 获取 Remark     备注
     */
    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    /**
     * @Title: setSchema
     * @Description: 把Schema结构中的数据拷贝到本表类中
     */
    public void setSchema(PrpTmainSubSchema iSchema) {
        // Copies through the getters, so values arrive right-trimmed. A null source throws
        // NullPointerException. Keep this list in step with the fields.
        this.ProposalNo = iSchema.getProposalNo();
        this.MainPolicyNo = iSchema.getMainPolicyNo();
        this.Flag = iSchema.getFlag();
        this.Remark = iSchema.getRemark();
    }
}
