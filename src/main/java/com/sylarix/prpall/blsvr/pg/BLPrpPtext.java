/*
 * Holds a list of endorsement text rows (PrpPtextSchema) and moves them to and from the PrpPtext
 * table through DBPrpPtext. The builder methods generateHead, setEndorseText, cutString and
 * generateTail add numbered rows to the BLPrpPtext held by a BLEndorse. On save, ungroup joins all
 * row texts and recuts them into pieces with consecutive line numbers. save(DbPool, array) then
 * joins those pieces again and stores them as a single row whose text is written as a CLOB. query
 * and getData replace the list with rows read from the table, and cancel deletes every row of one
 * endorsement number; the overloads without a DbPool open their own pool on DDCCDATASOURCE and run
 * one transaction.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.claim.bl.facade.BLClaimFacade;
import com.sylarix.claim.bl.facade.BLPrpLendorFacade;
import com.sylarix.claim.bl.facade.BLPrpLregistFacade;
import com.sylarix.claim.dto.custom.ClaimDto;
import com.sylarix.claim.dto.domain.PrpLendorDto;
import com.sylarix.claim.dto.domain.PrpLregistDto;
import com.sylarix.prpall.dbsvr.pg.DBPrpPtext;
import com.sylarix.prpall.schema.PrpPtextSchema;
import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.utiall.blsvr.BLPrpDcurrency;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.sort.NoComparator;
import com.sylarix.utility.string.Money;
import com.sylarix.utility.string.Str;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLPrpPtext {
	private static final Log logger = LogFactory.getLog(BLPrpPtext.class);

	/**
	 * Shared row list read and written by every method; query replaces the whole Vector rather
	 * than adding to it.
	 */
	private Vector schemas = new Vector();

	public BLPrpPtext() {
	}

	public void initArr() throws Exception {
		// Assigns a new empty Vector rather than clearing the old one, so the old list is no
		// longer reachable through this object.
		schemas = new Vector();
	}

	public void setArr(PrpPtextSchema iPrpPtextSchema) throws Exception {
		try {
			schemas.add(iPrpPtextSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	public PrpPtextSchema getArr(int index) throws Exception {
		PrpPtextSchema prpPtextSchema = null;
		try {
			prpPtextSchema = (PrpPtextSchema) schemas.get(index);
		} catch (Exception e) {
			throw e;
		}
		return prpPtextSchema;
	}

	public void remove(int index) throws Exception {
		try {
			schemas.remove(index);
		} catch (Exception e) {
			throw e;
		}
	}

	public int getSize() throws Exception {
		return schemas.size();
	}

	public void query(String iWherePart) throws UserException, Exception {
		// Reads the row limit from the QUERY_LIMIT_COUNT setting; a missing or non-numeric value
		// fails here with an exception before any query runs.
		query(iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpPtext dbPrpPtext = new DBPrpPtext();
		// A limit of zero or less skips the count check, which is how getData loads all rows of an
		// endorsement.
		if (iLimitCount > 0) {
			if (dbPrpPtext.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPrpPtext.query");
			}
		}
		// The list is emptied first, so if findByConditions throws, the object holds no rows
		// rather than the previous result.
		initArr();
		// iWherePart goes into the SQL as is, so callers must quote and escape their own values,
		// as getData does through escapeSql.
		strSqlStatement = " SELECT * FROM PrpPtext WHERE " + iWherePart;
		schemas = dbPrpPtext.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty(
				"QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount)
			throws UserException, Exception {
		String strSqlStatement = "";
		DBPrpPtext dbPrpPtext = new DBPrpPtext();
		// The count here uses getCount(iWherePart) without the passed pool, so it is taken outside
		// the pool's transaction.
		if (iLimitCount > 0) {
			if (dbPrpPtext.getCount(iWherePart) > iLimitCount) {
				throw new UserException(-98, -1003, "BLPrpPtext.query");
			}
		}
		initArr();
		strSqlStatement = " SELECT * FROM PrpPtext WHERE " + iWherePart;
		schemas = dbPrpPtext.findByConditions(dbpool, strSqlStatement);
	}

	public void save(DbPool dbpool) throws Exception {
		// Rows are always passed through ungroup before being stored, so the stored text is built
		// from the current list, not from the rows as they were loaded.
		save(dbpool, ungroup());
	}

	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			// Rolls back and rethrows, so a failed save leaves the table unchanged, and finally
			// closes the pool in every case.
			dbpool.rollbackTransaction();
			throw e;
		}finally{
			dbpool.close();
		}
	}

	public void cancel(DbPool dbpool, String iEndorseNo) throws Exception {
		String strSqlStatement = "";
		// Removes every row with this endorsement number, whatever its LineNo.
		strSqlStatement = " DELETE FROM PrpPtext WHERE EndorseNo= '"
				+ escapeSql(iEndorseNo) + "'";
		dbpool.delete(strSqlStatement);
	}

	public void cancel(String iEndorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.cancel(dbpool, iEndorseNo);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		}finally{
			dbpool.close();
		}
	}

	public void save(DbPool dbpool, PrpPtextSchema[] arrPrpPtextSchema)
			throws Exception {
		DBPrpPtext dbPrpPtext = new DBPrpPtext();
		int i = 0;
		String ClobPText = "";
		PrpPtextSchema prpPtextSchema = new PrpPtextSchema();

		// the lines in one row, its text (a CLOB) written after the row
		for (i = 0; i < arrPrpPtextSchema.length; i++) {
			// The texts are joined with no separator in array order; EndorseNo and PolicyNo end up
			// as those of the last element.
			ClobPText = new StringBuilder(ClobPText).append(arrPrpPtextSchema[i].getEndorseText()).toString();
			prpPtextSchema.setEndorseNo(arrPrpPtextSchema[i].getEndorseNo());
			prpPtextSchema.setPolicyNo(arrPrpPtextSchema[i].getPolicyNo());
		}
		// All pieces collapse into one row numbered 1; an empty array still inserts one row with
		// empty text and no EndorseNo or PolicyNo set by this method.
		prpPtextSchema.setLineNo("1");
		prpPtextSchema.setEndorseText(ClobPText);
		dbPrpPtext.setSchema(prpPtextSchema);
		dbPrpPtext.insert(dbpool);
		// The text is written again after the insert, through the CLOB update, so the full content
		// is stored even when it is long.
		dbPrpPtext.updatePtextContent(prpPtextSchema, dbpool);
	}   

	public void saveWithCancel(BLPrpPhead iblPrpPhead) throws UserException,
			Exception {
		DbPool dbPool = new DbPool();
		dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbPool.beginTransaction();
			// Only the first head row supplies the endorsement and policy numbers; getArr(0)
			// throws if the head list is empty.
			String strEndorseNo = iblPrpPhead.getArr(0).getEndorseNo();
			PrpPtextSchema[] arrPrpPtextSchema = ungroup();
			for (int i = 0; i < arrPrpPtextSchema.length; i++) {
				arrPrpPtextSchema[i].setEndorseNo(iblPrpPhead.getArr(0)
						.getEndorseNo());
				arrPrpPtextSchema[i].setPolicyNo(iblPrpPhead.getArr(0)
						.getPolicyNo());
			}
			// Delete and insert share one transaction, so a failure during save restores the old
			// rows on rollback.
			this.cancel(dbPool, strEndorseNo);
			this.save(dbPool, arrPrpPtextSchema);
			dbPool.commitTransaction();			
			dbPool.close();
		} catch (Exception exception) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw exception;
		}finally{
			dbPool.close();
		}
	}

	public void getData(String iEndorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			this.getData(dbpool, iEndorseNo);
		} finally {
			dbpool.close();
		}
	}

	public void getData(DbPool dbpool, String iEndorseNo) throws Exception {
		String strWherePart = "";
		strWherePart = "EndorseNo= '" + escapeSql(iEndorseNo) + "'";
		// Limit 0 turns off the QUERY_LIMIT_COUNT check for this lookup.
		this.query(dbpool, strWherePart, 0);
	}

	/* 转义SQL字符串常量中的单引号 */
	private static String escapeSql(String value) {
		// Doubling each single quote keeps a value such as O'Neil inside the quoted SQL literal;
		// null stays null, and the caller then builds the literal 'null'.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Piece size used by ungroup; a piece whose byte length exceeds it is logged but still kept.
	 */
	private static int FIELDLENGHT = 80;
	/* PrpPtext的拆分字段和行分隔符。 */
	private static final String LINECR = "\r\n";

	/**
	 * Throws UserException -1005 when the list is null and returns an empty array when it has no
	 * rows, so callers get zero pieces.
	 */
	private PrpPtextSchema[] ungroup() throws UserException, Exception {
		PrpPtextSchema prpPtextSchema = null;
		PrpPtextSchema prpPtextSchemaAdd = null;
		String[] arrEndorseText = new String[0];
		Vector vec = new Vector();
		int i = 0;
		int intLineNo = 0;

		if (schemas == null) {
			throw new UserException(-98, -1005, "BLPrpPtext.ungroup");
		}

		if (this.getSize() == 0) {
			return new PrpPtextSchema[0];
		}

		intLineNo = 0;
		StringBuffer buffer = new StringBuffer();
		for (i = 0; i < this.getSize(); i++) {
			prpPtextSchema = this.getArr(i);
			// A null text is replaced by an empty string on the stored row itself, so the list is
			// changed by this call.
			if (prpPtextSchema.getEndorseText() == null) {
				prpPtextSchema.setEndorseText("");
			}
			buffer.append(prpPtextSchema.getEndorseText());
		}
		if (buffer.length() == 0) {
			// Rows that are all empty still produce one piece with empty text, so at least one
			// line is saved.
			String[] arrTemp = { "" };
			arrEndorseText = arrTemp;
		} else {
			arrEndorseText = StringUtils.split(buffer.toString(), FIELDLENGHT);
		}
		for (i = 0; i < arrEndorseText.length; i++) {
			// getBytes uses the platform encoding, so multi-byte characters can push a piece over
			// FIELDLENGHT in bytes.
			if (arrEndorseText[i].getBytes().length > FIELDLENGHT) {
				logger
						.error("ungroup() - length>FIELDLENGHT: "
								+ arrEndorseText[i], null);
			}
			intLineNo++;
			prpPtextSchemaAdd = new PrpPtextSchema();
			// EndorseNo, PolicyNo and Flag come from the last row read in the join loop and are
			// copied onto every piece.
			prpPtextSchemaAdd.setEndorseNo(prpPtextSchema.getEndorseNo());
			prpPtextSchemaAdd.setPolicyNo(prpPtextSchema.getPolicyNo());
			// Line numbers restart at 1 and run without gaps; for example, three pieces get LineNo
			// 1, 2 and 3, whatever numbers the source rows had.
			prpPtextSchemaAdd.setLineNo(String.valueOf(intLineNo));
			prpPtextSchemaAdd.setEndorseText(arrEndorseText[i]);
			prpPtextSchemaAdd.setFlag(prpPtextSchema.getFlag());
			vec.add(prpPtextSchemaAdd);
		}
		return (PrpPtextSchema[]) vec.toArray(new PrpPtextSchema[vec.size()]);
	}

	private PrpPtextSchema[] group() throws UserException, Exception {
		String strDELIMITER = SysConfig.getProperty("PACKAGE_DATA_DELIMITER");
		String strElement = "";
		PrpPtextSchema prpPtextSchema = null;
		TreeSet ts = new TreeSet(new NoComparator(strDELIMITER));
		Iterator sorter = null;
		TreeMap tm = null;
		int intDELIMITERlength = strDELIMITER.length();
		int index = 0;

		if (schemas == null) {
			throw new UserException(-98, -1005, "BLPrpPtext.group");
		}

		for (index = 0; index < this.getSize(); index++) {
			prpPtextSchema = this.getArr(index);
			// Each entry is LineNo, delimiter, list index and delimiter, so the sort key starts
			// with the line number while the index tells which row it came from.
			strElement = prpPtextSchema.getLineNo() + strDELIMITER + index
					+ strDELIMITER;
			ts.add(strElement);
		}

		sorter = ts.iterator();
		tm = new TreeMap();
		while (sorter.hasNext()) {
			strElement = (String) sorter.next();
			// Cuts off the trailing delimiter; the index is then the text after the last remaining
			// delimiter.
			strElement = strElement.substring(0, strElement
					.lastIndexOf(strDELIMITER));
			index = Integer.parseInt(strElement.substring(strElement
					.lastIndexOf(strDELIMITER)
					+ intDELIMITERlength));
			// Every row goes under the same key "", so the result has at most one row: the first
			// row in sorted order, with the other texts appended after CRLF. That first row's text
			// is changed in place.
			if (tm.containsKey("")) {
				prpPtextSchema = (PrpPtextSchema) tm.get("");
				prpPtextSchema.setEndorseText(prpPtextSchema.getEndorseText()
						+ LINECR + this.getArr(index).getEndorseText());
				tm.put("", prpPtextSchema);
			} else {
				tm.put("", this.getArr(index));
			}
		}
		return (PrpPtextSchema[]) tm.values().toArray(
				new PrpPtextSchema[tm.size()]);
	}

	/**
	 * 获得批单批注内容
	 * 
	 * @return String 批单批注内容
	 */
	public String getEndorseText() {
		// Joins the texts in list order with no separator; a row with null text adds the word
		// null, and an empty or null list gives "".
		StringBuffer buffer = new StringBuffer();
		if (schemas != null) {
			if (schemas.size() > 0) {
				for (int i = 0; i < schemas.size(); i++) {
					buffer.append(((PrpPtextSchema) schemas.get(i))
							.getEndorseText());
				}
			}
		}
		return buffer.toString();
	}

	public int endorseTextSize() throws UserException, Exception {
		// The count is the number of pieces ungroup makes: 0 for an empty list and at least 1
		// otherwise.
		PrpPtextSchema[] arrPrpPtextSchema = ungroup();
		return arrPrpPtextSchema.length;
	}

	public String endorseTextEncode() throws UserException, Exception {
		String strEncode = "";
		String strDELIMITER = SysConfig.getProperty("PACKAGE_DATA_DELIMITER");
		PrpPtextSchema[] arrPrpPtextSchema = ungroup();

		// The result is the count, then each piece, each followed by the delimiter; for example,
		// pieces a and b with delimiter D give 2DaDbD.
		strEncode += arrPrpPtextSchema.length + strDELIMITER;
		for (int i = 0; i < arrPrpPtextSchema.length; i++) {
			strEncode += arrPrpPtextSchema[i].getEndorseText() + strDELIMITER;
		}
		return strEncode;
	}

	public int generateHead(BLEndorse iEndorse, int iLineNo)
			throws UserException, Exception {
		/*
		 * 获取生效的年月日
		 */
		String strYear = "";
		String strMonth = "";
		String strDay = "";

		/*
		 * 批改生效日期
		 */
		String strValidDate = "";

		String strPtext = "";

		String strValidHour = "";

		// 险种代码
		String riskCode = "";

		String classCode = "";
		String strEndorType = "";
		String strChgPremium = "";
		String strCurrency = "";
		String strCurrencyName = "";
		double dblChgPremium = 0;

		BLPrpDcurrency blPrpDcurrency = new BLPrpDcurrency();

		/*
		 * 取批单类型、保费变化量及币别
		 */
		strEndorType = iEndorse.getBLPrpPhead().getArr(0).getEndorType();
		strChgPremium = iEndorse.getBLPrpPmain().getArr(0).getChgPremium();
		strCurrency = iEndorse.getBLPrpPmain().getArr(0).getCurrency();
		strCurrencyName = blPrpDcurrency.translateCode(strCurrency, true);
		// Rounds the premium change to two decimals before use; for example, -120.456 becomes
		// -120.46, and the sign is dropped below, giving 120.46.
		dblChgPremium = Double.parseDouble(new DecimalFormat("0.00")
				.format(Double.parseDouble(strChgPremium)));

		if (dblChgPremium < 0) {
			dblChgPremium *= -1;
		}
		strChgPremium = Money.toChineseMoney(dblChgPremium, strCurrency);

		/*
		 * 取批改生效日期
		 */
		strValidDate = iEndorse.getBLPrpPhead().getArr(0).getValidDate();

		/*
		 * 拆分生效日期的年、月、日
		 */
		strYear = strValidDate.substring(0, 4);
		strMonth = strValidDate.substring(5, 7);
		strDay = strValidDate.substring(8, 10);
		strValidHour = iEndorse.getBLPrpPhead().getArr(0).getValidHour();
		riskCode = iEndorse.getBLPrpPmain().getArr(0).getRiskCode();
		classCode = iEndorse.getBLPrpPmain().getArr(0).getClassCode();

		// Risk codes 1006 and YIE get the English opening whatever the endorsement type.
		if (riskCode.equals("1006")
				|| riskCode.equals("YIE")) {
			strPtext = "    It is hereby noted and agreed that the insurance under this policy is amended to cover as follows:";
		} else {
			if (strEndorType.equals("21")) { // 退保
				strPtext = "    兹经投保人申请,保险人同意自" + strYear + "年" + strMonth
						+ "月" + strDay + "日起终止本保险单保险责任,保险人应退还投保人保险费为 "
						+ strCurrencyName + " " + strChgPremium
						+ " (大写金额)";

			} else if (strEndorType.equals("14")) { // 理赔回批退保信息
				// Goes from the endorsement to the claim through PrpLendor, then from the claim to
				// its registration, to read the damage start date.
				String strEndorseNo = iEndorse.getBLPrpPhead().getArr(0)
						.getEndorseNo();
				BLPrpLendorFacade blPrpLendorFacade = new BLPrpLendorFacade();
				String conditions = "EndorType = '14' and EndorseNo = '"
						+ escapeSql(strEndorseNo) + "'";
				ArrayList prpLendorDtoList = (ArrayList) blPrpLendorFacade
						.findByConditions(conditions);
				String strClaimNo = "";
				// With no matching PrpLendor row, strPtext stays empty and the call below still
				// adds a line holding only CRLF.
				if (prpLendorDtoList.size() > 0) {
					PrpLendorDto prpLendorDto = new PrpLendorDto();
					prpLendorDto = (PrpLendorDto) prpLendorDtoList.get(0);
					strClaimNo = prpLendorDto.getClaimNo();

					BLClaimFacade blClaimFacade = new BLClaimFacade();
					ClaimDto claimDto = new ClaimDto();
					claimDto = blClaimFacade.findByPrimaryKey(strClaimNo);
					String strRegistNo = claimDto.getPrpLclaimDto()
							.getRegistNo();
					BLPrpLregistFacade blPrpLregistFacade = new BLPrpLregistFacade();
					PrpLregistDto prpLregistDto = new PrpLregistDto();
					prpLregistDto = blPrpLregistFacade
							.findByPrimaryKey(strRegistNo);
					strPtext = "    由于保单发生赔案，故从"
							+ prpLregistDto.getDamageStartDate().getYear()
							+ "年"
							+ prpLregistDto.getDamageStartDate().getMonth()
							+ "月"
							+ prpLregistDto.getDamageStartDate().getDay()
							+ "日24时起,对保险单作如下批改并且生效:";
				}

			} else {
				strPtext = "    兹经投保人申请,对保险单作如下批改:";
			}

		}
		// Returns the last line number used, so the next builder call continues numbering from it.
		iLineNo = this.setEndorseText(iEndorse, strPtext, iLineNo);
		return iLineNo;
	}

	public int cutString(String strPtext, BLEndorse iEndorse, int maxLength,
			int iLineNo) throws UserException, Exception {
		String[] arrEndorseText = new String[0];
		// Every piece becomes its own row; LineNo starts at iLineNo + 1, and the last number used
		// is returned.
		arrEndorseText = Str.split(strPtext, maxLength);
		for (int i = 0; i < arrEndorseText.length; i++) {
			PrpPtextSchema prpPtextschema = new PrpPtextSchema();
			prpPtextschema.setEndorseNo(iEndorse.getBLPrpPhead().getArr(0)
					.getEndorseNo());
			prpPtextschema.setPolicyNo(iEndorse.getBLPrpPhead().getArr(0)
					.getPolicyNo());
			iLineNo += 1;
			prpPtextschema.setLineNo(String.valueOf(iLineNo));
			prpPtextschema.setEndorseText(arrEndorseText[i]);
			prpPtextschema.setFlag("");
			// Rows go to the BLPrpPtext held by iEndorse, not necessarily to this object.
			iEndorse.getBLPrpPtext().setArr(prpPtextschema);
		}
		return iLineNo;
	}

	public void generateTail(BLEndorse iEndorse, int iLineNo)
			throws UserException, Exception {
		PrpPtextSchema prpPtextschema = new PrpPtextSchema();
		String strClassCode = iEndorse.getBLPrpPmain().getArr(0)
				.getClassCode();
		String strEndorType = iEndorse.getBLPrpPhead().getArr(0)
				.getEndorType();
		String strValidDate = iEndorse.getBLPrpPhead().getArr(0)
				.getValidDate();
		String strYear = strValidDate.substring(0, 4);
		String strMonth = strValidDate.substring(5, 7);
		String strDay = strValidDate.substring(8, 10);
		String strValidHour = iEndorse.getBLPrpPhead().getArr(0)
				.getValidHour();
		String strPtext = "";
		prpPtextschema.setEndorseNo(iEndorse.getBLPrpPhead().getArr(0)
				.getEndorseNo());
		prpPtextschema.setPolicyNo(iEndorse.getBLPrpPhead().getArr(0)
				.getPolicyNo());
		if (iEndorse.getBLPrpPmain().getArr(0).getRiskCode().equals(
				"1006")
				|| iEndorse.getBLPrpPmain().getArr(0).getRiskCode().equals(
						"YIE")) {
			strPtext = "    Other terms and conditions remain unchanged.";

		} else {
			// For classes 26, 27 and 28, the date sentence is the last line and the type-specific
			// sentences come before it; other classes put the date first and the unchanged-terms
			// sentence last.
			if (strClassCode.equals("26")
					|| strClassCode.equals("27")
					|| strClassCode.equals("28")) {
				if (strEndorType.equals("21")) {
					strPtext = "特此批注。";
					iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
				} else if (strEndorType.equals("03")
						|| strEndorType.equals("01")) {
					// The leading CRLF, together with the CRLF setEndorseText adds, leaves a blank
					// line before this sentence.
					strPtext = "\r\n本保险单所载其他的条件不变，特此批注。";
					iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
				}
				strPtext = "以上批注内容自" + strYear + "年" + strMonth + "月"
						+ strDay + "日起生效。";
			} else {
				strPtext = "对保险单作以上批改的生效日期自" + strYear + "年"
						+ strMonth + "月" + strDay + "日0时起。";
				iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
				strPtext = "\r\n本保险单所载其他的条件不变，特此批注。";
			}
		}

		// Adds the final sentence of every branch; the line number reached is not returned.
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
	}

	public int setEndorseText(BLEndorse iEndorse, String strPtext, int iLineNo)
			throws UserException, Exception {
		return setEndorseText(iEndorse, strPtext, iLineNo, true);
	}

	public int setEndorseText(BLEndorse iEndorse, String strPtext, int iLineNo,
			boolean newLineFlag) throws UserException, Exception {

		// 如此行指定加行回车，则：
		if (newLineFlag) {
			// CRLF is added by default, so each call normally ends its text on a new line; pass
			// false to keep text on the same line.
			strPtext += LINECR;
		}

		PrpPtextSchema prpPtextschema = new PrpPtextSchema();
		prpPtextschema.setEndorseNo(iEndorse.getBLPrpPhead().getArr(0)
				.getEndorseNo());
		prpPtextschema.setPolicyNo(iEndorse.getBLPrpPhead().getArr(0)
				.getPolicyNo());
		// Increments before use; for example, iLineNo 3 makes a row with LineNo 4 and returns 4.
		iLineNo += 1;
		prpPtextschema.setLineNo(String.valueOf(iLineNo));
		prpPtextschema.setEndorseText(strPtext);
		prpPtextschema.setFlag("");
		iEndorse.getBLPrpPtext().setArr(prpPtextschema);
		return iLineNo;
	}

	/********************************************************************
	 * 功能说明 ：取字符串实际占用的行数
	 * 
	 * @param iString
	 *            输入的字符串
	 * @param iChar
	 *            用于分隔的正则表达式，用于指定往下掉行
	 * @param iLength
	 *            每行的字符数
	 * @return int 占用的行数
	 **********************************************************************/
	public int getLines(String iString, String iChar, int iLength) {
		int intLines = 0;
		int intRow = 0;

		// Turns the three HTML entities back into plain characters so each counts as one
		// character.
		iString = iString.replaceAll("&nbsp;", " ");
		iString = iString.replaceAll("&lt;", "<");
		iString = iString.replaceAll("&gt;", ">");

		// iChar is a regular expression, and trailing empty segments are dropped by split; an
		// empty iString gives one segment and so one line.
		String[] strTemp = iString.split(iChar);

		for (int i = 0; i < strTemp.length; i++) {
			// Integer division plus one; for example, 10 characters with iLength 4 give 3 lines.
			// An exact multiple also adds one (8 characters give 3), and iLength 0 throws
			// ArithmeticException.
			intRow = strTemp[i].length() / iLength + 1;
			intLines += intRow;
		}

		return intLines;
	}

	public static void main(String[] args) {

	}
}
