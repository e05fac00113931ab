/*
 * Exports one policy's data as text files of double-quoted, comma-separated fields under the data
 * subdirectory of a given path. Each public method builds SQL where clauses from the escaped
 * policy number and runs them through the BL* query objects. It takes schema rows from the
 * results, concatenates their fields into a string and writes that string to a file named by a
 * prefix plus the policy number, deleting any earlier file of that name first. The four export
 * methods are independent of one another. They share only the two static helpers, one for quoting
 * values inside SQL literals and one for keeping output paths inside the data directory.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPrpCcarDriver;
import com.sylarix.prpall.blsvr.cb.BLPrpCengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCinsured;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemCar;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemShip;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.pg.BLPrpPfee;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.blsvr.pg.BLPrpPmain;
import com.sylarix.prpall.blsvr.pg.BLPrpPtext;
import com.sylarix.prpall.schema.PrpCcarDriverSchema;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpCitemCarSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCitemShipSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpPfeeSchema;
import com.sylarix.prpall.schema.PrpPheadSchema;
import com.sylarix.prpall.schema.PrpPmainSchema;
import com.sylarix.prpall.schema.PrpPtextSchema;
import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.utiall.blsvr.BLPrpDcompany;
import com.sylarix.utiall.blsvr.BLPrpDuser;
import com.sylarix.utiall.schema.PrpDcompanySchema;
import com.sylarix.utility.error.UserException;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.DecimalFormat;
import java.util.Vector;

/**
 * Has no fields: every call creates its own BL and schema objects, so separate calls share no
 * state.
 */
public class DatatransOutBI {

	/**
	 * 转义SQL条件中的单引号，null原样返回
	 */
	private static String escapeSql(String value) {
		// Doubles each single quote so a value stays inside its SQL string literal, e.g. O'Neil
		// becomes O''Neil.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * 取得data目录下的文件，文件名不得指向该目录以外
	 */
	private static File dataFile(String path, String name) throws IOException {
		// Canonical forms resolve "." and ".." parts, so the parent comparison below sees the real
		// target directory.
		File dataDir = new File(path + "/data").getCanonicalFile();
		File file = new File(path + "/data/" + name).getCanonicalFile();
		// Only a plain file name directly inside data passes. For example, "../x.txt" resolves to
		// path/x.txt, and "a/b.txt" has parent data/a; both are rejected.
		if (!dataDir.equals(file.getParentFile())) {
			throw new IOException("Invalid file name: " + name);
		}
		return file;
	}

	/**
	 * 批改信息表
	 */
	public void creatTpdBI(String serialno,String path) throws UserException, Exception {

		// The IOException from dataFile is passed on, so a rejected file name reaches the caller.
		try {
			String strWhere = "";
			String txt = "";
			String tmp1 = "";
			String tmp2 = "";
			String endorseno = "";

			int m = 0;

			BLPrpCmain bLPrpCmain = new BLPrpCmain();
			BLPrpPhead bLprpPhead = new BLPrpPhead();
			BLPrpDcode bLDocde = new BLPrpDcode();
			BLPrpDuser bLDuser = new BLPrpDuser();
			BLPrpPfee bLprpPfee = new BLPrpPfee();
			BLPrpPtext bLprpPtext = new BLPrpPtext();
			BLPrpPmain bLPrpPmain = new BLPrpPmain();

			PrpCmainSchema prpCmainSchema = new PrpCmainSchema();
			PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
			PrpPfeeSchema prpPfeeSchema = new PrpPfeeSchema();
			PrpPtextSchema prpPtextSchema = new PrpPtextSchema();
			PrpPmainSchema prpPmainSchema = new PrpPmainSchema();

			// Reads the policy's main row only to get its endorsement number. If no row matches,
			// the default-constructed schema is read instead.
			strWhere = " policyno ='" + escapeSql(serialno) + "'";
			bLPrpPmain.query(strWhere);
			if (bLPrpPmain.getSize() > 0)
				prpPmainSchema = bLPrpPmain.getArr(0);
			endorseno = prpPmainSchema.getEndorseNo();
			// Fee, text and head rows are loaded by endorsement number rather than policy number.
			// Only row 0 of each is used.
			bLprpPfee.getData(endorseno);
			bLprpPtext.getData(endorseno);
			bLprpPhead.getData(endorseno);
			bLPrpCmain.getData(serialno);
			if (bLPrpCmain.getSize() > 0)
				prpCmainSchema = bLPrpCmain.getArr(0);
			if (bLprpPfee.getSize() > 0)
				prpPfeeSchema = bLprpPfee.getArr(0);
			if (bLprpPtext.getSize() > 0)
				prpPtextSchema = bLprpPtext.getArr(0);
			if (bLprpPhead.getSize() > 0)
				prpPheadSchema = bLprpPhead.getArr(0);

			// The argument is replaced by the policy number on the endorsement head, so the output
			// file name comes from that row.
			serialno = prpPheadSchema.getPolicyNo();

			// Before the loop, txt holds only a risk flag: code 0501 gives "1", 0507 gives "2" and
			// any other code gives an empty string.
			if ("0501".equals(prpCmainSchema.getRiskCode()))
				txt = "1";
			else if ("0507".equals(prpCmainSchema.getRiskCode()))
				txt = "2";
			else
				txt = "";
			// With fee rows, the record carries the premium change and the marker "1". Without
			// them it carries an empty premium and "2".
			if (bLprpPfee.getSize() > 0) {
				tmp1 = prpPfeeSchema.getChgPremium();
				tmp2 = "1";
			} else {
				tmp1 = "";
				tmp2 = "2";
			}
			// Each pass replaces txt rather than appending to it, and every pass reads the same
			// row-0 schemas. If there are no head rows, txt still holds only the risk flag, and
			// that is what gets written.
			for (m = 0; m < bLprpPhead.getSize(); m++) {
				// 险种标志取本行开始前的txt
				String riskFlag = txt;
				txt = "\"" + prpCmainSchema.getPolicyNo() + "\",";
				txt += "\"" + prpPheadSchema.getEndorseNo() + "\",";
				txt += "\"" + riskFlag + "\",";
				txt += "\""
						+ bLDuser.translateCode(prpCmainSchema.getOperatorCode(), true)
						+ "\",";
				txt += "\"" + prpPheadSchema.getUnderWriteName() + "\",";
				txt += "\""
						+ bLDuser.translateCode(prpPheadSchema.getOperatorCode(), true)
						+ "\",";
				txt += "\"" + tmp1 + "\",";
				txt += "\"" + tmp2 + "\",";
				// Line breaks are stripped from the endorsement text so the record stays on one
				// line. The trailing "\n" plus println's own line end leave a blank last line.
				txt += "\"" + prpPtextSchema.getEndorseText().replaceAll("\n", "") + "\""
						+ "\n";
			}

			// Writes edr<policy>.txt, with the policy number taken from the head row.
			File oldFile = dataFile(path, "edr" + serialno + ".txt");
			if (oldFile.exists()) {
				// Any existing file is removed before a new writer creates it again.
				oldFile.delete();
			}
			try {
				FileWriter w = new FileWriter(oldFile);
				PrintWriter p = new PrintWriter(w);
				p.println(txt);

				// Closing the PrintWriter flushes the buffered text and closes the underlying
				// FileWriter. Without it the file could be left empty.
				p.close();
			} catch (IOException e) {
				throw e;
			}
		} catch (IOException e) {
			throw e;
		}
	}

	/**
	 * 车险信息表 Anywhere车险-基本信息-保险信息
	 */
	public void creatTxtBI(String serialno, String path) throws UserException, Exception {

		try {
			String strWhere = "";
			String strWhere1 = "";
			String strWhere2 = "";
			String txt = "";
			String tmp1 = "";
			String tmp2 = "";
			int m = 0;
			Vector BINRVec = new Vector();

			BLPrpCmain bLPrpCmain = new BLPrpCmain();
			BLPrpCinsured bLPrpCinsured = new BLPrpCinsured();
			BLPrpCinsured bLPrpCinsuredHead = new BLPrpCinsured();
			BLPrpCinsured bLcinsuredHD = new BLPrpCinsured();
			BLPrpCitemCar bLPrpCitemCar = new BLPrpCitemCar();
			BLPrpCitemKind bLPrpCitemKind = new BLPrpCitemKind();
			BLPrpDcode bLDocde = new BLPrpDcode();
			BLPrpDcompany bLcompany = new BLPrpDcompany();
			BLPrpDcompany bLcompanyZB = new BLPrpDcompany();
			BLPrpDuser bLDuser = new BLPrpDuser();
			BLPrpCcarDriver blCcarDriver1 = new BLPrpCcarDriver();
			BLPrpCcarDriver blCcarDriver2 = new BLPrpCcarDriver();
			BLPrpCcarDriver blCcarDriver3 = new BLPrpCcarDriver();
			BLPrpCitemShip bLCitemShip = new BLPrpCitemShip();

			PrpCmainSchema prpCmainSchema = new PrpCmainSchema();
			PrpCinsuredSchema bPrpCinsuredSchema = new PrpCinsuredSchema();
			PrpCinsuredSchema bPrpCinsuredSchemaHead = new PrpCinsuredSchema();
			PrpCinsuredSchema bPrpCinsuredSchemaHD = new PrpCinsuredSchema();
			PrpCitemCarSchema prpCitemCarSchema = new PrpCitemCarSchema();
			PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
			PrpDcompanySchema tPrpDcompanySchema = new PrpDcompanySchema();
			PrpDcompanySchema tPrpDcompanySchemaZB = new PrpDcompanySchema();
			PrpDcompanySchema tPrpDcompanySchemaBank = new PrpDcompanySchema();
			PrpCitemShipSchema prpCitemShipSchema = new PrpCitemShipSchema();

			PrpCcarDriverSchema blCcarDriver1Schema = new PrpCcarDriverSchema();
			PrpCcarDriverSchema blCcarDriver2Schema = new PrpCcarDriverSchema();
			PrpCcarDriverSchema blCcarDriver3Schema = new PrpCcarDriverSchema();

			// Three filters on the same policy: all insured rows, rows with insuredflag '2', and
			// rows with insuredflag '1'.
			strWhere = " policyno ='" + escapeSql(serialno) + "'";
			strWhere1 = " policyno ='" + escapeSql(serialno) + "' and insuredflag = '2'";
			strWhere2 = " policyno ='" + escapeSql(serialno) + "' and insuredflag = '1'";
			bLPrpCmain.query(strWhere);
			bLPrpCinsured.query(strWhere);
			bLcinsuredHD.query(strWhere1);
			bLPrpCinsuredHead.query(strWhere2);

			bLPrpCitemCar.query(strWhere);

			bLPrpCitemKind.query(strWhere);

			// Drivers are fetched one query per serial number 1, 2 and 3. A serial with no row
			// leaves its default-constructed schema in place.
			strWhere = " policyno ='" + escapeSql(serialno) + "'" + " and Serialno = '1'";
			blCcarDriver1.query(strWhere);
			strWhere = " policyno ='" + escapeSql(serialno) + "'" + " and Serialno = '2'";
			blCcarDriver2.query(strWhere);
			strWhere = " policyno ='" + escapeSql(serialno) + "'" + " and Serialno = '3'";
			blCcarDriver3.query(strWhere);
			if (blCcarDriver1.getSize() > 0)
				blCcarDriver1Schema = blCcarDriver1.getArr(0);
			if (blCcarDriver2.getSize() > 0)
				blCcarDriver2Schema = blCcarDriver2.getArr(0);
			if (blCcarDriver3.getSize() > 0)
				blCcarDriver3Schema = blCcarDriver3.getArr(0);
			// The names cross over: the flag '2' row goes into bPrpCinsuredSchemaHead, and the
			// flag '1' row goes into bPrpCinsuredSchemaHD. The record below reads both.
			if (bLcinsuredHD.getSize() > 0)
				bPrpCinsuredSchemaHead = bLcinsuredHD.getArr(0);
			if (bLPrpCinsuredHead.getSize() > 0)
				bPrpCinsuredSchemaHD = bLPrpCinsuredHead.getArr(0);
			int bLPrpCmainSize = bLPrpCmain.getSize();
			// txt is reassigned at the start of each pass, so only the last main row's record is
			// written. With no main rows the file holds just a line separator.
			for (m = 0; m < bLPrpCmain.getSize(); m++) {

				// Keeps the last insured row whose trimmed flag is "01".
				for (int n = 0; n < bLPrpCinsured.getSize(); n++) {
					if ("01".equals(bLPrpCinsured.getArr(n).getInsuredFlag()
							.trim())) {
						bPrpCinsuredSchema = bLPrpCinsured.getArr(n);
					}
				}
				// Car and kind loops keep only the last row of each result.
				for (int n = 0; n < bLPrpCitemCar.getSize(); n++) {
					prpCitemCarSchema = bLPrpCitemCar.getArr(n);
				}
				for (int n = 0; n < bLPrpCitemKind.getSize(); n++) {
					prpCitemKindSchema = bLPrpCitemKind.getArr(n);
				}

				prpCmainSchema = bLPrpCmain.getArr(m);
				// An argue-solution code of "2" selects the arbitration label. Any other value
				// selects the litigation label.
				if ("2".equals(prpCmainSchema.getArgueSolution().trim()))
					tmp1 = "仲裁";
				else
					tmp1 = "诉讼";
				// Loads the branch's company row, keeping the last match. Its address, post code
				// and phone fill the branch fields.
				strWhere = "comcode ='" + prpCmainSchema.getComCode() + "'";
				bLcompany.query(strWhere);
				for (int n = 0; n < bLcompany.getSize(); n++) {
					tPrpDcompanySchema = bLcompany.getArr(n);
				}
				strWhere = prpCmainSchema.getComCode().substring(0, 2)
						+ "000000";
				strWhere = "comcode ='" + strWhere + "'";
				// Head-office code is the branch code's first two characters plus "000000", e.g.
				// "31010500" gives "31000000". A branch code shorter than two characters makes
				// substring throw.
				strWhere = "comcode ='"
						+ prpCmainSchema.getComCode().substring(0, 2)
						+ "000000" + "'";
				bLcompanyZB.query(strWhere);
				for (int n = 0; n < bLcompanyZB.getSize(); n++) {
					tPrpDcompanySchemaZB = bLcompanyZB.getArr(n);
				}
				// Starts one record in a fixed column order. Empty quoted pairs hold columns that
				// are always blank, and every field but the last ends with a comma.
				txt = "\"" + prpCmainSchema.getPolicyNo() + "\",";
				// 保险单业务类型
				txt += "\""
						+ bLDocde.translateCode("InsuredType",
								bPrpCinsuredSchemaHD.getInsuredType(), true)
						+ "\",";
				// 保险单创建日期
				txt += "\"\",";
				// 投保人名称
				txt += "\"" + prpCmainSchema.getInsuredName() + "\",";
				// 投保人类型代码
				txt += "\""
						+ bLDocde.translateCode("IdentifyType",
								bPrpCinsuredSchemaHead.getInsuredType(), true)
						+ "\",";
				// 投保人证件号码
				txt += "\"" + bPrpCinsuredSchemaHD.getIdentifyNumber() + "\",";
				// 车主名称
				txt += "\"" + prpCmainSchema.getAppliName() + "\",";
				// 车主证件号码
				txt += "\""
						+ ("01".equals(bPrpCinsuredSchemaHead.getIdentifyType()) ? bPrpCinsuredSchemaHead
								.getIdentifyNumber() : "") + "\",";
				// 投保人邮寄地址
				txt += "\"" + prpCmainSchema.getInsuredAddress() + "\",";
				// 投保人邮編
				txt += "\"" + bPrpCinsuredSchemaHD.getPostCode() + "\",";
				// 投保人联系人
				txt += "\"" + bPrpCinsuredSchemaHD.getLinkerName() + "\",";
				// 投保人联络手机
				txt += "\"" + bPrpCinsuredSchemaHD.getMobile() + "\",";
				// 投保人email
				txt += "\"" + bPrpCinsuredSchemaHD.getEmail() + "\",";
				// 投保人办公电话
				txt += "\"" + bPrpCinsuredSchemaHD.getPhoneNumber() + "\",";
				// 投保人与VIN关系代码
				txt += "\"" + "\",";
				// 投保人与行驶证注册所有者关系代码
				txt += "\"" + "\",";
				// 车牌号码
				txt += "\"" + prpCitemCarSchema.getLicenseNo() + "\",";
				// 号牌颜色
				txt += "\""
						+ bLDocde.translateCode("LicenseColor",
								prpCitemCarSchema.getLicenseColorCode(), true)
						+ "\",";
				// 车辆颜色描述
				txt += "\""
						+ bLDocde.translateCode("ColorCode",
								prpCitemCarSchema.getColorCode(), true) + "\",";
				// 品牌名称
				txt += "\"" + prpCitemCarSchema.getBrandName() + "\",";
				// 发动机号
				txt += "\"" + prpCitemCarSchema.getEngineNo() + "\",";
				// 車架號碼
				txt += "\"" + prpCitemCarSchema.getVINNo() + "\",";
				// 車身號碼
				txt += "\"" + prpCitemCarSchema.getFrameNo() + "\",";
				// 排量
				txt += "\"" + prpCitemCarSchema.getExhaustScale() + "\",";
				// 吨位
				txt += "\""
						+ prpCitemShipSchema.getNetTonCount() + "\",";
				// 燃料类型
				txt += "\"" + "\",";
				// 乘客数（座位数）
				txt += "\"" + prpCitemCarSchema.getSeatCount() + "\",";
				// 卡钦或载重吨位
				txt += "\"" + prpCitemCarSchema.getTonCount() + "\",";
				// 新车购置价
				txt += "\"" + prpCitemCarSchema.getPurchasePrice() + "\",";
				// 初次登记日期
				txt += "\"" + prpCitemCarSchema.getEnrollDate() + "\",";
				// 使用年限
				txt += "\"" + prpCitemCarSchema.getUseYears() + "\",";
				// 车身修复状况
				txt += "\"" + "\",";
				// 自动升降式座位标志
				txt += "\"" + "\",";
				// 轮胎型号
				txt += "\"" + "\",";
				// 轮胎数量
				txt += "\"" + "\",";
				// 品牌型号名称
				txt += "\"" + "\",";

				// Code columns are passed through BLPrpDcode.translateCode with a code type such
				// as CarKind, so the file carries translated values rather than raw codes.
				txt += "\""
						+ bLDocde.translateCode("CarKind",
								prpCitemCarSchema.getCarKindCode(), true)
						+ "\",";
				txt += "\""
						+ bLDocde.translateCode("UseNature",
								prpCitemCarSchema.getUseNatureCode(), true)
						+ "\",";
				// Three always-empty columns sit between use nature and run area.
				txt += "\"" + "\",";
				txt += "\"" + "\",";
				txt += "\"" + "\",";
				txt += "\""
						+ bLDocde.translateCode("RunArea",
								prpCitemCarSchema.getRunAreaCode(), true)
						+ "\",";
				txt += "\"" + prpCitemCarSchema.getRunMiles() + "\",";
				// Later fields have their own rules. The main driver's sex is blank for null,
				// blank or "null", "男" for "1", and "女" otherwise; the other two drivers' sex is
				// written raw. Sum insured is sumDiscount plus sumPremium as doubles, e.g. "-100"
				// and "1200" give 1100.0, and the rate field is the absolute value of sumDiscount.
				// A non-numeric value makes parseDouble throw NumberFormatException.
				txt += "\"" + prpCitemCarSchema.getCarOwner() + "\",";
				// 初登年限
				txt += "\"" + "\",";
				// 渠道来源
				txt += "\"" + "\",";
				// 转保标志
				txt += "\"" + "\",";
				// 开始时间
				txt += "\"" + prpCmainSchema.getStartDate() + "\",";
				// 结束时间
				txt += "\"" + prpCmainSchema.getEndDate() + "\",";
				// 主险保费
				txt += "\"" + prpCmainSchema.getSumPremium() + "\",";
				// 保险条款
				txt += "\"" + tmp1 + "\",";
				// 保险公司
				txt += "\"" + "示例公司" + tPrpDcompanySchemaZB.getComCName()
						+ "\",";
				// 分公司的全名
				txt += "\"" + tPrpDcompanySchema.getAddressCName() + "\",";
				// 分支机构邮编
				txt += "\"" + tPrpDcompanySchema.getPostCode() + "\",";
				// 分支机构电话
				txt += "\"" + tPrpDcompanySchema.getPhoneNumber() + "\",";
				// 签單日期
				txt += "\"" + prpCmainSchema.getSignDate() + "\",";
				// 签单人
				txt += "\""
						+ bLDuser.translateCode(prpCmainSchema.getOperatorCode(),
								true) + "\",";
				// 核保人
				txt += "\"" + prpCmainSchema.getHandler1Name() + "\",";
				// 核保机构
				txt += "\""
						+ bLDuser.translateCode(prpCmainSchema.getOperatorCode(),
								true) + "\",";
				// 核保类型
				txt += "\""
						+ ("AUTO".equals(prpCmainSchema.getUnderWriteName()) ? "自动核保"
								: prpCmainSchema.getUnderWriteName()) + "\",";
				// 主承保人姓名
				txt += "\"" + blCcarDriver1Schema.getDriverName() + "\",";
				// 主承保人性别
				txt += "\""
						+ (blCcarDriver1Schema.getSex() == null
								|| "".equals(blCcarDriver1Schema.getSex().trim())
								|| "null".equals(blCcarDriver1Schema.getSex()) ? ""
								: ("1".equals(blCcarDriver1Schema.getSex()) ? "男"
										: "女")) + "\",";
				// 主承保人年龄
				txt += "\"" + blCcarDriver1Schema.getAge() + "\",";
				// 主承保人准驾车型
				txt += "\"" + blCcarDriver1Schema.getDrivingCarType() + "\",";
				// 主承保人驾驶证号码
				txt += "\"" + blCcarDriver1Schema.getDrivingLicenseNo() + "\",";
				// 主承保人承保年限
				txt += "\"" + blCcarDriver1Schema.getDrivingYears() + "\",";
				// 主承保人领证日期
				txt += "\"" + blCcarDriver1Schema.getAcceptLicenseDate() + "\",";
				// 第1附加主承保人姓名
				txt += "\"" + blCcarDriver2Schema.getDriverName() + "\",";
				// 第1附加主承保人性别
				txt += "\"" + blCcarDriver2Schema.getSex() + "\",";
				// 第1附加主承保人年龄
				txt += "\"" + blCcarDriver2Schema.getAge() + "\",";
				// 第1附加主承保人准驾车型
				txt += "\"" + blCcarDriver2Schema.getDrivingCarType() + "\",";
				// 第1附加主承保人驾驶证号码
				txt += "\"" + blCcarDriver2Schema.getDrivingLicenseNo() + "\",";
				// 第1附加主承保人承保年限
				txt += "\"" + blCcarDriver2Schema.getDrivingYears() + "\",";
				// 第1附加主承保人领证日期
				txt += "\"" + blCcarDriver2Schema.getAcceptLicenseDate() + "\",";
				// 第2附加主承保人姓名
				txt += "\"" + blCcarDriver3Schema.getDriverName() + "\",";
				// 第2附加主承保人性别
				txt += "\"" + blCcarDriver3Schema.getSex() + "\",";
				// 第2附加主承保人年龄
				txt += "\"" + blCcarDriver3Schema.getAge() + "\",";
				// 第2附加主承保人准驾车型
				txt += "\"" + blCcarDriver3Schema.getDrivingCarType() + "\",";
				// 第2附加主承保人驾驶证号码
				txt += "\"" + blCcarDriver3Schema.getDrivingLicenseNo() + "\",";
				// 第2附加主承保人承保年限
				txt += "\"" + blCcarDriver3Schema.getDrivingYears() + "\",";
				// 第2附加主承保人领证日期
				txt += "\"" + blCcarDriver3Schema.getAcceptLicenseDate() + "\",";
				// do_cuscode
				txt += "\"\",";
				// program_berth
				txt += "\"\",";
				// instance_yield
				txt += "\"\",";
				// caseno
				txt += "\" " + "\",";
				// insr_code
				txt += "\"" + "\",";
				// 目标到达地
				txt += "\"" + "\",";
				// 保险期限
				txt += "\"" + prpCmainSchema.getStartDate() + "到"
						+ prpCmainSchema.getEndDate() + "\",";
				// 保险金额
				txt += "\""
						+ (Double.parseDouble(prpCmainSchema.getSumDiscount()) + Double
								.parseDouble(prpCmainSchema.getSumPremium()))
						+ "\",";
				// 货运险倍率
				txt += "\""
						+ (Math.abs(Double.parseDouble(prpCmainSchema
								.getSumDiscount())))
						+ "\",";
				// 代理人
				txt += "\"" + "\",";
				// 共保标志
				txt += "\"" + "\",";
				// Cont_no
				txt += "\"" + "\"";
			}
			// Writes binsure<policy>.txt.
			File oldFile = dataFile(path, "binsure" + serialno + ".txt");
			if (oldFile.exists()) {
				oldFile.delete();
			}
			try {
				FileWriter w = new FileWriter(oldFile);
				PrintWriter p = new PrintWriter(w);
				p.println(txt);

				p.close();
			} catch (IOException e) {
				throw e;
			}
		} catch (IOException e) {
			throw e;
		}
	}

	/**
	 * 险别信息表 Anywhere车险-基本信息-险别信息
	 */
	public void creatTxbBI(String serialno, String path) throws UserException, Exception {

		try {
			String strWhere = "";
			String txt = "";
			String tmp1 = "";
			int m = 0;
			// Formats with at least one integer digit and exactly two decimals, e.g. 149.5 becomes
			// "149.50".
			DecimalFormat df = new DecimalFormat("#0.00");

			BLPrpCmain bLPrpCmain = new BLPrpCmain();
			BLPrpCitemKind bLPrpCitemKind = new BLPrpCitemKind();
			BLPrpDcode bLDocde = new BLPrpDcode();
			BLPrpCitemCar blPrpCitemCar = new BLPrpCitemCar();

			PrpCmainSchema prpCmainSchema = new PrpCmainSchema();
			PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
			PrpCitemCarSchema tPrpCitemCarSchema = new PrpCitemCarSchema();

			strWhere = " policyno ='" + escapeSql(serialno) + "'";
			bLPrpCmain.query(strWhere);
			bLPrpCitemKind.query(strWhere);
			blPrpCitemCar.query(strWhere);
			// Seat count comes from the first car row and is repeated on every kind line.
			if (blPrpCitemCar.getSize() > 0)
				tPrpCitemCarSchema = blPrpCitemCar.getArr(0);
			// Appends one newline-terminated line per kind row, so the file holds one line per
			// coverage.
			for (m = 0; m < bLPrpCitemKind.getSize(); m++) {

				prpCitemKindSchema = bLPrpCitemKind.getArr(m);
				// A substring test against the list, not a split. "A" or "D11" gives "1", "D1"
				// also matches as part of "D11", and an empty code returns index 0 and gives "1".
				if ("A,B,D11,D12,G".indexOf(prpCitemKindSchema.getKindCode()) >= 0) {
					tmp1 = "1";
				} else {
					tmp1 = "0";
				}
				txt += "\"" + prpCitemKindSchema.getPolicyNo() + "\",";
				txt += "\"" + prpCitemKindSchema.getKindName() + "\",";
				txt += "\"" + tPrpCitemCarSchema.getSeatCount() + "\",";
				// Difference between benchmark premium and actual premium, e.g. 1000 and 850.5
				// give "149.50". Both values must parse as doubles.
				txt += "\""
						+ (df.format(Double.parseDouble(prpCitemKindSchema
								.getBenchMarkPremium())
								- Double.parseDouble(prpCitemKindSchema
										.getPremium()))) + "\",";
				txt += "\"" + prpCitemKindSchema.getAmount() + "\",";
				txt += "\"" + prpCitemKindSchema.getPremium() + "\",";
				txt += "\"" + prpCitemKindSchema.getDiscount() + "\",";
				txt += "\"" + tmp1 + "\"" + "\n";
			}
			// Writes Sort<policy>.txt. Since txt already ends with "\n", println adds a blank last
			// line.
			File oldFile = dataFile(path, "Sort" + serialno + ".txt");
			if (oldFile.exists()) {
				oldFile.delete();
			}
			try {
				FileWriter w = new FileWriter(oldFile);
				PrintWriter p = new PrintWriter(w);

				p.println(txt);

				p.close();
			} catch (IOException e) {
				throw e;
			}
		} catch (IOException e) {
			throw e;
		}
	}

	/**
	 * 特别约定信息表
	 */
	public void creatTudBI(String serialno,String path) throws UserException, Exception {

		try {
			String strWhere = "";
			String txt = "";
			String tmp1 = "";
			int m = 0;

			BLPrpCmain bLPrpCmain = new BLPrpCmain();
			BLPrpCengage blPrpCengage = new BLPrpCengage();
			PrpCmainSchema prpCmainSchema = new PrpCmainSchema();
			PrpCengageSchema prpCengageSchema = new PrpCengageSchema();

			// Main and special-agreement rows are both selected by the same policy-number clause.
			strWhere = " policyno ='" + escapeSql(serialno) + "'";
			bLPrpCmain.query(strWhere);
			blPrpCengage.query(strWhere);
			// txt is reassigned per main row, so only the last main row's record is written.
			for (m = 0; m < bLPrpCmain.getSize(); m++) {

				// Only the last agreement row is kept, so a policy with several agreements exports
				// just one serial number and clause.
				for (int n = 0; n < blPrpCengage.getSize(); n++) {
					prpCengageSchema = blPrpCengage.getArr(n);
				}
				prpCmainSchema = bLPrpCmain.getArr(m);

				txt = "\"" + prpCmainSchema.getPolicyNo() + "\",";
				// The final field is "0" when there are no agreement rows, and the
				// default-constructed schema then supplies the serial and clause. Otherwise the
				// field is "1". Newlines are stripped from the clause text.
				txt += "\"" + prpCengageSchema.getSerialNo() + "\",";
				// 特别约定内容
				txt += "\"" + prpCengageSchema.getClauses().replaceAll("\n", "")
						+ "\",";
				// 是否有特别约定
				txt += "\"" + (blPrpCengage.getSize() == 0 ? "0" : "1")
						+ "\"";
			}

			// Writes bpromise<policy>.txt, removing any existing file first.
			File oldFile = dataFile(path, "bpromise" + serialno + ".txt");
			if (oldFile.exists()) {
				oldFile.delete();
			}
			try {
				FileWriter w = new FileWriter(oldFile);
				PrintWriter p = new PrintWriter(w);

				p.println(txt);

				p.close();
			} catch (IOException e) {
				throw e;
			}
		} catch (IOException e) {
			throw e;
		}
	}

}
