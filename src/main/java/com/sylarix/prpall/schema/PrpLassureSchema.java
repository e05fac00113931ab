/*
 * Holds one guarantee record as strings, with a setter and getter for each column and a
 * whole-record copy. Every non-date setter and every getter sends its value through Str.rightTrim,
 * so trimming is applied when a value is written and again when it is read. The four date setters
 * work differently: they pass input through ChgDate.toFormat, map a null or empty result to the
 * empty string, and otherwise trim the result and keep only its first ten characters. setSchema
 * fills this object from another one through that object's getters rather than through this
 * object's setters, so the date reformatting is not repeated on copy.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * There is no explicit constructor, so a new instance starts with all forty-three fields set to
 * the empty string and is filled by calling setters or setSchema. It implements Serializable, so
 * whole instances can be written with Java object serialization.
 */
public class PrpLassureSchema implements Serializable {

	/**
	 * Each field starts as the empty string rather than null, so a getter on a field that was
	 * never set passes an empty string to Str.rightTrim.
	 */
	private String AssureNo = "";				// 担保号（PRPLASSURE） //
	private String RelativeAssureNo = "";				// 关联担保号（PRPLASSURE） //
	private String AssureTypeCode = "";				// 担保类别代码（PRPLASSURE） //
	private String AssureNatureCode = "";				// 担保书类型（PRPLASSURE） //
	private String AssureReason = "";				// 担保原因（PRPLASSURE） //
	private String ClaimNo = "";				// 赔案号（PRPLASSURE） //
	private String RiskCode = "";				// 险类代码（PRPLASSURE） //
	private String PolicyNo = "";				// 保单号（PRPLASSURE） //
	private String ShipName = "";				// 船名（PRPLASSURE） //
	private String ShipEName = "";				// 英文船名（PRPLASSURE） //
	private String ShipOwner = "";				// 船东（PRPLASSURE） //
	private String Voyage = "";				// 航次（PRPLASSURE） //
	private String StartSiteName = "";				// 起航地点（PRPLASSURE） //
	private String ViaSiteName = "";				// 途经地点（PRPLASSURE） //
	private String EndSiteName = "";				// 目的地（PRPLASSURE） //
	private String CountName = "";				// 国家（PRPLASSURE） //
	private String ArtificialPerson = "";				// 被告（人）（PRPLASSURE） //
	private String Piservice = "";				// 被告（船）（PRPLASSURE） //
	private String BytortiousUnit = "";				// 可诉单位（PRPLASSURE） //
	private String BytortiousObject = "";				// 侵权对象（PRPLASSURE） //
	private String Currency = "";				// 币种（PRPLASSURE） //
	/**
	 * The amount and fee fields from here down to QuashAssure are kept as text; nothing in this
	 * class parses them or checks them as numbers, so any numeric format is up to the caller.
	 */
	private String ReverseAmount = "";				// 担保金额（PRPLASSURE） //
	private String CommissionCharge = "";				// 手续费（PRPLASSURE） //
	private String SumLoss = "";				// 估计损失金额（PRPLASSURE） //
	private String LegalCost = "";				// 法律费用（PRPLASSURE） //
	private String Accrual = "";				// 利息（PRPLASSURE） //
	private String OtherFee = "";				// 其他费用（PRPLASSURE） //
	private String QuashAssure = "";				// 免提担保金额（PRPLASSURE） //
	private String Assurer = "";				// 担保人（PRPLASSURE） //
	/**
	 * setReceiveDate sets this either to the empty string or to the first ten characters of the
	 * formatted, trimmed input.
	 */
	private String ReceiveDate = "";				// 收到材料日期（PRPLASSURE） //
	private String ApproverCode = "";				// 核赔人代码（PRPLASSURE） //
	private String HandlerCode = "";				// 处理人代码（PRPLASSURE） //
	private String ClaimDescribe = "";				// 出险经过摘要（PRPLASSURE） //
	private String ReturnDate = "";				// 退还担保日期（PRPLASSURE） //
	/**
	 * This is a separate column from HandlerCode, even though the two share a label. It has its
	 * own setter and is copied separately by setSchema.
	 */
	private String ReturnHandlerCode = "";				// 处理人代码（PRPLASSURE） //
	private String ReverseCautioner = "";				// 反担保人（PRPLASSURE） //
	private String Purveyor = "";				// 致函人（PRPLASSURE） //
	private String ChiefText = "";				// 上级意见（PRPLASSURE） //
	private String ApplicationText = "";				// 被担保人申请说明（PRPLASSURE） //
	private String SuperText = "";				// 核赔同意句（PRPLASSURE） //
	private String AssureDate = "";				// 担保书日期（PRPLASSURE） //
	private String InputDate = "";				// 入账日期（PRPLASSURE） //
	/**
	 * setFlag accepts any string; the code values listed alongside are not enforced here.
	 */
	private String Flag = "";				// 标志位-1有效/0注销/2过期删除/3修改过/5处理完毕/9正在处理（PRPLASSURE） //

	/**
	 * Like every non-date setter here, this stores the argument after Str.rightTrim. The matching
	 * getter applies Str.rightTrim again on read, so reads do not depend on the field having been
	 * trimmed when it was written.
	 */
	public void setAssureNo				( String         AssureNo			) {
		this.AssureNo			= Str.rightTrim(AssureNo);
	}
	public String getAssureNo			( ) {
		return	Str.rightTrim(AssureNo);
	}
	public void setRelativeAssureNo				( String         RelativeAssureNo			) {
		this.RelativeAssureNo			= Str.rightTrim(RelativeAssureNo);
	}
	public String getRelativeAssureNo			( ) {
		return	Str.rightTrim(RelativeAssureNo);
	}
	public void setAssureTypeCode		( String AssureTypeCode	) {
		this.AssureTypeCode = Str.rightTrim(AssureTypeCode);
	}
	public String getAssureTypeCode		( ) {
		return	Str.rightTrim(AssureTypeCode);
	}
	public void setAssureNatureCode	( String AssureNatureCode	) {
		this.AssureNatureCode = Str.rightTrim(AssureNatureCode);
	}
	public String getAssureNatureCode	( ) {
		return	Str.rightTrim(AssureNatureCode);
	}
	public void setAssureReason			( String         AssureReason			) {
		this.AssureReason			= Str.rightTrim(AssureReason);
	}
	public String getAssureReason			( ) {
		return	Str.rightTrim(AssureReason);
	}
	public void setClaimNo				( String         ClaimNo			) {
		this.ClaimNo			= Str.rightTrim(ClaimNo);
	}
	public String getClaimNo				( ) {
		return	Str.rightTrim(ClaimNo);
	}
	public void setRiskCode				( String         RiskCode			) {
		this.RiskCode			= Str.rightTrim(RiskCode);
	}
	public String getRiskCode				( ) {
		return	Str.rightTrim(RiskCode);
	}
	public void setPolicyNo				( String         PolicyNo			) {
		this.PolicyNo			= Str.rightTrim(PolicyNo);
	}
	public String getPolicyNo				( ) {
		return	Str.rightTrim(PolicyNo);
	}
	public void setShipName				( String         ShipName			) {
		this.ShipName			= Str.rightTrim(ShipName);
	}
	public String getShipName				( ) {
		return	Str.rightTrim(ShipName);
	}
	public void setShipEName				( String         ShipEName			) {
		this.ShipEName			= Str.rightTrim(ShipEName);
	}
	public String getShipEName				( ) {
		return	Str.rightTrim(ShipEName);
	}
	public void setShipOwner				( String         ShipOwner			) {
		this.ShipOwner			= Str.rightTrim(ShipOwner);
	}
	public String getShipOwner				( ) {
		return	Str.rightTrim(ShipOwner);
	}
	public void setVoyage				( String         Voyage			) {
		this.Voyage			= Str.rightTrim(Voyage);
	}
	public String getVoyage				( ) {
		return	Str.rightTrim(Voyage);
	}
	public void setStartSiteName				( String         StartSiteName			) {
		this.StartSiteName			= Str.rightTrim(StartSiteName);
	}
	public String getStartSiteName				( ) {
		return	Str.rightTrim(StartSiteName);
	}
	public void setViaSiteName				( String         ViaSiteName			) {
		this.ViaSiteName			= Str.rightTrim(ViaSiteName);
	}
	public String getViaSiteName				( ) {
		return	Str.rightTrim(ViaSiteName);
	}
	public void setEndSiteName				( String         EndSiteName			) {
		this.EndSiteName			= Str.rightTrim(EndSiteName);
	}
	public String getEndSiteName				( ) {
		return	Str.rightTrim(EndSiteName);
	}
	public void setCountName				( String         CountName			) {
		this.CountName			= Str.rightTrim(CountName);
	}
	public String getCountName				( ) {
		return	Str.rightTrim(CountName);
	}
	public void setArtificialPerson				( String         ArtificialPerson			) {
		this.ArtificialPerson			= Str.rightTrim(ArtificialPerson);
	}
	public String getArtificialPerson				( ) {
		return	Str.rightTrim(ArtificialPerson);
	}
	public void setPiservice				( String         Piservice			) {
		this.Piservice			= Str.rightTrim(Piservice);
	}
	public String getPiservice				( ) {
		return	Str.rightTrim(Piservice);
	}
	public void setBytortiousUnit				( String         BytortiousUnit			) {
		this.BytortiousUnit			= Str.rightTrim(BytortiousUnit);
	}
	public String getBytortiousUnit				( ) {
		return	Str.rightTrim(BytortiousUnit);
	}
	public void setBytortiousObject				( String         BytortiousObject			) {
		this.BytortiousObject			= Str.rightTrim(BytortiousObject);
	}
	public String getBytortiousObject				( ) {
		return	Str.rightTrim(BytortiousObject);
	}
	public void setCurrency				( String         Currency			) {
		this.Currency			= Str.rightTrim(Currency);
	}
	public String getCurrency				( ) {
		return	Str.rightTrim(Currency);
	}
	public void setReverseAmount			( String         ReverseAmount			) {
		this.ReverseAmount			= Str.rightTrim(ReverseAmount);
	}
	public String getReverseAmount			( ) {
		return	Str.rightTrim(ReverseAmount);
	}
	public void setCommissionCharge				( String         CommissionCharge			) {
		this.CommissionCharge			= Str.rightTrim(CommissionCharge);
	}
	public String getCommissionCharge				( ) {
		return	Str.rightTrim(CommissionCharge);
	}
	public void setSumLoss				( String         SumLoss			) {
		this.SumLoss			= Str.rightTrim(SumLoss);
	}
	public String getSumLoss				( ) {
		return	Str.rightTrim(SumLoss);
	}
	public void setLegalCost				( String         LegalCost			) {
		this.LegalCost			= Str.rightTrim(LegalCost);
	}
	public String getLegalCost				( ) {
		return	Str.rightTrim(LegalCost);
	}
	public void setAccrual				( String         Accrual			) {
		this.Accrual			= Str.rightTrim(Accrual);
	}
	public String getAccrual				( ) {
		return	Str.rightTrim(Accrual);
	}
	public void setOtherFee				( String         OtherFee			) {
		this.OtherFee			= Str.rightTrim(OtherFee);
	}
	public String getOtherFee				( ) {
		return	Str.rightTrim(OtherFee);
	}
	public void setQuashAssure			( String         QuashAssure			) {
		this.QuashAssure			= Str.rightTrim(QuashAssure);
	}
	public String getQuashAssure			( ) {
		return	Str.rightTrim(QuashAssure);
	}
	public void setAssurer				( String         Assurer			) {
		this.Assurer			= Str.rightTrim(Assurer);
	}
	public String getAssurer				( ) {
		return	Str.rightTrim(Assurer);
	}
	/**
	 * Normalises a date in three steps: ChgDate.toFormat converts the argument, a null or empty
	 * result is stored as the empty string, and any other result is trimmed and cut to its first
	 * ten characters. For example, a trimmed result of nineteen characters keeps indexes 0 through
	 * 9 and drops the other nine.
	 */
	public void setReceiveDate				( String         ReceiveDate			) {
		ChgDate oChgDate = new ChgDate();
		// The parameter shadows the field, so this line rewrites only the local argument. The
		// field changes only in the branches below, through this.ReceiveDate.
		ReceiveDate = oChgDate.toFormat( ReceiveDate );
		// The null test comes first so that length() is never called on a null result from
		// toFormat.
		if ((ReceiveDate == null) || (ReceiveDate.length() == 0)) {
			this.ReceiveDate = "";
		} else {
			// trim removes spaces at both ends before the cut, unlike the Str.rightTrim used by
			// the other setters, so leading spaces cannot push real characters past index 9.
			ReceiveDate = ReceiveDate.trim();
			// substring(0, 10) needs at least ten characters left after trimming. A shorter
			// non-empty result makes it throw StringIndexOutOfBoundsException, and the field keeps
			// its previous value.
			this.ReceiveDate = ReceiveDate.substring(0, 10);
		}
	}
	/**
	 * Returns either the empty string or the ten-character value, passed through Str.rightTrim
	 * like the other getters.
	 */
	public String getReceiveDate				( ) {
		return	Str.rightTrim(ReceiveDate);
	}
	public void setApproverCode			( String         ApproverCode			) {
		this.ApproverCode			= Str.rightTrim(ApproverCode);
	}
	public String getApproverCode			( ) {
		return	Str.rightTrim(ApproverCode);
	}
	public void setHandlerCode			( String         HandlerCode			) {
		this.HandlerCode			= Str.rightTrim(HandlerCode);
	}
	public String getHandlerCode			( ) {
		return	Str.rightTrim(HandlerCode);
	}
	public void setClaimDescribe			( String         ClaimDescribe			) {
		this.ClaimDescribe			= Str.rightTrim(ClaimDescribe);
	}
	public String getClaimDescribe			( ) {
		return	Str.rightTrim(ClaimDescribe);
	}
	/**
	 * Follows the same steps as setReceiveDate: toFormat, the empty check, trim and the
	 * ten-character cut. This includes the exception on a trimmed result shorter than ten
	 * characters.
	 */
	public void setReturnDate				( String         ReturnDate			) {
		ChgDate oChgDate = new ChgDate();
		ReturnDate = oChgDate.toFormat( ReturnDate );
		if ((ReturnDate == null) || (ReturnDate.length() == 0)) {
			this.ReturnDate = "";
		} else {
			ReturnDate = ReturnDate.trim();
			this.ReturnDate = ReturnDate.substring(0, 10);
		}
	}
	public String getReturnDate				( ) {
		return	Str.rightTrim(ReturnDate);
	}
	public void setReturnHandlerCode			( String         ReturnHandlerCode			) {
		this.ReturnHandlerCode			= Str.rightTrim(ReturnHandlerCode);
	}
	public String getReturnHandlerCode			( ) {
		return	Str.rightTrim(ReturnHandlerCode);
	}
	public void setReverseCautioner				( String         ReverseCautioner			) {
		this.ReverseCautioner			= Str.rightTrim(ReverseCautioner);
	}
	public String getReverseCautioner				( ) {
		return	Str.rightTrim(ReverseCautioner);
	}
	public void setPurveyor				( String         Purveyor			) {
		this.Purveyor			= Str.rightTrim(Purveyor);
	}
	public String getPurveyor				( ) {
		return	Str.rightTrim(Purveyor);
	}
	public void setChiefText				( String         ChiefText			) {
		this.ChiefText			= Str.rightTrim(ChiefText);
	}
	public String getChiefText				( ) {
		return	Str.rightTrim(ChiefText);
	}
	public void setApplicationText			( String         ApplicationText			) {
		this.ApplicationText			= Str.rightTrim(ApplicationText);
	}
	public String getApplicationText			( ) {
		return	Str.rightTrim(ApplicationText);
	}
	public void setSuperText				( String         SuperText			) {
		this.SuperText			= Str.rightTrim(SuperText);
	}
	public String getSuperText				( ) {
		return	Str.rightTrim(SuperText);
	}
	/**
	 * Uses the same date rule as setReceiveDate: a null or empty value after ChgDate.toFormat
	 * becomes the empty string, and anything else is trimmed and cut to ten characters.
	 */
	public void setAssureDate				( String         AssureDate			) {
		ChgDate oChgDate = new ChgDate();
		AssureDate = oChgDate.toFormat( AssureDate );
		if ((AssureDate == null) || (AssureDate.length() == 0)) {
			// A null or empty result stores the empty string, which is the same value the field
			// starts with.
			this.AssureDate = "";
		} else {
			AssureDate = AssureDate.trim();
			this.AssureDate = AssureDate.substring(0, 10);
		}
	}
	public String getAssureDate				( ) {
		return	Str.rightTrim(AssureDate);
	}
	/**
	 * Applies the same conversion as the other three date setters, so InputDate also ends up
	 * either empty or ten characters long.
	 */
	public void setInputDate				( String         InputDate			) {
		ChgDate oChgDate = new ChgDate();
		InputDate = oChgDate.toFormat( InputDate );

		if ((InputDate == null) || (InputDate.length() == 0)) {

			this.InputDate = "";
		} else {
			InputDate = InputDate.trim();
			this.InputDate = InputDate.substring(0, 10);
		}
	}
	public String getInputDate				( ) {
		return	Str.rightTrim(InputDate);
	}
	public void setFlag				( String         Flag			) {
		this.Flag			= Str.rightTrim(Flag);
	}
	public String getFlag				( ) {
		return	Str.rightTrim(Flag);
	}

	/**
	 * Overwrites all forty-three fields of this object with values read from iSchema's getters, in
	 * declaration order. Because it assigns the fields directly, the date values are taken as
	 * already cut and are not sent through ChgDate.toFormat again. A null iSchema throws
	 * NullPointerException at the first getter call, before any field is changed.
	 */
	public void setSchema( PrpLassureSchema iSchema ) {
		this.AssureNo				= iSchema.getAssureNo();
		this.RelativeAssureNo				= iSchema.getRelativeAssureNo();
		this.AssureTypeCode			= iSchema.getAssureTypeCode();
		this.AssureNatureCode				= iSchema.getAssureNatureCode();
		this.AssureReason				= iSchema.getAssureReason();
		this.ClaimNo				= iSchema.getClaimNo();
		this.RiskCode				= iSchema.getRiskCode();
		this.PolicyNo				= iSchema.getPolicyNo();
		this.ShipName				= iSchema.getShipName();
		this.ShipEName				= iSchema.getShipEName();
		this.ShipOwner				= iSchema.getShipOwner();
		this.Voyage				= iSchema.getVoyage();
		this.StartSiteName				= iSchema.getStartSiteName();
		this.ViaSiteName				= iSchema.getViaSiteName();
		this.EndSiteName				= iSchema.getEndSiteName();
		this.CountName				= iSchema.getCountName();
		this.ArtificialPerson				= iSchema.getArtificialPerson();
		this.Piservice				= iSchema.getPiservice();
		this.BytortiousUnit				= iSchema.getBytortiousUnit();
		this.BytortiousObject				= iSchema.getBytortiousObject();
		this.Currency				= iSchema.getCurrency();
		this.ReverseAmount				= iSchema.getReverseAmount();
		this.CommissionCharge				= iSchema.getCommissionCharge();
		this.SumLoss				= iSchema.getSumLoss();
		this.LegalCost				= iSchema.getLegalCost();
		this.Accrual				= iSchema.getAccrual();
		this.OtherFee				= iSchema.getOtherFee();
		this.QuashAssure				= iSchema.getQuashAssure();
		this.Assurer				= iSchema.getAssurer();
		// ReceiveDate, ReturnDate, AssureDate and InputDate are copied as plain strings like the
		// rest, so any value that a date setter accepted keeps its ten-character form.
		this.ReceiveDate				= iSchema.getReceiveDate();
		this.ApproverCode				= iSchema.getApproverCode();
		this.HandlerCode				= iSchema.getHandlerCode();
		this.ClaimDescribe				= iSchema.getClaimDescribe();
		this.ReturnDate				= iSchema.getReturnDate();
		this.ReturnHandlerCode				= iSchema.getReturnHandlerCode();
		this.ReverseCautioner				= iSchema.getReverseCautioner();
		this.Purveyor				= iSchema.getPurveyor();
		this.ChiefText				= iSchema.getChiefText();
		this.ApplicationText				= iSchema.getApplicationText();
		this.SuperText				= iSchema.getSuperText();
		this.AssureDate				= iSchema.getAssureDate();
		this.InputDate				= iSchema.getInputDate();
		this.Flag				= iSchema.getFlag();
	}
}
