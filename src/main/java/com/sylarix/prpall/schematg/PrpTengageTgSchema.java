/*
 * Holds one agreed-clause row attached to a proposal, and each text setter and getter right-trims
 * the value. Evaluate turns such a row into a policy-side database object, carrying across every
 * field except the proposal number, which it replaces with the policy number passed in. setSchema
 * copies all eight fields from another instance through its getters.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCengageTg;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>Title: PrpTengageTgSchema</p>
 * <p>Description: 保单约定子表信息</p>
 */
public class PrpTengageTgSchema implements Serializable {
    private String ProposalNo = "";
    private String RiskCode = "";
    private String SerialNo = "";
    private String LineNo = "";
    private String ClauseCode = "";
    private String Clauses = "";
    private String TitleFlag = "";
    private String Flag = "";


    
    /**
     * Reads only from the iPrpTengageSchema argument, never from this instance, so it gives the
     * same result whichever instance it is called on; a null argument throws NullPointerException
     * at its first getter call.
     */
    public DBPrpCengageTg Evaluate(PrpTengageTgSchema iPrpTengageSchema,String strPolicyNo) throws Exception
    {
        //将投保单约定信息转为保单约定信息
        DBPrpCengageTg prpCengageSchema = new DBPrpCengageTg();
        // The policy number takes the place of ProposalNo, which is not copied. With strPolicyNo
        // "PL01" and ProposalNo "TP01", the result holds "PL01" and nothing of "TP01".
        prpCengageSchema.setPolicyNo(strPolicyNo);
        prpCengageSchema.setRiskCode(iPrpTengageSchema.getRiskCode());
        prpCengageSchema.setSerialNo(iPrpTengageSchema.getSerialNo());
        prpCengageSchema.setLineNo(iPrpTengageSchema.getLineNo());
        prpCengageSchema.setClauseCode(iPrpTengageSchema.getClauseCode());
        prpCengageSchema.setClauses(iPrpTengageSchema.getClauses());
        prpCengageSchema.setTitleFlag(iPrpTengageSchema.getTitleFlag());
        prpCengageSchema.setFlag(iPrpTengageSchema.getFlag());
        return prpCengageSchema;
    }




    public void setProposalNo(String ProposalNo) {
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }

    public String getProposalNo() {
        return Str.rightTrim(ProposalNo);
    }


    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }


    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(SerialNo);
    }


    public void setLineNo(String LineNo) {
        this.LineNo = Str.rightTrim(LineNo);
    }

    public String getLineNo() {
        return Str.rightTrim(LineNo);
    }


    public void setClauseCode(String ClauseCode) {
        this.ClauseCode = Str.rightTrim(ClauseCode);
    }

    public String getClauseCode() {
        return Str.rightTrim(ClauseCode);
    }


    public void setClauses(String Clauses) {
        this.Clauses = Str.rightTrim(Clauses);
    }

    public String getClauses() {
        return Str.rightTrim(Clauses);
    }


    public void setTitleFlag(String TitleFlag) {
        this.TitleFlag = Str.rightTrim(TitleFlag);
    }

    public String getTitleFlag() {
        return Str.rightTrim(TitleFlag);
    }


    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }


    /**
     * Copies through the source's getters, so the stored text is trimmed; a null source throws
     * NullPointerException before any field changes.
     */
    public void setSchema(PrpTengageTgSchema iSchema) {
        this.ProposalNo = iSchema.getProposalNo();
        this.RiskCode = iSchema.getRiskCode();
        this.SerialNo = iSchema.getSerialNo();
        this.LineNo = iSchema.getLineNo();
        this.ClauseCode = iSchema.getClauseCode();
        this.Clauses = iSchema.getClauses();
        this.TitleFlag = iSchema.getTitleFlag();
        this.Flag = iSchema.getFlag();
    }
}
