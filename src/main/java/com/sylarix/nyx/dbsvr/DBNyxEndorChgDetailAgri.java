/*
 * Moves one row of the NyxEndorChgDetail table between the database and the inherited schema
 * fields, running every statement through a DbPool. Insert, delete, update, single-row read and
 * count each come in two forms. One form works on a pool the caller passes in, so several steps
 * can share one connection and transaction. The other opens its own pool on the TxnlistDataSource
 * name, makes that call, and closes the pool. Delete, update and getInfo all find the row by the
 * same five columns: InusreListCode, EndorseNo, KindCode, BusinessNo and ItemCode. Reads copy
 * columns back through the setters, and only some numeric columns go through the null-tolerant
 * bigDecimalFormat.
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.NyxEndorChgDetailAgriSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Gets its field storage, getters and setters from NyxEndorChgDetailAgriSchema and adds only
 * persistence. So one instance holds the values that insert and update write, and is also the
 * object that getInfo fills.
 */
public class DBNyxEndorChgDetailAgri extends NyxEndorChgDetailAgriSchema {

    /**
     * Writes the object's current fields as one new row through the caller's pool. It neither
     * begins nor commits a transaction, so the caller owns commit or rollback. Setter index n must
     * match the nth column in the list. A shift by one would put values into the wrong columns,
     * with no error wherever both columns hold text.
     */
    public void insert(DbPool dbpool) throws Exception{
    	
    	// The statement lists 64 columns and holds 64 placeholders. OpTime is not among them, so
    	// an insert never writes it. Two placeholders are wrapped in to_date with a 'yyyy-mm-dd'
    	// mask, so the string bound at those positions must have that shape or the database
    	// rejects it.
    	String strSQL=" Insert Into NyxEndorChgDetail( "
    		+" InusreListCode, BusinessNo, EndorseNo, KindCode, ItemCode,"
    		+" IndexCode, Fcode, Fname, ZhiBuKa, Phone,"
    		+" Bank, BankCard, InsureNumber, BreedingAreaCode, Species,"
    		+" BreedingKind, BreedingNumber, BreedingAreaName, SettleNumber, ClassCode,"
    		+" RiskCode, FareaCode, TaxArea, InsureArea, Amount,"
    	    +" Rate, ShortRateFlag, ShortRate, SumAmount, SumPremium,"
    	    +" StartDate, EndDate, StartTime, EndTime, CalculateFlag,"
    	    +" OpCode, Validity, Remark, Fpremium, TeamName,"
    	    +" CentralPremium,ProvincePremium, CityPremium, TownPremium, OtherPremium,"
    	    +" ChgInsureArea, ChgSumAmount, ChgSumPremium, CHGAREANUMBER,ChgInsureNumber,FLAG,AreaNumber,FieldSource,"
    	    +" LitterArea, AtArea, MulchDate, MulchType,WARRANT, FIDCARD, Temp1, Temp2,"
    	    +" Temp3, Temp4, Temp5)"   
    	    +" values("
    		+"?"
    		+","
    		+"?"
    		+","
    		+"?"
    		+","
    		+"?"
    		+","
    		+"?"
    		+","
    		+"?"
    		+","
    		+"?"
    		+","
    		+"?"
    		+","
    		+"?"
    		+","
    		+"?"
    		+","
    		+"?"
    		+","
    		+"?"
    		+","
    		+"?"
    		+","
    		+"?"
    		+","
    		+"?"
    		+","
    		+"?"
    		+","
    		+"?"
    		+","
    		+"?"
    		+","
    		+"?"
    		+","
    		+"?"
    		+","
    		+"?"
    		+","
    		+"?"
    		+","
    		+"?"
    		+","
    		+"?"
    		+","
    		+"?"
    		+","
    		+"?"
    		+","
    		+"?"
    		+","
    		+"?"
    		+","
    		+"?"
    		+","
    		+"?"
    		+","
    		+"to_date(?"
    		+"," + "'yyyy-mm-dd')"
    		+","
    		+"to_date(?"
    		+"," +"'yyyy-mm-dd')"
    		+","
    		+"?"
    		+","
    		+"?"
    		+","
    		+"?"
    		+","
    		+"?"
    		+","
    		+"?"
    		+","
    		+"?"
    		+","
    		+"?"
    		+","
    		+"?"
    		+","
    		+"?"
    		+","
    		+"?"
    		+","
    		+"?"
    		+","
    		+"?"
    		+","
    		+"?"
    		+","
    		+"?"
    		+","
    		+"?"
    		+","
    		+"?"
    		+","
    		+"?"
    		+","
    		+"?"
    		+","
    		+"?"
    		+","
    		+"?"
    		+","
    		+"?"
    		+","
    		+"?"
    		+","
    		+"?"
    		+","
    		+"?"
    		+","
    		+"?"
    		+","
    		+"?"
    		+","
    		+"?"
    		+","
    		+"?"
    		+","
    		+"?"
    		+","
    		+"?"
    		+","
    		+"?"
    		+","
    		+"?"
    		+")";

    	// Every value is bound with setString, including numbers, so the database does all type
    	// conversion from text.
    	dbpool.prepareInnerStatement(strSQL);
    	dbpool.setString(1, getInusreListCode());
    	dbpool.setString(2, getBusinessNo());
    	dbpool.setString(3, getEndorseNo());
    	dbpool.setString(4, getKindCode());
    	dbpool.setString(5, getItemCode());
    	dbpool.setString(6, getIndexCode());
    	dbpool.setString(7, getFcode());
    	dbpool.setString(8, getFname());
    	dbpool.setString(9, getZhiBuKa());
    	dbpool.setString(10, getPhone());
    	dbpool.setString(11, getBank());
    	dbpool.setString(12, getBankCard());
    	// String.valueOf turns a numeric field into its text form. A null field becomes the
    	// four-letter string "null", not an SQL NULL.
    	dbpool.setString(13, String.valueOf(getInsureNumber()));
    	dbpool.setString(14, getBreedingAreaCode());
    	dbpool.setString(15, getSpecies());
    	dbpool.setString(16, getBreedingKind());
    	dbpool.setString(17, String.valueOf(getBreedingNumber()));
    	dbpool.setString(18, getBreedingAreaName());
    	dbpool.setString(19, String.valueOf(getSettleNumber()));
    	dbpool.setString(20, getClassCode());
    	dbpool.setString(21, getRiskCode());
    	dbpool.setString(22, getFareaCode());
    	dbpool.setString(23, String.valueOf(getTaxArea()));
    	dbpool.setString(24, String.valueOf(getInsureArea()));
    	dbpool.setString(25, String.valueOf(getAmount()));
    	dbpool.setString(26, String.valueOf(getRate()));
    	dbpool.setString(27, getShortRateFlag());
    	dbpool.setString(28, String.valueOf(getShortRate()));
    	dbpool.setString(29, String.valueOf(getSumAmount()));
    	dbpool.setString(30, String.valueOf(getSumPremium()));
    	// Dates and times are bound as the plain strings the schema holds. Nothing here checks or
    	// reformats them.
    	dbpool.setString(31, getStartDate());
    	dbpool.setString(32, getEndDate());
    	dbpool.setString(33, getStartTime());
    	dbpool.setString(34, getEndTime());
    	dbpool.setString(35, getCalculateFlag());
    	dbpool.setString(36, getOpCode());
    	dbpool.setString(37, getValidity());
    	dbpool.setString(38, getRemark());
    	dbpool.setString(39, String.valueOf(getFpremium()));
    	dbpool.setString(40, getTeamName());
    	dbpool.setString(41, String.valueOf(getCentralPremium()));
    	dbpool.setString(42, String.valueOf(getProvincePremium()));
    	dbpool.setString(43, String.valueOf(getCityPremium()));
    	dbpool.setString(44, String.valueOf(getTownPremium()));
    	dbpool.setString(45, String.valueOf(getOtherPremium()));
    	dbpool.setString(46, String.valueOf(getChgInsureArea()));
    	dbpool.setString(47, String.valueOf(getChgSumAmount()));
    	dbpool.setString(48, String.valueOf(getChgSumPremium()));
    	dbpool.setString(49, String.valueOf(getChgAreaNumber()));
    	dbpool.setString(50, String.valueOf(getChgInsureNumber()));
    	dbpool.setString(51, getFlag());
    	dbpool.setString(52, String.valueOf(getAreaNumber()));
    	dbpool.setString(53, getFieldSource());
    	dbpool.setString(54, getLitterArea());
    	dbpool.setString(55, getAtArea());
    	dbpool.setString(56, getMulchDate());
    	dbpool.setString(57, getMulchType());
    	dbpool.setString(58, getWarrant());
    	dbpool.setString(59, getFidcard());
    	dbpool.setString(60, getTemp1());
    	dbpool.setString(61, getTemp2());
    	dbpool.setString(62, getTemp3());
    	dbpool.setString(63, getTemp4());
    	dbpool.setString(64, getTemp5());
    	// If the execute throws, closePreparedStatement is skipped, and the statement is left for
    	// the pool's own close in the wrapper.
    	dbpool.executePreparedUpdate();
    	dbpool.closePreparedStatement();
    }

    /**
     * Opens a private pool and runs insert(DbPool) inside its own transaction, then commits. On
     * any exception it rolls back and rethrows the same exception. A failed insert therefore
     * leaves nothing behind, and the caller still sees the original error.
     */
    public void insert() throws Exception{
    	DbPool dbpool = new DbPool();
		// Passes the literal name TxnlistDataSource to open. The getInfo wrapper instead looks
		// that name up through SysConst first.
		dbpool.open("TxnlistDataSource");
		try {
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			// Rollback has to come before close. Otherwise the connection would be released with
			// the uncommitted insert still pending.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
    }

    /**
     * Deletes every row whose five key columns equal the arguments. A match on zero rows is not an
     * error, because the update count is not checked. In SQL, "= ?" bound to null never matches,
     * so passing a null key deletes nothing.
     */
    public void delete(DbPool dbpool, String inusreListCode, String endorseNo, String kindCode, String businessNo, String itemCode) throws Exception{
    	
    	String strSQL=" Delete From NyxEndorChgDetail Where "
    		+" InusreListCode = ?"
    		+" And EndorseNo = " + "?"
    		+" And KindCode = " + "?"
    		+" And BusinessNo = " + "?"
    		+" And ItemCode = " + "?";

    	// Binds in WHERE order: InusreListCode, EndorseNo, KindCode, BusinessNo, ItemCode. This
    	// differs from the method's parameter names only in where businessNo sits, so keep the
    	// indexes and clause in step.
    	dbpool.prepareInnerStatement(strSQL);
    	dbpool.setString(1, inusreListCode);
    	dbpool.setString(2, endorseNo);
    	dbpool.setString(3, kindCode);
    	dbpool.setString(4, businessNo);
    	dbpool.setString(5, itemCode);
    	dbpool.executePreparedUpdate();
    	dbpool.closePreparedStatement();
    }

    /**
     * Runs delete(DbPool, ...) in a private transaction on its own pool. On failure it rolls back,
     * closes the pool and rethrows.
     */
    public void delete(String inusreListCode, String endorseNo, String kindCode, String businessNo, String itemCode) throws Exception{
    	DbPool dbpool = new DbPool();
		dbpool.open("TxnlistDataSource");
		try {
			dbpool.beginTransaction();
			this.delete(dbpool, inusreListCode, endorseNo, kindCode, businessNo, itemCode);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
    }

    /**
     * Overwrites every column of the row matched by the object's own five key values. The key
     * columns are set to those same values, so this update can never change a row's key. After a
     * setter changes, say, ItemCode, the WHERE looks for the new ItemCode and updates nothing if
     * no such row exists. Unlike insert, it also writes OpTime.
     */
    public void update(DbPool dbpool) throws Exception{

		// 65 SET placeholders plus 5 WHERE placeholders make 70 bindings in total. StartDate and
		// EndDate are plain placeholders here with no to_date mask, so turning that text into a
		// date is left to the database.
		String strSQL=" Update "
			+" NyxEndorChgDetail"
			+" Set "
			+" InusreListCode = " + "?"
    		+","
    		+" BusinessNo = " + "?"
    		+","
    		+" EndorseNo = " + "?"
    		+","
    		+" KindCode = " + "?"
    		+","
    		+" ItemCode = " + "?"
    		+","
    		+" IndexCode = " + "?"
    		+","
    		+" Fcode = " + "?"
    		+","
    		+" Fname = "+ "?"
    		+","
    		+" ZhiBuKa = " + "?"
    		+","
    		+" Phone = " + "?"
    		+","
    		+" Bank = "+ "?"
    		+","
    		+" BankCard = " + "?"
    		+","
    		+" InsureNumber = " + "?"
    		+","
    		+" BreedingAreaCode = " + "?"
    		+","
    		+" Species = " + "?"
    		+","
    		+" BreedingKind = "+ "?"
    		+","
    		+" BreedingNumber = " + "?"
    		+","
    		+" BreedingAreaName = " + "?"
    		+","
    		+" SettleNumber = " + "?"
    		+","
    		+" ClassCode = "+ "?"
    		+","
    		+" RiskCode = " + "?"
    		+","
    		+" FareaCode = " + "?"
    		+","
    		+" TaxArea = "+ "?"
    		+","
    		+" InsureArea = " + "?"
    		+","
    		+" Amount = " + "?"
    		+","
    		+" Rate = "+ "?"
    		+","
    		+" ShortRateFlag = " + "?"
    		+","
    		+" ShortRate = " + "?"
    		+","
    		+" SumAmount = "+ "?"
    		+","
    		+" SumPremium = " + "?"
    		+","
    		+" StartDate = " + "?"
    		+","
    		+" EndDate = "+ "?"
    		+","
    		+" StartTime = " + "?"
    		+","
    		+" EndTime = " + "?"
    		+","
    		+" CalculateFlag = "+ "?"
    		+","
    		+" OpCode = " + "?"
    		+","
    		+" OpTime = " + "?"
    		+","
    		+" Validity = "+ "?"
    		+","
    		+" Remark = " + "?"
    		+","
    		+" Fpremium = " + "?"
    		+","
    		+" TeamName = "+ "?"
    		+","
    		+" CentralPremium = " + "?"
    		+","
    		+" ProvincePremium = " + "?"
    		+","
    		+" CityPremium = " + "?"
    		+","
    		+" TownPremium = "+ "?"
    		+","
    		+" OtherPremium = " + "?"
    		+","
    		+" ChgInsureArea = " + "?"
    		+","
    		+" ChgSumAmount = "+ "?"
    		+","
    		+" ChgSumPremium = " + "?"
    		+","
    		+" CHGAREANUMBER = " + "?"	
    		+","
    		+" ChgInsureNumber = "+ "?"
    		+","
    		+" FLAG = " + "?"
    		+","
    		+" AreaNumber = " + "?"
    		+","
    		+" FieldSource = "+ "?"
    		+","
    		+" LitterArea = " + "?"
    		+","
    		+" AtArea = " + "?"
    		+","
    		+" MulchDate = "+ "?"
    		+","
    		+" MulchType = " + "?"
    		+","
    		+" WARRANT = " + "?"
    		+","
    		+" FIDCARD = " + "?"
    		+","
    		+" Temp1 = "+ "?"
    		+","
    		+" Temp2 = " + "?"
    		+","
    		+" Temp3 = " + "?"
    		+","
    		+" Temp4 = " + "?"
    		+","
    		+" Temp5 = " + "?"

			+" Where "
    		+" InusreListCode = " + "?"
    		+" And EndorseNo = " + "?"
    		+" And KindCode = " + "?"
    		+" And BusinessNo = " + "?"
    		+" And ItemCode = " + "?";

		dbpool.prepareInnerStatement(strSQL);
		dbpool.setString(1, getInusreListCode());
		dbpool.setString(2, getBusinessNo());
		dbpool.setString(3, getEndorseNo());
		dbpool.setString(4, getKindCode());
		dbpool.setString(5, getItemCode());
		dbpool.setString(6, getIndexCode());
		dbpool.setString(7, getFcode());
		dbpool.setString(8, getFname());
		dbpool.setString(9, getZhiBuKa());
		dbpool.setString(10, getPhone());
		dbpool.setString(11, getBank());
		dbpool.setString(12, getBankCard());
		dbpool.setString(13, String.valueOf(getInsureNumber()));
		dbpool.setString(14, getBreedingAreaCode());
		dbpool.setString(15, getSpecies());
		dbpool.setString(16, getBreedingKind());
		dbpool.setString(17, String.valueOf(getBreedingNumber()));
		dbpool.setString(18, getBreedingAreaName());
		dbpool.setString(19, String.valueOf(getSettleNumber()));
		dbpool.setString(20, getClassCode());
		dbpool.setString(21, getRiskCode());
		dbpool.setString(22, getFareaCode());
		dbpool.setString(23, String.valueOf(getTaxArea()));
		dbpool.setString(24, String.valueOf(getInsureArea()));
		dbpool.setString(25, String.valueOf(getAmount()));
		dbpool.setString(26, String.valueOf(getRate()));
		dbpool.setString(27, getShortRateFlag());
		dbpool.setString(28, String.valueOf(getShortRate()));
		dbpool.setString(29, String.valueOf(getSumAmount()));
		dbpool.setString(30, String.valueOf(getSumPremium()));
		dbpool.setString(31, getStartDate());
		dbpool.setString(32, getEndDate());
		dbpool.setString(33, getStartTime());
		dbpool.setString(34, getEndTime());
		dbpool.setString(35, getCalculateFlag());
		dbpool.setString(36, getOpCode());
		// OpTime is written from the object as text. getInfo never sets OpTime, so after a
		// getInfo-then-update sequence this binds whatever OpTime the object already held, or
		// "null" if it held none.
		dbpool.setString(37, String.valueOf(getOpTime()));
		dbpool.setString(38, getValidity());
		dbpool.setString(39, getRemark());
		dbpool.setString(40, String.valueOf(getFpremium()));
		dbpool.setString(41, getTeamName());
		dbpool.setString(42, String.valueOf(getCentralPremium()));
		dbpool.setString(43, String.valueOf(getProvincePremium()));
		dbpool.setString(44, String.valueOf(getCityPremium()));
		dbpool.setString(45, String.valueOf(getTownPremium()));
		dbpool.setString(46, String.valueOf(getOtherPremium()));
		dbpool.setString(47, String.valueOf(getChgInsureArea()));
		dbpool.setString(48, String.valueOf(getChgSumAmount()));
		dbpool.setString(49, String.valueOf(getChgSumPremium()));
		dbpool.setString(50, String.valueOf(getChgAreaNumber()));
		dbpool.setString(51, String.valueOf(getChgInsureNumber()));
		dbpool.setString(52, getFlag());
		dbpool.setString(53, String.valueOf(getAreaNumber()));
		dbpool.setString(54, getFieldSource());
		dbpool.setString(55, getLitterArea());
		dbpool.setString(56, getAtArea());
		dbpool.setString(57, getMulchDate());
		dbpool.setString(58, getMulchType());
		dbpool.setString(59, getWarrant());
		dbpool.setString(60, getFidcard());
		dbpool.setString(61, getTemp1());
		dbpool.setString(62, getTemp2());
		dbpool.setString(63, getTemp3());
		dbpool.setString(64, getTemp4());
		dbpool.setString(65, getTemp5());
		// Indexes 66 to 70 must follow the WHERE clause order, which differs from the SET order at
		// the start of the list. EndorseNo is second here but third in the SET.
		dbpool.setString(66, getInusreListCode());
		dbpool.setString(67, getEndorseNo());
		dbpool.setString(68, getKindCode());
		dbpool.setString(69, getBusinessNo());
		dbpool.setString(70, getItemCode());
		// Matching zero rows completes without error, and the row count is discarded.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
    }

    /**
     * Runs update(DbPool) in a private transaction on its own pool. It commits on success, and
     * rolls back and rethrows on any exception.
     */
    public void update() throws Exception{
    	DbPool dbpool = new DbPool();
		dbpool.open("TxnlistDataSource");
		try {
			dbpool.beginTransaction();
			this.update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
    }

    /**
     * Loads the row with the given five-part key into this object's fields. It returns 0 when a
     * row was found and 100 when none was. On 100 no setter runs, so the object keeps whatever
     * values it had before.
     */
    public int getInfo(DbPool dbpool, String inusreListCode, String endorseNo, String kindCode, String businessNo, String itemCode) throws Exception {

        int intResult = 0;

        String strSQL=" Select * From NyxEndorChgDetail Where "
				+" InusreListCode = " + "?"
	    		+" And EndorseNo = " + "?"
	    		+" And KindCode = " + "?"
	    		+" And BusinessNo = " + "?"
	    		+" And ItemCode = " + "?";

        dbpool.prepareInnerStatement(strSQL);
        dbpool.setString(1, inusreListCode);
        dbpool.setString(2, endorseNo);
        dbpool.setString(3, kindCode);
        dbpool.setString(4, businessNo);
        dbpool.setString(5, itemCode);
        ResultSet resultSet = dbpool.executePreparedQuery();

        // Only the first row is read. Any further rows with the same key are ignored.
        if (resultSet.next()) {
        	
        	// JDBC matches column labels without regard to case, so mixed-case labels such as
        	// "fLAG" or "wARRANT" still find FLAG and WARRANT.
        	setInusreListCode(resultSet.getString("inusreListCode"));
        	setBusinessNo(resultSet.getString("businessNo"));
        	setEndorseNo(resultSet.getString("endorseNo"));
        	setKindCode(resultSet.getString("kindCode"));
        	setItemCode(resultSet.getString("itemCode"));
        	setIndexCode(resultSet.getString("indexCode"));
        	setFcode(resultSet.getString("fcode"));
        	setFname(resultSet.getString("fname"));
        	setZhiBuKa(resultSet.getString("zhiBuKa"));
        	setPhone(resultSet.getString("phone"));
        	setBank(resultSet.getString("bank"));
        	setBankCard(resultSet.getString("bankCard"));
        	// These numeric columns go straight into new BigDecimal. A NULL in any of them throws
        	// NullPointerException out of getInfo, and fields set earlier in this block stay
        	// changed.
        	setInsureNumber(new BigDecimal(resultSet.getString("insureNumber")));
        	setBreedingAreaCode(resultSet.getString("breedingAreaCode"));
        	setSpecies(resultSet.getString("species"));
        	setBreedingKind(resultSet.getString("breedingKind"));
        	setBreedingNumber(new BigDecimal(resultSet.getString("breedingNumber")));
        	setBreedingAreaName(resultSet.getString("breedingAreaName"));
        	setSettleNumber(new BigDecimal(resultSet.getString("settleNumber")));
        	setClassCode(resultSet.getString("classCode"));
        	setRiskCode(resultSet.getString("riskCode"));
        	setFareaCode(resultSet.getString("fareaCode"));
        	setTaxArea(new BigDecimal(resultSet.getString("taxArea")));
        	setInsureArea(new BigDecimal(resultSet.getString("insureArea")));
        	setAmount(new BigDecimal(resultSet.getString("amount")));
        	setRate(new BigDecimal(resultSet.getString("rate")));
        	setShortRateFlag(resultSet.getString("shortRateFlag"));
        	setShortRate(new BigDecimal(resultSet.getString("shortRate")));
        	setSumAmount(new BigDecimal(resultSet.getString("sumAmount")));
        	setSumPremium(new BigDecimal(resultSet.getString("sumPremium")));
        	// getDate plus "" gives java.sql.Date's yyyy-mm-dd text, the same shape insert's
        	// to_date mask expects. A NULL date becomes the string "null".
        	setStartDate(resultSet.getDate("startDate") + "");
        	setEndDate(resultSet.getDate("endDate") + "");
        	setStartTime(resultSet.getString("startTime"));
        	setEndTime(resultSet.getString("endTime"));
        	setCalculateFlag(resultSet.getString("calculateFlag"));
        	setOpCode(resultSet.getString("opCode"));
        	setValidity(resultSet.getString("validity"));
        	setRemark(resultSet.getString("remark"));
        	// bigDecimalFormat turns a NULL or empty premium column into zero instead of failing.
        	// For example, a NULL fpremium loads as BigDecimal 0.
        	setFpremium(bigDecimalFormat(resultSet.getString("fpremium")));
        	setTeamName(resultSet.getString("teamName"));
        	setCentralPremium(bigDecimalFormat(resultSet.getString("centralPremium")));
        	setProvincePremium(bigDecimalFormat(resultSet.getString("provincePremium")));
        	setCityPremium(bigDecimalFormat(resultSet.getString("cityPremium")));
        	setTownPremium(bigDecimalFormat(resultSet.getString("townPremium")));
        	setOtherPremium(bigDecimalFormat(resultSet.getString("otherPremium")));
        	setChgInsureArea(bigDecimalFormat(resultSet.getString("chgInsureArea")));
        	setChgSumAmount(bigDecimalFormat(resultSet.getString("chgSumAmount")));
        	setChgSumPremium(bigDecimalFormat(resultSet.getString("chgSumPremium")));
        	setChgAreaNumber(bigDecimalFormat(resultSet.getString("CHGAREANUMBER")));
        	setFlag(resultSet.getString("fLAG"));
        	setAreaNumber(new BigDecimal(resultSet.getString("areaNumber")));
        	setFieldSource(resultSet.getString("fieldSource"));
        	setLitterArea(resultSet.getString("litterArea"));
        	setAtArea(resultSet.getString("atArea"));
        	setMulchDate(resultSet.getString("mulchDate"));
        	setMulchType(resultSet.getString("mulchType"));
        	setWarrant(resultSet.getString("wARRANT"));
        	setFidcard(resultSet.getString("FIDCARD"));
        	setTemp1(resultSet.getString("temp1"));
        	setTemp2(resultSet.getString("temp2"));
        	setTemp3(resultSet.getString("temp3"));
        	setTemp4(resultSet.getString("temp4"));
        	setTemp5(resultSet.getString("temp5"));
        	setChgInsureNumber(bigDecimalFormat(resultSet.getString("ChgInsureNumber")));
        	
            // 0 means found.
            intResult = 0;
        } else {
            // 100 means not found. Callers test this value rather than catching an exception.
            intResult = 100;
        }

        // The result set is closed before its statement. An exception thrown earlier skips both
        // closes, and they are left to the wrapper's pool close.
        resultSet.close();
        dbpool.closePreparedStatement();

        return intResult;

    }

    /**
     * Opens a pool, runs getInfo(DbPool, ...) without a transaction because it only reads, and
     * passes back its 0 or 100. Any exception is rethrown after the pool is closed.
     */
    public int getInfo(String inusreListCode, String endorseNo, String kindCode, String businessNo, String itemCode) throws Exception {

    	int intResult = 0;
        DbPool dbpool = new DbPool();
        // The data source name is read from the TxnlistDataSource property here, while the other
        // wrappers pass that text itself to open.
        String strDataSource = SysConst.getProperty("TxnlistDataSource");
        dbpool.open(strDataSource);
       	try {
       		intResult = this.getInfo(dbpool, inusreListCode, endorseNo, kindCode, businessNo, itemCode);
       		dbpool.close();
       	} catch (Exception e) {
       		dbpool.close();
       		throw e;
       	} finally {
       		dbpool.close();
       	}

       	return intResult;

    }

    public void open(String strSQL){
    }

    public void fetch(int cRowNum){
    }

    public void close(){
    }

    /**
     * Counts rows matching strWhere, which is appended verbatim after WHERE. strWhere "KindCode =
     * 'A'" gives "SELECT COUNT(*) FROM NyxEndorChgDetail WHERE KindCode = 'A'". An empty string
     * leaves a bare WHERE, which the database rejects. Any quoting of values inside the condition
     * is up to the caller.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {

    	int intCount = 0;

    	String strSQL = " SELECT COUNT(*) FROM NyxEndorChgDetail WHERE " + strWhere;

    	ResultSet resultSet = dbpool.query(strSQL);

    	// COUNT(*) returns one row even when nothing matches, so the count is 0 in that case. The
    	// initial 0 is returned only if no row comes back at all.
    	if (resultSet.next()) {
    		intCount = resultSet.getInt(1);
    		resultSet.close();
    	}
    	return intCount;
    }

    /**
     * Opens a pool and runs getCount(DbPool, String) with no transaction. It rethrows any failure
     * after closing the pool.
     */
    public int getCount(String strWhere) throws Exception {

    	int intCount = 0;

        DbPool dbpool = new DbPool();
		dbpool.open("TxnlistDataSource");

		try {
			intCount = this.getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}

    	return intCount;

    }

    /**
     * Runs a complete SELECT given by the caller on a fresh pool with no transaction, and returns
     * one schema object per row.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {

        Vector vector = new Vector();

        DbPool dbpool = new DbPool();
		dbpool.open("TxnlistDataSource");

		// Only SQLException and NamingException are caught and rethrown. Any other exception still
		// reaches the caller, and finally still closes the pool.
		try {
			vector = this.findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException e) {
			dbpool.close();
			throw e;
		} catch (NamingException e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}

   		return vector;

    }

    /**
     * strSQL is executed exactly as given. It must return every column read below, because
     * getString on a missing label throws SQLException and the whole list is lost. No rows gives
     * an empty Vector. Each element is a plain NyxEndorChgDetailAgriSchema, not this class.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {

        Vector vector = new Vector();

		NyxEndorChgDetailAgriSchema nyxEndorChgDetailSchema = null;

        ResultSet resultSet = dbpool.query(strSQL);

        while (resultSet.next()) {
            // A new object is made for each row, so every Vector entry holds its own values, not a
            // reference shared across rows.
            nyxEndorChgDetailSchema = new NyxEndorChgDetailAgriSchema();
            nyxEndorChgDetailSchema.setInusreListCode(resultSet.getString("inusreListCode"));
        	nyxEndorChgDetailSchema.setBusinessNo(resultSet.getString("businessNo"));
        	nyxEndorChgDetailSchema.setEndorseNo(resultSet.getString("endorseNo"));
        	nyxEndorChgDetailSchema.setKindCode(resultSet.getString("kindCode"));
        	nyxEndorChgDetailSchema.setItemCode(resultSet.getString("itemCode"));
        	nyxEndorChgDetailSchema.setIndexCode(resultSet.getString("indexCode"));
        	nyxEndorChgDetailSchema.setFcode(resultSet.getString("fcode"));
        	nyxEndorChgDetailSchema.setFname(resultSet.getString("fname"));
        	nyxEndorChgDetailSchema.setZhiBuKa(resultSet.getString("zhiBuKa"));
        	nyxEndorChgDetailSchema.setPhone(resultSet.getString("phone"));
        	nyxEndorChgDetailSchema.setBank(resultSet.getString("bank"));
        	nyxEndorChgDetailSchema.setBankCard(resultSet.getString("bankCard"));
        	// Like getInfo, these columns use new BigDecimal directly, so a NULL in any of them
        	// stops the loop with NullPointerException.
        	nyxEndorChgDetailSchema.setInsureNumber(new BigDecimal(resultSet.getString("insureNumber")));
        	nyxEndorChgDetailSchema.setBreedingAreaCode(resultSet.getString("breedingAreaCode"));
        	nyxEndorChgDetailSchema.setSpecies(resultSet.getString("species"));
        	nyxEndorChgDetailSchema.setBreedingKind(resultSet.getString("breedingKind"));
        	nyxEndorChgDetailSchema.setBreedingNumber(new BigDecimal(resultSet.getString("breedingNumber")));
        	nyxEndorChgDetailSchema.setBreedingAreaName(resultSet.getString("breedingAreaName"));
        	nyxEndorChgDetailSchema.setSettleNumber(new BigDecimal(resultSet.getString("settleNumber")));
        	nyxEndorChgDetailSchema.setClassCode(resultSet.getString("classCode"));
        	nyxEndorChgDetailSchema.setRiskCode(resultSet.getString("riskCode"));
        	nyxEndorChgDetailSchema.setFareaCode(resultSet.getString("fareaCode"));
        	nyxEndorChgDetailSchema.setTaxArea(new BigDecimal(resultSet.getString("taxArea")));
        	nyxEndorChgDetailSchema.setInsureArea(new BigDecimal(resultSet.getString("insureArea")));
        	nyxEndorChgDetailSchema.setAmount(new BigDecimal(resultSet.getString("amount")));
        	nyxEndorChgDetailSchema.setRate(new BigDecimal(resultSet.getString("rate")));
        	nyxEndorChgDetailSchema.setShortRateFlag(resultSet.getString("shortRateFlag"));
        	nyxEndorChgDetailSchema.setShortRate(new BigDecimal(resultSet.getString("shortRate")));
        	nyxEndorChgDetailSchema.setSumAmount(new BigDecimal(resultSet.getString("sumAmount")));
        	nyxEndorChgDetailSchema.setSumPremium(new BigDecimal(resultSet.getString("sumPremium")));
        	// A NULL date column becomes the text "null". Otherwise the value is yyyy-mm-dd.
        	nyxEndorChgDetailSchema.setStartDate(resultSet.getDate("startDate") + "");
        	nyxEndorChgDetailSchema.setEndDate(resultSet.getDate("endDate") + "");
        	nyxEndorChgDetailSchema.setStartTime(resultSet.getString("startTime"));
        	nyxEndorChgDetailSchema.setEndTime(resultSet.getString("endTime"));
        	nyxEndorChgDetailSchema.setCalculateFlag(resultSet.getString("calculateFlag"));
        	nyxEndorChgDetailSchema.setOpCode(resultSet.getString("opCode"));
        	nyxEndorChgDetailSchema.setValidity(resultSet.getString("validity"));
        	nyxEndorChgDetailSchema.setRemark(resultSet.getString("remark"));
        	// "fPremium" and "CentralPremium" differ in case from getInfo's labels but reach the
        	// same columns, because JDBC label matching ignores case.
        	nyxEndorChgDetailSchema.setFpremium(bigDecimalFormat(resultSet.getString("fPremium")));
        	nyxEndorChgDetailSchema.setTeamName(resultSet.getString("teamName"));
        	nyxEndorChgDetailSchema.setCentralPremium(bigDecimalFormat(resultSet.getString("CentralPremium")));
        	nyxEndorChgDetailSchema.setProvincePremium(bigDecimalFormat(resultSet.getString("ProvincePremium")));
        	nyxEndorChgDetailSchema.setCityPremium(bigDecimalFormat(resultSet.getString("CityPremium")));
        	nyxEndorChgDetailSchema.setTownPremium(bigDecimalFormat(resultSet.getString("TownPremium")));
        	nyxEndorChgDetailSchema.setOtherPremium(bigDecimalFormat(resultSet.getString("OtherPremium")));
        	nyxEndorChgDetailSchema.setChgInsureArea(bigDecimalFormat(resultSet.getString("chgInsureArea")));
        	nyxEndorChgDetailSchema.setChgSumAmount(bigDecimalFormat(resultSet.getString("chgSumAmount")));
        	nyxEndorChgDetailSchema.setChgSumPremium(bigDecimalFormat(resultSet.getString("chgSumPremium")));
        	nyxEndorChgDetailSchema.setChgAreaNumber(bigDecimalFormat(resultSet.getString("CHGAREANUMBER")));
        	nyxEndorChgDetailSchema.setFlag(resultSet.getString("fLAG"));
        	nyxEndorChgDetailSchema.setAreaNumber(new BigDecimal(resultSet.getString("areaNumber")));
        	nyxEndorChgDetailSchema.setFieldSource(resultSet.getString("fieldSource"));
        	nyxEndorChgDetailSchema.setLitterArea(resultSet.getString("litterArea"));
        	nyxEndorChgDetailSchema.setAtArea(resultSet.getString("atArea"));
        	nyxEndorChgDetailSchema.setMulchDate(resultSet.getString("mulchDate"));
        	nyxEndorChgDetailSchema.setMulchType(resultSet.getString("mulchType"));
        	nyxEndorChgDetailSchema.setWarrant(resultSet.getString("wARRANT"));
        	nyxEndorChgDetailSchema.setTemp1(resultSet.getString("temp1"));
        	nyxEndorChgDetailSchema.setTemp2(resultSet.getString("temp2"));
        	nyxEndorChgDetailSchema.setTemp3(resultSet.getString("temp3"));
        	nyxEndorChgDetailSchema.setTemp4(resultSet.getString("temp4"));
        	nyxEndorChgDetailSchema.setTemp5(resultSet.getString("temp5"));
        	nyxEndorChgDetailSchema.setFidcard(resultSet.getString("FIDCARD"));
        	nyxEndorChgDetailSchema.setChgInsureNumber(bigDecimalFormat(resultSet.getString("ChgInsureNumber")));
        	// Rows are appended in the order the query returns them, so any ORDER BY in strSQL
        	// carries through to the Vector.
        	vector.add(nyxEndorChgDetailSchema);
        }

        resultSet.close();

   		return vector;

    }

    /**
     * Converts column text to BigDecimal with null and empty text treated as zero. null or ""
     * gives 0, and "12.50" gives 12.50 with scale 2. Any other text that is not a number,
     * including a single space, still throws NumberFormatException.
     */
    public BigDecimal bigDecimalFormat(String cString) {
    	String strTemp = "";
    	// The null test comes first so that equals is never called on a null reference.
    	if (cString == null || cString.equals("")) {
    		strTemp = "0";
    	} else {
    		strTemp = cString;
    	}
    	return new BigDecimal(strTemp);
    }

	public static void main(String[] args){
    }

}
