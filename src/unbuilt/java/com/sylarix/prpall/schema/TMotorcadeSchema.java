/*
 * Holds one motorcade contract record as 36 private fields, each with a setter and a getter, and
 * converts the whole record to and from a single delimited string. encode writes every field in a
 * fixed order, each followed by the delimiter that SysConfig returns for PACKAGE_DATA_DELIMITER,
 * and it writes values as they are with no escaping. decode takes a string in the same layout and
 * assigns each field from the segment at its position, counting from 1. The two methods share only
 * that field order and the configured delimiter, so both must change together whenever a field is
 * added, removed or moved.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.SysConfig;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Str;

/**
 * <p>Title: TMotorcadeSchema.java</p>
 * <p>Description: TMotorcade Schema Class</p>
 */
public class TMotorcadeSchema {

	/** ContractNo */
	private String ContractNo = "";
	/** RiskCode */
	private String RiskCode = "";
	/** BusinessNature */
	private String BusinessNature = "";
	/** AppliCode */
	private String AppliCode = "";
	/** AppliName */
	private String AppliName = "";
	/** AppliAddress */
	private String AppliAddress = "";
	/** AppliPostCode */
	private String AppliPostCode = "";
	/** CarCount */
	private int CarCount = 0;
	/** RealCarCount */
	private int RealCarCount = 0;
	/** AppliLinkerName */
	private String AppliLinkerName = "";
	/** AppliPhoneNumber */
	private String AppliPhoneNumber = "";
	/** AppliMobile */
	private String AppliMobile = "";
	/** InsuredCode */
	private String InsuredCode = "";
	/** InsuredName */
	private String InsuredName = "";
	/** InsuredAddress */
	private String InsuredAddress = "";
	/** InsuredNature */
	private String InsuredNature = "";
	/** BusinessSort */
	private String BusinessSort = "";
	/** IdentifyNumber */
	private String IdentifyNumber = "";
	/** InsuredPostCode */
	private String InsuredPostCode = "";
	/** InsuredLinkerName */
	private String InsuredLinkerName = "";
	/** InsuredPhoneNumber */
	private String InsuredPhoneNumber = "";
	/** InsuredMobile */
	private String InsuredMobile = "";
	/** ArgueSolution */
	private String ArgueSolution = "";
	/** ArbitBoardName */
	private String ArbitBoardName = "";
	/** PayTimes */
	private int PayTimes = 0;
	/** MinusFlag */
	private String MinusFlag = "";
	/** HandlerCode */
	private String HandlerCode = "";
	/** Handler1Code */
	private String Handler1Code = "";
	/** ComCode */
	private String ComCode = "";
	/** AgentCode */
	private String AgentCode = "";
	/** OperatorCode */
	private String OperatorCode = "";
	/** ApproverCode */
	private String ApproverCode = "";
	/** SumAmount */
	private double SumAmount = 0.0;
	/** SumPremium */
	private double SumPremium = 0.0;
	/** MotorCadeNature */
	private String MotorCadeNature = "";
	/** MotorCadeCoeff */
	private double MotorCadeCoeff = 0.0;

	/** schema的字段数 */
	public static final int FIELDNUM = 34; // 数据库表的字段个数

	/**
	 * Leaves every field at its initializer: strings empty, ints 0 and doubles 0.0. Encoding a
	 * fresh object therefore yields 36 segments that are empty, 0 or 0.0.
	 */
	public TMotorcadeSchema() {
	}

	/**
	 * Setters store the argument as given, with no validation or trimming. A null string stays
	 * null here, and the string concatenation in encode then writes it as the text null.
	 */
	public void setContractNo(String iContractNo) {
		this.ContractNo = iContractNo;
	}

	public void setRiskCode(String iRiskCode) {
		this.RiskCode = iRiskCode;
	}

	public void setBusinessNature(String iBusinessNature) {
		this.BusinessNature = iBusinessNature;
	}

	public void setAppliCode(String iAppliCode) {
		this.AppliCode = iAppliCode;
	}

	public void setAppliName(String iAppliName) {
		this.AppliName = iAppliName;
	}

	public void setAppliAddress(String iAppliAddress) {
		this.AppliAddress = iAppliAddress;
	}

	public void setAppliPostCode(String iAppliPostCode) {
		this.AppliPostCode = iAppliPostCode;
	}

	/**
	 * CarCount and RealCarCount are set independently. Nothing in this class checks one against
	 * the other or rejects negative values.
	 */
	public void setCarCount(int iCarCount) {
		this.CarCount = iCarCount;
	}

	public void setRealCarCount(int iRealCarCount) {
		this.RealCarCount = iRealCarCount;
	}

	public void setAppliLinkerName(String iAppliLinkerName) {
		this.AppliLinkerName = iAppliLinkerName;
	}

	public void setAppliPhoneNumber(String iAppliPhoneNumber) {
		this.AppliPhoneNumber = iAppliPhoneNumber;
	}

	public void setAppliMobile(String iAppliMobile) {
		this.AppliMobile = iAppliMobile;
	}

	/**
	 * The insured fields parallel the applicant fields above but are stored separately. Setting
	 * one group never copies values into the other.
	 */
	public void setInsuredCode(String iInsuredCode) {
		this.InsuredCode = iInsuredCode;
	}

	public void setInsuredName(String iInsuredName) {
		this.InsuredName = iInsuredName;
	}

	public void setInsuredAddress(String iInsuredAddress) {
		this.InsuredAddress = iInsuredAddress;
	}

	public void setInsuredNature(String iInsuredNature) {
		this.InsuredNature = iInsuredNature;
	}

	public void setBusinessSort(String iBusinessSort) {
		this.BusinessSort = iBusinessSort;
	}

	public void setIdentifyNumber(String iIdentifyNumber) {
		this.IdentifyNumber = iIdentifyNumber;
	}

	public void setInsuredPostCode(String iInsuredPostCode) {
		this.InsuredPostCode = iInsuredPostCode;
	}

	public void setInsuredLinkerName(String iInsuredLinkerName) {
		this.InsuredLinkerName = iInsuredLinkerName;
	}

	public void setInsuredPhoneNumber(String iInsuredPhoneNumber) {
		this.InsuredPhoneNumber = iInsuredPhoneNumber;
	}

	public void setInsuredMobile(String iInsuredMobile) {
		this.InsuredMobile = iInsuredMobile;
	}

	public void setArgueSolution(String iArgueSolution) {
		this.ArgueSolution = iArgueSolution;
	}

	public void setArbitBoardName(String iArbitBoardName) {
		this.ArbitBoardName = iArbitBoardName;
	}

	public void setPayTimes(int iPayTimes) {
		this.PayTimes = iPayTimes;
	}

	public void setMinusFlag(String iMinusFlag) {
		this.MinusFlag = iMinusFlag;
	}

	public void setHandlerCode(String iHandlerCode) {
		this.HandlerCode = iHandlerCode;
	}

	public void setHandler1Code(String iHandler1Code) {
		this.Handler1Code = iHandler1Code;
	}

	public void setComCode(String iComCode) {
		this.ComCode = iComCode;
	}

	public void setAgentCode(String iAgentCode) {
		this.AgentCode = iAgentCode;
	}

	public void setOperatorCode(String iOperatorCode) {
		this.OperatorCode = iOperatorCode;
	}

	public void setApproverCode(String iApproverCode) {
		this.ApproverCode = iApproverCode;
	}

	/**
	 * The sums are doubles, so encode writes them in Double's string form. For example, 1500
	 * becomes 1500.0 and 12345678 becomes 1.2345678E7, and Double.parseDouble in decode reads both
	 * forms back.
	 */
	public void setSumAmount(double iSumAmount) {
		this.SumAmount = iSumAmount;
	}

	public void setSumPremium(double iSumPremium) {
		this.SumPremium = iSumPremium;
	}

	/**
	 * Getters return the stored field directly, which is the last value set or decoded, or else
	 * the initializer. Strings are immutable and the numbers are primitives, so callers cannot
	 * change the record through these methods.
	 */
	public String getContractNo() {
		return this.ContractNo;
	}

	public String getRiskCode() {
		return this.RiskCode;
	}

	public String getBusinessNature() {
		return this.BusinessNature;
	}

	public String getAppliCode() {
		return this.AppliCode;
	}

	public String getAppliName() {
		return this.AppliName;
	}

	public String getAppliAddress() {
		return this.AppliAddress;
	}

	public String getAppliPostCode() {
		return this.AppliPostCode;
	}

	public int getCarCount() {
		return this.CarCount;
	}

	public int getRealCarCount() {
		return this.RealCarCount;
	}

	public String getAppliLinkerName() {
		return this.AppliLinkerName;
	}

	public String getAppliPhoneNumber() {
		return this.AppliPhoneNumber;
	}

	public String getAppliMobile() {
		return this.AppliMobile;
	}

	public String getInsuredCode() {
		return this.InsuredCode;
	}

	public String getInsuredName() {
		return this.InsuredName;
	}

	public String getInsuredAddress() {
		return this.InsuredAddress;
	}

	public String getInsuredNature() {
		return this.InsuredNature;
	}

	public String getBusinessSort() {
		return this.BusinessSort;
	}

	public String getIdentifyNumber() {
		return this.IdentifyNumber;
	}

	public String getInsuredPostCode() {
		return this.InsuredPostCode;
	}

	public String getInsuredLinkerName() {
		return this.InsuredLinkerName;
	}

	public String getInsuredPhoneNumber() {
		return this.InsuredPhoneNumber;
	}

	public String getInsuredMobile() {
		return this.InsuredMobile;
	}

	public String getArgueSolution() {
		return this.ArgueSolution;
	}

	public String getArbitBoardName() {
		return this.ArbitBoardName;
	}

	public int getPayTimes() {
		return this.PayTimes;
	}

	public String getMinusFlag() {
		return this.MinusFlag;
	}

	public String getHandlerCode() {
		return this.HandlerCode;
	}

	public String getHandler1Code() {
		return this.Handler1Code;
	}

	public String getComCode() {
		return this.ComCode;
	}

	public String getAgentCode() {
		return this.AgentCode;
	}

	public String getOperatorCode() {
		return this.OperatorCode;
	}

	public String getApproverCode() {
		return this.ApproverCode;
	}

	public double getSumAmount() {
		return this.SumAmount;
	}

	public double getSumPremium() {
		return this.SumPremium;
	}

	/**
	 * MotorCadeNature and MotorCadeCoeff are the last two fields in both encode and decode, at
	 * positions 35 and 36.
	 */
	public void setMotorCadeNature(String iMotorCadeNature) {
		this.MotorCadeNature = iMotorCadeNature;
	}

	public String getMotorCadeNature() {
		return this.MotorCadeNature;
	}

	/**
	 * The coefficient is stored as given. Nothing in this class combines it with SumPremium or any
	 * other field.
	 */
	public void setMotorCadeCoeff(double iMotorCadeCoeff) {
		this.MotorCadeCoeff = iMotorCadeCoeff;
	}

	public double getMotorCadeCoeff() {
		return this.MotorCadeCoeff;
	}

	/**
	 * encode 数据打包
	 * 
	 * @return String
	 */
	public String encode() throws Exception {
		// Builds the whole record in one concatenation that starts from an empty string. The
		// delimiter is fetched from SysConfig once per field, and the result splits consistently
		// only if all 36 lookups return the same value.
		String strReturn = "";
		try {
			// Every field is followed by the delimiter, including the last, so the result ends
			// with a delimiter and int fields print without a decimal point. Suppose the delimiter
			// is | and only ContractNo C1 and RiskCode R2 are set. The output then begins C1|R2|,
			// adds a bare | for each empty string field, and ends 0.0|0.0||0.0|. Those last
			// segments are SumAmount, SumPremium, the empty MotorCadeNature and MotorCadeCoeff.
			strReturn = strReturn + ContractNo
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ RiskCode
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ BusinessNature
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ AppliCode
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ AppliName
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ AppliAddress
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ AppliPostCode
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ CarCount
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ RealCarCount
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ AppliLinkerName
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ AppliPhoneNumber
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ AppliMobile
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ InsuredCode
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ InsuredName
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ InsuredAddress
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ InsuredNature
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ BusinessSort
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ IdentifyNumber
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ InsuredPostCode
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ InsuredLinkerName
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ InsuredPhoneNumber
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ InsuredMobile
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ ArgueSolution
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ ArbitBoardName
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ PayTimes
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ MinusFlag
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ HandlerCode
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ Handler1Code
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ ComCode
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ AgentCode
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ OperatorCode
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ ApproverCode
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ SumAmount
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ SumPremium
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ MotorCadeNature
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ MotorCadeCoeff
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER");

		} catch (Exception e) {
			// Rethrows the same exception unchanged, so a failure in SysConfig.getProperty reaches
			// the caller. strReturn is assigned only after the whole expression succeeds, so no
			// partial string is returned.
			throw e;
		}

		// Returns the complete record. When the delimiter text does not occur inside any value,
		// the string contains exactly 36 delimiters, one per field.
		return strReturn;
	}

	/**
	 * decode 数据解包
	 * 
	 * @param iStrMessage
	 *            String 包
	 */
	public void decode(String iStrMessage) throws Exception {

		// Fields are assigned one at a time in position order. If a later segment fails to parse,
		// the fields before it already hold new values while that field and the ones after it keep
		// their old values.
		try {
			// Each call passes the whole message, the configured delimiter and a position counted
			// from 1. Position 1 matches ContractNo, the first value encode writes, and each later
			// position follows encode's order.
			ContractNo = Str.decodeStr(iStrMessage, SysConfig
					.getProperty("PACKAGE_DATA_DELIMITER"), 1);
			RiskCode = Str.decodeStr(iStrMessage, SysConfig
					.getProperty("PACKAGE_DATA_DELIMITER"), 2);
			BusinessNature = Str.decodeStr(iStrMessage, SysConfig
					.getProperty("PACKAGE_DATA_DELIMITER"), 3);
			AppliCode = Str.decodeStr(iStrMessage, SysConfig
					.getProperty("PACKAGE_DATA_DELIMITER"), 4);
			AppliName = Str.decodeStr(iStrMessage, SysConfig
					.getProperty("PACKAGE_DATA_DELIMITER"), 5);
			AppliAddress = Str.decodeStr(iStrMessage, SysConfig
					.getProperty("PACKAGE_DATA_DELIMITER"), 6);
			AppliPostCode = Str.decodeStr(iStrMessage, SysConfig
					.getProperty("PACKAGE_DATA_DELIMITER"), 7);
			// Numeric segments go through ChgData.chgStrZero before Integer.parseInt. If the
			// result is not a valid int, parseInt throws NumberFormatException, and decode leaves
			// after fields 1 to 7 have already been replaced.
			CarCount = Integer.parseInt(ChgData.chgStrZero(Str.decodeStr(
							iStrMessage, SysConfig
									.getProperty("PACKAGE_DATA_DELIMITER"), 8)));
			// Segment 9 must likewise parse as an int. A decimal text such as 2.0 would make
			// Integer.parseInt throw.
			RealCarCount = Integer.parseInt(ChgData.chgStrZero(Str.decodeStr(
							iStrMessage, SysConfig
									.getProperty("PACKAGE_DATA_DELIMITER"), 9)));
			AppliLinkerName = Str.decodeStr(iStrMessage, SysConfig
					.getProperty("PACKAGE_DATA_DELIMITER"), 10);
			AppliPhoneNumber = Str.decodeStr(iStrMessage, SysConfig
					.getProperty("PACKAGE_DATA_DELIMITER"), 11);
			AppliMobile = Str.decodeStr(iStrMessage, SysConfig
					.getProperty("PACKAGE_DATA_DELIMITER"), 12);
			InsuredCode = Str.decodeStr(iStrMessage, SysConfig
					.getProperty("PACKAGE_DATA_DELIMITER"), 13);
			InsuredName = Str.decodeStr(iStrMessage, SysConfig
					.getProperty("PACKAGE_DATA_DELIMITER"), 14);
			InsuredAddress = Str.decodeStr(iStrMessage, SysConfig
					.getProperty("PACKAGE_DATA_DELIMITER"), 15);
			InsuredNature = Str.decodeStr(iStrMessage, SysConfig
					.getProperty("PACKAGE_DATA_DELIMITER"), 16);
			BusinessSort = Str.decodeStr(iStrMessage, SysConfig
					.getProperty("PACKAGE_DATA_DELIMITER"), 17);
			IdentifyNumber = Str.decodeStr(iStrMessage, SysConfig
					.getProperty("PACKAGE_DATA_DELIMITER"), 18);
			InsuredPostCode = Str.decodeStr(iStrMessage, SysConfig
					.getProperty("PACKAGE_DATA_DELIMITER"), 19);
			InsuredLinkerName = Str.decodeStr(iStrMessage, SysConfig
					.getProperty("PACKAGE_DATA_DELIMITER"), 20);
			InsuredPhoneNumber = Str.decodeStr(iStrMessage, SysConfig
					.getProperty("PACKAGE_DATA_DELIMITER"), 21);
			InsuredMobile = Str.decodeStr(iStrMessage, SysConfig
					.getProperty("PACKAGE_DATA_DELIMITER"), 22);
			ArgueSolution = Str.decodeStr(iStrMessage, SysConfig
					.getProperty("PACKAGE_DATA_DELIMITER"), 23);
			ArbitBoardName = Str.decodeStr(iStrMessage, SysConfig
					.getProperty("PACKAGE_DATA_DELIMITER"), 24);
			// PayTimes is read from segment 25, matching its place between ArbitBoardName and
			// MinusFlag in encode.
			PayTimes = Integer.parseInt(ChgData.chgStrZero(Str.decodeStr(
							iStrMessage, SysConfig
									.getProperty("PACKAGE_DATA_DELIMITER"), 25)));
			MinusFlag = Str.decodeStr(iStrMessage, SysConfig
					.getProperty("PACKAGE_DATA_DELIMITER"), 26);
			HandlerCode = Str.decodeStr(iStrMessage, SysConfig
					.getProperty("PACKAGE_DATA_DELIMITER"), 27);
			Handler1Code = Str.decodeStr(iStrMessage, SysConfig
					.getProperty("PACKAGE_DATA_DELIMITER"), 28);
			ComCode = Str.decodeStr(iStrMessage, SysConfig
					.getProperty("PACKAGE_DATA_DELIMITER"), 29);
			AgentCode = Str.decodeStr(iStrMessage, SysConfig
					.getProperty("PACKAGE_DATA_DELIMITER"), 30);
			OperatorCode = Str.decodeStr(iStrMessage, SysConfig
					.getProperty("PACKAGE_DATA_DELIMITER"), 31);
			ApproverCode = Str.decodeStr(iStrMessage, SysConfig
					.getProperty("PACKAGE_DATA_DELIMITER"), 32);
			// SumAmount and SumPremium use Double.parseDouble, which accepts both the plain form
			// and the exponent form that encode can produce, such as 1500.0 or 1.2345678E7.
			SumAmount = Double.parseDouble(ChgData.chgStrZero(Str.decodeStr(
							iStrMessage, SysConfig
									.getProperty("PACKAGE_DATA_DELIMITER"), 33)));
			SumPremium = Double.parseDouble(ChgData.chgStrZero(Str.decodeStr(
							iStrMessage, SysConfig
									.getProperty("PACKAGE_DATA_DELIMITER"), 34)));
			MotorCadeNature = Str.decodeStr(iStrMessage, SysConfig
					.getProperty("PACKAGE_DATA_DELIMITER"), 35);
			// MotorCadeCoeff is read from segment 36, the last field that encode writes before its
			// trailing delimiter.
			MotorCadeCoeff = Double
							.parseDouble(ChgData
									.chgStrZero(Str
											.decodeStr(
													iStrMessage,
													SysConfig
															.getProperty("PACKAGE_DATA_DELIMITER"),
													36)));

		} catch (Exception e) {
			// Rethrows unchanged, so callers see the original NumberFormatException or lookup
			// failure, while fields assigned before the failure keep their new values.
			throw e;
		}
	}
}
