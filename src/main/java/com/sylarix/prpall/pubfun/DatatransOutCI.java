/*
 * Builds delimited text records for one policy number and writes each to its own file under the
 * "data" folder of a given root: the policy, insured and vehicle line, the engagement clause line,
 * and the invoice and payment line. Each public method queries business-layer collections with a
 * policy-number filter, copies chosen rows into schema objects, and joins their fields into one
 * line of double-quoted, comma-separated values. Any existing file of the same name is deleted
 * before the line is written. dataFile resolves every target and refuses names that land outside
 * the data folder. The methods share no fields, so they can be called in any order.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPrpCengage;
import com.sylarix.prpall.blsvr.cb.BLPrpCinsured;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemCar;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpCitemCarSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpPheadSchema;
import com.sylarix.sff.blsvr.BLPrpJinvoiceLoan;
import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.utiall.blsvr.BLPrpDcompany;
import com.sylarix.utiall.blsvr.BLPrpDuser;
import com.sylarix.utiall.schema.PrpDcompanySchema;
import com.sylarix.utility.error.UserException;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * <p> DatatransOutCI.java <p> Description: 输出平台交强险保单信息
 */
public class DatatransOutCI {
	/**
	 * 创建输出平台交强险保单信息
	 * @param policyNo 保单号
	 * @param path 输出文件根目录
	 */
    public void creatTxtCI(String policyNo,String path) throws UserException,
        Exception {
        try {
            String strWhere = "";
            String strWhere1 = "";
            String txt = "";
            String solution = "";
            int m = 0;

            BLPrpCmain blPrpCmain = new BLPrpCmain();
            BLPrpCinsured blPrpCinsured = new BLPrpCinsured();
            BLPrpCinsured blPrpMainInsured = new BLPrpCinsured();
            BLPrpCitemCar blPrpCitemCar = new BLPrpCitemCar();
            BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
            BLPrpDcode blPrpDcode = new BLPrpDcode();
            BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
            BLPrpDcompany blPrpDcompany1 = new BLPrpDcompany();
            BLPrpDuser blPrpDuser = new BLPrpDuser();

            // These fresh schema objects are the fallback whenever a query returns no rows, so the
            // line is still built from their getters instead of failing on a missing row.
            PrpCmainSchema prpCmainSchema = new PrpCmainSchema();
            PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();
            PrpCinsuredSchema prpMainInsuredSchema = new PrpCinsuredSchema();
            PrpCitemCarSchema prpCitemCarSchema = new PrpCitemCarSchema();
            PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
            PrpDcompanySchema prpDcompanySchema = new PrpDcompanySchema();
            PrpDcompanySchema prpDcompanySchema1 = new PrpDcompanySchema();

            // The policy number is passed through escapeSql before it goes into the filter;
            // strWhere1 narrows the same filter to insured rows whose insuredflag is '1'.
            strWhere = " policyno ='" + escapeSql(policyNo) + "'";
            strWhere1 = " policyno ='" + escapeSql(policyNo) +
                "' and insuredflag = '1' ";

            /** 查询保单信息 */
            blPrpCmain.query(strWhere);
            /** 查询保单被保险人信息 */
            blPrpCinsured.query(strWhere);
            /** 查询主被保险人信息 */
            blPrpMainInsured.query(strWhere1);
            /** 查询车辆信息 */
            blPrpCitemCar.query(strWhere);
            /** 查询险别信息 */
            blPrpCitemKind.query(strWhere);

            // When no insured row has flag '1', the empty schema created above supplies the
            // identity number, address and mobile columns.
            if (blPrpMainInsured.getSize() > 0) {
                prpMainInsuredSchema = blPrpMainInsured.getArr(0);
            }

            /*保单循环*/
            for (m = 0; m < blPrpCmain.getSize(); m++) {

                /*被保险人循环*/
                for (int n = 0; n < blPrpCinsured.getSize(); n++) {
                    // When several insured rows carry flag "01", the loop keeps the last one;
                    // getInsuredFlag().trim() throws a NullPointerException if a row's flag is
                    // null.
                    if ("01".equals(blPrpCinsured.getArr(n).getInsuredFlag().
                        trim())) {
                        prpCinsuredSchema =
                            blPrpCinsured.getArr(n);
                    }
                }

                /*标的信息*/
                for (int n = 0; n < blPrpCitemCar.getSize(); n++) {
                    // This loop and the item-kind loop below leave the last row of their results
                    // in the schema, or the empty schema when there are none.
                    prpCitemCarSchema =
                        blPrpCitemCar.getArr(n);
                }

                /*险别信息*/
                for (int n = 0; n < blPrpCitemKind.getSize(); n++) {
                    prpCitemKindSchema =
                        blPrpCitemKind.getArr(n);
                }

                // The policy row is read after the inner loops, which do not depend on m, so each
                // pass only changes which policy row feeds the line.
                prpCmainSchema = blPrpCmain.getArr(m);

                // Any value other than "1", including blank, selects arbitration as the dispute
                // method.
                if ("1".equals(prpCmainSchema.getArgueSolution().trim())) {
                    solution = "诉讼";
                } else {
                    solution = "仲裁";
                }

                /** 查询生成单位信息 */
                blPrpDcompany.query("comcode ='" + prpCmainSchema.getComCode() +
                                        "'");
                /*如果结果不为空赋值给prpDcompanySchema*/
                for (int n = 0; n < blPrpDcompany.getSize(); n++) {
                    prpDcompanySchema =
                        blPrpDcompany.getArr(n);
                }
                //查询上级机构
                String where3 = prpCmainSchema.getComCode().
                    substring(0, 2) + "000000";
                String str1 = "comcode ='" + where3 + "'";
                /** 查询上级机构信息 */
                blPrpDcompany1.query("comcode ='" +
                                     prpCmainSchema.getComCode().substring(0, 2) +
                                     "000000" +
                                     "'");
                /*如果结果不为空赋值给prpDcompanySchema1*/
                for (int n = 0; n < blPrpDcompany1.getSize(); n++) {
                    // The superior office is looked up by the first two characters of the issuing
                    // office code followed by "000000", e.g. "2101234000" gives "21000000"; the
                    // last row found is kept.
                    prpDcompanySchema1 =
                        blPrpDcompany1.getArr(n);
                }

                // Each pass replaces txt, so only the last policy row reaches the file, and with
                // no policy rows an empty line is written. A use-nature code starting with "J"
                // moves the exhaust scale into the second of two adjacent columns and leaves the
                // first blank. The discount is multiplied by 100 after the prefix, e.g. "0.5"
                // becomes "浮动50.0". A fixed empty column follows it. An underwriter name of "AUTO"
                // is shown as 自动核保.
                txt = "\"" + prpCmainSchema.getPolicyNo() + "\"," +
                    "\"" + prpCmainSchema.getInsuredName() + "\"," +
                    "\"" + prpMainInsuredSchema.getIdentifyNumber() +
                    "\"," +
                    "\"" + prpMainInsuredSchema.getInsuredAddress() +
                    "\"," +
                    "\"" + prpMainInsuredSchema.getMobile() + "\"," +
                    "\"" + prpCitemCarSchema.getLicenseNo() + "\"," +
                    "\"" + blPrpDcode.translateCode("CarKind",
                    prpCitemCarSchema.getCarKindCode(), true) + "\"," +
                    "\"" + blPrpDcode.translateCode("UseNature",
                    prpCitemCarSchema.getUseNatureCode(), true) + "\"," +
                    "\"" + prpCitemCarSchema.getEngineNo() + "\"," +
                    "\"" + prpCitemCarSchema.getFrameNo() + "\"," +
                    "\"" + prpCitemCarSchema.getBrandName() + "\"," +
                    "\"" + prpCitemCarSchema.getSeatCount() + "\"," +
                    "\"" + prpCitemCarSchema.getTonCount() + "\"," +
                    "\"" +
                    ("J".equals(prpCitemCarSchema.getUseNatureCode().substring(0,
                    1)) ? "" : prpCitemCarSchema.getExhaustScale()) + "\"," +
                    "\"" +
                    ("J".equals(prpCitemCarSchema.getUseNatureCode().substring(0,
                    1))
                     ? prpCitemCarSchema.getExhaustScale() : "") + "\"," +
                    "\"" + prpCitemCarSchema.getEnrollDate() + "\"," +
                    "\"" + "浮动" +
                    (Double.parseDouble(prpCmainSchema.getDiscount()) * 100) +
                    "\"," +
                    "\"\"," +
                    "\"" + prpCmainSchema.getSumPremium() + "\"," +
                    "\"" + prpCmainSchema.getStartDate() + "\"," +
                    "\"" + prpCmainSchema.getEndDate() + "\"," +
                    "\"" + solution + "\"," +
                    "\"" + prpDcompanySchema1.getComCName() +
                    "\"," +
                    "\"" + prpDcompanySchema.getAddressCName() +
                    "\"," +
                    "\"" + prpDcompanySchema.getPostCode() + "\"," +
                    "\"" + prpCmainSchema.getSignDate() + "\"," +
                    "\"" + prpCmainSchema.getHandler1Name() + "\"," +
                    "\"" +
                    blPrpDuser.translateCode(prpCmainSchema.getOperatorCode(),
                                             true) + "\"," +
                    "\"" +
                    ("AUTO".equals(prpCmainSchema.getUnderWriteName()) ? "自动核保"
                     : prpCmainSchema.getUnderWriteName()) + "\"";
            }
            // The target is <path>/data/finsure<policyNo>.txt; dataFile throws an IOException
            // before anything is deleted if the name resolves outside the data folder.
            File oldFile = dataFile(path, "finsure" + policyNo + ".txt");
            if (oldFile.exists()) {
                oldFile.delete();
            }
            try {
                // An IOException here is passed on to the caller, so a file that was not written
                // is reported.
                FileWriter w = new FileWriter(oldFile);
                PrintWriter p = new PrintWriter(w);
                p.println(txt);
                // Closing the PrintWriter flushes the line and also closes the underlying
                // FileWriter.
                p.close();
            } catch (IOException e) {
                throw e;
            }
        } catch (IOException e) {
            // Only IOException is caught, and it is rethrown unchanged; query and translation
            // errors leave through the declared throws Exception.
            throw e;
        }
    }

    /**
     * 创建输出承诺和告知信息
     * @param policyNo 保单号
     * @param path 输出文件根目录
     */
    public void creatTudCI(String policyNo,String path) throws UserException,
        Exception {
        try {
            String strWhere = "";
            String txt = "";
            String solution = "";
            int m = 0;

            BLPrpCmain blPrpCmain = new BLPrpCmain();
            BLPrpCengage blPrpCengage = new BLPrpCengage();
            PrpCmainSchema prpCmainSchema = new PrpCmainSchema();
            PrpCengageSchema prpCengageSchema = new PrpCengageSchema();

            strWhere = " policyno ='" + escapeSql(policyNo) + "'";

            /** 查询保单信息 */
            blPrpCmain.query(strWhere);
            /** 查询核保询问内容 */
            blPrpCengage.query(strWhere);

            // Like creatTxtCI, each policy row overwrites txt, and the serial number and clause
            // come from the last engagement row, or from an empty schema when there is none.
            for (m = 0; m < blPrpCmain.getSize(); m++) {

                /*告知循环*/
                for (int n = 0; n < blPrpCengage.getSize(); n++) {
                    prpCengageSchema =
                        blPrpCengage.getArr(n);
                }

                prpCmainSchema = blPrpCmain.getArr(m);

                // Only "\n" characters are stripped from the clause so that the record fits on one
                // line; carriage returns are left in place.
                txt = "\"" + prpCmainSchema.getPolicyNo() + "\"," +
                    "\"" + prpCengageSchema.getSerialNo() + "\"," +
                    "\"" +
                    prpCengageSchema.getClauses().replaceAll("\n", "") + "\"";
            }
            // The output goes to <path>/data/fpromise<policyNo>.txt, checked and replaced the same
            // way as the policy file.
            File oldFile = dataFile(path, "fpromise" + policyNo + ".txt");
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
     * 创建输出票据信息
     * @param policyNo 保单号
     * @param path 输出文件根目录
     */
    public void creatTfpCI(String policyNo,String path) throws UserException,
        Exception {
    	try {
    		String strWhere = "";
    		String strWhere1 = "";
    		String txt = "";
    		String riskType = "";
    		String kindNames = "";
    		String payRefName = "";
    		String settleDate = "";
    		int m = 0;

    		BLPrpCmain blPrpCmain = new BLPrpCmain();
    		BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
    		BLPrpDcode blPrpDcode = new BLPrpDcode();
    		BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
    		BLPrpDuser blPrpDuser = new BLPrpDuser();
    		BLPrpPhead blPrpPhead = new BLPrpPhead();
    		BLPrpJinvoiceLoan blPrpJinvoiceLoan = new BLPrpJinvoiceLoan();

    		PrpCmainSchema prpCmainSchema = new PrpCmainSchema();
    		PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
    		PrpDcompanySchema prpDcompanySchema = new PrpDcompanySchema();
    		PrpPheadSchema prpPheadSchema = new PrpPheadSchema();

    		strWhere = " policyno ='" + escapeSql(policyNo) + "'";
    		// Invoice rows are matched on certino equal to the policy number, not on policyno.
    		strWhere1 = " certino ='" + escapeSql(policyNo) + "'";

    		/** 查询保单信息 */
    		blPrpCmain.query(strWhere);
    		/** 查询险别信息 */
    		blPrpCitemKind.query(strWhere);
    		/** 查询险别信息 */
    		blPrpCitemKind.query(strWhere);
    		/** 查询支付信息 */
    		blPrpJinvoiceLoan.query(strWhere1);
    		/** 查询批单号码 */
    		blPrpPhead.query(strWhere);

    		// The first endorsement row supplies the endorsement number; with none, the empty
    		// schema's value is used.
    		if (blPrpPhead.getSize() > 0) {
    			prpPheadSchema = blPrpPhead.getArr(0);
    		}

    		// Payment name and settle date come from the first invoice row and stay empty strings
    		// when there is none.
    		if (blPrpJinvoiceLoan.getSize() > 0) {
    			payRefName = blPrpJinvoiceLoan.getArr(0).getPayRefName();
    			settleDate = blPrpJinvoiceLoan.getArr(0).getSettleDate();
    		}

    		// The loop below reads this schema taken from row 0 rather than row m, so every pass
    		// builds its line from the first policy row.
    		if (blPrpCmain.getSize() > 0) {
    			prpCmainSchema = blPrpCmain.getArr(0);
    		}

    		/*保单循环*/
    		for (m = 0; m < blPrpCmain.getSize(); m++) {

    			// Risk code "0501" is labelled commercial insurance; every other code, including
    			// null, is labelled compulsory traffic insurance.
    			if ("0501".equals(prpCmainSchema.getRiskCode())) {
    				riskType = "商业保险";
    			} else {
    				riskType = "交通强制保险";
    			}

    			/*险别信息*/
    			for (int n = 0; n < blPrpCitemKind.getSize(); n++) {
    				// Kind names are joined with no separator, e.g. kinds "A" and "B" give "AB".
    				kindNames += blPrpCitemKind.getArr(n).getKindName();
    			}

    			/** 查询生成单位信息 */
    			blPrpDcompany.query("comcode ='" + prpCmainSchema.getComCode() +
    			"'");
    			/*如果结果不为空赋值给prpDcompanySchema*/
    			for (int n = 0; n < blPrpDcompany.getSize(); n++) {
    				prpDcompanySchema =
    				blPrpDcompany.getArr(n);
    			}

    			// The handler column is the handler code translated by the user table, and "AUTO"
    			// as underwriter becomes 自动核保, as in the policy file.
    			txt = "\"" + riskType + "\"," +
    			"\"" + settleDate + "\"," +
    			"\"" + payRefName + "\"," +
    			"\"" + kindNames + "\"," +
    			"\"" + prpCmainSchema.getPolicyNo() + "\"," +
    			"\"" + prpPheadSchema.getEndorseNo() + "\"," +
    			"\"" + prpCmainSchema.getSumPremium() + "\"," +
    			"\"" + prpCmainSchema.getRemark() + "\"," +
    			"\"" + blPrpDuser.translateCode(prpCmainSchema.getHandler1Code(),
    					true) + "\"," +
    					"\"" +
    					("AUTO".equals(prpCmainSchema.getUnderWriteName()) ? "自动核保"
    							: prpCmainSchema.getUnderWriteName()) + "\"," +
    							"\"" + prpDcompanySchema.getAddressCName() +
    							"\"," +
    							"\"" + prpDcompanySchema.getPhoneNumber() +
    							"\"";
    		}
    		// The output goes to <path>/data/invoice<policyNo>.txt.
    		File oldFile = dataFile(path, "invoice" + policyNo + ".txt");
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
     * 返回输出文件根目录下data目录中的文件
     */
    private static File dataFile(String path, String name) throws IOException {
        // Canonical paths resolve "." , ".." and symbolic links, so the containment check compares
        // the real locations.
        File baseDir = new File(path + "/data").getCanonicalFile();
        File file = new File(path + "/data/" + name).getCanonicalFile();
        // The file must lie strictly inside the data folder: a name such as "../x.txt" resolves to
        // <path>/x.txt and is rejected, and so is a name resolving to the folder itself.
        if (!file.getPath().startsWith(baseDir.getPath() + File.separator)) {
            throw new IOException("Invalid file name: " + name);
        }
        return file;
    }

    /**
     * 转义SQL字符串常量中的单引号
     */
    private static String escapeSql(String value) {
        // Single quotes are doubled so that the value stays one SQL string literal, e.g. O'Neil
        // becomes O''Neil; null is returned as is and appears as the text null when concatenated
        // into a filter.
        return value == null ? null : value.replace("'", "''");
    }
}
