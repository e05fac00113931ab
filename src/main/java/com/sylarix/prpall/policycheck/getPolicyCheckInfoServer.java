/*
 * Answers a policy verification request whose request and reply fields are encrypted with
 * En_DeCrypt. process parses the request XML into the inner schema, processServer decrypts and
 * checks the request fields, and then it looks up one matching policy in the database. The
 * policy's details fill the main result schema; any failure instead fills the error schema.
 * process then picks the mapping file that turns one of these schemas into the reply XML. All
 * three schemas are instance fields shared between the two methods, so processServer must run
 * after XmlSchema2BLSchema and before any BLSchema2XmlSchema variant.
 */
package com.sylarix.prpall.policycheck;

import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.error.UserException;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Date;

public class getPolicyCheckInfoServer extends PServerRoot {
	/**
	 * SERVER_FILE_ANEM and SERVER_FILE_ANEM2 both serialize checkPolicyQueryOutSchema,
	 * SERVER_FILE_ANEM1 serializes the error schema, and CLIENT_FILE_ANEM parses the request.
	 */
	private static final String SERVER_FILE_ANEM = "/com/sylarix/prpall/policycheck/mapping_checkPolicyServer.xml";
	private static final String SERVER_FILE_ANEM2 = "/com/sylarix/prpall/policycheck/mapping_checkPolicyServer2.xml";
	private static final String CLIENT_FILE_ANEM = "/com/sylarix/prpall/policycheck/mapping_checkPolicyClient.xml";
	private static final String SERVER_FILE_ANEM1 = "/com/sylarix/prpall/policycheck/mapping_checkPolicyServer1.xml";
	private static final String KEY = "CHANGE_ME_KEY";
	private CheckPolicyQueryInnerSchema checkPolicyQueryInnerSchema = new CheckPolicyQueryInnerSchema();
	private CheckPolicyQueryOutSchema checkPolicyQueryOutSchema = new CheckPolicyQueryOutSchema();
	private CheckPolicyQueryOutSchema1 checkPolicyQueryOutSchema1 = new CheckPolicyQueryOutSchema1();

	/**
	 * The request XML goes to the base class, and XmlSchema2BLSchema later reads it back through
	 * getXmlStr.
	 */
	public getPolicyCheckInfoServer(String XML) {
		super(XML);
	}

	public void BLSchema2XmlSchema() throws Exception {
		setXmlStr(XmlSchemaUtil.getInstance().getXmlStrBySchem(
				this.checkPolicyQueryOutSchema, SERVER_FILE_ANEM));
	}

	public void BLSchema2XmlSchema2() throws Exception {
		setXmlStr(XmlSchemaUtil.getInstance().getXmlStrBySchem(
				this.checkPolicyQueryOutSchema, SERVER_FILE_ANEM2));
	}

	public void BLSchema2XmlSchema1() throws Exception {
		setXmlStr(XmlSchemaUtil.getInstance().getXmlStrBySchem(
				this.checkPolicyQueryOutSchema1, SERVER_FILE_ANEM1));
	}

	public void XmlSchema2BLSchema() throws Exception {
		this.checkPolicyQueryInnerSchema = ((CheckPolicyQueryInnerSchema) XmlSchemaUtil
				.getInstance().getSchemByXmlStr(getXmlStr(), CLIENT_FILE_ANEM));
	}

	/**
	 * Only UserException is caught here, and the method then still returns getXmlStr(). Any other
	 * exception, such as the blank policy number or verify code exceptions from processServer,
	 * goes to the caller without a reply being built.
	 */
	public String process() throws Exception {
		try {
			XmlSchema2BLSchema();

			processServer();
			En_DeCrypt enDeCrypt = new En_DeCrypt();

			// A non-empty error code means processServer stopped early or failed, so the error
			// schema is sent, and the first branch takes priority over the insured-flag check.
			if ((!this.checkPolicyQueryOutSchema1.getErrorCode().equals(""))
					&& (this.checkPolicyQueryOutSchema1.getErrorCode().length() > 0)) {
				BLSchema2XmlSchema1();
			} else if ((!"".equals(this.checkPolicyQueryInnerSchema
					.getInsuredFlag()))
					&& (En_DeCrypt.LinuxDecrypt(this.checkPolicyQueryInnerSchema.getInsuredFlag(),"CHANGE_ME_KEY").trim().equals("02"))) {
				BLSchema2XmlSchema2();
			} else
				BLSchema2XmlSchema();
		} catch (UserException ue) {
			ue.printStackTrace();
			this.log.error(ue.getErrorMessage());
		}

		return getXmlStr();
	}

	private void processServer() throws Exception {
		En_DeCrypt enDeCrypt = new En_DeCrypt();
		String policyNo = En_DeCrypt.LinuxDecrypt(
				this.checkPolicyQueryInnerSchema.getPolicyNo(),"CHANGE_ME_KEY");
		String queryFlag = En_DeCrypt.LinuxDecrypt(
				this.checkPolicyQueryInnerSchema.getQueryFlag(),"CHANGE_ME_KEY");
		String insuredFlag = En_DeCrypt.LinuxDecrypt(
				this.checkPolicyQueryInnerSchema.getInsuredFlag(),"CHANGE_ME_KEY");
		String idType = En_DeCrypt.LinuxDecrypt(
				this.checkPolicyQueryInnerSchema.getIdType(),"CHANGE_ME_KEY");
		String customerId = En_DeCrypt.LinuxDecrypt(
				this.checkPolicyQueryInnerSchema.getCustomerId(),"CHANGE_ME_KEY");
		String verifyCode = En_DeCrypt.LinuxDecrypt(
				this.checkPolicyQueryInnerSchema.getVerifyCode(),"CHANGE_ME_KEY");
		String condition = "";
		DBManager dbManager = new DBManager();
		ResultSet resultSet = null;

		// These checks throw a plain Exception rather than setting an error code, so no error
		// schema is filled for a blank policy number or verify code.
		if ((policyNo == null) || (policyNo.trim().length() == 0)) {
			throw new Exception("保单号不允许为空!");
		}

		if ((verifyCode == null) || (verifyCode.trim().length() == 0)) {
			throw new Exception("验证码不允许为空!");
		}

		// An id type that transIdType does not map gives error code "04", and the method returns
		// before any query runs.
		if (transIdType(idType).equals("")) {
			this.checkPolicyQueryOutSchema1.setErrorCode(En_DeCrypt.LinuxEncrypt(
					"04","CHANGE_ME_KEY"));
			this.checkPolicyQueryOutSchema1.setErrorReason(En_DeCrypt.LinuxEncrypt(
					"请选择投保时使用的个人证件类型","CHANGE_ME_KEY"));
			return;
		}

		// The verify code holds underscore-separated pieces, and pieces 2, 3 and 4 must match the
		// decrypted policy number, raw id type and customer id. For example, "a_b_P1_0101_X"
		// passes only for policy "P1", id type "0101" and customer id "X". Pieces 0 and 1 are not
		// checked.
		String[] parts = verifyCode.split("_");
		if ((!parts[2].equals(policyNo)) || (!parts[3].equals(idType))
				|| (!parts[4].equals(customerId))) {
			this.checkPolicyQueryOutSchema1.setErrorCode(En_DeCrypt.LinuxEncrypt("02",
					"CHANGE_ME_KEY")); // 参数核对不符合，部分字段可能被篡改过程中出现这种情况。
			this.checkPolicyQueryOutSchema1.setErrorReason(En_DeCrypt.LinuxEncrypt(
					"参数核对时发现数据不一致，可能信息被篡改!","CHANGE_ME_KEY"));
			return;
		}
		try {
			// The result columns are read by position below (1 policyno through 19
			// insuredpeoples), so adding or reordering select items shifts every getter index.
			condition = "select  distinct w.policyno, w.groupno,w.othflag, w.startdate, w.starthour, w.enddate, w.endhour,"
					+ " c.licenseno, c.frameno, c.engineno, j.payrefdate,"
					+ "(j.ntplanfee+j.vatax) as planfee, w.sumamount, w.appliname, w.insuredname,"
					+ " w.riskcode,"
					+ "(select riskcname from prpdrisk where riskcode = w.riskcode )as riskname,"
					+ " w.sumpremium,"
					+ "   (select count(pc.policyno) from prpcinsured  pc"
					+ " where pc.policyno = w.policyno and pc.insuredflag ='2' ) as insuredpeoples"
					+ "  from prpcmain"
					+ " w, prpcinsured d,prpcitemcar c,prpjpayrefrec j"
					+ " where w.policyno = d.policyno and w.policyno = c.policyno(+)"
					+ " and w.policyno = j.certino(+)  and j.certitype='P' and j.payrefreason = 'R10' ";

			if ((policyNo != null) && (policyNo.trim().length() > 0)) {
				// Single quotes are doubled so the value stays inside the SQL string literal, and
				// customerId gets the same treatment below.
				condition = condition + " and w.policyNo = '" + policyNo.trim().replace("'", "''")
						+ "' ";
			}
			if (queryFlag.trim().equals("01")) {
				condition = condition + "and w.groupno is not null ";
			}
			// An insured flag other than "01" or "02" adds no insured-type filter.
			if (insuredFlag.trim().equals("01")) {
				condition = condition + " and d.insuredflag = '1' ";
			} else if (insuredFlag.trim().equals("02")) {
				condition = condition + " and d.insuredflag = '2' ";
			}
			if ((idType.trim() != null) && (idType.trim().length() > 0)) {
				// Only the translated two-character code reaches the SQL, never the raw id type.
				String type = transIdType(idType.trim());
				condition = condition + " and d.identifytype = '" + type + "'";
			}
			if ((customerId.trim() != null)
					&& (customerId.trim().length() > 0)) {
				condition = condition + " and d.identifynumber = '"
						+ customerId.trim().replace("'", "''") + "' ";
			}
			dbManager.open(AppConfig.get("sysconst.DBJNDI"));
			System.out.println("保单验真接口sql======" + condition);
			resultSet = dbManager.executeQuery(condition);

			// Only the first row is read, and any further rows are ignored. With no row, error
			// code "03" is set.
			if (resultSet.next()) {
				this.checkPolicyQueryOutSchema.setPolicyNo(En_DeCrypt.LinuxEncrypt(
						dbManager.getString(resultSet, 1),"CHANGE_ME_KEY"));
				// An empty or null group number reports group flag "02", and any other value
				// reports "01".
				if ((dbManager.getString(resultSet, 2) == null)
						|| (dbManager.getString(resultSet, 2).length() <= 0)) {
					this.checkPolicyQueryOutSchema.setGroupFlag(En_DeCrypt.LinuxEncrypt(
							"02","CHANGE_ME_KEY"));
				} else {
					this.checkPolicyQueryOutSchema.setGroupFlag(En_DeCrypt.LinuxEncrypt(
							"01","CHANGE_ME_KEY"));
				}

				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				String newdate = sdf.format(new Date());
				this.checkPolicyQueryOutSchema.setRealSign(En_DeCrypt.LinuxEncrypt("","CHANGE_ME_KEY"));
				// Today's yyyy-MM-dd text is compared as a string with the end date's text. A
				// result of zero or less means today sorts on or before the end date, so the end
				// day itself still gets the first label.
				int result = newdate
						.compareTo(dbManager.getDateTime(resultSet, 6)
								.toString());
				if (result <= 0) {
					this.checkPolicyQueryOutSchema.setRealSign(En_DeCrypt.LinuxEncrypt(
							"有效","CHANGE_ME_KEY"));
				} else {
					this.checkPolicyQueryOutSchema.setRealSign(En_DeCrypt.LinuxEncrypt(
							"期满","CHANGE_ME_KEY"));
				}
				// Characters at indexes 2 through 5 of othflag are checked in order, and each
				// non-'0' one overwrites realSign. The last non-'0' index wins: if indexes 2 and 4
				// are both set, the index-4 label is sent. An othflag shorter than six characters
				// throws, which leads to error code "01".
				String othflag = dbManager.getString(resultSet, 3);
				if (!othflag.substring(2, 3).equals("0")) {
					this.checkPolicyQueryOutSchema.setRealSign(En_DeCrypt.LinuxEncrypt(
							"退保","CHANGE_ME_KEY"));
				}
				if (!othflag.substring(3, 4).equals("0")) {
					this.checkPolicyQueryOutSchema.setRealSign(En_DeCrypt.LinuxEncrypt(
							"注销","CHANGE_ME_KEY"));
				}
				if (!othflag.substring(4, 5).equals("0")) {
					this.checkPolicyQueryOutSchema.setRealSign(En_DeCrypt.LinuxEncrypt(
							"遗失","CHANGE_ME_KEY"));
				}
				if (!othflag.substring(5, 6).equals("0"))
					this.checkPolicyQueryOutSchema.setRealSign(En_DeCrypt.LinuxEncrypt(
							"失效","CHANGE_ME_KEY"));
				this.checkPolicyQueryOutSchema.setStartDate(En_DeCrypt.LinuxEncrypt(
						dbManager.getDateTime(resultSet, 4).toString()
								.replace("-", "/"),"CHANGE_ME_KEY"));
				// The hour column is padded with ":00:00", so hour "8" becomes "8:00:00".
				this.checkPolicyQueryOutSchema.setStartTime(En_DeCrypt.LinuxEncrypt(
						dbManager.getString(resultSet, 5) + ":00:00","CHANGE_ME_KEY"));
				this.checkPolicyQueryOutSchema
						.setEndDate(En_DeCrypt.LinuxEncrypt(
								dbManager.getDateTime(resultSet, 6).toString()
										.replace("-", "/"),"CHANGE_ME_KEY"));
				this.checkPolicyQueryOutSchema.setEndTime(En_DeCrypt.LinuxEncrypt(
						dbManager.getString(resultSet, 7) + ":00:00","CHANGE_ME_KEY"));
				this.checkPolicyQueryOutSchema.setDownloadUrl(En_DeCrypt.LinuxEncrypt("","CHANGE_ME_KEY"));
				// The policy type is built from column 17, the risk name from the prpdrisk
				// subquery, followed by a fixed suffix.
				this.checkPolicyQueryOutSchema.setPolicyType(En_DeCrypt.LinuxEncrypt(dbManager.getString(resultSet, 17) + "保单","CHANGE_ME_KEY"));
				this.checkPolicyQueryOutSchema.setCarNo(En_DeCrypt.LinuxEncrypt(
						dbManager.getString(resultSet, 8),"CHANGE_ME_KEY"));
				this.checkPolicyQueryOutSchema.setFrameNo(En_DeCrypt.LinuxEncrypt(
						dbManager.getString(resultSet, 9),"CHANGE_ME_KEY"));
				this.checkPolicyQueryOutSchema.setEngineNo(En_DeCrypt.LinuxEncrypt(
						dbManager.getString(resultSet, 10),"CHANGE_ME_KEY"));
				this.checkPolicyQueryOutSchema.setPayDate(En_DeCrypt.LinuxEncrypt(
						dbManager.getDateTime(resultSet, 11).toString()
								.replace("-", "/"),"CHANGE_ME_KEY"));
				// Java's double-to-text form is used, so a plan fee of 1250 is sent as "1250.0".
				// The premium below is formatted the same way.
				this.checkPolicyQueryOutSchema.setAlreadyPay(En_DeCrypt.LinuxEncrypt(dbManager.getDouble(resultSet, 12)+ "","CHANGE_ME_KEY"));
				// The BigDecimal built from the column text keeps that text's scale, so "50000.00"
				// stays "50000.00". The same value is also sent as Amnt.
				this.checkPolicyQueryOutSchema.setSumAmnt(En_DeCrypt.LinuxEncrypt(
						new BigDecimal(dbManager.getString(resultSet, 13))
								.toString(),"CHANGE_ME_KEY"));
				this.checkPolicyQueryOutSchema.setInsuredPeoples(En_DeCrypt.LinuxEncrypt(dbManager
								.getString(resultSet, 19),"CHANGE_ME_KEY"));
				this.checkPolicyQueryOutSchema.setAppntName(En_DeCrypt.LinuxEncrypt(
						dbManager.getString(resultSet, 14),"CHANGE_ME_KEY"));
				this.checkPolicyQueryOutSchema.setInsuredName(En_DeCrypt.LinuxEncrypt(
						dbManager.getString(resultSet, 15),"CHANGE_ME_KEY"));
				this.checkPolicyQueryOutSchema.setRiskCode(En_DeCrypt.LinuxEncrypt(
						dbManager.getString(resultSet, 16),"CHANGE_ME_KEY"));
				this.checkPolicyQueryOutSchema.setRiskName(En_DeCrypt.LinuxEncrypt(
						dbManager.getString(resultSet, 17),"CHANGE_ME_KEY"));
				this.checkPolicyQueryOutSchema.setAmnt(En_DeCrypt.LinuxEncrypt(
						new BigDecimal(dbManager.getString(resultSet, 13))
								.toString(),"CHANGE_ME_KEY"));
				this.checkPolicyQueryOutSchema.setPrem(En_DeCrypt.LinuxEncrypt(dbManager.getDouble(resultSet, 18)+ "","CHANGE_ME_KEY"));
			} else {
				this.checkPolicyQueryOutSchema1.setErrorCode(En_DeCrypt.LinuxEncrypt("03",
						"CHANGE_ME_KEY"));
				this.checkPolicyQueryOutSchema1.setErrorReason(En_DeCrypt.LinuxEncrypt(
						"无符合查询条件的保单数据，请确认输入信息的正确性或拨打该公司客服电话再次查询确认！","CHANGE_ME_KEY"));
			}
		} catch (Exception e) {
			// Any exception in the query or the field mapping sets error code "01". Fields already
			// written to the result schema stay there, but process sends the error schema because
			// the code is non-empty.
			this.checkPolicyQueryOutSchema1.setErrorCode(En_DeCrypt.LinuxEncrypt("01",
					"CHANGE_ME_KEY"));
			this.checkPolicyQueryOutSchema1.setErrorReason(En_DeCrypt.LinuxEncrypt(
					"接口处理过程中程序发生异常","CHANGE_ME_KEY"));
			e.printStackTrace();
		} finally {
			// The DBManager is closed before the result set.
			dbManager.close();
			if (resultSet != null) {
				resultSet.close();
			}
		}
	}

	public void setErrorMessage(String errCode) {
	}

	/**
	 * Maps the eight listed four-character id types to the two-character codes matched against
	 * d.identifytype. For example, "0104" gives "02". Any other input gives "", including a listed
	 * code with surrounding spaces, and processServer treats "" as rejection.
	 */
	public String transIdType(String idtype) {
		String type = "";
		if (idtype.equals("0101"))
			type = "01";
		else if (idtype.equals("0102"))
			type = "03";
		else if (idtype.equals("0103"))
			type = "04";
		else if (idtype.equals("0104"))
			type = "02";
		else if (idtype.equals("0113"))
			type = "05";
		else if (idtype.equals("0201"))
			type = "63";
		else if (idtype.equals("0202"))
			type = "61";
		else if (idtype.equals("0203"))
			type = "62";
		return type;
	}
}
