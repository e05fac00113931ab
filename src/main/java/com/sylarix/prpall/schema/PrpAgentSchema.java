/*
 * Holds one agent agreement row: agreement number, kind, item and risk codes, use nature, a
 * standard fee rate, commission amount, an index, agent code and name, and a special-rule
 * description. Each setter right-trims its input without a null or empty check, and each getter
 * right-trims again. setSchema copies all eleven fields from another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>
 *
 * Title: 代理类特约表
 *
 */

public class PrpAgentSchema implements Serializable {
	/**
	 * Fields start as "" from their initializers, so a getter called before its setter returns "".
	 */
	public PrpAgentSchema() {
	}

    /**
     * 协议号
     */
    private String Agreementno = "";
    
    /**
     * 险别代码
     */
    private String Kindcode = "";
    
    /**
     * 子险代码
     */
    private String Itemcode = "";
    
    /**
     * 险种代码
     */
    private String Riskcode = "";
    
    /**
     * 使用性质
     */
    private String UseNature = "";
    
    /**
     * 商业险车损标准手续费率（%）
     */
    private String StdFactorage = "";
    
    /**
     * 佣金金额
     */
    private String CommissionAmount = "";
    
    /**
     * 序号
     */
    private String Index = "";
    
	/**
	 * 经纪人代码
	 */
	private String AgentCode = "";

	/**
	 * 经纪人姓名
	 */
	private String AgentName = "";
	
	/**
	 * 特别协议描述
	 */
	private String SpeFactorageRule	= "";

    /**
     * No guard comes before Str.rightTrim, so null input is handled however that method handles
     * it.
     */
    public void setAgentCode(String aAgentCode) {
        AgentCode = Str.rightTrim(aAgentCode);
    }

    public String getAgentCode() {
        return Str.rightTrim(AgentCode);
    }

    public void setAgentName(String aAgentName) {
        AgentName = Str.rightTrim(aAgentName);
    }

    public String getAgentName() {
        return Str.rightTrim(AgentName);
    }

    public String getKindcode() {
        return Str.rightTrim(Kindcode);
    }

    public void setKindcode(String kindcode) {
    	Kindcode = Str.rightTrim(kindcode);
    }    
    
    public String getItemcode() {
        return Str.rightTrim(Itemcode);
    }

    public void setItemcode(String itemcode) {
    	Itemcode = Str.rightTrim(itemcode);
    }
    
    public String getRiskcode() {
        return Str.rightTrim(Riskcode);
    }

    public void setRiskcode(String riskcode) {
        Riskcode = Str.rightTrim(riskcode);
    }
    
    public String getUseNature() {
        return Str.rightTrim(UseNature);
    }

    public void setUseNature(String useNature) {
        UseNature = Str.rightTrim(useNature);
    }
    
    public String getAgreementno() {
        return Str.rightTrim(Agreementno);
    }

    public void setAgreementno(String agreementno) {
        Agreementno = Str.rightTrim(agreementno);
    }
    
    public String getCommissionAmount() {
        return Str.rightTrim(CommissionAmount);
    }

    /**
     * The commission amount is text; nothing here computes it from StdFactorage or any other
     * field.
     */
    public void setCommissionAmount(String commissionAmount) {
    	CommissionAmount = Str.rightTrim(commissionAmount);
    }
    
    public String getIndex() {
        return Str.rightTrim(Index);
    }

    /**
     * Index is stored as text with no uniqueness check, so two rows may carry the same value.
     */
    public void setIndex(String index) {
    	Index = Str.rightTrim(index);
    }
    
	public String getSpeFactorageRule() {
		return Str.rightTrim(SpeFactorageRule);
	}

	public void setSpeFactorageRule(String speFactorageRule) {
		SpeFactorageRule = Str.rightTrim(speFactorageRule);
	}
	
	public String getStdFactorage() {
        return Str.rightTrim(StdFactorage);
    }

    /**
     * StdFactorage is a percentage kept as a string; nothing converts it to a fraction or checks
     * its range.
     */
    public void setStdFactorage(String stdFactorage) {
    	StdFactorage = Str.rightTrim(stdFactorage);
    }

    /**
     * 取得另一个schema的信息
     * @param aPrpAgentSchema PrpAgentSchema
     */
    public void setSchema(PrpAgentSchema aPrpAgentSchema) {
    	// The copy starts with Index rather than Agreementno, but the order has no effect because
    	// each line sets a different field. A null argument throws NullPointerException before any
    	// field changes.
    	this.Index=aPrpAgentSchema.getIndex();
    	this.AgentCode=aPrpAgentSchema.getAgentCode();
    	this.AgentName=aPrpAgentSchema.getAgentName();
    	this.Kindcode=aPrpAgentSchema.getKindcode();
    	this.Itemcode=aPrpAgentSchema.getItemcode();
    	this.Riskcode=aPrpAgentSchema.getRiskcode();
    	this.UseNature=aPrpAgentSchema.getUseNature();
    	this.Agreementno = aPrpAgentSchema.getAgreementno();
    	this.StdFactorage = aPrpAgentSchema.getStdFactorage();
    	this.CommissionAmount = aPrpAgentSchema.getCommissionAmount();
    	this.SpeFactorageRule=aPrpAgentSchema.getSpeFactorageRule();
    }
}
