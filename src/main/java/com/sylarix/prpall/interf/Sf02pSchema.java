/*
 * Holds one flat record of twenty-two values, three of them numeric, and turns it to and from a
 * single delimited text line. encode writes every field in a fixed order, each followed by the
 * delimiter stored in SysConfig under PACKAGE_DATA_DELIMITER. decode reads the same 1-based
 * positions back with Str.decodeStr and parses the numeric ones. Setters and getters only store
 * and return values, so the field order inside encode and decode is the whole contract of the
 * format. A change to one side without the other shifts every later field.
 */
package com.sylarix.prpall.interf;

import com.sylarix.utility.SysConfig;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Str;

public class Sf02pSchema {
	private String Ksdm = "";
	private String PolicyNo = "";
	private String Insurant = "";
	private String AssuredCode = "";
	private String ClassesCode = "";
	private String Currency = "";
	private String DocumentNo = "";
	private String KindCode = "";
	/**
	 * Written as int text at position 9 and parsed back with Integer.parseInt.
	 */
	private int Order02No = 0;
	/**
	 * This and ForeAmount are written through Java's double-to-text conversion, so 1500 becomes
	 * "1500.0" and 12345678 becomes "1.2345678E7"; Double.parseDouble in decode accepts both
	 * forms, so the value survives the round trip.
	 */
	private double MainAmount = 0;
	private double ForeAmount = 0;
	private String DepartCode = "";
	private String AcceptDeptName = "";
	private String ManCode = "";
	private String AcceptOpName = "";
	private String AgentCode = "";
	private String RefundName = "";
	private String ProcFlag = "";
	private String Tcol1 = "";
	private String Tcol2 = "";
	private String SendTime = "";
	private String SffId = "";

	/**
	 * Matches the 22 positions that encode writes and decode reads; update it with any change to
	 * the field list.
	 */
	public static int FIELDNUM = 22;

	public void setKsdm(String iKsdm) {
		Ksdm = iKsdm;
	}

	public void setPolicyNo(String iPolicyNo) {
		PolicyNo = iPolicyNo;
	}

	public void setInsurant(String iInsurant) {
		Insurant = iInsurant;
	}

	public void setAssuredCode(String iAssuredCode) {
		AssuredCode = iAssuredCode;
	}

	public void setClassesCode(String iClassesCode) {
		ClassesCode = iClassesCode;
	}

	public void setCurrency(String iCurrency) {
		Currency = iCurrency;
	}

	public void setDocumentNo(String iDocumentNo) {
		DocumentNo = iDocumentNo;
	}

	public void setKindCode(String iKindCode) {
		KindCode = iKindCode;
	}

	public void setOrder02No(int iOrder02No) {
		Order02No = iOrder02No;
	}

	public void setMainAmount(double iMainAmount) {
		MainAmount = iMainAmount;
	}

	public void setForeAmount(double iForeAmount) {
		ForeAmount = iForeAmount;
	}

	public void setDepartCode(String iDepartCode) {
		DepartCode = iDepartCode;
	}

	public void setAcceptDeptName(String iAcceptDeptName) {
		AcceptDeptName = iAcceptDeptName;
	}

	public void setManCode(String iManCode) {
		ManCode = iManCode;
	}

	public void setAcceptOpName(String iAcceptOpName) {
		AcceptOpName = iAcceptOpName;
	}

	public void setAgentCode(String iAgentCode) {
		AgentCode = iAgentCode;
	}

	public void setRefundName(String iRefundName) {
		RefundName = iRefundName;
	}

	public void setProcFlag(String iProcFlag) {
		ProcFlag = iProcFlag;
	}

	public void setTcol1(String iTcol1) {
		Tcol1 = iTcol1;
	}

	public void setTcol2(String iTcol2) {
		Tcol2 = iTcol2;
	}

	public void setSendTime(String iSendTime) {
		SendTime = iSendTime;
	}

	public void setSffId(String iSffId) {
		SffId = iSffId;
	}

	public String getKsdm() {
		return Ksdm;
	}

	public String getPolicyNo() {
		return PolicyNo;
	}

	public String getInsurant() {
		return Insurant;
	}

	public String getAssuredCode() {
		return AssuredCode;
	}

	public String getClassesCode() {
		return ClassesCode;
	}

	public String getCurrency() {
		return Currency;
	}

	public String getDocumentNo() {
		return DocumentNo;
	}

	public String getKindCode() {
		return KindCode;
	}

	public int getOrder02No() {
		return Order02No;
	}

	public double getMainAmount() {
		return MainAmount;
	}

	public double getForeAmount() {
		return ForeAmount;
	}

	public String getDepartCode() {
		return DepartCode;
	}

	public String getAcceptDeptName() {
		return AcceptDeptName;
	}

	public String getManCode() {
		return ManCode;
	}

	public String getAcceptOpName() {
		return AcceptOpName;
	}

	public String getAgentCode() {
		return AgentCode;
	}

	public String getRefundName() {
		return RefundName;
	}

	public String getProcFlag() {
		return ProcFlag;
	}

	public String getTcol1() {
		return Tcol1;
	}

	public String getTcol2() {
		return Tcol2;
	}

	public String getSendTime() {
		return SendTime;
	}

	public String getSffId() {
		return SffId;
	}

	/**
	 * Joins the fields in declaration order by string concatenation, so a null String field is
	 * written as the text "null" and later decoded as that string.
	 */
	public String encode() throws Exception {
		String strReturn = "";
		try {
			// Every field, SffId included, is followed by the delimiter, so a full line always
			// ends with one; the three numbers sit at positions 9, 10 and 11.
			strReturn += Ksdm + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") +
												PolicyNo + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") +
												Insurant + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") +
												AssuredCode + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") +
												ClassesCode + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") +
												Currency + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") +
												DocumentNo + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") +
												KindCode + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") +
												Order02No + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") +
												MainAmount + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") +
												ForeAmount + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") +
												DepartCode + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") +
												AcceptDeptName + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") +
												ManCode + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") +
												AcceptOpName + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") +
												AgentCode + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") +
												RefundName + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") +
												ProcFlag + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") +
												Tcol1 + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") +
												Tcol2 + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") +
												SendTime + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") +
												SffId + SysConfig.getProperty("PACKAGE_DATA_DELIMITER");
		}
		catch (Exception e) {
			// Any failure, such as one from reading the configuration, reaches the caller
			// unchanged.
			throw e;
		}
		return strReturn;
	}

	/**
	 * Assigns fields one by one in position order, so a parse failure part way through leaves the
	 * earlier fields holding new values and the later ones holding old values.
	 */
	public void decode(String iStrMessage) throws Exception {
		try {
			Ksdm = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 1);
			PolicyNo = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 2);
			Insurant = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 3);
			AssuredCode = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 4);
			ClassesCode = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 5);
			Currency = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 6);
			DocumentNo = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 7);
			KindCode = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 8);
			// The position 9 text goes through ChgData.chgStrZero before parsing; Integer.parseInt
			// still throws NumberFormatException on text such as "12.0", which would appear if the
			// sender wrote this field as a double.
			Order02No = Integer.parseInt(ChgData.chgStrZero(Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 9)));
			// Positions 10 and 11 are parsed as doubles after the same ChgData.chgStrZero step; a
			// failure here stops decode with DepartCode and all later fields not yet replaced.
			MainAmount = Double.parseDouble(ChgData.chgStrZero(Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 10)));
			ForeAmount = Double.parseDouble(ChgData.chgStrZero(Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 11)));
			DepartCode = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 12);
			AcceptDeptName = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 13);
			ManCode = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 14);
			AcceptOpName = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 15);
			AgentCode = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 16);
			RefundName = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 17);
			ProcFlag = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 18);
			Tcol1 = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 19);
			Tcol2 = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 20);
			SendTime = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 21);
			// Read from position 22, the last one encode writes; the trailing delimiter after it
			// carries no field.
			SffId = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 22);
		}
		catch (Exception e) {
			// Rethrows the original exception, so a caller sees the same NumberFormatException or
			// configuration error that occurred inside decode.
			throw e;
		}
	}

}
