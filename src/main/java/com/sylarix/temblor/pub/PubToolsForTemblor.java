/*
 * Imports spreadsheet files read with jxl, taking only sheet 0, in three layouts: policy info,
 * insured item info and an upload list. Each getXxxExcelData method opens a file and passes the
 * stream to an uploadXxxExcel method. That method opens the workbook and hands the sheet to a
 * readXxxExcel method, which maps cells by column position into schema objects, collects them in a
 * container, saves them and returns it. The policy info import also builds create records and
 * updates older ones in one transaction, and the insured item import accepts a row only if its
 * policy already has a status-0 create record and a matching info row. Row errors are put on the
 * request, and the remaining methods build time-stamped codes, check a list row, or strip and test
 * strings.
 */
package com.sylarix.temblor.pub;

import com.sylarix.reins.coins.bl.facade.BLFhCoinsFacade;
import com.sylarix.reins.coins.dto.domain.FhCoinsDto;
import com.sylarix.temblor.blsvr.misc.BLTemblorInsuranceInfo;
import com.sylarix.temblor.blsvr.misc.BLTemblorPolicyCreate;
import com.sylarix.temblor.blsvr.misc.BLTemblorPolicyInfo;
import com.sylarix.temblor.blsvr.misc.BLTemblorUploadInsuranceList;
import com.sylarix.temblor.dbsvr.misc.DBTemblorPolicyCreate;
import com.sylarix.temblor.schema.TemblorInsuranceInfoSchema;
import com.sylarix.temblor.schema.TemblorInsuranceListSchema;
import com.sylarix.temblor.schema.TemblorPolicyCreateSchema;
import com.sylarix.temblor.schema.TemblorPolicyInfoSchema;
import com.sylarix.temblor.schema.TemblorPolicylistSchema;
import com.sylarix.temblor.schema.TemblorUploadInsuranceListSchema;
import com.sylarix.utility.database.DbPool;

import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;

import jxl.Sheet;
import jxl.Workbook;

/**
 * Reads spreadsheet uploads (first sheet only) for policy info, insured-item info and insurance
 * lists; validates each row, stores the accepted rows and reports row errors through request
 * attributes.
 */
public class PubToolsForTemblor {
	/**
	 * Joins rootPath to the trimmed file name by plain concatenation, so rootPath has to end with
	 * a path separator already. The stream goes to uploadInsuranceExcel, whose result replaces the
	 * empty list created here, and any exception is printed and rethrown as it is.
	 */
	public BLTemblorUploadInsuranceList getExcelData(HttpServletRequest request, String rootPath, String strFileName)
			throws Exception {
		InputStream in = null;
		ArrayList<String> erroinfo = new ArrayList<String>();
		BLTemblorUploadInsuranceList blTemblorUploadInsuranceList = new BLTemblorUploadInsuranceList();
		try {
			in = new FileInputStream(rootPath + strFileName.trim());
			// The stream is closed here only after the whole workbook has been read and every row
			// saved, because uploadInsuranceExcel saves before it returns.
			blTemblorUploadInsuranceList = this.uploadInsuranceExcel(request, in);
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
		return blTemblorUploadInsuranceList;
	}

	/**
	 * Same file handling as getExcelData, feeding the policy info import; the returned container
	 * holds only the policy info rows that were accepted and saved.
	 */
	public BLTemblorPolicyInfo getPolicyExcelData(HttpServletRequest request, String rootPath, String strFileName)
			throws Exception {
		InputStream in = null;
		ArrayList<String> erroinfo = new ArrayList<String>();
		BLTemblorPolicyInfo blTemblorPolicyInfo = new BLTemblorPolicyInfo();
		try {
			in = new FileInputStream(rootPath + strFileName.trim());
			// The whole import, including the database transaction in readPolicyInfoExcel,
			// finishes inside this call before the stream is closed.
			blTemblorPolicyInfo = this.uploadPolicyInfoExcel(request, in);
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
		return blTemblorPolicyInfo;
	}

	/**
	 * Same file handling as getExcelData, feeding the insured item import; rows come back only if
	 * they were matched to an existing policy and saved.
	 */
	public BLTemblorInsuranceInfo getInsuranceExcelData(HttpServletRequest request, String rootPath, String strFileName)
			throws Exception {
		InputStream in = null;
		ArrayList<String> erroinfo = new ArrayList<String>();
		BLTemblorInsuranceInfo blTemblorInsuranceInfo = new BLTemblorInsuranceInfo();
		try {
			in = new FileInputStream(rootPath + strFileName.trim());
			blTemblorInsuranceInfo = this.uploadInsuranceInfoExcel(request, in);
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
		return blTemblorInsuranceInfo;
	}

	/**
	 * Parses the stream as a workbook with jxl, which reads the binary .xls format, and passes
	 * only sheet 0 to readPolicyInfoExcel; any other sheets are ignored.
	 */
	public BLTemblorPolicyInfo uploadPolicyInfoExcel(HttpServletRequest request, InputStream in) throws Exception {
		BLTemblorPolicyInfo blTemblorPolicyInfo = new BLTemblorPolicyInfo();
		try {
			// getWorkbook reads the whole stream and throws on content jxl cannot parse, so a bad
			// file fails before any row is read.
			Workbook workbook = Workbook.getWorkbook(in);
			Sheet sheet = workbook.getSheet(0);
			blTemblorPolicyInfo = readPolicyInfoExcel(request, sheet);
			// Closing the workbook releases the sheet data jxl holds in memory once every row has
			// been read and saved.
			workbook.close();
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
		return blTemblorPolicyInfo;
	}

	/**
	 * Same workbook handling as uploadPolicyInfoExcel, but sheet 0 goes to readInsuranceInfoExcel.
	 */
	public BLTemblorInsuranceInfo uploadInsuranceInfoExcel(HttpServletRequest request, InputStream in)
			throws Exception {
		BLTemblorInsuranceInfo blTemblorInsuranceInfo = new BLTemblorInsuranceInfo();
		try {
			Workbook workbook = Workbook.getWorkbook(in);
			Sheet sheet = workbook.getSheet(0);
			blTemblorInsuranceInfo = readInsuranceInfoExcel(request, sheet);
			workbook.close();
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
		return blTemblorInsuranceInfo;
	}

	/**
	 * Same workbook handling as uploadPolicyInfoExcel, but sheet 0 goes to readInsuranceExcel for
	 * the upload list.
	 */
	public BLTemblorUploadInsuranceList uploadInsuranceExcel(HttpServletRequest request, InputStream in)
			throws Exception {
		BLTemblorUploadInsuranceList blTemblorUploadInsuranceList = new BLTemblorUploadInsuranceList();
		try {
			Workbook workbook = Workbook.getWorkbook(in);
			Sheet sheet = workbook.getSheet(0);
			blTemblorUploadInsuranceList = readInsuranceExcel(request, sheet);
			workbook.close();
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
		return blTemblorUploadInsuranceList;
	}

	/**
	 * Example: 0311 followed by 20240102031530123 gives a 21-character code. The hh pattern is the
	 * 12-hour clock, so morning and afternoon times repeat, and two calls in the same millisecond
	 * return the same code.
	 */
	public String create0311TempBizNo() {
		String strTempBizNo = "";
		Date currentTime = new Date();
		// A new SimpleDateFormat is made on every call because that class keeps internal state and
		// must not be shared between threads without locking.
		String pioDate = (new SimpleDateFormat("yyyyMMddhhmmssSSS")).format(currentTime);
		strTempBizNo = "0311" + pioDate;
		return strTempBizNo;
	}

	/**
	 * Reads data rows into policy info schemas, adding a line to the row's failreason for each
	 * required column that is empty or does not parse. A row is accepted if it has no errors, is
	 * not blocked by an existing create record and is not a repeat within the sheet, and a paired
	 * create schema is built for it with amounts scaled by the coinsurance share. Accepted info
	 * rows, their create rows and the status changes of older create records are written together
	 * at the end.
	 */
	public BLTemblorPolicyInfo readPolicyInfoExcel(HttpServletRequest request, Sheet sheet) throws Exception {
		BLTemblorPolicyInfo blTemblorPolicyInfo = new BLTemblorPolicyInfo();
		BLTemblorPolicyCreate blTemblorPolicyCreate = new BLTemblorPolicyCreate();
		Double sumAmount = Double.valueOf(0.0D);
		Date date = new Date();
		Date currentDate = new Date();
		@SuppressWarnings("unused")
		String pioDate = (new SimpleDateFormat("yyyy-MM-dd")).format(currentDate);
		int in = 0;
		try {
			// One batch code, prefixed 0311, is shared by every row of this upload and links the
			// info rows to their create rows.
			String importinsureno = this.create0311TempBizNo();
			// listreasons gets one string per row that has errors; listpolicyno holds the policy
			// numbers accepted so far in this sheet; earlierCreates holds policy number and batch
			// code pairs of existing create records whose flag is to be set to 4.
			ArrayList<String> listreasons = new ArrayList<String>();
			ArrayList<String> listpolicyno = new ArrayList<String>();
			ArrayList<String[]> earlierCreates = new ArrayList<String[]>();
			// Row 0 is the header. Rows whose first cell is blank are skipped without any message.
			for (int i = 1; i < sheet.getRows(); ++i) {
				++in;
				String failreason = "";
				// Only column 0 decides whether the row is handled at all; the same cell is read
				// again below as the policy number.
				String rowNum = sheet.getCell(0, i).getContents();
				// Each failreason line quotes i, the zero-based sheet row, which equals the
				// one-based data row number because row 0 is the header.
				if (rowNum != null && !"".equals(rowNum.trim())) {
					TemblorPolicyInfoSchema temblorPolicyInfoSchema = new TemblorPolicyInfoSchema();
					if (temblorPolicyInfoSchema != null) {
						temblorPolicyInfoSchema.setInusreListCode(importinsureno);
						// Columns are mapped by position. Any column past 17 is ignored, and a
						// sheet with fewer columns simply leaves the later fields unset, with no
						// "empty" message for them.
						for (int j = 0; j < sheet.getColumns(); ++j) {
							switch (j){
							case 0:
								// The test runs on trimmed text, so a cell holding only spaces
								// counts as empty; the comparison with "null" is case-sensitive,
								// so a cell reading NULL is kept as a value.
								String policyno = sheet.getCell(j, i).getContents().trim();
								// The cell text "null" is treated the same as an empty cell.
								if ((policyno == null) || (policyno.equals(""))
										|| (policyno.equals("null"))) {
									temblorPolicyInfoSchema.setPolicyNo("");
									// Each message is built from a fixed prefix, the row index, a
									// field-specific text and a newline, so a row with three empty
									// required columns yields one string of three lines.
									failreason = failreason + "第" + i + "行保单号为空" + "\n";
								} else {
									// The untrimmed cell text is stored, while the empty check
									// used the trimmed copy; other columns store the trimmed
									// value.
									temblorPolicyInfoSchema
											.setPolicyNo(sheet.getCell(j, i).getContents());
								}
								break;
							case 1:
								String companycode = sheet.getCell(j, i)
										.getContents().trim();
								if ((companycode == null)
										|| (companycode.equals(""))
										|| (companycode.equals("null"))) {
									temblorPolicyInfoSchema.setCompanyCode("");
									failreason = failreason + "第" + i
											+ "行保险公司代码为空" + "\n";
								} else {
									temblorPolicyInfoSchema.setCompanyCode(sheet
											.getCell(j, i).getContents());
								}
								break;
							case 2:
								String comcode = sheet.getCell(j, i)
										.getContents().trim();
								if ((comcode == null) || (comcode.equals(""))
										|| (comcode.equals("null"))) {
									temblorPolicyInfoSchema.setComCode("");
									failreason = failreason + "第" + i + "行出单机构为空" + "\n";
								} else {
									temblorPolicyInfoSchema.setComCode(sheet
											.getCell(j, i).getContents());
								}
								break;
							// Dates in columns 3 to 6 are kept as the trimmed cell text without
							// any date parsing, so any non-empty text is accepted; when a cell is
							// empty, no setter is called for that field.
							case 3:
								String policydate = sheet.getCell(j, i)
										.getContents().trim();
								if ((policydate == null)
										|| (policydate.equals(""))
										|| (policydate.equals("null"))) {
									failreason = failreason + "第" + i + "行投保时间为空"
											+ "\n";
								} else {
									temblorPolicyInfoSchema
											.setPolicyDate(policydate);
								}
								break;
							case 4:
								String undwrtenddate = sheet.getCell(j, i)
										.getContents().trim();
								if ((undwrtenddate == null)
										|| (undwrtenddate.equals(""))
										|| (undwrtenddate.equals("null"))) {
									failreason = failreason + "第" + i + "行核保时间为空"
											+ "\n";
								} else {
									temblorPolicyInfoSchema
											.setUndwrtEndDate(undwrtenddate);
								}
								break;
							case 5:
								String startdate = sheet.getCell(j, i)
										.getContents().trim();
								if ((startdate == null)
										|| (startdate.equals(""))
										|| (startdate.equals("null"))) {
									failreason = failreason + "第" + i
											+ "行起保日期为空" + "\n";
								} else {
									temblorPolicyInfoSchema
											.setStartDate(startdate);
								}
								break;
							case 6:
								String enddate = sheet.getCell(j, i)
										.getContents().trim();
								if ((enddate == null) || (enddate.equals(""))
										|| (enddate.equals("null"))) {
									failreason = failreason + "第" + i
											+ "行终保日期为空" + "\n";
								} else {
									temblorPolicyInfoSchema.setEndDate(enddate);
								}
								break;
							// Currency is optional: an empty cell stores an empty string and adds
							// no message.
							case 7:
								String currency = sheet.getCell(j, i)
										.getContents().trim();
								if ((currency == null) || (currency.equals(""))
										|| (currency.equals("null"))) {
									temblorPolicyInfoSchema.setCurrency("");
								} else {
									temblorPolicyInfoSchema.setCurrency(currency);
								}
								break;
							// new BigDecimal accepts text such as 1000000, 1.5E6 or -3, while text
							// with a thousands separator such as 1,000 throws and leads to the
							// format message below.
							case 8:
								String sumamount = sheet.getCell(j, i)
										.getContents().trim();
								if ((sumamount == null)
										|| (sumamount.equals(""))
										|| (sumamount.equals("null"))) {
									failreason = failreason + "第" + i + "行总保额为空"
											+ "\n";
								} else {
									// A number that does not parse is reported as a format error
									// instead of stopping the import.
									try {
										temblorPolicyInfoSchema
												.setSumAmount(new BigDecimal(
														sumamount));
									} catch (Exception e) {
										// After a rejected value the sum amount stays unset, but
										// the row now has a non-empty failreason, so it is never
										// accepted and the unset field is never read.
										failreason = failreason + "第" + i
												+ "行总保额格式有误" + "\n";
									}
								}
								break;
							case 9:
								// The sum premium gets the same empty and format handling as the
								// sum amount, with its own messages.
								String sumpremium = sheet.getCell(j, i)
										.getContents().trim();
								if ((sumpremium == null)
										|| (sumpremium.equals(""))
										|| (sumpremium.equals("null"))) {
									failreason = failreason + "第" + i + "行总保费为空"
											+ "\n";
								} else {
									try {
										temblorPolicyInfoSchema
												.setSumPremium(new BigDecimal(
														sumpremium));
									} catch (Exception e) {
										failreason = failreason + "第" + i
												+ "行总保费格式有误" + "\n";
									}
								}
								break;
							// Policy type is optional and is stored as an empty string when
							// missing.
							case 10:
								String policytype = sheet.getCell(j, i)
										.getContents().trim();
								if ((policytype == null)
										|| (policytype.equals(""))
										|| (policytype.equals("null"))) {
									temblorPolicyInfoSchema.setPolicyType("");
								} else {
									temblorPolicyInfoSchema
											.setPolicyType(policytype);
								}
								break;
							// Columns 11 to 14 are required; each empty one stores an empty string
							// and adds its own message line.
							case 11:
								// businessnature
								String businessnature = sheet.getCell(j, i)
										.getContents().trim();
								if ((businessnature == null)
										|| (businessnature.equals(""))
										|| (businessnature.equals("null"))) {
									temblorPolicyInfoSchema
											.setBusinessNature("");
									failreason = failreason + "第" + i
											+ "行业务来源为空" + "\n";
								} else {
									temblorPolicyInfoSchema
											.setBusinessNature(businessnature);
								}
								break;
							case 12:
								// appliname
								String appliname = sheet.getCell(j, i)
										.getContents().trim();
								if ((appliname == null)
										|| (appliname.equals(""))
										|| (appliname.equals("null"))) {
									temblorPolicyInfoSchema.setAppliName("");
									failreason = failreason + "第" + i
											+ "行投保人为空" + "\n";
								} else {
									temblorPolicyInfoSchema
											.setAppliName(appliname);
								}
								break;
							case 13:
								// applitype
								String applitype = sheet.getCell(j, i)
										.getContents().trim();
								if ((applitype == null)
										|| (applitype.equals(""))
										|| (applitype.equals("null"))) {
									temblorPolicyInfoSchema.setAppliType("");
									failreason = failreason + "第" + i
											+ "行证件类型为空" + "\n";
								} else {
									temblorPolicyInfoSchema
											.setAppliType(applitype);
								}
								break;
							case 14:
								// applicertno
								String applicertno = sheet.getCell(j, i)
										.getContents().trim();
								if ((applicertno == null)
										|| (applicertno.equals(""))
										|| (applicertno.equals("null"))) {
									temblorPolicyInfoSchema.setAppliCertNo("");
									failreason = failreason + "第" + i
											+ "行证件号码为空" + "\n";
								} else {
									temblorPolicyInfoSchema
											.setAppliCertNo(applicertno);
								}
								break;
							// Columns 15 to 17 are optional and store either the trimmed text or
							// an empty string, never adding a message.
							case 15:
								// appliphone
								String appliphone = sheet.getCell(j, i)
										.getContents().trim();
								if ((appliphone == null)
										|| (appliphone.equals(""))
										|| (appliphone.equals("null"))) {
									temblorPolicyInfoSchema.setAppliPhone("");
								} else {
									temblorPolicyInfoSchema
											.setAppliPhone(appliphone);
								}
								break;
							case 16:
								// appliaddress
								String appliaddress = sheet.getCell(j, i)
										.getContents().trim();
								if ((appliaddress == null)
										|| (appliaddress.equals(""))
										|| (appliaddress.equals("null"))) {
									temblorPolicyInfoSchema.setAppliAddress("");
								} else {
									temblorPolicyInfoSchema
											.setAppliAddress(appliaddress);
								}
								break;
							case 17:
								// applizipcode
								String applizipcode = sheet.getCell(j, i)
										.getContents().trim();
								if ((applizipcode == null)
										|| (applizipcode.equals(""))
										|| (applizipcode.equals("null"))) {
									temblorPolicyInfoSchema.setAppliZipCode("");
								} else {
									temblorPolicyInfoSchema
											.setAppliZipCode(applizipcode);
								}
								break;
							}


						}

						// 单引号转义，防止拼接条件被注入
						String safePolicyNo = String.valueOf(temblorPolicyInfoSchema.getPolicyNo()).replace("'", "''");
						// The lookup runs for every handled row, including rows that already
						// failed validation; its size only matters for rows whose failreason is
						// empty.
						BLTemblorPolicyCreate blTemblorCreate = new BLTemblorPolicyCreate();
						// query loads the matching records into blTemblorCreate, and getSize below
						// reports how many were found.
						blTemblorCreate.query("policyno='" + safePolicyNo + "' and statusflag!='0' and statusflag!='4'");

						// The reason is recorded apart from the acceptance test, so every row with
						// an error adds exactly one entry here.
						if (!failreason.equals(""))
							listreasons.add(failreason);
						// A row is kept only if it has no errors, no existing create record with a
						// status other than 0 or 4 exists for the policy, and the same policy
						// number has not already been accepted earlier in this sheet.
						if ((blTemblorCreate.getSize() < 1)
								&& (failreason.equals(""))
								&& (!listpolicyno.contains(temblorPolicyInfoSchema
										.getPolicyNo()))) {
							// setArr appends the info row to the container that is both saved and
							// returned.
							blTemblorPolicyInfo.setArr(temblorPolicyInfoSchema);
							
							// Re-queries without the status filter so that every earlier create
							// record for this policy, whatever its status, is marked status 4
							// in the same transaction that adds the new status-0 record.
							blTemblorCreate.query("policyno='" + safePolicyNo + "'");
							
							// These status updates are collected here and run in the transaction
							// opened further down.
							for (int tmpz = 0; tmpz < blTemblorCreate.getSize(); ++tmpz) {
								// Only the policy number and batch code are kept, which getInfo
								// uses later to load each record inside the transaction.
								earlierCreates.add(new String[] { blTemblorCreate
										.getArr(tmpz).getPolicyNo(), blTemblorCreate
										.getArr(tmpz).getInusreListCode() });
							}

							// The create row copies the batch code and policy number of the info
							// row, so the two rows can be matched on those fields.
							TemblorPolicyCreateSchema temblorPolicyCreateSchema = new TemblorPolicyCreateSchema();
							temblorPolicyCreateSchema
									.setInusreListCode(importinsureno);
							temblorPolicyCreateSchema
									.setPolicyNo(temblorPolicyInfoSchema
											.getPolicyNo());
							temblorPolicyCreateSchema
									.setSysPolicyNo("0000");
							temblorPolicyCreateSchema
									.setSysProposalNo("0000");// 核心的保单号和投保单号先以占位值填充
							// New create rows start at status 0, the status readInsuranceInfoExcel
							// requires before it accepts insured items for a policy.
							temblorPolicyCreateSchema.setStatusFlag("0");

							// Sum amount and sum premium are copied unscaled; the values scaled by
							// the share go into amount and premium below.
							temblorPolicyCreateSchema
									.setSumAmount(temblorPolicyInfoSchema
											.getSumAmount());
							temblorPolicyCreateSchema
									.setSumPremium(temblorPolicyInfoSchema
											.getSumPremium());
							// The coinsurance lookup uses a fixed condition that does not depend
							// on the row, so it runs once per accepted row and finds the same
							// records each time.
							BLFhCoinsFacade blFhCoinsFacade = new BLFhCoinsFacade();
							FhCoinsDto fhCoinsDto = null;
							String strWhere = " TreatyNo='CP201601' and ChiefFlag = '1'";
							ArrayList coinsTreatyList = new ArrayList();
							coinsTreatyList = (ArrayList) blFhCoinsFacade
									.findByConditions(strWhere);

							// Takes the first match of the query; if the query returns nothing,
							// get(0) throws and the whole import fails.
							fhCoinsDto = (FhCoinsDto) coinsTreatyList.get(0);
							// The share rate is a percentage. With a rate of 30, share = 0.3, so a
							// sum amount of 1000000 gives an own amount of 300000.
							double share = fhCoinsDto.getShareRate() / 100.0;

							// getSumAmount and getSumPremium are only set when the cell parsed,
							// but rows that reach this point have an empty failreason, so both
							// parsed.
							double selfamount = temblorPolicyInfoSchema
									.getSumAmount().doubleValue()
									* share;
							// The premium is scaled by the same share; with share 0.3, a sum
							// premium of 2500 gives 750.
							double selfpremium = temblorPolicyInfoSchema
									.getSumPremium().doubleValue()
									* share;
							// new BigDecimal(double) keeps the full binary expansion of the
							// product, so values such as 0.1 * x can carry long tails of digits.
							temblorPolicyCreateSchema
									.setAmount(new BigDecimal(selfamount));
							temblorPolicyCreateSchema
									.setPremium(new BigDecimal(selfpremium));
							// The create row goes into the container declared at the top of the
							// method, which is saved below but not returned.
							blTemblorPolicyCreate
									.setArr(temblorPolicyCreateSchema);
							// Recording the number makes any later row with the same policy number
							// fail the acceptance test, which also keeps earlierCreates from
							// collecting the same records twice.
							listpolicyno.add(temblorPolicyInfoSchema
									.getPolicyNo());
						}
					}
				}
			}

			// Policy info rows and create rows are saved in one transaction so they are stored
			// together or not at all.
			DbPool dbpool = new DbPool();
			// The data source name selects the connection; the same pool is passed to every update
			// and save below, so they all run on one connection and in one transaction.
			dbpool.open("NXDADataSource");
			try {
				dbpool.beginTransaction();
				// One DB object is reused: for each pair, getInfo loads the record by policy
				// number and batch code into it, setStatusFlag changes the loaded copy, and update
				// writes it back.
				DBTemblorPolicyCreate dbEarlierCreate = new DBTemblorPolicyCreate();
				for (int tmpz = 0; tmpz < earlierCreates.size(); ++tmpz) {
					dbEarlierCreate.getInfo(dbpool, earlierCreates.get(tmpz)[0], earlierCreates.get(tmpz)[1]);
					dbEarlierCreate.setStatusFlag("4");
					dbEarlierCreate.update(dbpool);
				}
				// Info rows are saved before create rows, and both after the flag updates; an
				// exception at any of these steps rolls all of them back.
				blTemblorPolicyInfo.save(dbpool);
				blTemblorPolicyCreate.save(dbpool);
				dbpool.commitTransaction();
			} catch (Exception e) {
				// The rollback runs before the exception is passed on, and finally closes the pool
				// on both the success and the failure path.
				dbpool.rollbackTransaction();
				throw e;
			} finally {
				dbpool.close();
			}

			// Gathered reasons are published after a successful save; rows that were only skipped
			// as duplicates or as already created add no reason.
			request.setAttribute("PolicyInfoFailReasons", listreasons);
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
		// The returned container holds only accepted info rows; the create rows and the reasons
		// are not part of it.
		return blTemblorPolicyInfo;
	}

	/**
	 * Rows are matched against policies that have a status-0 create record. The first such record
	 * supplies the batch code, and a row is stored only if a policy info row exists under that
	 * code.
	 */
	public BLTemblorInsuranceInfo readInsuranceInfoExcel(HttpServletRequest request, Sheet sheet) throws Exception {
		BLTemblorInsuranceInfo blTemblorInsuranceInfo = new BLTemblorInsuranceInfo();
		Double sumAmount = Double.valueOf(0.0D);
		Date date = new Date();
		Date currentDate = new Date();
		@SuppressWarnings("unused")
		String pioDate = (new SimpleDateFormat("yyyy-MM-dd")).format(currentDate);
		int in = 0;
		try {
			ArrayList<String> listreasons = new ArrayList<String>();

			// map tracks, per policy number, the item index numbers seen so far in this upload. It
			// is updated for every handled row, even one that failed validation or has no create
			// record, so such a row still reserves its item number and a later row with the same
			// number is dropped.
			HashMap<String, ArrayList<String>> map = new HashMap<String, ArrayList<String>>();
			// Data starts at row 1, and blank first cells are skipped, the same as in
			// readPolicyInfoExcel.
			for (int i = 1; i < sheet.getRows(); ++i) {
				++in;
				String failreason = "";
				String rowNum = sheet.getCell(0, i).getContents();
				if ((rowNum != null) && (!"".equals(rowNum.trim()))) {
					TemblorInsuranceInfoSchema temblorInsuranceInfoSchema = new TemblorInsuranceInfoSchema();

					if (temblorInsuranceInfoSchema != null) {
						for (int j = 0; j < sheet.getColumns(); ++j) {
							switch (j){
							case 0:
								// Same empty test as in the policy info import; here too the
								// untrimmed cell text is stored as the policy number.
								String policyno = sheet.getCell(j, i).getContents().trim();
								if ((policyno == null) || (policyno.equals(""))
										|| (policyno.equals("null"))) {
									temblorInsuranceInfoSchema.setPolicyNo("");
									failreason = failreason + "第" + i + "行保单号为空" + "\n";
								} else {
									temblorInsuranceInfoSchema
											.setPolicyNo(sheet.getCell(j, i).getContents());
								}
								break;
							case 1:
								// From column 1 on, the trimmed text is stored.
								String insuredName = sheet.getCell(j, i).getContents().trim();
								if ((insuredName == null) || (insuredName.equals(""))
										|| (insuredName.equals("null"))) {
									temblorInsuranceInfoSchema.setInsuredName("");
									failreason = failreason + "第" + i + "行被保险人为空" + "\n";
								} else {
									temblorInsuranceInfoSchema.setInsuredName(insuredName);
								}
								break;
							case 2:
								String insuredType = sheet.getCell(j, i)
										.getContents().trim();
								if ((insuredType == null)
										|| (insuredType.equals(""))
										|| (insuredType.equals("null"))) {
									temblorInsuranceInfoSchema.setInsuredType("");
									failreason = failreason + "第" + i + "行被保险人证件类型为空" + "\n";
								} else {
									temblorInsuranceInfoSchema.setInsuredType(insuredType);
								}
								break;
							// Columns 3 to 6 are optional and store an empty string when missing.
							case 3:
								String insuredCertNo = sheet.getCell(j, i).getContents().trim();
								if ((insuredCertNo == null) || (insuredCertNo.equals(""))
										|| (insuredCertNo.equals("null"))) {
									
									temblorInsuranceInfoSchema.setInsuredCertNo("");
								} else {
									temblorInsuranceInfoSchema.setInsuredCertNo(insuredCertNo);
								}
								break;
							case 4:
								String insuredPhone = sheet.getCell(j, i).getContents().trim();
								if ((insuredPhone == null) || (insuredPhone.equals(""))
										|| (insuredPhone.equals("null"))) {
									
									temblorInsuranceInfoSchema.setInsuredPhone("");
								} else {
									temblorInsuranceInfoSchema.setInsuredPhone(insuredPhone);
								}
								break;
							case 5:
								String insuredAddress = sheet.getCell(j, i).getContents().trim();
								if ((insuredAddress == null) || (insuredAddress.equals(""))
										|| (insuredAddress.equals("null"))) {
									
									temblorInsuranceInfoSchema.setInsuredAddress("");
								} else {
									temblorInsuranceInfoSchema.setInsuredAddress(insuredAddress);
								}
								break;
							case 6:
								String insuredZipCode = sheet.getCell(j, i).getContents().trim();
								if ((insuredZipCode == null)
										|| (insuredZipCode.equals(""))
										|| (insuredZipCode.equals("null"))) {
									
									temblorInsuranceInfoSchema.setInsuredZipCode("");
								} else {
									temblorInsuranceInfoSchema.setInsuredZipCode(insuredZipCode);
								}
								break;
							case 7:
								// The item index number is required and is also the key of the
								// duplicate check below.
								String itemIndexNo = sheet.getCell(j, i).getContents().trim();
								if ((itemIndexNo == null) || (itemIndexNo.equals(""))
										|| (itemIndexNo.equals("null"))) {
									
									temblorInsuranceInfoSchema.setItemIndexNo("");
									failreason = failreason + "第" + i + "行标的编号为空" + "\n";
								} else {
									temblorInsuranceInfoSchema.setItemIndexNo(itemIndexNo);
								}
								break;
							case 8:
								String country = sheet.getCell(j, i).getContents().trim();
								if ((country == null) || (country.equals(""))
										|| (country.equals("null"))) {
									
									temblorInsuranceInfoSchema.setCountry("");
								} else {
									temblorInsuranceInfoSchema.setCountry(country);
								}
								break;
							case 9:
								// Columns 9 and 10 are required; each empty one adds its own
								// message.
								String inProvincesCity = sheet.getCell(j, i).getContents().trim();
								if ((inProvincesCity == null) || (inProvincesCity.equals(""))
										|| (inProvincesCity.equals("null"))) {
									temblorInsuranceInfoSchema.setInProvincesCity("");
									failreason = failreason + "第" + i + "行所属地区为空" + "\n";
								} else {
									temblorInsuranceInfoSchema.setInProvincesCity(inProvincesCity);
								}
								break;
							case 10:
								String address = sheet.getCell(j, i).getContents().trim();
								if ((address == null) || (address.equals("")) || (address.equals("null"))) {
									temblorInsuranceInfoSchema.setAddress("");
									failreason = failreason + "第" + i + "行详细地址为空" + "\n";
								} else {
									temblorInsuranceInfoSchema.setAddress(address);
								}
								break;
							case 11:
								String zipCode = sheet.getCell(j, i).getContents().trim();
								if ((zipCode == null) || (zipCode.equals(""))
										|| (zipCode.equals("null"))) {
									
									temblorInsuranceInfoSchema.setZipCode("");
								} else {
									temblorInsuranceInfoSchema.setZipCode(zipCode);
								}
								break;
							case 12:
								// An empty longitude leaves the field unset rather than storing an
								// empty value, and the same holds for latitude, floor, area, build
								// time and repair time.
								String longitude = sheet.getCell(j, i).getContents().trim();
								if ((longitude == null) || (longitude.equals(""))
										|| (longitude.equals("null"))) {
									
								} else {
									// Unlike the amount columns, a bad longitude, latitude, floor
									// or area is not caught here; it throws and aborts the whole
									// upload.
									temblorInsuranceInfoSchema.setLongitude(new BigDecimal(longitude));
								}
								break;
							case 13:
								String latitude = sheet.getCell(j, i).getContents().trim();
								if ((latitude == null) || (latitude.equals(""))
										|| (latitude.equals("null"))) {
									
								} else {
									temblorInsuranceInfoSchema.setLatitude(new BigDecimal(latitude));
								}
								break;
							case 14:
								// Columns 14 and 15 are required, while columns 17 to 24 are all
								// optional.
								String itemType = sheet.getCell(j, i).getContents().trim();
								if ((itemType == null) || (itemType.equals(""))
										|| (itemType.equals("null"))) {
									temblorInsuranceInfoSchema.setItemType("");
									failreason = failreason + "第" + i + "行标的类型为空" + "\n";
								} else {
									temblorInsuranceInfoSchema.setItemType(itemType);
								}
								break;
							case 15:
								String building = sheet.getCell(j, i).getContents().trim();
								if ((building == null) || (building.equals(""))
										|| (building.equals("null"))) {
									temblorInsuranceInfoSchema.setBuilding("");
									failreason = failreason + "第" + i + "行建筑类型为空" + "\n";
								} else {
									temblorInsuranceInfoSchema.setBuilding(building);
								}
								break;
							case 16:
								String floor = sheet.getCell(j, i).getContents().trim();
								if ((floor == null) || (floor.equals("")) || (floor.equals("null"))) {
									
								} else {
									temblorInsuranceInfoSchema.setFloor(new BigDecimal(floor));
								}
								break;
							case 17:
								String architecture = sheet.getCell(j, i)
										.getContents().trim();
								if ((architecture == null)
										|| (architecture.equals(""))
										|| (architecture.equals("null"))) {
									temblorInsuranceInfoSchema
											.setArchitecture("");
								} else {
									temblorInsuranceInfoSchema
											.setArchitecture(architecture);
								}
								break;
							case 18:
								String otherArchRemark = sheet.getCell(j, i).getContents().trim();
								if ((otherArchRemark == null)
										|| (otherArchRemark.equals(""))
										|| (otherArchRemark.equals("null"))) {
									
									temblorInsuranceInfoSchema
											.setOtherArchRemark("");
								} else {
									temblorInsuranceInfoSchema
											.setOtherArchRemark(otherArchRemark);
								}
								break;
							case 19:
								String area = sheet.getCell(j, i).getContents().trim();
								if ((area == null) || (area.equals(""))
										|| (area.equals("null"))) {
								} else {
									temblorInsuranceInfoSchema
											.setArea(new BigDecimal(area));
								}
								break;
							case 20:
								String buildtime = sheet.getCell(j, i)
										.getContents().trim();
								if ((buildtime == null)
										|| (buildtime.equals(""))
										|| (buildtime.equals("null"))) {
								} else {
									temblorInsuranceInfoSchema
											.setBuildTime(buildtime);
								}
								break;
							case 21:
								String repair = sheet.getCell(j, i).getContents().trim();
								if ((repair == null) || (repair.equals("")) || (repair.equals("null"))) {
									temblorInsuranceInfoSchema.setRepair("");
								} else {
									temblorInsuranceInfoSchema.setRepair(repair);
								}
								break;
							case 22:
								String repairtime = sheet.getCell(j, i).getContents().trim();
								if ((repairtime == null) || (repairtime.equals(""))
										|| (repairtime.equals("null"))) {
									
								} else {
									temblorInsuranceInfoSchema.setRepairTime(repairtime);
								}
								break;
							case 23:
								String propCertType = sheet.getCell(j, i).getContents().trim();
								if ((propCertType == null)
										|| (propCertType.equals(""))
										|| (propCertType.equals("null"))) {
									temblorInsuranceInfoSchema.setPropCertType("");
								} else {
									temblorInsuranceInfoSchema.setPropCertType(propCertType);
								}
								break;
							case 24:
								String propCertNo = sheet.getCell(j, i).getContents().trim();
								if ((propCertNo == null) || (propCertNo.equals(""))
										|| (propCertNo.equals("null"))) {
									temblorInsuranceInfoSchema.setPropCertNo("");
								} else {
									temblorInsuranceInfoSchema.setPropCertNo(propCertNo);
								}
								break;
							// Columns 25 and 26 are required and parsed with new BigDecimal inside
							// a try, so a bad value adds a message instead of throwing.
							case 25:
								// sumamount
								String sumamount = sheet.getCell(j, i)
										.getContents().trim();
								if ((sumamount == null)
										|| (sumamount.equals(""))
										|| (sumamount.equals("null"))) {
									failreason = failreason + "第" + i + "行保额为空"
											+ "\n";
								} else {
									try {
										temblorInsuranceInfoSchema
												.setSumAmount(new BigDecimal(
														sumamount));
									} catch (Exception e) {
										failreason = failreason + "第" + i
												+ "行保额格式有误" + "\n";
									}
								}
								break;
							case 26:
								// sumpremium
								String sumPremium = sheet.getCell(j, i)
										.getContents().trim();
								if ((sumPremium == null)
										|| (sumPremium.equals(""))
										|| (sumPremium.equals("null"))) {
									failreason = failreason + "第" + i + "行保费为空"
											+ "\n";
								} else {
									try {
										temblorInsuranceInfoSchema
												.setSumPremium(new BigDecimal(
														sumPremium));
									} catch (Exception e) {
										// The format-error case reuses the "premium empty"
										// message.
										failreason = failreason + "第" + i
												+ "行保费为空" + "\n";
									}
								}
								break;
							}
						}
						// Reasons are recorded before the duplicate check, so a duplicate item
						// number is appended to failreason after the list already holds the row's
						// earlier text and is never reported.
						if (!failreason.equals(""))
							listreasons.add(failreason);
						// 单引号转义，防止拼接条件被注入
						String safePolicyNo = String.valueOf(temblorInsuranceInfoSchema.getPolicyNo()).replace("'", "''");
						// A new container is queried per row for create records of this policy
						// with status 0, the status readPolicyInfoExcel gives to new create rows.
						BLTemblorPolicyCreate blTemblorPolicyCreate = new BLTemblorPolicyCreate();
						blTemblorPolicyCreate.query("policyno='" + safePolicyNo + "' and statusflag='0'");
						
						// add turns false only when the item number repeats one already seen for
						// the same policy in this upload.
						boolean add = true;
						// Item index numbers must be unique per policy within this upload; the
						// first occurrence wins and later ones are dropped.
						if (map.containsKey(temblorInsuranceInfoSchema.getPolicyNo())) {
							ArrayList<String> listt = map.get(temblorInsuranceInfoSchema.getPolicyNo());
							if (listt.contains(temblorInsuranceInfoSchema.getItemIndexNo())) {
								add = false;
								
								failreason = failreason + "第" + i + "行标的编号与其他编号重复" + "\n";
							} else {
								// Removing and re-putting the key is not needed, because listt is
								// the same list object that is already stored in the map.
								map.remove(temblorInsuranceInfoSchema.getPolicyNo());
								listt.add(temblorInsuranceInfoSchema.getItemIndexNo());
								map.put(temblorInsuranceInfoSchema.getPolicyNo(), listt);
							}
						}else{
							// The first row of a policy starts its list, so its item number is
							// always accepted by this check.
							ArrayList<String> listt = new ArrayList<String>();
							listt.add(temblorInsuranceInfoSchema.getItemIndexNo());
							map.put(temblorInsuranceInfoSchema.getPolicyNo(), listt);
						}

						// A fresh container per row keeps each lookup separate; its query runs
						// only when the row passed every earlier test.
						BLTemblorPolicyInfo blTemblorPolicyInfo = new BLTemblorPolicyInfo();
						if ((blTemblorPolicyCreate.getSize() > 0)
								&& (failreason.equals("")) && add) {
							String tempcode = blTemblorPolicyCreate.getArr(0).getInusreListCode();
							blTemblorPolicyInfo.query("policyno='" + safePolicyNo + "' and inusrelistcode='"
									+ String.valueOf(tempcode).replace("'", "''") + "'");
							
							// When no info row exists under that batch code, the row is dropped
							// without any message in listreasons.
							if (blTemblorPolicyInfo.getSize() > 0) {
								// The row takes the batch code of the create record, tying it to
								// the earlier policy import rather than to this upload.
								temblorInsuranceInfoSchema.setInusreListCode(tempcode);
								blTemblorInsuranceInfo.setArr(temblorInsuranceInfoSchema);
							}
						}
					}
				}
			}

			// The save here runs without an explicit transaction, unlike the policy info import.
			blTemblorInsuranceInfo.save();
			// Reasons reach the request only after the save succeeds; an exception skips this
			// line.
			request.setAttribute("InsuranceInfoFailReasons", listreasons);
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
		return blTemblorInsuranceInfo;
	}

	/**
	 * List import: the first five rows (0 to 4) are headers. Every row gets the same temp batch
	 * code and today's date and is stored without validation, and column 20 is not read.
	 */
	public BLTemblorUploadInsuranceList readInsuranceExcel(HttpServletRequest request, Sheet sheet) throws Exception {
		BLTemblorUploadInsuranceList blTemblorUploadInsuranceList = new BLTemblorUploadInsuranceList();
		Double sumAmount = Double.valueOf(0.0D);
		Date date = new Date();
		// insureListCode is a fixed value written to temblorPolicyListSchema, which is never saved
		// or returned.
		String insureListCode = "310734080201011110201318";

		// The prefix "1" from createTempBizNo sets these codes apart from the "0311" codes of the
		// policy info import.
		String strTempBizNo = this.createTempBizNo();

		Date currentDate = new Date();
		// pioDate is formatted once, so all rows get the same operate date even if the import runs
		// past midnight.
		String pioDate = (new SimpleDateFormat("yyyy-MM-dd")).format(currentDate);
		int in = 0;
		BigDecimal year = new BigDecimal(0);
		try {
			for (int i = 5; i < sheet.getRows(); ++i) {
				++in;
				// Column 0 only marks the row as present; no case of the switch below stores it.
				String rowNum = sheet.getCell(0, i).getContents();
				if ((rowNum != null) && (!"".equals(rowNum.trim()))) {
					TemblorPolicylistSchema temblorPolicyListSchema = new TemblorPolicylistSchema();
					TemblorInsuranceListSchema temblorInsuranceListSchema = new TemblorInsuranceListSchema();
					TemblorUploadInsuranceListSchema iTemblorUpLoadInsuranceListSchema = new TemblorUploadInsuranceListSchema();
					// Column 3 is read here, trimmed, for temblorPolicyListSchema, and again,
					// untrimmed, in case 3 for the stored row.
					String IdCard = sheet.getCell(3, i).getContents().trim();
					temblorPolicyListSchema.setIdcard(IdCard);
					temblorPolicyListSchema.setInusrelistCode(insureListCode.trim());
					if (temblorPolicyListSchema != null) {
						for (int j = 0; j < sheet.getColumns(); ++j) {
		 					// These two setters run once per column; only the first call matters.
		 					iTemblorUpLoadInsuranceListSchema
									.setInusrelistCode(strTempBizNo );
							iTemblorUpLoadInsuranceListSchema.setOPERATEDATE(pioDate);
							// Fields are set in column order; a sheet narrower than 22 columns
							// leaves the later fields unset.
							switch (j){
							case 1:
								// Text columns keep the raw cell text; only an exactly empty value
								// counts as missing, so a cell of spaces is stored as it is.
								String name = sheet.getCell(j, i).getContents();
								if ((name == null) || (name.equals(""))) {
									iTemblorUpLoadInsuranceListSchema.setName("");
								} else {
									iTemblorUpLoadInsuranceListSchema.setName(sheet
											.getCell(j, i).getContents());
								}
								break;
							case 2:
								String idCardType = sheet.getCell(j, i)
										.getContents();
								if ((idCardType == null)
										|| (idCardType.equals(""))) {
									iTemblorUpLoadInsuranceListSchema
											.setCardType("");
								} else {
									iTemblorUpLoadInsuranceListSchema
											.setCardType(sheet.getCell(j, i)
													.getContents());
								}
								break;
							case 3:
								String idCard = sheet.getCell(j, i)
										.getContents();
								// idCard comes from getContents and is compared before the null
								// check, so the order of the operands carries no risk here.
								if (!"".equals(idCard) && idCard != null) {
									iTemblorUpLoadInsuranceListSchema
											.setIdcard(idCard);
								} else {
									iTemblorUpLoadInsuranceListSchema
											.setIdcard("");
								}
								break;
							case 4:
								String address = sheet.getCell(j, i)
										.getContents();
								if ((address == null)
										|| (address.equals(""))) {
									iTemblorUpLoadInsuranceListSchema
											.setAddress("");
								} else {
									iTemblorUpLoadInsuranceListSchema
											.setAddress(address);
								}
								break;
							case 5:
								String floor = sheet.getCell(j, i)
										.getContents().trim();
								// Text cells are trimmed only in the numeric columns (5, 7, 8 and
								// 10); other columns keep their spaces.
								if ((floor == null) || (floor.equals(""))) {
								} else {
									// Floor text that is not a number, such as 3F, throws
									// NumberFormatException here; nothing in this method catches
									// it, so the whole upload stops and no row is saved.
									iTemblorUpLoadInsuranceListSchema
											.setFloor(new BigDecimal(floor));
								}
								break;
							case 6:
								String building = sheet.getCell(j, i)
										.getContents();
								if ((building == null)
										|| (building.equals(""))) {
									iTemblorUpLoadInsuranceListSchema
											.setBuilding("");
								} else {
									iTemblorUpLoadInsuranceListSchema
											.setBuilding(building);
								}
								break;
							case 7:
								String longnitude = sheet.getCell(j, i)
										.getContents().trim();
								if ((longnitude == null)
										|| (longnitude.equals(""))) {
								} else {
									// Longitude, latitude and area are parsed the same way after
									// trimming, with the same outcome for text that is not a
									// number.
									iTemblorUpLoadInsuranceListSchema
											.setLongitude(new BigDecimal(
													longnitude));
								}
								break;
							case 8:
								String latitude = sheet.getCell(j, i)
										.getContents().trim();
								if ((latitude == null)
										|| (latitude.equals(""))) {
								} else {
									iTemblorUpLoadInsuranceListSchema
											.setLatitude(new BigDecimal(
													latitude));
								}
								break;
							case 9:
								String architecture = sheet.getCell(j, i)
										.getContents();
								if ((architecture == null)
										|| (architecture.equals(""))) {
									iTemblorUpLoadInsuranceListSchema
											.setArchitecture("");
								} else {
									iTemblorUpLoadInsuranceListSchema
											.setArchitecture(architecture);
								}
								break;
							case 10:
								String area = sheet.getCell(j, i)
										.getContents().trim();
								if ((area == null) || (area.equals(""))) {
								} else {
									iTemblorUpLoadInsuranceListSchema
											.setArea(new BigDecimal(area));
								}
								break;
							case 11:
								String btime = sheet.getCell(j, i)
										.getContents();
								if ((btime == null) || (btime.equals(""))) {
									iTemblorUpLoadInsuranceListSchema
											.setBuildTime("");
								} else {
									iTemblorUpLoadInsuranceListSchema
											.setBuildTime(btime);
								}
								break;
							case 12:
								String repair = sheet.getCell(j, i)
										.getContents();
								if ((repair == null) || (repair.equals(""))) {
									iTemblorUpLoadInsuranceListSchema
											.setRepair("");
								} else {
									iTemblorUpLoadInsuranceListSchema
											.setRepair(repair);
								}
								break;
							case 13:
								String rtime = sheet.getCell(j, i)
										.getContents();
								if ((rtime == null) || (rtime.equals(""))) {
									iTemblorUpLoadInsuranceListSchema
											.setRepairTime("");
								} else {
									iTemblorUpLoadInsuranceListSchema
											.setRepairTime(rtime);
								}
								break;
							case 14:
								String propcertType = sheet.getCell(j, i).getContents();
								if ((propcertType == null)
										|| (propcertType.equals(""))) {
									iTemblorUpLoadInsuranceListSchema
											.setPropcertType("");
								} else {
									iTemblorUpLoadInsuranceListSchema
											.setPropcertType(propcertType);
								}
								break;
							case 15:
								String propcertNo = sheet.getCell(j, i)
										.getContents();
								if ((propcertNo == null)
										|| (propcertNo.equals(""))) {
									iTemblorUpLoadInsuranceListSchema
											.setPropcertNo("");
								} else {
									iTemblorUpLoadInsuranceListSchema
											.setPropcertNo(propcertNo);
								}
								break;
							case 16:
								// Amount and rate cells are not trimmed, so a cell with
								// surrounding spaces makes new BigDecimal throw and fails the
								// import.
								String amount = sheet.getCell(j, i).getContents();
								if ((amount == null) || (amount.equals(""))) {
								} else {
									iTemblorUpLoadInsuranceListSchema
											.setAmount(new BigDecimal(amount));
								}
								break;
							case 17:
								String rate = sheet.getCell(j, i).getContents();
								if ((rate == null) || (rate.equals(""))) {
								} else {
									iTemblorUpLoadInsuranceListSchema
											.setRate(new BigDecimal(rate));
								}
								break;
							case 18:
								String adjustrate1 = sheet.getCell(j, i)
										.getContents();
								if ((adjustrate1 == null)
										|| (adjustrate1.equals(""))) {
								} else {
									iTemblorUpLoadInsuranceListSchema
											.setRateAdjust1(new BigDecimal(
													adjustrate1));
								}
								break;
							case 19:
								String adjustrate2 = sheet.getCell(j, i)
										.getContents();
								if ((adjustrate2 == null)
										|| (adjustrate2.equals(""))) {
								} else {
									iTemblorUpLoadInsuranceListSchema
											.setRateAdjust2(new BigDecimal(
													adjustrate2));
								}
								break;
							case 21:
								String archRemark = sheet.getCell(j, i)
										.getContents();
								if ((archRemark == null)
										|| (archRemark.equals(""))) {
									iTemblorUpLoadInsuranceListSchema
											.setRemark("");
								} else {
									iTemblorUpLoadInsuranceListSchema
											.setRemark(archRemark);
								}
								break;
							}

						}
					}

					// A row is added even when all of its field cells are empty, as long as column
					// 0 is not blank.
					blTemblorUploadInsuranceList
							.setArr(iTemblorUpLoadInsuranceListSchema);
				}
			}

			// save runs once, after every row has been parsed; rows are only collected until then,
			// so an exception from any row leaves nothing saved by this call.
			blTemblorUploadInsuranceList.save();
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
		return blTemblorUploadInsuranceList;
	}

	/**
	 * Same layout as create0311TempBizNo, with the prefix "1".
	 */
	public String createTempBizNo() {
		String strTempBizNo = "";
		Date currentTime = new Date();
		String pioDate = (new SimpleDateFormat("yyyyMMddhhmmssSSS"))
				.format(currentTime);
		// The result is 18 characters: the one-character prefix plus the 17-digit timestamp.
		strTempBizNo = "1" + pioDate;
		return strTempBizNo;
	}

	/**
	 * The result is "1", then the risk code, then yyMMddHHmmss using the 24-hour clock, so the
	 * code is only unique to the second.
	 */
	public String createInsuranceCode(String strRiskCode) {
		String strInsuranceCode = "";
		Date currentTime = new Date();
		String pioDate = (new SimpleDateFormat("yyMMddHHmmss"))
				.format(currentTime);
		// With a 4-character risk code the result has 1 + 4 + 12 = 17 characters; a null risk code
		// is added as the text null.
		strInsuranceCode = "1" + strRiskCode + pioDate;
		return strInsuranceCode;
	}

	/**
	 * The result is "9", then the risk code, then the area code, then yyMMddHHmmss.
	 */
	public String createCirculationCode(String strRiskCode, String strAreasCode) {
		String strInsuranceCode = "";
		Date currentTime = new Date();
		String pioDate = (new SimpleDateFormat("yyMMddHHmmss"))
				.format(currentTime);
		// With a 4-character risk code and a 6-character area code the result has 1 + 4 + 6 + 12 =
		// 23 characters.
		strInsuranceCode = "9" + strRiskCode + strAreasCode + pioDate;
		return strInsuranceCode;
	}

	/**
	 * Returns an empty string when the checks pass. Each failed check overwrites the message, so
	 * only the last failed check in this order is reported.
	 */
	public String check(TemblorInsuranceListSchema temblorInsuranceListSchema,
			String strRiskCode) throws Exception {
		// Starts empty, so a risk code that fails the test below skips every field check and the
		// method returns an empty string, meaning the row passes.
		String strMessage = "";
		try {
			// The test is whether strRiskCode is a substring of "0311", not whether it equals it;
			// an empty string or "03" also matches.
			if ((strRiskCode != null) && ("0311".indexOf(strRiskCode) > -1)) {
				// The first two messages carry no id number; the later ones quote getIdcard, which
				// is added as the text null when it is missing.
				if ((temblorInsuranceListSchema.getCardType() == null)
						|| (temblorInsuranceListSchema.getCardType().equals(""))) {
					strMessage = "被保险人证件类型为空，不允许导入！";
				}
				if ((temblorInsuranceListSchema.getIdcard() == null)
						|| (temblorInsuranceListSchema.getIdcard().equals(""))) {
					strMessage = "被保险人证件号为空，不允许导入！";
				}
				if ((temblorInsuranceListSchema.getName() == null)
						|| (temblorInsuranceListSchema.getName().equals(""))) {
					strMessage = "被保险人证件号： "
							+ temblorInsuranceListSchema.getIdcard()
							+ "， 姓名为空，不允许导入！";
				}
				if ((temblorInsuranceListSchema.getAddress() == null)
						|| (temblorInsuranceListSchema.getAddress().equals(""))) {
					strMessage = "被保险人证件号： "
							+ temblorInsuranceListSchema.getIdcard()
							+ "， 标的地址为空，不允许导入！";
				}
				// Building value 1 additionally requires a floor; any other non-empty building
				// value skips the floor test.
				if ((temblorInsuranceListSchema.getBuilding() == null)
						|| (temblorInsuranceListSchema.getBuilding().equals(""))) {
					strMessage = "被保险人证件号： "
							+ temblorInsuranceListSchema.getIdcard()
							+ "， 建筑类型为空，不允许导入！";
				} else if ((temblorInsuranceListSchema.getBuilding().equals("1"))
						&& ((temblorInsuranceListSchema.getFloor() == null) || (temblorInsuranceListSchema
								.getFloor().equals("")))) {
					strMessage = "被保险人证件号： "
							+ temblorInsuranceListSchema.getIdcard()
							+ "， 建筑类型为 1-楼房 时楼层不能为空，不允许导入！";
				}
				// Architecture value 06 additionally requires a remark, following the same
				// two-step pattern as the building check.
				if ((temblorInsuranceListSchema.getArchitecture() == null)
						|| (temblorInsuranceListSchema.getArchitecture()
								.equals(""))) {
					strMessage = "被保险人证件号： "
							+ temblorInsuranceListSchema.getIdcard()
							+ "， 建筑结构为空，不允许导入！";
				} else if ((temblorInsuranceListSchema.getArchitecture()
						.equals("06"))
						&& ((temblorInsuranceListSchema.getRemark() == null) || (temblorInsuranceListSchema
								.getRemark().equals("")))) {
					strMessage = "被保险人证件号： "
							+ temblorInsuranceListSchema.getIdcard()
							+ "， 建筑结构为 06-其他 时结构备注不能为空，不允许导入！";
				}
				// Repair value 1 additionally requires a repair time.
				if ((temblorInsuranceListSchema.getRepair() == null)
						|| (temblorInsuranceListSchema.getRepair().equals(""))) {
					strMessage = "被保险人证件号： "
							+ temblorInsuranceListSchema.getIdcard()
							+ "， 是否整修为空，不允许导入！";
				} else if ((temblorInsuranceListSchema.getRepair().equals("1"))
						&& ((temblorInsuranceListSchema.getRepairTime() == null) || (temblorInsuranceListSchema
								.getRepairTime().equals("")))) {
					strMessage = "被保险人证件号： "
							+ temblorInsuranceListSchema.getIdcard()
							+ "， 住宅已整修时整修时间不能为空，不允许导入！";
				}
				if ((temblorInsuranceListSchema.getAmount() == null)
						|| (temblorInsuranceListSchema.getAmount().equals(""))) {
					strMessage = "被保险人证件号： "
							+ temblorInsuranceListSchema.getIdcard()
							+ "， 保险金额为空，不允许导入！";
				}
				// A rate counts as missing when it is null, empty or "0".
				if ((temblorInsuranceListSchema.getRate() == null)
						|| (temblorInsuranceListSchema.getRate().equals(""))
						|| (temblorInsuranceListSchema.getRate().equals("0"))) {
					strMessage = "被保险人证件号： "
							+ temblorInsuranceListSchema.getIdcard()
							+ "， 费率为空，不允许导入！";
				}
				// The two adjustment factors are checked last, so if either is missing its message
				// replaces any earlier one.
				if ((temblorInsuranceListSchema.getRateAdjust1() == null)
						|| (temblorInsuranceListSchema.getRateAdjust1()
								.equals(""))) {
					strMessage = "被保险人证件号： "
							+ temblorInsuranceListSchema.getIdcard()
							+ "， 区域调整因子为空，不允许导入！";
				}
				if ((temblorInsuranceListSchema.getRateAdjust2() == null)
						|| (temblorInsuranceListSchema.getRateAdjust2()
								.equals(""))) {
					strMessage = "被保险人证件号： "
							+ temblorInsuranceListSchema.getIdcard()
							+ "， 建筑结构调整因子为空，不允许导入！";
				}
			}
		} catch (Exception e) {
			// Any exception becomes the returned message; the caller sees it as a validation
			// failure.
			strMessage = e.getMessage();

			e.printStackTrace();
		}
		return strMessage;
	}

	/**
	 * Removes every character that is not a word character ([A-Za-z0-9_]), not only spaces.
	 */
	public String trimAllSpace(String str) {
		if (str != null) {
			// Example: "A-1 2_b" becomes "A12_b". Without the UNICODE_CHARACTER_CLASS flag, \w
			// covers ASCII only, so Chinese characters are removed as well.
			str = str.replaceAll("[^\\w]", "");
		}
		return str;
	}

	/**
	 * Builds "1" + session RiskCode + session ComCode + yyMMddHHmmss; if an attribute is missing,
	 * the text "null" is appended in its place.
	 */
	private String generateInsureListCode(HttpServletRequest request) {
		// getSession() creates a session when none exists; a new session has neither attribute, so
		// both come back null.
		String riskCode = (String) request.getSession().getAttribute(
				"RiskCode");
		String fAreaCode = (String) request.getSession().getAttribute("ComCode");
		String insureListCode = "";
		insureListCode = insureListCode + "1";
		Date currentTime = new Date();
		String pioDate = (new SimpleDateFormat("yyMMddHHmmss"))
				.format(currentTime);
		insureListCode = insureListCode + riskCode + fAreaCode + pioDate;
		return insureListCode;
	}

	/**
	 * Left-pads to at least 5 digits, for example 42 becomes "00042". Longer numbers are kept as
	 * they are, and a negative number such as -7 becomes "000-7".
	 */
	private String generateIndexCode(int indexCode) {
		String strIndexCode = String.valueOf(indexCode);
		if ((strIndexCode != null) && (strIndexCode.length() > 0)) {
			// Each pass prepends one zero, so a number of n digits with n below 5 gets 5 minus n
			// zeros.
			while (strIndexCode.length() < 5) {
				strIndexCode = "0" + strIndexCode;
			}
		}
		return strIndexCode;
	}

	/**
	 * Removes only the ASCII space character; tabs, line breaks and non-breaking spaces stay,
	 * unlike trimAllSpace, which drops every non-word character. Null is returned unchanged.
	 */
	public String trimSpace(String str) {
		if (str != null) {
			str = str.replaceAll(" ", "");
		}
		return str;
	}

	/**
	 * Spaces are removed first. An empty or all-space string matches [\d]* and returns true; null
	 * returns false.
	 */
	public boolean Num(String str) {
		boolean result = true;
		if (str != null) {
			str = str.replaceAll(" ", "");
			// matches() requires the whole string to match, so "12a" gives false, while "1 2 3"
			// becomes "123" and gives true. The pattern is compiled again on every call.
			Pattern pattern = Pattern.compile("[\\d]*");
			Matcher matcher = pattern.matcher(str);
			result = matcher.matches();
		} else {
			result = false;
		}
		return result;
	}
}
