/*
 * Holds version details (project, product, a counter, user, company, dates and five flags) and
 * converts them to and from one delimited string. encode writes the 13 values in a fixed order,
 * each followed by the delimiter read from SysConfig property PACKAGE_DATA_DELIMITER. decode reads
 * them back by position 1 to 13 with Str.decodeStr. The two methods must list the fields in the
 * same order, or decoded values land in the wrong fields. Unlike the other records, its accessors
 * store and return values as given, with no trimming.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.SysConfig;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Str;

/**
 * 实体类组件Schema：版本表
 */
public class PrpVersionSchema {
	// @Field
	/** 项目名称 */
	private String ProjectName = "";
	/** 项目版本号 */
	private String ProjectVersion = "";
	/** 产品ID */
	private String ProductID = "";
	/** 自循环 */
	private int Times = 0;
	/** 用户名 */
	private String UserName = "";
	/** 公司 */
	private String Company = "";
	/** 发版时间 */
	private String UpdateDate = "";
	/** 主版本号 */
	private String PrimaryVersion = "";
	/** 标志位1 */
	private String Flag1 = "";
	/** 标志位2 */
	private String Flag2 = "";
	/** 标志位3 */
	private String Flag3 = "";
	/** 标志位4 */
	private String Flag4 = "";
	/** 标志位5 */
	private String Flag5 = "";

	/**
	 * Equals the number of values that encode writes and decode reads; it is not used inside this
	 * class.
	 */
	public static final int FIELDNUM = 13; // 数据表的字段个数

	/**
	 * Fields take their defaults from their declarations: empty strings and Times set to 0.
	 */
	public PrpVersionSchema() {
	}

	/**
	 * 项目名称
	 */
	public void setProjectName(String iProjectName) {
		// Setters here store the argument unchanged, including null; encode would then add "null"
		// text through string concatenation.
		this.ProjectName = iProjectName;
	}

	/**
	 * 项目名称
	 */
	public String getProjectName() {
		return ProjectName;
	}

	/**
	 * 项目版本号
	 */
	public void setProjectVersion(String iProjectVersion) {
		this.ProjectVersion = iProjectVersion;
	}

	/**
	 * 项目版本号
	 */
	public String getProjectVersion() {
		return ProjectVersion;
	}

	/**
	 * 产品ID
	 */
	public void setProductID(String iProductID) {
		this.ProductID = iProductID;
	}

	/**
	 * 产品ID
	 */
	public String getProductID() {
		return ProductID;
	}

	/**
	 * 自循环
	 */
	public void setTimes(int iTimes) {
		// Times is the only int field; encode writes it with String.valueOf and decode parses it
		// back with Integer.parseInt.
		this.Times = iTimes;
	}

	/**
	 * 自循环
	 */
	public int getTimes() {
		return Times;
	}

	/**
	 * 用户名
	 */
	public void setUserName(String iUserName) {
		this.UserName = iUserName;
	}

	/**
	 * 用户名
	 */
	public String getUserName() {
		return UserName;
	}

	/**
	 * 公司
	 */
	public void setCompany(String iCompany) {
		this.Company = iCompany;
	}

	/**
	 * 公司
	 */
	public String getCompany() {
		return Company;
	}

	/**
	 * 发版时间
	 */
	public void setUpdateDate(String iUpdateDate) {
		this.UpdateDate = iUpdateDate;
	}

	/**
	 * 发版时间
	 */
	public String getUpdateDate() {
		return UpdateDate;
	}

	/**
	 * 主版本号
	 */
	public void setPrimaryVersion(String iPrimaryVersion) {
		this.PrimaryVersion = iPrimaryVersion;
	}

	/**
	 * 主版本号
	 */
	public String getPrimaryVersion() {
		return PrimaryVersion;
	}

	/**
	 * 标志位1
	 */
	public void setFlag1(String iFlag1) {
		this.Flag1 = iFlag1;
	}

	/**
	 * 标志位1
	 */
	public String getFlag1() {
		return Flag1;
	}

	/**
	 * 标志位2
	 */
	public void setFlag2(String iFlag2) {
		this.Flag2 = iFlag2;
	}

	/**
	 * 标志位2
	 */
	public String getFlag2() {
		return Flag2;
	}

	/**
	 * 标志位3
	 */
	public void setFlag3(String iFlag3) {
		this.Flag3 = iFlag3;
	}

	/**
	 * 标志位3
	 */
	public String getFlag3() {
		return Flag3;
	}

	/**
	 * 标志位4
	 */
	public void setFlag4(String iFlag4) {
		this.Flag4 = iFlag4;
	}

	/**
	 * 标志位4
	 */
	public String getFlag4() {
		return Flag4;
	}

	/**
	 * 标志位5
	 */
	public void setFlag5(String iFlag5) {
		this.Flag5 = iFlag5;
	}

	/**
	 * 标志位5
	 */
	public String getFlag5() {
		return Flag5;
	}

	/**
	 * 将本对象的所有属性按照分隔符拼接成字符串。 RETURN: 将本对象的所有属性按照一定的规则变换成字符串
	 */
	public String encode() throws Exception {
		// Builds the output by concatenation, starting from an empty string.
		String strReturn = "";
		try {
			// Every field, including Flag5, is followed by the delimiter, so the result ends with
			// one. If the delimiter were "|", a fresh object would encode as "|||0" followed by
			// ten more "|": three empty fields, Times 0, then nine empty fields.
			strReturn = strReturn + ProjectName
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ ProjectVersion
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ ProductID
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ String.valueOf(Times)
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ UserName
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER") + Company
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ UpdateDate
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
					+ PrimaryVersion
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER") + Flag1
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER") + Flag2
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER") + Flag3
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER") + Flag4
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER") + Flag5
					+ SysConfig.getProperty("PACKAGE_DATA_DELIMITER");
		} catch (Exception e) {
			// Rethrows the same exception unchanged, so a failure in SysConfig.getProperty reaches
			// the caller as is.
			throw e;
		}
		// Returns the full string only if every lookup and concatenation succeeded.
		return strReturn;
	}

	/**
	 * 将字符串解析后填入本Schema的各属性
	 */
	public void decode(String iStrMessage) throws Exception {
		try {
			// Each field is read by its 1-based position in the delimited message, and positions 1
			// to 13 follow encode's order. Fields are assigned one at a time, so a failure partway
			// leaves the earlier fields updated and the later ones as they were.
			ProjectName = Str.decodeStr(iStrMessage,
					SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 1);
			ProjectVersion = Str.decodeStr(iStrMessage,
					SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 2);
			ProductID = Str.decodeStr(iStrMessage,
					SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 3);
			// Position 4 goes through ChgData.chgStrZero before Integer.parseInt; if the result is
			// not a valid int, NumberFormatException is thrown, and Times and every later field
			// keep their old values.
			Times = Integer.parseInt(ChgData.chgStrZero(Str.decodeStr(
					iStrMessage,
					SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 4)));
			UserName = Str.decodeStr(iStrMessage,
					SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 5);
			Company = Str.decodeStr(iStrMessage,
					SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 6);
			UpdateDate = Str.decodeStr(iStrMessage,
					SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 7);
			PrimaryVersion = Str.decodeStr(iStrMessage,
					SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 8);
			Flag1 = Str.decodeStr(iStrMessage,
					SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 9);
			Flag2 = Str.decodeStr(iStrMessage,
					SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 10);
			Flag3 = Str.decodeStr(iStrMessage,
					SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 11);
			Flag4 = Str.decodeStr(iStrMessage,
					SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 12);
			Flag5 = Str.decodeStr(iStrMessage,
					SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 13);
		} catch (Exception e) {
			// Passes any failure on unchanged to the caller.
			throw e;
		}
	}
}
