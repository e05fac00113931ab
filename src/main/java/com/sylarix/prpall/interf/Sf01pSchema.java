/*
 * Holds one flat record of fourteen values and turns it to and from a single delimited text line.
 * The setters and getters only store and return fields; encode writes every field in a fixed
 * order, each followed by the delimiter read from SysConfig under PACKAGE_DATA_DELIMITER, and
 * decode reads the same positions back from a line in that layout. Both sides must use the same
 * delimiter setting and the same field order, or values land in the wrong fields.
 */
package com.sylarix.prpall.interf;

import com.sylarix.utility.SysConfig;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Str;

public class Sf01pSchema {
	private String Ksdm = "";
	private String PolicyNo = "";
	private String PrePolicyNo = "";
	private String Insurant = "";
	private String AssuredCode = "";
	private String StartDate = "";
	private String EndDate = "";
	private String BusinessNature = "";
	private String DepartCode = "";
	private String AcceptDeptName = "";
	private String ManCode = "";
	private String AcceptOpName = "";
	/**
	 * The only numeric field; it is written as decimal text by encode and parsed back as an int by
	 * decode, so it is the one field whose decode can fail on bad text.
	 */
	private int PayCount = 0;
	private String SffId = "";

	/**
	 * Equals the number of positions encode writes and decode reads (14); keep it in step if a
	 * field is added or reordered.
	 */
	public static int FIELDNUM = 14;

	public void setKsdm(String iKsdm) {
		Ksdm = iKsdm;
	}

	public void setPolicyNo(String iPolicyNo) {
		PolicyNo = iPolicyNo;
	}

	public void setPrePolicyNo(String iPrePolicyNo) {
		PrePolicyNo = iPrePolicyNo;
	}

	public void setInsurant(String iInsurant) {
		Insurant = iInsurant;
	}

	public void setAssuredCode(String iAssuredCode) {
		AssuredCode = iAssuredCode;
	}

	public void setStartDate(String iStartDate) {
		StartDate = iStartDate;
	}

	public void setEndDate(String iEndDate) {
		EndDate = iEndDate;
	}

	public void setBusinessNature(String iBusinessNature) {
		BusinessNature = iBusinessNature;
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

	public void setPayCount(int iPayCount) {
		PayCount = iPayCount;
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

	public String getPrePolicyNo() {
		return PrePolicyNo;
	}

	public String getInsurant() {
		return Insurant;
	}

	public String getAssuredCode() {
		return AssuredCode;
	}

	public String getStartDate() {
		return StartDate;
	}

	public String getEndDate() {
		return EndDate;
	}

	public String getBusinessNature() {
		return BusinessNature;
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

	public int getPayCount() {
		return PayCount;
	}

	public String getSffId() {
		return SffId;
	}

	/**
	 * Builds the line by plain concatenation, so a null field becomes the text "null", which
	 * decode then reads back as that string rather than as null.
	 */
	public String encode() throws Exception {
		String strReturn = "";
		try {
			// The delimiter follows every field, the last one included, so fourteen fields give
			// fourteen delimiters; with a delimiter written here as D and PayCount 3, the tail
			// reads "...D3DSffIdD".
			strReturn += Ksdm + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") +
												PolicyNo + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") +
												PrePolicyNo + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") +
												Insurant + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") +
												AssuredCode + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") +
												StartDate + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") +
												EndDate + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") +
												BusinessNature + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") +
												DepartCode + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") +
												AcceptDeptName + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") +
												ManCode + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") +
												AcceptOpName + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") +
												PayCount + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") +
												SffId + SysConfig.getProperty("PACKAGE_DATA_DELIMITER");
		}
		catch (Exception e) {
			// Passes any failure, such as one from reading the configuration, on to the caller
			// unchanged.
			throw e;
		}
		return strReturn;
	}

	/**
	 * Fills the fields in position order from 1 to 14, matching the order encode writes them;
	 * Str.decodeStr is asked for each 1-based position in turn.
	 */
	public void decode(String iStrMessage) throws Exception {
		try {
			Ksdm = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 1);
			PolicyNo = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 2);
			PrePolicyNo = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 3);
			Insurant = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 4);
			AssuredCode = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 5);
			StartDate = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 6);
			EndDate = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 7);
			BusinessNature = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 8);
			DepartCode = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 9);
			AcceptDeptName = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 10);
			ManCode = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 11);
			AcceptOpName = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 12);
			// The text at position 13 goes through ChgData.chgStrZero before Integer.parseInt,
			// which throws NumberFormatException on anything that is not integer text. In that
			// case fields 1 to 12 have already been overwritten while SffId keeps its old value,
			// so the object is left half-decoded.
			PayCount = Integer.parseInt(ChgData.chgStrZero(Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 13)));
			// Read last, so it is the only field left unchanged when the PayCount parse above
			// fails.
			SffId = Str.decodeStr(iStrMessage, SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 14);
		}
		catch (Exception e) {
			throw e;
		}
	}

}
