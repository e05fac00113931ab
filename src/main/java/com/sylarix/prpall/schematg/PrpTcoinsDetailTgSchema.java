/*
 * Extends the coinsurance detail row with seven tax-split columns held as text, and turns a
 * proposal-side row into a policy-side DBPrpCcoinsDetailTg. Each new setter stores Str.rightTrim
 * of its argument, and each getter applies Str.rightTrim again on read. Evaluate reads only from
 * its iSchema argument, never from the instance it is called on, so any instance can serve as the
 * receiver of the call.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCcoinsDetailTg;
import com.sylarix.prpall.schema.PrpTcoinsDetailSchema;
import com.sylarix.utility.string.Str;

/**
 * Row of table PrpTcoinsDetailTg, which has the columns of PrpTcoinsDetail; the fields and
 * accessors come from PrpTcoinsDetailSchema, plus the columns CoinsNoTaxPremium, CoinsTaxfee,
 * OperateNoTaxPremium, OperateTaxRate, OperateTaxFee, AgentNoTaxPremium, AgentTaxFee that only the
 * Tg table has.
 */
public class PrpTcoinsDetailTgSchema extends PrpTcoinsDetailSchema {
    /**
     * All seven start as the empty string rather than null, so a row whose tax columns were never
     * set still holds a string in each of them.
     */
    private String CoinsNoTaxPremium = "";
    private String CoinsTaxfee = "";
    private String OperateNoTaxPremium = "";
    private String OperateTaxRate = "";
    private String OperateTaxFee = "";
    private String AgentNoTaxPremium = "";
    private String AgentTaxFee = "";

    public void setCoinsNoTaxPremium(String CoinsNoTaxPremium) {
        this.CoinsNoTaxPremium = Str.rightTrim(CoinsNoTaxPremium);
    }

    public String getCoinsNoTaxPremium() {
        return Str.rightTrim(this.CoinsNoTaxPremium);
    }

    public void setCoinsTaxfee(String CoinsTaxfee) {
        this.CoinsTaxfee = Str.rightTrim(CoinsTaxfee);
    }

    public String getCoinsTaxfee() {
        return Str.rightTrim(this.CoinsTaxfee);
    }

    public void setOperateNoTaxPremium(String OperateNoTaxPremium) {
        this.OperateNoTaxPremium = Str.rightTrim(OperateNoTaxPremium);
    }

    public String getOperateNoTaxPremium() {
        return Str.rightTrim(this.OperateNoTaxPremium);
    }

    public void setOperateTaxRate(String OperateTaxRate) {
        this.OperateTaxRate = Str.rightTrim(OperateTaxRate);
    }

    public String getOperateTaxRate() {
        return Str.rightTrim(this.OperateTaxRate);
    }

    public void setOperateTaxFee(String OperateTaxFee) {
        this.OperateTaxFee = Str.rightTrim(OperateTaxFee);
    }

    public String getOperateTaxFee() {
        return Str.rightTrim(this.OperateTaxFee);
    }

    public void setAgentNoTaxPremium(String AgentNoTaxPremium) {
        this.AgentNoTaxPremium = Str.rightTrim(AgentNoTaxPremium);
    }

    public String getAgentNoTaxPremium() {
        return Str.rightTrim(this.AgentNoTaxPremium);
    }

    public void setAgentTaxFee(String AgentTaxFee) {
        this.AgentTaxFee = Str.rightTrim(AgentTaxFee);
    }

    public String getAgentTaxFee() {
        return Str.rightTrim(this.AgentTaxFee);
    }

    /**
     * Builds the policy row (PrpCcoinsDetailTg) from iSchema under strPolicyNo; the proposal number
     * is not carried.
     */
    public DBPrpCcoinsDetailTg Evaluate(PrpTcoinsDetailTgSchema iSchema, String strPolicyNo) throws Exception {
        // A new DBPrpCcoinsDetailTg is built on each call and Evaluate calls only getters on
        // iSchema, so the same proposal row can be evaluated again under another policy number.
        DBPrpCcoinsDetailTg db = new DBPrpCcoinsDetailTg();
        // The policy number comes from the argument and every other value from iSchema's getters,
        // so the seven Tg-only columns arrive already passed through Str.rightTrim.
        db.setPolicyNo(strPolicyNo);
        db.setSerialNo(iSchema.getSerialNo());
        db.setCoinsCode(iSchema.getCoinsCode());
        db.setCoinsName(iSchema.getCoinsName());
        db.setCurrency(iSchema.getCurrency());
        db.setCoinsAmount(iSchema.getCoinsAmount());
        db.setCoinsPremium(iSchema.getCoinsPremium());
        db.setAgentFee(iSchema.getAgentFee());
        db.setOperateFee(iSchema.getOperateFee());
        db.setFlag(iSchema.getFlag());
        db.setMiddleCostFee(iSchema.getMiddleCostFee());
        // The Tg-only columns are copied after the inherited ones; a new Tg column needs a field,
        // both accessors and a line in this block, otherwise it is never set on the policy row.
        db.setCoinsNoTaxPremium(iSchema.getCoinsNoTaxPremium());
        db.setCoinsTaxfee(iSchema.getCoinsTaxfee());
        db.setOperateNoTaxPremium(iSchema.getOperateNoTaxPremium());
        db.setOperateTaxRate(iSchema.getOperateTaxRate());
        db.setOperateTaxFee(iSchema.getOperateTaxFee());
        db.setAgentNoTaxPremium(iSchema.getAgentNoTaxPremium());
        db.setAgentTaxFee(iSchema.getAgentTaxFee());
        return db;
    }
}
