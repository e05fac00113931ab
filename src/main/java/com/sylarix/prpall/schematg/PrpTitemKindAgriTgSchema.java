/*
 * Holds one agricultural item-kind record of a proposal as string fields, and turns such a record
 * into a DBPrpCitemKindAgriTg carrying a given policy number. Most accessors pass values through
 * Str.rightTrim, but Times, DistributingRate and InsureArea are stored and returned unchanged. The
 * two date setters reformat their input through ChgDate and cut it to a fixed length. setSchema
 * copies field by field from another instance, and clone builds a new instance through setSchema,
 * so copying skips the date setters' reformatting.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCitemKindAgriTg;
import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Cloneable is implemented so that the public clone below can be offered; the copy is built
 * without Object.clone.
 */
public class PrpTitemKindAgriTgSchema implements Serializable, Cloneable {
	private String ProposalNo = "";

	private String RiskCode = "";

	private String ItemKindNo = "";

	private String KindCode = "";

	private String UnitOutput = "";

	private String UnitCost = "";

	private String Proportion = "";

	private String DepreciationRate = "";

	private String UnitAmount = "";

	private String GrossQuantity = "";

	private String DiscountType = "";

	private String Flag = "";

	private String Remark = "";

	/**
	 * Times is the only field that starts as "0" instead of an empty string, and neither its
	 * getter nor its setter applies Str.rightTrim.
	 */
	private String Times = "0";

	private String StartDate = "";

	private String EndDate = "";

	private String DistributingRate = "";

	private String InsureArea = "";

	private String TimesAmount = "";

	/**
	 * 将投保单的险别农险信息转换为指定保单号的保单对象
	 */
	public DBPrpCitemKindAgriTg Evaluate(PrpTitemKindAgriTgSchema iprpTitemKindAgriSchema, String strPolicyNo)
			throws Exception {

		// Reads only from the iprpTitemKindAgriSchema argument, never from this instance, so the
		// receiver's own values do not affect the result. The policy number comes from
		// strPolicyNo, and every other value is copied through the argument's getters, so Times,
		// StartDate, EndDate, InsureArea and DistributingRate arrive exactly as stored, without
		// Str.rightTrim. A null argument fails with NullPointerException at the first getter call.
		DBPrpCitemKindAgriTg prpCitemKindAgriSchema = new DBPrpCitemKindAgriTg();
		prpCitemKindAgriSchema.setPolicyNo(strPolicyNo);
		prpCitemKindAgriSchema.setDepreciationRate(iprpTitemKindAgriSchema
				.getDepreciationRate());
		prpCitemKindAgriSchema.setDiscountType(iprpTitemKindAgriSchema
				.getDiscountType());
		prpCitemKindAgriSchema.setGrossQuantity(iprpTitemKindAgriSchema
				.getGrossQuantity());
		prpCitemKindAgriSchema.setItemKindNo(iprpTitemKindAgriSchema
				.getItemKindNo());
		prpCitemKindAgriSchema.setKindCode(iprpTitemKindAgriSchema
				.getKindCode());
		prpCitemKindAgriSchema.setProportion(iprpTitemKindAgriSchema
				.getProportion());
		prpCitemKindAgriSchema.setProposalNo(iprpTitemKindAgriSchema
				.getProposalNo());
		prpCitemKindAgriSchema.setRiskCode(iprpTitemKindAgriSchema
				.getRiskCode());
		prpCitemKindAgriSchema.setUnitAmount(iprpTitemKindAgriSchema
				.getUnitAmount());
		prpCitemKindAgriSchema
				.setUnitCost(iprpTitemKindAgriSchema.getUnitCost());
		prpCitemKindAgriSchema.setUnitOutput(iprpTitemKindAgriSchema
				.getUnitOutput());
		prpCitemKindAgriSchema.setFlag(iprpTitemKindAgriSchema.getFlag());
		prpCitemKindAgriSchema.setRemark(iprpTitemKindAgriSchema.getRemark());

		prpCitemKindAgriSchema.setTimes(iprpTitemKindAgriSchema.getTimes());
		prpCitemKindAgriSchema.setStartDate(iprpTitemKindAgriSchema
				.getStartDate());
		prpCitemKindAgriSchema.setEndDate(iprpTitemKindAgriSchema.getEndDate());
		prpCitemKindAgriSchema.setInsureArea(iprpTitemKindAgriSchema
				.getInsureArea());
		prpCitemKindAgriSchema.setTimesAmount(iprpTitemKindAgriSchema
				.getTimesAmount());
		prpCitemKindAgriSchema.setDistributingRate(iprpTitemKindAgriSchema
				.getDistributingRate());
		return prpCitemKindAgriSchema;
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

	public void setItemKindNo(String ItemKindNo) {
		this.ItemKindNo = Str.rightTrim(ItemKindNo);
	}

	public String getItemKindNo() {
		return Str.rightTrim(ItemKindNo);
	}

	public void setKindCode(String KindCode) {
		this.KindCode = Str.rightTrim(KindCode);
	}

	public String getKindCode() {
		return Str.rightTrim(KindCode);
	}

	public void setUnitOutput(String UnitOutput) {
		this.UnitOutput = Str.rightTrim(UnitOutput);
	}

	public String getUnitOutput() {
		return Str.rightTrim(UnitOutput);
	}

	public void setUnitCost(String UnitCost) {
		this.UnitCost = Str.rightTrim(UnitCost);
	}

	public String getUnitCost() {
		return Str.rightTrim(UnitCost);
	}

	public void setProportion(String Proportion) {
		this.Proportion = Str.rightTrim(Proportion);
	}

	public String getProportion() {
		return Str.rightTrim(Proportion);
	}

	public void setDepreciationRate(String DepreciationRate) {
		this.DepreciationRate = Str.rightTrim(DepreciationRate);
	}

	public String getDepreciationRate() {
		return Str.rightTrim(DepreciationRate);
	}

	public void setUnitAmount(String UnitAmount) {
		this.UnitAmount = Str.rightTrim(UnitAmount);
	}

	public String getUnitAmount() {
		return Str.rightTrim(UnitAmount);
	}

	public void setGrossQuantity(String GrossQuantity) {
		this.GrossQuantity = Str.rightTrim(GrossQuantity);
	}

	public String getGrossQuantity() {
		return Str.rightTrim(GrossQuantity);
	}

	public void setDiscountType(String DiscountType) {
		this.DiscountType = Str.rightTrim(DiscountType);
	}

	public String getDiscountType() {
		return Str.rightTrim(DiscountType);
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

	/**
	 * Times is returned and stored as given, so a null passed to setTimes is kept as null and
	 * later copied by setSchema and Evaluate.
	 */
	public String getTimes() {
		return Times;
	}

	public void setTimes(String times) {
		Times = times;
	}

	public String getStartDate() {
		return StartDate;
	}

	/**
	 * The parameter shadows the field: the bare name StartDate below is the local argument,
	 * reassigned to the ChgDate.toFormat result, while this.StartDate is the stored field.
	 */
	public void setStartDate(String StartDate) {
		ChgDate chgDate = new ChgDate();
		StartDate = chgDate.toFormat(StartDate);
		// A null or empty formatted value clears the field to an empty string instead of failing.
		if (StartDate == null || StartDate.length() == 0)
			this.StartDate = "";
		else {
			// Otherwise the trimmed value must be at least ten characters long, or substring
			// throws StringIndexOutOfBoundsException. Example: a 19-character value keeps its
			// first 10 characters; if those ten contain a space anywhere, the field is reset to
			// the first nine characters of the trimmed value instead.
			this.StartDate = StartDate.trim().substring(0, 10);
			if (this.StartDate.indexOf(" ") > -1) {
				this.StartDate = StartDate.trim().substring(0, 9);
			}
		}
	}

	public String getEndDate() {
		return EndDate;
	}

	/**
	 * Same steps as setStartDate, with the parameter again shadowing the field: ChgDate.toFormat,
	 * an empty string on null or empty output, otherwise the first ten characters of the trimmed
	 * value, or the first nine when that ten-character slice holds a space.
	 */
	public void setEndDate(String EndDate) {
		ChgDate chgDate = new ChgDate();
		EndDate = chgDate.toFormat(EndDate);
		if (EndDate == null || EndDate.length() == 0) {
			this.EndDate = "";
		} else {
			this.EndDate = EndDate.trim().substring(0, 10);
			if (this.EndDate.indexOf(" ") > -1) {
				this.EndDate = EndDate.trim().substring(0, 9);
			}
		}
	}

	public String getDistributingRate() {
		return DistributingRate;
	}

	/**
	 * DistributingRate and InsureArea are kept verbatim, with no Str.rightTrim on either side,
	 * unlike TimesAmount below.
	 */
	public void setDistributingRate(String distributingRate) {
		DistributingRate = distributingRate;
	}

	public String getInsureArea() {
		return InsureArea;
	}

	public void setInsureArea(String insureArea) {
		InsureArea = insureArea;
	}

	public String getTimesAmount() {
		return Str.rightTrim(TimesAmount);
	}

	public void setTimesAmount(String timesAmount) {
		TimesAmount = Str.rightTrim(timesAmount);
	}

	/**
	 * 从另一实例复制全部字段
	 */
	public void setSchema(PrpTitemKindAgriTgSchema iSchema) {
		// Assigns all nineteen fields directly instead of calling the setters, so dates copied
		// from iSchema are not reformatted or cut again and cannot throw here. Values whose
		// getters use Str.rightTrim pass through it on the source side, and the others are copied
		// as stored.
		this.ProposalNo = iSchema.getProposalNo();
		this.RiskCode = iSchema.getRiskCode();
		this.ItemKindNo = iSchema.getItemKindNo();
		this.KindCode = iSchema.getKindCode();
		this.UnitOutput = iSchema.getUnitOutput();
		this.UnitCost = iSchema.getUnitCost();
		this.Proportion = iSchema.getProportion();
		this.DepreciationRate = iSchema.getDepreciationRate();
		this.UnitAmount = iSchema.getUnitAmount();
		this.GrossQuantity = iSchema.getGrossQuantity();
		this.DiscountType = iSchema.getDiscountType();
		this.Flag = iSchema.getFlag();
		this.Remark = iSchema.getRemark();

		this.Times = iSchema.getTimes();
		this.StartDate = iSchema.getStartDate();
		this.EndDate = iSchema.getEndDate();
		this.DistributingRate = iSchema.getDistributingRate();
		this.InsureArea = iSchema.getInsureArea();
		this.TimesAmount = iSchema.getTimesAmount();
	}

	/**
	 * 克隆
	 */
	@Override
	public Object clone() {
		// Builds a new instance and fills it with setSchema rather than calling super.clone, so no
		// CloneNotSupportedException can arise. Every field is a String and every setter replaces
		// the reference, so later changes to either object do not show in the other.
		PrpTitemKindAgriTgSchema cloned = new PrpTitemKindAgriTgSchema();
		cloned.setSchema(this);
		return cloned;
	}

}
