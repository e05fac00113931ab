/*
 * Holds one row linking a proposal number to a main policy number, with a flag, a remark and start
 * and end dates, and copies a whole row through setSchema. The four String fields default to the
 * empty string and are right-trimmed on both set and get. The two Date fields start as null and
 * are stored and returned as the same references, without copying.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Date;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpTmainSubSchema implements Serializable {
    private String ProposalNo = "";
    private String MainPolicyNo = "";
    private String Flag = "";
    private String Remark = "";
    private Date StartDate = null;
    private Date EndDate = null;

    public void setProposalNo(String ProposalNo) {
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }

    public String getProposalNo() {
        return Str.rightTrim(ProposalNo);
    }

    public void setMainPolicyNo(String MainPolicyNo) {
        this.MainPolicyNo = Str.rightTrim(MainPolicyNo);
    }

    public String getMainPolicyNo() {
        return Str.rightTrim(MainPolicyNo);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    public Date getEndDate() {
        return EndDate;
    }

    public void setEndDate(Date endDate) {
        EndDate = endDate;
    }

    public Date getStartDate() {
        return StartDate;
    }

    public void setStartDate(Date startDate) {
        StartDate = startDate;
    }

    /**
     * Copies the date references rather than the objects, so afterwards both instances refer to
     * the same StartDate and EndDate objects; a null iSchema throws NullPointerException.
     */
    public void setSchema(PrpTmainSubSchema iSchema) {
        this.ProposalNo = iSchema.getProposalNo();
        this.MainPolicyNo = iSchema.getMainPolicyNo();
        this.Flag = iSchema.getFlag();
        this.Remark = iSchema.getRemark();
        this.StartDate = iSchema.getStartDate();
        this.EndDate = iSchema.getEndDate();
    }
}
